/*
 * Renders one question as a RecyclerView list. Row 0 is the stem, with its HTML-like markup
 * converted into the rich text view's bracket tags. The other rows are option rows, two true/false
 * rows, or a single row that hosts a nested list of sub-questions. getItemCount and
 * getItemViewType both branch on the question's childs list and typeid. onBindViewHolder turns
 * each row's layout position into an option index by subtracting one. isAnalysis turns off clicks
 * and blank editing, and isShowAnalysis draws correct and error icons by comparing row labels with
 * getAnswer and getmAnswer. User actions leave through OnItemClickListener and
 * OnAnswerChangeListener, and setSelected feeds a chosen index back in and redraws the highlights.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;
import com.qi.TFSystem.widget.MClickRelativeLayout;

import java.util.List;

public class ChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The one question that every row reads from. When it is null, getItemCount returns 0, so no
     * row is ever bound.
     */
    private SelectBean.DataBean questionData;
    /**
     * Stem markup shown in row 0. Binding row 0 overwrites this field with the converted text, so
     * later binds and the empty-stem check in getItemCount both see that converted form.
     */
    private String topic = "";
    /**
     * Zero-based option index drawn with the chosen background. At -1 it matches no row, because
     * bound option rows always have index 0 or more. It is set by setSelected or, in analysis
     * mode, from the question's getmPosition.
     */
    private int selectPosition = -1;
    private int resultPosition = -1;
    /**
     * At -1 the stem has no number. Otherwise the stem is prefixed with index+1, so index 4 gives
     * "5.  ".
     */
    private int index = -1;
    /**
     * When true, option, judge and child clicks are not wired and the stem's blanks are made
     * unclickable.
     */
    private boolean isAnalysis = false;
    /**
     * When true, option and judge rows show correct or error icons.
     */
    private boolean isShowAnalysis = false;
    private LayoutInflater mLayoutInflater;
    private OnAnswerChangeListener onAnswerChangeListener;
    /**
     * Text that, with "&nbsp" removed, goes into the tv_height view of every option row that has
     * option content.
     */
    private String maxLenthText;

    /**
     * The id is the adapter position itself, so an id names a slot, not particular content.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Called when a blank in the stem changes. It gets the question, the per-blank answers in
     * order, and those answers joined with "&" as built in onBindViewHolder.
     */
    public interface OnAnswerChangeListener {
        void onAnswerChange(SelectBean.DataBean questionData, List<String> textAnswer, String answerText);
    }

    public void setOnAnswerChangeListener(OnAnswerChangeListener onAnswerChangeListener) {
        this.onAnswerChangeListener = onAnswerChangeListener;
    }

    /**
     * item 点击事件自定义回调
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Answering-mode constructor. Both mode flags stay false, index stays -1 so the stem is
     * unnumbered, and no row is preselected.
     */
    public ChooseAdapter(Context mContext, SelectBean.DataBean questionData, String topic, String maxLenthText) {
        this.mContext = mContext;
        this.questionData = questionData;
        this.topic = topic;
        this.maxLenthText = maxLenthText;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Review-capable constructor. Only in analysis mode is the highlighted row seeded from the
     * question's stored position; otherwise selectPosition stays -1 until setSelected is called.
     */
    public ChooseAdapter(Context context, boolean isAnalysis, boolean isShowAnalysis, SelectBean.DataBean questionData, String topic, int index, String maxLenthText) {
        this.mContext = context;
        this.isAnalysis = isAnalysis;
        this.isShowAnalysis = isShowAnalysis;
        this.questionData = questionData;
        this.topic = topic;
        this.index = index;
        this.maxLenthText = maxLenthText;
        if (isAnalysis)
            selectPosition = questionData.getmPosition();
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * View-type codes returned by getItemViewType. The string constants below are compared with
     * getTypeid().
     */
    private final int TYPE_ITEM_FOOT = 11111;
    private final int TYPE_ITEM_SELECT = 22222;
    private final int TYPE_ITEM_JUDGE = 33333;
    private final int TYPE_ITEM_CHILD = 44444;
    //选择题
    private final String TYPE_SELECT = "1";
    //判断题
    private final String TYPE_JUDGE = "3";
    //填空题
    private final String TYPE_FILLBLANK = "4";

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than foot, judge and child, including TYPE_ITEM_SELECT, falls
        // through to the option-row layout.
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ITEM_FOOT) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_topic, parent, false);
            holder = new TopicHolder(itemView);
        }
        //判断题
        else if (viewType == TYPE_ITEM_JUDGE) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_judge, parent, false);
            holder = new JudgeHolder(itemView);
        }
        //选择题的大题
        else if (viewType == TYPE_ITEM_CHILD) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_childcontent, parent, false);
            holder = new ChildHolder(itemView);
        }
        //选择题
        else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_choose, parent, false);
            holder = new ChooseHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Utils.log("这里这些:::::::" + questionData.getId() + ":<::>:" + questionData.getTopic());
        if (holder instanceof TopicHolder) {  //创建带有画横线的item
            // The two lists are paired by index in the loop below: the i-th full img tag is
            // replaced by [myImg], the i-th src and [/myImg]. This relies on both lists having the
            // same length and order.
            List<String> srcList = Utils.getSrcList(topic);
            List<String> completeSrcList = Utils.getCompleteSrcList(topic);

            TopicHolder viewHolder = (TopicHolder) holder;

            String tempText = topic;
            //处理题目中的img
            viewHolder.tv_topic.setmContext(mContext);
            //处理题目中的完整img标签
            for (int i = 0; i < srcList.size(); i++) {
                tempText = tempText.replace(completeSrcList.get(i), "[myImg]" + srcList.get(i) + "[/myImg]");
            }

            //修改填空题
            List<String> list = Utils.getUnline(topic);
            for (String a : list) {
                // Only non-empty underlined spans made entirely of whitespace are normalised: "<u>
                // </u>" becomes "<u>__________</u>". "<u></u>" has length 0 and is left as it is,
                // as is any underlined span containing visible text.
                if ((a.trim().length() == 0) && (a.length() != 0)) {
                    tempText = tempText.replace("<u>" + a + "</u>", "<u>__________</u>");
                }
            }
            // The converted text is stored back into topic rather than a local, so it persists
            // past this bind.
            topic = tempText.replace("<br>", "[br][/br]") //处理题目中的换行
                    .replace("<input type='text' class='fillBlank'/>", "[input]lazy[/input]")
                    .replace("\\hfill","");  //处理以答案中的填空题
            // Numbering depends only on index; see the field for the -1 case.
            if (index == -1) {
                viewHolder.tv_topic.setText(topic);
            } else {
                viewHolder.tv_topic.setText((index + 1) + ".  " + topic);
            }

            //处理重新填空后对对应填空的赋值
            if (questionData.getMfillAnswer() != null) {
                viewHolder.tv_topic.setTextAnswer(questionData.getMfillAnswer());
            }

            //如果是分析页面, 则直接设置填空不可点击
            if (isAnalysis) {
                viewHolder.tv_topic.setFillBlankClickable(false);
                questionData.getSubjectid();
            }

            viewHolder.tv_topic.setOnAnswerChangeListener(new FlexibleRichTextView.OnAnswerChangeListener() {
                @Override
                public void onAnswerChange(List<String> textAnswer) {

                    if (onAnswerChangeListener != null) {
                        // Joins the answers with "&" and adds no separator after the last one; an
                        // empty non-last entry contributes " &" instead of "&". Example: ["x", "",
                        // "y"] gives "x& &y", ["", "y"] gives " &y", ["x", ""] gives "x&", and an
                        // empty list gives "".
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < textAnswer.size(); i++) {
                            if (i == textAnswer.size() - 1) {
                                stringBuffer.append(textAnswer.get(i));
                            } else if (textAnswer.get(i).equals("")) {
                                stringBuffer.append(textAnswer.get(i) + " &");
                            } else {
                                stringBuffer.append(textAnswer.get(i) + "&");
                            }
                        }
                        Utils.log("填空提：：：：：" + textAnswer.toString() + "::::" + textAnswer.size());
                        onAnswerChangeListener.onAnswerChange(questionData, textAnswer, stringBuffer.toString());

                    }
                }
            });
        } else if (holder instanceof ChildHolder) {
            ChildHolder viewHolder = (ChildHolder) holder;
            // A new child adapter is built on each bind from getChilds() with the current mode
            // flags, so the nested list always follows the flags the adapter holds at bind time.
            ChooseChildAdapter adapter = new ChooseChildAdapter(mContext, isAnalysis, isShowAnalysis, questionData.getChilds());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setInitialPrefetchItemCount(4);//预加载
            viewHolder.rv_item_child.setLayoutManager(linearLayoutManager); //子RecyclerView设置线性布局管理器
            viewHolder.rv_item_child.setAdapter(adapter); //为RecyclerView设置适配器
            viewHolder.rv_item_child.setItemViewCacheSize(50);  //加载和滑动的平衡。
            viewHolder.rv_item_child.setHasFixedSize(true);
            // Nested scrolling is switched off for the inner list, and it uses a fixed size with a
            // 50-view cache, so the inner list lays out all its children inside the outer row.
            viewHolder.rv_item_child.setNestedScrollingEnabled(false);
            // Child answers reach the caller only through onChildClick, which receives this
            // question as well; in analysis mode no listener is attached.
            if (!isAnalysis) {  //如果不是解析页面， 那么才需要监听
                adapter.setOnChildClickListener(new ChooseChildAdapter.OnChildClickListener() {
                    @Override
                    public void onItemClick(String childid, String cAnswer, int mPosition) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onChildClick(questionData, childid, cAnswer, mPosition);
                        }
                    }
                });
            }
        } else {
            // Row 0 is the stem, so layout position 1 maps to option index 0, position 2 to index
            // 1, and so on. This index is compared with selectPosition and passed to the click
            // listeners.
            int mPosition = holder.getLayoutPosition() - 1;  //获取当前条目position
            if (holder instanceof ChooseHolder) {
                ChooseHolder viewHolder = (ChooseHolder) holder;
                //设置item_choose内容
                if (questionData.getOption().size() == 0 && (questionData.getAnswer().toString().contains("①") || questionData.getAnswer().toString().contains("②")
                        || questionData.getAnswer().toString().contains("③") || questionData.getAnswer().toString().contains("④") || questionData.getAnswer().toString().contains("⑤") || questionData.getAnswer().toString().contains("⑥"))) {
                    if (viewHolder.getLayoutPosition() == 1) {
                        viewHolder.tv_item_index.setText("①");
                    } else if (viewHolder.getLayoutPosition() == 2) {
                        viewHolder.tv_item_index.setText("②");
                    } else if (viewHolder.getLayoutPosition() == 3) {
                        viewHolder.tv_item_index.setText("③");
                    } else if (viewHolder.getLayoutPosition() == 4) {
                        viewHolder.tv_item_index.setText("④");
                    } else if (viewHolder.getLayoutPosition() == 5) {
                        viewHolder.tv_item_index.setText("⑤");
                    } else if (viewHolder.getLayoutPosition() == 6) {
                        viewHolder.tv_item_index.setText("⑥");
                    }
                } else {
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

                    //判断显示对错
                    if (isShowAnalysis) {
                        //如果用户回答正确
                        if ((questionData.getAnswer().equals(questionData.getmAnswer()) && viewHolder.tv_item_index.getText().toString().equals(questionData.getmAnswer()))) {
                            // This icon is used when both answers are equal and this row's label
                            // equals them. Labels are single characters, so an answer such as "AB"
                            // matches no row and every icon is hidden.
                            viewHolder.iv_result.setVisibility(View.VISIBLE);
                            viewHolder.iv_result.setImageResource(R.drawable.img_correct);
                        } else if ((!questionData.getAnswer().equals(questionData.getmAnswer()) && (viewHolder.tv_item_index.getText().toString().equals(questionData.getmAnswer())))) {
                            // When the two answers differ, the row labelled with getmAnswer gets
                            // the error icon and the row labelled with getAnswer gets the correct
                            // icon. Example: answer "B" and getmAnswer "C" give error on C,
                            // correct on B, and hidden icons on A and D.
                            viewHolder.iv_result.setVisibility(View.VISIBLE);
                            viewHolder.iv_result.setImageResource((R.drawable.img_error));
                        } else if ((!questionData.getAnswer().equals(questionData.getmAnswer()) && (viewHolder.tv_item_index.getText().toString().equals(questionData.getAnswer())))) {
                            viewHolder.iv_result.setVisibility(View.VISIBLE);
                            viewHolder.iv_result.setImageResource((R.drawable.img_correct));
                        } else {
                            viewHolder.iv_result.setVisibility(View.GONE);
                        }
                    }
                    // In analysis mode only the user's wrong pick is marked here. Without the
                    // right/wrong marks, other rows have their mark hidden.
                    if (isAnalysis) {
                        if ((!questionData.getAnswer().equals(questionData.getmAnswer()) && (viewHolder.tv_item_index.getText().toString().equals(questionData.getmAnswer())))) {
                            viewHolder.iv_result.setVisibility(View.VISIBLE);
                            viewHolder.iv_result.setImageResource((R.drawable.img_error));
                        } else if (!isShowAnalysis) {
                            viewHolder.iv_result.setVisibility(View.GONE);
                        }
                    }

                    // Content is filled only when an option string exists for this index. Rows
                    // built from answer letters alone, with no options, show just their label.
                    if (questionData.getOption().size() - 1 >= mPosition) {

                        String str = questionData.getOption().get(mPosition);
                        List<String> srcList = Utils.getSrcList(str);
                        List<String> completeSrcList = Utils.getCompleteSrcList(str);

                        String title = str;
                        //处理options中的完整img标签
                        for (int i = 0; i < srcList.size(); i++) {
                            // Same index pairing of full img tags and src values as in the stem.
                            // "\hfill" markers are then stripped from the option text.
                            title = title.replace(completeSrcList.get(i), "[myImg]" + srcList.get(i) + "[/myImg]");
                        }

                        viewHolder.tv_item_content.setText(title.replace("\\hfill",""));

                        viewHolder.tv_height.setText(maxLenthText.replace("&nbsp", ""));
                    }
                }

                // Each bind sets one of the two backgrounds explicitly, so a recycled row never
                // keeps a stale highlight.
                if (mPosition == selectPosition) {
                    //选中样式
                    viewHolder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_choose);
                } else {
                    viewHolder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
                }

                // The click reports the question, the zero-based index and the row's label (A–F or
                // ①–⑥). The adapter does not change selectPosition itself; the highlight moves
                // only when setSelected is called.
                if (!isAnalysis) {
                    //如果是解析页面, 则不给予点击, 所以两者互斥
                    viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(questionData, mPosition, viewHolder.tv_item_index.getText().toString());

                            }
                        }
                    });
                }

            } else if (holder instanceof JudgeHolder) {
                JudgeHolder viewHolder = (JudgeHolder) holder;
                //设置item_judge内容
                if (viewHolder.getLayoutPosition() == 1) {
                    // Judge labels are these literal words for true (position 1) and false
                    // (position 2). The marking below compares these words with getAnswer and
                    // getmAnswer, so an icon appears only when those hold the same words.
                    viewHolder.tv_item_judge.setText("正确");
                } else if (viewHolder.getLayoutPosition() == 2) {
                    viewHolder.tv_item_judge.setText("错误");
                }

                //判断显示对错
                if (isShowAnalysis) {
                    //如果用户回答正确
                    if (questionData.getAnswer().equals(questionData.getmAnswer()) && (viewHolder.tv_item_judge.getText().toString().equals(questionData.getmAnswer()))) {
                        viewHolder.iv_result.setVisibility(View.VISIBLE);
                        viewHolder.iv_result.setImageResource(R.drawable.img_correct);
                    } else if ((!questionData.getAnswer().equals(questionData.getmAnswer()) && (viewHolder.tv_item_judge.getText().toString().equals(questionData.getmAnswer())))) {
                        viewHolder.iv_result.setVisibility(View.VISIBLE);
                        viewHolder.iv_result.setImageResource((R.drawable.img_error));
                    } else if ((!questionData.getAnswer().equals(questionData.getmAnswer()) && (viewHolder.tv_item_judge.getText().toString().equals(questionData.getAnswer())))) {
                        viewHolder.iv_result.setVisibility(View.VISIBLE);
                        viewHolder.iv_result.setImageResource((R.drawable.img_correct));
                    } else {
                        viewHolder.iv_result.setVisibility(View.GONE);
                    }
                }

                // Judge rows have no analysis-only marking step, so their icons depend on
                // isShowAnalysis alone. The highlight uses the same zero-based index: 0 for the
                // true row, 1 for the false row.
                if (mPosition == selectPosition) {
                    //选中样式
                    viewHolder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_choose);
                } else {
                    viewHolder.ll_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
                }

                if (!isAnalysis) {
                    //如果是解析页面, 则不给予点击, 所以两者互斥
                    viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                // Reports index 0 or 1 together with the word shown on the row.
                                onItemClickListener.onItemClick(questionData, mPosition, viewHolder.tv_item_judge.getText().toString());
                            }
                        }
                    });

                }
            }
        }

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A span lookup is installed only for a GridLayoutManager. With a span count of 2, the
        // stem spans 2 columns and each option row spans 1, so options sit two per line.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager g = (GridLayoutManager) manager;
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    getItemViewType(position);
                    if (TYPE_ITEM_FOOT == getItemViewType(position)) {      //题干占满一整行
                        int spanCount = g.getSpanCount();
                        return spanCount;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the stem for every question type.
        if (position == 0) { //是否是第一个
            return TYPE_ITEM_FOOT;
        }

        //如果是大题的话，有题干
        if (questionData.getChilds().size() > 0) {
            return TYPE_ITEM_CHILD;
        }else if (questionData.getTypeid().equals(TYPE_SELECT)) { //选择题
            return TYPE_ITEM_SELECT;
        } else if (questionData.getTypeid().equals(TYPE_JUDGE)) { //判断题
            return TYPE_ITEM_JUDGE;
        } else {
            // Other typeids, such as fill-blank "4", map to the option layout. getItemCount
            // returns 1 for them, so only the stem row exists and the blanks live inside it.
            return TYPE_ITEM_SELECT;   //填空题返回为正常选项
        }


    }

