/*
 * Shows the user's subjects as selectable tabs: the selected one has a filled background and white
 * text, the others a plain background and black text. The subject list is read from
 * UserDataControl when the adapter is created, and seletedPosition starts at 0, so the first
 * subject is selected at first. A click passes the subject's position and name to the listener and
 * then selects that tab. getChooseSubject reads the selection back as a subject name.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.registercommon.UserDataControl;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TitleMainNewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty list is replaced in the constructor by the list from getSubjects.
     */
    private List<String> sDatas = new ArrayList<>();
    private Context mContext;
    private int seletedPosition;

    /**
     * 4、创建ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView iv_item;

        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_item = (TextView) itemView.findViewById(R.id.iv_main_item);
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }


    /**
     * 实例化构造者
     */
    public TitleMainNewRecyclerAdapter(Context mContext) {
        this.mContext = mContext;

        // A new UserDataControl is created just to read the subjects; nothing else in the adapter
        // replaces the list afterwards.
        UserDataControl userDataControl = new UserDataControl();
        sDatas = userDataControl.getSubjects();
        Utils.log("TitleMainRecyclerAdapter----->userDataControl.getSubjects()---->:" + sDatas.toString() + "--size:" + sDatas.size());

    }


    /**
     * 6、创建接口，设置监听
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String subjectName) throws ClassNotFoundException;
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemCilckListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 1、创建自定义的适配器，需要继承RecyclerView.Adapter
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //三、将布局填充进来
        //LayoutInflater.from(mContext),获得布局填充器
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_new_maintitle, viewGroup, false));
    }

    /**
     * 3、关联ViewHolder和适配器
     * onBindViewHolder(ViewHolder viewHolder, int position)：就是通过拿到的ViewHolder对象来为item布局设置显示的数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        Utils.log("onBindViewHolder---->"+i);
        ViewHolder vh = (ViewHolder) viewHolder;
        // The label uses the bind parameter i, while the selection check below uses the layout
        // position.
        vh.iv_item.setText(sDatas.get(i));
        if (viewHolder.getLayoutPosition() == seletedPosition) {
            vh.ill_item.setBackgroundResource(R.drawable.bg_shape8_yes);
            vh.iv_item.setTextColor(Color.WHITE);
        } else {

            vh.ill_item.setBackgroundResource(R.drawable.subject_item_shape5_nosel);
            vh.iv_item.setTextColor(Color.BLACK);
        }

        //四、给R.id.ll_item设置点击事件
        if (mOnItemClickListener != null) {
            // The handler is attached only when a listener was set before binding.
            vh.ill_item.setOnClickListener(new View.OnClickListener() {//点击
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getLayoutPosition();  //此条点击事件的角标

                    try {
                        //回调接口，把角标传给调用处

                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, position, sDatas.get(position));
                        // Runs after the callback, so a listener that calls getChooseSubject
                        // inside onItemClick still gets the previously selected subject.
                        setSeleted(position);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public String getChooseSubject() {
        // With no subjects an empty string is returned instead of indexing an empty list;
        // otherwise the subject at seletedPosition is returned, which is index 0 right after
        // construction.
        if (sDatas.size() == 0) {
            return "";
        }
        return sDatas.get(seletedPosition);
    }

    /**
     * 二、返回子布局个数
     */
    @Override
    public int getItemCount() {
        return sDatas.size() > 0 ? sDatas.size() : 0;
    }


    /**
     * 设置选中
     *
     * @param position 角标
     */
    public void setSeleted(int position) {
        this.seletedPosition = position;
        notifyDataSetChanged();
    }
}
