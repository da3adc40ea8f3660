/*
 * Mutable holder for nine String values: an item id, a knowledge point id and name, a type id, a
 * correctness flag, an answer, a wrong answer and a data string. Each field is read and written
 * only through its matching getter and setter, none of which checks or converts the value. A new
 * instance starts with every field null.
 */
package com.qi.TFSystem.bean;

public class AdAnalysisBean {

    private String guid;
    private String shiti_id;
    private String knowledgeid;
    private String knowledgename;
    private String typeid;
    /**
     * The correctness flag is text, not a boolean, so callers compare strings, and any value is
     * accepted here, null included.
     */
    private String istrue;
    private String answer;
    private String wrong_answer;
    private String data;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getShiti_id() {
        return shiti_id;
    }

    public void setShiti_id(String shiti_id) {
        this.shiti_id = shiti_id;
    }

    public String getKnowledgeid() {
        return knowledgeid;
    }

    public void setKnowledgeid(String knowledgeid) {
        this.knowledgeid = knowledgeid;
    }

    public String getKnowledgename() {
        return knowledgename;
    }

    public void setKnowledgename(String knowledgename) {
        this.knowledgename = knowledgename;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getIstrue() {
        return istrue;
    }

    public void setIstrue(String istrue) {
        this.istrue = istrue;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getWrong_answer() {
        return wrong_answer;
    }

    public void setWrong_answer(String wrong_answer) {
        this.wrong_answer = wrong_answer;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
