/*
 * Draws a rounded horizontal progress bar with centred text. It has a grey background, a coloured
 * fill whose width follows progress out of maxProgress, and a label showing custom text, the
 * percentage or a completion message. The fill is painted into an offscreen bitmap and applied
 * through a BitmapShader to an inset rounded rectangle, so it takes the bar's rounded shape.
 * Attributes are read in the constructor and paints are created on the first measure. The bitmap
 * is rebuilt on size changes and on reset, while the other setters only change state and request a
 * redraw.
 */
package com.qi.moduleupdate.view;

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

import com.qi.moduleupdate.R;

public class UpdateProgress extends View {

    private int progressColor;
    private int loadingColor;
    private int textSize;

    private boolean isFinish;
    private boolean isStop;

    private float progress;
    private int borderWidth;
    private int radius;

    private Paint bgPaint;
    private Paint pgPaint;
    private Paint textPaint;
    private Bitmap pgBitmap;
    private Canvas pgCanvas;
    private RectF bgRectf;
    private RectF progressRectf;
    private Rect textRect;
    BitmapShader bitmapShader;

    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

    private int DEFAULT_HEIGHT_DP = 35;

    private Thread thread;
    private float maxProgress = 100;

    private boolean isSetText = false;

    private String progressText;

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
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UpdateProgress_module);
        try {
            // Defaults given to getDimension are raw pixels, so without attributes the text is
            // 12px, the border 1px and the corners square.
            textSize = (int) typedArray.getDimension(R.styleable.UpdateProgress_module_textSize_module, 12);
            loadingColor = typedArray.getColor(R.styleable.UpdateProgress_module_loadingColor_module, Color.parseColor("#40c4ff"));
            radius = (int) typedArray.getDimension(R.styleable.UpdateProgress_module_radius_module, 0);
            borderWidth = (int) typedArray.getDimension(R.styleable.UpdateProgress_module_borderWidth_module, 1);
        } finally {
            typedArray.recycle();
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

        progressColor = loadingColor;
        pgPaint.setColor(progressColor);

        initPgBimap();
    }

    private void initPgBimap() {
        // Math.max keeps both sides at least 1, because Bitmap.createBitmap rejects zero or
        // negative sizes, which occur before layout while the measured size is still 0.
        pgBitmap = Bitmap.createBitmap(Math.max(1, getMeasuredWidth() - borderWidth), Math.max(1, getMeasuredHeight() - borderWidth), Bitmap.Config.ARGB_8888);
        pgCanvas = new Canvas(pgBitmap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = 0;
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED://父容器无要求，子view想多大就多大
            case MeasureSpec.EXACTLY://尺寸固定，match_parent、define
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST://尺寸不固定，wrap_content
                // wrap_content ignores the parent's limit and uses the default height, e.g. 35dp
                // at density 2.0 gives 70px. The width is always the spec size.
                height = dp2px(DEFAULT_HEIGHT_DP);
                break;
        }
        setMeasuredDimension(widthSize, height);

        // Paints need the attributes read in the constructor, so they are created once, here on
        // the first measure.
        if (pgBitmap == null) {
            init();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initPgBimap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackGround(canvas);
        drawProgress(canvas);
        drawProgressText(canvas);
    }


    private void drawBackGround(Canvas canvas) {
        bgPaint.setColor(Color.parseColor("#DEE2E7"));
        // The FILL style set here overrides the STROKE from init, so borderWidth only insets the
        // shape and draws no outline.
        bgPaint.setStyle(Paint.Style.FILL);

        bgRectf = new RectF(borderWidth, borderWidth, getMeasuredWidth() - borderWidth, getMeasuredHeight() - borderWidth);
        canvas.drawRoundRect(bgRectf, radius, radius, bgPaint);
    }

    private void drawProgress(Canvas canvas) {

        // Right edge of the fill, e.g. progress 40 of 100 on a 300px view ends at 120px.
        float currentEndX = (progress / maxProgress) * getMeasuredWidth();

        pgCanvas.save();
        // Only the area left of currentEndX is painted, and the bitmap is never cleared between
        // frames. The fill therefore only grows until reset builds a new bitmap.
        pgCanvas.clipRect(0, 0, currentEndX, getMeasuredHeight());
        pgCanvas.drawColor(progressColor);
        pgCanvas.restore();

        bitmapShader = new BitmapShader(pgBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        pgPaint.setShader(bitmapShader);
        // The fill sits 5px inside the background on each side. The shader maps the bitmap from
        // the canvas origin, and CLAMP repeats its edge pixels beyond its bounds.
        progressRectf = new RectF(borderWidth + 5, borderWidth + 5, getMeasuredWidth() - borderWidth - 5, getMeasuredHeight() - borderWidth - 5);
        canvas.drawRoundRect(progressRectf, radius, radius, pgPaint);
    }

    private void drawProgressText(Canvas canvas) {
        textPaint.setColor(Color.WHITE);
        progressText = getProgressText();
        textPaint.getTextBounds(progressText, 0, progressText.length(), textRect);

        int x = (getMeasuredWidth() - textRect.width()) / 2;
        // Centres the text bounds. On a 300x90 view with text 40 wide and 12 high, x is 130 and
        // the baseline y is 51, drawn at 49 after the 2px lift.
        int y = (getMeasuredHeight() + textRect.height()) / 2;

        canvas.drawText(progressText, x, y - 2, textPaint);
    }

    public void setProgress(float progress) {
        if (!isStop) {
            // Reaching or passing maxProgress, e.g. 120, stores 100 and marks the bar finished,
            // and only reset clears that flag.
            if (progress < maxProgress) {
                this.progress = progress;
            } else {
                this.progress = maxProgress;
                isFinish = true;
            }
            invalidate();
        }
    }

    public void setText(String text) {
        isSetText = true;
        progressText = text;
        invalidate();
    }

    public void setError(boolean isError) {
        if (isError) {
            isSetText = true;
            // A full bar in red paints the whole fill red, and isSetText makes the failure text
            // take precedence over the percentage.
            progress = maxProgress;
            progressText = "下载失败";
            progressColor = Color.RED;
        }
        invalidate();
    }

    public void reset() {
        progress = 0;
        isFinish = false;
        isStop = false;
        progressColor = loadingColor;
        progressText = "";
        isSetText = false;
        initPgBimap();
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * 如果使用自定义的文字就设置为自定义的文字，如不用就显示默认的文件,如果完成了就显示完成
     */
    private String getProgressText() {
        // setError takes the custom-text path, so its failure text wins over both other branches.
        return isSetText ? progressText : !isFinish ? (int) progress + "%" : "下载完成";
    }

    private int dp2px(int value) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (value * density);
    }

}
