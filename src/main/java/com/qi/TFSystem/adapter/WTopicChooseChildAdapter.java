/*
 * Shows the child questions of a composite question as alternating rows in a RecyclerView. Each
 * child takes two adapter positions: an even one renders its stem text, and the following odd one
 * holds a nested two-column grid driven by WTopicChooseItemChildAdapter for that child's answers.
 * getItemCount, getItemViewType and onBindViewHolder share the same mapping from position to child
 * index, so the list has twice as many rows as there are children. When the host RecyclerView uses
 * a GridLayoutManager, the span lookup installed on attach stretches stem rows across the full
 * width. setSelected and setErrorResult store a position and force every row to rebind.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextViewWt;

import java.util.List;

public class WTopicChooseChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnChildClickListener onChildClickListener;
    /**
     * Both start at -1, which matches no position, so nothing counts as selected and no result is
     * marked yet.
     */
    private int selectPosition = -1, resultPosition = -1;
    /**
     * View type ids returned by getItemViewType: stem rows use TYPE_ITEM_FOOT and answer rows use
     * TYPE_ITEM_SELECT.
     */
    private final int TYPE_ITEM_FOOT = 11111, TYPE_ITEM_SELECT = 22222;
    /**
     * Basetypeid values are kept as strings and parsed with Integer.parseInt wherever they are
     * compared.
     */
    private final String TYPE_SELECT="1",TYPE_JUDGE="3",TYPE_JUDGE_1="5";
    private String maxLenthText;
    List<SelectBean.DataBean.ChildsBean> childs;

    public WTopicChooseChildAdapter(Context mContext, List<SelectBean.DataBean.ChildsBean> childs) {
        this.mContext = mContext;
        this.childs = childs;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // Stem rows get the rich-text topic layout; every other type, including TYPE_ITEM_SELECT,
        // gets the layout that holds a nested RecyclerView.
        switch (viewtype){
            case TYPE_ITEM_FOOT:
                return new TopicHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_topic_wt,viewGroup,false));
            default:
                return new ChooseHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_childitem,viewGroup,false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof TopicHolder){
            // Even positions map to child position/2, so position 4 shows the stem of child 2;
            // position 0 takes the else branch and also gives child 0.
            int position = viewHolder.getLayoutPosition();
            int i1 = 0;
            if (position > 0){
                i1 = position / 2;
            }else {
                i1 = position;
            }
            String childTopic = childs.get(i1).getTopic();
            // The loop runs srcList.size() times and reads the same index from completeSrcList, so
            // the two lists must line up entry for entry: tag i is replaced by a marker wrapping
            // source i.
            List<String> srcList = Utils.getSrcList(childTopic);
            List<String> completeSrcList = Utils.getCompleteSrcList(childTopic);
            TopicHolder holder = (TopicHolder) viewHolder;
            String topicText = childTopic;
            for (int i2 = 0; i2 < srcList.size(); i2++) {
                topicText = topicText.replace(completeSrcList.get(i2), "[myImg]" + srcList.get(i2) + "[/myImg]");
            }
            List<String> list = Utils.getUnline(childTopic);
            for (String s : list) {
                //只含空白的片段替换成填空横线
                if (s.trim().length() == 0 && s.length() != 0) {
                    // The run is replaced together with its <u> tags, so other spaces stay.
                    topicText=  topicText.replace("<u>" + s + "</u>", "<u>__________</u>");
                }
            }
            // Only these exact spellings are matched, so a line break or an input tag written any
            // other way is left unchanged in the text given to tv_topic.
            topicText = topicText.replace("<br>","[br][/br]");
            topicText = topicText.replace("<input type='text' class='fillBlank'/>","[input]lazy[/input]");
            holder.tv_topic.setText(topicText);
        }else {
            ChooseHolder holder = (ChooseHolder) viewHolder;
            int position = viewHolder.getLayoutPosition();
            int i1;
            // Odd positions map to child (position-1)/2, so position 5 gives child 2; position 1
            // gives 0 either way.
            if(position != 1){
                i1 = (position-1) / 2;
            }else {
                i1 = 0;
            }
            // A new inner adapter and layout manager are built on every bind, so each rebind,
            // including those from setSelected, redraws the answers from the child bean, whose
            // getmPosition seeds the highlight.
            WTopicChooseItemChildAdapter childAdapter=new WTopicChooseItemChildAdapter(mContext,childs.get(i1));
            holder.rv_item_childitem.setAdapter(childAdapter);
            //这里用一个GridLayoutManager，一行放两个，可以显示ABCDEF
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
            holder.rv_item_childitem.setLayoutManager(layoutManager);
        }

    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read once at attach time, so it must be set on the RecyclerView
        // before this adapter; a manager set later gets no span lookup from here.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Stem rows take every span and so sit on a line of their own; answer rows
                    // take one span.
                    return TYPE_ITEM_FOOT == getItemViewType(i) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is already covered by position % 2 == 0, so every even position is a stem
        // row.
        if (position==0 || position % 2 == 0){
            return TYPE_ITEM_FOOT;
        }else {
            // For odd positions, every branch below and the final return give TYPE_ITEM_SELECT
            // whatever the child's basetypeid is, but childs.get is still called, so index
            // (position-1)/2 must exist.
            int childtype;
            if (position==1){
                childtype=0;
            }else {
                childtype=(position-1)/2;
            }
            if (childs.get(childtype).getBasetypeid()==Integer.parseInt(TYPE_SELECT)){
                return TYPE_ITEM_SELECT;

            }else if (childs.get(childtype).getBasetypeid()==Integer.parseInt(TYPE_JUDGE) || childs.get(childtype).getBasetypeid()==Integer.parseInt(TYPE_JUDGE_1)){
                return TYPE_ITEM_SELECT;
            }else if (childs.get(childtype).getBasetypeid()==Integer.parseInt(TYPE_JUDGE)){
                return TYPE_ITEM_SELECT;
            }
        }
        return TYPE_ITEM_SELECT;
    }

    @Override
    public int getItemCount() {
       if (childs!=null){
           // Two rows per child, one stem and one answer grid; a null list gives an empty view.
           return childs.size()*2;
       }else {
           return 0;
       }
    }
    /**
     * notifyDataSetChanged rebinds every row, which also rebuilds every nested answer adapter.
     */
    public void setSelected(int selectPosition){
        this.selectPosition = selectPosition;
        //更新
        notifyDataSetChanged();
    }

    /**
     * Same full rebind as setSelected, with the value kept in resultPosition.
     */
    public void setErrorResult(int resultPosition){
        this.resultPosition = resultPosition;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they change whenever rows shift.
        return i;
    }

    private class JudgeHolder extends RecyclerView.ViewHolder {
        TextView tv_item_judge;
        RelativeLayout ll_item;
        ImageView iv_result;

        public JudgeHolder(View itemView) {
            super(itemView);
            tv_item_judge = itemView.findViewById(R.id.tv_item_judge);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_result = itemView.findViewById(R.id.iv_result);
        }
    }

    private class ChooseHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_item_childitem;
        public ChooseHolder(View itemView) {
            super(itemView);
            rv_item_childitem=itemView.findViewById(R.id.rv_item_childitem);
        }
    }

    private class TopicHolder extends RecyclerView.ViewHolder {

        FlexibleRichTextViewWt tv_topic;

        public TopicHolder(View itemView) {
            super(itemView);
            tv_topic = itemView.findViewById(R.id.tv_topic);
        }
    }
    public interface OnChildClickListener{
        void onItemClick(String id,String childTopic,int i);
    }
}
