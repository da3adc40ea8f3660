/*
 * Renders the top-level rows of the print-settings tree as view type 0. Each row shows a setting
 * label followed by the text that the child rows save under "<type>_string" in SharedPreUtil. Its
 * arrow points down when the row is expanded and right when it is collapsed. Tapping a row asks
 * the owning node adapter to expand or collapse it.
 */
package com.qi.TFSystem.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.RootNode;
import com.qi.TFSystem.utils.SharedPreUtil;

public class RootNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_item_printsetting;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        RootNode node = (RootNode) data;
        String type = node.getType();
        // Only these three type keys set the label. Any other type updates only the arrow.
        switch (type) {
            case "type_nondu":
                helper.setText(R.id.tv_content,"浓度设置:"+SharedPreUtil.getValue("type_nondu_string"));
                break;
            case "type_width":
                helper.setText(R.id.tv_content,"纸张宽度:"+SharedPreUtil.getValue("type_width_string"));
                break;
            case "type_time":
                helper.setText(R.id.tv_content,"自动关机:"+SharedPreUtil.getValue("type_time_string"));
                break;
        }
        helper.setImageResource(R.id.iv_img,
                (node.isExpanded() ? R.drawable.icon_down_black : R.drawable.icon_right_black));
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }

}
