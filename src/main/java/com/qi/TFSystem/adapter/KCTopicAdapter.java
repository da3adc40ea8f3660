/*
 * Shows one row per question bean, each row holding its own nested RecyclerView driven by a new
 * ChooseAdapter. Binding a row sets its bottom margin, finds the longest option text, picks a
 * vertical list or a two-column grid, restores the saved choice and wires the ChooseAdapter
 * callbacks. Those callbacks write answers back into the beans of the list held here, and choice
 * clicks also post EventQuestionBean messages on the default EventBus.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.utils.DensityUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KCTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Question beans for the rows; the answer callbacks also mutate these beans, so the caller's
     * list ends up holding the chosen positions and answers.
     */
    private List<SelectBean.DataBean> selectbean;
    private Context mContext;
    /**
     * Scratch values rewritten on every bind; together with questionData they only describe the
     * row currently being bound.
     */
    private String MaxLenthText = "";
    private SelectBean.DataBean questionData;
    /**
     * 宿主Activity传递的接口，用于通知item的点击事件
     */
    OnItemClickListener mOnItemClickListener;

    public KCTopicAdapter(Context context, List<SelectBean.DataBean> selectbean) {
        this.mContext = context;
        this.selectbean = selectbean;
    }

    /**
     * 这个方法在adapter中是没有的，为了方便调用，我们自己添加,用于传递接口的实现类
     */
    public void setOnItemCilckListener(OnItemClickListener onItemCilckListener) {
        this.mOnItemClickListener = onItemCilckListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_kctopic, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final int position = holder.getLayoutPosition();
        // The last row gets a dp_40 bottom margin, and every other row is reset to the margin read
        // when the holder was created, since a recycled holder may still carry the larger one.
        if (position == selectbean.size() - 1) {
            ViewGroup.MarginLayoutParams layoutparams = (ViewGroup.MarginLayoutParams) viewHolder.rv_kctopic_item.getLayoutParams();
            layoutparams.bottomMargin = mContext.getResources().getDimensionPixelSize(com.chad.library.R.dimen.dp_40);
            viewHolder.rv_kctopic_item.setLayoutParams(layoutparams);
        } else {
            ViewGroup.MarginLayoutParams layoutparams = (ViewGroup.MarginLayoutParams) viewHolder.rv_kctopic_item.getLayoutParams();
            layoutparams.bottomMargin = viewHolder.defaultBottomMargin;
            viewHolder.rv_kctopic_item.setLayoutParams(layoutparams);
        }
        // Longest option string by strict length comparison, so ties keep the earlier option:
        // options "A", "BCD", "EF" give "BCD", and no options leave it empty.
        MaxLenthText = "";
        questionData = selectbean.get(position);
        for (int j = 0; j < questionData.getOption().size(); j++) {
            if (questionData.getOption().get(j).length() > MaxLenthText.length()) {
                MaxLenthText = questionData.getOption().get(j);
            }
        }
        final ChooseAdapter chooseAdapter = new ChooseAdapter(mContext, false, false, questionData, questionData.getTopic(), position, MaxLenthText);
        // Questions with child items use a vertical list; others lay their options out in a
        // two-column grid.
        if (questionData.getChilds().size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setInitialPrefetchItemCount(4);
            ((ViewHolder) holder).rv_kctopic_item.setLayoutManager(manager);
        } else {
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            manager.setInitialPrefetchItemCount(4);
            ((ViewHolder) holder).rv_kctopic_item.setLayoutManager(manager);
        }

        viewHolder.rv_kctopic_item.setAdapter(chooseAdapter);
        // The nested list keeps up to 50 off-screen item views and leaves scrolling to the outer
        // list.
        viewHolder.rv_kctopic_item.setItemViewCacheSize(50);
        viewHolder.rv_kctopic_item.setHasFixedSize(true);
        viewHolder.rv_kctopic_item.setNestedScrollingEnabled(false);

        // An mPosition of -1 means no saved choice; otherwise the saved index is highlighted again
        // after the row is rebound.
        if (selectbean.get(position).getmPosition() != -1) {
            chooseAdapter.setSelected(selectbean.get(position).getmPosition());
        } else {
            chooseAdapter.setSelected(-1);
        }
        chooseAdapter.setOnItemClickListener(new ChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SelectBean.DataBean questionbean, int pos, String answer) {
                chooseAdapter.setSelected(pos);
                int posit = selectbean.indexOf(questionbean);
                if (posit != -1) {
                    selectbean.get(posit).setmPosition(pos);
                    EventBus.getDefault().post(new EventQuestionBean("answer_choose", answer, selectbean.get(posit).getId(), pos));
                }
            }

            @Override
            public void onChildClick(SelectBean.DataBean questionObj1, String selItemId, String selOptId, int rid) {
                if (selectbean.indexOf(questionObj1) != -1) {
                    for (SelectBean.DataBean.ChildsBean bean : questionObj1.getChilds()) {
                        if (bean.getId().equals(selItemId)) {
                            bean.setMcAnswer(selOptId);
                            bean.setmPosition(rid);
                        }
                    }
                    SelectBean.DataBean.ChildsBean lchild = new SelectBean.DataBean.ChildsBean(selItemId, selOptId, rid);
                    EventBus.getDefault().post(new EventQuestionBean("answer_choose_child", lchild, questionObj1.getId()));
                }
            }
        });
        chooseAdapter.setOnAnswerChangeListener(new ChooseAdapter.OnAnswerChangeListener() {
            @Override
            public void onAnswerChange(SelectBean.DataBean dataBean, List<String> textAnswer, String answer) {
                int posit = selectbean.indexOf(dataBean);
                if (posit != -1) {
                    selectbean.get(posit).setmAnswer(answer);
                    selectbean.get(posit).setMfillAnswer(textAnswer);
                    Utils.log("获取到的答案:::" + answer);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectbean != null && selectbean.size() > 0 ? selectbean.size() : 0;
    }

    /**
     * Swaps in the new list and rebinds every row; later callbacks search and mutate this new
     * list.
     */
    public void upDate(List<SelectBean.DataBean> strDatas) {
        this.selectbean = strDatas;
        notifyDataSetChanged();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_kctopic_item;
        int defaultBottomMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            rv_kctopic_item = itemView.findViewById(R.id.rv_kctopic_item);
            // Margin from the inflated layout, kept so non-last rows can be reset to it.
            defaultBottomMargin = ((ViewGroup.MarginLayoutParams) rv_kctopic_item.getLayoutParams()).bottomMargin;
        }

    }


    public interface OnItemClickListener {
        void onAnalysisClick(int position);
    }
}
