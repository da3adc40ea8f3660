/*
 * Custom layout for one fill-in blank whose answer can be plain text or a math formula. setData
 * must run first. It builds the spannable content with one ClickableSpan per answer range and
 * sizes answerList to match. A tap on the blank opens a popup editor in BlankClickableSpan, and
 * its button calls fillAnswer. fillAnswer replaces the whole content and then shows it in one of
 * two ways: rich HTML in tvLine, or plain text in tv_text. Taps on a rendered formula image open a
 * KeyboardFragment, and its result flows into fillAnswerMath. Both fill methods report every
 * answer, joined by ";", to the OnAnswerChangeListener.
 */
package com.qi.TFSystem.test;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;
import com.tianshaokai.mathkeyboard.KeyboardFragment;
import com.tianshaokai.mathkeyboard.utils.LatexUtil;
import com.tianshaokai.mathkeyboard.utils.RichText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FillBlankView_math extends RelativeLayout {

    /**
     * Used for inflating layouts and for getting the input method service; the keyboard code also
     * casts it to FragmentActivity.
     */
    private Context context;
    /**
     * Shows the spannable content or the rendered HTML, and receives the clicks of the blank's
     * spans.
     */
    private TextView tvLine;
    /**
     * Shows the answer as plain text when it is not rendered as HTML; tvLine is then made
     * invisible.
     */
    private FlexibleRichTextView tv_text;


    //答案列表
    private List<String> answerList;

    private OnAnswerChangeListener onAnswerChangeListener;

    /**
     * Whole text of the blank; both fill methods replace it from 0 to its full length rather than
     * editing a part of it.
     */
    private SpannableStringBuilder content;

    /**
     * One range per blank, indexed by the same position used for answerList and the click spans.
     */
    private List<AnswerRange> rangeList;
    private List<String> answerTextList;

    /**
     * Checked on every tap of a span; when false the popup editor does not open.
     */
    private boolean fillclickable = true;

    /**
     * Only applied when setData builds the content, which is why setErrorColor rebuilds the
     * content after changing it.
     */
    private int textColor = Color.parseColor("#4DB6AC");

    public void setOnAnswerChangeListener(
            OnAnswerChangeListener onAnswerChangeListener) {
        this.onAnswerChangeListener = onAnswerChangeListener;
    }

    public FillBlankView_math(Context context) {
        this(context, null);
    }

    public FillBlankView_math(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FillBlankView_math(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_fill_blank_math, this);
        LatexUtil.init(context);
        tvLine = (TextView) findViewById(R.id.tv_content);
        tv_text = (FlexibleRichTextView) findViewById(R.id.tv_text);
    }


    /**
     * 设置数据
     */
    public void setData(String originContent, List<AnswerRange> answerRangeList) {
        // Empty text or no ranges returns without touching any field, so content and rangeList
        // stay as they were.
        if (TextUtils.isEmpty(originContent) || answerRangeList == null || answerRangeList.isEmpty()) {
            return;
        }

        // This marker text is replaced by a run of spaces so the blank shows as empty space.
        if (originContent.equals("[input]lazy[/input]")) {
            content = new SpannableStringBuilder("                  ");
        } else {
            content = new SpannableStringBuilder(originContent);
        }
        rangeList = answerRangeList;
        //设置整个内容的文字颜色
        for (AnswerRange range : answerRangeList
                ) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
            content.setSpan(colorSpan, 0, content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // Both lists hold one empty string per range, for example three ranges give ["", "", ""].
        answerList = new ArrayList<String>();
        answerTextList = new ArrayList<String>();
        for (int i = 0; i < rangeList.size(); i++) {
            answerList.add("");
        }
        for (int i = 0; i < rangeList.size(); i++) {
            answerTextList.add("");
        }
        // Each span covers the full text and carries the index of its range.
        for (int i = 0; i < rangeList.size(); i++) {
            AnswerRange range = rangeList.get(i);
            ClickableSpan span = new BlankClickableSpan(i);
            content.setSpan(span, 0, content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is needed, or taps never reach the ClickableSpans.
        tvLine.setMovementMethod(LinkMovementMethod.getInstance());
        tvLine.setText(content);
    }

    /**
     * 设置点击与否
     */
    public void setFillBlankClickable(boolean fillclickable) {
        this.fillclickable = fillclickable;
    }

    /**
     * 设置显示的错误颜色
     */
    public void setErrorColor(int textColor) {
        // setData resets answerList to empty strings, so the answers are copied first and put back
        // afterwards. Example: answers ["7"] rebuild the content as "7" in the new colour, and
        // answerList is again ["7"].
        this.textColor = textColor;
        List<String> answers = new ArrayList<String>(getAnswerList());
        setData(answers.get(0), rangeList);
        answerList.clear();
        answerList.addAll(answers);
        this.invalidate();
    }


    /**
     * 填充公式答案
     *
     * @param richcontent 填充公式
     * @param orgintext   改变的答案值
     */
    public void fillAnswerMath(String richcontent, String orgintext, int position) {
        // Blank formula text shows an underscore placeholder instead of an empty view.
        if (richcontent.trim().equals("")) {
            content.replace(0, content.length(), "____________");
        } else {
            content.replace(0, content.length(), richcontent);
        }
        // The range length comes from the original text, not from the rich content that is
        // displayed.
        AnswerRange range = new AnswerRange(0, orgintext.length());
        // Requires position to be a valid index in rangeList.
        rangeList.set(position, range);
        BlankClickableSpan span = new BlankClickableSpan(position);
        content.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        answerList.set(position, orgintext.trim());
        RichText.fromHtml(this.content.toString())
                .with(getContext())//传入 context 用于图片加载使用
                .setImgClickable(true)
                .setImgClickListener(new RichText.OnImgClickListener() {
                    @Override
                    public void onImgClick(String filePath) {
                        // The context must be a FragmentActivity, or this cast throws.
                        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                        KeyboardFragment keyboardFragment;
                        // Any keyboard already added under the tag is removed first, so only one
                        // is attached at a time.
                        Fragment fragmentByTag = fragmentManager.findFragmentByTag(KeyboardFragment.TAG);
                        if (fragmentByTag != null) {
                            fragmentManager.beginTransaction()
                                    .remove(fragmentByTag)
                                    .commit();
                        }
                        keyboardFragment = new KeyboardFragment();
                        keyboardFragment.setOutSide(tvLine);
                        fragmentManager.beginTransaction()
                                .add(keyboardFragment, KeyboardFragment.TAG)
                                .commit();

                        // Each keyboard result calls fillAnswerMath again for the same position,
                        // which re-renders the blank and reports again.
                        keyboardFragment.setOnTextReturnListener(new KeyboardFragment.OnTextReturnListener() {
                            @Override
                            public void onTextReturn(String text, String orgintext) {
                                Utils.log("ssssssssssss填写::::::::" + text);

                                fillAnswerMath(text, orgintext, position);

                            }
                        });
                    }
                }).into(tvLine, null);


        //改变range
        for (int i = 0; i < rangeList.size(); i++) {
            if (i > position) {
                AnswerRange range1 = rangeList.get(i);
                int length = range1.end - range1.start;
                int startData = range1.start + range.end - content.length();
                int endDate = startData + length;
                AnswerRange ranges = new AnswerRange(startData, endDate);
                rangeList.set(i, ranges);
            }
        }


        //传递数据
        if (onAnswerChangeListener != null) {
            // Answers are joined with ";" and no separator after the last one. Example: ["1",
            // "x+2"] gives "1;x+2".
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < answerList.size(); i++) {
                if (i == answerList.size() - 1) {
                    buffer.append(answerList.get(i));
                } else {
                    buffer.append(answerList.get(i) + ";");
                }
            }
            onAnswerChangeListener.onAnswerChange(buffer.toString());
        }

    }


    /**
     * 填充答案
     */
    public void fillAnswer(String text, final int position) {
        // The answer is padded with one space on each side. The checks below trim it, but the
        // stored range keeps the padding.
        String answerStringRich = " " + text + " ";
        AnswerRange range = null;
        // An empty or "&" answer resets the blank to spaces so it can still be tapped.
        if (answerStringRich.trim().equals("") || answerStringRich.trim().equals("&")) {
            content.replace(0, content.length(), "                  ");
        } else {
            content.replace(0, content.length(), answerStringRich);
        }
        content.setSpan(new BlankClickableSpan(position), 0, content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //改变range
        range = new AnswerRange(0, answerStringRich.length());
        rangeList.set(position, range);

        // "&" is stored as an empty answer, so the listener gets an empty entry for it.
        if (answerStringRich.trim().equals("&")) {
            answerList.set(position, "");
        } else {
            answerList.set(position, answerStringRich.trim());
        }

        Utils.log(Utils.getSrcList(content.toString()).size() + ":::::::::" + content.toString());
        // When getSrcList finds entries and the first one is an existing file, the html is
        // rendered as images. Otherwise the plain text goes to tv_text, which then stands in for
        // tvLine, so a tap on it opens the blank again.
        tv_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new BlankClickableSpan(position).onClick(tvLine);
            }
        });
        // Only the first source found decides the display; if that file does not exist, the text
        // falls back to tv_text.
        if (Utils.getSrcList(content.toString()).size() > 0) {
            List<String> srcList = Utils.getSrcList(content.toString());

            File file = new File(srcList.get(0));
            if (file.exists()) {
                RichText.fromHtml(this.content.toString())
                        .with(getContext())//传入 context 用于图片加载使用
                        .setImgClickable(true)
                        .setImgClickListener(new RichText.OnImgClickListener() {
                            @Override
                            public void onImgClick(String filePath) {
                                try {
                                    // Failures while opening the keyboard, including a context
                                    // that is not a FragmentActivity, are caught and printed.
                                    FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                                    KeyboardFragment keyboardFragment;
                                    Fragment fragmentByTag = fragmentManager.findFragmentByTag(KeyboardFragment.TAG);
                                    if (fragmentByTag != null) {
                                        fragmentManager.beginTransaction()
                                                .remove(fragmentByTag)
                                                .commit();
                                    }
                                    keyboardFragment = new KeyboardFragment();
                                    keyboardFragment.setOutSide(tvLine);
                                    fragmentManager.beginTransaction()
                                            .add(keyboardFragment, KeyboardFragment.TAG)
                                            .commit();

                                    keyboardFragment.setOnTextReturnListener(new KeyboardFragment.OnTextReturnListener() {
                                        @Override
                                        public void onTextReturn(String text, String orgintext) {
                                            fillAnswerMath(text, orgintext, position);

                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).into(tvLine, null);
            } else {


                tv_text.setVisibility(VISIBLE);
                Utils.log("填入的公式答案::::" + content.toString());
                tv_text.setText(content.toString());
                tvLine.setVisibility(INVISIBLE);
            }


        } else {
            // A blank made only of spaces stays in tvLine with its span, so it can still be
            // tapped.
            if (content.toString().trim().length() > 0) {
                tv_text.setVisibility(VISIBLE);
                Utils.log("填入的公式答案22::::" + content.toString());
                tv_text.setText(content.toString());
                tvLine.setVisibility(INVISIBLE);
            } else {
                tvLine.setText(content);
            }

        }


        // Same shift of later ranges as in fillAnswerMath, using this method's padded range.
        for (int i = 0; i < rangeList.size(); i++) {
            if (i > position) {
                AnswerRange range1 = rangeList.get(i);
                int length = range1.end - range1.start;
                int startData = range1.start + range.end - content.length();
                int endDate = startData + length;
                AnswerRange ranges = new AnswerRange(startData, endDate);
                rangeList.set(i, ranges);
            }
        }


        //传递数据
        if (onAnswerChangeListener != null) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < answerList.size(); i++) {
                if (i == answerList.size() - 1) {
                    buffer.append(answerList.get(i));
                } else {
                    buffer.append(answerList.get(i) + ";");
                }
            }
            onAnswerChangeListener.onAnswerChange(buffer.toString());
        }
    }

    /**
     * Remembers the index of the blank it belongs to, so the editor and the fill methods work on
     * the right list entries.
     */
    class BlankClickableSpan extends ClickableSpan {
        private int position;

        public BlankClickableSpan(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View widget) {
            if (!fillclickable) {
                return;
            }

            final View view = LayoutInflater.from(context).inflate(
                    R.layout.layout_input, null);
            final EditText etInput = (EditText) view
                    .findViewById(R.id.et_answer);
            Button btnFill = (Button) view.findViewById(R.id.btn_fill_blank);

            // Prefills the editor with the current answer and puts the cursor at its end.
            String s = answerList.get(position);
            if (!TextUtils.isEmpty(s)) {
                etInput.setText(s);
                etInput.setSelection(s.length());
            }


            // Full-width popup whose height comes from a dimension resource, shown at the bottom
            // of tvLine's window.
            final PopupWindow popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getContext().getResources().getDimension(com.chad.library.R.dimen.dp_40));
            // Focusable so the EditText inside can take keyboard input.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new PaintDrawable());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.showAtLocation(tvLine, Gravity.BOTTOM, 0, 0);

            btnFill.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    String answer = etInput.getText().toString();
                    // Empty input keeps the previous answer; the popup closes in either case.
                    if (!answer.equals("")) {
                        fillAnswer(answer, position);
                    }
                    popupWindow.dismiss();

                }
            });

            // Toggles the soft keyboard so it shows along with the popup.
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


        }

        /**
         * Keeps the blank's spans from drawing the default link underline.
         */
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); // 去掉下划线
        }

    }


    /**
     * 获取答案列表
     */
    public List<String> getAnswerList() {
        // Returns the internal list itself, so changes made by the caller change the view's
        // answers; it is null until setData has run.
        return answerList;
    }


    /**
     * 答案改变的监听器
     */
    public interface OnAnswerChangeListener {
        /**
         * Receives every answer joined by ";", in position order.
         */
        void onAnswerChange(String answers);
    }

    /**
     * Converts dp to pixels for the current display, dropping any fraction.
     */
    private int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, getResources().getDisplayMetrics());

    }
}
