/*
 * Shows uploaded learning-record history as items with a subject name, completion time and score,
 * each item half as wide as the RecyclerView. The item layout follows the saved theme: the default
 * theme uses the light layout and any other theme the black one. If a listener has been set,
 * tapping an item's ll_check area passes that view, its position and its bean to the listener.
 * update swaps in a new list and redraws every item.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.H5GetAiCePingListItemBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

/**
 * @description: 学情上传的历史数据Adapter
 **/

public class XueqingHistoryRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<H5GetAiCePingListItemBean> strDatas;//传递过来的数据源

    public interface OnItemClickListener {
        /**
         * The callback may throw ClassNotFoundException; the click handler catches it and prints
         * the stack trace.
         */
        void onItemClick(View view, int position, H5GetAiCePingListItemBean listbean) throws ClassNotFoundException;
    }
    /**
     * Read only in onBindViewHolder, so it must be set before items are bound for their clicks to
     * be handled.
     */
    OnItemClickListener mOnItemClickListener;

    //设置item点击事件
    public void setOnItemCilckListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public XueqingHistoryRvAdapter(Context mContext, List<H5GetAiCePingListItemBean> strDatas) {
        this.mContext = mContext;
        this.strDatas = strDatas;
    }

    /**
     * @Description 创建RecyclerView的ViewHolder
     **/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view ;
        // The theme is read when a holder is created, so holders built before a theme change keep
        // their old layout until they are recreated.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_xueqing_history_item, viewGroup, false);

        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.rv_item_xueqing_history_item_black, viewGroup, false);

        }
        ViewHolder holder = new ViewHolder(view);
        // Uses the parent's current laid-out width; a 1080 px wide RecyclerView gives items 540 px
        // wide.
        int recyWidth = viewGroup.getWidth();
        //设置当前item的宽度
        holder.itemView.getLayoutParams().width = recyWidth/2;

        Log.e("lttttt","::::::::::"+recyWidth);

        return holder;
    }

    /**
     * @Description 渲染UI
     **/
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // Reads the bean by the holder's layout position rather than by the position argument.
        H5GetAiCePingListItemBean h5GetAiCePingListItemBean = strDatas.get(viewHolder.getLayoutPosition());
        //渲染UI
        holder.tv_item_subject.setText(Utils.getSubjectById(h5GetAiCePingListItemBean.getSubjectid() + ""));
        holder.tv_item_time.setText(h5GetAiCePingListItemBean.getCompleteTime()+"");
        holder.tv_item_score.setText(h5GetAiCePingListItemBean.getCompleteScore()+"");

        // When no listener is set, no click handler is attached, and a holder keeps any handler
        // set on an earlier bind.
        if (mOnItemClickListener != null) {
            //为ItemView添加监听事件
            holder.ll_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the bean matches the item as it is
                    // laid out at that moment.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    try {
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ll_check, layoutPosition, strDatas.get(layoutPosition));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });

        }

    }

    /**
     * @Description 获取数据的数量
     **/
    @Override
    public int getItemCount() {
        // A null or empty list both give 0 items, so a null list never reaches strDatas.get.
        return (strDatas != null && strDatas.size() > 0) ? strDatas.size() : 0;
    }

    /**
     * @Description 刷新数据
     **/
    public void update(List<H5GetAiCePingListItemBean> datas) {
        // Keeps the given list itself, not a copy, and rebinds every item.
        strDatas = datas;
        notifyDataSetChanged();
    }

    //将holder中的控件实例化并实现holder的复用
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_item_subject;
        TextView tv_item_score;
        TextView tv_item_check;
        TextView tv_item_time;

        LinearLayout ill_item;

        LinearLayout ll_check;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_subject = (TextView) itemView.findViewById(R.id.tv_item_subject);
            tv_item_score = (TextView) itemView.findViewById(R.id.tv_item_score);
            tv_item_check = (TextView) itemView.findViewById(R.id.tv_item_check);
            tv_item_time = (TextView) itemView.findViewById(R.id.tv_item_time);

            // Bound to R.id.ll_item; the click area is ll_check.
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);

            ll_check = (LinearLayout) itemView.findViewById(R.id.ll_check);
        }
    }

}
