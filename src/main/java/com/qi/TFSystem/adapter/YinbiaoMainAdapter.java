/*
 * Shows YinbiaoHomeBean items as image tiles in a RecyclerView and marks the tile at selpoistion,
 * which starts at 0, with a selection background. A tap acts only when a ClickCallback is set:
 * setSelect moves the mark and rebinds every tile, and then the tapped bean's name goes to the
 * callback. setData swaps the list without touching the selection.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.YinbiaoHomeBean;

import java.util.List;

public class YinbiaoMainAdapter extends RecyclerView.Adapter<YinbiaoMainAdapter.ViewHolder> {
    /**
     * Layout position of the marked tile; setData leaves it unchanged, so a new list keeps the
     * same index marked.
     */
    private int selpoistion;
    private Context context;
    private List<YinbiaoHomeBean> data;
    private ClickCallback clickCallback;
    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
    public YinbiaoMainAdapter(Context context, List<YinbiaoHomeBean> data) {
        this.context = context;
        this.data = data;
    }
    public void setData(List<YinbiaoHomeBean> data){
        this.data=data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_yinbiaohome_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getImg is used directly as a drawable resource id.
        holder.img.setImageResource(data.get(position).getImg());
        // Setting background resource 0 removes the background, so a recycled holder drops any
        // highlight left from its previous tile.
        if (holder.getLayoutPosition() == selpoistion) {
            holder.rlBg.setBackgroundResource(R.drawable.yinbiao_type_sel_shape);
        } else {
            holder.rlBg.setBackgroundResource(0);
        }
        // The selection is updated before the callback, so the tile already shows as marked when
        // the callback runs.
        holder.itemView.setOnClickListener(view -> {
            if (clickCallback != null) {
                setSelect(holder.getLayoutPosition());
                clickCallback.clickItem(data.get(position).getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tiles.
        return data != null ? data.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        RelativeLayout rlBg;
        public ViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            rlBg=itemView.findViewById(R.id.rl_Bg);
        }
    }

    public interface ClickCallback {
        void clickItem(String name);
    }
    /**
     * No bounds check; rebinding every row is what clears the old mark.
     */
    public void setSelect(int pos) {
        this.selpoistion = pos;
        notifyDataSetChanged();
    }
}
