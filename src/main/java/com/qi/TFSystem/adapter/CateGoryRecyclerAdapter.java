/*
 * Shows a list of category names with one row marked as selected, and reports row taps to a
 * listener. The selection is held as an index in seletedPosition, which starts at 0, so the first
 * row is marked before any call. setSeleted sets the index directly, setSeletedById finds it by
 * matching the category id, and both redraw every row. Styling and click wiring happen in
 * onBindViewHolder, so the listener must be registered before rows are bound to take effect on
 * them.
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
import com.qi.TFSystem.bean.Category;

import java.util.List;

public class CateGoryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Index into sDatas of the highlighted row; nothing checks it against the list size.
     */
    private int seletedPosition;
    private List<Category.DataBean> sDatas;

    public void setOnItemCilckListener(@NonNull OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * May throw ClassNotFoundException; the adapter catches and prints it, so a tap never
         * fails outward.
         */
        void onItemClick(View v, int pos) throws ClassNotFoundException;
    }


    public CateGoryRecyclerAdapter(Context context, List<Category.DataBean> sDatas) {
        mContext = context;
        this.sDatas = sDatas;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder sHolder = (ViewHolder) viewHolder;
        sHolder.tv_item.setText(sDatas.get(viewHolder.getLayoutPosition()).getName());
        // Both branches set icon, focus and selected state, because a recycled holder still
        // carries the look of the row it showed before.
        if (viewHolder.getLayoutPosition() == seletedPosition) {
            sHolder.iv_item.setImageResource(R.drawable.icon_category_item_p);
            sHolder.tv_item.setFocusable(true);
            sHolder.tv_item.setSelected(true);
        } else {
            sHolder.iv_item.setImageResource(R.drawable.icon_category_item_n);
            sHolder.tv_item.setFocusable(false);
            sHolder.tv_item.setSelected(false);
        }
        // A row bound while no listener is set gets no click handler until it is bound again.
        if (mOnItemClickListener != null) {
            sHolder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it reflects any moves since the row was
                    // bound.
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
     * Compares the id as text with each getId(); with ids "3","5","5" and id 5, the last match
     * (index 2) wins, and with no match the previous selection stays. An id of 0 selects the first
     * row regardless of matches.
     */
    public void setSeletedById(int id) {
        if (sDatas == null)
            return;
        for (int i = 0; i < sDatas.size(); i++) {
            if (String.valueOf(id).equals(sDatas.get(i).getId())) {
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
