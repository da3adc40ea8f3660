package com.qi.TFSystem.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qi.StudyRoom.databinding.ActivityAccreditBinding;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.utils.WebViewUtils;

/**
 * 用户协议 / 隐私政策: shows the page given by the "url" extra under the "title" extra.
 */
public class AccreditActivity extends BaseActivity {

    private ActivityAccreditBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccreditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvMainTitle.setText(getIntent().getStringExtra("title"));
        binding.rlBack.setOnClickListener(v -> finish());

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(binding.webview);
    }
}
