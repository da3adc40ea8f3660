/*
 * Shows ProvinceBean names as tappable rows, with the row at seletedPosition drawn as chosen
 * (pressed icon, selected and focusable label). Callers move the highlight by index with
 * setSeleted or by province id with setSeletedById, and both redraw every row. A tap only reports
 * the row's current layout position to the listener and never moves the highlight itself.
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
import com.qi.TFSystem.bean.ProvinceBean;

import java.util.List;

public class ProvinceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProvinceBean> sDatas;
    private Context mContext;
    OnItemClickListener mOnItemClickListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until a setter
     * runs.
     */
    private int seletedPosition;

    public void setOnItemCilckListener(OnItemClickListener onItemCilckListener) {
        this.mOnItemClickListener = onItemCilckListener;
    }

    public ProvinceRecyclerAdapter(Context context, List<ProvinceBean> datas) {
        mContext = context;
        sDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_category,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tv_item.setText(sDatas.get(viewHolder.getLayoutPosition()).getName());
        if (viewHolder.getLayoutPosition() == seletedPosition){
            holder.iv_item.setImageResource(R.drawable.icon_category_item_p);
            holder.tv_item.setFocusable(true);
            holder.tv_item.setSelected(true);
        }else {
            holder.iv_item.setImageResource(R.drawable.icon_category_item_n);
            holder.tv_item.setFocusable(false);
            holder.tv_item.setSelected(false);
        }
        // The handler is attached only if a listener exists at bind time. Rows bound before
        // setOnItemCilckListener get one only when they are bound again.
        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int position = viewHolder.getLayoutPosition();
                    try {
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, position);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return sDatas.size()>0 ? sDatas.size() : 0;
    }

    public void setSeleted(int position){
        seletedPosition = position;
        notifyDataSetChanged();
    }

    public void setSeletedById(String id){
        if (sDatas==null){
            return;
        }
        // Every row is compared and the last match wins: if rows 2 and 5 both carry id "7",
        // seletedPosition ends at 5. With no match, the previous selection is kept.
        for (int i= 0;i<sDatas.size();i++){
            if (String.valueOf(id).equals(sDatas.get(i).getProvinceid())){
                seletedPosition = i;
            }
        }
        // "0" overrides any match from the loop and puts the highlight on the first row.
        if (id.equals("0")){
            seletedPosition = 0;
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position) throws ClassNotFoundException;
    }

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
}
