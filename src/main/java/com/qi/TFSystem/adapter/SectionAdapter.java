/*
 * Shows catalog sections as cards with a title, a completion percentage and a knowledge-point
 * count. Studied sections are blue and get a badge at exactly 100 percent; unstudied ones are
 * yellow. A separate marker appears when is_related equals 1. Tapping a card with no knowledge
 * points shows a toast. Otherwise the tap passes the catalog id as a string, the name and the data
 * object to the callback. setDataBeans swaps the list and redraws.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SectionBean;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {

    private Context context;
    private List<SectionBean.DataBean> dataBeans;
    private int type = 0;

    public SectionAdapter(Context context, List<SectionBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    public void setDataBeans(List<SectionBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public SectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_section_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(dataBeans.get(position).getCatalog_name());
        holder.tvTitle.setSelected(true);
        // The raw point value gets "%" appended, so point 80 shows "80%".
        holder.tvPoint.setText(dataBeans.get(position).getData().getPoint() + "%");
        holder.tvNum.setText("知识点" + dataBeans.get(position).getData().getKpoint_num() + "个");
        // The null check comes first because is_related is a boxed number, and comparing null with
        // 1 would throw on unboxing. Any value other than 1 hides the marker.
        if (dataBeans.get(position).getData().getIs_related() != null && dataBeans.get(position).getData().getIs_related() == 1) {
            holder.ivBu.setVisibility(View.VISIBLE);
        } else {
            holder.ivBu.setVisibility(View.GONE);
        }
        if (dataBeans.get(position).getData().getIsStudy()) {
            holder.rlBg.setBackgroundResource(R.drawable.cxl_item_blue_shape);
            holder.tvPoint.setTextColor(Color.parseColor("#1E7DFF"));
            // The badge needs both the studied state and a point of exactly 100, so 99 leaves it
            // hidden. The unstudied branch also hides it, so recycled cards lose it.
            if (dataBeans.get(position).getData().getPoint() == 100) {
                holder.ivHg.setVisibility(View.VISIBLE);
            } else {
                holder.ivHg.setVisibility(View.GONE);
            }
        } else {
            holder.tvPoint.setTextColor(Color.parseColor("#FFB526"));
            holder.rlBg.setBackgroundResource(R.drawable.cxl_item_yellow_shape);
            holder.ivHg.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A section with zero knowledge points never reaches the callback; the toast says
                // there is nothing to study instead.
                if (dataBeans.get(position).getData().getKpoint_num() == 0) {
                    Utils.showToast(context, "暂无知识点，无需学习");
                } else {
                    if (onClickItemCallBack != null) {
                        // Concatenating with "" turns the catalog id into a string, so id 12
                        // becomes "12".
                        onClickItemCallBack.click("" + dataBeans.get(position).getCatalog_id(),
                                dataBeans.get(position).getCatalog_name(),
                                dataBeans.get(position).getData());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so setDataBeans(null) empties the view.
        return dataBeans != null ? dataBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvPoint;
        TextView tvNum;
        RelativeLayout rlBg;
        ImageView ivHg;
        RelativeLayout ivBu;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_Title);
            tvPoint = itemView.findViewById(R.id.tv_Point);
            tvNum = itemView.findViewById(R.id.tv_Num);
            rlBg = itemView.findViewById(R.id.rl_Bg);
            ivHg = itemView.findViewById(R.id.img_Hg);
            ivBu = itemView.findViewById(R.id.img_Bu);

        }
    }

    public void setOnClickItemCallBack(SectionAdapter.OnClickItemCallBack onClickItemCallBack) {
        this.onClickItemCallBack = onClickItemCallBack;
    }

    /**
     * Stays null until setOnClickItemCallBack is called. Until then, taps on sections with
     * knowledge points do nothing.
     */
    private OnClickItemCallBack onClickItemCallBack;

    public interface OnClickItemCallBack {
        void click(String mId, String mCatalogName, SectionBean.DataBean.MDataBean data);
    }

}