// 返回整个RecyclerView列表中的条目数。
    @Override
    public int getItemCount() {
        // The count must agree with getItemViewType and with the binding rule: row 0 is the stem
        // and rows 1 to n-1 are option indexes 0 to n-2.
        int len;
        if (questionData != null) {
            if (questionData.getChilds().size() > 0) {  //如果大题的size为大于0的话
                // The stem plus one row holding the whole nested child list.
                len = 2;
            } else if (questionData.getTypeid().equals(TYPE_SELECT)) {
                // A choice question with no option strings builds its rows from the answer text.
                // It needs a circled ①–⑥ or a letter A–D in the answer. The base count is 5: the
                // stem plus four rows. An E or ⑤ adds a sixth row. E with F, or any ⑥, gives 7.
                // An answer containing F but not E stays at 5.
                if (questionData.getOption().size() == 0 && (questionData.getAnswer().toString().contains("①")
                        || questionData.getAnswer().toString().contains("②") || questionData.getAnswer().toString().contains("③")
                        || questionData.getAnswer().toString().contains("④") || questionData.getAnswer().toString().contains("⑤") || questionData.getAnswer().toString().contains("⑥")) || (questionData.getOption().size() == 0 && (questionData.getAnswer().toString().contains("A")
                        || questionData.getAnswer().toString().contains("B") || questionData.getAnswer().toString().contains("C") || questionData.getAnswer().toString().contains("D")))) { //选择填空题
                    // Example: answer "BE" contains E but not F, so len is 6: the stem plus rows
                    // labelled A to E. Answer "AC" gives 5: the stem plus rows A to D.
                    if ((questionData.getAnswer().toString().contains("E") && questionData.getAnswer().toString().contains("F")) ||
                            questionData.getAnswer().toString().contains("⑥")) {
                        len = 7;
                    } else {
                        if (questionData.getAnswer().toString().contains("E") || questionData.getAnswer().toString().contains("⑤")) {
                            len = 6;
                        } else {
                            len = 5;
                        }
                    }
                } else {
                    if (questionData.getOption().size() > 0) {
                        // Four option strings give 5 rows: the stem plus one row per option.
                        len = questionData.getOption().size() + 1;  //选项字符串 大于 0   加上第一个 题目
                    } else {
                        // No options and no recognised answer markers leave only the stem row, or
                        // no rows at all if the stem text is empty.
                        if (topic.equals("")) {
                            len = 0;
                        } else {
                            len = 1;
                        }
                    }
                }

            } else if (questionData.getTypeid().equals(TYPE_JUDGE)) {
                // The stem plus the true row and the false row.
                len = 3;     //判断题 正确 选项
            } else {
                len = 1;    //填空题
            }
        } else {
            len = 0;
        }
        return len;
    }

    /**
     * 选择题目的viewHolder
     */
    private class ChooseHolder extends RecyclerView.ViewHolder {
        //选项
        TextView tv_item_index;
        //正误标志
        ImageView iv_result;
        //选项内容
        FlexibleRichTextView tv_item_content;
        /**
         * Receives maxLenthText in every row that has option content.
         */
        TextView tv_height;
        //整个条目
        MClickRelativeLayout ll_item;

        /**
         * Views are looked up once per holder from the option-row layout and reused on every
         * rebind.
         */
        public ChooseHolder(View itemView) {
            super(itemView);
            tv_item_index = itemView.findViewById(R.id.tv_item_index);
            iv_result = itemView.findViewById(R.id.iv_result);
            tv_item_content = itemView.findViewById(R.id.tv_item_content);
            tv_height = itemView.findViewById(R.id.tv_height);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    //大题题干内容
    private class TopicHolder extends RecyclerView.ViewHolder {
        /**
         * Receives the converted stem text and the stored blank answers, and reports blank changes
         * to the adapter.
         */
        FlexibleRichTextView tv_topic;
        public TopicHolder(View itemView) {
            super(itemView);
            tv_topic = (FlexibleRichTextView) itemView.findViewById(R.id.tv_topic);
        }
    }

    //判断题
    private class JudgeHolder extends RecyclerView.ViewHolder {
        /**
         * Shows the true or false word that is compared with the answers.
         */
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
    //选择题里面的大题
    private class ChildHolder extends RecyclerView.ViewHolder {
        /**
         * Hosts the nested list driven by ChooseChildAdapter.
         */
        RecyclerView rv_item_child;
        public ChildHolder(View itemView) {
            super(itemView);
            rv_item_child = (RecyclerView) itemView.findViewById(R.id.rv_item_child);
        }
    }

    //用于显示答题界面时的选中和错误标志
    public void setSelected(int selectPosition) {
        // Stores the zero-based option index (layout position minus 1) and rebinds every row, so
        // the previously chosen row loses its highlight.
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    //用于显示答题界面时的选中和错误标志
    public void setErrorResult(int resultPosition) {
        this.resultPosition = resultPosition;
        notifyDataSetChanged();
    }

    /**
     * onItemClick comes from option and judge rows with the zero-based index and the row label.
     * onChildClick comes from the nested child list. Neither is wired in analysis mode.
     */
    public interface OnItemClickListener {
        void onItemClick(SelectBean.DataBean questionData, int mPosition, String mAnswer);
        void onChildClick(SelectBean.DataBean questionData, String childid, String cAnswer, int mPosition);
    }

}
