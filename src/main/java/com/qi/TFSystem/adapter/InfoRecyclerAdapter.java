/*
 * Builds a fixed list of ten subject rows, each pairing an icon with a subject name and, when the
 * local greenDAO store has a record for that subject, its press and grade. Every bind queries the
 * store by subject name and shows the first match, or a bind prompt when there is none. A click
 * hands the subject name to the listener given to setOnItemCilckListener.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.db.DbBeanDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择学科资料
 */
public class InfoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    public InfoRecyclerAdapter(Context context) {
        mContext = context;
    }


    /**
     * Icons here and names below are parallel lists: index i of one belongs with index i of the
     * other, so both must keep the same length and order; the row count comes from this list.
     */
    private List<Integer> nDatas = new ArrayList<>(Arrays.asList(
            R.drawable.icon_info_yw,
            R.drawable.icon_info_sx,
            R.drawable.icon_info_yy,
            R.drawable.icon_info_wl,
            R.drawable.icon_info_hx,
            R.drawable.icon_info_sw,
            R.drawable.icon_info_zz,
            R.drawable.icon_info_ls,
            R.drawable.icon_info_dl,
            R.drawable.icon_info_kx));

    private List<String> sDatas = new ArrayList<>(Arrays.asList(
            "语文",
            "数学",
            "英语",
            "物理",
            "化学",
            "生物",
            "政治",
            "历史",
            "地理",
            "科学"));

    /**
     * Holds only the latest bind's query result and is overwritten on every bind.
     */
    private List<DbBean> list;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_item_subject;
        TextView tv_item_press;
        TextView tv_item_grade;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_item_subject = itemView.findViewById(R.id.iv_item_subject);
            tv_item_press = itemView.findViewById(R.id.tv_item_press);
            tv_item_grade = itemView.findViewById(R.id.tv_item_grade);
            ill_item = itemView.findViewById(R.id.ll_item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_infosubject, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The position is read once and captured, so the click reports the subject this row showed
        // when bound.
        final int pos = holder.getLayoutPosition();
        ViewHolder viewHolder = ((ViewHolder) holder);
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(sDatas.get(pos))).list();

        if (list.size() > 0) {
            // Only the first matching record is used, and the press is appended directly to the
            // name, so a 数学 record with press "X" reads "数学X".
            viewHolder.tv_item_press.setText(sDatas.get(pos) + list.get(0).getPress());
            viewHolder.tv_item_grade.setText(list.get(0).getGrade());

        } else {
            // No record for this subject: the grade slot shows a bind prompt and the press slot
            // shows the bare name.
            viewHolder.tv_item_grade.setText("点击绑定");
            viewHolder.tv_item_press.setText(sDatas.get(pos));
        }
        viewHolder.iv_item_subject.setImageResource(nDatas.get(pos));

        // A listener set after this bind does not reach this row until it is bound again.
        if (mOnItemClickListener != null) {
            viewHolder.ill_item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The listener interface declares ClassNotFoundException, so it is caught here
                    // and only printed.
                    try {
                        mOnItemClickListener.onItemClick(sDatas.get(pos));
                    } catch (
                            ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Always ten, since the icon list is fixed at construction.
        return nDatas.size() > 0 ? nDatas.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(String subject) throws ClassNotFoundException;
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemCilckListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
