/*
 * Builds the same statistics rows as the knowledge list, but from KnowledgeNewBean.DataDTO items,
 * with the point name taken from getKpoint_name. Counts fill three text views, the percent picks a
 * coloured rating word, and plain click listeners on the start and analysis views pass the bound
 * row position to the host's OnStartClickListener. upDate swaps the data list and redraws every
 * row.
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
import com.qi.TFSystem.bean.KnowledgeBean;
import com.qi.TFSystem.bean.KnowledgeNewBean;
import com.qi.TFSystem.widget.PrecentView;

import java.util.List;

public class KnowledgeListRecyclerNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<KnowledgeNewBean.DataDTO> sDatas;
    private Context mContext;
    private int seletedPosition;
    /**
     * View type ids: TYPE_FOOT inflates the footer layout in onCreateViewHolder, any other value
     * the knowledge row.
     */
    private final int TYPE_ITEM = 1111;
    private final int TYPE_FOOT = 2222;

    public KnowledgeListRecyclerNewAdapter(Context context, List<KnowledgeNewBean.DataDTO> datas) {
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
            // Bind-time position, captured by both click handlers below.
            final int pos = viewHolder.getLayoutPosition();
            KnowledgeNewBean.DataDTO data = sDatas.get(pos);
            viewHolder.tv_rnum.setText(data.getT_count());
            viewHolder.tv_wnum.setText(data.getF_count());
            viewHolder.tv_tnum.setText(data.getShiti_count());
            // Thresholds on the integer percent: over 70 gives "很好" in green, 51 to 70 "好" in the
            // default colour, otherwise "差" in red; so "90" is 很好, "60" is 好 and "0" is 差. Text
            // that is not an integer makes parseInt throw NumberFormatException.
            if (Integer.parseInt(data.getPercent()) > 70) {
                viewHolder.tv_qk.setText("很好");
                viewHolder.tv_qk.setTextColor(Color.parseColor("#00CD00"));
            } else if (Integer.parseInt(data.getPercent()) <= 70 && Integer.parseInt(data.getPercent()) > 50) {
                viewHolder.tv_qk.setText("好");
                // Resets the colour a recycled holder may still carry from a green or red rating.
                viewHolder.tv_qk.setTextColor(viewHolder.qkDefaultColor);
            } else {
                viewHolder.tv_qk.setText("差");
                viewHolder.tv_qk.setTextColor(Color.RED);
            }
            viewHolder.tv_knowledge.setText(data.getKpoint_name());
            viewHolder.precentview.setSize();
            viewHolder.tv_starttest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onStartClickListener != null) {
                        onStartClickListener.onStartClick(pos);
                    }
                }
            });
            // The whole analysis view takes an ordinary click listener, so no span or movement
            // method is needed here.
            viewHolder.tv_analysis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onStartClickListener != null) {
                        onStartClickListener.onAnalysisClick(pos);
                    }
                }
            });
        } else if (holder instanceof FootHolder) {
            FootHolder footholder = (FootHolder) holder;
            // The footer button reports the holder's layout position read at click time.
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

    /**
     * Replaces the list reference and redraws all rows; a null list shows zero rows.
     */
    public void upDate(List<KnowledgeNewBean.DataDTO> strDatas) {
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
        /**
         * A single colour int taken from tv_qk right after inflation; unlike a ColorStateList it
         * holds only the current-state colour, so only that colour is restored.
         */
        int qkDefaultColor;
        TextView tv_analysis;
        TextView tv_starttest;
        PrecentView precentview;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tnum = itemView.findViewById(R.id.tv_tnum);
            tv_rnum = itemView.findViewById(R.id.tv_rnum);
            tv_wnum = itemView.findViewById(R.id.tv_wnum);
            tv_qk = itemView.findViewById(R.id.tv_qk);
            qkDefaultColor = tv_qk.getCurrentTextColor();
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
     * Host callbacks; the first two receive a row position, and onKnowlegeClick takes a knowledge
     * point id string.
     */
    public interface OnStartClickListener {
        void onAnalysisClick(int position);

        void onStartClick(int position);

        void onKnowlegeClick(String kpointid);
    }
}
