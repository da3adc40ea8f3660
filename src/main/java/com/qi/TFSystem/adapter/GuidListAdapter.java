/*
 * RecyclerView adapter for a list of GuidListBean records. Each row shows the book name, the
 * completed count with the suffix "题", the creation time, the score and the unit name. Row taps
 * and delete-icon taps go to an optional OnItemClickListener. A row tap also calls setSeleted,
 * which rebinds the whole list.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.GuidListBean;

import java.util.List;

public class GuidListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<GuidListBean> strDatas;
    OnItemClickListener mOnItemClickListener;
    private int seletedPosition;

    public void setOnItemCilckListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public GuidListAdapter(Context context, List<GuidListBean> strDatas) {
        this.mContext = context;
        this.strDatas = strDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GuidListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_ad_guid, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final GuidListAdapter.ViewHolder holder = (GuidListAdapter.ViewHolder) viewHolder;
        // The row tap uses this layout position, while the delete tap uses the position parameter.
        // Both values are fixed when the row is bound.
        final int pos = viewHolder.getLayoutPosition();
        holder.tv_book.setText(strDatas.get(pos).getBookname());
        holder.tv_total.setText(strDatas.get(pos).getCompleteCount() + "题");
        holder.tv_time.setText(strDatas.get(pos).getCreateTime());
        // Appending "" turns the score into a string. Passing an int directly to setText would
        // look it up as a string resource id.
        holder.tv_score.setText(strDatas.get(pos).getCompleteScore() + "");
        holder.tv_type.setText(strDatas.get(pos).getUnitName());
        // Listeners are attached only if one was set before this bind. A listener set later takes
        // effect on the next rebind, for example after upDate.
        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // If onItemClick throws ClassNotFoundException, setSeleted is skipped and
                        // the stack trace is only printed.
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
                    // The delete request passes the bound position. The adapter does not remove
                    // the item itself; the caller must change the list and call upDate.
                    mOnItemClickListener.onItemDelete(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so a null list is allowed before the first upDate.
        return strDatas != null && strDatas.size() > 0 ? strDatas.size() : 0;
    }

    public void setSeleted(int position) {
        seletedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void upDate(List<GuidListBean> beans) {
        this.strDatas = beans;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {//自定义监听接口
        /**
         * Declared with a checked exception so implementations can throw it. The adapter catches
         * it in the row click listener.
         */
        void onItemClick(int position) throws ClassNotFoundException;

        void onItemDelete(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder and reused each time the holder is rebound.
         */
        TextView tv_book, tv_score, tv_total, tv_time, tv_type;
        ImageView iv_delete;
        RelativeLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_book = itemView.findViewById(R.id.tv_book);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_total = itemView.findViewById(R.id.tv_total);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_type = itemView.findViewById(R.id.tv_type);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            ill_item = itemView.findViewById(R.id.ll_item);

        }
    }
}
