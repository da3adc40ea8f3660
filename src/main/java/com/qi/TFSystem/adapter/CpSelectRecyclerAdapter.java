/*
 * Shows a row of image cards from a list of drawable resource ids, paired by index with a list of
 * strings that upPdata supplies. The card at seletedPosition is drawn larger, using the dp_193 and
 * dp_290 sizes, and every other card uses the dp_175 and dp_272 sizes. A tap hands the position
 * and its matching string to OnItemClickListener and then makes that card the selected one. Until
 * upPdata is called the list is empty.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;

import java.util.List;

public class CpSelectRecyclerAdapter extends RecyclerView.Adapter<CpSelectRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<Integer> pDatas;
    private List<String> sDatas;
    /**
     * Starts at 1, so the second card is enlarged at first. With only one card, no card is
     * enlarged.
     */
    private int seletedPosition = 1;
    OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        /**
         * The listener may throw ClassNotFoundException. The tap handler catches it, and the
         * selection then does not move.
         */
        public void onItemClick(int position, String url) throws ClassNotFoundException;
    }

    public void setOnItemCilckListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public CpSelectRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_cp_select, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Each entry in pDatas is used as a drawable resource id.
        holder.iv_select.setImageResource(pDatas.get(position));
        ViewGroup.LayoutParams layoutParams = holder.iv_select.getLayoutParams();

        RecyclerView.LayoutParams itemParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The selected card is wider and taller and has a smaller left margin (dp_7 instead of
        // dp_13). Both branches set every size, so recycled views never keep the other state's
        // size.
        if (holder.getLayoutPosition() == seletedPosition) {


            itemParams.width = (int) mContext.getResources().getDimension(R.dimen.dp_193);;
             layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dp_193);

             layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp_290);
            itemParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_7);
            itemParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_13);

            holder.iv_select.setLayoutParams(layoutParams);
            holder.ill_item.setLayoutParams(itemParams);


        } else {
            itemParams.width = (int) mContext.getResources().getDimension(R.dimen.dp_175);
             layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dp_175);

             layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp_272);
            itemParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_13);
            itemParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_13);
            holder.iv_select.setLayoutParams(layoutParams);
            holder.ill_item.setLayoutParams(itemParams);

        }


        // The listener is checked at bind time. One set after binding only reaches cards that are
        // bound again.
        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not captured from the bind, so it matches
                    // the card's current place.
                    int position = holder.getLayoutPosition();

                    try {
                        // sDatas must have an entry at every card position, or this lookup throws.
                        mOnItemClickListener.onItemClick(position, sDatas.get(position));
                        setSeleted(position);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Returns the stored image list itself.
     */
    public List<Integer> getDataList() {

        return pDatas;
    }

    @Override
    public int getItemCount() {
        // A null or empty image list gives no cards.
        if (pDatas != null && pDatas.size()>0 ) {
            return pDatas.size();
        } else {
            return 0;
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_select, iv_Biaozhi;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_select = (ImageView) itemView.findViewById(R.id.iv_select);
            iv_Biaozhi = (ImageView) itemView.findViewById(R.id.iv_Biaozhi);
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }


    /**
     * Moves the enlarged card and rebinds every card, so the previous one shrinks back.
     */
    public void setSeleted(int position) {
        this.seletedPosition = position;
        this.notifyDataSetChanged();
    }


    /**
     * Both lists are stored by reference and must be index-aligned. pDatas decides the count and
     * sDatas supplies the click values.
     */
    public void upPdata(List<Integer> pDatas, List<String> sDatas) {
        this.pDatas = pDatas;
        this.sDatas = sDatas;
        this.notifyDataSetChanged();

    }
}
