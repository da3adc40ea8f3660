/*
 * Shows a list of child questions as pairs of rows. Child k takes position 2k for its stem and
 * position 2k+1 for its options. Stem rows turn the child's topic HTML into bracket tokens for a
 * FlexibleRichTextView and span the full grid width. Option rows host a nested RecyclerView whose
 * ChooseItemChildAdapter is rebuilt for that child on every bind. Unless isAnalysis is set, option
 * clicks from the nested adapters are passed up through OnChildClickListener.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;

import java.util.List;

/**
 *
 * 题目内嵌套的子题的适配器
 */

public class ChooseChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Handed to every nested option adapter. When true, no click forwarding is installed on option
     * rows.
     */
    private boolean isAnalysis;
    /**
     * Handed unchanged to every nested option adapter, where it controls the result icons.
     */
    private boolean isShowAnalysis;
    private OnChildClickListener onChildClickListener;

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    //用于维护子题的数据集的
    List<SelectBean.DataBean.ChildsBean> childs;


    //标识每一项类型。
    private final int TYPE_ITEM_FOOT = 11111;
    private final int TYPE_ITEM_SELECT = 22222;

    private int selectPosition = -1;
    private int resultPosition = -1;
    private String maxLenthText;

    private final String TYPE_SELECT = "1";//单选
    private final String TYPE_JUDGE = "3";//判断
    private final String TYPE_JUDGE_1 = "5";//判断


    /**
     * The list is kept by reference. Changes to it appear only after a notify call, because
     * getItemCount and binding read it directly.
     */
    public ChooseChildAdapter(Context mContext, boolean isAnalysis, boolean isShowAnalysis, List<SelectBean.DataBean.ChildsBean> dataBeans) {
                this.mContext = mContext;
            this.childs = dataBeans;
        this.isAnalysis = isAnalysis;
        this.isShowAnalysis = isShowAnalysis;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Stem rows (even positions) get the topic layout. Every other type gets the row that
        // holds the nested option list.
        if (type == TYPE_ITEM_FOOT) {
            return new TopicHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_topic, viewGroup, false));
        } else {
            return new ChooseHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_childitem, viewGroup, false));
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof TopicHolder) {
            // Maps a stem row back to its child: position 0 gives child 0 and position 4 gives
            // child 2. For even positions, p / 2 already covers 0, so the branch only restates it.
            int mPosition = viewHolder.getLayoutPosition();
            int mmmPosition=0;
            if (mPosition > 0) {
                mmmPosition = mPosition / 2;
            }else {
                mmmPosition=mPosition;
            }
            String src = childs.get(mmmPosition).getTopic();
            // Each image tag found in the topic (from finalSrc) is swapped for [myImg]src[/myImg],
            // using the entry at the same index in realsrc. finalSrc therefore needs at least as
            // many entries as realsrc.
            List<String> realsrc = Utils.getSrcList(src);
            List<String> finalSrc = Utils.getCompleteSrcList(src);
            String s = src;

            for (int k = 0; k < realsrc.size(); k++) {

                       s = s.replace(finalSrc.get(k), "[myImg]" + realsrc.get(k) + "[/myImg]");

            }

            // Underlined spans made only of whitespace, such as "<u>   </u>", become a fixed
            // underscore blank. Empty "<u></u>" spans are left alone because of the length check.
            List<String> lineShili = Utils.getUnline(src);
            for (String item : lineShili) {
                if (item.trim().length() == 0 && item.length() != 0) {
                    s = s.replace("<u>" + item + "</u>", "<u>__________</u>");


                }
            }
            // Line breaks and fill-blank inputs are turned into bracket tokens, and \hfill is
            // dropped, before the text reaches tv_topic.
            s= s.replace("<br>","[br][/br]");

            s = s.replace("<input type='text' class='fillBlank'/>", "[input]lazy[/input]");

            s=s.replace("\\hfill","");
            ((TopicHolder) viewHolder).tv_topic.setText(s);

        } else {
            ChooseHolder chooseHolder = (ChooseHolder) viewHolder;
            int mmPosition=0;
            // Maps an option row back to its child as (p - 1) / 2. Position 1 gives 0 and position
            // 5 gives 2. The p == 1 branch yields the same value the formula would.
            int mPosition =viewHolder.getLayoutPosition();
            if (mPosition==1){
                mmPosition=0;
            }else {
                mmPosition = (mPosition -1)/2;
            }
            // A new nested adapter is built on every bind. Its highlighted option therefore comes
            // from the child bean's stored position, not from any earlier nested adapter.
            ChooseItemChildAdapter adapter=new ChooseItemChildAdapter(mContext,isAnalysis,isShowAnalysis,childs.get(mmPosition));

             chooseHolder.rv_item_childitem.setAdapter(adapter);
            // Options are laid out two per row. The nested adapter gives every option one span.
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            manager.setInitialPrefetchItemCount(4);
            //初始化recycleview的一些设置
            chooseHolder.rv_item_childitem.setLayoutManager(manager);
            chooseHolder.rv_item_childitem.setItemViewCacheSize(50);
            chooseHolder.rv_item_childitem.setHasFixedSize(true);

            //关闭内部列表的嵌套滑动
            chooseHolder.rv_item_childitem.setNestedScrollingEnabled(false);
                // In analysis mode no listener is set, so option taps never reach
                // onChildClickListener. The null check happens at tap time, so a listener set
                // after binding still receives taps.
                if (!isAnalysis) {
                    (adapter).setOnItemClickListener(new ChooseItemChildAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(String id,String index, int position) {
                            if (onChildClickListener != null) {
                                onChildClickListener.onItemClick(id, index, position);

                            }
                        }
                    });
                }



        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only takes effect when the host list uses a GridLayoutManager. It replaces any span
        // lookup already set on it.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Stems fill the whole row. Option rows take one span.
                    return (TYPE_ITEM_FOOT == getItemViewType(position)) ?
                            gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    //获取每一项显示的view的类型
    @Override
    public int getItemViewType(int position) {
        int mmmPosition=0;

        if (position == 0 || position % 2 == 0) {
            //偶数位置为题干，占一整行
            return TYPE_ITEM_FOOT;
        } else {
            //普通布局
            if (position==1){
                mmmPosition=0;
            }else {
                mmmPosition = (position -1)/2;
            }

            // Every branch returns TYPE_ITEM_SELECT, so odd rows have the same type whatever
            // basetypeid holds.
            if (childs.get(mmmPosition).getBasetypeid() == Integer.parseInt(TYPE_SELECT)) {
                return TYPE_ITEM_SELECT;
            } else if (childs.get(mmmPosition).getBasetypeid() == Integer.parseInt(TYPE_JUDGE_1)) {
                return TYPE_ITEM_SELECT;
            } else if (childs.get(mmmPosition).getBasetypeid() == Integer.parseInt(TYPE_JUDGE)) {
                return TYPE_ITEM_SELECT;
            } else {
                return TYPE_ITEM_SELECT;
            }
        }

    }

    @Override
    public int getItemCount() {
        //每个子题占两项：题干和选项
        if (childs != null) {
              // Each child produces two rows, for example 3 children give 6 rows. A null list
              // gives 0.
              return childs.size()*2;
        } else {
            return 0;
        }
    }



    /**
     * Stores the position and rebinds every row, which also rebuilds every nested option adapter.
     */
    public void setSelected(int postion) {
        selectPosition = postion;
        this.notifyDataSetChanged();
    }

    /**
     * Stores the position and rebinds every row, in the same way as setSelected.
     */
    public void setErrorResult(int position) {
        resultPosition = position;
        this.notifyDataSetChanged();
    }



    @Override
    public long getItemId(int position) {
        // The item id is just the adapter position.
        return (long) position;
    }

    //普通（每一条）item
    private class ChooseHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_item_childitem;

        public ChooseHolder(View itemView) {
            super(itemView);
            rv_item_childitem = (RecyclerView) itemView.findViewById(R.id.rv_item_childitem);
        }
    }

    //题干的item
    private class TopicHolder extends RecyclerView.ViewHolder {
        FlexibleRichTextView   tv_topic;

        public TopicHolder(View itemView) {
            super(itemView);
            tv_topic = (FlexibleRichTextView) itemView.findViewById(R.id.tv_topic);
        }
    }
    private class JudgeHolder extends RecyclerView.ViewHolder {
        TextView tv_item_judge;
        ImageView iv_result;
        RelativeLayout ll_item;
        public JudgeHolder(View itemView) {
            super(itemView);
            tv_item_judge = (TextView) itemView.findViewById(R.id.tv_item_judge);
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            iv_result = (ImageView) itemView.findViewById(R.id.iv_result);

        }
    }

    /**
     * Receives the child question id, the tapped option's label and its position inside that
     * child.
     */
    public interface OnChildClickListener {

        void onItemClick(String id, String index, int position);
    }
}
