/*
 * Lists videos by name in a RecyclerView. Tapping a row passes that video's getYunDianBoUrl value
 * and its name to the registered itemOnClickListener. setData replaces the list and redraws, and a
 * null list shows no rows.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.PinduVideoListBean;

import java.util.List;

public class PinduVideoListAdapter extends RecyclerView.Adapter<PinduVideoListAdapter.ViewHolder> {
    private List<PinduVideoListBean.DataBean> data;
    private Context context;
    private itemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(PinduVideoListAdapter.itemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public PinduVideoListAdapter(List<PinduVideoListBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setData(List<PinduVideoListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public PinduVideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PinduVideoListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_pindulist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PinduVideoListAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(data.get(position).getVideoName());
        // The lambda captures the bind-time position and reads the data list only when clicked. It
        // depends on the rebind that notifyDataSetChanged in setData triggers, so positions match
        // the new list.
        holder.itemView.setOnClickListener(v -> {
            // Checked on each click, so a listener set after binding still receives taps.
            if (itemOnClickListener != null)
                itemOnClickListener.click(data.get(position).getYunDianBoUrl(), data.get(position).getVideoName());
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView btnVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_Title);
            btnVideo = (TextView) itemView.findViewById(R.id.btn_Video);

        }
    }

    public interface itemOnClickListener {
        public void click(String url, String title);
    }

}
