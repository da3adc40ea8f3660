/*
 * Displays a list of GetCourseBystageIdBean.DataDTO entries by name, with one row highlighted, and
 * reports taps to a registered listener. The adapter keeps a single selected index, which starts
 * at -1 so no row is highlighted. A tap calls the listener and then setSeleted, which stores the
 * index and rebinds every row, so the old highlight is cleared and the new one drawn. The click
 * handler is attached only while a row is bound, so setOnItemCilckListener must be called before
 * rows are bound for taps to do anything.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.GetCourseBystageIdBean;
import com.qi.TFSystem.widget.MarqueeTextView;

import java.util.List;

public class DialogShaixuanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetCourseBystageIdBean.DataDTO> list;
    private Context mContext;
    OnItemClickListener mOnItemClickListener;
    /**
     * -1 matches no row; any other value is compared with each row's layout position while
     * binding.
     */
    private int seletedPosition = -1; //选中位置

    public DialogShaixuanAdapter(Context context, List<GetCourseBystageIdBean.DataDTO> list) {
        this.mContext = context;
        this.list = list;
    }


    public void setOnItemCilckListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_dialog_shaixuan, viewGroup, false));
    }

    /**
     * Text and highlight are chosen by getLayoutPosition rather than the parameter i, so both
     * follow the row's current place in the layout.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).tv_item.setText(list.get(viewHolder.getLayoutPosition()).getName());
        if (seletedPosition == viewHolder.getLayoutPosition()) {
            ((ViewHolder) viewHolder).ill_item.setBackgroundResource(R.drawable.alauncher_green_listview_select);
            ((ViewHolder) viewHolder).tv_item.setTextColor(mContext.getResources().getColor(R.color.color_text_press_p));
        } else {
            ((ViewHolder) viewHolder).ill_item.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
            ((ViewHolder) viewHolder).tv_item.setTextColor(mContext.getResources().getColor(R.color.color_text));
        }

        if (mOnItemClickListener != null) {
            ((ViewHolder) viewHolder).ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read again at tap time, because the holder may have been
                    // rebound to another row after this listener was created.
                    int position = viewHolder.getLayoutPosition();
                    // If the listener throws ClassNotFoundException, setSeleted is skipped and the
                    // highlight stays where it was.
                    try {
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, position, list.get(position));
                        setSeleted(position);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows, so the adapter can be created before
        // data arrives.
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    //更新
    public void update(List<GetCourseBystageIdBean.DataDTO> datas) {
        // The list reference is replaced and every row is redrawn; the selected index is kept, so
        // it now points into the new list.
        this.list = datas;
        notifyDataSetChanged();
    }

    //选中某个item
    public void setSeleted(int pos) {
        seletedPosition = pos;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos, GetCourseBystageIdBean.DataDTO dataDTO) throws ClassNotFoundException;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        MarqueeTextView tv_item;
        LinearLayout ill_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item_screen);
            ill_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
