/*
 * Previews an exam paper in a WebView and lets the user collect it, switch between a question-only
 * page and a question-and-answer page, and get a download QR code. initdata reads the paper ids
 * from the Intent and loads the paper page, which reports its question count through the
 * "androidJs" bridge into shitiCount; the collect request sends that count. The phone-download
 * button posts message 101 to the handler, which calls FetchHistory. If the server returns code 0,
 * the returned pdf URL is shown at once as a QR code. If it returns code 101, the WebView is
 * printed to an A4 PDF through the print framework, using dexmaker proxies for its callbacks, and
 * the file is uploaded and registered before its QR code is shown. The question type picked in the
 * dialog travels with both the lookup request and the register request.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.ExaminationDownloadBean;
import com.qi.TFSystem.bean.ResultBean;
import com.qi.TFSystem.fragment_wdsj.ChooseQuestionTypeDialog;
import com.qi.TFSystem.fragment_wdsj.ExaminationQrCodeDialog;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.EncoderQR;
import com.qi.TFSystem.utils.PutObjectSample;
import com.qi.TFSystem.utils.QServiceCfg;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.droidparts.dexmaker.stock.ProxyBuilder;

public class PreviewPagerActivity extends BaseActivity {

    @BindView(R.id.page_webview)
    WebView pageWebview;
    @BindView(R.id.imv_mep)
    ImageView imvMep;
    @BindView(R.id.imv_collection)
    ImageView imvCollection;
    private String title;
    String id;
    private String subjectid;
    private String typeid;
    private String year;
    private String gradeid;
    private String phasesid;
    @BindView(R.id.imv_phonedownload)
    ImageView imvPhonedownload;
    @BindView(R.id.imv_preview_examination)
    ImageView imvPrint;
    @BindView(R.id.rv_choose_list)
    LinearLayout rvChooseList;

    /**
     * descriptor, printAdapter and ranges are shared between printPDFFile and onLayoutSuccess.
     * They are set in the first before the second reads them.
     */
    ParcelFileDescriptor descriptor;
    PrintDocumentAdapter printAdapter;
    PageRange[] ranges;

    /**
     * Private app directory where ProxyBuilder writes the classes it generates for the print
     * callbacks.
     */
    File dexCacheFile;
    private boolean iscreatePDF = false;


    /**
     * Asks the server about a PDF for this paper id and the current questiontype. Code 101 starts
     * a fresh PDF build and upload, and code 0 shows the returned pdfUrl in a QR dialog. Any other
     * code, and any error, is ignored.
     */
    private void FetchHistory() {
        ApiMethods.getExaminationDownload(new ProgressObserver<>(PreviewPagerActivity.this, new ProgressObserver.ObserverOnNextListener<ResultBean<ExaminationDownloadBean>>() {
            @Override
            public void onNext(ResultBean<ExaminationDownloadBean> examinationDownloadBeanResultBean) {
                if (examinationDownloadBeanResultBean.getCode() == 101) {
                    // The constructor shows the QR dialog right away, so the dialog is on screen
                    // while the PDF is built and uploaded; showQrCode fills it in later.
                    UpLoadCallBack callBack = new UpLoadCallBack();
                    printPDFFile(pageWebview, callBack);
                } else if (examinationDownloadBeanResultBean.getCode() == 0) {
                    ExaminationQrCodeDialog dialog = new ExaminationQrCodeDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("pdfurl", examinationDownloadBeanResultBean.getData().getPdfUrl());
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager(), "ExaminationQrCodeDialog");
                }
            }

            @Override
            public void onErrot(Throwable t) {

            }
        }), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()), id, questiontype);
    }

    /**
     * Stays null until the page calls loading_dacount. The collect request sends whatever value it
     * holds.
     */
    private String shitiCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previewpageractivity);
        ButterKnife.bind(this);
        initdata();
        initView();
    }

    private void initdata() {
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        subjectid = getIntent().getStringExtra("subjectid");
        typeid = getIntent().getStringExtra("typeid");
        year = getIntent().getStringExtra("year");
        gradeid = getIntent().getStringExtra("gradeid");
        phasesid = getIntent().getStringExtra("phasesid");
        provinceid = getIntent().getStringExtra("provinceid");


        pageWebview.getSettings().setJavaScriptEnabled(true);
        pageWebview.getSettings().setDomStorageEnabled(true);
        pageWebview.getSettings().setSupportZoom(true);
        pageWebview.getSettings().setLoadWithOverviewMode(true);
        //启用WebView对图片的加载
        pageWebview.getSettings().setLoadsImagesAutomatically(true);

        // Registered before loadUrl so the page can call the bridge as soon as its scripts run.
        pageWebview.addJavascriptInterface(new CallBack(), "androidJs");
        // Only the title is Uri-encoded, because it is free text. The ids are appended as they
        // are. The log line builds the same URL but with the raw title.
        pageWebview.loadUrl(URL + "?title=" + Uri.encode(title) + "&id=" + id + "&subjectid=" + subjectid + "&typeid=" + typeid + "&year=" + year + "&gradeid=" + gradeid);
        Utils.log("pageWebview--->" + URL + "?title=" + title + "&id=" + id + "&subjectid=" + subjectid + "&typeid=" + typeid + "&year=" + year + "&gradeid=" + gradeid);
        pageWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Every link is loaded inside this WebView and true is returned, so navigation never
            // hands off to another app.
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                view.loadUrl(url);
                return true;
            }
        });
        pageWebview.setWebChromeClient(new WebChromeClient() {
            // Page console output is copied to logcat under the tag "TAG".
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("TAG", "onConsoleMessage: " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });
    }

    /**
     * Bridge for the paper page. loading_dacount stores the question count the page reports; it
     * runs on a WebView thread and writes a plain field. loading_end takes no action.
     */
    public class CallBack {
        @JavascriptInterface
        public void loading_end() {

        }

        @JavascriptInterface
        public void loading_dacount(String count) {
            Log.d("TAG", "loading_end:----------> " + count);
            shitiCount = count;

        }

    }

    @OnClick({R.id.imv_mep, R.id.imv_preview_examination, R.id.imv_collection, R.id.imv_phonedownload})
    public void onClick(View view) {
        // imv_mep closes the screen, the preview button opens the question-type dialog, collection
        // sends the collect request, and phone download goes through the handler.
        switch (view.getId()) {
            case R.id.imv_mep:
                finish();
                break;
            case R.id.imv_preview_examination:
                iscreatePDF = true;
                downlaodpage();
                break;
            case R.id.imv_collection:
                // On success it shows a toast with a custom layout and broadcasts
                // "com.qi.examinationchange" carrying subjectid.
                ApiMethods.CollectionExamination(new ProgressObserver<>(this, new ProgressObserver.ObserverOnNextListener<ResultBean>() {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        Toast toast = new Toast(PreviewPagerActivity.this);
                        toast.setView(View.inflate(PreviewPagerActivity.this, R.layout.toast_collention_item, null));
                        toast.show();
                        Intent intent = new Intent("com.qi.examinationchange");
                        intent.putExtra("subjectid", subjectid);
                        sendBroadcast(intent);
                    }

                    @Override
                    public void onErrot(Throwable t) {

                    }
                }), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()), gradeid, phasesid, id, title, SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), subjectid, typeid, year, shitiCount);
                break;
            case R.id.imv_phonedownload:
                // Goes through the handler rather than calling FetchHistory directly. The handler
                // was created on the main thread during field initialisation, so FetchHistory runs
                // there.
                handler.sendEmptyMessage(101);
                break;
        }
    }

    /**
     * "1" means the question-only page (URL) and "2" means the question-and-answer page
     * (AnserwerURL). The default of "1" matches the page loaded in initdata.
     */
    String questiontype = "1";

    private void downlaodpage() {
        ChooseQuestionTypeDialog dialog = new ChooseQuestionTypeDialog();
        dialog.setCallBack(new ChooseQuestionTypeDialog.CallBack() {
            @Override
            public void question() {
                Utils.log("当前的链接---->" + pageWebview.getUrl());
                String url = URL + "?title=" + Uri.encode(title) + "&id=" + id + "&subjectid=" + subjectid + "&typeid=" + typeid + "&year=" + year + "&gradeid=" + gradeid;
                // The page reloads only when the type changes. For example, from "1", choosing
                // questionAndAnswer loads AnserwerURL and sets "2"; choosing it again leaves the
                // page as it is.
                if (!questiontype.equals("1")) {
                    pageWebview.loadUrl(url);
                }
                questiontype = "1";
            }

            @Override
            public void questionAndAnswer() {
                Utils.log("当前的链接---->" + pageWebview.getUrl());
                String url2 = AnserwerURL + "?title=" + Uri.encode(title) + "&id=" + id + "&subjectid=" + subjectid + "&typeid=" + typeid + "&year=" + year + "&gradeid=" + gradeid;
                if (!questiontype.equals("2")) {
                    pageWebview.loadUrl(url2);
                }
                questiontype = "2";
            }
        });
        dialog.show(getSupportFragmentManager(), "chooseQuestionTypeDialog");
    }

    /**
     * Only message 101 is acted on: it starts the download lookup.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                FetchHistory();
                iscreatePDF = false;
            }
        }
    };

    /**
     * Runs only on API 19 and above, and does nothing below that. The output goes to the public
     * DCIM directory as id plus "_page.pdf", so id "42" gives "42_page.pdf". Any existing file is
     * deleted and recreated so the write starts from an empty file. The print attributes are A4,
     * 300 dpi, colour and no margins, and onStart is called before onLayout.
     */
    private void printPDFFile(WebView webView, UpLoadCallBack callBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dexCacheFile = getDir("dex", 0);
            if (!dexCacheFile.exists()) {
                dexCacheFile.mkdir();
            }

            try {
                String filename = id + "_" + "page.pdf";
                final File outputFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/" + filename);

                if (outputFile.exists()) {
                    outputFile.delete();
                }
                outputFile.createNewFile();
                descriptor = ParcelFileDescriptor.open(outputFile, ParcelFileDescriptor.MODE_READ_WRITE);
                PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("id", "print", 300, 300))
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                ranges = new PageRange[]{PageRange.ALL_PAGES};
                printAdapter = webView.createPrintDocumentAdapter();
                printAdapter.onStart();
                // The layout callback class is abstract, so a proxy is generated to receive the result
                printAdapter.onLayout(attributes, attributes, new CancellationSignal(),
                        getLayoutResultCallback(new InvocationHandler() {
                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

                                // A finished layout moves on to writing. Any other onLayout
                                // method, such as failure or cancellation, only closes the
                                // descriptor, so nothing is uploaded. Every call returns null.
                                if (method.getName().equals("onLayoutFinished")) {
                                    onLayoutSuccess(callBack, filename, outputFile);
                                } else if (method.getName().startsWith("onLayout")) {
                                    descriptor.close();
                                }
                                return null;
                            }
                        }, dexCacheFile.getAbsoluteFile()), new Bundle());
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "导出失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Writes all pages into the open descriptor. On onWriteFinished the descriptor is closed
     * before the upload so the file is complete on disk. Any other callback method closes the
     * descriptor and shows a failure toast.
     */
    private void onLayoutSuccess(UpLoadCallBack callBack, String filename, File outputFile) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintDocumentAdapter.WriteResultCallback writeResultCallback = getWriteResultCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
                    if (method.getName().equals("onWriteFinished")) {
                        descriptor.close();
                        callBack.uploadFile(filename, outputFile.getAbsolutePath());
                        Log.e("onLayoutSuccess", "onLayoutSuccess");
                    } else {
                        descriptor.close();
                        Toast.makeText(PreviewPagerActivity.this, "导出失败", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            }, dexCacheFile.getAbsoluteFile());
            printAdapter.onWrite(ranges, descriptor, new CancellationSignal(), writeResultCallback);
        } else {
            Toast.makeText(this, "不支持4.4.以下", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ProxyBuilder creates a subclass of the callback at runtime, compiles it into dexCacheDir,
     * and routes each overridden method call to handler. getWriteResultCallback does the same for
     * the write callback.
     */
    public static PrintDocumentAdapter.LayoutResultCallback getLayoutResultCallback(InvocationHandler handler, File dexCacheDir) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class).dexCache(dexCacheDir).handler(handler).build();
    }

    public static PrintDocumentAdapter.WriteResultCallback getWriteResultCallback(InvocationHandler handler, File dexCacheDir) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class).dexCache(dexCacheDir).handler(handler).build();
    }

    /**
     * Left empty, so the back key does nothing on this screen; imv_mep is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * A new instance is made for each PDF build. It owns one QR dialog, shown on construction, and
     * a storage-service config taken from the application context.
     */
    public class UpLoadCallBack {
        private ExaminationQrCodeDialog QrCodeDialog = new ExaminationQrCodeDialog();
        QServiceCfg qServiceCfg;

        public UpLoadCallBack() {
            QrCodeDialog.show(getSupportFragmentManager(), "ExaminationQrCodeDialog");

            qServiceCfg = QServiceCfg.instance(MyApplication.getApplication());
        }

        /**
         * The upload blocks, so it runs on a new thread. The object key is the SN plus the current
         * millis, for example "A1_123.pdf", so every upload gets a distinct key. Any exception is
         * logged and reported with a toast.
         */
        public void uploadFile(String pdfname, String pdfPath) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        String accessUrl = new PutObjectSample(qServiceCfg).uploadExamnationPage(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "_" + System.currentTimeMillis() + ".pdf", pdfPath).cosXmlResult.accessUrl;
                        Utils.log("上传成功的URL:" + accessUrl);
                        handler.sendEmptyMessage(102);
                        // The register request is started back on the main thread. It sends the
                        // uploaded file's URL with the current questiontype.
                        runOnUiThread(() -> ApiMethods.UploadExaminationDownloadInfo(new ProgressObserver<>(PreviewPagerActivity.this, new ProgressObserver.ObserverOnNextListener<ResultBean>() {
                            @Override
                            public void onNext(ResultBean resultBean) {
                                // The QR code is shown only when the register call returns code 0.
                                // Otherwise the dialog stays open without one.
                                if (resultBean.getCode() == 0) {
                                    showQrCode(accessUrl);
                                }
                            }

                            @Override
                            public void onErrot(Throwable t) {
                                Utils.log(t.getMessage());
                            }
                        }), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()), id, accessUrl, questiontype));
                    } catch (Exception e) {
                        Utils.log(e.getMessage());
                        runOnUiThread(() -> Toast.makeText(PreviewPagerActivity.this, "导出失败", Toast.LENGTH_SHORT).show());

                    }
                }
            }).start();
        }

        /**
         * Encodes url as a QR bitmap through EncoderQR and places it in the dialog under the given
         * label.
         */
        final void showQrCode(String url) {
            QrCodeDialog.ShowQrCode("手机下载", EncoderQR.getQRCode(PreviewPagerActivity.this, url));
        }
    }

    /**
     * Base pages for the question-only and question-and-answer views. Both receive the same query
     * string.
     */
    private String URL = "https://exam.example/K12Airoom2/paper.html";
    private String AnserwerURL = "https://exam.example/K12Airoom2/paperand.html";
    private String provinceid;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView through the shared helper when the activity is destroyed.
        WebViewUtils.destroyWebView(pageWebview);
    }

    private void initView() {

    }


}
