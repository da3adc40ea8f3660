/*
 * Lists knowledge points as numbered rows showing each point's title. Tapping a row hands its bean
 * to KnowledgePointItemChildCallback. As a KnowledgePointList callback, the adapter forwards
 * clickKnowledgeItem to the same listener and reports the stored playingID through playingVideoId.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.KnowledgePointList;

import java.util.List;

public class XkwknowledgePointAdapter extends RecyclerView.Adapter<XkwknowledgePointAdapter.KnowledgePointItem> implements KnowledgePointList.KnowledgePointListCallBack {

    private Context mContext;
    private List<KnowledgePointXKWBean> knowledgePointXKWBeans;
    private int chooseIndex = -1;
    /**
     * Starts at 0 until setPlayingID is called; it is only read back through playingVideoId.
     */
    private int playingID=0;
    private KnowledgePointItemChildCallback knowledgePointItemChildCallback;

    public XkwknowledgePointAdapter(List<KnowledgePointXKWBean> knowledgePointXKWBeans, Context mContext) {
        this.knowledgePointXKWBeans = knowledgePointXKWBeans;
        this.mContext = mContext;
    }

    public void setKnowledgePointItemChildCallback(KnowledgePointItemChildCallback knowledgePointItemChildCallback) {
        this.knowledgePointItemChildCallback = knowledgePointItemChildCallback;
    }

    @Override
    public KnowledgePointItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate((R.layout.item_xuekewangknowledge), parent, false);
        return new KnowledgePointItem(view);

    }

    /**
     * Stores the id without notifying, so rows already shown are not rebound.
     */
    public void setPlayingID(int playingID) {
        this.playingID = playingID;
    }
    @Override
    public void onBindViewHolder(@NonNull KnowledgePointItem holder, int position) {
        Utils.log("当前选中的索引是：" + chooseIndex + "当前的索引是:" + position);
        KnowledgePointXKWBean currentItem = knowledgePointXKWBeans.get(position);

        // Pads the 1-based number to two digits: position 0 shows "01", 8 shows "09", and 9 shows
        // "10".
        if (position <= 8) {
            holder.mTvItemGelingzsdNum.setText("0" + (position + 1));
        } else {
            holder.mTvItemGelingzsdNum.setText("" + (position + 1));
        }

        holder.mTvItemGelingzsdTitle.setText(currentItem.getTitle());

    }

    @Override
    public int getItemCount() {
        return knowledgePointXKWBeans.size();
    }

    /**
     * Lets KnowledgePointList clicks reach the same listener that row taps use; nothing happens
     * while that listener is null.
     */
    @Override
    public void clickKnowledgeItem(KnowledgePointXKWBean resultBean) {
        if (knowledgePointItemChildCallback!=null)knowledgePointItemChildCallback.KnowledgePointItem(resultBean);
    }

    @Override
    public int playingVideoId() {
        return playingID;
    }

    public class KnowledgePointItem extends RecyclerView.ViewHolder {

        private TextView mTvItemGelingzsdNum;
        private TextView mTvItemGelingzsdTitle;
        private RelativeLayout rl_knowlege_item;

        public KnowledgePointItem(View itemView) {
            super(itemView);

            mTvItemGelingzsdNum = itemView.findViewById(R.id.tv_item_gelingzsd_num);
            mTvItemGelingzsdTitle = itemView.findViewById(R.id.tv_item_gelingzsd_title);
            rl_knowlege_item=itemView.findViewById(R.id.rl_knowlege_item);
            // Set once per holder instead of in onBindViewHolder, so the item is looked up by
            // adapter position at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KnowledgePointXKWBean currentItem = knowledgePointXKWBeans.get(getAdapterPosition());
                    if (knowledgePointItemChildCallback != null)
                        knowledgePointItemChildCallback.KnowledgePointItem(currentItem);
                }
            });
        }
    }

    /**
     * Receives the bean of the knowledge point that was tapped.
     */
    public interface KnowledgePointItemChildCallback {
        void KnowledgePointItem(KnowledgePointXKWBean resultBean);
    }
}
