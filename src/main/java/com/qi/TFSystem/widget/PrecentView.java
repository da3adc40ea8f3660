/*
 * A horizontal gauge of three weighted bands with a movable marker and three labels.
 * setPointLocation maps a score onto the bands by their weights and places the marker with a left
 * margin. setSize and setSize2 are two shrink presets for smaller layouts. Only the two-argument
 * constructor inflates the layout, so the other constructors leave every view field null.
 */
package com.qi.TFSystem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.utils.DensityUtil;

public class PrecentView extends LinearLayout {

    private int GreenWidth;
    private int OrangeWidth;
    private int RedWidth;
    private LinearLayout llRed;
    private LinearLayout ll_precentview;
    private LinearLayout llOrange;
    private LinearLayout llGreen;
    private ImageView ivPoint;
    private TextView tv50;
    private TextView tv70;
    private TextView tv100;
    private ImageView ivRed;
    private ImageView ivOrange;
    private ImageView ivGreen;
    /**
     * The third band's weight is the remainder, 4 - 0.8 - 1.2 = 2.0. The marker therefore gets
     * 20%, 30% and 50% of the width for scores 0-50, 50-70 and 70-100.
     */
    private float weightSum = 4;//权重总和...4
    private float redWeight = 0.8f;//权重比例...0.8f
    private float orangeWeight = 1.2f;//权重比例...1.2f

    public PrecentView(Context context) {
        super(context);
    }

    public PrecentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrecentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_percent, this, true);
        llRed = (LinearLayout) findViewById(R.id.ll_red);
        ll_precentview = (LinearLayout) findViewById(R.id.ll_precentview);
        llOrange = (LinearLayout) findViewById(R.id.ll_orange);
        llGreen = (LinearLayout) findViewById(R.id.ll_green);
        ivPoint = (ImageView) findViewById(R.id.tv_point);
        tv50 = (TextView) findViewById(R.id.tv_50);
        tv70 = (TextView) findViewById(R.id.tv_70);
        tv100 = (TextView) findViewById(R.id.tv_100);
        ivRed = (ImageView) findViewById(R.id.iv_red);
        ivOrange = (ImageView) findViewById(R.id.iv_orange);
        ivGreen = (ImageView) findViewById(R.id.iv_green);

    }

    /**
     * Each value lands in its own band, in proportion within it. With 400 px left: value 40 gives
     * 400*0.2*40/50 = 64, value 60 gives 400*(0.2+0.3*10/20) = 140, and value 85 gives
     * 400*(0.5+0.5*15/30) = 300.
     */
    public void setPointLocation(float point, float totalwidth) {
        // dp_22 is taken off the usable width before scaling, so a score of 100 puts the marker's
        // left edge that far short of the width passed in.
        totalwidth -= MyApplication.getApplication().getResources().getDimension(R.dimen.dp_22);
        int pointLeft;
        float bandsBefore;
        if (point <= 50) {
            bandsBefore = redWeight * point / 50;
        } else if (point > 50 && point <= 70) {
            bandsBefore = redWeight + orangeWeight * (point - 50) / 20;
        } else {
            bandsBefore = redWeight + orangeWeight + (weightSum - redWeight - orangeWeight) * (point - 70) / 30;
        }
        pointLeft = (int) (totalwidth * bandsBefore / weightSum);
        // The cast needs ivPoint's parent to be a LinearLayout, because LayoutParams here resolves
        // to LinearLayout's.
        LayoutParams linearParams = (LayoutParams) ivPoint.getLayoutParams(); //取控件ivPoint当前的布局参数
        linearParams.leftMargin = pointLeft;
        ivPoint.setLayoutParams(linearParams); //使设置好的布局参数应用到控件ivPoint
    }

    /**
     * Scales the marker and labels to 80% width, sets the text to dp_15, and squashes the whole
     * gauge to 70% height. Nothing here undoes setSize2's changes, so calling both combines their
     * effects.
     */
    public void setSize() {
        ivPoint.setScaleX(0.8f);
        tv50.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.getApplication().getResources().getDimension(R.dimen.dp_15));
        tv70.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.getApplication().getResources().getDimension(R.dimen.dp_15));
        tv100.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyApplication.getApplication().getResources().getDimension(R.dimen.dp_15));
        tv50.setScaleX(0.8f);
        tv70.setScaleX(0.8f);
        tv100.setScaleX(0.8f);
        ll_precentview.setScaleY(0.7f);
    }

    /**
     * Sets the text to 8 dp converted with DensityUtil instead of a dimension resource. It scales
     * the marker to 80% on both axes and halves the height of the three band images rather than
     * the whole gauge.
     */
    public void setSize2() {
        ivPoint.setScaleX(0.8f);
        ivPoint.setScaleY(0.8f);
        tv50.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dp2px(MyApplication.getApplication(), 8f));
        tv70.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dp2px(MyApplication.getApplication(), 8f));
        tv100.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.dp2px(MyApplication.getApplication(), 8f));
        ivRed.setScaleY(0.5f);
        ivOrange.setScaleY(0.5f);
        ivGreen.setScaleY(0.5f);
    }
}
