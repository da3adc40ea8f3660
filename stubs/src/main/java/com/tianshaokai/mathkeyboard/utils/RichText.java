// Stand-in for the math keyboard's RichText (com.tianshaokai.mathkeyboard.utils.RichText): puts html
// into a TextView, <img src="file path"> as the image file (a grey box when it can't be read); when
// images are clickable a tap on one reports its path to the OnImgClickListener.
package com.tianshaokai.mathkeyboard.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

public class RichText {
    private final String html;
    private Context context;
    private boolean imgClickable;
    private OnImgClickListener imgClickListener;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public RichText with(Context context) {
        this.context = context;
        return this;
    }

    public RichText setImgClickable(boolean clickable) {
        imgClickable = clickable;
        return this;
    }

    public RichText setImgClickListener(OnImgClickListener listener) {
        imgClickListener = listener;
        return this;
    }

    /** The second argument is always null in the callers and is not used. */
    public void into(TextView textView, Object unused) {
        float density = textView.getResources().getDisplayMetrics().density;
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> {
            Drawable d = Drawable.createFromPath(source);
            if (d == null) d = new ColorDrawable(Color.LTGRAY);
            int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : (int) (48 * density);
            int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : (int) (24 * density);
            d.setBounds(0, 0, w, h);
            return d;
        }, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (imgClickable && imgClickListener != null) {
            for (ImageSpan image : text.getSpans(0, text.length(), ImageSpan.class)) {
                final String path = image.getSource();
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        imgClickListener.onImgClick(path);
                    }
                }, text.getSpanStart(image), text.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    public interface OnImgClickListener {
        void onImgClick(String filePath);
    }
}
