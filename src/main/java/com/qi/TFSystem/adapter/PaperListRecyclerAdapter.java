/*
 * Lists exam papers in a RecyclerView, styled by a ThemeTypeEnum given at construction.
 * onBindViewHolder picks the card and start-button drawables from the theme, labels the paper by
 * its type id and shows its title. Tapping the start button reports the position to
 * OnItemClickListener, then records it through setSeleted. upDate swaps the data and redraws.
 * onAttachedToRecyclerView gives every item one span when the list uses a GridLayoutManager.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.PaperBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;

import java.util.List;

public class PaperListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<PaperBean.DataBean> sDatas;
    /**
     * Must be non-null, because switching on a null enum throws NullPointerException.
     */
    private ThemeTypeEnum themeTypeEnum;

    public void setOnItemCilckListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public PaperListRecyclerAdapter(Context context, List<PaperBean.DataBean> data, ThemeTypeEnum themeTypeEnum) {
        this.mContext = context;
        this.sDatas = data;
        this.themeTypeEnum = themeTypeEnum;
    }

    private int seletedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_schoolpaper, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Position captured at bind time and used by the click handler below.
        final int pos = viewHolder.getLayoutPosition();
        // A theme not matched by any case leaves the backgrounds from the layout or from a
        // previous bind.
        switch (themeTypeEnum) {
            case THEME_DEFAULT:
                holder.ill_item.setBackgroundResource(R.drawable.alauncher_bold);
                holder.tv_start.setBackgroundResource(R.drawable.alauncher_bold_green);
                break;
            case THEME_LV:
                holder.ill_item.setBackgroundResource(R.drawable.theme_all_bg2);
                holder.tv_start.setBackgroundResource(R.drawable.bg_print_lv);
                break;
            case THEME_HUANG:
                holder.ill_item.setBackgroundResource(R.drawable.theme_all_bg2);
                holder.tv_start.setBackgroundResource(R.drawable.bg_print_huang);
                break;
        }
        // Type id "5" gets the first label; every other id, including unknown ones, gets the
        // second. getTypeid must not return null.
        if (sDatas.get(pos).getTypeid().equals("5")) {
            holder.tv_term.setText("期中考试");
        } else {
            holder.tv_term.setText("期末考试");
        }
        holder.tv_termname.setText(sDatas.get(pos).getTitle());
        // The click handler is set only when a listener exists at bind time, so a listener
        // registered later takes effect after the next rebind.
        if (mOnItemClickListener != null) {
            holder.tv_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // If onItemClick throws ClassNotFoundException, setSeleted is skipped and
                        // the stack trace is printed.
                        mOnItemClickListener.onItemClick(pos);
                        setSeleted(pos);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // Every position spans one column, so each item takes one grid cell. Other layout managers
        // are left unchanged.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (sDatas != null && sDatas.size() > 0) ? sDatas.size() : 0;
    }

    public interface OnItemClickListener {
        /**
         * Implementations may throw ClassNotFoundException; the adapter's click handler catches
         * it.
         */
        public void onItemClick(int pos) throws ClassNotFoundException;
    }

    public void upDate(List<PaperBean.DataBean> data) {
        this.sDatas = data;
        notifyDataSetChanged();
    }

    /**
     * Stores the position and rebinds all rows.
     */
    public void setSeleted(int pos) {
        seletedPosition = pos;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ill_item;
        TextView tv_start, tv_term, tv_termname;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_start = itemView.findViewById(R.id.tv_start);
            tv_term = itemView.findViewById(R.id.tv_term);
            tv_termname = itemView.findViewById(R.id.tv_termname);
            ill_item = itemView.findViewById(R.id.ll_item);

        }

    }
}
