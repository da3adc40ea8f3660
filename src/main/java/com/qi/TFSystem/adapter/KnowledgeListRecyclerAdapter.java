/*
 * Lists knowledge-point statistics, one row per KnowledgeBean: right, wrong and total question
 * counts, the point name and a rating word coloured by the percent value. Each row's start button
 * and its tappable "查看解析" text report the row position to the OnStartClickListener set by the
 * host. upDate replaces the data list and redraws every row.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.KnowledgeBean;
import com.qi.TFSystem.widget.PrecentView;

import java.util.List;

public class KnowledgeListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<KnowledgeBean> sDatas;
    private Context mContext;
    private int seletedPosition;
    /**
     * View type ids compared in onCreateViewHolder; TYPE_FOOT inflates the footer layout, any
     * other value the knowledge row.
     */
    private final int TYPE_ITEM = 1111;
    private final int TYPE_FOOT = 2222;

    public KnowledgeListRecyclerAdapter(Context context, List<KnowledgeBean> datas) {
        this.mContext = context;
        this.sDatas = datas;
    }

    OnStartClickListener onStartClickListener;

    public void setOnStartClickListener(OnStartClickListener listener) {
        this.onStartClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            return new FootHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_ad_foot, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_ad_knowledge, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The position is captured once at bind time, so both click handlers report the index
            // the row had when bound.
            final int pos = viewHolder.getLayoutPosition();
            KnowledgeBean data = sDatas.get(pos);
            viewHolder.tv_rnum.setText(data.getT_count());
            viewHolder.tv_wnum.setText(data.getF_count());
            viewHolder.tv_tnum.setText(data.getShiti_count());
            // Rating from the integer percent: above 70 gives "很好" in green, 51 to 70 gives "好" in
            // the view's original colours, 50 or below gives "差" in red; so "71" is 很好, "70" is 好
            // and "50" is 差. A percent that is not an integer string makes parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(data.getPercent()) > 70) {
                viewHolder.tv_qk.setText("很好");
                viewHolder.tv_qk.setTextColor(Color.parseColor("#00CD00"));
            } else if (Integer.parseInt(data.getPercent()) <= 70 && Integer.parseInt(data.getPercent()) > 50) {
                viewHolder.tv_qk.setText("好");
                // Restoring the colours saved at holder creation undoes a green or red left by an
                // earlier bind of a recycled holder.
                viewHolder.tv_qk.setTextColor(viewHolder.qkDefaultColors);
            } else {
                viewHolder.tv_qk.setText("差");
                viewHolder.tv_qk.setTextColor(Color.RED);
            }
            viewHolder.tv_knowledge.setText(data.getKnowledgename());
            viewHolder.precentview.setSize();
            viewHolder.tv_starttest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onStartClickListener != null) {
                        onStartClickListener.onStartClick(pos);
                    }
                }
            });
            // The four characters "查看解析" become a clickable span calling onAnalysisClick with the
            // bound position; the span range 0 to 4 must match the length of the appended text.
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append("查看解析");
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onStartClickListener != null) {
                        onStartClickListener.onAnalysisClick(pos);
                    }
                }
            }, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tv_analysis.setText(spannable);
            // The text is set again after the colour span and LinkMovementMethod are added, so the
            // shown text carries both spans and taps reach the ClickableSpan; without the movement
            // method the span receives no clicks.
            spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_text_press_p)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tv_analysis.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.tv_analysis.setText(spannable);
        } else if (holder instanceof FootHolder) {
            FootHolder footholder = (FootHolder) holder;
            // The footer's start button reports the holder's layout position read at click time,
            // not at bind time.
            footholder.tv_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onStartClickListener != null) {
                        onStartClickListener.onStartClick(holder.getLayoutPosition());
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows.
        return sDatas != null && sDatas.size() > 0 ? sDatas.size() : 0;
    }

    public void upDate(List<KnowledgeBean> strDatas) {
        KnowledgeBean bean = new KnowledgeBean();
        this.sDatas = strDatas;
        notifyDataSetChanged();
    }

    public void setSeleted(int position) {
        this.seletedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_knowledge;
        TextView tv_tnum;
        TextView tv_wnum;
        TextView tv_rnum;
        TextView tv_qk;
        TextView tv_analysis;
        TextView tv_starttest;
        PrecentView precentview;
        LinearLayout ill_item;
        /**
         * Text colours read from tv_qk right after inflation, before any bind recolours it.
         */
        ColorStateList qkDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tnum = itemView.findViewById(R.id.tv_tnum);
            tv_rnum = itemView.findViewById(R.id.tv_rnum);
            tv_wnum = itemView.findViewById(R.id.tv_wnum);
            tv_qk = itemView.findViewById(R.id.tv_qk);
            qkDefaultColors = tv_qk.getTextColors();
            tv_analysis = itemView.findViewById(R.id.tv_analysis);
            tv_knowledge = itemView.findViewById(R.id.tv_knowledge);
            tv_starttest = itemView.findViewById(R.id.tv_starttest);
            precentview = itemView.findViewById(R.id.precentview);
            ill_item = itemView.findViewById(R.id.ll_item);
        }

    }

    static class FootHolder extends RecyclerView.ViewHolder {
        TextView tv_start;

        public FootHolder(View itemView) {
            super(itemView);
            tv_start = itemView.findViewById(R.id.tv_start);

        }
    }

    /**
     * Host callbacks, each given the position of the tapped row.
     */
    public interface OnStartClickListener {
        void onAnalysisClick(int position);

        void onStartClick(int position);
    }
}
