/*
 * Shows a list of unit catalog names with one row marked as selected and passes row taps to a
 * listener. seletedPosition holds the marked index and starts at 0, so the first row is marked
 * until changed. setSeleted sets the index, setSeletedById finds it from a catalog id, and both
 * trigger a full redraw. Styling and click wiring are applied while binding, so the listener
 * should be registered before rows are bound.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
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

public class CateGoryRecyclerContentNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Index into sDatas of the marked row; no check keeps it inside the list.
     */
    private int seletedPosition;
    private List<CategoryNew.DataDTO.UnitListDTO> sDatas;

    public void setOnItemCilckListener(@NonNull OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * Declared to throw ClassNotFoundException; the adapter's click handler catches and prints
         * it.
         */
        void onItemClick(View v, int pos) throws ClassNotFoundException;
    }


    public CateGoryRecyclerContentNewAdapter(Context context, List<CategoryNew.DataDTO.UnitListDTO> sDatas) {
        mContext = context;
        this.sDatas = sDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder sHolder = (ViewHolder) viewHolder;
        sHolder.tv_item.setText(sDatas.get(viewHolder.getLayoutPosition()).getCatalogName());
        // Each branch sets icon, focus and selected state, so a recycled holder never keeps the
        // selected look of the row it showed before.
        if (viewHolder.getLayoutPosition() == seletedPosition) {
            sHolder.iv_item.setImageResource(R.drawable.icon_category_item_p);
            sHolder.tv_item.setFocusable(true);
            sHolder.tv_item.setSelected(true);
        } else {
            sHolder.iv_item.setImageResource(R.drawable.icon_category_item_n);
            sHolder.tv_item.setFocusable(false);
            sHolder.tv_item.setSelected(false);
        }
        // Without a listener at bind time the row gets no click handler until it is bound again.
        if (mOnItemClickListener != null) {
            sHolder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it matches the row's current place in
                    // the list.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    try {
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, layoutPosition);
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
     * Compares the id as text with each getCatalogId(); for ids "2","4","4" and id 4 the last
     * match, index 2, is kept. No match leaves the selection unchanged, and id 0 selects index 0
     * whatever matched.
     */
    public void setSeletedById(int id) {
        if (sDatas == null)
            return;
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
