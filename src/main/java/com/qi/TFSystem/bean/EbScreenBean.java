/*
 * Holds a single screen string, set at construction and replaceable through setScreen.
 */
package com.qi.TFSystem.bean;

public class EbScreenBean {
    public EbScreenBean(String screen){
        Screen = screen;
    }
    private String Screen;

    public String getScreen() {
        return Screen;
    }

    public void setScreen(String screen) {
        Screen = screen;
    }
}
