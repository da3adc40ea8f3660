/*
 * Carries the selection for one ceping run as string fields: type, cepingtype, category, grade,
 * phase, subject, module, sn, book id and name, plus an optional danyuan value. Both constructors
 * fill childId themselves with the value SharedPreUtil.getValue returns for the CHILD_ID key from
 * Constants, so the child is fixed when the bean is built. The class is Serializable, so every
 * field it holds must stay serializable, and all of them are String. Getters and setters are plain
 * field access with no checks.
 */
package com.qi.TFSystem.bean;

import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.utils.SharedPreUtil;

import java.io.Serializable;

public class LazyCePingBean implements Serializable {
    private String type;
    private String cepingtype;
    private String categoryid;
    private String gradeid;
    private String phasesid;
    private String subjectid;
    private String module_id;
    private String sn;
    private String bookid;
    private String bookname;
    /**
     * No constructor takes this as a parameter; both set it from the stored CHILD_ID value, and
     * setChildId can overwrite it afterwards.
     */
    private String childId;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    /**
     * Only the eleven-argument constructor sets danyuan; the ten-argument one leaves it null until
     * setDanyuan is called.
     */
    private String danyuan;

    public String getDanyuan() {
        return danyuan;
    }

    public void setDanyuan(String danyuan) {
        this.danyuan = danyuan;
    }

    //构造
    public LazyCePingBean(String type, String cepingtype, String categoryid, String gradeid, String phasesid, String subjectid, String module_id, String sn, String bookid, String bookname) {
        this.type = type;
        this.cepingtype = cepingtype;
        this.categoryid = categoryid;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.subjectid = subjectid;
        this.module_id = module_id;
        this.sn = sn;
        this.bookid = bookid;
        this.bookname = bookname;
        // Read once here rather than at access time, so a CHILD_ID value stored after this bean is
        // built does not reach it unless setChildId is called.
        this.childId = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
    }

    /**
     * Same as the ten-argument form with danyuan added last; all parameters are Strings, so
     * swapping two at a call site compiles without any error.
     */
    public LazyCePingBean(String type, String cepingtype, String categoryid, String gradeid, String phasesid, String subjectid, String module_id, String sn, String bookid, String bookname, String danyuan) {
        this.type = type;
        this.cepingtype = cepingtype;
        this.categoryid = categoryid;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.subjectid = subjectid;
        this.module_id = module_id;
        this.sn = sn;
        this.bookid = bookid;
        this.bookname = bookname;
        this.danyuan = danyuan;
        this.childId = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCepingtype() {
        return cepingtype;
    }

    public void setCepingtype(String cepingtype) {
        this.cepingtype = cepingtype;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getPhasesid() {
        return phasesid;
    }

    public void setPhasesid(String phasesid) {
        this.phasesid = phasesid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    @Override
    public String toString() {
        // childId and danyuan are left out of this text, so two beans that differ only in those
        // print the same.
        return "LazyCePingBean{" +
                "type='" + type + '\'' +
                ", cepingtype='" + cepingtype + '\'' +
                ", categoryid='" + categoryid + '\'' +
                ", gradeid='" + gradeid + '\'' +
                ", phasesid='" + phasesid + '\'' +
                ", subjectid='" + subjectid + '\'' +
                ", module_id='" + module_id + '\'' +
                ", sn='" + sn + '\'' +
                ", bookid='" + bookid + '\'' +
                ", bookname='" + bookname + '\'' +
                '}';
    }
}
