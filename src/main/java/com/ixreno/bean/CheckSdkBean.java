/*
 * Carries a result string plus a list of nested entries, each holding a device type, a service_so
 * string and two Integer flags, with plain getter and setter pairs and no logic of its own.
 */
package com.ixreno.bean;

import java.util.List;

public class CheckSdkBean {

    private String result;
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, and null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class DataBean {

        private String devType;
        private String service_so;
        /**
         * Boxed Integer, so an unset flag reads as null rather than 0; unboxing it without a null
         * check throws.
         */
        private Integer isPrint;
        private Integer isSouTi;

        public String getDevType() {
            return devType;
        }

        public Integer getIsPrint() {
            return isPrint;
        }

        public Integer getIsSouTi() {
            return isSouTi;
        }

        public String getService_so() {
            return service_so;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public void setIsPrint(Integer isPrint) {
            this.isPrint = isPrint;
        }

        public void setIsSouTi(Integer isSouTi) {
            this.isSouTi = isSouTi;
        }

        public void setService_so(String service_so) {
            this.service_so = service_so;
        }
    }
}
