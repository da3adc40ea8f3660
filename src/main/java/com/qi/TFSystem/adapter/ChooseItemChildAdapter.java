/*
 * Shows the answer options of one child question inside a nested grid. Base type 1 lists the
 * bean's options as rows labelled A to F. Types 3 and 5 show two fixed judge rows labelled "正确"
 * and "错误", and any other type shows no rows. The highlighted row starts at the bean's stored
 * position and moves when a row is tapped. The two analysis flags decide which rows get a correct
 * or error icon by comparing each row's label with getAnswer and getMcAnswer. Taps are reported
 * through OnItemClickListener before the highlight moves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;
import com.qi.TFSystem.widget.MClickRelativeLayout;

import java.util.List;

/**
 *
 * 题目内嵌套的子题的适配器
 */

public class ChooseItemChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private boolean isAnalysis;
    private boolean isShowAnalysis;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    //用于维护子题的数据集的
    SelectBean.DataBean.ChildsBean childs;


    //标识每一项类型。
    private final int TYPE_ITEM_FOOT = 11111;
    private final int TYPE_ITEM_SELECT = 22222;
    private final int TYPE_ITEM_JUDGE = 33333;

    /**
     * Index of the highlighted row. The constructor seeds it from the bean, and setSelected
     * changes it. Any value that matches no row, such as -1, highlights nothing.
     */
    private int selectPosition = -1;
    private int resultPosition = -1;
    private String maxLenthText;

    private final String TYPE_SELECT = "1";//单选
    private final String TYPE_JUDGE = "3";//判断
    private final String TYPE_JUDGE_1 = "5";//判断
    private final String TYPE_FILLBLANK = "4";//填空题

    private LayoutInflater mLayoutInflater;

    /**
     * dataBeans must not be null, because getmPosition is called on it here. The selection made
     * inside this adapter is not written back to the bean, so it lasts across an outer rebind only
     * if the bean's mPosition holds it.
     */
    public ChooseItemChildAdapter(Context mContext, boolean isAnalysis, boolean isShowAnalysis, SelectBean.DataBean.ChildsBean dataBeans) {
                this.mContext = mContext;
            this.childs = dataBeans;
        this.isAnalysis = isAnalysis;
        this.isShowAnalysis = isShowAnalysis;
        Utils.log(  "sss::::::::::::"+dataBeans.getmPosition());
        selectPosition=dataBeans.getmPosition();
                mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

     // Judge layout for types 3 and 5. The choice layout for everything else.
     if (type == TYPE_ITEM_JUDGE) {
            return new JudgeHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_judge, viewGroup, false));
     } else {
            return new ChooseHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_choose, viewGroup, false));
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        // The position is read once at bind time and captured by the click listeners below.
        int mmPosition = viewHolder.getLayoutPosition();
        if (viewHolder instanceof ChooseHolder) {

            ChooseHolder chooseHolder = (ChooseHolder) viewHolder;

            // Only positions 0 to 5 receive a letter, so a seventh option keeps whatever label its
            // recycled view last had. The letter must be set before the answer checks below,
            // because those checks read it back from the view.
            if (viewHolder.getLayoutPosition() == 0) {
                chooseHolder.tv_item_index.setText("A");
            } else if (viewHolder.getLayoutPosition() == 1) {
                chooseHolder.tv_item_index.setText("B");
            } else if (viewHolder.getLayoutPosition() == 2) {
                chooseHolder.tv_item_index.setText("C");
            } else if (viewHolder.getLayoutPosition() == 3) {
                chooseHolder.tv_item_index.setText("D");

            } else if (viewHolder.getLayoutPosition() == 4) {
                chooseHolder.tv_item_index.setText("E");
            } else if (viewHolder.getLayoutPosition() == 5) {
                chooseHolder.tv_item_index.setText("F");
            }
            // getAnswer and getMcAnswer must be non-null here, because equals is called on them.
            // Example: answer "B" and mcAnswer "C" give row C an error icon, row B a correct icon
            // and hide the icon on the others. If both are "B", only row B shows the correct icon.
            if (isShowAnalysis) {
                if (childs.getAnswer().equals(childs.getMcAnswer()) && chooseHolder.tv_item_index.getText().toString().equals(childs.getMcAnswer())) {
                    ((ChooseHolder) viewHolder).iv_result.setVisibility(View.VISIBLE);
                    ((ChooseHolder) viewHolder).iv_result.setImageResource(R.drawable.img_correct);
                } else if (!childs.getAnswer().equals(childs.getMcAnswer()) && chooseHolder.tv_item_index.getText().toString().equals(childs.getMcAnswer())) {

                    ((ChooseHolder) viewHolder).iv_result.setVisibility(View.VISIBLE);
                    ((ChooseHolder) viewHolder).iv_result.setImageResource(R.drawable.img_error);
                } else if (!childs.getAnswer().equals(childs.getMcAnswer()) && chooseHolder.tv_item_index.getText().toString().equals(childs.getAnswer())) {
                    ((ChooseHolder) viewHolder).iv_result.setVisibility(View.VISIBLE);
                    ((ChooseHolder) viewHolder).iv_result.setImageResource(R.drawable.img_correct);
                } else {
                    ((ChooseHolder) viewHolder).iv_result.setVisibility(View.GONE);
                }
            }
            // When the two answers differ, the row matching mcAnswer gets the error icon. Other
            // rows keep whatever visibility they already had, because nothing is hidden here.
            if (isAnalysis) {
                if (!childs.getAnswer().equals(childs.getMcAnswer()) && chooseHolder.tv_item_index.getText().toString().equals(childs.getMcAnswer())) {
                    ((ChooseHolder) viewHolder).iv_result.setVisibility(View.VISIBLE);
                    ((ChooseHolder) viewHolder).iv_result.setImageResource(R.drawable.img_error);

                }
            }
            // Rows matching selectPosition get the chosen background. All others get the gray one,
            // so recycled views are reset.
            if (mmPosition == selectPosition) {


                chooseHolder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_choose);
            } else {
                chooseHolder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
            }
            // Option entries are cast to String. A non-string entry throws a ClassCastException.
            String src = (String) childs.getOption().get(mmPosition);

            List<String> realsrc = Utils.getSrcList(src);
            List<String> finalSrc = Utils.getCompleteSrcList(src);
            String s = src;


            // Image tags become [myImg] tokens in the same index-paired way as for the topic.
            // Html.fromHtml then decodes the rest, and the "" concatenation turns the result into
            // plain text without spans.
            for (int j = 0; j < realsrc.size(); j++) {

                       s = s.replace(finalSrc.get(j), "[myImg]" + realsrc.get(j) + "[/myImg]");

            }


            ((ChooseHolder) viewHolder).tv_item_content.setText("" + Html.fromHtml(s.replace("\\hfill","")));
            // No tap handling is set in analysis mode. Otherwise a tap reports the bean id, the
            // row's letter and its position.
            if (!isAnalysis) {
                ((ChooseHolder) viewHolder).ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(childs.getId(), ((ChooseHolder) viewHolder).tv_item_index.getText().toString(), mmPosition);
                            // The highlight moves only when a listener exists, because setSelected
                            // sits inside the null check.
                            setSelected(mmPosition);
                        }
                    }
                });
            }



        } else if(viewHolder instanceof JudgeHolder)  {
            JudgeHolder judgeHolder=(JudgeHolder)viewHolder;
            // Judge rows get fixed labels for positions 0 and 1 only. The answer strings must use
            // the same two words for the comparisons below to match.
            if (viewHolder.getLayoutPosition()==0){
                judgeHolder.tv_item_judge.setText("正确");
            }else if (viewHolder.getLayoutPosition()==1){
                judgeHolder.tv_item_judge.setText("错误");
            }
            if (isShowAnalysis) {
                // Same icon rules as for choice rows, with the judge label in place of the letter.
                if (childs.getAnswer().equals(childs.getMcAnswer()) && judgeHolder.tv_item_judge.getText().toString().equals(childs.getMcAnswer())) {

                    ((JudgeHolder) viewHolder).iv_result.setVisibility(View.VISIBLE);
                    ((JudgeHolder) viewHolder).iv_result.setImageResource(R.drawable.img_correct);
                } else if (!childs.getAnswer().equals(childs.getMcAnswer()) && judgeHolder.tv_item_judge.getText().toString().equals(childs.getMcAnswer())) {

                    ((JudgeHolder) viewHolder).iv_result.setVisibility(View.VISIBLE);
                    ((JudgeHolder) viewHolder).iv_result.setImageResource(R.drawable.img_error);
                } else if (!childs.getAnswer().equals(childs.getMcAnswer()) && judgeHolder.tv_item_judge.getText().toString().equals(childs.getAnswer())) {
                    ((JudgeHolder) viewHolder).iv_result.setVisibility(View.VISIBLE);
                    ((JudgeHolder) viewHolder).iv_result.setImageResource(R.drawable.img_correct);
                } else {
                    ((JudgeHolder) viewHolder).iv_result.setVisibility(View.GONE);
                }
            }
            if (isAnalysis) {
                if (!childs.getAnswer().equals(childs.getMcAnswer()) && judgeHolder.tv_item_judge.getText().toString().equals(childs.getMcAnswer())) {
                    ((JudgeHolder) viewHolder).iv_result.setVisibility(View.VISIBLE);
                    ((JudgeHolder) viewHolder).iv_result.setImageResource(R.drawable.img_error);

                }
            }
            // Highlight works as for choice rows: the matched row gets the chosen background, all
            // others the gray one.
            if (mmPosition == selectPosition) {
                ((JudgeHolder) viewHolder).ll_item.
                        setBackgroundResource(R.drawable.alauncher_bold_choose);

            } else {
                ((JudgeHolder) viewHolder).ll_item.
                        setBackgroundResource(R.drawable.alauncher_bold_gray_select);

            }
            if (!isAnalysis) {
                ((JudgeHolder) viewHolder).ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            Utils.log("点击的题目:::::"+childs.getTopic());
                            // Reports the judge label ("正确" or "错误") as the index. After that, the
                            // highlight moves to this row.
                            onItemClickListener.onItemClick(childs.getId(), judgeHolder.tv_item_judge.getText().toString(), mmPosition);
                            setSelected(mmPosition);

                        }
                    }
                });
            }

        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Every item takes one span, so under the parent's two-column grid the options sit two per
        // row.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
        }
    }

    //获取每一项显示的view的类型
    @Override
    public int getItemViewType(int position) {
        //普通布局
        if (childs.getBasetypeid() == Integer.parseInt(TYPE_SELECT)) {
            // Type 1 and any unknown type use the choice layout. getItemCount returns 0 for
            // unknown types, so those rows are never requested.
            return TYPE_ITEM_SELECT;
        } else if (childs.getBasetypeid() == Integer.parseInt(TYPE_JUDGE_1)) {
            return TYPE_ITEM_JUDGE;
        } else if (childs.getBasetypeid() == Integer.parseInt(TYPE_JUDGE)) {
            return TYPE_ITEM_JUDGE;
        }else {
            return TYPE_ITEM_SELECT;
        }


    }

    @Override
    public int getItemCount() {
        //判断题固定两项
        if (childs != null) {
            // Judge types always have two rows. Type 1 has one row per option, for example four
            // options give four rows. Any other type, including "4", and a null bean give 0.
            if (childs.getBasetypeid() == Integer.parseInt(TYPE_JUDGE) || childs.getBasetypeid() == Integer.parseInt(TYPE_JUDGE_1)) {
                return 2;
            }
            //单选题为选项个数
            if (childs.getBasetypeid() == Integer.parseInt(TYPE_SELECT)) {
                return childs.getOption().size();
            }else {
                return  0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Replaces the highlighted index and rebinds every row, so the old highlight is cleared.
     */
    public void setSelected(int postion) {
        selectPosition = postion;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself.
        return (long) position;
    }

    //选择题的item
    private class ChooseHolder extends RecyclerView.ViewHolder {

        TextView tv_height;
        FlexibleRichTextView tv_item_content;
        TextView tv_item_index;
        ImageView iv_result;
        MClickRelativeLayout ll_item;



        /**
         * tv_height is looked up but not filled in by onBindViewHolder.
         */
        public ChooseHolder(View itemView) {

            super(itemView);
            tv_item_index = (TextView) itemView.findViewById(R.id.tv_item_index);
            iv_result = (ImageView) itemView.findViewById(R.id.iv_result);
            tv_item_content = (FlexibleRichTextView)  itemView.findViewById(R.id.tv_item_content);
            tv_height = (TextView) itemView.findViewById(R.id.tv_height);
            ll_item = (MClickRelativeLayout) itemView.findViewById(R.id.ll_item);

        }
    }


    private class JudgeHolder extends RecyclerView.ViewHolder {
        TextView tv_item_judge;
        ImageView iv_result;
        RelativeLayout ll_item;
        public JudgeHolder(View itemView) {
            super(itemView);
            tv_item_judge = (TextView) itemView.findViewById(R.id.tv_item_judge);
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            iv_result = (ImageView) itemView.findViewById(R.id.iv_result);

        }
    }
    /**
     * Receives the bean id, the tapped row's label and its position.
     */
    public interface OnItemClickListener {

        void onItemClick(String id, String index, int position);
    }
}
