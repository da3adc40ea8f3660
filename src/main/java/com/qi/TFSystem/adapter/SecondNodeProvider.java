/*
 * Renders the option rows under each print-setting header as view type 1. An option is filled
 * yellow with white text when its num equals the int saved in SharedPreUtil under its type key. A
 * tap saves that num and the option's text, redraws the whole adapter, and then notifies the
 * listener given at construction.
 */
package com.qi.TFSystem.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.PrintSettingItemBean;
import com.qi.TFSystem.utils.PrintUtils;
import com.qi.TFSystem.utils.SharedPreUtil;

public class SecondNodeProvider extends BaseNodeProvider {

    /**
     * May be null, in which case taps only save and redraw.
     */
    private NodeSectionAdapter.OnSettingClickListener onSettingClickListener;

    public SecondNodeProvider(NodeSectionAdapter.OnSettingClickListener onSettingClickListener){
        this.onSettingClickListener = onSettingClickListener;
    }
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_item_printsetting_child;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if (data == null) {
            return;
        }
        PrintSettingItemBean bean = (PrintSettingItemBean) data;
        String type = bean.getType();
        switch (type) {
            case "type_nondu":
                // If "type_nondu" holds 2, only the density option with num 2 is filled, and the
                // others get the ring outline and yellow text. Each case styles both branches so
                // recycled rows lose a stale highlight.
                if (bean.getNum()==SharedPreUtil.getInt("type_nondu")){
                    helper.setBackgroundResource(R.id.tv_content,R.drawable.alauncher_bold_print_yellow)
                            .setTextColor(R.id.tv_content,Color.WHITE);
                }else {
                    helper.setBackgroundResource(R.id.tv_content,R.drawable.shape_ring_bl_con_yellow)
                            .setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.color_print_con_yellow));
                }
                break;
            case "type_width":
                if (bean.getNum()==SharedPreUtil.getInt("type_width")){
                    helper.setBackgroundResource(R.id.tv_content,R.drawable.alauncher_bold_print_yellow)
                            .setTextColor(R.id.tv_content,Color.WHITE);
                }else {
                    helper.setBackgroundResource(R.id.tv_content,R.drawable.shape_ring_bl_con_yellow)
                            .setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.color_print_con_yellow));
                }
                break;
            case "type_time":
                if (bean.getNum()==SharedPreUtil.getInt("type_time")){
                    helper.setBackgroundResource(R.id.tv_content,R.drawable.alauncher_bold_print_yellow)
                            .setTextColor(R.id.tv_content,Color.WHITE);
                }else {
                    helper.setBackgroundResource(R.id.tv_content,R.drawable.shape_ring_bl_con_yellow)
                            .setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.color_print_con_yellow));
                }
                break;
        }
        // Text is set for every type, including unknown ones that skip the styling above.
        helper.setText(R.id.tv_content,bean.getContent());
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        PrintSettingItemBean bean = (PrintSettingItemBean) data;
        String type = bean.getType();
        switch (type){
            case "type_nondu":
                // The int drives the option highlight, and the "_string" value is what the header
                // row prints after its label, so both are written.
                SharedPreUtil.setInt("type_nondu",bean.getNum());
                SharedPreUtil.setValue("type_nondu_string",bean.getContent());
                // Only density is also sent to the printer at once. Width and auto-off are only
                // stored.
                PrintUtils.getInstance(getContext()).setThicknessLuck(bean.getNum());
                break;
            case "type_width":
                SharedPreUtil.setInt("type_width",bean.getNum());
                SharedPreUtil.setValue("type_width_string",bean.getContent());
                break;
            case "type_time":
                SharedPreUtil.setInt("type_time",bean.getNum());
                SharedPreUtil.setValue("type_time_string",bean.getContent());
                break;
        }
        // A full redraw rebinds the previously chosen sibling and the parent header, whose text
        // comes from the value just saved.
        getAdapter().notifyDataSetChanged();

        if (onSettingClickListener !=null){
            onSettingClickListener.onSettingClick();
        }

    }

}
