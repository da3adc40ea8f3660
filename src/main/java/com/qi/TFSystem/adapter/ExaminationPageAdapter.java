/*
 * Shows PagerResultBean entries as rows with title, year, subject and grade, plus a view button on
 * each row. Subject names come from a fixed id map built in the constructor. Grade names come from
 * a JSON list of ExaminationGrade read from SharedPreUtil once, at construction, so grades stored
 * later are not seen by this adapter. The callback receives tapped entries and is told whenever
 * the last row is bound.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.ExaminationGrade;
import com.qi.TFSystem.bean.PagerResultBean;
import com.qi.TFSystem.utils.SharedPreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExaminationPageAdapter extends RecyclerView.Adapter<ExaminationPageAdapter.ExaminationPageItem> {

    private List<PagerResultBean.DataBean> dataBeanList;

    private Context mContext;

    /**
     * Keys are subject ids as strings. An id not in the map gives null, and TextView shows null as
     * empty text.
     */
    private HashMap<String, String> subjectMap;

    private HashMap<String, String> gradesMap;

    private ExaminationPageAdapterCallback examinationPageAdapterCallback;


    public ExaminationPageAdapter(List<PagerResultBean.DataBean> dataBeanList, Context mContext) {
        this.dataBeanList = dataBeanList;
        this.mContext = mContext;
        subjectMap = new HashMap<>();
        gradesMap = new HashMap<>();
        subjectMap.put("1", "语文");
        subjectMap.put("2", "数学");
        subjectMap.put("3", "英语");
        subjectMap.put("4", "物理");
        subjectMap.put("5", "化学");
        subjectMap.put("6", "生物");
        subjectMap.put("8", "政治");
        subjectMap.put("7", "历史");
        subjectMap.put("9", "地理");
        subjectMap.put("10", "科学");
        // When nothing is stored, gradesMap stays empty and every grade cell shows empty text.
        if (SharedPreUtil.getValue("ExaminationGrades").length() > 0) {
            Gson gson = new Gson();
            List<ExaminationGrade> mlistexaminationgrades = gson.fromJson(SharedPreUtil.getValue("ExaminationGrades"), new TypeToken<ArrayList<ExaminationGrade>>() {
            }.getType());
            for (ExaminationGrade e : mlistexaminationgrades) {
                // The numeric id is turned into a string so it matches the bean's grade id by
                // string key.
                gradesMap.put("" + e.getId(), e.getName());
            }
        }
    }

    /**
     * 更新数据
     *
     * @param items
     */
    public void setDataBeanList(List<PagerResultBean.DataBean> items) {
        // The list reference is replaced, not copied, and all rows are redrawn.
        this.dataBeanList = items;
        notifyDataSetChanged();
    }

    public void setExaminationPageAdapterCallback(ExaminationPageAdapterCallback examinationPageAdapterCallback) {
        this.examinationPageAdapterCallback = examinationPageAdapterCallback;
    }

    @Override
    public ExaminationPageItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_page_examination, parent, false);
        return new ExaminationPageItem(view);
    }

    @Override
    public void onBindViewHolder(ExaminationPageItem holder, int position) {
        PagerResultBean.DataBean dataBean = dataBeanList.get(position);
        holder.mItemTitle.setText(dataBean.getTitle());
        holder.mItemYear.setText(dataBean.getYear() + "年");
        holder.mItemSubject.setText(subjectMap.get(dataBean.getSubjectid()));
        holder.mItemGrade.setText(gradesMap.get(dataBean.getGradeid()));
        if (examinationPageAdapterCallback != null) {
            // This fires each time the last row is bound. That can happen again when the row
            // scrolls back into view or after setDataBeanList, so the callback may be told more
            // than once. It is reached only when a callback is set.
            if (position == getItemCount() - 1) {
                examinationPageAdapterCallback.isEndData();
            }
            // dataBean is captured at bind time. A later rebind replaces this listener, so a tap
            // always reports the entry the row currently shows.
            holder.mItemChakan.setOnClickListener(v -> {
                examinationPageAdapterCallback.clickCallBack(dataBean);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    class ExaminationPageItem extends RecyclerView.ViewHolder {

        private TextView mItemGrade;

        private TextView mItemSubject;

        private TextView mItemYear;

        private TextView mItemQuestionCount;

        private TextView mItemTitle;

        private TextView mItemChakan;

        public ExaminationPageItem(View itemView) {
            super(itemView);
            mItemGrade = itemView.findViewById(R.id.item_grade);
            mItemSubject = itemView.findViewById(R.id.item_subject);
            mItemYear = itemView.findViewById(R.id.item_year);
            mItemQuestionCount = itemView.findViewById(R.id.item_question_count);
            mItemTitle = itemView.findViewById(R.id.item_title);
            mItemChakan = itemView.findViewById(R.id.item_chakan);
        }
    }

    public interface ExaminationPageAdapterCallback {

        void clickCallBack(PagerResultBean.DataBean dataBean);

        void isEndData();
    }
}
