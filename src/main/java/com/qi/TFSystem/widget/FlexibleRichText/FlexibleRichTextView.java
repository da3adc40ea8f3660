package com.qi.TFSystem.widget.FlexibleRichText;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qi.TFSystem.test.AnswerRange;
import com.qi.TFSystem.test.FillBlankView_math;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Shows question text as the adapters prepare it: HTML text, pictures, line breaks and fill-in
 * blanks (see Tokenizer). The pieces flow left to right and wrap at the view's width. Each blank is
 * a FillBlankView_math; what the pupil types there is reported as the list of all blank answers.
 */
public class FlexibleRichTextView extends ViewGroup {
    private static final Pattern HTML_MARKUP = Pattern.compile("<[a-zA-Z/!]|&#?\\w+;");
    private static final String BLANK_TEXT = "[input]lazy[/input]";

    private Context mContext;
    private final List<FillBlankView_math> blanks = new ArrayList<>();
    private final List<String> answers = new ArrayList<>();
    private boolean fillBlankClickable = true;
    /**
     * Set while setTextAnswer fills in saved answers, which are no change by the pupil.
     */
    private boolean restoringAnswers;
    private OnAnswerChangeListener onAnswerChangeListener;

    public FlexibleRichTextView(Context context) {
        this(context, null);
    }

    public FlexibleRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * The context used for pictures and for the blanks' input popups.
     */
    public void setmContext(Context context) {
        mContext = context;
    }

    public void setOnAnswerChangeListener(OnAnswerChangeListener onAnswerChangeListener) {
        this.onAnswerChangeListener = onAnswerChangeListener;
    }

    public void setText(String text) {
        removeAllViews();
        blanks.clear();
        answers.clear();
        for (Tokenizer.Token token : Tokenizer.tokenize(text == null ? "" : text)) {
            switch (token.type) {
                case Tokenizer.TEXT:
                    addText(token.value);
                    break;
                case Tokenizer.BREAK:
                    addView(new View(mContext), new LayoutParams(LayoutParams.MATCH_PARENT, 0));
                    break;
                case Tokenizer.IMAGE:
                    addImage(token.value);
                    break;
                case Tokenizer.BLANK:
                    addBlank();
                    break;
            }
        }
    }

    private void addText(String text) {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(HTML_MARKUP.matcher(text).find() ? Html.fromHtml(text) : text);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void addImage(String url) {
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        Glide.with(mContext).load(url).into(imageView);
    }

    private void addBlank() {
        final int index = blanks.size();
        FillBlankView_math blank = new FillBlankView_math(mContext);
        // The blank moves its range as answers are filled in, so the list must be changeable.
        List<AnswerRange> ranges = new ArrayList<>();
        ranges.add(new AnswerRange(0, BLANK_TEXT.length()));
        blank.setData(BLANK_TEXT, ranges);
        blank.setFillBlankClickable(fillBlankClickable);
        // A blank holds one answer, so its joined answer string is that answer.
        blank.setOnAnswerChangeListener(answer -> {
            answers.set(index, answer);
            if (!restoringAnswers && onAnswerChangeListener != null) {
                onAnswerChangeListener.onAnswerChange(new ArrayList<>(answers));
            }
        });
        blanks.add(blank);
        answers.add("");
        addView(blank, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Fills the blanks in order with saved answers. The answer listener is not called.
     */
    public void setTextAnswer(List<String> textAnswer) {
        restoringAnswers = true;
        for (int i = 0; i < blanks.size() && i < textAnswer.size(); i++) {
            blanks.get(i).fillAnswer(textAnswer.get(i), 0);
        }
        restoringAnswers = false;
    }

    public void setFillBlankClickable(boolean clickable) {
        fillBlankClickable = clickable;
        for (FillBlankView_math blank : blanks) {
            blank.setFillBlankClickable(clickable);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE / 2
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            boolean wholeLine = lp.width == LayoutParams.MATCH_PARENT;
            int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), wholeLine ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A piece that does not fit the rest of the line, or a line break, starts a new line.
            if (x > 0 && (wholeLine || x + child.getMeasuredWidth() > maxWidth)) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            lp.x = x;
            lp.y = y;
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            if (!wholeLine) {
                widest = Math.max(widest, x);
            }
            if (wholeLine) {
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.x;
            int top = getPaddingTop() + lp.y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Where onMeasure placed the piece, relative to the padding.
     */
    static class LayoutParams extends ViewGroup.LayoutParams {
        int x;
        int y;

        LayoutParams(int width, int height) {
            super(width, height);
        }

        LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public interface OnAnswerChangeListener {
        void onAnswerChange(List<String> textAnswer);
    }
}
