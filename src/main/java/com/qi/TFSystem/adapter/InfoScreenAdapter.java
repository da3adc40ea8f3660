/*
 * Shows a list of subject strings as single-choice tabs, drawing the row at the selected position
 * with a green background and highlight colour and every other row in gray. A click first reports
 * the view, position and subject to the listener, then moves the selection and rebinds every row.
 * update swaps in a new list without resetting the selection.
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

import java.util.List;

/**
 * 筛选资料学科
 */
public class InfoScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> strDatas;
    private Context mContext;

    public InfoScreenAdapter(Context context, List<String> strDatas) {
        mContext = context;
        this.strDatas = strDatas;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item_screen);
            ill_item = itemView.findViewById(R.id.ll_item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_info_subject1, viewGroup, false));
    }

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private int seletedPosition;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);

        viewHolder.tv_item.setText(strDatas.get(holder.getLayoutPosition()));

        if (seletedPosition == holder.getLayoutPosition()) {
            viewHolder.ill_item.setBackgroundResource(R.drawable.alauncher_green_listview_select);
            viewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.color_text_press_p));
        } else {
            viewHolder.ill_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
            viewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.color_text));
        }

        if (mOnItemClickListener != null) {
            viewHolder.ill_item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows the row even if rows moved
                    // since the bind.
                    int layoutPosition = holder.getLayoutPosition();
                    try {
                        mOnItemClickListener.onItemClick(((ViewHolder) holder).ill_item, layoutPosition, strDatas.get(layoutPosition));
                        // The selection moves only after the listener returns normally; if it
                        // throws ClassNotFoundException the highlight stays where it was.
                        setSeleted(layoutPosition);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (strDatas != null && strDatas.size() > 0) {
            return strDatas.size();
        }

        return 0;
    }

    public void update(List<String> subjectsListFilter) {
        // The selected index is kept; if the new list is shorter than that index, no row is
        // highlighted.
        strDatas = subjectsListFilter;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String subject) throws ClassNotFoundException;
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemCilckListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setSeleted(int position) {
        // Rebinds every row so the old highlight is cleared and the new one drawn; any index is
        // accepted, including one past the end.
        seletedPosition = position;
        notifyDataSetChanged();
    }
}
