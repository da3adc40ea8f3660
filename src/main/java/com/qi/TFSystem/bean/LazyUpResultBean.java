/*
 * Packages one finished attempt: module_id, complete_score, guid, sn and a list of per-question
 * DataBean results (ids, wrong_answer, istrue), with optional unitName and usetime. Each of the
 * three constructors ends by reading childId through SharedPreUtil.getValue with the CHILD_ID key
 * from Constants, so the child is fixed at construction. The constructors differ only in whether
 * they accept usetime and unitName; fields a constructor does not take keep their defaults.
 */
package com.qi.TFSystem.bean;

import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.utils.SharedPreUtil;

import java.util.List;

public class LazyUpResultBean {
    private String module_id;
    private String complete_score;
    private String guid;
    private String sn;
    private List<DataBean> data;
    private String unitName;//单元名称

    //以CHILD_ID赋值
    private String childId;
    /**
     * Starts as an empty string rather than null, so the five-argument constructor yields usetime
     * "" while unitName stays null.
     */
    private String usetime = "";

    public LazyUpResultBean(String module_id, String complete_score, String guid, String sn, List<DataBean> data) {
        this.module_id = module_id;
        this.complete_score = complete_score;
        this.guid = guid;
        this.sn = sn;
        this.data = data;
        this.childId = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
    }

    /**
     * In this six-argument form the sixth String is usetime, not unitName.
     */
    public LazyUpResultBean(String module_id, String complete_score, String guid, String sn, List<DataBean> data, String usetime) {
        this.module_id = module_id;
        this.complete_score = complete_score;
        this.guid = guid;
        this.sn = sn;
        this.data = data;
        this.usetime = usetime;
        this.childId = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
    }

    /**
     * unitName comes before usetime here; both are Strings, so swapping them at a call site
     * compiles and silently stores each in the other's field.
     */
    public LazyUpResultBean(String module_id, String complete_score, String guid, String sn, List<DataBean> data, String unitName, String usetime) {
        this.module_id = module_id;
        this.complete_score = complete_score;
        this.guid = guid;
        this.sn = sn;
        this.data = data;
        this.unitName = unitName;
        this.usetime = usetime;
        this.childId = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getComplete_score() {
        return complete_score;
    }

    public void setComplete_score(String complete_score) {
        this.complete_score = complete_score;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data must be non-null here because data.toString() is called on it directly; childId and
        // usetime are not printed.
        return "LazyUpResultBean{" +
                "module_id='" + module_id + '\'' +
                ", complete_score='" + complete_score + '\'' +
                ", guid='" + guid + '\'' +
                ", sn='" + sn + '\'' +
                ", data=" + data.toString() +
                ", unitName='" + unitName + '\'' +
                '}';
    }

    /**
     * One question's result inside data; all three fields are Strings, istrue included.
     */
    public static class DataBean {
        private String ids;
        private String wrong_answer;
        private String istrue;

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getWrong_answer() {
            return wrong_answer;
        }

        public void setWrong_answer(String wrong_answer) {
            this.wrong_answer = wrong_answer;
        }

        public String getIstrue() {
            return istrue;
        }

        public void setIstrue(String istrue) {
            this.istrue = istrue;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "ids='" + ids + '\'' +
                    ", wrong_answer='" + wrong_answer + '\'' +
                    ", istrue='" + istrue + '\'' +
                    '}';
        }
    }

}
