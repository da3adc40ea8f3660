/*
 * Lists strings from mSubjectList as tappable tabs, with one tab highlighted, and lets a callback
 * refuse or follow each choice. mSubjectList and mSubjectIdList are parallel lists read at the
 * same index, so they must be the same length. A tap first calls startClick; only if it returns
 * true does the tab become chosen and EndClick run. setItemChoose with an id and initStartData
 * send a choice made in code through the same two-step callback.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;

import java.util.List;

public class ExPagerSubjectAdapter extends RecyclerView.Adapter<ExPagerSubjectAdapter.ExPagerSubjectItem> {

    private Context mContext;

    private List<String> mSubjectList;

    private List<String> mSubjectIdList;

    /**
     * Index into both lists. It starts at 0, so the first tab is highlighted and getChoose returns
     * the first id before any tap.
     */
    private int choose = 0;

    private ExPagerSubjectCallBack exPagerSubjectCallBack;

    public ExPagerSubjectAdapter(Context mContext, List<String> mSubjectList, List<String> mSubjectIdList) {
        this.mContext = mContext;
        this.mSubjectList = mSubjectList;
        this.mSubjectIdList = mSubjectIdList;
    }

    @Override
    public ExPagerSubjectItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExPagerSubjectItem(LayoutInflater.from(mContext).inflate(R.layout.item_expagersubject, parent, false));
    }

    @Override
    public void onBindViewHolder(ExPagerSubjectItem holder, int position) {
        // The transparent background is set first, so a recycled view that was highlighted is
        // reset before the chosen check.
        holder.subjectitem.setBackgroundResource(R.drawable.alauncher_bold_touming);
        if (choose == position) {
            holder.subjectitem.setBackgroundResource(R.drawable.alauncher_bold_deepgreen);
        }
        holder.subjectitem.setText(mSubjectList.get(position));
        holder.subjectitem.setOnClickListener(v -> {
            if (exPagerSubjectCallBack != null) {
                if (exPagerSubjectCallBack.startClick(mSubjectList.get(position),
                        mSubjectIdList.get(position))) {
                    setItemChoose(position);
                    exPagerSubjectCallBack.EndClick(mSubjectList.get(position),
                            mSubjectIdList.get(position));
                }
            }
        });
    }

    public void setItemChoose(int pos) {
        choose = pos;
        notifyDataSetChanged();
    }

    /**
     * indexOf gives -1 for an id that is not in the list, and the later get(-1) throws
     * IndexOutOfBoundsException.
     */
    public void setItemChoose(String subectId) {
        initStartData(mSubjectIdList.indexOf(subectId));
    }

    public void initStartData(int pos) {
        // choose is updated before the callback is asked, so getChoose reports pos even when
        // startClick returns false or no callback is set. The highlight is redrawn only when
        // startClick returns true.
        choose = pos;
        if (exPagerSubjectCallBack != null) {
            if (exPagerSubjectCallBack.startClick(mSubjectList.get(pos),
                    mSubjectIdList.get(pos))) {
                setItemChoose(pos);
                exPagerSubjectCallBack.EndClick(mSubjectList.get(pos),
                        mSubjectIdList.get(pos));
            }
        }
    }

    public String getChoose() {
        return mSubjectIdList.get(choose);
    }

    public void setExPagerSubjectCallBack(ExPagerSubjectCallBack exPagerSubjectCallBack) {
        this.exPagerSubjectCallBack = exPagerSubjectCallBack;
    }

    @Override
    public int getItemCount() {
        return mSubjectList.size();
    }

    public interface ExPagerSubjectCallBack {

        boolean startClick(String pos, String id);

        void EndClick(String pos, String id);
    }

    class ExPagerSubjectItem extends RecyclerView.ViewHolder {
        TextView subjectitem;

        public ExPagerSubjectItem(View itemView) {
            super(itemView);
            subjectitem = itemView.findViewById(R.id.tv_exp_subject);
        }
    }
}
