/*
 * Lists word catalogs as cards that show the name, a progress percentage and a word count,
 * coloured by whether the catalog has been studied. Tapping a card shows a toast when the catalog
 * holds no words; otherwise it passes the catalog id and name to the registered callback.
 * setDataBeans swaps the whole list and redraws it.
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
import com.qi.TFSystem.bean.WordListBean;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

public class WordListAdapter  extends RecyclerView.Adapter<WordListAdapter.ViewHolder> {

    private List<WordListBean.DataBean> dataBeans;
    private int type = 0;
    private Context context;

    /**
     * Replaces the list reference and rebinds every row; a null list shows nothing, because
     * getItemCount then returns 0.
     */
    public void setDataBeans(List<WordListBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public WordListAdapter(Context context, List<WordListBean.DataBean>  dataBeans){
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_section_item, parent,
                false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(dataBeans.get(position).getCatalog_name());
        // setSelected(true) lets a TextView whose layout sets marquee ellipsizing scroll its text.
        holder.tvTitle.setSelected(true);

        // The percentage is the raw point value followed by "%", so 85 gives "85%".
        holder.tvPoint.setText(dataBeans.get(position).getData().getPoint()+"%");
        holder.tvNum.setText("单词数"+dataBeans.get(position).getData().getWord_num()+"个");
        // Studied catalogs get the blue card and blue percentage, plus the badge only when the
        // point is exactly 100 after intValue(); unstudied ones get yellow and never show the
        // badge.
        if (dataBeans.get(position).getData().getIsStudy()){
            holder.rlBg.setBackgroundResource(R.drawable.cxl_item_blue_shape);
            holder.tvPoint.setTextColor(Color.parseColor("#1E7DFF"));
            if (dataBeans.get(position).getData().getPoint().intValue()==100){
                holder.ivHg.setVisibility(View.VISIBLE);
            }else {
                // The badge is set both ways because a recycled view may still show it from an
                // earlier row.
                holder.ivHg.setVisibility(View.GONE);
            }
        }else {
            holder.tvPoint.setTextColor(Color.parseColor("#FFB526"));
            holder.rlBg.setBackgroundResource(R.drawable.cxl_item_yellow_shape);
            holder.ivHg.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap reads the row at the position captured when it was bound; a word count
                // of zero stops here with a toast instead of reporting the catalog.
                if (dataBeans.get(position).getData().getWord_num().intValue()==0){
                    Utils.showToast(context,"暂无单词，无需学习");
                }else {
                    // With no callback registered, tapping a catalog that has words does nothing;
                    // the catalog id reaches the callback as a string built by concatenation.
                    if (onClickItemCallBack!=null){
                        onClickItemCallBack.click(dataBeans.get(position).getCatalog_id() + "" , dataBeans.get
                                (position).getCatalog_name());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans!=null?dataBeans.size():0;
    }

    /**
     * Set through setOnClickItemCallBack and may be null.
     */
    private OnClickItemCallBack onClickItemCallBack;

    public void setOnClickItemCallBack(OnClickItemCallBack onClickItemCallBack) {
        this.onClickItemCallBack = onClickItemCallBack;
    }
    public interface OnClickItemCallBack {
        void click(String catalog_id, String catalog_name);
    }

   public class ViewHolder extends RecyclerView.ViewHolder{

       TextView tvTitle;
       TextView tvPoint;
       TextView tvNum;
       RelativeLayout rlBg;
       ImageView ivHg;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_Title);
            tvPoint = (TextView) itemView.findViewById(R.id.tv_Point);
            tvNum = (TextView) itemView.findViewById(R.id.tv_Num);
            rlBg = (RelativeLayout) itemView.findViewById(R.id.rl_Bg);
            ivHg = (ImageView) itemView.findViewById(R.id.img_Hg);
        }
    }
}
