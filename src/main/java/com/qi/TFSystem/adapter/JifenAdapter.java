/*
 * Lists point-exchange history entries, one row per entry, each showing how many points bought
 * which item and when. Rows are bound through view binding, and setDataBeans replaces the whole
 * list and rebinds.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.databinding.ItemJifenhiorstLayoutBinding;
import com.qi.TFSystem.bean.JifenBean;

import java.util.List;

public class JifenAdapter extends RecyclerView.Adapter<JifenAdapter.ViewHolder> {
    private Context context;
    private List<JifenBean.DataBean.ConvertHistoryBean> dataBeans;
    /**
     * Holds only the most recently inflated binding; each holder keeps its own, and binding goes
     * through the holder's copy.
     */
    private ItemJifenhiorstLayoutBinding binding;

    public JifenAdapter(Context context, List<JifenBean.DataBean.ConvertHistoryBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    public void setDataBeans(List<JifenBean.DataBean.ConvertHistoryBean> dataBeans) {
        this.dataBeans = dataBeans;
        // Redraws all rows because the new list may differ in both size and content.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JifenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemJifenhiorstLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull JifenAdapter.ViewHolder holder, int position) {
        JifenBean.DataBean.ConvertHistoryBean convertHistoryBean = dataBeans.get(position);
        //显示的是用多少积分换取了ThingName
        holder.binding.tvUse.setText("用" + convertHistoryBean.getUseIntegration() + "积分换取" + convertHistoryBean.getThingName());
        // The time string is shown as received, without reformatting.
        holder.binding.tvDate.setText(convertHistoryBean.getCTime());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before data arrives.
        return dataBeans != null ? dataBeans.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemJifenhiorstLayoutBinding binding;

        public ViewHolder(ItemJifenhiorstLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
