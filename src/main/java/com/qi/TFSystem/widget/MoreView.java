/*
 * A collapsible settings panel that starts pulled up above its container's top edge and slides
 * down into view. It restores two switches and a speed slider from SharedPreUtil, then reports
 * each later change to one OnMoreViewSettingClickListener, which must be set before the user
 * touches any control. The isOpen flag is shared by switchMoreSetting, the close button and the
 * outside-touch handler, and it decides which slide animation runs. Callers read the flag through
 * getMoreViewState.
 */
package com.qi.TFSystem.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.utils.SharedPreUtil;

public class MoreView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    private Context mContext;
    private RelativeLayout rlMore;
    private Switch swTranlate, swDiandu;
    private SeekBar seekBar;
    private ImageView ivClose;
    private OnMoreViewSettingClickListener onSettingClicklistener;
    private boolean isOpen = false;

    public void setOnSettingClicklistener(OnMoreViewSettingClickListener onSettingClicklistener) {
        this.onSettingClicklistener = onSettingClicklistener;
    }

    /**
     * Only the two-argument constructor, the one used when inflating from XML, inflates the layout
     * and attaches listeners; this constructor and the three-argument one leave every child view
     * field null.
     */
    public MoreView(Context context) {
        super(context);
    }

    public MoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public MoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化方法
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_more, this, true);
        rlMore = (RelativeLayout) findViewById(R.id.rl_more);
        RelativeLayout moreview = findViewById(R.id.moreview);
        seekBar = (SeekBar) findViewById(R.id.sb_multiple);
        swTranlate = findViewById(R.id.sw_tranlate);
        swDiandu = findViewById(R.id.sw_diandu);
        ivClose = findViewById(R.id.iv_close);
        // Saved states are applied before the listeners are attached below, so restoring them
        // fires no callback while the settings listener cannot have been set yet.
        swTranlate.setChecked(SharedPreUtil.getBoolean("istranslate"));
        swDiandu.setChecked(SharedPreUtil.getBoolean("isShowClickable"));
        // The slider holds tenths of a unit, offset by five: a saved 1.5 becomes 15 and then
        // progress 10, and onProgressChanged adds the 5 back, reporting 15.
        int multiple = (int) (SharedPreUtil.getFloat("multiple") * 10);
        Log.e("lt",SharedPreUtil.getFloat("multiple")+"::"+multiple);
        seekBar.setProgress(multiple - 5);
        swDiandu.setOnCheckedChangeListener(this);
        swTranlate.setOnCheckedChangeListener(this);
        seekBar.setOnSeekBarChangeListener(this);

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sets the flag directly rather than toggling it, so the close button leaves the
                // panel marked closed whatever its previous state.
                isOpen = false;
                startMenuOffAnimator();
            }
        });
        moreview.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the panel while it is open closes it and is consumed; any other
                // touch returns false and passes on. getHitRect gives the panel's bounds in its
                // parent's coordinates, while the event coordinates are relative to the view being
                // touched.
                if(!isInView(rlMore, event)){
                    if(isOpen){
                        switchMoreSetting();
                        return true;
                    }
                }
                return false;
            }
        });
        // Pulls the panel up by dp_181 above the container's top; the open animation then moves it
        // down by its own height.
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(rlMore.getLayoutParams());
        layoutParams.topMargin = (int) -getResources().getDimension(R.dimen.dp_181);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rlMore.setLayoutParams(layoutParams);
    }

    /**
     * 设置按钮的选中状态
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_tranlate://实时翻译开关
                // The listener must already be set, since it is called without a null check.
                onSettingClicklistener.onTranlateClick(isChecked);
                break;
            case R.id.sw_diandu://选字点读开关
                onSettingClicklistener.onDianQuYuClick(isChecked);
                break;
        }
    }

    /**
     * 设置seekBar的拖动事件
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        // Adds five back, which inverts the offset applied when restoring. It also fires for
        // programmatic setProgress calls, but only after init has attached this listener.
        onSettingClicklistener.onMultipleChange(i + 5);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 用来监听选项改变Switch的回调
     */
    public interface OnMoreViewSettingClickListener {
        /**
         * 用来监听选项改变 实时翻译的回调
         *
         * @param isTranslate 是否是实时翻译
         */
        void onTranlateClick(boolean isTranslate);

        /**
         * 用来监听选项改变 及点读区域的回调
         *
         * @param isDianQuYu 点读区域是否显示
         */
        void onDianQuYuClick(boolean isDianQuYu);

        /**
         * 倍速改变时
         */
        void onMultipleChange(int multiple);
    }

    /**
     * 开启更多设置关闭动画时
     */
    private void startMenuOffAnimator() {
        // Slides from one panel height back to -1 over 300 ms, starting from full height wherever
        // the panel currently is.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(rlMore, "translationY", rlMore.getHeight(), -1);
        translationX.setDuration(300);
        translationX.start();
    }

    /**
     * 开启更多设置开启动画时
     */
    private void startMenuOnAnimator() {
        // Slides from 0 down to one pixel short of the panel height. getHeight is 0 before the
        // first layout pass, so a call before then does not move the panel.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(rlMore, "translationY", 0, rlMore.getHeight() - 1);
        translationX.setDuration(300);
        translationX.start();
    }


    public void switchMoreSetting() {

        // Toggles the flag first, so the animation chosen matches the new state.
        isOpen = !isOpen;
        Log.e("lt", isOpen + "sss");
        if (isOpen) {
            startMenuOnAnimator();
        } else {
            startMenuOffAnimator();
        }

    }

    public boolean getMoreViewState() {
        return isOpen;
    }

    private boolean isInView(View v, MotionEvent event) {
        Rect rect = new Rect();
        v.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }
}
