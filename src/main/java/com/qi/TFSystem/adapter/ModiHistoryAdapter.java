/*
 * Lists a student's past tests from a ModiHistoryBean in a RecyclerView, one row per test showing
 * score, subject name and date. The subject name is looked up from a fixed ten-name list by the
 * numeric subject id, and rows alternate background. Tapping a row's detail view reports its
 * position and subject name to the registered OnItemClickListener. update swaps the bean and
 * redraws all rows.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.ModiHistoryBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModiHistoryAdapter extends RecyclerView.Adapter<ModiHistoryAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理", "科学"));
    /**
     * Parallel to mSubjectList: id "1" names the first subject, and so on up to "10".
     */
    private List<String> mSubjectIdList = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"));
    private ModiHistoryBean list;

    public ModiHistoryAdapter(Context context, ModiHistoryBean list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_modi_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Reads by the holder's layout position rather than the position argument.
        ModiHistoryBean.TestListBean testListBean = list.getTestList().get(viewHolder.getLayoutPosition());
        viewHolder.tv_score.setText(testListBean.getCompleteScore() + "");
        // Subject ids are 1-based: subjectid "2" gives index 1, "数学". An id outside 1 to 10, or a
        // non-numeric id, throws.
        viewHolder.tv_subject.setText(mSubjectList.get(Integer.valueOf(testListBean.getSubjectid()) - 1));
        // Keeps the first ten characters of the time string, which must be at least ten characters
        // long.
        viewHolder.tv_time.setText(testListBean.getCtrTime().substring(0, 10));
        // Odd layout positions get the gray drawable and even ones white. Both branches set a
        // background so recycled rows don't keep the wrong stripe.
        if (viewHolder.getLayoutPosition() % 2 != 0) {
            viewHolder.ll_item_history.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
        } else {
            viewHolder.ll_item_history.setBackgroundColor(Color.WHITE);
        }
        // The listener is checked on each click, so one set after binding still receives taps, and
        // the position is read at click time.
        viewHolder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(viewHolder.getLayoutPosition(), viewHolder.tv_subject.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null bean gives 0 rows; the bean's test list itself must not be null.
        return (list != null && list.getTestList().size() > 0) ? list.getTestList().size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, String title);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_item_history;
        TextView tv_subject, tv_score, tv_time, tv_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item_history = itemView.findViewById(R.id.ll_item);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_subject = itemView.findViewById(R.id.tv_subject);
            tv_detail = itemView.findViewById(R.id.tv_detail);

        }

    }

    public void update(ModiHistoryBean list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
