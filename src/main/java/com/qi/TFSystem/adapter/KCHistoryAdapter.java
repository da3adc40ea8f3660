/*
 * Lists history records in a RecyclerView, one row layout per record, showing the creation date,
 * score, count, time used, name and a background chosen by subject id and theme. A row click hands
 * the row view and its position to the listener and then marks that position as selected.
 * setDelete toggles a delete area whose button reports a delete click with the row's position.
 * update, setDelete and setSeleted each rebind every row through notifyDataSetChanged.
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
import com.qi.TFSystem.bean.GetGuidByModuleIdBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * 题库历史
 */
public class KCHistoryAdapter extends RecyclerView.Adapter<KCHistoryAdapter.MviewHolder> {


    private Context mContext;
    /**
     * Held as passed, not copied; update swaps it, and a null or empty list shows no rows.
     */
    private List<GetGuidByModuleIdBean.DataDTO> datalist;
    private int seletedPosition;
    private boolean isDelete=false;
    KCHistoryAdapter.OnItemClickListener mOnItemClickListener;

    SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//设置日期格式
    private ThemeTypeEnum themeTypeEnum;
    /**
     * Must be called before rows are bound: onBindViewHolder attaches the row click handler only
     * when a listener is already set, while the delete handler checks for one at click time.
     */
    public void setOnItemCilckListener(KCHistoryAdapter.OnItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;
    }

    public KCHistoryAdapter(Context context, List<GetGuidByModuleIdBean.DataDTO> strings, ThemeTypeEnum themeTypeEnum) {
        this.mContext = context;
        this.datalist = strings;
        this.themeTypeEnum = themeTypeEnum;
        df.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
    }

    @Override
    public KCHistoryAdapter.MviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KCHistoryAdapter.MviewHolder mViewHolder = new KCHistoryAdapter.MviewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.recyclerview_item_kchistory, parent, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final  KCHistoryAdapter.MviewHolder holder, int position) {

        // Read once at bind time and captured by the row click handler, so that click reports this
        // value; the delete click instead reads getLayoutPosition when it fires.
        final int pos=holder.getLayoutPosition();

        GetGuidByModuleIdBean.DataDTO item=  datalist.get(pos);

        // The first 10 characters are kept only when the text is longer than that, e.g.
        // "yyyy-MM-dd HH:mm:ss" keeps "yyyy-MM-dd". Shorter values are shown as they are, and
        // null shows empty text.
        if(item.getCreateTime()!=null&&item.getCreateTime().length()>10) {

            holder.tv_creatime.setText(item.getCreateTime().substring(0, 10));
        }else{
            holder.tv_creatime.setText(item.getCreateTime());
        }
        // Numbers are turned into text by appending an empty string, since TextView.setText with a
        // bare int would be taken as a string resource id.
        holder.tv_score.setText(item.getCompleteScore()+"");
        holder.tv_topicnum.setText(item.getCreateCount()+"");
        holder.tv_usetime.setText(TimeUtils.second2Time(item.getUserTime()));
        holder.tv_name.setText("名称："+item.getBookName());
        // Concatenation always yields a non-null string, so the switch in setBackground gets a
        // value it can match; an id with no case, e.g. 12, gets bg_paper.
        setBackground(item.getSubjectId()+"",holder.ill_item);

        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // If onItemClick throws ClassNotFoundException, it is caught and printed, and
                    // setSeleted is skipped, so the selection stays unchanged and no rebind
                    // happens.
                    try {
                        mOnItemClickListener.onItemClick(holder.ill_item,pos);
                        // setSeleted rebinds every row, which also reattaches these click handlers
                        // with fresh positions.
                        KCHistoryAdapter.this.setSeleted(pos);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Visibility is set in both branches because holders are recycled between delete and
        // normal mode; INVISIBLE keeps the area's space.
        if(isDelete){
            holder.rl_delete.setVisibility(View.VISIBLE);
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.onDeleteClick(holder.getLayoutPosition());
                    }
                }
            });
        }else{
            holder.rl_delete.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (datalist != null&&datalist.size()>0) {
            return datalist.size();
        }
        return 0;
    }

    public void setDelete(boolean isDelete){
        this.isDelete=isDelete;
        notifyDataSetChanged();
    }

    public static class MviewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_delete;
        TextView tv_creatime;

        TextView tv_topicnum;
        TextView tv_usetime;
        TextView tv_score;
        RelativeLayout ill_item;
        RelativeLayout rl_delete;

        /**
         * The row layout must contain all eight ids with these view types; the clickable row root
         * has the id ll_item.
         */
        public MviewHolder(View itemView) {
            super(itemView);
            tv_name=(TextView)itemView.findViewById(R.id.tv_name);

            tv_delete=(TextView)itemView.findViewById(R.id.tv_delete);

            tv_creatime=(TextView)itemView.findViewById(R.id.tv_creatime);
            tv_usetime=(TextView)itemView.findViewById(R.id.tv_usetime);
            tv_topicnum=(TextView)itemView.findViewById(R.id.tv_topicnum);
            tv_score=(TextView)itemView.findViewById(R.id.tv_score);

            ill_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            rl_delete=(RelativeLayout)itemView.findViewById(R.id.rl_delete);
        }
    }

    public void update(List<GetGuidByModuleIdBean.DataDTO> strings) {
        this.datalist = strings;
        notifyDataSetChanged();
    }

    /**
     * Stores the position and rebinds all rows; the row click calls it after the listener returns
     * normally.
     */
    public void setSeleted(int seletedPosition) {
        this.seletedPosition = seletedPosition;
        notifyDataSetChanged();

    }

    public interface OnItemClickListener {

        /**
         * Declared to throw ClassNotFoundException, which the row click handler catches.
         */
        void onItemClick(View view, int position) throws ClassNotFoundException;


        void onDeleteClick(int position);
    }


    //设置背景
    private void setBackground(String subjectid, View view) {

        // In THEME_DEFAULT, ids "1" to "9" have drawables; in every other theme, ids "1" to "10"
        // have _black drawables, and any other id gets bg_paper. A null theme makes this switch
        // throw NullPointerException.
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
