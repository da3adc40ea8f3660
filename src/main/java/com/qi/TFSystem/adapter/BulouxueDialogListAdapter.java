/*
 * Lists study records in a dialog as numbered single-line entries, one TextView per row, from a
 * list given at construction or replaced later through setData.
 */
package com.qi.TFSystem.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.BulouxueByUserBean;

import java.util.List;

public class BulouxueDialogListAdapter extends RecyclerView.Adapter<BulouxueDialogListAdapter.ViewHolder> {
    private Context context;
    private List<BulouxueByUserBean.DataBean.MDataBean> data;

    public BulouxueDialogListAdapter(Context context, List<BulouxueByUserBean.DataBean.MDataBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Stores the given list itself and rebinds all rows; null yields zero rows instead of failing.
     */
    public void setData(List<BulouxueByUserBean.DataBean.MDataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BulouxueDialogListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BulouxueDialogListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bulouxue_dialog_layout, viewGroup, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull BulouxueDialogListAdapter.ViewHolder viewHolder, int i) {
        // Numbers rows from 1: position 0 with book "Math" and category "Unit 2" shows 1.《Math》
        // Unit 2.
        viewHolder.tvZhang.setText((i + 1) + ".《" + data.get(i).getBookName() + "》 " + data.get(i).getCategoryName());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvZhang;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvZhang = itemView.findViewById(R.id.tv_Zhangjie);
        }
    }
}
