/*
 * Renders the answer choices of one child question inside the nested grid built by
 * WTopicChooseChildAdapter. basetypeid decides both the row count and the view type: type 1 shows
 * one lettered row per option, types 3 and 5 show two fixed correct/wrong rows, and any other type
 * shows no rows. The selected row, seeded from the bean's getmPosition in the constructor and
 * changeable through setSelected, gets the highlighted background, and every other row gets the
 * gray one.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextViewWt;
import com.qi.TFSystem.widget.MClickRelativeLayout;

import java.util.List;

public class WTopicChooseItemChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until a choice is stored.
     */
    private int selectPosition = -1, resultPosition = -1;
    private Context mContext;
    /**
     * TYPE_ITEM_JUDGE selects the two-row correct/wrong layout; the other ids fall back to the
     * option layout.
     */
    private final int TYPE_ITEM_FOOT = 11111, TYPE_ITEM_SELECT = 22222, TYPE_ITEM_JUDGE = 33333;
    private final String TYPE_SELECT = "1", TYPE_JUDGE = "3", TYPE_JUDGE_1 = "5", TYPE_FILLBLANK = "4";
    private String maxLenthText;
    /**
     * The single child question whose type and options drive every row here.
     */
    SelectBean.DataBean.ChildsBean childs;

    public WTopicChooseItemChildAdapter(Context mContext, SelectBean.DataBean.ChildsBean childs) {
        this.mContext = mContext;
        this.childs = childs;
        Utils.log("sss::::::::::::"+childs.getmPosition());
        // The bean's stored choice becomes the highlighted row, so building a fresh adapter on
        // each outer rebind keeps the visible selection.
        selectPosition = childs.getmPosition();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // Only TYPE_ITEM_JUDGE has its own layout; every other type inflates the option layout.
        switch (viewtype) {
            case TYPE_ITEM_JUDGE:
                return new JudgeHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_judge_wt, viewGroup, false));
            default:
                return new ChooseHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_choose_wt, viewGroup, false));

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The layout position, not the bound index, picks the letter, the highlight and the option
        // text below.
        int j=viewHolder.getLayoutPosition();
        if (viewHolder instanceof ChooseHolder) {
            ChooseHolder holder = (ChooseHolder) viewHolder;
            // Positions 0 to 5 are labelled A to F in order.
            if (((ChooseHolder) viewHolder).getLayoutPosition() == 0) {
                holder.tv_item_index.setText("A");
            } else if (((ChooseHolder) viewHolder).getLayoutPosition() == 1) {
                holder.tv_item_index.setText("B");
            } else if (((ChooseHolder) viewHolder).getLayoutPosition() == 2) {
                holder.tv_item_index.setText("C");
            } else if (((ChooseHolder) viewHolder).getLayoutPosition() == 3) {
                holder.tv_item_index.setText("D");
            } else if (((ChooseHolder) viewHolder).getLayoutPosition() == 4) {
                holder.tv_item_index.setText("E");
            } else if (((ChooseHolder) viewHolder).getLayoutPosition() == 5) {
                holder.tv_item_index.setText("F");
            }
            //选中的选项高亮显示
            if (j == selectPosition) {
                holder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_choose);
            } else {
                holder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
            }
            // Option j comes from the bean; for type 1, getItemCount returns the option list size,
            // so j stays inside that list.
            String childItem = childs.getOption().get(j);
            List<String> srcList = Utils.getSrcList(childItem);
            List<String> completeSrcList = Utils.getCompleteSrcList(childItem);
            // Each full image tag is swapped for a [myImg] marker around its source, pairing the
            // two lists by index.
            for (int i2 = 0; i2 < srcList.size(); i2++) {
                childItem = childItem.replace(completeSrcList.get(i2), "[myImg]" + srcList.get(i2) + "[/myImg]");
            }
            // Html.fromHtml parses the markup, and concatenating with "" keeps only its plain
            // characters, so HTML styling is dropped while the bracket markers pass through as
            // text; for example, "<b>x</b>" reaches the view as "x".
            holder.tv_item_content.setText(""+Html.fromHtml(childItem));
        }  else if (viewHolder instanceof JudgeHolder) {
            JudgeHolder holder = (JudgeHolder) viewHolder;
            // Row 0 is the "correct" choice and row 1 the "wrong" one; getItemCount caps judge
            // types at two rows.
            if (((JudgeHolder) viewHolder).getLayoutPosition() == 0) {
                holder.tv_item_judge.setText("正确");
            } else if (((JudgeHolder) viewHolder).getLayoutPosition() == 1) {
                holder.tv_item_judge.setText("错误");
            }
            if (j == selectPosition) {
                holder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_choose);
            } else {
                holder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same view type, because it depends only on the child's basetypeid and
        // not on the position.
        if (childs.getBasetypeid() == Integer.parseInt(TYPE_SELECT)) {
            return TYPE_ITEM_SELECT;

        } else if (childs.getBasetypeid() == Integer.parseInt(TYPE_JUDGE) || childs.getBasetypeid() == Integer.parseInt(TYPE_JUDGE_1)) {
            return TYPE_ITEM_JUDGE;
        } else if (childs.getBasetypeid() == Integer.parseInt(TYPE_JUDGE)) {
           return TYPE_ITEM_SELECT;
        }
        return TYPE_ITEM_SELECT;
    }

    @Override
    public int getItemCount() {
        if (childs != null) {
            // Types 3 and 5 always have two rows whatever the option list holds; type 1 needs
            // getOption to be non-null.
            if (childs.getBasetypeid() == Integer.parseInt(TYPE_JUDGE) || childs.getBasetypeid() == Integer.parseInt(TYPE_JUDGE_1)) {
                return 2;
            } else if (childs.getBasetypeid() == Integer.parseInt(TYPE_SELECT)) {
                return childs.getOption().size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public void setSelected(int selectPosition) {
        // Rebinds every row, so the old highlight clears and the new one appears.
        this.selectPosition = selectPosition;
        //更新
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int i) {
        // Ids equal positions.
        return i;
    }

    private class JudgeHolder extends RecyclerView.ViewHolder {
        TextView tv_item_judge;
        ImageView iv_result;
        RelativeLayout ll_item;

        public JudgeHolder(View itemView) {
            super(itemView);
            tv_item_judge = itemView.findViewById(R.id.tv_item_judge);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_result = itemView.findViewById(R.id.iv_result);
        }
    }

    private class ChooseHolder extends RecyclerView.ViewHolder {
        TextView tv_item_index, tv_height;
        ImageView iv_result;
        FlexibleRichTextViewWt tv_item_content;
        MClickRelativeLayout ll_item;

        public ChooseHolder(View itemView) {
            super(itemView);
            tv_item_index = itemView.findViewById(R.id.tv_item_index);
            iv_result = itemView.findViewById(R.id.iv_result);
            tv_item_content = itemView.findViewById(R.id.tv_item_content);
            tv_height = itemView.findViewById(R.id.tv_height);
            ll_item = itemView.findViewById(R.id.ll_item);

        }
    }

}
