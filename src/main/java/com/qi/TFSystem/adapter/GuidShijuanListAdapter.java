/*
 * RecyclerView adapter for GuidShijuanListBean.DataBean records (papers). The unit name fills both
 * the title and type views, and the row also shows the created count with "题" and the creation
 * time. The score area depends on getShijuan_state(). In state 2 it shows the score in a larger
 * size together with the defen label. In every other state it shows "待批改" in a smaller size and
 * hides the label. Row taps and delete taps go to an optional OnItemClickListener, and a
 * successful row tap also calls setSeleted, which rebinds the list.
 */
package com.qi.TFSystem.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.GuidShijuanListBean;

import java.util.List;

public class GuidShijuanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and replaced by upDate. A null value counts as zero rows.
     */
    private List<GuidShijuanListBean.DataBean> strDatas;
    OnItemClickListener mOnItemClickListener;
    private int seletedPosition;

    public void setOnItemCilckListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public GuidShijuanListAdapter(Context context, List<GuidShijuanListBean.DataBean> strDatas) {
        this.mContext = context;
        this.strDatas = strDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GuidShijuanListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_ad_guid, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final GuidShijuanListAdapter.ViewHolder holder = (GuidShijuanListAdapter.ViewHolder) viewHolder;
        final int pos = viewHolder.getLayoutPosition();
        // The title view shows the unit name, the same value written to tv_type below.
        holder.tv_book.setText(strDatas.get(pos).getUnitName());
        holder.tv_total.setText(strDatas.get(pos).getCreateCount() + "题");
        holder.tv_time.setText(strDatas.get(pos).getCreateTime());
        holder.tv_type.setText(strDatas.get(pos).getUnitName());
        // Any state other than 2 takes the else branch, so unknown states also show the pending
        // text.
        int shijuan_state = strDatas.get(pos).getShijuan_state();//2为批阅完成，显示得分
        if (shijuan_state == 2) {//已批阅，显示分数
            // getDimension returns pixels already scaled for the screen, so the size is applied
            // with COMPLEX_UNIT_PX to avoid scaling it a second time.
            float dimension = mContext.getResources().getDimension(R.dimen.dp_35);//获取资源文件中的值
            holder.tv_score.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
            // Concatenating "" turns the score into text instead of a resource id passed to
            // setText.
            holder.tv_score.setText(strDatas.get(pos).getCompleteScore() + "");
            holder.tv_defen_txt.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the text size, text and label visibility, so a recycled holder
            // never keeps the previous paper's score styling.
            float dimen = mContext.getResources().getDimension(R.dimen.dp_25);//获取资源文件中的值
            holder.tv_score.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen);
            holder.tv_score.setText("待批改");
            holder.tv_defen_txt.setVisibility(View.GONE);
        }
        // Click listeners are attached only if a listener is set at bind time.
        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // setSeleted runs only if onItemClick returns normally. If it throws
                        // ClassNotFoundException, the trace is printed and the selection is left
                        // unchanged.
                        mOnItemClickListener.onItemClick(pos);
                        setSeleted(pos);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position given to onBindViewHolder. The adapter never removes
                    // the item itself.
                    mOnItemClickListener.onItemDelete(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return strDatas != null && strDatas.size() > 0 ? strDatas.size() : 0;
    }

    public void setSeleted(int position) {
        seletedPosition = position;
        // The full rebind re-attaches every row's listeners with their current positions.
        notifyDataSetChanged();
    }

    public void upDate(List<GuidShijuanListBean.DataBean> beans) {
        // The new list replaces the old one and every row is rebound.
        this.strDatas = beans;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {//自定义监听接口
        /**
         * The checked exception lets implementations fail the row tap. The adapter handles it by
         * printing the trace.
         */
        void onItemClick(int position) throws ClassNotFoundException;

        void onItemDelete(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_book, tv_score,tv_defen_txt, tv_total, tv_time, tv_type;
        ImageView iv_delete;
        RelativeLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_book = itemView.findViewById(R.id.tv_book);
            tv_score = itemView.findViewById(R.id.tv_score);
            // tv_defen_txt is shown only for papers in state 2 and hidden for all others.
            tv_defen_txt = itemView.findViewById(R.id.tv_defen_txt);
            tv_total = itemView.findViewById(R.id.tv_total);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_type = itemView.findViewById(R.id.tv_type);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            ill_item = itemView.findViewById(R.id.ll_item);

        }
    }
}
