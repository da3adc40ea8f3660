/*
 * Renders one question as a RecyclerView: row 0 is always the stem as rich text, and the rows
 * after it depend on the question. A question with child questions gets a single row holding a
 * nested list of them. A choice question gets one row per option, or four to six circled-number
 * rows when its options are missing but the answer names them, and a true/false question gets two
 * rows. getItemCount and getItemViewType both decide from questionData and must agree, and
 * onBindViewHolder maps a row to its option by subtracting one for the stem.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextViewWt;
import com.qi.TFSystem.widget.MClickRelativeLayout;

import java.util.List;

public class WTopicChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Stem HTML; onBindViewHolder overwrites it with the converted text, and an empty stem with no
     * options leaves a choice question with no rows at all.
     */
    private String topic = "";
    private String maxLenthText;

    /**
     * 0-based option index to highlight; -1 matches no option row.
     */
    private int selectPosition = -1;
    private int resultPosition = -1;
    /**
     * Question number to prefix, 0-based; -1 means no number.
     */
    private int index = -1;
    private LayoutInflater mLayoutInflater;
    /**
     * View-type codes are only compared among themselves; TYPE_ITEM_SELECT is built by the default
     * branch of onCreateViewHolder.
     */
    private final int TYPE_ITEM_FOOT = 11111;
    private final int TYPE_ITEM_SELECT = 22222;
    private final int TYPE_ITEM_JUDGE = 33333;
    private final int TYPE_ITEM_CHILD = 44444;
    /**
     * Question type ids as strings, compared with equals against getTypeid().
     */
    private final String TYPE_SELECT = "1";
    private final String TYPE_JUDGE = "3";
    private final String TYPE_FILLBLANK = "4";
    private SelectBean.DataBean questionData;

    /**
     * Starts with the option stored on the bean already highlighted and with no question number.
     */
    public WTopicChooseAdapter(Context context, SelectBean.DataBean bean, String topic, String mMaxLengthText) {
        mContext = context;
        questionData = bean;
        this.topic = topic;
        this.maxLenthText = mMaxLengthText;
        selectPosition = questionData.getmPosition();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Numbered form: the stem is prefixed with index+1 and no option starts highlighted.
     */
    public WTopicChooseAdapter(Context context, SelectBean.DataBean bean, String topic, int index, String mMaxLengthText) {
        mContext = context;
        questionData = bean;
        this.topic = topic;
        this.index = index;
        this.maxLenthText = mMaxLengthText;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Anything not stem, judge or child, including TYPE_ITEM_SELECT, gets a choice row.
        if (i == TYPE_ITEM_FOOT) {
            return new TopicHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_topic_wt, viewGroup, false));
        } else if (i == TYPE_ITEM_JUDGE) {
            return new JudgeHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_judge_wt, viewGroup, false));
        } else if (i == TYPE_ITEM_CHILD) {
            return new ChildHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_childcontent_wt, viewGroup, false));
        } else {
            return new ChooseHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_choose_wt, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TopicHolder) {

            // Image tags are rewritten as [myImg]src[/myImg] markers; srcList and completeList are
            // paired by index, so completeList must hold at least as many entries as srcList.
            List<String> srcList = Utils.getSrcList(topic);//列表数组
            List<String> completeList = Utils.getCompleteSrcList(topic);//列表图片正文
            TopicHolder topicHolder = (TopicHolder) viewHolder;
            String strHtml = topic;
            for (int j = 0; j < srcList.size(); j++) {
                strHtml = strHtml.replace(completeList.get(j), "[myImg]" + srcList.get(j) + "[/myImg]");
            }
            List<String> lines = Utils.getUnline(topic);
            // Underlines holding only whitespace, such as "<u>   </u>", become a fixed-width
            // blank; empty underlines are left alone.
            for (String str:lines){
                if (str.trim().length() == 0&&str.length()!=0){
                    strHtml = strHtml.replace("<u>" + str + "</u>","<u>__________</u>");
                }
            }
            // Line breaks and fill-blank inputs become bracket markers for the rich text view.
            strHtml = strHtml.replace("<br>","[br][/br]");
            strHtml = strHtml.replace("<input type='text' class='fillBlank'/>","[input]lazy[/input]");
            // Writing the result back means a later bind starts from converted text, where these
            // raw tags are already gone.
            topic = strHtml;
            if (index == -1){
                topicHolder.tv_topic.setText(strHtml);
            }else{
                // index 0 gives "1.  " before the stem.
                topicHolder.tv_topic.setText((index+1)+".  "+strHtml);
            }
            // A stored fill-in answer is handed to the view so it appears in the blanks.
            if (questionData.getMfillAnswer() != null) {
                Utils.log("错题答案::::" + questionData.getMfillAnswer());
                topicHolder.tv_topic.setTextAnswer(questionData.getMfillAnswer());
            }
            topicHolder.tv_topic.setFillBlankClickable(false);
        } else if (viewHolder instanceof ChildHolder) {
            ChildHolder childHolder = (ChildHolder) viewHolder;
            // A new child adapter and layout manager are set on every bind of this row, over the
            // bean's child list.
            WTopicChooseChildAdapter wTopicChooseChildAdapter = new WTopicChooseChildAdapter(mContext, questionData.getChilds());
            childHolder.rv_item_child.setLayoutManager(new LinearLayoutManager(mContext));
            childHolder.rv_item_child.setAdapter(wTopicChooseChildAdapter);
        } else {
            int t_position = 0;
            // Option index is the row minus the stem row, so row 1 is option 0.
            t_position = viewHolder.getLayoutPosition() - 1;
            //选择题录入
            //录入不规范 无optionList情况 写死 把其中有选择的截出来 判断几个选项 放进去
            if (viewHolder instanceof ChooseHolder) {
                ChooseHolder holder = (ChooseHolder) viewHolder;
                //不规范录入
                if (questionData.getOption().size() == 0 && (questionData.getAnswer().toString().contains("①") || questionData.getAnswer().toString().contains("②") || questionData.getAnswer().toString().contains("③") || questionData.getAnswer().toString().contains("④")
                                                             || questionData.getAnswer().toString().contains("⑤") || questionData.getAnswer().toString().contains("⑥"))) {
                    if (holder.getLayoutPosition() == 1) {
                        holder.tv_item_index.setText("①");
                    } else if (holder.getLayoutPosition() == 2) {
                        holder.tv_item_index.setText("②");
                    } else if (holder.getLayoutPosition() == 3) {
                        holder.tv_item_index.setText("③");
                    } else if (holder.getLayoutPosition() == 4) {
                        holder.tv_item_index.setText("④");
                    } else if (holder.getLayoutPosition() == 5) {
                        holder.tv_item_index.setText("⑤");
                    } else if (holder.getLayoutPosition() == 6) {
                        holder.tv_item_index.setText("⑥");
                    }
                }

                //规范录入
                else {

                    // Rows 1 to 6 get letters A to F.
                    if (holder.getLayoutPosition() == 1) {
                        holder.tv_item_index.setText("A");
                    } else if (holder.getLayoutPosition() == 2) {
                        holder.tv_item_index.setText("B");
                    } else if (holder.getLayoutPosition() == 3) {
                        holder.tv_item_index.setText("C");
                    } else if (holder.getLayoutPosition() == 4) {
                        holder.tv_item_index.setText("D");
                    } else if (holder.getLayoutPosition() == 5) {
                        holder.tv_item_index.setText("E");
                    } else if (holder.getLayoutPosition() == 6) {
                        holder.tv_item_index.setText("F");
                    }
                    // Option t_position must exist and be a String; getItemCount gives options+1
                    // rows in this case, so each choice row has one.
                    String optionStr = (String) questionData.getOption().get(t_position);
                    List<String> srcList = Utils.getSrcList(optionStr);//列表数组
                    List<String> completeList = Utils.getCompleteSrcList(optionStr);//列表图片正文
                    for (int j = 0; j < srcList.size(); j++) {
                        optionStr = optionStr.replace(completeList.get(j), "[myImg]" + srcList.get(j) + "[/myImg]");
                    }
                    // Html.fromHtml decodes entities and drops tags, and appending "" turns the
                    // result into a plain String, so styling is lost while the [myImg] markers
                    // pass through as text.
                    holder.tv_item_content.setText(Html.fromHtml(optionStr) + "");

                    // Every row gets the same text. Only "&nbsp" is removed, so "a&nbsp;b" becomes
                    // "a;b".
                    holder.tv_height.setText(maxLenthText.replace("&nbsp", ""));
                }

                // Every row sets its background either way, since holders are reused and would
                // otherwise keep an old highlight.
                if (t_position == selectPosition) {
                    holder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_choose);
                } else {
                    holder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
                }

            } else if (viewHolder instanceof JudgeHolder) {
                JudgeHolder holder = (JudgeHolder) viewHolder;

                // Row 1 is 正确 (true) and row 2 is 错误 (false), so t_position 0 and 1 are the values
                // setSelected uses for them.
                if (holder.getLayoutPosition() == 1) {
                    holder.tv_item_judge.setText("正确");
                } else if (holder.getLayoutPosition() == 2) {
                    holder.tv_item_judge.setText("错误");
                }

                if (t_position == selectPosition) {
                    holder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_choose);
                } else {
                    holder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
                }

            }
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // In a grid, the stem row spans all columns and each other row takes one column.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (TYPE_ITEM_FOOT == getItemViewType(position)) ? gridManager.getSpanCount() : 1;

                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: row 0 is always the stem, and a question with children uses the child
        // type for every other row before its type id is read.
        if (position == 0) {
            return TYPE_ITEM_FOOT;
        }
        if (questionData.getChilds().size() > 0) {
            return TYPE_ITEM_CHILD;
        }
        if (questionData.getTypeid().equals(TYPE_SELECT)) {
            return TYPE_ITEM_SELECT;
        }
        if (questionData.getTypeid().equals(TYPE_JUDGE)) {
            return TYPE_ITEM_JUDGE;
        }

        // Types other than choice and judge fall back to the choice layout, though getItemCount
        // gives them only the stem row.
        return TYPE_ITEM_SELECT;

    }

    @Override
    public int getItemCount() {
        if (questionData != null) {
            // One stem row plus one row holding the nested child list.
            if (questionData.getChilds().size() > 0) {
                return 2;
            }
            if (questionData.getTypeid().equals(TYPE_SELECT)) {
                //录入不标准
                if (questionData.getOption().size() == 0 && (questionData.getAnswer().toString().contains("①") || questionData.getAnswer().toString().contains("②") || questionData.getAnswer().toString().contains("③") || questionData.getAnswer().toString().contains("④")
                                                             || questionData.getAnswer().toString().contains("⑤") || questionData.getAnswer().toString().contains("⑥"))) {
                    // ⑥ is tested before ⑤, so the highest circled number decides: stem plus six,
                    // five or four rows; an answer of "③⑤" gives 6.
                    if (questionData.getAnswer().toString().contains("⑥")) {
                        return 7;
                    }
                    if (questionData.getAnswer().toString().contains("⑤")) {
                        return 6;
                    }
                    return 5;
                }
                //标准
                if (questionData.getOption().size() > 0) {
                    return questionData.getOption().size() + 1;
                } else {
                    if (topic.equals("")) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            } else if (questionData.getTypeid().equals(TYPE_JUDGE)) {
                // Stem plus the two true/false rows.
                return 3;
            }
            return 1;
        }
        return 0;
    }

    /**
     * position is a 0-based option index; every row is rebound to move the highlight.
     */
    public void setSelected(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    public void setErrorResult(int result) {
        this.resultPosition = result;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class TopicHolder extends RecyclerView.ViewHolder {
        FlexibleRichTextViewWt tv_topic;

        public TopicHolder(View view) {
            super(view);
            tv_topic = (FlexibleRichTextViewWt) view.findViewById(R.id.tv_topic);
        }
    }

    private class ChildHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_item_child;

        public ChildHolder(View view) {
            super(view);
            rv_item_child = (RecyclerView) view.findViewById(R.id.rv_item_child);
        }
    }

    /**
     * ll_item here is a custom clickable layout, while JudgeHolder finds the same id as a plain
     * RelativeLayout.
     */
    private class ChooseHolder extends RecyclerView.ViewHolder {
        TextView tv_item_index;
        ImageView iv_result;
        FlexibleRichTextViewWt tv_item_content;
        TextView tv_height;
        MClickRelativeLayout ll_item;

        public ChooseHolder(View view) {
            super(view);
            tv_item_index = (TextView) view.findViewById(R.id.tv_item_index);
            iv_result = (ImageView) view.findViewById(R.id.iv_result);
            tv_item_content = (FlexibleRichTextViewWt) view.findViewById(R.id.tv_item_content);
            tv_height = (TextView) view.findViewById(R.id.tv_height);
            ll_item = (MClickRelativeLayout) view.findViewById(R.id.ll_item);
        }
    }

    private class JudgeHolder extends RecyclerView.ViewHolder {
        TextView tv_item_judge;
        RelativeLayout ll_item;

        ImageView iv_result;

        public JudgeHolder(View view) {
            super(view);
            tv_item_judge = (TextView) view.findViewById(R.id.tv_item_judge);
            ll_item = (RelativeLayout) view.findViewById(R.id.ll_item);
            iv_result = (ImageView) view.findViewById(R.id.iv_result);
        }
    }

}
