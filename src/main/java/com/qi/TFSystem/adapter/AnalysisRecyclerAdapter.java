/*
 * Binds a list of question beans into rows, each showing its options through a nested
 * ChooseAdapter, a marker when the question was left unanswered, and, while analysis is shown, the
 * correct answer, the analysis text and an optional self-grading radio pair. The isShowAnalysis
 * flag is shared by all rows. Tapping any row's tv_show or calling setIsShowAnalysis changes it
 * and rebinds every row. Answer and analysis HTML is rewritten before display: image sources are
 * wrapped in [myImg] tags and <br> becomes [br][/br]. Self-grading taps are reported through
 * OnItemClickListener with the row position.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.FeedBackActivity;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;

import java.util.List;

public class AnalysisRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean isShowAnalysis;//是否显示解析

    private Context mContext;
    private List<SelectBean.DataBean> qList;//问题集合
    OnItemClickListener mOnItemClickListener;
    /**
     * -1 makes each row's ChooseAdapter receive that row's position; any other value is passed to
     * every row's ChooseAdapter instead.
     */
    private int index = -1;
    /**
     * Longest option text of the row being bound, recomputed on each bind and handed to
     * ChooseAdapter.
     */
    private String MaxLenthText = "";
    /**
     * Together with typeid "4", decides whether the self-grading radio pair appears while analysis
     * is shown.
     */
    private boolean isShowZiPing;


    public AnalysisRecyclerAdapter(Context mContext, List<SelectBean.DataBean> data, int index, boolean isShowAnalysis, boolean isShowZiPing) {
        this.mContext = mContext;
        this.qList = data;
        this.index = index;
        this.isShowAnalysis = isShowAnalysis;
        this.isShowZiPing = isShowZiPing;
    }

    public void setOnItemCilckListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_analysis, viewGroup, false));
        return holder;
    }

    public interface OnItemClickListener {
        //自评按钮的回调
        void onResultChange(int pos, boolean isCorrect);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        // pos is also captured by the radio listener below, so a self-grade reports the position
        // the row had when it was bound.
        int pos = viewHolder.getLayoutPosition();
        final ViewHolder holder = (ViewHolder) viewHolder;
        SelectBean.DataBean bean = qList.get(pos);
        Utils.log("题目：：：" + bean.getTopic() + "：：：：：" + bean.getAnswer());
        // Reset before the scan, or a longer option from a previously bound row would carry over.
        // Options "A", "BCD", "EF" give "BCD"; on ties the first wins because the test is strictly
        // greater.
        MaxLenthText = "";
        for (int j = 0; j < bean.getOption().size(); j++) {
            if (bean.getOption().get(j).length() > MaxLenthText.length()) {
                MaxLenthText = bean.getOption().get(j);
            }
        }
        // Rows with child questions list options in one column, others in a two-column grid.
        if (bean.getChilds().size() > 0) {
            holder.rv_item_analysis.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            holder.rv_item_analysis.setLayoutManager(new GridLayoutManager(mContext, 2));
        }

        // tv_isanswer shows when nothing was answered: mAnswer is "" or "none" and every fill
        // answer is "", "none" or "&" (trimmed), or there is no fill list. Otherwise it shows only
        // if mAnswer is blank after removing "&", so "&&" shows it and "A&" hides it.
        if (bean.getmAnswer().equals("") || bean.getmAnswer().equals("none")) {
            if (bean.getMfillAnswer() != null) {
                boolean isRight = true;
                // Stops at the first real fill answer, which hides the marker.
                for (int j = 0; j < bean.getMfillAnswer().size(); j++) {
                    Utils.log("填的答案:::" + bean.getMfillAnswer().get(j));
                    if (!(bean.getMfillAnswer().get(j).equals("")) && !(bean.getMfillAnswer().get(j).equals("none")) && !(bean.getMfillAnswer().get(j).trim().equals("&"))) {
                        holder.tv_isanswer.setVisibility(View.GONE);
                        isRight = false;
                        break;
                    }
                }
                if (isRight) {
                    holder.tv_isanswer.setVisibility(View.VISIBLE);

                }
            } else {
                holder.tv_isanswer.setVisibility(View.VISIBLE);

            }
        } else {
            if (bean.getmAnswer().replace("&", "").trim().equals("")) {
                holder.tv_isanswer.setVisibility(View.VISIBLE);

            } else {
                holder.tv_isanswer.setVisibility(View.GONE);
            }
        }
        ChooseAdapter adapter;
        if (index == -1) {

            adapter = new ChooseAdapter(mContext, true, isShowAnalysis, bean, bean.getTopic(), pos, MaxLenthText);
        } else {

            adapter = new ChooseAdapter(mContext, true, isShowAnalysis, bean, bean.getTopic(), index, MaxLenthText);

        }
        holder.rv_item_analysis.setAdapter(adapter);
        if (isShowAnalysis) {
            holder.ll_analysis.setVisibility(View.VISIBLE);
            holder.tv_show.setVisibility(View.GONE);
            // The self-grading block below casts the same value to List<String>, so a list answer
            // is displayed in its toString form here.
            String answer = bean.getAnswer().toString();
            List<String> tempinStr = Utils.getSrcList(answer);
            List<String> srcStr = Utils.getCompleteSrcList(answer);
            // Pairs the j-th complete source match with the j-th extracted source and replaces
            // each occurrence with [myImg]source[/myImg].
            for (int j = 0; j < tempinStr.size(); j++) {
                answer = answer.replace(srcStr.get(j), "[myImg]" + tempinStr.get(j) + "[/myImg]");
            }
            answer = answer.replace("<br>", "[br][/br]");
            holder.ll_answer.setVisibility(View.VISIBLE);


            holder.tv_answer.setText(answer);
            if (bean.getTypeid().equals("4") && isShowZiPing) {
                holder.ll_myself.setVisibility(View.VISIBLE);
                holder.rg_myself.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // setChecked below, and on rebinding recycled rows, also fires this
                        // listener. Requiring a pressed button keeps those programmatic checks
                        // from reaching onResultChange.
                        if (!holder.rb_wrong.isPressed() && !holder.rb_correct.isPressed()) {
                            return;
                        } else {
                            if (mOnItemClickListener != null) {
                                switch (checkedId) {
                                    case R.id.rb_correct:
                                        mOnItemClickListener.onResultChange(pos, true);
                                        break;
                                    case R.id.rb_wrong:
                                        mOnItemClickListener.onResultChange(pos, false);
                                        break;
                                }
                            }
                        }
                    }
                });
                // Correct is preselected only when the fill list has the answer's size and either
                // every pair matches after trim or isTure is "1". Answer ["3","x "] with fill
                // ["3"," x"] gives yesCount 2, so correct. A failed cast or other exception leaves
                // false, so wrong is checked.
                boolean isCurrent = false;
                try {
                    List<String> rightAnswer = (List<String>) bean.getAnswer();
                    if (bean.getMfillAnswer() != null && bean.getMfillAnswer().size() == rightAnswer.size()) {
                        int yesCount = 0;
                        for (int step = 0; step < rightAnswer.size(); step++) {
                            if (rightAnswer.get(step).trim().equals(bean.getMfillAnswer().get(step).trim())) {
                                yesCount++;
                            }
                        }
                        if (yesCount == rightAnswer.size() || bean.getIsTure().equals("1")) {
                            isCurrent = true;
                        }
                    } else {
                        isCurrent = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isCurrent) {
                    holder.rb_correct.setChecked(true);
                } else {
                    holder.rb_wrong.setChecked(true);
                }
            } else {
                holder.ll_myself.setVisibility(View.GONE);
            }
        } else {
            holder.tv_show.setVisibility(View.VISIBLE);
            holder.ll_analysis.setVisibility(View.GONE);
        }
        // Analysis that is empty once <br> is removed shows "略".
        if (bean.getAnalysis().replace("<br>", "").equals("")) {
            holder.tv_analysis.setText("略");
        } else {
            String jiexi = bean.getAnalysis();
            List<String> tempinStr = Utils.getSrcList(jiexi);
            List<String> srcStr = Utils.getCompleteSrcList(jiexi);
            for (int j = 0; j < tempinStr.size(); j++) {
                jiexi = jiexi.replace(srcStr.get(j), "[myImg]" + tempinStr.get(j) + "[/myImg]");
            }
            // Besides the image and line-break rewriting shared with the answer, \hfill is
            // removed.
            jiexi = jiexi.replace("<br>", "[br][/br]").replace("\\hfill", "");
            holder.tv_analysis.setText(jiexi);
        }
        // The flag is shared, so after notifyDataSetChanged every row shows its analysis, not only
        // this one.
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.tv_show.setVisibility(View.GONE);
                isShowAnalysis = true;
                notifyDataSetChanged();

            }
        });
        holder.iv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, FeedBackActivity.class);
                // putExtra accepts the bean, so DataBean is Serializable or Parcelable.
                intent.putExtra("errorData", bean);
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        return qList != null && qList.size() > 0 ? qList.size() : 0;

    }

    //设置是否显示答案
    public void setIsShowAnalysis(boolean isShow) {
        isShowAnalysis = isShow;
        notifyDataSetChanged();

    }

    /**
     * Caches the row's child views so onBindViewHolder avoids repeated lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_item_analysis;
        FlexibleRichTextView tv_answer;
        FlexibleRichTextView tv_analysis;
        LinearLayout ll_analysis;
        LinearLayout ll_answer;
        TextView tv_show;
        TextView tv_isanswer;
        LinearLayout ill_item;
        ImageView iv_feedback;
        RadioGroup rg_myself;
        RadioButton rb_correct;
        RadioButton rb_wrong;
        LinearLayout ll_myself;

        public ViewHolder(View itemView) {
            super(itemView);
            rv_item_analysis = itemView.findViewById(R.id.rv_item_analysis);
            ill_item = itemView.findViewById(R.id.ll_item);
            ll_myself = itemView.findViewById(R.id.ll_myself);
            ll_analysis = itemView.findViewById(R.id.ll_analysis);
            ll_answer = itemView.findViewById(R.id.ll_answer);
            tv_show = itemView.findViewById(R.id.tv_show);
            tv_isanswer = itemView.findViewById(R.id.tv_isanswer);
            iv_feedback = itemView.findViewById(R.id.iv_feedback);
            tv_analysis = itemView.findViewById(R.id.tv_analysis);
            tv_answer = itemView.findViewById(R.id.tv_answer);
            rg_myself = itemView.findViewById(R.id.rg_myself);
            rb_correct = itemView.findViewById(R.id.rb_correct);
            rb_wrong = itemView.findViewById(R.id.rb_wrong);
        }
    }
}
