/*
 * Shows a numbered grid of question results, one cell per question, coloured green when the
 * question counts as correct and red otherwise. onBindViewHolder picks the colour from the
 * question's type id. Types "1" and "3" compare given and expected answers, either for each child
 * question or for the question itself. Type "4" compares fill-in blanks one by one after trimming.
 * Clicks go to the listener with the cell's layout position.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;

import java.util.List;

public class TestResultRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SelectBean.DataBean> sDatas;
    private Context mContext;
    private int seletedPosition;

    /**
     * 4、创建ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item_result);
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }


    /**
     * 实例化构造者
     */
    public TestResultRecyclerAdapter(Context mContext, List<SelectBean.DataBean> sDatas) {
        this.mContext = mContext;
        this.sDatas = sDatas;
    }


    /**
     * 6、创建接口，设置监听
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position) throws ClassNotFoundException;
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemCilckListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 1、创建自定义的适配器，需要继承RecyclerView.Adapter
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //三、将布局填充进来
        //LayoutInflater.from(mContext),获得布局填充器
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_testresult, viewGroup, false));
    }

    /**
     * 3、关联ViewHolder和适配器
     * onBindViewHolder(ViewHolder viewHolder, int position)：就是通过拿到的ViewHolder对象来为item布局设置显示的数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        int layoutPosition = viewHolder.getLayoutPosition();
        ViewHolder vh = (ViewHolder) viewHolder;
        // Labels are one-based: layout position 0 shows "1".
        vh.tv_item.setText("" + (layoutPosition + 1));

        SelectBean.DataBean listBean = sDatas.get(layoutPosition);
        int deuleTrueCount = 0;
        int deuleFalseCount = 0;
        // Type ids are compared as strings; any id other than "1", "3" or "4" sets no background
        // here, so the cell keeps whatever background it already had.
        if (listBean.getTypeid().equals("1") || listBean.getTypeid().equals("3")) {//选择题、判断

            // A question with children is judged as a whole from its children.
            if (listBean.getChilds().size() > 0) {//子题--复合题
                for (SelectBean.DataBean.ChildsBean childsBean : listBean.getChilds()) {
                    // A child with no recorded answer (null) counts as wrong.
                    if (childsBean.getMcAnswer() != null) {
                        if (childsBean.getMcAnswer().equals(childsBean.getAnswer())) {
                            deuleTrueCount++;
                        } else {
                            deuleFalseCount++;
                        }
                    } else {
                        deuleFalseCount++;
                    }
                }
                // Green needs at least one right child and no wrong ones. Three children answered
                // A, null, C against A, B, C give 2 right and 1 wrong, so the cell is red.
                if (deuleFalseCount == 0 && deuleTrueCount > 0) {
                    vh.tv_item.setBackgroundResource(R.drawable.alauncher_shape_green);
                } else {
                    vh.tv_item.setBackgroundResource(R.drawable.alauncher_shape_red);
                }
            } else {//其他题型
                // With no children, the expected answer from getAnswer is compared with getmAnswer
                // using equals.
                if (listBean.getAnswer().equals(listBean.getmAnswer())) {
                    vh.tv_item.setBackgroundResource(R.drawable.alauncher_shape_green);
                } else {
                    vh.tv_item.setBackgroundResource(R.drawable.alauncher_shape_red);
                }
            }
        } else if (listBean.getTypeid().equals("4")) {//填空题
            try {
                // For fill-in questions the answer is treated as a list of strings; if it is not a
                // list, the cast fails, the catch below handles it, and the cell turns red.
                List<String> answer = (List<String>) listBean.getAnswer();
                // Missing input, or a different number of blanks than expected, marks the question
                // wrong without comparing any blank.
                if (listBean.getMfillAnswer() == null || listBean.getMfillAnswer().size() != answer.size()) {
                    ((ViewHolder) viewHolder).tv_item.setBackgroundResource(R.drawable.alauncher_shape_red);
                } else {
                    int trueSize = 0;
                    for (int j = 0; j < answer.size(); j++) {
                        // Each blank is compared after trimming both sides, so "  x " matches "x".
                        if (answer.get(j).trim().equals(((String) listBean.getMfillAnswer().get(j)).trim())) {
                            trueSize++;
                        }
                    }

                    // Every blank must match, so 2 right out of 3 gives red, unless getIsTure
                    // returns "1", which makes the cell green regardless of the count.
                    if (trueSize == answer.size() || listBean.getIsTure().equals("1")) {
                        ((ViewHolder) viewHolder).tv_item.setBackgroundResource(R.drawable.alauncher_shape_green);
                    } else {
                        ((ViewHolder) viewHolder).tv_item.setBackgroundResource(R.drawable.alauncher_shape_red);
                    }
                }
            } catch (Exception e) {
                // Any failure during the check, such as a null blank or an element of another
                // type, falls back to red.
                vh.tv_item.setBackgroundResource(R.drawable.alauncher_shape_red);
                e.printStackTrace();
            }

        }


        //四、给R.id.ll_item设置点击事件
        if (mOnItemClickListener != null) {
            vh.ill_item.setOnClickListener(new View.OnClickListener() {//点击
                @Override
                public void onClick(View v) {
                    // Read when the click happens, so the reported index is the cell's current
                    // layout position.
                    int position = viewHolder.getLayoutPosition();  //此条点击事件的角标
                    try {
                        //回调接口，把角标传给调用处
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, position);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * 二、返回子布局个数
     */
    @Override
    public int getItemCount() {
        return sDatas.size() > 0 ? sDatas.size() : 0;
    }


    /**
     * 设置选中
     *
     * @param position 角标
     */
    public void setSeleted(int position) {
        this.seletedPosition = position;
        notifyDataSetChanged();
    }
}
