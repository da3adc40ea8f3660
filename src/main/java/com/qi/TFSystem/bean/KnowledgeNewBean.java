/*
 * Models a response made of code, msg and a data list of knowledge-point rows, with DataDTO as one
 * row. Both levels are plain fields with getters, setters and no checks, so data stays null until
 * set and each row holds whatever text it was given. EventQuestionBean carries a single DataDTO,
 * not this envelope.
 */
package com.qi.TFSystem.bean;

import java.util.List;

public class KnowledgeNewBean {
    /**
     * code : 0
     * msg : 成功
     * data : [{"guid":"32C0125AC59940639151337B5B81BF7E","kpoint_id":"0c385f63","kpoint_name":"9.4 机械能守恒定律","t_count":"1","f_count":"2","shiti_id":null,"shiti_count":"3","percent":"33.33"},{"guid":"32C0125AC59940639151337B5B81BF7E","kpoint_id":"53d618c5","kpoint_name":"单元测试 第1-15章本试卷分为第I卷(选择题)和第II卷(非选择题)两部分，共6页，满分104分","t_count":"3","f_count":"0","shiti_id":null,"shiti_count":"3","percent":"100.00"},{"guid":"32C0125AC59940639151337B5B81BF7E","kpoint_id":"f497b5f0","kpoint_name":"  A重力势能相等、动能相等B重力势能不等。动能相等 C重力势能相等，动能不等D重力势能不等","t_count":"1","f_count":"0","shiti_id":null,"shiti_count":"1","percent":"100.00"},{"guid":"32C0125AC59940639151337B5B81BF7E","kpoint_id":"3bcb5dda","kpoint_name":" 7．(2007徐州一模)A母线连接的是机器的机体","t_count":"0","f_count":"1","shiti_id":null,"shiti_count":"1","percent":"0.00"}]
     */

    private int code;
    private String msg;
    /**
     * Stays null until setData runs, so code that iterates it needs a null check.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Because the class is static nested, rows can be created without an enclosing
     * KnowledgeNewBean.
     */
    public static class DataDTO {
        /**
         * guid : 32C0125AC59940639151337B5B81BF7E
         * kpoint_id : 0c385f63
         * kpoint_name : 9.4 机械能守恒定律
         * t_count : 1
         * f_count : 2
         * shiti_id : null
         * shiti_count : 3
         * percent : 33.33
         */

        private String guid;
        private String kpoint_id;
        private String kpoint_name;
        /**
         * In the sample, t_count plus f_count equals shiti_count in each row (1 + 2 = 3), and
         * percent is t_count over shiti_count times 100 to two decimals (1/3 gives 33.33). This
         * class only stores these Strings and computes nothing.
         */
        private String t_count;
        private String f_count;
        /**
         * Typed Object because the sample value is null, so whatever value arrives is kept as is,
         * and the reader must cast or convert it.
         */
        private Object shiti_id;
        private String shiti_count;
        private String percent;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getKpoint_id() {
            return kpoint_id;
        }

        public void setKpoint_id(String kpoint_id) {
            this.kpoint_id = kpoint_id;
        }

        public String getKpoint_name() {
            return kpoint_name;
        }

        public void setKpoint_name(String kpoint_name) {
            this.kpoint_name = kpoint_name;
        }

        public String getT_count() {
            return t_count;
        }

        public void setT_count(String t_count) {
            this.t_count = t_count;
        }

        public String getF_count() {
            return f_count;
        }

        public void setF_count(String f_count) {
            this.f_count = f_count;
        }

        public Object getShiti_id() {
            return shiti_id;
        }

        public void setShiti_id(Object shiti_id) {
            this.shiti_id = shiti_id;
        }

        public String getShiti_count() {
            return shiti_count;
        }

        public void setShiti_count(String shiti_count) {
            this.shiti_count = shiti_count;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }
    }
}
