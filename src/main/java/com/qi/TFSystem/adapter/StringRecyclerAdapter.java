/*
 * Shows a list of strings as category rows, each with a text label and an icon, and marks one row
 * as selected. The selected index lives in seletedPosition, which starts at 0, so the first row is
 * highlighted until setSeleted or setSeletedByStr changes it. Both of those call
 * notifyDataSetChanged, so every visible row is rebound and only the matching row gets the pressed
 * icon and the selected text state. Clicks on a row's ll_item container go to the listener with
 * the row's layout position. The adapter does not change the selection on click, so the caller
 * decides whether to call setSeleted.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;

import java.util.List;

public class StringRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row labels in display order; the constructor keeps the caller's list reference, so the
     * caller's later changes to it show on the next refresh.
     */
    private List<String> sDatas;
    private Context mContext;
    /**
     * Index of the highlighted row, 0 by default; a value outside the list matches no row, so
     * nothing is highlighted.
     */
    private int seletedPosition;

    /**
     * 4、创建ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;
        ImageView iv_item;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item_category);
            iv_item = (ImageView) itemView.findViewById(R.id.iv_item_category);
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }


    /**
     * 实例化构造者
     */
    public StringRecyclerAdapter(Context mContext, List<String> sDatas) {
        this.mContext = mContext;
        this.sDatas = sDatas;
    }


    /**
     * 6、创建接口，设置监听
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position) throws ClassNotFoundException;
    }

    OnItemClickListener mOnItemClickListener;

    /**
     * The click handler is attached only inside onBindViewHolder, so this must be called before
     * rows are bound, or they stay unclickable until they are rebound.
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
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_category, viewGroup, false));
    }

    /**
     * 3、关联ViewHolder和适配器
     * onBindViewHolder(ViewHolder viewHolder, int position)：就是通过拿到的ViewHolder对象来为item布局设置显示的数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder vh = (ViewHolder) viewHolder;

        // The holder's layout position, not the parameter i, picks the label and is also the index
        // compared with seletedPosition below.
        vh.tv_item.setText(sDatas.get(viewHolder.getLayoutPosition()));
        if (viewHolder.getLayoutPosition() == seletedPosition) {
            vh.iv_item.setImageResource(R.drawable.icon_category_item_p);
            // Focusable and selected are set together so the label can show its selected style;
            // the else branch clears both because a recycled row may still carry them from an
            // earlier bind.
            vh.tv_item.setFocusable(true);
            vh.tv_item.setSelected(true);
        } else {
            vh.iv_item.setImageResource(R.drawable.icon_category_item_n);
            vh.tv_item.setFocusable(false);
            vh.tv_item.setSelected(false);
        }

        //四、给R.id.ll_item设置点击事件
        if (mOnItemClickListener != null) {
            vh.ill_item.setOnClickListener(new View.OnClickListener() {//点击
                @Override
                public void onClick(View v) {
                    // Read when the click happens rather than captured at bind time, so the index
                    // matches where the row is shown now.
                    int position = viewHolder.getLayoutPosition();  //此条点击事件的角标
                    try {
                        //回调接口，把角标传给调用处
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, position);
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
     * @param categoryName：String------当前学科
     */
    public void setSeletedByStr(String categoryName) {
        if (sDatas == null) {
            return;
        }
        // There is no early exit, so with duplicates the last match wins: [A, B, A] with A selects
        // 2. An absent name leaves the old selection, and the list is still refreshed.
        for (int i = 0; i < sDatas.size(); i++) {
            if (categoryName.equals(sDatas.get(i))) {
                seletedPosition = i;
            }
        }
        notifyDataSetChanged();
    }
}
