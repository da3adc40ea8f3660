package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.PinDuTypeBean;

import java.util.List;

/**
 * Lists the phonics categories by name and reports the clicked category's kind_id.
 */
public class PinduMuluAdapter extends RecyclerView.Adapter<PinduMuluAdapter.ViewHolder> {
    private List<PinDuTypeBean.DataBean> data;
    private Context context;
    private itemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(PinduMuluAdapter.itemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public PinduMuluAdapter(List<PinDuTypeBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setData(List<PinDuTypeBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public PinduMuluAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PinduMuluAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pindumulu_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(PinduMuluAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            if (itemOnClickListener != null)
                itemOnClickListener.click(data.get(position).getKind_id());
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_Title);
        }
    }

    public interface itemOnClickListener {
        public void click(String kind_id);
    }
}
