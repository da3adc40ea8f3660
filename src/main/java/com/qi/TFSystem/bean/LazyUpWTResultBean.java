/*
 * Result payload shaped like LazyUpResultBean but with guid held in each DataBean entry instead of
 * at the top level, so entries in one list can carry different guids. It has no childId or
 * usetime, and its single constructor takes module_id, complete_score, sn and the list.
 */
package com.qi.TFSystem.bean;

import java.util.List;

public class LazyUpWTResultBean {
    private String module_id;
    private String complete_score;
    private String sn;
    /**
     * The constructor and setData keep the list they are given as is.
     */
    private List<DataBean> data;


    /**
     * All four fields come from arguments; unlike the other result bean, no stored value is read
     * here.
     */
    public LazyUpWTResultBean(String module_id, String complete_score, String sn, List<DataBean> data) {
        this.module_id = module_id;
        this.complete_score = complete_score;
        this.sn = sn;
        this.data = data;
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

    /**
     * Per-entry result; guid sits here per entry rather than once per bean.
     */
    public static class DataBean {
        private String guid;
        private String ids;
        private String wrong_answer;
        private String istrue;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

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
            // guid is not included, so entries that differ only by guid print identically.
            return "DataBean{" +
                    "ids='" + ids + '\'' +
                    ", wrong_answer='" + wrong_answer + '\'' +
                    ", istrue='" + istrue + '\'' +
                    '}';
        }
    }
}
