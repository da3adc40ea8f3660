/*
 * Offers a fixed choice of question counts, from 5 to 45 in steps of 5, with one option
 * highlighted green and the rest gray. Clicking an option first passes its position and count
 * string to the listener, then moves the highlight to it through setSeleted, which rebinds the
 * whole list. setSeletedByNum lets the caller pre-select a count by its numeric value.
 * seletedPosition starts at 0, so "5" is highlighted until one of these is called.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TestNumRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Nine options at indices 0 to 8, so index i holds the count 5 × (i + 1); e.g. index 3 is
     * "20".
     */
    private List<String> sDatas = new ArrayList<>(Arrays.asList("5", "10", "15", "20", "25", "30", "35", "40", "45"));//题目数量选择
    private Context mContext;
    /**
     * Index of the green option, 0 by default.
     */
    private int seletedPosition;

    /**
     * 4、创建ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item_testnum);
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }


    /**
     * 实例化构造者
     */
    public TestNumRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * 6、创建接口，设置监听
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, String questionPageSize) throws ClassNotFoundException;
    }

    OnItemClickListener mOnItemClickListener;

    /**
     * The click handler is attached only while binding and only when a listener is set, so
     * register it before the options are shown.
     */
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
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_testnum, viewGroup, false));
    }

    /**
     * 3、关联ViewHolder和适配器
     * onBindViewHolder(ViewHolder viewHolder, int position)：就是通过拿到的ViewHolder对象来为item布局设置显示的数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder vh = (ViewHolder) viewHolder;

        // Both the label and the highlight check use the holder's layout position, not the
        // parameter i.
        vh.tv_item.setText(sDatas.get(viewHolder.getLayoutPosition()));
        if (viewHolder.getLayoutPosition() == seletedPosition) {
            vh.tv_item.setBackgroundResource(R.drawable.alauncher_shape_green);
        } else {
            vh.tv_item.setBackgroundResource(R.drawable.alauncher_shape_gray);
        }

        //四、给R.id.ll_item设置点击事件
        if (mOnItemClickListener != null) {
            vh.ill_item.setOnClickListener(new View.OnClickListener() {//点击
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getLayoutPosition();  //此条点击事件的角标
                    try {
                        //回调接口，把角标传给调用处
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, position, sDatas.get(position));

                        setSeleted(position);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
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


    /**
     * 设置选中
     *
     * @param questionSize：默认数量
     */
    public void setSeletedByNum(int questionSize) {

        // Matches on the number's string form: 20 becomes "20" and selects index 3, while a value
        // not offered, such as 12, leaves the selection as it was.
        for (int i = 0; i < sDatas.size(); i++) {
            if (String.valueOf(questionSize).equals(sDatas.get(i))) {
                seletedPosition = i;
            }
        }

        notifyDataSetChanged();
    }
}
