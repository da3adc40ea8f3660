/*
 * Lists children with a gender-based avatar, a name, and a check mark on the child whose id equals
 * the value stored under CHILD_ID in shared preferences. An "add" tile follows the children while
 * there are fewer than three of them. getItemCount and getItemViewType must agree: type 1 rows map
 * one-to-one to list entries, and type 0 is the add tile at index datas.size(), or the only row
 * when the list is null or empty. Child taps report a position, add-tile taps call onAddClick, and
 * upDate swaps the list and redraws everything.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.ChildInfoBean;
import com.qi.TFSystem.utils.SharedPreUtil;

import java.util.List;

public class ChildListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ChildInfoBean> datas;//名字数据

    OnItemClickListener mOnItemClickListener;

    public void setOnItemCilckListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }

    public interface OnItemClickListener {
        void onItemClick(int positions);

        void onAddClick();
    }

    public ChildListRecyclerAdapter(Context mContext, List<ChildInfoBean> strDatas) {
        this.mContext = mContext;
        this.datas = strDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 1 inflates a child row, and any other value inflates the add tile.
        if (viewType == 1) {
            return new UserHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_child_select, viewGroup, false));
        } else {
            return new AddHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_child_add, viewGroup, false));

        }

    }

    @Override
    public int getItemViewType(int position) {
        if (datas == null) {
            return 0;
        } else if (datas.size() == 0) {
            return 0;
        } else if (position == datas.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Captured at bind time, so the click handler below reports this value until the holder is
        // rebound.
        int pos = viewHolder.getLayoutPosition();
        if (viewHolder instanceof UserHolder) {
            UserHolder holder = (UserHolder) viewHolder;
            ChildInfoBean bean = datas.get(pos);
            // A gender equal to "女" gets the girl drawable and anything else the boy drawable.
            // equals is called on the gender and child id, so both must be non-null.
            if (bean.getGender().equals("女")) {
                holder.iv_head.setBackgroundResource(R.drawable.img_child_girl);
            } else {
                holder.iv_head.setBackgroundResource(R.drawable.img_child_man);
            }
            // The else branch hides the mark again on recycled holders that showed it for another
            // child.
            if (bean.getChildId().equals(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))) {
                holder.iv_select.setVisibility(View.VISIBLE);
            } else {
                holder.iv_select.setVisibility(View.GONE);
            }
            holder.tv_name.setText(bean.getChildName());
            // Child rows get a handler only if a listener exists at bind time. The inner check
            // also covers a listener cleared later.
            if (mOnItemClickListener != null) {
                holder.ill_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(pos);
                        }
                    }
                });
            }
        } else if (viewHolder instanceof AddHolder) {
            ((AddHolder) viewHolder).ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add tile's handler is attached unconditionally and checks the listener
                    // at click time, so a listener set after binding still works here.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onAddClick();
                    }

                }
            });
        }
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        LinearLayout ill_item;
        TextView tv_name;
        ImageView iv_head;
        ImageView iv_select;

        public UserHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_itme_name);
            iv_head = itemView.findViewById(R.id.iv_itme_head);
            iv_select = itemView.findViewById(R.id.iv_select);
            ill_item = itemView.findViewById(R.id.ll_item);
        }
    }

    static class AddHolder extends RecyclerView.ViewHolder {
        LinearLayout ill_item;

        public AddHolder(View itemView) {
            super(itemView);
            ill_item = itemView.findViewById(R.id.ll_item);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1 (add tile only), 2 children give 3, 3 give 3, and 5 give 5.
        if (datas != null && datas.size() > 0) {
            if (datas.size() < 3) {
                return datas.size() + 1;
            } else {
                return datas.size();
            }
        } else {
            return 1;
        }
    }

    /**
     * Replaces the list reference and rebinds every row, which also refreshes the check mark from
     * the stored CHILD_ID.
     */
    public void upDate(List<ChildInfoBean> strDatas) {
        this.datas = strDatas;
        notifyDataSetChanged();
    }

}
