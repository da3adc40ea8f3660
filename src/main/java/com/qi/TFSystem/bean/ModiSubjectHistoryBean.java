/*
 * Serializable pair of a type string and a list of entries that each wrap a single subjectid.
 */
package com.qi.TFSystem.bean;

import java.io.Serializable;
import java.util.List;

public class ModiSubjectHistoryBean implements Serializable {
    private List<SubjectBeanListBean> subjectBeanList;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SubjectBeanListBean> getSubjectBeanList() {
        return subjectBeanList;
    }

    public void setSubjectBeanList(List<SubjectBeanListBean> subjectBeanList) {
        this.subjectBeanList = subjectBeanList;
    }

    /**
     * Must stay Serializable, otherwise serializing the outer bean fails once the list holds an
     * entry.
     */
    public static class SubjectBeanListBean implements Serializable {
        private String subjectid;

        public String getSubjectid() {
            return subjectid;
        }

        public void setSubjectid(String subjectid) {
            this.subjectid = subjectid;
        }
    }
}
