/*
 * Displays a fixed set of four text tabs and keeps one of them selected. Binding fills each row's
 * text by layout position and paints it with either the filled background and white text when
 * selected, or the outlined background and #33BCFE text. A click reports the row view, position
 * and label to the listener, then marks that row selected and redraws all rows.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TitleWrongTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The labels are fixed and in display order; the position passed to the listener indexes this
     * list, from 0 to 3.
     */
    private List<String> strDatas = new ArrayList<>(Arrays.asList("我的错题", "已掌握错题", "已删除错题", "已录入错题图片"));
    private Context mContext;
    /**
     * Defaults to 0, so the first tab starts selected.
     */
    private int seletedPosition;

    public TitleWrongTopicAdapter(Context context) {
        mContext = context;

    }

    public void setOnItemCilckListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_aiwrongtopic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = ((ViewHolder) viewHolder);
        // The text is taken by layout position rather than by the bind index i. Both styles are
        // set explicitly in each branch, so a recycled row never keeps the other state's look.
        holder.tv_item.setText(strDatas.get(viewHolder.getLayoutPosition()));
        if (seletedPosition==viewHolder.getLayoutPosition()) {
            holder.ill_item.setBackgroundResource(R.drawable.bg_shape30_yes);
            holder.tv_item.setTextColor(Color.WHITE);
        }else {
            holder.ill_item.setBackgroundResource(R.drawable.cpjl_bg_shape);
            holder.tv_item.setTextColor(Color.parseColor("#33BCFE"));

        }



        // No click handler is attached when the listener is null at bind time; a listener set
        // later takes effect only after the rows rebind.
        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    try {
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, pos, strDatas.get(pos));
                        // The selection moves only if the listener returns normally.
                        setSeleted(pos);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (strDatas.size() > 0) {
            return strDatas.size();

        } else {
            return 0;
        }
    }

    public void setSeleted(int position) {
        this.seletedPosition = position;
        this.notifyDataSetChanged();
    }



    static class ViewHolder extends RecyclerView.ViewHolder {


        TextView tv_item;
        ImageView ivRight;
        RelativeLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item =  itemView.findViewById(R.id.tv_item_lisview);
            ill_item = itemView.findViewById(R.id.ll_item);
            ivRight = itemView.findViewById(R.id.iv_Right);
        }
    }

    OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(View view, int position, String str) throws ClassNotFoundException;

    }
}
