/*
 * Request parameters for fetching a question list: book, grade, module, phase, sn, type, subject
 * and category, with optional unit id, unit name and count. Both constructors set childId via
 * SharedPreUtil.getValue with Constants' CHILD_ID key. The twelve-argument constructor also fills
 * the unit fields and number; the nine-argument one leaves unitId and unitName null and number 0.
 */
package com.qi.TFSystem.bean;

import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.utils.SharedPreUtil;

public class UserGetQListBean {

    private String bookname;
    private String bookid;
    private String gradeid;
    private String module_id;
    private String phasesid;
    private String sn;
    private String type;
    private String subjectid;
    private String categoryid;

    //以CHILD_ID 为这个的赋值值
    private String childId;
    public String getChildId() {return childId;}
    public void setChildId(String childId) {this.childId = childId;}

    //数量
    private int number;

    //单元id和单元名字
    private String unitId;
    private String unitName;

    /**
     * Parameter order differs from the field order, and num, passed last, is stored in number,
     * which getNum and setNum expose.
     */
    public UserGetQListBean(String bookname, String bookid, String gradeid, String module_id, String phasesid, String sn, String type, String subjectid, String categoryid, String unitId, String unitName,int num) {
        this.bookname = bookname;
        this.bookid = bookid;
        this.gradeid = gradeid;
        this.module_id = module_id;
        this.phasesid = phasesid;
        this.sn = sn;
        this.type = type;
        this.subjectid = subjectid;
        this.categoryid = categoryid;
        this.unitId = unitId;
        this.unitName = unitName;
        this.number = num ;
        // Read when the bean is built; a CHILD_ID value stored later reaches it only through
        // setChildId.
        this.childId = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) ;
    }
    /**
     * With this form number stays 0 and unitId and unitName stay null.
     */
    public UserGetQListBean(String bookname, String bookid, String gradeid, String module_id, String phasesid, String sn, String type, String subjectid, String categoryid) {
        this.bookname = bookname;
        this.bookid = bookid;
        this.gradeid = gradeid;
        this.module_id = module_id;
        this.phasesid = phasesid;
        this.sn = sn;
        this.type = type;
        this.subjectid = subjectid;
        this.categoryid = categoryid;
        this.childId = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) ;
    }

    @Override
    public String toString() {
        // Unlike the ceping bean's text, this one includes childId, the unit fields and number.
        return "UserGetQListBean{" +
                "bookname='" + bookname + '\'' +
                ", bookid='" + bookid + '\'' +
                ", gradeid='" + gradeid + '\'' +
                ", module_id='" + module_id + '\'' +
                ", phasesid='" + phasesid + '\'' +
                ", sn='" + sn + '\'' +
                ", type='" + type + '\'' +
                ", subjectid='" + subjectid + '\'' +
                ", categoryid='" + categoryid + '\'' +
                ", number=" + number +
                ", unitId='" + unitId + '\'' +
                ", unitName='" + unitName + '\'' +
                ", childid='" + childId + '\'' +
                '}';
    }

    /**
     * Exposes the field number under the name num.
     */
    public int getNum() {
        return number;
    }

    public void setNum(int num) {
        this.number = num;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getPhasesid() {
        return phasesid;
    }

    public void setPhasesid(String phasesid) {
        this.phasesid = phasesid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }
}
