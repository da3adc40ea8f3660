/*
 * Shows a list of catalog names with one highlighted row and forwards row taps to a listener.
 * seletedPosition stores the highlighted index and begins at 0, so the first row is highlighted
 * before any call. setSeleted sets that index directly and setSeletedById derives it from a
 * catalog id; both redraw every row. Highlighting and click wiring happen during binding, so the
 * listener has to be registered before rows are bound.
 */
package com.qi.TFSystem.adapter;

import android.annotation.SuppressLint;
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
import com.qi.TFSystem.bean.CategoryOrContentNew;

import java.util.List;

public class CateGoryRecyclerNew1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Index into sDatas of the highlighted row; nothing keeps it below the list size.
     */
    private int seletedPosition;
    private List<CategoryOrContentNew.DataBean> sDatas;

    public void setOnItemCilckListener(@NonNull OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * Declared to throw ClassNotFoundException, which the click handler catches and prints
         * instead of passing on.
         */
        void onItemClick(View v, int pos) throws ClassNotFoundException;
    }


    public CateGoryRecyclerNew1Adapter(Context context, List<CategoryOrContentNew.DataBean> sDatas) {
        mContext = context;
        this.sDatas = sDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_category, viewGroup, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        CateGoryRecyclerNew1Adapter.ViewHolder sHolder = (CateGoryRecyclerNew1Adapter.ViewHolder) viewHolder;
        sHolder.tv_item.setText(sDatas.get(viewHolder.getLayoutPosition()).getCatalog_name());
        // The highlighted row gets the zj_sel_bg background and a highlight text colour; the
        // others have their background cleared (resource 0) and black text, undoing state a
        // recycled holder may carry.
        if (viewHolder.getLayoutPosition() == seletedPosition) {
            sHolder.ill_item.setBackgroundResource(R.drawable.zj_sel_bg);
            sHolder.tv_item.setTextColor(Color.parseColor("#0080FF"));

        } else {
            sHolder.ill_item.setBackgroundResource(0);
            sHolder.tv_item.setTextColor(Color.parseColor("#000000"));
        }
        // A row bound while no listener is registered gets no click handler until it is rebound.
        if (mOnItemClickListener != null) {
            sHolder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is taken at the moment of the tap, so later moves in the list
                    // are reflected.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    try {
                        mOnItemClickListener.onItemClick(((CateGoryRecyclerNew1Adapter.ViewHolder) viewHolder).ill_item, layoutPosition);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (sDatas != null && sDatas.size() > 0) {
            return sDatas.size();
        }
        return 0;
    }

    public void setSeleted(int postion) {
        this.seletedPosition = postion;
        notifyDataSetChanged();
    }

    /**
     * Matches String.valueOf(id) with each getCatalog_id(); for ids "1","6","6" and id 6 the last
     * hit, index 2, is chosen. When nothing matches the previous highlight stays, and an id of 0
     * always selects index 0.
     */
    public void setSeletedById(int id) {
        if (sDatas == null)
            return;
        for (int i = 0; i < sDatas.size(); i++) {
            if (String.valueOf(id).equals(sDatas.get(i).getCatalog_id())) {
                seletedPosition = i;
            }
        }
        if (id == 0) {
            seletedPosition = 0;
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ill_item;
        TextView tv_item;
        ImageView iv_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item_category);
            iv_item = (ImageView) itemView.findViewById(R.id.iv_item_category);
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
