/*
 * Renders a list of ExaminationType entries as radio buttons, where at most one shows checked: the
 * one at index choose. Checking a button stores its position and redraws all rows, so the
 * previously checked button is cleared. setItemChoose does the same from code, and getchoose
 * returns the entry at the current index.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.ExaminationType;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

public class TypeChooseAdapter extends  RecyclerView.Adapter<TypeChooseAdapter.ChooseItem> {

    private Context mContext;
    private List<ExaminationType> list;
    /**
     * Index of the checked entry; it is 0 by default, so the first type starts checked.
     */
    private int choose = 0;

    public TypeChooseAdapter(Context context,  List<ExaminationType> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ChooseItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseItem(LayoutInflater.from(mContext).inflate(R.layout.item_examination_rbtn, parent, false));
    }

    @Override
    public void onBindViewHolder(ChooseItem holder, final int position) {
        final ExaminationType type = list.get(position);
        holder.choose_rb.setText(type.getKindName());

        // 避免复用视图上的旧监听在设置选中状态时被触发
        holder.choose_rb.setOnCheckedChangeListener(null);
        if (choose == position) holder.choose_rb.setChecked(true);
        else holder.choose_rb.setChecked(false);

        holder.choose_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking is ignored; only the newly checked button updates choose, and the
                // full refresh unchecks the rest.
                if (isChecked){
                    choose = position;
                    notifyDataSetChanged();
                }
            }
        });
        Utils.log( "刷新选中。。");
    }

    public ExaminationType getchoose() {
        // Throws IndexOutOfBoundsException if the list is empty or choose lies outside it.
        return list.get(choose);
    }

    public void setItemChoose(int pos){
        choose = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class  ChooseItem extends RecyclerView.ViewHolder{
        RadioButton choose_rb ;
        public ChooseItem(View itemView) {
            super(itemView);

            choose_rb = (RadioButton) itemView.findViewById(R.id.choose_rb);

        }
    }
}
