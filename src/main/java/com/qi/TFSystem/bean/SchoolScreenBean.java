package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Bare answer of Study/service/getMijuanParam: the paper filters.
 */
public class SchoolScreenBean {
    private List<SubjectBean> subject;
    private List<TypeBean> type;
    private List<YearBean> year;

    public List<SubjectBean> getSubject() {
        return subject;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public List<YearBean> getYear() {
        return year;
    }

    public static class SubjectBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class TypeBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class YearBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
