/*
 * Shows the question analysis as a web page rather than a native list. onCreateView inflates the
 * layout once, reads the saved theme and the guid and kpointId arguments, sets up the WebView and
 * loads the page built from those two values. The page can close the screen through the JavaScript
 * bridge, and the native close button does the same, with both paths ending at the host's
 * OnCloseClickListener. The WebView is destroyed in onDestroy.
 */
package com.qi.TFSystem.fragment_advance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;

import java.util.List;

public class AdvanceAnalysisNewFragment extends Fragment {

    private Gson gson;
    private String guid;
    private String kpointId;

    private View view;
    private List<SelectBean.DataBean> selectbean;
    private int baseScore;
    /**
     * Stays THEME_DEFAULT when the stored theme matches none of the three compared values.
     */
    private ThemeTypeEnum themeTypeEnum = ThemeTypeEnum.THEME_DEFAULT;

    private WebView webView;

    public AdvanceAnalysisNewFragment() {
    }

    public interface OnCloseClickListener {
        void onCloseCLick();
    }

    private OnCloseClickListener onCloseClickListener;

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view, the webView reference and the ButterKnife bindings are set only on first
        // creation. Later calls reuse them but still reload the page.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_analysis_new, null);
            webView = view.findViewById(R.id.webview);
            ButterKnife.bind(this, view);
        }
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_DEFAULT;
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_LV;
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_HUANG;
        }
        // Without arguments, guid and kpointId stay null and are put into the URL as the text
        // "null".
        Bundle args = getArguments();
        if (args != null) {
            guid = args.getString("guid");
            kpointId = args.getString("kpointId");
        }
        Utils.log("提升进阶 guid--->" + guid + "kpointId--->" + kpointId);
        initWebView();
        webViewLoadUrl(guid, kpointId);
        return view;
    }

    private void initWebView() {
        WebViewUtils.initWebView(webView);
        // The page reaches AndroidtoJs under the name "androidJs", for example
        // androidJs.jinjie_back().
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }

    private void webViewLoadUrl(String guid, String kpointId) {
        // The query values are concatenated into the URL as they are, without URL encoding.
        webView.loadUrl("https://web.example/K12Airoom2/strengthenParse.html?guid=" + guid + "&kpointId=" + kpointId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public class AndroidtoJs extends Object {

        @JavascriptInterface
        public void jinjie_back() {
            // JavascriptInterface methods run on a WebView background thread, so the close
            // callback is posted to the view's thread before it touches the host.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (onCloseClickListener != null) {
                        onCloseClickListener.onCloseCLick();
                    }
                }
            });
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView held since the first onCreateView. The fragment must not use it
        // again after this.
        webView.destroy();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        if (onCloseClickListener != null) {
            onCloseClickListener.onCloseCLick();
        }
    }
}
