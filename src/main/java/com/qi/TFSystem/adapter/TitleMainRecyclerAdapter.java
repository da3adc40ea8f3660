/*
 * Shows the subject names from UserDataControl.getSubjects() as a list of text tabs and tracks one
 * selected tab. Binding highlights the row whose layout position equals the selected index and
 * restores each other row's captured default background. A click first calls the registered
 * listener with the row view, position and subject name. Then setSeleted stores the index through
 * SharedPreUtil and redraws every row. The listener must be set before rows bind, since the click
 * handler is attached only while binding.
 */
package com.qi.TFSystem.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.registercommon.UserDataControl;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TitleMainRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Integer> pDatas = new ArrayList<>(Arrays.asList(R.drawable.icon_yw_p, R.drawable.icon_sx_p, R.drawable.icon_yy_p,
            R.drawable.icon_wl_p, R.drawable.icon_hx_p, R.drawable.icon_sw_p,
            R.drawable.icon_ls_p, R.drawable.icon_zz_p, R.drawable.icon_dl_p, R.drawable.icon_kx_p));

    private List<Integer> nDatas = new ArrayList<>(Arrays.asList(R.drawable.icon_yw_n, R.drawable.icon_sx_n, R.drawable.icon_yy_n,
            R.drawable.icon_wl_n, R.drawable.icon_hx_n, R.drawable.icon_sw_n, R.drawable.icon_ls_n,
            R.drawable.icon_zz_n, R.drawable.icon_dl_n, R.drawable.icon_kx_n));

    private List<String> sDatas = new ArrayList<>();

    private Context mContext;
    /**
     * Index into sDatas of the chosen tab; it starts at 0, so the first subject is highlighted
     * before any click.
     */
    private int seletedPosition;

    public TitleMainRecyclerAdapter(Context context) {
        mContext = context;
        // The subject list is fetched once, at construction; the item count, the row texts and the
        // names passed on click all come from it.
        sDatas = new UserDataControl().getSubjects();
        Utils.log("TitleMainRecyclerAdapter----->userDataControl.getSubjects()---->:" + sDatas.toString() + "--size:" + sDatas.size());


    }

    public void setOnItemCilckListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_maintitle, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        Utils.log("onBindViewHolder---->" + i);
        ViewHolder holder = ((ViewHolder) viewHolder);
        holder.iv_item.setText(sDatas.get(i));
        // The highlighted row is picked by comparing the layout position with seletedPosition.
        // Every other row gets defaultBackground back, because a recycled holder may still carry
        // the chosen shape.
        if (viewHolder.getLayoutPosition() == seletedPosition) {
            holder.iv_item.setBackgroundResource(R.drawable.shape_main_subject_choose);
        } else {
            holder.iv_item.setBackground(holder.defaultBackground);
        }


        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it still matches the row after items shift.
                    int pos = viewHolder.getLayoutPosition();
                    try {
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, pos, sDatas.get(pos));
                        // The selection changes only after the listener returns; if the listener
                        // throws ClassNotFoundException, the stack trace is printed and the old
                        // selection stays.
                        setSeleted(pos);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public String getChooseSubject() {
        // Returns an empty string when there are no subjects; otherwise it returns the name at the
        // selected index, e.g. index 2 of a five-subject list gives the third name.
        return sDatas.size() == 0 ? "" : sDatas.get(seletedPosition);
    }



    @Override
    public int getItemCount() {
        if (sDatas.size() > 0) {
            return sDatas.size();

        } else {
            return 0;
        }
    }

    public void setSeleted(int position) {
        this.seletedPosition = position;
        // The index, not the name, is saved as a string, e.g. position 3 is stored as "3";
        // notifyDataSetChanged then rebinds all rows so the old highlight is cleared.
        SharedPreUtil.setValue(Constants.INSTANCE.getSELECT_SUBJECT(), String.valueOf(position));
        this.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ill_item;
        TextView iv_item;
        Drawable defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_item = (TextView) itemView.findViewById(R.id.iv_main_item);
            // The layout's own background is kept before any highlight is applied, so
            // onBindViewHolder can restore it on unselected rows.
            defaultBackground = iv_item.getBackground();
            ill_item = itemView.findViewById(R.id.ll_item);
        }
    }

    OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(View view, int position, String str) throws ClassNotFoundException;
    }

}
