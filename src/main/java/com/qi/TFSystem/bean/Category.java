package com.qi.TFSystem.bean;

public class Category {

    public static class DataBean {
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
