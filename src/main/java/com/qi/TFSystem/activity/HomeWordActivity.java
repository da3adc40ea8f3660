/*
 * Homework hub with a three-tile menu, showing three counts fetched from the server. Each tile
 * sets a type and page name, hides the menu and loads the matching web page into the WebView. The
 * page calls back through the "androidJs" bridge. notification sets webViewtype, which decides
 * what back does. takePic runs a camera-then-storage permission chain and opens the photo screen;
 * the returned image URL is handed to the page's submitImg. toRuning opens the knowledge-video
 * screen. Both back paths move between page history, a quit dialog, the menu and leaving.
 */
package com.qi.TFSystem.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.HomeworkNumBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;
import com.qi.TFSystem.widget.EmptyLayout;

public class HomeWordActivity extends BaseActivity {


    @BindView(R.id.rl_Back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_Dynum)
    TextView tvDynum;
    @BindView(R.id.tv_Ctnum)
    TextView tvCtnum;
    @BindView(R.id.tv_Zsdnum)
    TextView tvZsdnum;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.el_state)
    EmptyLayout elState;
    @BindView(R.id.rl_Dycp)
    RelativeLayout rlDycp;
    @BindView(R.id.rl_Ctxl)
    RelativeLayout rlDCtxl;
    @BindView(R.id.rl_Zsd)
    RelativeLayout rlZsd;
    private Dialog backDialog;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.layout_Select)
    LinearLayout layoutSelect;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    /**
     * "0" while the tile menu is showing. "1", "2" and "3" are set by the three tiles and sent to
     * the page as the type query value.
     */
    private String type = "0";

    /**
     * Page name chosen by the last tile; webViewLoadUrl builds the path from it.
     */
    String urlTitle = "";
    /**
     * Separate codes for the two prompts; onRequestPermissionsResult treats both the same way.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 454;
    private static final int PERMISSIONS_REQUEST_WRITE_STORAGE = 455;
    static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    static final String PERMISSION_WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Last photo URL from the photo screen. Once it is set and non-empty, onResume stops reloading
     * the page, so the page keeps the state submitImg gave it.
     */
    private String picurl;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_word);
        ButterKnife.bind(this);
        tvMainTitle.setText(Html.fromHtml("<font color='#020304'>课后</font><font color='#0A73F4'>作业</font>"));
        // initWebView and initBackDialog run before initEvent, because the tile and back listeners
        // load pages and show the dialog.
        getNum();
        initWebView();
        initBackDialog();
        initEvent();
    }



    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        // A transparent background lets the layout behind show through while a page loads.
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown on every page start, including the about:blank load made when going back
                // to the menu, and hidden again in onPageFinished.
                elState.showTestLoading("作业加载中...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                elState.hide();
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        WebSettings settings = webView.getSettings();
        //打开js支持
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");

        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(false);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_COMPATIBILITY_MODE exists only from API 21, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Exposed to page scripts as window.androidJs. Only the @JavascriptInterface methods of
        // AndroidtoJs can be called from the page.
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is asked per request. A grant checks again, so storage is asked for
        // after camera before the photo screen opens.
        if (requestCode == PERMISSIONS_REQUEST_CAMERA || requestCode == PERMISSIONS_REQUEST_WRITE_STORAGE) {
            // An empty results array, as when the prompt is dismissed, counts as a refusal and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkSelfPermission();
            } else {//没获取到权限
                Toast.makeText(this, "请开启权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    void checkSelfPermission() {
        // Asks for one permission at a time, camera first and then storage. Only when both are
        // granted does it open TakePhotePhoneActivity with type 1 and request code 101.
        if (ContextCompat.checkSelfPermission(this, PERMISSION_CAMERA) != PackageManager.PERMISSION_GRANTED) { //先去判断是否有这个权限
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION_CAMERA}, PERMISSIONS_REQUEST_CAMERA);
        } else if (ContextCompat.checkSelfPermission(this, PERMISSION_WRITE_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION_WRITE_STORAGE}, PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else { //已经有权限了
            Intent it = new Intent(this, TakePhotePhoneActivity.class);
            it.putExtra("type", 1);
            startActivityForResult(it, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 102 is acted on, whatever the request code. The "picurl" extra is
        // passed to the page's submitImg script function.
        if (resultCode == 102) {
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                picurl = bundle.getString("picurl");
                Utils.log("picurl---" + picurl);
                if (null != picurl)
                    webView.loadUrl("javascript:submitImg('" + picurl + "')");

            }
        }
    }


    public class AndroidtoJs {
        @JavascriptInterface  // 不能少
        public void notification(int type) {
            // Bridge methods run on a WebView background thread, not the UI thread.
            webViewtype = type;
            Utils.log(webViewtype + ":::::::::::notification");
        }

        @JavascriptInterface
        public void takePic() {
            checkSelfPermission();

        }

        @JavascriptInterface
        public void toRuning(String homework_id, String kpointId, String guid) {
            // Opens the knowledge-video screen with the ids the page supplied, using type 4.
            Intent it = new Intent(HomeWordActivity.this, KnowledgeVideoAndTestActivity.class);
            it.putExtra("kpoint_id", kpointId);
            it.putExtra("homework_id", homework_id);
            it.putExtra("guid", guid);
            it.putExtra("type", 4);
            startActivity(it);
        }
    }


    private void webViewLoadUrl() {
        // The page path is urlTitle plus ".html", with query values sn and student_id from
        // SharedPreUtil and the current type. Example: after the unit-test tile, the path ends in
        // workUnit.html and type=1.
        webView.loadUrl("https://app.example/K12Airoom2/" + urlTitle + ".html?sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&student_id=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())+"&type="+type);
    }

    // set by the page through notification(): 1 lets back go back in the page, 4 asks before leaving
    private int webViewtype = 0;

    /**
     * Quit dialog shown when webViewtype is 4. It cannot be cancelled by the back key or an
     * outside tap, so the user must choose. The close icon and cancel only dismiss it.
     */
    private void initBackDialog() {
        backDialog = new Dialog(this, R.style.CustomMyDialog);
        backDialog.setContentView(R.layout.dialog_savepath);
        backDialog.setCancelable(false);
        TextView tv_tip = backDialog.findViewById(R.id.tv_tip);
        Button btn_cancel = backDialog.findViewById(R.id.btn_cancel);
        Button btn_sure = backDialog.findViewById(R.id.btn_sure);
        ImageView iv_Close = backDialog.findViewById(R.id.iv_Close);
        tv_tip.setText("是否退出答题？");
        btn_cancel.setText("取消");
        btn_sure.setText("确认");
        iv_Close.setOnClickListener((v) -> {
                    backDialog.dismiss();
                }
        );
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset before the reload, so the next back follows the menu path until the page
                // sends notification again.
                webViewtype = 0;
                webViewLoadUrl();
                backDialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        });
    }


    private void getNum() {
        ProgressObserver.ObserverOnNextListener<HomeworkNumBean> o = new ProgressObserver.ObserverOnNextListener<HomeworkNumBean>() {
            @Override
            public void onNext(HomeworkNumBean homeworkNumBean) {
                // Success is judged only by msg equal to "成功". Any other msg is shown to the user
                // as a toast.
                if (homeworkNumBean.getMsg().equals("成功")) {
                    // Appending "" turns each count into text, so the setText overload taking a
                    // resource id is never chosen.
                    tvCtnum.setText(homeworkNumBean.getData().getCuoti() + "");
                    tvDynum.setText(homeworkNumBean.getData().getDanyuan() + "");
                    tvZsdnum.setText(homeworkNumBean.getData().getQianghua() + "");

                } else {
                    Utils.showToast(HomeWordActivity.this, homeworkNumBean.getMsg());
                }
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ApiMethods.getHomeWorkNum(new ProgressObserver<HomeworkNumBean>(this, o));

    }


    private void initEvent() {
        // Same state handling as onBackPressed, except that here webViewtype 1 only goes back in
        // the page and does not move to 4.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webViewtype == 1) {
                    webView.goBack();
                } else if (webViewtype == 4) {
                    backDialog.show();
                } else {
                    // Type "0" means the menu is showing, so back leaves through killAll.
                    if (type.equals("0")) {
                        type = "1";
                        killAll();
                    } else {
                        // From a page, back returns to the menu: counts are fetched again, the
                        // title and menu come back, and the WebView is blanked.
                        type = "0";
                        getNum();
                        tvMainTitle.setText(Html.fromHtml("<font color='#020304'>课后</font><font color='#0A73F4'>作业</font>"));
                        layoutSelect.setVisibility(View.VISIBLE);
                        elState.setVisibility(View.GONE);
                        webView.loadUrl("about:blank");
                    }
                }

            }
        });
        rlDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tiles differ only in type, title and urlTitle. For example, this one loads
                // workUnit with type 1.
                type = "1";
                tvMainTitle.setText(Html.fromHtml("<font color='#020304'>单元</font><font color='#0A73F4'>测试</font>"));
                urlTitle = "workUnit";
                layoutSelect.setVisibility(View.GONE);
                elState.setVisibility(View.VISIBLE);
                webViewLoadUrl();

            }
        });
        rlDCtxl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                tvMainTitle.setText(Html.fromHtml("<font color='#020304'>错题</font><font color='#0A73F4'>训练</font>"));
                urlTitle = "workProblem";
                layoutSelect.setVisibility(View.GONE);
                elState.setVisibility(View.VISIBLE);
                webViewLoadUrl();

            }
        });
        rlZsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "3";
                tvMainTitle.setText(Html.fromHtml("<font color='#020304'>知识点</font><font color='#0A73F4'>强化</font>"));
                urlTitle = "workStreng";
                layoutSelect.setVisibility(View.GONE);
                elState.setVisibility(View.VISIBLE);
                webViewLoadUrl();

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {

            // onActivityResult runs before onResume, so after a photo comes back picurl is already
            // set and the reload is skipped.
            if (picurl == null || picurl.length() == 0) {
                webView.reload();
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (webViewtype == 1) {
            // Moves to 4 before going back in page history, so the next back shows the quit dialog
            // unless the page calls notification again.
            webViewtype = 4;
            webView.goBack();
        } else if (webViewtype == 4) {
            backDialog.show();
        } else {
            if (type.equals("0")) {
                type = "1";
                killAll();
            } else {
                type = "0";
                getNum();
                tvMainTitle.setText(Html.fromHtml("<font color='#020304'>课后</font><font color='#0A73F4'>作业</font>"));
                layoutSelect.setVisibility(View.VISIBLE);
                elState.setVisibility(View.GONE);
                webView.loadUrl("about:blank");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the WebView to WebViewUtils for teardown after the base class is destroyed.
        WebViewUtils.destroyWebView(webView);
    }
}
