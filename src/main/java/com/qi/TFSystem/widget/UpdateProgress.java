/*
 * Draws a horizontal download bar with rounded corners: a grey background, a fill in proportion to
 * progress, and centred text. Style values are read from XML in the constructor. Paints and an
 * offscreen bitmap are created on the first measure, and the bitmap is rebuilt whenever the size
 * changes or reset is called. Each draw paints the filled part into the bitmap, then uses it as a
 * shader for an inset rounded rectangle. setProgress, setText, setError and reset change the state
 * that onDraw reads and request a redraw.
 */
package com.qi.TFSystem.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.qi.StudyRoom.R;

public class UpdateProgress extends View {
    /**
     * Height in dp used when the height spec is AT_MOST.
     */
    private int DEFAULT_HEIGHT_DP = 35;
    private Paint bgPaint;
    private RectF bgRectf;
    private Paint pgPaint;
    private int progressColor;
    private int textSize;
    private RectF progressRectf;
    private Bitmap pgBitmap;
    private Canvas pgCanvas;
    private Paint textPaint;
    private Rect textRect;
    private String progressText;
    private float progress;
    /**
     * Progress runs from 0 to this maximum. The fill width is progress divided by this value,
     * times the view width.
     */
    private float maxProgress = 100.0f;
    private boolean isFinish;
    private int loadingColor;
    private boolean isStop;
    private Thread thread;
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    /**
     * When true, progressText is shown as it is, instead of the percentage or the completion text.
     */
    private boolean isSetText = false;
    private int radius;
    private int borderWidth;
    BitmapShader bitmapShader;

    public UpdateProgress(Context context) {
        this(context, null);
    }

