/*
 * Lists strings as selectable chips, with the row at seletedPosition drawn as chosen. The isKc
 * flag, fixed at construction, picks both the row layout and the chosen background. A tap reports
 * the position and its string to the listener, then moves the highlight there. update, setSeleted
 * and setSeletedByStr let callers replace the list or move the highlight, and each redraws all
 * rows.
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

import java.util.List;

public class ScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> strDatas;
    private Context mContext;
    OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first string is highlighted before any choice is made.
     */
    private int seletedPosition;
    private boolean isKc = false;

    public ScreenAdapter(Context context, List<String> datas,boolean isKc) {
        mContext = context;
        strDatas = datas;
        this.isKc = isKc;
    }

    public void setOnItemCilckListener(OnItemClickListener onItemCilckListener) {
        this.mOnItemClickListener = onItemCilckListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (isKc){
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_kcscreen,viewGroup,false));
        }else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_screen,viewGroup,false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_item.setText(strDatas.get(viewHolder.getLayoutPosition()));
        if (seletedPosition == viewHolder.getLayoutPosition()){
            // isKc rows get a flat colour fill and the others a drawable, with white text in both
            // cases. The unselected branch resets background and text colour in either mode, so
            // recycled holders lose the highlight.
            if (isKc){
                holder.ill_item.setBackgroundColor(Color.parseColor("#10C2FF"));
                holder.tv_item.setTextColor(Color.WHITE);
            }else {
                holder.ill_item.setBackgroundResource(R.drawable.bg_shape8_yes);
                holder.tv_item.setTextColor(Color.WHITE);
            }
        }else {
            holder.ill_item.setBackgroundResource(R.drawable.cpjl_bg_shape8);
            holder.tv_item.setTextColor(Color.BLACK);
        }
        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int position = viewHolder.getLayoutPosition();
                    try {
                        // The highlight moves only if the listener returns normally. If it throws
                        // ClassNotFoundException, the trace is printed and the old row stays
                        // highlighted.
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, position,strDatas.get(position));
                        setSeleted(position);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return strDatas!=null && strDatas.size()>0 ? strDatas.size() : 0;
    }

    /**
     * The reference is replaced and seletedPosition is kept, so the old index now names whichever
     * string sits there in the new list.
     */
    public void update(List<String> data){
        strDatas = data;
        notifyDataSetChanged();
    }

    public void setSeleted(int position){
        seletedPosition = position;
        notifyDataSetChanged();
    }

    public void setSeletedByStr(String str){
        if (strDatas==null){
            return;
        }
        // The last equal string wins. With no equal string, the previous selection stays.
        for (int i= 0;i<strDatas.size();i++){
            if (str.equals(strDatas.get(i))){
                seletedPosition = i;
            }
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position,String data) throws ClassNotFoundException;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;
        LinearLayout ill_item;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item_screen);
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
