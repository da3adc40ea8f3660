/*
 * Hosts a vertical RecyclerView of knowledge-point titles and reports taps through
 * KnowledgePointListCallBack. setGelingvideolistJni installs an adapter over the given list and
 * marks the panel open. clearData marks it closed and empties that same list object, which the
 * adapter also holds, so the view refreshes to no rows. The callback's playingVideoId decides each
 * row's colour at bind time.
 */
package com.qi.TFSystem.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

public class KnowledgePointList extends FrameLayout {
    RecyclerView rv_gelingknowledgepoint;
    KnowledgePointListAdapter knowledgePointListAdapter;
    private List<KnowledgePointXKWBean> knowledgePointXKWBeans;
    KnowledgePointListCallBack knowledgePointListCallBack;
    boolean isopen=false;



    public KnowledgePointList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public KnowledgePointList(@NonNull Context context) {
        this(context,null);
    }

    public KnowledgePointList(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item_gelingknowledgepoint,this,false));
        rv_gelingknowledgepoint=(RecyclerView)findViewById(R.id.rv_gelingknowledgepoint);
    }

    public void setKnowledgePointListCallBack(KnowledgePointListCallBack knowledgePointListCallBack) {
        this.knowledgePointListCallBack = knowledgePointListCallBack;
    }

    /**
     * A new adapter is built on each call. The list is kept by reference, so clearData later
     * empties the caller's list as well.
     */
    public void setGelingvideolistJni(List<KnowledgePointXKWBean> knowledgePointListCallBacks) {
        this.knowledgePointXKWBeans = knowledgePointListCallBacks;
        setIsopen(true);
        knowledgePointListAdapter = new KnowledgePointListAdapter(knowledgePointListCallBacks);
        rv_gelingknowledgepoint.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_gelingknowledgepoint.setAdapter(knowledgePointListAdapter);

    }

    public interface KnowledgePointListCallBack {
         void clickKnowledgeItem(KnowledgePointXKWBean knowledgePointListCallBacks);
        int playingVideoId();
    }

    class KnowledgePointListAdapter extends RecyclerView.Adapter<KnowledgePointListAdapter.KnowledgePointListItem> {
        private List<KnowledgePointXKWBean> resultBeanList;
        /**
         * Starts at 0, so the first tap also rebinds row 0.
         */
        private int currentPlayIndex;

        public KnowledgePointListAdapter(List<KnowledgePointXKWBean> resultBeanList) {
            this.resultBeanList = resultBeanList;
        }

        public void setResultBeanList(List<KnowledgePointXKWBean> resultBeanList) {
            // Appends into the list given to the constructor, which is the same object the outer
            // view holds.
            this.resultBeanList.addAll(resultBeanList);
            Utils.log("正在添加setResultBeanList--------->"+resultBeanList.size());
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public KnowledgePointListItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(KnowledgePointList.this.getContext()).inflate(R.layout.item_knowledgepointlist, parent, false);
            return new KnowledgePointListItem(view);
        }

        @Override
        public void onBindViewHolder(@NonNull KnowledgePointListItem holder, int position) {
            KnowledgePointXKWBean knowledgePointListCallback=resultBeanList.get(position);
            holder.mTvKnowledgelistTitle.setText(knowledgePointListCallback.getTitle());
            // With no callback set, the colour is left as it is, which on a recycled holder can be
            // the colour from its previous row.
            if (knowledgePointListCallBack!=null){
               if (knowledgePointListCallback.getId() == knowledgePointListCallBack.playingVideoId()){
                   holder.mTvKnowledgelistTitle.setTextColor(Color.parseColor("#FF9000"));
               }else {
                   holder.mTvKnowledgelistTitle.setTextColor(Color.parseColor("#FFBB62"));
               }
            }
            holder.mTvKnowledgelistTitle.setOnClickListener(v -> {
                if (knowledgePointListCallBack!=null){
                    knowledgePointListCallBack.clickKnowledgeItem(knowledgePointListCallback);
                    // The previously tapped row and this row are rebound after clickKnowledgeItem,
                    // so both recompute their colour from playingVideoId.
                    notifyItemChanged(currentPlayIndex);
                    notifyItemChanged(position);
                    currentPlayIndex=position;
                }
            });
        }

        @Override
        public int getItemCount() {
            Utils.log("正在getItemCount--------->"+resultBeanList.size());

            return resultBeanList.size();
        }
        class KnowledgePointListItem extends RecyclerView.ViewHolder{
            private TextView mTvKnowledgelistTitle;
            public KnowledgePointListItem(@NonNull View itemView) {
                super(itemView);
                mTvKnowledgelistTitle=(TextView)itemView.findViewById(R.id.tv_knowledgelist_title);

            }
        }
    }
    /**
     * The flag only tracks calls: it is true after setGelingvideolistJni and false after
     * clearData.
     */
    public boolean isIsopen() {

        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }

    public void clearData() {
        setIsopen(false);
        // If no list has been set yet, nothing is cleared, but isopen still becomes false.
        if (knowledgePointListAdapter!=null&&knowledgePointXKWBeans!=null){
            knowledgePointXKWBeans.clear();
            knowledgePointListAdapter.notifyDataSetChanged();
        }
    }
}
