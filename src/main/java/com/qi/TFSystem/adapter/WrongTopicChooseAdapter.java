/*
 * Shows one saved wrong question in a RecyclerView: row 0 is the question stem, and the later rows
 * are answer options lettered A to F or the two judge rows "正确" and "错误". Before the stem is
 * shown, its HTML is rewritten into bracket markers ([myImg], [br], [input]) for
 * FlexibleRichTextViewWt, and the rewritten text is stored back into topic. The question's typeid
 * decides both the row count and the row type. setSelected highlights the picked row. A row gets
 * the iv_result mark when its label equals getmAnswer(). A click reports the 0-based option index
 * and the label to the OnItemClickListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextViewWt;
import com.qi.TFSystem.widget.MClickRelativeLayout;

import java.util.List;

/**
 * 错题收藏选择题，含单选，多选，判断
 **/

public class WrongTopicChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May stay null; each click handler checks it before calling.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Text of the longest option. Every option row shows it in tv_height, with "&nbsp" removed, so
     * all rows are sized by the same text whatever their own option holds.
     */
    private String maxLenthText;//答案选项最大的长度

    private Context mContext;
    private SelectBean.DataBean questionData;
    private String topic="";

    /**
     * -1 shows the stem without a number; otherwise the stem is prefixed with index + 1, so 2
     * gives "3.".
     */
    private int index;

    // 选中
    private int selectPosition = -1;

    // 结果
    private int resultPosition = -1;

    public WrongTopicChooseAdapter(Context context, SelectBean.DataBean data, String topic, int index,String maxLenthText) {
        mContext = context;
        this.questionData = data;
        this.topic = topic;
        this.index=index;
        this.maxLenthText=maxLenthText;
    }

    /**
     * Receives the 0-based option index and the row's label, such as "B" or "错误".
     */
    public interface OnItemClickListener {
        public void onItemClick(int position, String answer_content);
    }



    //    题目
    private final int TYPE_ITEM_FOOT = 11111;
    //    单选和多选
    private final int TYPE_ITEM_SELECT = 22222;

    private final int TYPE_ITEM_JUDGE = 33333;

    private final String TYPE_SELECT = "1";
    // 判断
    private final String TYPE_JUDGE = "3";
    // 填空
    private final String TYPE_FILLBLANK = "4";


    /**
     * TYPE_ITEM_SELECT and any other non-stem, non-judge type fall through to the option layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {

        if (viewtype == TYPE_ITEM_FOOT) {
            return new TopicHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_topic_wt, viewGroup, false));
        } else if (viewtype == TYPE_ITEM_JUDGE) {
            return new JudgeHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_judge_wt, viewGroup, false));
        } else {

            return new ChooseHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_choose_wt, viewGroup, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TopicHolder) {
            // toptic
            List<String> srcList = Utils.getSrcList(topic);
            List<String> completeSrcList = Utils.getCompleteSrcList(topic);

            TopicHolder viewHolder = (TopicHolder) holder;

            String cstr=topic;
            for (int i = 0; i < srcList.size(); i++) {
                // Replaces each full image match with its source wrapped in [myImg] markers, the
                // form the rich text view reads.
                cstr = cstr.replace(completeSrcList.get(i), "[myImg]" + srcList.get(i) + "[/myImg]");
            }
            List<String> unline = Utils.getUnline(topic);
            // 只替换仅由空白组成的非空下划线片段
            for (String s : unline) {
                if (!s.trim().isEmpty()) {
                   continue;
                }
                if (s.length()==0){
                    continue;
                }
                cstr = cstr.replace("<u>" + s + "</u>", "<u>__________</u>");
            }
            // Only this exact fill-blank input markup is converted; an input written with other
            // attributes or quotes stays as it is.
            topic = cstr.replace("<br>", "[br][/br]").replace("<input type='text' class='fillBlank'/>", "[input]lazy[/input]");

            if (index==-1){
                viewHolder.tv_topic.setText(topic);
            }else {
                viewHolder.tv_topic.setText((index + 1) + "." + topic);
            }
        } else {

            // Layout position 1 is option 0, because row 0 holds the stem.
            int mPosition = holder.getLayoutPosition() - 1;// 减去题目

            if (holder instanceof ChooseHolder) {

                final ChooseHolder viewHolder = (ChooseHolder) holder;
                // Layout positions 1 to 6 get the letters A to F, which are also the strings
                // compared with the answer and sent to the listener.
                if (viewHolder.getLayoutPosition() == 1) {
                    viewHolder.tv_item_index.setText("A");
                } else if (viewHolder.getLayoutPosition() == 2) {
                    viewHolder.tv_item_index.setText("B");
                } else if (viewHolder.getLayoutPosition() == 3) {
                    viewHolder.tv_item_index.setText("C");
                } else if (viewHolder.getLayoutPosition() == 4) {
                    viewHolder.tv_item_index.setText("D");
                } else if (viewHolder.getLayoutPosition() == 5) {
                    viewHolder.tv_item_index.setText("E");
                } else if (viewHolder.getLayoutPosition() == 6) {
                    viewHolder.tv_item_index.setText("F");
                }

                if (mPosition == selectPosition) {

                    viewHolder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_choose);

                } else {
                    viewHolder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
                }


                // Exact string equality, so the mark shows only on the row whose letter equals the
                // whole answer string.
                if (viewHolder.tv_item_index.getText().toString().equals(questionData.getmAnswer())) {//正确答案
                    viewHolder.iv_result.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_result.setVisibility(View.GONE);
                }


                List<String> srcList = Utils.getSrcList(questionData.getOption().get(mPosition));
                List<String> completeSrcList = Utils.getCompleteSrcList(questionData.getOption().get(mPosition));
                // The option text gets the same image-marker rewrite as the stem.
                String cstr = questionData.getOption().get(mPosition);
                for (int i = 0; i < srcList.size(); i++) {

                    cstr = cstr.replace(completeSrcList.get(i), "[myImg]" + srcList.get(i) + "[/myImg]");
                }

                // Concatenating with "" turns the Spanned returned by Html.fromHtml into a plain
                // String, so the tags are decoded but their styling is dropped.
                viewHolder.tv_item_content.setText("" + Html.fromHtml(cstr));

                viewHolder.tv_height.setText(maxLenthText.replace("&nbsp",""));


                // The index is copied into a final local so the click handler can use it.
                final int finalPosition = mPosition;
                viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (onItemClickListener != null) {

                            onItemClickListener.onItemClick(finalPosition, viewHolder.tv_item_index.getText().toString());
                        }

                    }
                });

            } else if (holder instanceof JudgeHolder) {

                final JudgeHolder viewHolder = (JudgeHolder) holder;

                // A judge question has three rows (see getItemCount), so positions 1 and 2 cover
                // every judge row.
                if (viewHolder.getLayoutPosition() == 1) {
                    viewHolder.tv_item_judge.setText("正确");
                } else if (viewHolder.getLayoutPosition() == 2) {
                    viewHolder.tv_item_judge.setText("错误");
                }


                if (mPosition == selectPosition) {

                    viewHolder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_choose);

                } else {
                    viewHolder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
                }


                // Matches only if the answer holds the same Chinese text as the row label.
                if (viewHolder.tv_item_judge.getText().toString().equals(questionData.getmAnswer())) {//正确答案
                    viewHolder.iv_result.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_result.setVisibility(View.GONE);
                }


                final int finalPosition = mPosition;
                viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (onItemClickListener != null) {

                            onItemClickListener.onItemClick(finalPosition, viewHolder.tv_item_judge.getText().toString());
                        }

                    }
                });

            }

        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


        // With a GridLayoutManager, the stem spans the full width and each option takes one span,
        // so options can sit side by side.
        final RecyclerView.LayoutManager g = recyclerView.getLayoutManager();
        if (g instanceof GridLayoutManager) {
            ((GridLayoutManager) g).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    return TYPE_ITEM_FOOT == getItemViewType(position) ? ((GridLayoutManager) g).getSpanCount() : 1;
                }
            });
        }

    }

    /**
     * Type "1" gives option rows and "3" gives judge rows; every other type, including
     * fill-in-the-blank, falls back to the option layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ITEM_FOOT;
        } else {

            if (questionData.getTypeid().equals(TYPE_SELECT)) {

                return TYPE_ITEM_SELECT;

            } else if (questionData.getTypeid().equals(TYPE_JUDGE)) {

                return TYPE_ITEM_JUDGE;

            } else {

                return TYPE_ITEM_SELECT;
            }

        }

    }


    /**
     * For type "1", four options give 5 rows. With no options it gives 1 row if topic is
     * non-empty, else 0. Judge questions always give 3 rows, any other type gives only the stem,
     * and null data gives 0.
     */
    @Override
    public int getItemCount() {

        if (questionData != null) {
            if (questionData.getTypeid().equals(TYPE_SELECT)) {
                return questionData.getOption().size() > 0 ? questionData.getOption().size() + 1 : (topic.equals("") ? 0 : 1);
            } else if (questionData.getTypeid().equals(TYPE_JUDGE)) {
                return 3;
            } else {

                return 1;
            }

        } else {

            return 0;
        }

    }

    /**
     * notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one
     * drawn.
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

    /**
     * Holds the views of one option row; tv_height holds the longest option's text so that all
     * rows get the same height.
     */
    private class ChooseHolder extends RecyclerView.ViewHolder {
        TextView tv_item_index;

        ImageView iv_result;

        FlexibleRichTextViewWt tv_item_content;

        TextView tv_height;//自动设置高度

        MClickRelativeLayout ll_item;

        public ChooseHolder(@NonNull View itemView) {
            super(itemView);
            tv_item_index = itemView.findViewById(R.id.tv_item_index);
            iv_result = itemView.findViewById(R.id.iv_result);
            tv_item_content = itemView.findViewById(R.id.tv_item_content);
            tv_height = itemView.findViewById(R.id.tv_height);
            ll_item = itemView.findViewById(R.id.ll_item);

        }
    }

    private class TopicHolder extends RecyclerView.ViewHolder {

        FlexibleRichTextViewWt tv_topic;

        public TopicHolder(@NonNull View itemView) {
            super(itemView);

            tv_topic = itemView.findViewById(R.id.tv_topic);
        }
    }

    /**
     * Holds the views of one judge row: its label, its correct-answer mark and its clickable
     * background.
     */
    private class JudgeHolder extends RecyclerView.ViewHolder {

        TextView tv_item_judge;
        ImageView iv_result;
        RelativeLayout ll_item;

        public JudgeHolder(@NonNull View itemView) {
            super(itemView);

            tv_item_judge = itemView.findViewById(R.id.tv_item_judge);

            ll_item = itemView.findViewById(R.id.ll_item);

            iv_result = itemView.findViewById(R.id.iv_result);
        }
    }
}
