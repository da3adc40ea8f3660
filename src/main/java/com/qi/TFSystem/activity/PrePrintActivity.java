/*
 * Loads a web page into a WebView and prints a snapshot of it. A click on the print button first
 * checks the printer connection. It then captures the WebView as one bitmap and hands it to
 * PrintUtils. PrintUtils reports back through mPrintStateChangeListener: printing state goes
 * through handler to the UI thread, and errors go through showTip. While a print runs, a progress
 * dialog shows and the button is grayed and disabled; success, lack of paper or failure restores
 * it.
 */
package com.qi.TFSystem.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.utils.BitmapUtils;
import com.qi.TFSystem.utils.PrintUtils;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 预打印页面
 */

public class PrePrintActivity extends FragmentActivity {

    private WebView webView;
    RelativeLayout rlBg;
    RelativeLayout rlTop;
    private String url;
    private TextView tv_print;
    private PrintUtils mPrintUtils;
    private Dialog dialog, lackPaperdialog;
    private TextView tv_dialogtip;
    private Paint grayPaint, normalPaint;
    /**
     * Reused for every print: it is cleared and refilled with a single bitmap on each click.
     */
    ArrayList<Bitmap> bmplist;
    //默认为空
    public static WeakReference<PrePrintActivity> preciseTestActivityWeakReference = null;

