/*
 * Lists children from ChildListNewBean entries with name, gender avatar and check mark, and never
 * shows an add tile. Tapping a row shows its mark and reports the student id to the callback. It
 * then stores the child's phone, prefixed with "Phone", under SN_BY_PHONE and the grade under
 * "ChildGradeid" in shared preferences, and redraws all rows. On redraw the mark follows the
 * stored CHILD_ID, so it stays on the tapped row only if CHILD_ID then holds that row's student
 * id.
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
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.ChildListNewBean;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

public class ChildListRecyclerNewNotAddAdapter extends RecyclerView.Adapter<ChildListRecyclerNewNotAddAdapter.ViewHolder> {

    private Context context;
    private List<ChildListNewBean.DataBean> dataBeans;
    private ChildClickCallBack childClickCallBack;
    private int mSelectedPosition = -1;

    public ChildListRecyclerNewNotAddAdapter(List<ChildListNewBean.DataBean> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;

    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setDataBeans(List<ChildListNewBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public ChildListRecyclerNewNotAddAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_item_child_select, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ChildListRecyclerNewNotAddAdapter.ViewHolder holder, final int position) {
        // The mark is hidden first and re-shown only on a match, which resets recycled holders.
        holder.ivSelect.setVisibility(View.GONE);
        holder.tvItmeName.setText(dataBeans.get(position).getStudentName());
        // An empty stored CHILD_ID skips the comparison, so no row shows a mark.
        if (SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() != 0) {
            if (dataBeans.get(position).getStudentId().equals(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))) {
                Utils.log("当前选中的孩子显示选中");
                holder.ivSelect.setVisibility(View.VISIBLE);
            }
        }

        // A gender of "女" picks the girl drawable, and every other value picks the boy drawable.
        if (dataBeans.get(position).getGender().equals("女")) {
            holder.ivItmeHead.setBackgroundResource(R.drawable.img_child_girl);
        } else {
            holder.ivItmeHead.setBackgroundResource(R.drawable.img_child_man);
        }
        // The handler captures this bind's position for the list lookups it makes on tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.ivSelect.setVisibility(View.VISIBLE);
                // The callback is invoked without a null check, so setChildClickCallBack must be
                // called before any row is tapped.
                childClickCallBack.onItemClick(dataBeans.get(position).getStudentId());
                SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(), "Phone" + dataBeans.get(position).getPhone());
                // Appending "" stores the grade as its string form.
                SharedPreUtil.setValue("ChildGradeid", dataBeans.get(position).getGrade()+"");
                mSelectedPosition=holder.getAdapterPosition();
                // A full redraw lets every row recompute its mark from the stored CHILD_ID.
                notifyDataSetChanged();
            }
        });

    }

    public void setChildClickCallBack(ChildClickCallBack childClickCallBack) {
        this.childClickCallBack = childClickCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (dataBeans != null) {
            return dataBeans.size();
        }
        return 0;
    }

    public interface ChildClickCallBack {
        void onItemClick(String studentId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItem;
        private ImageView ivItmeHead;
        private TextView tvItmeName;
        private ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            ivItmeHead = (ImageView) itemView.findViewById(R.id.iv_itme_head);
            ivSelect = (ImageView) itemView.findViewById(R.id.iv_select);
            tvItmeName = (TextView) itemView.findViewById(R.id.tv_itme_name);
        }
    }

}
