package com.qi.TFSystem.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * An option under a print setting: its label, the value stored when picked, and the setting key.
 */
public class PrintSettingItemBean extends BaseNode {
    private String content;
    private int num;
    private String type;

    public PrintSettingItemBean(String content, int num, String type) {
        this.content = content;
        this.num = num;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getNum() {
        return num;
    }

    public String getType() {
        return type;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
