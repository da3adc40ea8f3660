/*
 * Shows one card per study record in a RecyclerView, filling five text fields (book name, category
 * name, two percentages and a count) and offering two buttons per card. The list comes from the
 * constructor or from setData, and an onButtonClickCallback registered with
 * setOnButtonClickCallback receives the record behind whichever button was pressed. The callback
 * field is read when a button is clicked, not when the row is bound, so it can be set before or
 * after the list is shown.
 */
package com.qi.TFSystem.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.BulouxueByUserBean;

import java.util.List;

public class BulouxueAdapter extends RecyclerView.Adapter<BulouxueAdapter.ViewHolder> {
    private Context context;
    private List<BulouxueByUserBean.DataBean.MDataBean> data;

    /**
     * Receives the record of the tapped row: bulouxue is called from btnBulou and mrbg from
     * btnMrbg.
     */
    public interface onButtonClickCallback {
        void bulouxue(BulouxueByUserBean.DataBean.MDataBean member);
        void mrbg(BulouxueByUserBean.DataBean.MDataBean member);
    }

    private BulouxueAdapter.onButtonClickCallback onButtonClickCallback;

    public void setOnButtonClickCallback(BulouxueAdapter.onButtonClickCallback onButtonClickCallback) {
        this.onButtonClickCallback = onButtonClickCallback;
    }

    public BulouxueAdapter(Context context, List<BulouxueByUserBean.DataBean.MDataBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Keeps the given list itself, not a copy, and rebinds every row; passing null shows an empty
     * list because getItemCount then returns 0.
     */
    public void setData(List<BulouxueByUserBean.DataBean.MDataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BulouxueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BulouxueAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bulouxue_layout, viewGroup, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull BulouxueAdapter.ViewHolder viewHolder, int i) {
        viewHolder.tvBookName.setText(data.get(i).getBookName());
        viewHolder.tvZhang.setText(data.get(i).getCategoryName());
        // Appends a percent sign to the value, so 40 shows as 40%.
        viewHolder.tvStudying.setText(data.get(i).getStudy_jindu()+"%");
        // Concatenation turns the value into text; if the getter returns an int, this keeps
        // setText from reading it as a string resource id.
        viewHolder.tvKnowNum.setText(data.get(i).getKpoint_num()+"");
        viewHolder.tvStudyend.setText(data.get(i).getEnd_study()+"%");
        // Looks up the record by the index this row was bound with, at click time, and does
        // nothing when no callback is set.
        viewHolder.btnBulou.setOnClickListener(v -> {
            if (onButtonClickCallback != null) {
                onButtonClickCallback.bulouxue(data.get(i));
            }
        });
        viewHolder.btnMrbg.setOnClickListener(v -> {
            if (onButtonClickCallback != null) {
                onButtonClickCallback.mrbg(data.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBookName, tvZhang, tvStudying, tvKnowNum, tvStudyend;
        Button btnMrbg, btnBulou;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBookName = itemView.findViewById(R.id.tv_BookName);
            tvZhang = itemView.findViewById(R.id.tv_Zhang);
            tvStudying = itemView.findViewById(R.id.tv_Studying);
            tvKnowNum = itemView.findViewById(R.id.tv_KnowNum);
            tvStudyend = itemView.findViewById(R.id.tv_Studyend);
            btnMrbg = itemView.findViewById(R.id.btn_Mrbg);
            btnBulou = itemView.findViewById(R.id.btn_Bulou);
        }
    }

}
