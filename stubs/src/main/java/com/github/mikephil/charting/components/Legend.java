// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components.Legend): its settings;
// the stand-in charts draw it as one row above the data.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, CIRCLE, LINE }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public LegendForm form = LegendForm.SQUARE;
    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    public LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    public boolean drawInside;
    public float xEntrySpace = 6f, yEntrySpace;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }
}
