/*
 * Bean made of an int code and a list of ResultBean entries, with plain getters and setters.
 * Nothing in it fills itself, so code is 0 and result is null until a setter runs.
 */
package com.seldeto.geling_zsd_bag;

import java.util.List;

public class GelingvideolistJni {

    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the list reference held in the field, so a change made through it also changes this
     * bean's list.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Entry type for the result list. Its fields have no initializers, so int fields read 0 and
     * String fields read null until set.
     */
    public static class ResultBean {

        /**
         * id is an int, while zhishidian_id, mulu_detail_id and zhuanxiang_id are Strings, so
         * comparing them needs a conversion.
         */
        private int id;
        private String name;
        private String teacher_name;
        private String teacher_image;
        private String teacher_content;
        private String teacher_title;
        private String teacher_graduate_school;
        private String teacher_work_school;
        private int is_teacher_cert;
        private String teacher_cert_num;
        private String info;
        private int xueduan;
        private int xueke;
        private int nianji;
        private int banben;
        private int xueqi;
        private int sort_order;
        private int tid;
        private String img;
        private String content;
        private String zhishidian_id;
        private String mulu_detail_id;
        private String zhuanxiang_id;
        private String vkname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getXueduan() {
            return xueduan;
        }

        public void setXueduan(int xueduan) {
            this.xueduan = xueduan;
        }

        public int getXueke() {
            return xueke;
        }

        public void setXueke(int xueke) {
            this.xueke = xueke;
        }

        public int getNianji() {
            return nianji;
        }

        public void setNianji(int nianji) {
            this.nianji = nianji;
        }

        public int getBanben() {
            return banben;
        }

        public void setBanben(int banben) {
            this.banben = banben;
        }

        public int getXueqi() {
            return xueqi;
        }

        public void setXueqi(int xueqi) {
            this.xueqi = xueqi;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getZhishidian_id() {
            return zhishidian_id;
        }

        public void setZhishidian_id(String zhishidian_id) {
            this.zhishidian_id = zhishidian_id;
        }

        public String getMulu_detail_id() {
            return mulu_detail_id;
        }

        public void setMulu_detail_id(String mulu_detail_id) {
            this.mulu_detail_id = mulu_detail_id;
        }

        public String getZhuanxiang_id() {
            return zhuanxiang_id;
        }

        public void setZhuanxiang_id(String zhuanxiang_id) {
            this.zhuanxiang_id = zhuanxiang_id;
        }

        public String getVkname() {
            return vkname;
        }

        public void setVkname(String vkname) {
            this.vkname = vkname;
        }

        public int getSort_order() {
            return sort_order;
        }

        public void setSort_order(int sort_order) {
            this.sort_order = sort_order;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_image() {
            return teacher_image;
        }

        public void setTeacher_image(String teacher_image) {
            this.teacher_image = teacher_image;
        }

        public String getTeacher_content() {
            return teacher_content;
        }

        public void setTeacher_content(String teacher_content) {
            this.teacher_content = teacher_content;
        }

        public String getTeacher_title() {
            return teacher_title;
        }

        public void setTeacher_title(String teacher_title) {
            this.teacher_title = teacher_title;
        }

        public String getTeacher_graduate_school() {
            return teacher_graduate_school;
        }

        public void setTeacher_graduate_school(String teacher_graduate_school) {
            this.teacher_graduate_school = teacher_graduate_school;
        }

        public String getTeacher_work_school() {
            return teacher_work_school;
        }

        public void setTeacher_work_school(String teacher_work_school) {
            this.teacher_work_school = teacher_work_school;
        }

        public int getIs_teacher_cert() {
            return is_teacher_cert;
        }

        public void setIs_teacher_cert(int is_teacher_cert) {
            this.is_teacher_cert = is_teacher_cert;
        }

        public String getTeacher_cert_num() {
            return teacher_cert_num;
        }

        public void setTeacher_cert_num(String teacher_cert_num) {
            this.teacher_cert_num = teacher_cert_num;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
