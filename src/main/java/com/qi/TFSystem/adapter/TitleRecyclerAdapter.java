/*
 * Shows subject icons as a selectable list, trimmed to the subject code of the user record read
 * from UserDataControl. The constructor narrows the paired pressed and normal icon lists, which
 * share one subject order. onBindViewHolder draws the normal icon and swaps in the pressed one for
 * the selected position. A click reports the row view, position and name from sDatas to the
 * listener, then selects that row and redraws all rows. The listener must be set before binding
 * for clicks to be handled.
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
import com.qi.TFSystem.registercommon.UserDataControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择科目
 */
public class TitleRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Integer> pDatas = new ArrayList<>(Arrays.asList(R.drawable.icon_yw_p, R.drawable.icon_sx_p, R.drawable.icon_yy_p,
            R.drawable.icon_wl_p, R.drawable.icon_hx_p, R.drawable.icon_sw_p,
            R.drawable.icon_ls_p, R.drawable.icon_zz_p, R.drawable.icon_dl_p, R.drawable.icon_kx_p));

    private List<Integer> nDatas =  new ArrayList<>(Arrays.asList(R.drawable.icon_yw_n, R.drawable.icon_sx_n, R.drawable.icon_yy_n,
            R.drawable.icon_wl_n, R.drawable.icon_hx_n, R.drawable.icon_sw_n, R.drawable.icon_ls_n,
            R.drawable.icon_zz_n, R.drawable.icon_dl_n, R.drawable.icon_kx_n));

    private List<String> sDatas = new ArrayList<>(Arrays.asList("语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理", "科学"));

    private Context mContext;
    /**
     * Starts at 0, so the first row shows its pressed icon before any click.
     */
    private int seletedPosition;
    public TitleRecyclerAdapter(Context context){
        mContext = context;

        UserDataControl userDataControl = new UserDataControl();
        sDatas = userDataControl.getSubjects();
        // A missing user record counts as code 0, which empties both icon lists and so leaves no
        // rows.
        Integer subjectCode = userDataControl.getUserData()!=null?userDataControl.getUserData().getSubject():0;
        // 99 显示全部科目，否则只保留对应的单个科目
        if (subjectCode!=99){
            if (subjectCode==0){
                pDatas = new ArrayList<>();
                nDatas = new ArrayList<>();
            }else{
                // Codes other than 0 and 99 keep exactly one icon pair: code 3 gives subList(2,
                // 3), the third pressed and normal icons. subList returns a view of the full list,
                // not a copy.
                pDatas = pDatas.subList(subjectCode-1,subjectCode);
                nDatas = nDatas.subList(subjectCode-1,subjectCode);
            }
        }
    }
    public void setOnItemCilckListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_main, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = ((ViewHolder) viewHolder);
        // The normal icon is always set first, so a recycled holder loses any pressed icon it
        // showed before.
        holder.iv_item.setImageResource(nDatas.get(i));
        if (viewHolder.getLayoutPosition()==seletedPosition){
            holder.iv_item.setImageResource(pDatas.get(i));
        }


        if (mOnItemClickListener != null) {
            holder.ill_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    try {
                        mOnItemClickListener.onItemClick(((ViewHolder) viewHolder).ill_item, pos,sDatas.get(pos));
                        // The selection moves only if the listener returns normally; a thrown
                        // ClassNotFoundException is printed and the old selection stays.
                        setSeleted(pos);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public String getChooseSubject(){
        // An empty sDatas yields an empty string; otherwise the name at the selected index is
        // returned.
        return sDatas.size()==0?"":sDatas.get(seletedPosition);
    }

    @Override
    public int getItemCount() {
        // The row count follows the icon list, not sDatas: code 99 gives ten rows, a single
        // subject code gives one row, and code 0 gives none.
        if (nDatas.size() > 0) {
            return nDatas.size();

        } else {
            return 0;
        }
    }
    public void setSeleted(int position) {
        this.seletedPosition = position;
        // Nothing is persisted here; the selection lives only in this adapter instance.
        this.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_item;
        LinearLayout ill_item;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_item = (ImageView) itemView.findViewById(R.id.iv_main_item);
            ill_item = itemView.findViewById(R.id.ll_item);
        }
    }

    OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(View view, int position,  String str) throws ClassNotFoundException;
    }

}
