package com.qi.TFSystem.bean;

/**
 * A tile of the phonetic-symbol home page: its kind name and picture.
 */
public class YinbiaoHomeBean {
    private String name;
    private int img;

    public YinbiaoHomeBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
