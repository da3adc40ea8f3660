/*
 * Holds the guid and shitiId pair of one wrong topic as plain strings with getters and setters.
 */
package com.qi.TFSystem.bean;

//随机取一道错题的Bean
public class RandomWTBean {
    private String guid;
    private String shitiId;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getShitiId() {
        return shitiId;
    }

    public void setShitiId(String shitiId) {
        this.shitiId = shitiId;
    }

}
