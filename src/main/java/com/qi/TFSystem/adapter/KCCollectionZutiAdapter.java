/*
 * Shows a list of collected papers in a RecyclerView where adapter position 0 is always a header
 * row and every later position is a paper row filled from the list entry at the same index. The
 * theme passed at construction picks either the normal or the _black layouts in
 * onCreateViewHolder, and the background drawables in setBackground. Clicks on either row type go
 * to one OnItemClickListener together with the layout position. setDelete flips a flag that each
 * paper row reads on its next bind to show or hide its delete area, and both setDelete and upDate
 * rebind all rows through notifyDataSetChanged.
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
import com.qi.TFSystem.bean.CollectionZutiBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;

import java.util.List;

public class KCCollectionZutiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<CollectionZutiBean> mList;
    /**
     * View type values returned by getItemViewType; onCreateViewHolder compares against them to
     * choose a header or a paper layout.
     */
    private int TYPE_HEADER = 0; //第一个位置的 item 资源加载
    private int TYPE_ITEM = 1; //其他位置的 item 资源加载
    private KCCollectionZutiAdapter.OnItemClickListener onItemClickListener;//使用 listener
    /**
     * Read on each paper-row bind and changed only through setDelete, which refreshes every row so
     * the new value takes effect at once.
     */
    private boolean isDelete = false;
    /**
     * Must be non-null when rows are bound: the == check in onCreateViewHolder sends null to the
     * _black layouts, but the switch in setBackground throws NullPointerException on a null enum.
     */
    private ThemeTypeEnum themeTypeEnum;


    //成员变量接收 Context
    public KCCollectionZutiAdapter(Context mContext, List<CollectionZutiBean> list,int position,String level,ThemeTypeEnum themeTypeEnum) {
        // The list is kept as passed, not copied, so later changes to it appear only after a
        // notify call such as upDate.
        this.mContext = mContext;
        mList = list;
        this.themeTypeEnum = themeTypeEnum;

    }

    public KCCollectionZutiAdapter(Context mContext, List<CollectionZutiBean> list , ThemeTypeEnum themeTypeEnum) {
        this.mContext = mContext;
        mList = list;
        this.themeTypeEnum = themeTypeEnum;

    }


    public void setOnItemClickListener(KCCollectionZutiAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Only the first adapter position is a header, whatever the list holds; e.g. with three
        // entries, position 0 is the header and positions 1 and 2 are paper rows.
        if (position == 0) return TYPE_HEADER;
        return TYPE_ITEM;
    }


    //onCreateViewHolder 中判断 ViewType 加载不同布局
    //带 header 的情况下
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // THEME_DEFAULT uses the normal layouts; every other theme value falls through to the
        // _black layouts.
        if (themeTypeEnum == ThemeTypeEnum.THEME_DEFAULT) {
            if (viewtype == TYPE_HEADER) {
                return new KCCollectionZutiAdapter.HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_header_zj, viewGroup, false));
            }
            return new KCCollectionZutiAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_paper_zj, viewGroup, false));
        }

        if (viewtype == TYPE_HEADER) {
            return new KCCollectionZutiAdapter.HeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_header_zj_black, viewGroup, false));
        }
        return new KCCollectionZutiAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_paper_zj_black, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Header rows carry no data; they only forward clicks.
        if (holder instanceof KCCollectionZutiAdapter.HeaderHolder) {
            KCCollectionZutiAdapter.HeaderHolder headerHolder = (KCCollectionZutiAdapter.HeaderHolder) holder;

            headerHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getLayoutPosition is read when the click fires, not when the row was
                        // bound, so the reported position follows the row if items have moved
                        // since.
                        onItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                }
            });
        } else {
            ((ViewHolder) holder).tvName.setText("名称：" + mList.get(holder.getLayoutPosition()).getBookname());
            // Difficulty label: 1 and 2 each get their own label, and any other value, e.g. 0 or
            // 3, gets the third label.
            if (mList.get(holder.getLayoutPosition()).getDifftype() == 1) {
                ((ViewHolder) holder).tvDifftype.setText("容易");
            } else if (mList.get(holder.getLayoutPosition()).getDifftype() == 2) {
                ((ViewHolder) holder).tvDifftype.setText("适中");
            } else {
                ((ViewHolder) holder).tvDifftype.setText("较难");
            }

            ((ViewHolder) holder).tvTopicnum.setText(mList.get(holder.getLayoutPosition()).getNumber() + "");

             // The subject id string goes straight into setBackground, whose string switch throws
             // NullPointerException if the bean returns null.
             setBackground(mList.get(holder.getLayoutPosition()).getSubjectid(),((ViewHolder) holder).llItem);


            ((ViewHolder) holder).llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder.getLayoutPosition());
                    }
                }
            });
            // Both branches set the visibility because holders are recycled; a holder last bound
            // in delete mode would otherwise keep its delete area showing. INVISIBLE keeps the
            // area's space in the layout, so rows don't change size when delete mode toggles.
            if (isDelete) {
                ((ViewHolder) holder).rl_delete.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onDeleteClick(holder.getLayoutPosition());
                        }
                    }
                });
            }else{
                ((ViewHolder) holder).rl_delete.setVisibility(View.INVISIBLE);
            }

        }

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so nothing is shown. The count equals the list size and
        // includes the header; e.g. a three-entry list gives the header plus paper rows for
        // indices 1 and 2.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }


    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id does not follow its entry when the list changes.
        return position;
    }



    //多种类型 ViewHolder 处理
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDifftype;
        private final TextView tvName;
        private final TextView tvTopicnum;
        private final RelativeLayout llItem;
        RelativeLayout rl_delete;
        TextView tv_delete;

        /**
         * Each view is looked up once per holder so binds only set values; every paper layout,
         * normal and _black, must contain all six ids with these view types, or the casts fail.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvDifftype = (TextView) itemView.findViewById(R.id.tv_difftype);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTopicnum = (TextView) itemView.findViewById(R.id.tv_topicnum);
            llItem = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            rl_delete = (RelativeLayout) itemView.findViewById(R.id.rl_delete);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_item;

        public HeaderHolder(View itemView) {
            super(itemView);

            // The header layouts must have an ll_item that is a RelativeLayout, or this cast
            // fails.
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
        }
    }

    /**
     * Both callbacks receive adapter positions, in which the header is position 0.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
        notifyDataSetChanged();
    }


    /**
     * Replaces the list reference and rebinds everything; passing null empties the view through
     * getItemCount.
     */
    public void upDate(List<CollectionZutiBean> m) {
        mList = m;
        notifyDataSetChanged();
    }

    //设置背景
    private void setBackground(String subjectid,View view) {

        // Two tables keyed by the subject id string: THEME_DEFAULT has drawables for "1" to "9",
        // every other theme has _black drawables for "1" to "10", and an unmatched id, e.g. "10"
        // in the default theme, gets bg_paper.
        switch (themeTypeEnum) {

            case THEME_DEFAULT:

                switch (subjectid) {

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

                switch (subjectid) {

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
