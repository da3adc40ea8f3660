/*
 * Shows a list of catalog names with one highlighted row and reports row taps to a listener. The
 * highlight is an index in seletedPosition, starting at 0, so the first row is marked before
 * anything is set. setSeleted sets the index directly, setSeletedById looks it up by catalog id,
 * and both redraw all rows. Highlighting and click wiring are done in onBindViewHolder, so a
 * listener must be registered before rows are bound for those rows to respond.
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

public class CateGoryRecyclerContentNew1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Index into sDatas of the highlighted row; it is never bounds-checked.
     */
    private int seletedPosition;
    private List<CategoryOrContentNew.DataBean> sDatas;

    public void setOnItemCilckListener(@NonNull OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * Declared to throw ClassNotFoundException, which the click handler catches and prints.
         */
        void onItemClick(View v, int pos) throws ClassNotFoundException;
    }


    public CateGoryRecyclerContentNew1Adapter(Context context, List<CategoryOrContentNew.DataBean> sDatas) {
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
        ViewHolder sHolder = (ViewHolder) viewHolder;
        sHolder.tv_item.setText(sDatas.get(viewHolder.getLayoutPosition()).getCatalog_name());
        // The selected row gets the zj_sel_bg background and a highlight text colour; other rows
        // have their background removed (resource 0) and black text, which resets holders recycled
        // from a highlighted row.
        if (viewHolder.getLayoutPosition() == seletedPosition) {
            sHolder.ill_item.setBackgroundResource(R.drawable.zj_sel_bg);
            sHolder.tv_item.setTextColor(Color.parseColor("#0080FF"));

        } else {
            sHolder.ill_item.setBackgroundResource(0);
            sHolder.tv_item.setTextColor(Color.parseColor("#000000"));
        }
        // Rows bound before a listener is set stay without a click handler until rebound.
        if (mOnItemClickListener != null) {
            sHolder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when tapped, not captured at bind time, so it follows
                    // later moves in the list.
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
     * Matches String.valueOf(id) against each getCatalog_id(); for ids "7","9","9" and id 9 the
     * last hit, index 2, wins. With no hit the old selection stays, and id 0 forces index 0.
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
