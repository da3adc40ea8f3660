/*
 * Shows catalog entries by name and highlights one selected row with a background drawable and
 * blue text, while every other row gets no background and black text. The selected index is the
 * only state shared by binding and the two setters, and each setter redraws the whole list so the
 * old and new rows both repaint. Row clicks go to an optional listener with the row layout and its
 * position, and the listener must be set before rows are bound for their clicks to register.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.CategoryNew;

import java.util.List;

public class CateGoryRecyclerNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CategoryNew.DataDTO> sDatas;
    /**
     * Defaults to 0, so the first row shows as selected until setSeleted or setSeletedById changes
     * it.
     */
    private int seletedPosition;

    OnItemClickListener mOnItemClickListener;

    public void setOnItemCilckListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * The adapter catches this checked exception itself and only prints its stack trace.
         */
        void onItemClick(final View itemView, int positions) throws ClassNotFoundException;
    }

    public CateGoryRecyclerNewAdapter(Context mContext, List<CategoryNew.DataDTO> sDatas) {
        this.mContext = mContext;
        this.sDatas = sDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Text and highlight both key off the holder's layout position compared against
        // seletedPosition.
        holder.tv_item.setText(sDatas.get(viewHolder.getLayoutPosition()).getCatalogName());
        if (viewHolder.getLayoutPosition() == seletedPosition) {
            holder.ill_item.setBackgroundResource(R.drawable.zj_sel_bg);
            holder.tv_item.setTextColor(Color.parseColor("#0080FF"));

        } else {
            // Resource id 0 removes the background, which recycled holders need so they don't keep
            // the highlight from an earlier binding.
            holder.ill_item.setBackgroundResource(0);
            holder.tv_item.setTextColor(Color.parseColor("#000000"));
        }
        // A holder bound while no listener is set gets no click handler until it is bound again.
        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it reflects the holder's
                    // current layout position.
                    int pos = viewHolder.getLayoutPosition();
                    try {
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, pos);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ill_item;
        TextView tv_item;
        ImageView iv_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item_category);
            iv_item = itemView.findViewById(R.id.iv_item_category);
            ill_item = itemView.findViewById(R.id.ll_item);
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return (sDatas == null || sDatas.size() <= 0) ? 0 : sDatas.size();
    }

    public void setSeleted(int seletedPosition) {
        this.seletedPosition = seletedPosition;
        notifyDataSetChanged();
    }

    /**
     * Compares the id, as a decimal string, against each entry's catalog id, and the last match
     * wins. For example, id 7 with ids "3","7" selects index 1. If nothing matches, the previous
     * selection stays, and id 0 always forces index 0.
     */
    public void setSeletedById(int id) {
        if (sDatas == null) {
            return;
        }
        for (int i = 0; i < sDatas.size(); i++) {
            if (String.valueOf(id).equals(sDatas.get(i).getCatalogId())) {
                seletedPosition = i;
            }
        }
        if (id == 0) {
            seletedPosition = 0;
        }
        notifyDataSetChanged();
    }
}
