/*
 * Shows a consent sentence whose two bracketed titles are colored, tappable spans without
 * underlines; each span opens AccreditActivity with a title and a page address. Both the color
 * span and the clickable span cover the same ranges, and the TextView is set up so taps reach the
 * clickable spans.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.qi.StudyRoom.databinding.ActivityTestBinding;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.utils.Utils;

public class TestActivity extends BaseActivity {
    private ActivityTestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《用户协议》及《隐私政策》");
        // Offsets count chars in the sentence, with the end excluded: 7..13 covers 《用户协议》
        // including its brackets, and 14..20 covers 《隐私政策》, leaving 及 at index 13 uncolored.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0A73F4")),7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0A73F4")),14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Utils.log("走到设置字体：");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(TestActivity.this,AccreditActivity.class);
                intent1.putExtra("title","用户协议");
                intent1.putExtra("url", "https://app.example/privacy/ASRuserAgreement.html");
                startActivity(intent1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Utils.log("有没有回调updateDrawState："+ds.toString());
                ds.setColor(Color.parseColor("#0A73F4"));
                ds.setUnderlineText(false);
            }
        },7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent2 = new Intent(TestActivity.this,AccreditActivity.class);
                intent2.putExtra("title","隐私政策");
                intent2.putExtra("url", "https://app.example/privacy/ASRprivacyPolicy2.html");
                startActivity(intent2);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Utils.log("有没有回调updateDrawState："+ds.toString());
                ds.setColor(Color.parseColor("#0A73F4"));
                ds.setUnderlineText(false);
            }
        },14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvXy.setText(builder);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan onClick methods;
        // without it the spans only draw. The transparent highlight hides the background that
        // would otherwise appear on a pressed span.
        binding.tvXy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvXy.setHighlightColor(Color.TRANSPARENT);
    }
}
