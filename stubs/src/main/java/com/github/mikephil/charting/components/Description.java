// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components.Description).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";
    public float x = Float.NaN, y = Float.NaN;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Where the text is drawn, in pixels; unset, at the chart's bottom right. */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