    public UpdateProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpdateProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.UpdateProgress);

        try {
            // getDimension returns pixels. When the attribute is missing, the default is a raw 12
            // pixels, not 12 sp. The radius and border defaults work the same way.
            textSize = (int) a.getDimension(
                    R.styleable.UpdateProgress_textSize,
                    12);
            loadingColor = a.getColor(
                    R.styleable.UpdateProgress_loadingColor,
                    Color.parseColor("#40c4ff"));
            radius = (int) a.getDimension(
                    R.styleable.UpdateProgress_pgRadius,
                    0);
            borderWidth = (int) a.getDimension(
                    R.styleable.UpdateProgress_border,
                    1);

        } finally {
            // The TypedArray must be recycled even if reading fails, which is why this sits in the
            // finally block.
            a.recycle();
        }

    }

    private void init() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(borderWidth);
        pgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pgPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textRect = new Rect();
        // The current fill colour starts as the loading colour. setError replaces it and reset
        // restores it.
        progressColor = loadingColor;
        pgPaint.setColor(progressColor);
        initPgBimap();
    }

    private void initPgBimap() {
        // The bitmap is sized from the measured size, at least 1 x 1, since createBitmap rejects
        // zero or negative sizes.
        pgBitmap = Bitmap.createBitmap(Math.max(1, getMeasuredWidth()-borderWidth), Math.max(1, getMeasuredHeight()-borderWidth), Bitmap.Config.ARGB_8888);
        pgCanvas = new Canvas(pgBitmap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // The mode is taken from the height spec, so this switch adjusts the height. The width is
        // always the spec size.
        int widthSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        switch (widthSpecMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                // A wrap-content height gets the 35 dp default, for example 70 px at density 2.
                height = this.dp2px(this.DEFAULT_HEIGHT_DP);
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }
        this.setMeasuredDimension(widthSpecSize, height);
        // The bitmap is made on the first measure and made again on every size change.
        if (this.pgBitmap == null) {
            this.init();
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Makes a new bitmap that matches the new size. The old fill is dropped, and the next draw
        // repaints it from progress.
        initPgBimap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: background first, then the fill over it, then the text on top.
        this.drawBackGround(canvas);
        this.drawProgress(canvas);
        this.drawProgressText(canvas);

    }

    /**
     * 绘制进度条背景
     *
     * @param canvas
     */
    private void drawBackGround(Canvas canvas) {
        bgPaint.setColor(Color.parseColor("#DEE2E7"));
        bgPaint.setStyle(Paint.Style.FILL);
        // The background rect is inset by the border width on every side.
        bgRectf = new RectF(borderWidth, borderWidth, (float) (getMeasuredWidth() - borderWidth ), (float) (getMeasuredHeight()-borderWidth));
        canvas.drawRoundRect(bgRectf, radius, radius, bgPaint);
    }


    /**
     * 使用先绘制bitmap 再canvas作用bitmap  最终绘制到view上
     *
     * @param canvas
     */

    private void drawProgress(Canvas canvas) {
        // Fill width in pixels: progress 40 of 100 on a 500 px view gives 200 px.
        float pw = this.progress / this.maxProgress * (float) this.getMeasuredWidth();
        this.pgCanvas.save();
        // Only the region left of pw is painted, and the rest of the bitmap keeps what was already
        // there. So a fill never shrinks until reset or a size change makes a new bitmap.
        this.pgCanvas.clipRect(0.0F, 0.0F, pw, (float) this.getMeasuredHeight());
        this.pgCanvas.drawColor(this.progressColor);
        this.pgCanvas.restore();
        // CLAMP repeats the bitmap's edge pixels past its size. The shader maps the bitmap from
        // the view's origin, so filled pixels line up with the same x positions on screen.
        bitmapShader = new BitmapShader(pgBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        pgPaint.setShader(bitmapShader);
        // The bar is a rounded rect inset 5 px more than the border. Only the part over filled
        // bitmap pixels shows colour, and the rest is transparent.
        progressRectf = new RectF(borderWidth+5, borderWidth+5, (float) (getMeasuredWidth() - borderWidth-5), (float) (getMeasuredHeight() - borderWidth-5));
        canvas.drawRoundRect(progressRectf,radius,radius,pgPaint);
    }


    /**
     * 绘制进度文字
     *
     * @param canvas
     */

    private void drawProgressText(Canvas canvas) {
        // -1 as an ARGB colour int is opaque white.
        this.textPaint.setColor(-1);
        this.progressText = this.getProgressText();

        this.textPaint.getTextBounds(this.progressText, 0, this.progressText.length(), this.textRect);
        int text_width = this.textRect.width();
        int text_height = this.textRect.height();
        // Integer division centres the text. Width 500 with text 60 gives x 220. Height 70 with
        // text 20 gives baseline 45, which is drawn at 43 after the 2 px lift.
        float text_x = (float) ((this.getMeasuredWidth() - text_width) / 2);
        float text_y = (float) ((this.getMeasuredHeight() + text_height) / 2);
        canvas.drawText(this.progressText, text_x, text_y - 2.0F, this.textPaint);
    }


    /**
     * 设置进度
     *
     * @param p
     */

    public void setProgress(float p) {
        if (!this.isStop) {
            // Values at or above the maximum are clamped and mark the bar finished, which switches
            // the default text to the completion message. Nothing changes while isStop is set.
            if (p < this.maxProgress) {
                this.progress = p;
            } else {
                this.progress = this.maxProgress;
                this.isFinish = true;
            }
            this.invalidate();
        }
    }


    /**
     * 设置进度条文字
     *
     * @param text
     */
    public void setText(String text) {
        this.isSetText = true;
        this.progressText = text;
        this.invalidate();
    }

    /**
     * 错误
     *
     * @param f
     */
    public void setError(boolean f) {
        if (f) {
            this.isSetText = true;
            // An error fills the bar fully and forces the failure text and a new fill colour.
            // Passing false only redraws.
            this.progress = this.maxProgress;
            this.progressText = "下载失败";
            this.progressColor = -65536;
        }

        this.invalidate();
    }

    /**
     * 重置
     */
    public void reset() {
        this.progress = 0.0F;
        this.isFinish = false;
        this.isStop = false;
        this.progressColor = this.loadingColor;
        this.progressText = "";
        this.isSetText = false;
        // A fresh bitmap is needed because earlier fills are never cleared from the old one.
        this.initPgBimap();
        this.invalidate();
    }

    public float getProgress() {
        return this.progress;
    }

    public boolean isFinish() {
        boolean f = this.isFinish;
        return f;
    }

    private String getProgressText() {
        // An explicit text wins. Otherwise the percentage is shown, truncated so that 99.7 shows
        // as 99%, until the bar is finished.
        return this.isSetText ? this.progressText : (!this.isFinish ? (int) this.progress + "%" : "下载完成");
    }

    private int dp2px(int dpValue) {
        float scale = this.getContext().getResources().getDisplayMetrics().density;
        // The result is truncated: 35 dp at density 1.5 gives 52 px.
        return (int) ((float) dpValue * scale);
    }
}
