/*
 * Shows a list of YinbiaoListBean.DataBean items as one-text rows in a RecyclerView and highlights
 * at most one row: the row whose layout position equals selPosition, which starts at 0. A tap or
 * long press first moves the highlight through setSeleted, which rebinds every row, and then
 * passes that row's bean to the registered ClickCallback. While no callback is set, touches do
 * nothing, not even move the highlight. setData swaps the whole list and redraws it.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.YinbiaoListBean;

import java.io.IOException;
import java.util.List;

public class YinbiaoAdapter extends RecyclerView.Adapter<YinbiaoAdapter.ViewHolder> {
    /**
     * Layout position of the highlighted row. It defaults to 0, so the first row starts selected,
     * and setData does not reset it, so a new list keeps the same index highlighted.
     */
    private int selPosition;
    private Context context;
    private List<YinbiaoListBean.DataBean> data;
    /**
     * Receiver of row touches; while it is null, both listeners set in onBindViewHolder ignore the
     * touch.
     */
    private ClickCallback clickCallback;
    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
    public YinbiaoAdapter(Context context, List<YinbiaoListBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }
    /**
     * Replaces the list reference and redraws every row; a null list shows no rows, because
     * getItemCount counts it as zero.
     */
    public void setData(List<YinbiaoListBean.DataBean> data){
        this.data=data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.yinbiao_item_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvYinbiao.setText(data.get(position).getYinbiao());
        // The holder's layout position is compared with selPosition. Both branches set both the
        // text colour and the background, because a recycled holder keeps whatever the row it last
        // showed left behind.
        if (holder.getLayoutPosition() == selPosition) {
            holder.tvYinbiao.setTextColor(Color.WHITE);
            holder.rl.setBackgroundResource(R.drawable.icon_yinbiao_sel);
        } else {
            holder.tvYinbiao.setTextColor(Color.BLACK);
            holder.rl.setBackgroundResource(R.drawable.icon_yinbiao_nosel);
        }
        // The highlight moves before the callback runs. An IOException from clickItem is rethrown
        // wrapped in a RuntimeException, because an OnClickListener cannot throw a checked
        // exception.
        holder.itemView.setOnClickListener(view -> {
            if (clickCallback != null) {
                setSeleted(holder.getLayoutPosition());
                try {
                    clickCallback.clickItem(data.get(position));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // Returning true consumes the long press, so the ordinary click listener does not also
        // fire for the same touch.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (clickCallback != null) {
                    setSeleted(holder.getLayoutPosition());
                    clickCallback.longClickItem(data.get(position));
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvYinbiao;
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            tvYinbiao = itemView.findViewById(R.id.tv_Yinbiao);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    /**
     * Only clickItem may throw IOException; the adapter converts it into an unchecked exception.
     */
    public interface ClickCallback {
        void clickItem(YinbiaoListBean.DataBean itemBean) throws IOException;
        void longClickItem(YinbiaoListBean.DataBean itemBean);
    }
    /**
     * Stores the new selection without a bounds check and rebinds all rows; that rebind is what
     * clears the previously highlighted row.
     */
    public void setSeleted(int pos) {
        this.selPosition = pos;
        notifyDataSetChanged();
    }
}
