/*
 * Lists favourited papers with a header row at position 0, using light layouts when the theme is
 * THEME_DEFAULT and dark ones otherwise. The row count equals the list size and position 0 is
 * always the header, so the list's first element is never drawn and position p shows element p.
 * Item rows show name, term and a subject background, plus a delete control in delete mode;
 * header, item and delete clicks all reach one listener with the layout position. setDelete and
 * upDate change shared state and rebind every row.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.CollectionMiJuanBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;

import java.util.List;

/**
 * 课程资料收藏适配器
 */
public class KCCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CollectionMiJuanBean> mList;
    /**
     * Returned for position 0 only; every other position is TYPE_ITEM, and onCreateViewHolder
     * picks the header or item layout from it.
     */
    private int TYPE_HEADER = 0;  // 说明是带有Header的
    private int TYPE_ITEM = 1;  // 说明是不带有header和footer的
    private ThemeTypeEnum themeTypeEnum;

    /**
     * The int and grade arguments are not stored, so this acts like the three-argument
     * constructor.
     */
    public KCCollectionAdapter(Context context, List<CollectionMiJuanBean> list, int i, final String mGrade, final ThemeTypeEnum themeTypeEnum) {
        mContext = context;
        mList = list;
        this.themeTypeEnum = themeTypeEnum;
    }

    public KCCollectionAdapter(Context context, List<CollectionMiJuanBean> list, ThemeTypeEnum themeTypeEnum) {
        mContext = context;
        mList = list;
        this.themeTypeEnum = themeTypeEnum;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvSemester;
        private final TextView tvName;
        private final RelativeLayout llItem;
        TextView tv_delete;
        RelativeLayout rl_delete;
        public ViewHolder(View itemView) {
            super(itemView);
            tvSemester = itemView.findViewById(R.id.tv_semester);
            tvName = itemView.findViewById(R.id.tv_name);
            llItem = itemView.findViewById(R.id.ll_item);
            rl_delete = itemView.findViewById(R.id.rl_delete);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
        void onDeleteClick(int pos);
    }

    /**
     * Null until set; every click handler checks it first, so clicks do nothing without one.
     */
    private OnItemClickListener onItemClickListener;

    static class HeaderHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_item;

        public HeaderHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // Only THEME_DEFAULT takes the light layouts; any other theme value takes the dark ones.
        if (themeTypeEnum == ThemeTypeEnum.THEME_DEFAULT) {
            if (viewtype == TYPE_HEADER) {
                return new HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_header, viewGroup, false));
            } else {
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_paper, viewGroup, false));
            }
        } else {
            if (viewtype == TYPE_HEADER) {
                return new HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_header_black, viewGroup, false));
            } else {
                return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_paper_black, viewGroup, false));
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a list of three, positions 0, 1 and 2 give header, item, item, and the
        // items show elements 1 and 2.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder headholder1 = ((HeaderHolder) holder);
            // The header has no text to bind; only its click is wired.
            headholder1.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The header reports position 0 through the same onItemClick as item rows,
                        // so the listener must tell them apart by position.
                        onItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                }
            });
        } else {
            ViewHolder viewHolder = ((ViewHolder) holder);
            // The layout position doubles as the list index because no rows sit before the header
            // at position 0.
            viewHolder.tvName.setText("名称：" + mList.get(holder.getLayoutPosition()).getBookname());

            // Only "1" shows 期中; every other value shows 期末. The type must be non-null since
            // equals is called on it.
            if (mList.get(holder.getLayoutPosition()).getCepingtype().equals("1")) {
                viewHolder.tvSemester.setText("学期：期中");
            } else {
                viewHolder.tvSemester.setText("学期：期末");

            }
            // The background follows the paper's subject id and the theme chosen at construction.
            setBackground(mList.get(holder.getLayoutPosition()).getSubjectid(), viewHolder.llItem);
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                }
            });

            // Delete mode is read at bind time, which is why setDelete rebinds all rows to show or
            // hide the control.
            if (isDelete) {
                viewHolder.rl_delete.setVisibility(View.VISIBLE);
                viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onDeleteClick(holder.getLayoutPosition());
                        }
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the control's space, so row layout does not
                // shift between modes.
                viewHolder.rl_delete.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot, not the paper, when the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Shared by all item rows; false keeps the delete control hidden.
     */
    private boolean isDelete = false;

    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    public void upDate(List<CollectionMiJuanBean> list) {
        // Replaces the list reference; the new list's first element is still hidden behind the
        // header.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Maps subject id strings to backgrounds: the default theme knows "1" to "9", so "10" falls to
     * bg_paper there, while other themes also map "10" to a science background. Unknown ids get
     * bg_paper in both. The id must be non-null because switching on a null string throws.
     */
    private void setBackground(String id, View view) {
        switch (themeTypeEnum) {
            case THEME_DEFAULT:
                switch (id) {
                    case "1":
                        view.setBackgroundResource(R.drawable.bg_kc_china);
                        break;
                    case "2":
                        view.setBackgroundResource(R.drawable.bg_kc_math);
                        break;
                    case "3":
                        view.setBackgroundResource(R.drawable.bg_kc_english);
                        break;
                    case "4":
                        view.setBackgroundResource(R.drawable.bg_kc_physics);
                        break;
                    case "5":
                        view.setBackgroundResource(R.drawable.bg_kc_chemistry);
                        break;
                    case "6":
                        view.setBackgroundResource(R.drawable.bg_kc_biology);
                        break;
                    case "7":
                        view.setBackgroundResource(R.drawable.bg_kc_politics);
                        break;
                    case "8":
                        view.setBackgroundResource(R.drawable.bg_kc_history);
                        break;
                    case "9":
                        view.setBackgroundResource(R.drawable.bg_kc_geography);
                        break;
                    default:
                        view.setBackgroundResource(R.drawable.bg_paper);
                        break;
                }
                break;
            default:
                switch (id) {
                    case "1":
                        view.setBackgroundResource(R.drawable.bg_kc_china_black);
                        break;
                    case "2":
                        view.setBackgroundResource(R.drawable.bg_kc_math_black);
                        break;
                    case "3":
                        view.setBackgroundResource(R.drawable.bg_kc_english_black);
                        break;
                    case "4":
                        view.setBackgroundResource(R.drawable.bg_kc_physics_black);
                        break;
                    case "5":
                        view.setBackgroundResource(R.drawable.bg_kc_chemistry_black);
                        break;
                    case "6":
                        view.setBackgroundResource(R.drawable.bg_kc_biology_black);
                        break;
                    case "7":
                        view.setBackgroundResource(R.drawable.bg_kc_politics_black);
                        break;
                    case "8":
                        view.setBackgroundResource(R.drawable.bg_kc_history_black);
                        break;
                    case "9":
                        view.setBackgroundResource(R.drawable.bg_kc_geography_black);
                        break;
                    case "10":
                        view.setBackgroundResource(R.drawable.bg_kc_science_black);
                        break;
                    default:
                        view.setBackgroundResource(R.drawable.bg_paper);
                        break;
                }
                break;
        }
    }
}
