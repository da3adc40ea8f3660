package com.qi.TFSystem.bean;

public class MathTKBean {

    public static class DataBean {
        private String topic;

        public String getTopic() {
            return topic;
        }
    }
}
