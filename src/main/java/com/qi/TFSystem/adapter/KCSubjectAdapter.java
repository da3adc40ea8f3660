/*
 * Shows subject names as selectable rows in a RecyclerView and highlights the row at
 * seletedPosition with a background that depends on the theme. A row click hands the row view, its
 * current position and its text to the listener, then stores that position as selected and rebinds
 * every row, so the clicked row takes the highlight. update replaces the names and rebinds the
 * same way.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.enums.ThemeTypeEnum;

import java.util.List;

public class KCSubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    KCSubjectAdapter.OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<String> strDatas;
    private ThemeTypeEnum themeTypeEnum;
    public void setOnItemCilckListener(KCSubjectAdapter.OnItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;
    }
    /**
     * Starts at 0, so before any click the first row is highlighted.
     */
    private int seletedPosition;

    public KCSubjectAdapter(Context context, List<String> strings , ThemeTypeEnum themeTypeEnum) {
        this.mContext = context;
        this.strDatas = strings;
        this.themeTypeEnum = themeTypeEnum;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder mViewHolder = new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.recyclerview_item_kcsubject, viewGroup, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        ((KCSubjectAdapter.ViewHolder) viewHolder).tv_item.setText(strDatas.get(viewHolder.getLayoutPosition()));
        // In each listed theme, non-selected rows are set transparent so a recycled holder drops
        // an old highlight. THEME_DEFAULT leaves the text colour alone, while the other two set it
        // to #3c3c3c. Any other theme value matches no case and leaves background and colour as
        // they were, and a null theme throws NullPointerException.
        switch (themeTypeEnum){

            case THEME_DEFAULT:
                if(seletedPosition==viewHolder.getLayoutPosition()) {
                    ((KCSubjectAdapter.ViewHolder) viewHolder).ill_item.setBackgroundResource(R.drawable.alauncher_select_kc_subject);
                }else{

                    ((KCSubjectAdapter.ViewHolder) viewHolder).ill_item.setBackgroundColor(Color.TRANSPARENT);

                }
                break;


            case THEME_LV:
                if(seletedPosition==viewHolder.getLayoutPosition()) {
                    ((KCSubjectAdapter.ViewHolder) viewHolder).ill_item.setBackgroundResource(R.drawable.theme_lv_btn_radius99999dp);
                }else{

                    ((KCSubjectAdapter.ViewHolder) viewHolder).ill_item.setBackgroundColor(Color.TRANSPARENT);

                }
                ((KCSubjectAdapter.ViewHolder) viewHolder).tv_item.setTextColor(Color.parseColor("#3c3c3c"));
                break;
            case THEME_HUANG:
                if(seletedPosition==viewHolder.getLayoutPosition()) {
                    ((KCSubjectAdapter.ViewHolder) viewHolder).ill_item.setBackgroundResource(R.drawable.theme_huang_btn_radius99999dp);
                }else{

                    ((KCSubjectAdapter.ViewHolder) viewHolder).ill_item.setBackgroundColor(Color.TRANSPARENT);

                }
                ((KCSubjectAdapter.ViewHolder) viewHolder).tv_item.setTextColor(Color.parseColor("#3c3c3c"));
                break;

        }


        // The click handler is attached only if a listener is set at bind time, so set it before
        // the list is shown, or rebind afterwards through update or setSeleted.
        if (mOnItemClickListener != null) {
            ((KCSubjectAdapter.ViewHolder) viewHolder).ill_item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Read when the click fires, so the position and the text taken from strDatas
                    // refer to the row's current place.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    try {
                        mOnItemClickListener.onItemClick(((KCSubjectAdapter.ViewHolder) viewHolder).ill_item, layoutPosition, strDatas.get(layoutPosition));
                        // Skipped when onItemClick throws, leaving the selection unchanged.
                        KCSubjectAdapter.this.setSeleted(layoutPosition);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (strDatas != null && strDatas.size() > 0) {
            return strDatas.size();
        }
        return 0;
    }

    public void update(List<String> strings) {
        this.strDatas = strings;
        notifyDataSetChanged();
    }



    /**
     * Rebinds all rows so the old and new selected rows both redraw; a position outside the list
     * matches no row, so nothing is highlighted.
     */
    public void setSeleted(int seletedPosition){
        this.seletedPosition=seletedPosition;
        notifyDataSetChanged();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item_subject);
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }


    public interface OnItemClickListener {

        /**
         * The third argument is the row's text from strDatas; the click handler catches the
         * declared ClassNotFoundException.
         */
        void onItemClick(View view, int position, String subjectid) throws ClassNotFoundException;
    }
}
