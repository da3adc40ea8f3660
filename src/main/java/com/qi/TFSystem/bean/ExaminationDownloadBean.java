/*
 * Describes one paper download record: an int id, a download code, a child id, the paper id, its
 * file URL and the submission time. Every field is filled only through setters, so a new instance
 * has id 0 and null Strings.
 */
package com.qi.TFSystem.bean;

public class ExaminationDownloadBean {
    /*
        id integer 试卷下载提交ID
        sn string 试卷下载编码
        shijuan_id string 试卷ID
        pdf_url string 试卷文件
        ctime string datetime 试卷下载提交时间
     */
    private int id;
    /**
     * sn, pdfUrl and ctime are plain Strings with no format check, so the time must be parsed
     * before any date arithmetic.
     */
    private String sn;
    private String childId;
    private String shijuanId;
    private String pdfUrl;
    private String ctime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getShijuanId() {
        return shijuanId;
    }

    public void setShijuanId(String shijuanId) {
        this.shijuanId = shijuanId;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
