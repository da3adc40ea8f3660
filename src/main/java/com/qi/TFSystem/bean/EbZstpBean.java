/*
 * Pairs a title with a test content id, both given at construction and each replaceable through
 * its setter. Neither is checked, so a null passes through as null.
 */
package com.qi.TFSystem.bean;

public class EbZstpBean {
    public EbZstpBean(String title, String testContentId){
        this.title = title;
        this.testContentId = testContentId;
    }
    private String title;
    private String testContentId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTestContentId() {
        return testContentId;
    }

    public void setTestContentId(String testContentId) {
        this.testContentId = testContentId;
    }
}
