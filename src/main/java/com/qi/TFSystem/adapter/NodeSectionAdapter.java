/*
 * Shows a two-level tree with BaseNodeAdapter: RootNode items are drawn by a full-span
 * RootNodeProvider and PrintSettingItemBean items by a SecondNodeProvider. getItemType maps each
 * node to its provider's type.
 */
package com.qi.TFSystem.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.qi.TFSystem.bean.PrintSettingItemBean;
import com.qi.TFSystem.bean.RootNode;

import java.util.List;

public class NodeSectionAdapter extends BaseNodeAdapter {
    private OnSettingClickListener onSettingClickListener;

    public NodeSectionAdapter.OnSettingClickListener getOnSettingClickListener() {
        return onSettingClickListener;
    }

    public void setOnSettingClickListener(NodeSectionAdapter.OnSettingClickListener onSettingClickListener) {
        this.onSettingClickListener = onSettingClickListener;
    }

    public NodeSectionAdapter() {
        super();

        // Providers are registered in the constructor so they exist before any data is set.
        this.addFullSpanNodeProvider(new RootNodeProvider());
        this.addNodeProvider(new SecondNodeProvider(onSettingClickListener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof RootNode) {
            // 0 and 1 are the types the two node providers are chosen by; any other kind of node
            // yields -1.
            return 0;
        } else if (node instanceof PrintSettingItemBean) {
            return 1;
        }
        return -1;
    }

    public interface OnSettingClickListener {
        void onSettingClick();
    }


}
