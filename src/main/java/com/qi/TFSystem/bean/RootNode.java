package com.qi.TFSystem.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A print setting heading whose options fold out under it. type is the setting key.
 */
public class RootNode extends BaseExpandNode {
    private List<BaseNode> childNode;
    private String title;
    private String type;

    public RootNode(List<PrintSettingItemBean> items, String title, String type) {
        this.childNode = new ArrayList<BaseNode>(items);
        this.title = title;
        this.type = type;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getType() {
        return type;
    }
}
