package com.qi.TFSystem.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;

/**
 * Plays the video at the "url" extra in a WebView, titled "title1" + "title2" with the video
 * "name" above it. Full-screen playback goes into fLatout.
 */
public class H5PlayVideoActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_VideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.rl_Back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.fLayout)
    FrameLayout fLatout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_play_video);
        ButterKnife.bind(this);
        tvMainTitle.setText(Html.fromHtml("<font color='#020304'>" + getIntent().getStringExtra("title1")
                + "</font><font color='#0A73F4'>" + getIntent().getStringExtra("title2") + "</font>"));
        tvVideoTitle.setText(getIntent().getStringExtra("name"));
        ivBack.setOnClickListener(v -> finish());
        initWebView();
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    private void initWebView() {
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Full-screen video is shown landscape in fLatout; onHideCustomView undoes it.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                fLatout.setVisibility(View.VISIBLE);
                fLatout.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                fLatout.setVisibility(View.GONE);
                fLatout.removeAllViews();
                super.onHideCustomView();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }
}
