/*
 * EasyAdapter list of feedback error types that shows each type's text and highlights chosen
 * entries. A row gets the green ring and green text when its position equals seletedPosition or
 * when its bean reports isSelect(). Otherwise it gets the gray ring and the theme text color.
 * setSeleted and update both trigger a full rebind, so highlights are recomputed for every row.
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

import com.hz.android.easyadapter.EasyAdapter;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.FeedbackErrorsBean;

import java.util.List;

/**
 * @description：反馈页面 错误 加载
 */
public class FeedbackErrorsAdapter extends EasyAdapter<FeedbackErrorsAdapter.ViewHolder> {

    private Context mContext;
    private List<FeedbackErrorsBean> strDatas;
    /**
     * -1 matches no layout position, so until setSeleted is called only the beans' own isSelect
     * flags highlight rows.
     */
    private int seletedPosition = -1;

    public FeedbackErrorsAdapter(Context context, List<FeedbackErrorsBean> strDatas) {
        this.strDatas = strDatas;
        this.mContext = context;
    }


    @Override
    public void whenBindViewHolder(ViewHolder viewHolder, int i) {
        // The row index comes from getLayoutPosition() rather than the index parameter i, both for
        // the text and for the highlight checks.
        viewHolder.tv_item.setText(strDatas.get(viewHolder.getLayoutPosition()).getType());
        if (seletedPosition == viewHolder.getLayoutPosition()) {
            viewHolder.ill_item.setBackgroundResource(R.drawable.alauncher_ring_green_fb);
            viewHolder.tv_item.setTextColor(Color.parseColor("#1ECBAF"));
        } else {

            // The highlight has two sources. A row that is not at seletedPosition still shows
            // green if its bean is flagged as selected.
            if (strDatas.get(viewHolder.getLayoutPosition()).isSelect()) {
                viewHolder.ill_item.setBackgroundResource(R.drawable.alauncher_ring_green_fb);
                viewHolder.tv_item.setTextColor(Color.parseColor("#1ECBAF"));
            } else {
                // Both background and text color are set in every branch, so a recycled row never
                // keeps a previous row's highlight.
                viewHolder.ill_item.setBackgroundResource(R.drawable.alauncher_ring_gray_w_fb);
                viewHolder.tv_item.setTextColor(mContext.getResources().getColor(R.color.color_text));
            }

        }
    }

    @Override
    public FeedbackErrorsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FeedbackErrorsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_fb_error, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return strDatas != null && strDatas.size() > 0 ? strDatas.size() : 0;
    }

    /**
     * The new list replaces the old reference. seletedPosition is left as it was, so it now
     * applies to whatever row sits at that index.
     */
    public void update(List<FeedbackErrorsBean> strDatas) {
        this.strDatas = strDatas;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_item;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item_error);
            ill_item = itemView.findViewById(R.id.ll_item);

        }
    }

    /**
     * The full refresh also rebinds the row that was selected before, so its highlight is dropped
     * unless its bean is flagged.
     */
    public void setSeleted(int position) {
        seletedPosition = position;
        notifyDataSetChanged();
    }
}
