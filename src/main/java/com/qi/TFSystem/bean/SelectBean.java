package com.qi.TFSystem.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the bare array from Study/service/getQpShiTiByIds: the questions under data.
 */
public class SelectBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One question. typeid "1" is a choice, "3" a judgement, "4" a fill-in (answer is then a list).
     * mAnswer, mfillAnswer and mPosition are never sent by the server; the screens fill them in.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String guid;
        private String typeid;
        private String topic;
        private List<String> option;
        private Object answer;
        private String analysis;
        private List<KnowledgeBean> knowledge;
        private String subjectid;
        private String isTure;
        private String diffid;
        private List<ChildsBean> childs;
        private String mAnswer;
        private List<String> mfillAnswer;
        private int mPosition;

        public String getId() {
            return id;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getTopic() {
            return topic;
        }

        public List<String> getOption() {
            return option;
        }

        public Object getAnswer() {
            return answer;
        }

        public String getAnalysis() {
            return analysis;
        }

        public List<KnowledgeBean> getKnowledge() {
            return knowledge;
        }

        public String getSubjectid() {
            return subjectid;
        }

        public String getIsTure() {
            return isTure;
        }

        public void setIsTure(String isTure) {
            this.isTure = isTure;
        }

        public String getDiffid() {
            return diffid;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public String getmAnswer() {
            return mAnswer;
        }

        public void setmAnswer(String mAnswer) {
            this.mAnswer = mAnswer;
        }

        public List<String> getMfillAnswer() {
            return mfillAnswer;
        }

        public void setMfillAnswer(List<String> mfillAnswer) {
            this.mfillAnswer = mfillAnswer;
        }

        public int getmPosition() {
            return mPosition;
        }

        public void setmPosition(int mPosition) {
            this.mPosition = mPosition;
        }

        /**
         * A sub-question. mcAnswer and mPosition hold the pupil's choice.
         */
        public static class ChildsBean implements Serializable {
            private String id;
            private String topic;
            private List<String> option;
            private Object answer;
            private int basetypeid;
            private String mcAnswer;
            private int mPosition;

            public ChildsBean(String id, String mcAnswer, int mPosition) {
                this.id = id;
                this.mcAnswer = mcAnswer;
                this.mPosition = mPosition;
            }

            public String getId() {
                return id;
            }

            public String getTopic() {
                return topic;
            }

            public List<String> getOption() {
                return option;
            }

            public Object getAnswer() {
                return answer;
            }

            public int getBasetypeid() {
                return basetypeid;
            }

            public String getMcAnswer() {
                return mcAnswer;
            }

            public void setMcAnswer(String mcAnswer) {
                this.mcAnswer = mcAnswer;
            }

            public int getmPosition() {
                return mPosition;
            }

            public void setmPosition(int mPosition) {
                this.mPosition = mPosition;
            }
        }

        public static class KnowledgeBean implements Serializable {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
