/*
 * Lists knowledge-point entries; each row shows the point's name with a test button and a video
 * button. Both buttons report through one OnClickItemCallBack. The test button calls Test() with
 * no row data. The video button forwards the point's id as a string and its name only when the
 * entry's is_have_video flag is 1, and otherwise shows a toast. setDataBeans swaps in a new list
 * and refreshes every row.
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
import com.qi.TFSystem.bean.KnowBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

public class TbttlSectionAdapter extends RecyclerView.Adapter<TbttlSectionAdapter.ViewHolder> {

    private List<KnowBean.DataBean> dataBeans;
    private Context context;
    private TbttlSectionAdapter.OnClickItemCallBack onClickItemCallBack;
    private ThemeTypeEnum currentThemeType;

    /**
     * Replaces the list reference and rebinds every row; a null list is accepted and shows
     * nothing, since getItemCount returns 0 for it.
     */
    public void setDataBeans(List<KnowBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public TbttlSectionAdapter(Context context, List<KnowBean.DataBean> dataBeans) {

        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public TbttlSectionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TbttlSectionAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_tbttl_section_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TbttlSectionAdapter.ViewHolder viewHolder, final int position) {
        // The handlers below capture position as it was at bind time and read dataBeans again when
        // a button is pressed, so they use whatever entry sits at that index then.
        viewHolder.tvTitle.setText(dataBeans.get(position).getKpoint_name());
        viewHolder.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemCallBack != null) {
                    // Called with no arguments, so the receiver cannot tell from this call which
                    // row's test button was pressed.
                    onClickItemCallBack.Test();
                }
            }
        });

        viewHolder.btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than 1 counts as no video: 0 shows the toast, and the callback
                // is not called.
                if (dataBeans.get(position).getIs_have_video() == 1) {
                    if (onClickItemCallBack != null) {
                        // The numeric id becomes a string by concatenation with an empty string.
                        onClickItemCallBack.click(dataBeans.get(position).getKpoint_id() + "", dataBeans.get(position).getKpoint_name());

                    }
                } else {
                    Utils.showToast(context, "暂无知识点视频");
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return dataBeans != null ? dataBeans.size() : 0;
    }


    public void setOnClickItemCallBack(TbttlSectionAdapter.OnClickItemCallBack onClickItemCallBack) {
        this.onClickItemCallBack = onClickItemCallBack;
    }

    /**
     * click receives the id and name of the entry whose video button was pressed; Test is fired by
     * any row's test button.
     */
    public interface OnClickItemCallBack {

        void click(String kpointId, String kpointName);

        void Test();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView btnTest;
        TextView btnVideo;
        RelativeLayout rlBg;


        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_Title);
            btnVideo = itemView.findViewById(R.id.btn_Video);
            btnTest = itemView.findViewById(R.id.btn_Test);
            rlBg = itemView.findViewById(R.id.rl_Bg);

        }
    }
}
