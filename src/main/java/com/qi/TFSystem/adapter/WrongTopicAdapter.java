/*
 * Shows each wrong-answer question as a card with an action button, analysis and example links,
 * and a nested RecyclerView whose adapter is a WTopicChooseAdapter built from that question. A
 * shared mode string decides whether the action reads as delete or recover, and
 * upDateDeleteOrRecovery switches it for every card at once. Clicks go to the OnItemClickListener
 * with the card's position, and upDate swaps in a new question list.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.widget.ChildRecyclerView;

import java.util.List;

public class WrongTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SelectBean.DataBean> selectbean;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Compared with "delete" on every bind, and any other value shows the recover state; it must
     * not be null, because equals is called on it.
     */
    private String deleteOrRecovery;
    /**
     * Shared between binds, so onBindViewHolder resets it before each search.
     */
    private String MaxLenthText = "";
    /**
     * Overwritten by each bind with the question being drawn, so it holds only the most recent
     * one.
     */
    private SelectBean.DataBean questionData;
    OnItemClickListener mOnItemClickListener;

    public WrongTopicAdapter(Context mContext, List<SelectBean.DataBean> selectbean, String deleteOrRecovery) {
        this.mContext = mContext;
        this.selectbean = selectbean;
        this.deleteOrRecovery = deleteOrRecovery;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemCilckListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View view = mLayoutInflater.inflate(R.layout.recyclerview_item_wrongtopic, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // Each card gets half of the parent's width minus 20 pixels, so a 1080-pixel parent gives
        // (1080-20)/2 = 530.
        int width = viewGroup.getWidth() - 20;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = width / 2;
        Log.e("lttttt", "::::::::::" + width);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // This layout position is what the click listeners below report.
        final int pos = holder.getLayoutPosition();
        MaxLenthText = "";
        if (deleteOrRecovery.equals("delete")) {
            holder.tv_item_text.setText("删除错题");
            holder.iv_item.setImageResource(R.drawable.img_ai_no);
        } else {
            holder.tv_item_text.setText("恢复错题");
            holder.iv_item.setImageResource(R.drawable.img_ai_yes);
        }
        questionData = selectbean.get(pos);
        // Keeps the first longest option, since only a strictly greater length replaces it: for
        // "ab", "xyz" and "pqr" the result is "xyz". The text is passed to WTopicChooseAdapter
        // together with the question and its topic.
        for (int i = 0; i < questionData.getOption().size(); i++) {//循环获取option中最长的一个
            if (questionData.getOption().get(i).length() > MaxLenthText.length()) {
                MaxLenthText = questionData.getOption().get(i);
            }
        }
        WTopicChooseAdapter chooseadapter = new WTopicChooseAdapter(mContext, questionData, questionData.getTopic(), MaxLenthText);
        //根据childs大小来判断是嵌套还是基本题型
        if (questionData.getChilds().size() > 0) {
            holder.rv_wrongtopic_item.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            //这里用一个GridLayoutManager，一行放两个，可以显示ABCD
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
            holder.rv_wrongtopic_item.setLayoutManager(layoutManager);
        }
        holder.rv_wrongtopic_item.setAdapter(chooseadapter);
        
        // Listeners are attached only if one was registered before this bind, so registering one
        // later needs a rebind to take effect.
        if (mOnItemClickListener != null) {
            holder.ll_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The interface lets onDeleteOrRecoveryClick throw ClassNotFoundException, so
                    // it is caught here and its stack trace printed.
                    try {
                        mOnItemClickListener.onDeleteOrRecoveryClick(pos);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.tv_analysis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onAnalysisClick(pos);
                }
            });
            holder.tv_example.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onExampleClick(pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return selectbean != null && selectbean.size() > 0 ? selectbean.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_text;
        ChildRecyclerView rv_wrongtopic_item;
        ImageView iv_item;
        TextView tv_analysis;
        TextView tv_example;
        LinearLayout ll_top;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_text = itemView.findViewById(R.id.tv_item_text);
            tv_analysis = itemView.findViewById(R.id.tv_analysis);
            tv_example = itemView.findViewById(R.id.tv_example);
            iv_item = itemView.findViewById(R.id.iv_item);
            ll_top = itemView.findViewById(R.id.ll_top);
            rv_wrongtopic_item = itemView.findViewById(R.id.rv_wrongtopic_item);
        }
    }
    public interface OnItemClickListener{
        void onAnalysisClick(int position);
        void onExampleClick(int position);
        void onDeleteOrRecoveryClick(int position) throws ClassNotFoundException;
    }
    /**
     * Replaces the list reference and rebinds every card.
     */
    public void upDate(List<SelectBean.DataBean> selectbean) {
        this.selectbean = selectbean;
        notifyDataSetChanged();
    }
    /**
     * Changing the mode rebinds every card, so all labels and icons switch together.
     */
    public void upDateDeleteOrRecovery(String deleteOrRecovery) {
        this.deleteOrRecovery = deleteOrRecovery;
        notifyDataSetChanged();
    }
}
