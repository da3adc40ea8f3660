/*
 * Mutable holder pairing a child id, module_id, guid and sn with a list of SelectBean.DataBean
 * entries and a separate dataCount. dataCount is set on its own, so nothing here keeps it equal to
 * data.size().
 */
package com.qi.TFSystem.bean;

import java.util.List;

public class LazyQListidBean {
    private String childId;
    private String module_id;
    private String guid;
     private String sn;
    /**
     * Stays 0 when never set, even if data holds items.
     */
    private int dataCount ;
    /**
     * Null until setData is called; the setter stores the list it is given as is.
     */
    private List<SelectBean.DataBean> data ;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public List<SelectBean.DataBean> getData() {
        return data;
    }

    public void setData(List<SelectBean.DataBean> data) {
        this.data = data;
    }
}
