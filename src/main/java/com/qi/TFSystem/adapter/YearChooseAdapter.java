/*
 * Shows a list of examination years as radio buttons, of which only one is checked at a time.
 * choose holds the checked index, starting at 0 so the first year is checked. Checking a button,
 * or calling setItemChoose, stores the index and redraws the list. getchoose returns the year at
 * that index.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.ExaminationYear;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

public class YearChooseAdapter extends RecyclerView.Adapter<YearChooseAdapter.ChooseItem> {

    private Context mContext;
    private List<ExaminationYear> list;
    private int choose=0;
    public YearChooseAdapter(Context mContext, List<ExaminationYear> data) {
        this.mContext=mContext;
        list=data;
    }

    @Override
    public ChooseItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseItem(LayoutInflater.from(mContext).inflate(R.layout.item_examination_rbtn,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseItem holder, int position) {
        ExaminationYear year = list.get(position);
        holder.choose_rb.setText(year.getName());
        // The old listener is removed before setChecked; otherwise checking a recycled button here
        // would run the previous row's listener and overwrite choose.
        holder.choose_rb.setOnCheckedChangeListener(null);
        if (choose == position){
            holder.choose_rb.setChecked(true);
        }else {
            holder.choose_rb.setChecked(false);
        }

        holder.choose_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked counts; unchecking a button leaves choose as it is.
                if (isChecked){
                    choose=position;
                    // Redraws every row so the button that was checked before gets unchecked.
                    notifyDataSetChanged();
                }
            }
        });
        Utils.log("刷新选中。。");
    }

    /**
     * Needs a non-empty list with choose in range; on an empty list, get(0) throws
     * IndexOutOfBoundsException.
     */
    public ExaminationYear getchoose(){
        return list.get(choose);
    }

    /**
     * The index is not range-checked; a later getchoose call needs it to lie within the list.
     */
    public void setItemChoose(int index){
        choose=index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChooseItem extends  RecyclerView.ViewHolder{
        RadioButton choose_rb;
        public ChooseItem(@NonNull View itemView) {
            super(itemView);
            choose_rb=itemView.findViewById(R.id.choose_rb);
        }
    }
}
