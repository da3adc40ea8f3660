/*
 * Shows ExaminationType entries as a single-choice row of radio buttons, with backgrounds taken
 * from a map keyed by each type's id. The chosen index, choose, is first derived from the kindId
 * given to the constructor, then moved by a user check or by setItemChoose. Every move redraws all
 * rows, so only the chosen button stays checked. A user check sends that type's kindId to the
 * callback, and getchoose returns the chosen entry.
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

import java.util.HashMap;
import java.util.List;

public class SeacherChooseAdapter extends RecyclerView.Adapter<SeacherChooseAdapter.ChooseItem> {
    private Context mContext;
    private List<ExaminationType> list;
    private int choose = 0;
    /**
     * Maps the id strings "1" to "5" to selector drawables. Binding looks up id + "" here.
     */
    private HashMap<String,Integer> pics;
    private String kindId;
    public SeacherChooseAdapter(Context context, List<ExaminationType> types,String kindId) {
        mContext = context;
        list = types;
        pics = new HashMap<>();
        pics.put("1",R.drawable.selector_dy);
        pics.put("2",R.drawable.selector_ks);
        pics.put("3",R.drawable.selector_qz);
        pics.put("4",R.drawable.selector_qm);
        pics.put("5",R.drawable.selector_yk);
        this.kindId = kindId;
        // The first type whose kindId matches sets choose to its id minus one, so id 3 selects
        // position 2. This needs ids to run 1, 2, 3 in list order. With no match, choose stays 0.
        for(ExaminationType e:types){
            if(kindId.equals(e.getKindId()+"")){
                choose = e.getId()-1;
                break;
            }
        }
    }

    private SeacherChooseAdapterCallback seacherChooseAdapterCallback;

    public void setSeacherChooseAdapterCallback(SeacherChooseAdapterCallback seacherChooseAdapterCallback) {
        this.seacherChooseAdapterCallback = seacherChooseAdapterCallback;
    }

    @Override
    public ChooseItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseItem(LayoutInflater.from(mContext).inflate(R.layout.item_seacheresult_rbtn, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChooseItem holder, final int position) {
        final ExaminationType examinationType = list.get(position);
        holder.choose_rb.setBackgroundResource(pics.get(examinationType.getId() + ""));
        // Clearing the listener before setChecked stops a recycled button's state restore from
        // firing the previous binding's listener as if the user had chosen it.
        holder.choose_rb.setOnCheckedChangeListener(null);
        if(choose==position){
            holder.choose_rb.setChecked(true);
        }else{
            holder.choose_rb.setChecked(false);
        }
        holder.choose_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecks are ignored. The old button is unchecked by the redraw triggered here.
                if(b){
                    choose = position;
                    notifyDataSetChanged();
                    if(seacherChooseAdapterCallback!=null){
                        seacherChooseAdapterCallback.ChooseCallback(examinationType.getKindId());
                    }
                }
            }
        });
    }

    public ExaminationType getchoose(){
        return list.get(choose);
    }

    public void setItemChoose(int i){
        choose = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ChooseItem extends RecyclerView.ViewHolder{
        RadioButton choose_rb;
        public ChooseItem(View itemView) {
            super(itemView);
            choose_rb = itemView.findViewById(R.id.choose_rb);
        }
    }

    public interface SeacherChooseAdapterCallback{
        void ChooseCallback(int kindId);
    }
}
