/*
 * RecyclerView adapter for a list that mixes one kind of "add" entry (item type 0) with exam paper
 * rows (item type 1). The constructor reads a JSON list of examination types stored through
 * SharedPreUtil into a kind-id-to-name map, and fills a fixed map from paper type id to row
 * background. Binding shows paper year, title and question count, picks the row background, and
 * shows or hides each row's checkbox according to showDelIcon. User actions go to an optional
 * ExaminationPageCallBack: tapping the add row calls AddExaminationPage, checking a row's box
 * calls DelExaminationPage, and tapping a paper row calls ClickExaminationPage.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.ExaminationPagerBaseItem;
import com.qi.TFSystem.bean.ExaminationPagerBean;
import com.qi.TFSystem.bean.ExaminationPagerItem;
import com.qi.TFSystem.bean.ExaminationType;
import com.qi.TFSystem.utils.SharedPreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExaminationPageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference. Each entry's getType() decides both the view holder built for
     * it and which branch of onBindViewHolder runs.
     */
    private List<ExaminationPagerBaseItem> examinationPagerBaseItems;
    private Context mContext;
    /**
     * When true, every bound paper row shows its checkbox. It is toggled only through
     * setShowDelIcon, which rebinds all rows.
     */
    private boolean showDelIcon = false;
    private ExaminationPageCallBack examinationPageCallBack;
    /**
     * Key is the kind id turned into a string with +"" (kind id 5 becomes "5"), value is the kind
     * name. It stays empty when nothing is stored under "ExaminationType".
     */
    private HashMap<String,String> hashMap;
    /**
     * Row background drawable per type id string; a type id with no entry restores the row's
     * original background at bind time.
     */
    private HashMap<String, Integer> typebg;
    /**
     * Listeners read this field when a click happens, not when the row is bound, so a callback set
     * after binding still receives events. A null callback makes every click a no-op.
     */
    public void setExaminationPageCallBack(ExaminationPageCallBack examinationPageCallBack){
        this.examinationPageCallBack = examinationPageCallBack;
    }
    public ExaminationPageListAdapter(Context mContext, List<ExaminationPagerBaseItem> examinationPagerBaseItems) {
        this.mContext = mContext;
        this.examinationPagerBaseItems = examinationPagerBaseItems;
        hashMap = new HashMap<>();
        typebg = new HashMap<String,Integer>();
        // An empty stored string skips JSON parsing, so the kind map starts empty.
        if(SharedPreUtil.getValue("ExaminationType").length()>0){
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds
            // ExaminationType objects instead of plain maps.
            ArrayList<ExaminationType> examinationTypes = gson.fromJson(SharedPreUtil.getValue("ExaminationType"), new TypeToken<ArrayList<ExaminationType>>() {
            }.getType());
            for (ExaminationType item: examinationTypes) {
                // If two entries share a kind id, the later one overwrites the earlier name.
                hashMap.put(item.getKindId()+"",item.getKindName());
            }
        }
        // Keys are matched against ExaminationPagerBean.getTypeid() at bind time. A type id
        // outside these five keys falls back to the row's own background.
        typebg.put("1",R.drawable.icon_examination_dy);
        typebg.put("14",R.drawable.icon_examination_ks);
        typebg.put("5",R.drawable.icon_examination_qz);
        typebg.put("6",R.drawable.icon_examination_qm);
        typebg.put("3",R.drawable.icon_examination_yk);

    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 selects the add layout in onCreateViewHolder. Any other value selects the paper
        // row layout.
        return examinationPagerBaseItems.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 0 is special here. Every other view type, including 1, inflates the paper row
        // layout and its ExPagerItem holder.
        if (viewType == 0) {
            return new AddExPagerItem(LayoutInflater.from(mContext).inflate(R.layout.item_expagerlistadditem, parent, false));
        } else {
            return new ExPagerItem(LayoutInflater.from(mContext).inflate(R.layout.item_expagerlistitem, parent, false));
        }

    }

    public void setShowDelIcon(boolean showDelIcon) {
        this.showDelIcon = showDelIcon;
        // A full rebind is needed because checkbox visibility is applied only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExaminationPagerBaseItem examinationPagerBaseItem = examinationPagerBaseItems.get(position);
        if(examinationPagerBaseItem.getType()==0){
            // The type is checked again inside the listener when the tap happens, before calling
            // AddExaminationPage.
            holder.itemView.setOnClickListener(v -> {
                if (examinationPageCallBack != null && examinationPagerBaseItem.getType()==0) {
                    examinationPageCallBack.AddExaminationPage();
                }
            });
        }else if(examinationPagerBaseItem.getType()==1){
            // This cast holds because type 1 is never 0, so onCreateViewHolder built an
            // ExPagerItem. The entry itself must be an ExaminationPagerItem for the next cast.
            ExPagerItem item = (ExPagerItem) holder;
            ExaminationPagerBean examinationPagerBean = ((ExaminationPagerItem)examinationPagerBaseItem).getExaminationPagerBean();
            if (showDelIcon) {
                item.cb_item_expagerbox.setVisibility(View.VISIBLE);
            } else {
                item.cb_item_expagerbox.setVisibility(View.GONE);
            }
            item.tv_item_expageryear.setText("年份:"+examinationPagerBean.getShijuanYear());
            item.tv_item_expagertitle.setText("标题:"+examinationPagerBaseItem.getShowName());
            item.tv_item_num.setText("题数:"+examinationPagerBean.getShitiCount());
            // Unchecking runs while the previous binding's listener is still attached. That
            // listener acts only on a true state, so recycling a checked row does not fire
            // DelExaminationPage.
            item.cb_item_expagerbox.setChecked(false);
            // Recycled rows may still carry another type's drawable, so the else branch restores
            // the background captured when the holder was created.
            if(typebg.containsKey(examinationPagerBean.getTypeid())){
                item.itemView.setBackgroundResource(typebg.get(examinationPagerBean.getTypeid()));
            }else{
                item.itemView.setBackground(item.defaultBg);
            }
            item.cb_item_expagerbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (examinationPageCallBack != null && isChecked) {
                        // The position passed is the one captured at bind time, together with the
                        // entry bound at that position.
                        examinationPageCallBack.DelExaminationPage(position,(ExaminationPagerItem) examinationPagerBaseItem);
                    }
                }
            });
            item.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     if(examinationPageCallBack!=null){
                         examinationPageCallBack.ClickExaminationPage((ExaminationPagerItem)examinationPagerBaseItem);
                     }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return examinationPagerBaseItems.size();
    }


    /**
     * Holder for the add row. It has no child views because binding only attaches a click listener
     * to the whole row.
     */
    class AddExPagerItem extends RecyclerView.ViewHolder {

        public AddExPagerItem(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ExPagerItem extends RecyclerView.ViewHolder {
        TextView tv_item_expagertitle;
        TextView tv_item_expagertype;
        CheckBox cb_item_expagerbox;
        TextView tv_item_num;
        TextView tv_item_expageryear;
        /**
         * Captured in the constructor before any bind changes the background. It is the fallback
         * for type ids not in typebg.
         */
        Drawable defaultBg;

        public ExPagerItem(@NonNull View itemView) {
            super(itemView);
            defaultBg = itemView.getBackground();
            tv_item_expagertitle = itemView.findViewById(R.id.tv_item_expagertitle);
            tv_item_expagertype = itemView.findViewById(R.id.tv_item_expagertype);
            tv_item_num = itemView.findViewById(R.id.tv_item_num);
            tv_item_expageryear = itemView.findViewById(R.id.tv_item_expageryear);
            cb_item_expagerbox = itemView.findViewById(R.id.cb_item_expagerbox);
        }
    }

    /**
     * Implemented by the screen that hosts the list. Each method is called only when a callback is
     * set.
     */
    public interface ExaminationPageCallBack {
        void AddExaminationPage();
        void DelExaminationPage(int position,ExaminationPagerItem examinationPagerItem);
        void ClickExaminationPage(ExaminationPagerItem examinationPagerItem);
    }
}