    /**
     * 结束页面
     */
    public static void finishActivity() {
        if (preciseTestActivityWeakReference != null && preciseTestActivityWeakReference.get() != null) {
            preciseTestActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preprint);
        // Each new instance replaces the reference, so only the most recent one can be finished
        // from outside.
        preciseTestActivityWeakReference = new WeakReference<PrePrintActivity>(this);
        url = getIntent().getStringExtra("url");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on each resume, so the listener is back in place after any pause.
        mPrintUtils.setPrintStateChangeListener(mPrintStateChangeListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener stays while merely paused, for example behind DeviceListActivity, so print
        // events still update this page; it is dropped only when the activity is finishing.
        if (isFinishing()) {
            mPrintUtils.setPrintStateChangeListener(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // WebViewUtils tears the WebView down once the activity is gone.
        WebViewUtils.destroyWebView(webView);
    }

    private void initView() {
        mPrintUtils = PrintUtils.getInstance(MyApplication.getApplication());
        bmplist = new ArrayList<>();
        rlBg = (RelativeLayout) findViewById(R.id.rl_bg);
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        webView = (WebView) findViewById(R.id.webview);
        tv_print = (TextView) findViewById(R.id.tv_print);
        // Lets the WebView draw the whole document rather than only the visible part, for the
        // bitmap taken when printing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        try {
            WindowManager wm = getWindow().getWindowManager();
            Point outSize = new Point();
            wm.getDefaultDisplay().getRealSize(outSize);
            int width = outSize.x;
            Utils.log("打印：：：width--->" + width + ";  height--->" + outSize.y);
            // Text zoom depends on the real screen width. A width of 1280 pixels or less gives 400
            // percent, and anything wider, such as 1920, gives 500. If the display query throws,
            // 400 is used.
            if (width <= 1280) {
                webView.getSettings().setTextZoom(400);
            } else {
                webView.getSettings().setTextZoom(500);
            }
        } catch (Exception e) {
            webView.getSettings().setTextZoom(400);
        }
        grayPaint = new Paint();
        normalPaint = new Paint();
        // Saturation 0 renders the button's layer in gray while a print runs; normalPaint has no
        // filter and restores the colors.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        grayPaint.setColorFilter(f);
        normalPaint.setColorFilter(null);
        tv_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a printer connection nothing is captured; the user is sent to
                // DeviceListActivity to connect first.
                if (!mPrintUtils.isConnection()) {
                    Utils.showToast(PrePrintActivity.this, "请先连接打印机!");
                    startActivity(new Intent(PrePrintActivity.this, DeviceListActivity.class));
                    return;
                }
                bmplist.clear();
                bmplist.add(BitmapUtils.getWebViewBitmap(PrePrintActivity.this, webView));// webview
                mPrintUtils.print(bmplist);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initWebView();
        webViewLoadUrl();
    }

    private void initWebView() {
        WebViewUtils.initWebView(webView);
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }

    private void webViewLoadUrl() {
        // The intent's url extra is appended to a fixed base address; if the extra is missing,
        // string concatenation appends the text null.
        Utils.log("preprintActivity:::url-->https://app.example/K12Airoom2/"+url);
        webView.loadUrl("https://app.example/K12Airoom2/"+url);
    }

    /**
     * 打印监听
     */
    private PrintUtils.OnPrintStateChangeListener mPrintStateChangeListener = new PrintUtils.OnPrintStateChangeListener() {
        @Override
        public void onConnect(String name, String macAddress) {
        }

        @Override
        public void onDisConnect() {

        }

        @Override
        public void LackPaper() {
            showTip("打印机缺纸，请补充!");
        }

        @Override
        public void onPrintFailed() {
            showTip("打印失败，请重试!");
        }

        @Override
        public void onPrinting(boolean isPrinting) {
            Message message = Message.obtain();
            message.what = 1;
            message.obj = isPrinting;
            handler.sendMessage(message);
        }
    };
    /**
     * Created with the activity on the main thread, so handleMessage runs there; it acts only on
     * what 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 1)
                return;
            if ((boolean) msg.obj) {
                openPrintProgress();
                tv_print.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
                tv_print.setEnabled(false);
            } else {
                // On finish the dialog text switches to the success message at once, and the
                // dialog closes one second later so it can be read.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }, 1000);
                // tv_dialogtip is set only when openPrintProgress builds the dialog, so it stays
                // null until a print start has been seen.
                if (tv_dialogtip != null)
                    tv_dialogtip.setText("打印成功");
                tv_print.setLayerType(View.LAYER_TYPE_HARDWARE, normalPaint);
                tv_print.setEnabled(true);
            }
        }
    };

    /**
     * Exposed to page scripts under the name androidJs; personality_back lets the web content
     * close this page.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void personality_back(){
            finish();
        }
    }

    // 弹出提示框
    private void showTip(final String tip) {
        // Posted to the UI thread because it touches the dialogs and the button. It closes the
        // progress dialog, re-enables printing and shows the tip in a separate dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                tv_print.setLayerType(View.LAYER_TYPE_HARDWARE, normalPaint);
                tv_print.setEnabled(true);
                openLackPaperDialog(tip);
            }
        });
    }

    /**
     * 打印进度框
     */
    public void openPrintProgress() {
        // Built once and reused; each call resets the text to the printing message before showing.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.tipDialog);
            dialog.setContentView(R.layout.dialog_printprogress);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            tv_dialogtip = dialog.findViewById(R.id.tv_tip);
        }
        tv_dialogtip.setText("正在打印,请稍等...");
        dialog.show();
    }
    /**
     * 缺纸提示框
     */
    public void openLackPaperDialog(String tip) {
        // Uses the same layout as the progress dialog but is a separate instance, so a tip can
        // appear after the progress dialog is dismissed.
        if (lackPaperdialog == null) {
            lackPaperdialog = new Dialog(this, R.style.tipDialog);
            lackPaperdialog.setContentView(R.layout.dialog_printprogress);
            lackPaperdialog.setCanceledOnTouchOutside(false);
            lackPaperdialog.setCancelable(true);
        }
        TextView tv_dialogtip = lackPaperdialog.findViewById(R.id.tv_tip);
        TextView tv_sure = lackPaperdialog.findViewById(R.id.tv_sure);
        // The confirm button is made visible here; its listener is set again on each call and only
        // closes this dialog.
        tv_sure.setVisibility(View.VISIBLE);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lackPaperdialog.dismiss();
            }
        });
        tv_dialogtip.setText(tip);
        lackPaperdialog.show();
    }
}
