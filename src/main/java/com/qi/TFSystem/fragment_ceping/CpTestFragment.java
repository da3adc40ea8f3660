/*
 * Hosts an assessment screen that either shows a unit picker or loads a web-based test into a
 * WebView, depending on the "cepingtype" argument. onActivityCreated reads the arguments and the
 * first locally stored DbBean for the subject. For unit-type tests it fetches the unit list, then
 * sets up the WebView, the exit dialog and a screen on/off receiver that pauses and resumes the
 * page's timer. Starting a test first asks the server for saved progress and offers to continue or
 * restart before webViewLoadUrl builds the page address. The page calls back through the
 * AndroidtoJs bridge, and showing the fragment again after it was hidden rebuilds the state
 * through updateUI.
 */
package com.qi.TFSystem.fragment_ceping;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.AICePingActivity;
import com.qi.TFSystem.activity.AdvanceActivity;
import com.qi.TFSystem.activity.TakePhotePhoneActivity;
import com.qi.TFSystem.adapter.CateGoryRecyclerNewAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.CategoryNew;
import com.qi.TFSystem.bean.CpGuidBean;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyCePingBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.DialogUtils;
import com.qi.TFSystem.utils.QServiceCfg;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;
import com.qi.TFSystem.widget.MarqueeTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives close requests from AICePingActivity and report callbacks from AIReportFragment; the
 * report close and analysis callbacks are left empty.
 */
public class CpTestFragment extends Fragment implements AICePingActivity.OnCloseListener, AIReportFragment.OnCloseClickListener, AIReportFragment.OnBtnClickListener {
    static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    static final String PERMISSION_WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Request codes go to ActivityCompat.requestPermissions on the host activity, so the grant
     * result is delivered to that activity rather than to this fragment.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 454;
    private static final int PERMISSIONS_REQUEST_WRITE_STORAGE = 455;
    /**
     * Set through setOnStartCePingClickListener; StartCePing does nothing while it is null.
     */
    private OnStartCePingClickListener onStartCePingClickListener;
    /**
     * Rows from the local DbBean table whose subject matches; only the first row is used.
     */
    private List<DbBean> list;
    private QServiceCfg qServiceCfg;
    private Gson gson;
    /**
     * First matching row: supplies book id, grade, phase, subject id and press for the page
     * parameters. An empty query result makes list.get(0) throw IndexOutOfBoundsException.
     */
    private DbBean mBindingBean;
    private View view;
    /**
     * The value "0" means no saved progress, and webViewLoadUrl then leaves out the saveGuid
     * parameter; saveGuid serves the assess page, saveSjGuid the exam page.
     */
    private String cepingtype, subject, moduleid, saveGuid = "0", saveSjGuid = "0";
    private String PATH;
    /**
     * Sent to the assess page as the "count" parameter.
     */
    private int testNum = 20;
    private String guid;
    private int seletNum;
    private Handler handler;
    /**
     * ButterKnife binds these in onCreateView. llSelect holds the unit picker, rlWebView the test
     * page and ivEmpty the placeholder shown while no test is running.
     */
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.ll_qm)
    LinearLayout llQm;
    @BindView(R.id.ll_dy)
    LinearLayout llDy;
    @BindView(R.id.ll_qz)
    LinearLayout llQz;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.rl_WebView)
    RelativeLayout rlWebView;
    @BindView(R.id.tv_Dycp)
    TextView tvDycp;
    @BindView(R.id.tv_dy)
    TextView tvDy;
    @BindView(R.id.tv_qm)
    TextView tvQm;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_qz)
    TextView tvQz;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_book)
    MarqueeTextView tvBook;
    @BindView(R.id.tv_start_cp)
    TextView tvStartCp;
    @BindView(R.id.iv_empty)
    RelativeLayout ivEmpty;

    public void setOnStartCePingClickListener(OnStartCePingClickListener onStartCePingClickListener) {
        this.onStartCePingClickListener = onStartCePingClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated view hierarchy reuses it; ButterKnife still
        // rebinds the fields each time.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.frgament_cp_main, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Utils.log("onActivityCreated：：：：：：：：：：");
        //注册锁屏广播
        scrrenBroadcastReceiver = new ScrrenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Registered on the activity and unregistered in onDestroy, so each registration here
        // needs a matching destroy.
        getActivity().registerReceiver(scrrenBroadcastReceiver, filter);

        // The fragment needs an argument bundle; getArguments() returning null would throw here.
        cepingtype = getArguments().getString("cepingtype");
        subject = getArguments().getString("subject");
        moduleid = getArguments().getString("moduleid");
        saveSjGuid = getArguments().getString("saveSjGuid");
        saveGuid = getArguments().getString("saveGuid");
        handler = new Handler();
        //获取当前科目下的学习信息
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
        mBindingBean = list.get(0);
        ((AICePingActivity) getActivity()).setOnCloseListener(this);
        // Types "0" and "3" take chapterId from the first fetched unit, which arrives
        // asynchronously; every other type uses the book id as chapterId.
        if (cepingtype.equals("0") || cepingtype.equals("3")) {
            initChapterData();
        } else {
            chapterId = mBindingBean.getBookid();
        }
        // The WebView and its bridge must be ready before initView, because initView loads the
        // page at once for types 1, 2 and 4 to 6.
        initWebView();
        initView();
        initBackDialog();
        qServiceCfg = QServiceCfg.instance(MyApplication.getApplication());

        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        getActivity().unregisterReceiver(scrrenBroadcastReceiver);
        EventBus.getDefault().unregister(this);
        // The receiver and EventBus are released before the WebView is destroyed, so no later
        // broadcast or event can reach the destroyed page.
        webView.destroy();
    }

    /**
     * Sets the title by type. Types 1, 2 and 4 to 6 hide the picker and load the page immediately;
     * any other value, "0" and "3" included, shows the picker and placeholder and waits for the
     * start tap.
     */
    private void initView() {
        tvBook.setText(mBindingBean.getGrade());
        tvSubject.setText(subject);
        if ("1".equals(cepingtype)) {
            tvDycp.setText("期中测评");
            llSelect.setVisibility(View.GONE);
            rlWebView.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            webViewLoadUrl();
        } else if ("2".equals(cepingtype)) {
            tvDycp.setText("期末测评");
            llSelect.setVisibility(View.GONE);
            rlWebView.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            webViewLoadUrl();
        } else if ("4".equals(cepingtype) || "5".equals(cepingtype) || "6".equals(cepingtype)) {
            tvDycp.setText("考试测评");
            llSelect.setVisibility(View.GONE);
            rlWebView.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            webViewLoadUrl();
        } else {
            llSelect.setVisibility(View.VISIBLE);
            tvDycp.setText("单元测评");
            rlWebView.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the catalog for the bound book. Only a response with code 0 and a non-empty list
     * changes chapterId and the label, and errors are ignored, so otherwise the previous unit
     * stays. Integer.valueOf throws NumberFormatException, outside the try, when the book id is
     * not numeric.
     */
    private void initChapterData() {

        ProgressObserver.ObserverOnNextListener categoryNew = new ProgressObserver.ObserverOnNextListener<CategoryNew>() {
            @Override
            public void onNext(CategoryNew categoryNew) {
                try {
                    if (categoryNew.getCode() == 0) {
                        if (categoryNew.getData() != null && categoryNew.getData().size() > 0) {
                            Utils.log("测评是否有单元");
                            chapterList = categoryNew.getData();
                            // The numeric catalog id is turned into a string for the page
                            // parameters, e.g. 1203 becomes "1203".
                            chapterId = chapterList.get(0).getCatalogId() + "";
                            mCategoryName = chapterList.get(0).getCatalogName();
                            tvDy.setText(mCategoryName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {
            }
        };
        ApiMethods.getCategoryNew(new ProgressObserver<>(MyApplication.getApplication(), categoryNew), Integer.valueOf(mBindingBean.getBookid()));

    }

    private void StartCePing() {
        if (onStartCePingClickListener != null) {
            // Packs the chosen unit, the bound book's ids, the stored device serial and the grade
            // joined with the press, e.g. grade "G3" and press "P" give "G3P".
            LazyCePingBean bean = new LazyCePingBean("1", cepingtype, chapterId, mBindingBean.getGradeid(), mBindingBean.getPhasesid(), mBindingBean.getSubjectId(), moduleid, SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), mBindingBean.getBookid(), mBindingBean.getGrade() + mBindingBean.getPress(), tvDy.getText().toString());
            onStartCePingClickListener.onStartCePing(bean);
        }
    }


    /**
     * ThreadMode.MAIN delivers on the UI thread, so the handler may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        // Only the "bind_book_flush" action is handled; a rebound book means rereading the row and
        // refetching its units.
        if (idBean.getAction().equals("bind_book_flush")) {
            Utils.log("绑定成功刷新：：：AI智能测评");
            list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
            mBindingBean = list.get(0);
            tvBook.setText(mBindingBean.getGrade());
            // The old units are cleared before refetching; if the request fails the picker is left
            // with an empty list.
            if (null != chapterList) {
                chapterList.clear();
            }
            initChapterData();
        }
    }

    /**
     * Opens AdvanceActivity for the report's "train" action, passing the guid field with the
     * current subject, module and the given score.
     */
    @Override
    public void onXunLianClick(String score) {
        Intent intent = new Intent(getContext(), AdvanceActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("subject", subject);
        intent.putExtra("moduleid", moduleid);
        intent.putExtra("score", score);
        startActivity(intent);
    }

    @OnClick({R.id.ll_dy, R.id.tv_start_cp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dy:
                // Passes the current chapterList, which is still null if no unit fetch has
                // succeeded yet.
                ShowCategoryOrContentSelecWindow("选择单元", chapterId, chapterList, tvDy, "chapter");
                break;

            case R.id.tv_start_cp:
                if (getActivity() == null) {
                    return;
                }
                // Asks the server for saved progress for this type and subject. Null data starts a
                // fresh test; otherwise the user chooses to continue with the saved guid or to
                // delete it and start over.
                ProgressObserver.ObserverOnNextListener lastGuid = new ProgressObserver.ObserverOnNextListener<CpGuidBean>() {
                    @Override
                    public void onNext(CpGuidBean cpGuidBean) {
                        if (cpGuidBean.getData() == null) {
                            saveGuid = "0";
                            // The placeholder and picker are hidden and the page container shown
                            // before loading, so the test appears in place of the picker.
                            ivEmpty.setVisibility(View.GONE);
                            rlWebView.setVisibility(View.VISIBLE);
                            if (llSelect.isShown()) {
                                llSelect.setVisibility(View.GONE);
                            }
                            webViewLoadUrl();
                        } else {
                            // Stored before the dialog opens so that "continue" appends it to the
                            // page parameters.
                            saveGuid = cpGuidBean.getData();
                            DialogUtils.showSaveDialog(getActivity(), "是否继续测评?", "去测评", "重新测评", new DialogUtils.DialogDiyClick() {
                                @Override
                                public void sureClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    ivEmpty.setVisibility(View.GONE);
                                    rlWebView.setVisibility(View.VISIBLE);
                                    if (llSelect.isShown()) {
                                        llSelect.setVisibility(View.GONE);
                                    }
                                    webViewLoadUrl();
                                }

                                @Override
                                public void cancelClick(Dialog dialog, View view) {
                                    // The fresh test loads only after the server confirms the
                                    // delete with code 0. Otherwise the dialog stays open and a
                                    // toast tells of the failure.
                                    ProgressObserver.ObserverOnNextListener delectGuid = new ProgressObserver.ObserverOnNextListener<CpGuidBean>() {
                                        @Override
                                        public void onNext(CpGuidBean cpGuidBean) {
                                            if (cpGuidBean.getCode() == 0) {
                                                dialog.dismiss();
                                                saveGuid = "0";
                                                ivEmpty.setVisibility(View.GONE);
                                                rlWebView.setVisibility(View.VISIBLE);
                                                if (llSelect.isShown()) {
                                                    llSelect.setVisibility(View.GONE);
                                                }
                                                webViewLoadUrl();
                                            } else {
                                                Utils.showToast(MyApplication.getApplication(), "操作失败,请重试");
                                            }
                                        }

                                        @Override
                                        public void onErrot(Throwable e) {
                                            Utils.showToast(MyApplication.getApplication(), "操作失败,请重试");
                                        }
                                    };

                                    ApiMethods.delectCePingSaveGuid(new ProgressObserver(MyApplication.getApplication(), delectGuid), cepingtype, mBindingBean.getSubjectId());
                                }
                            });
                        }
                    }

                    // A failed lookup is ignored, so the tap then shows nothing.
                    @Override
                    public void onErrot(Throwable e) {

                    }
                };
                ApiMethods.getCePingSaveGuid(new ProgressObserver(MyApplication.getApplication(), lastGuid), cepingtype, mBindingBean.getSubjectId());

                break;
        }
    }

    @Override
    public void onCloseClick() {
    }

    /**
     * Opens a popup the size of llSelect, placed exactly over it: getLocationOnScreen gives
     * absolute coordinates and NO_GRAVITY treats them as offsets from the top-left. llSelect must
     * already be laid out, or the popup has zero size.
     */
    private void ShowCategoryOrContentSelecWindow(String str, String id, List<CategoryNew.DataDTO> datalist, TextView textView, String tag) {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = layoutInflater.inflate(R.layout.view_category_select, null);
            final PopupWindow popupWindow = new PopupWindow(view,
                    llSelect.getWidth(), llSelect.getHeight());
            popupWindow.setFocusable(true);
            int[] location = new int[2];
            llSelect.getLocationOnScreen(location);
            popupWindow.showAtLocation(llSelect, Gravity.NO_GRAVITY, location[0], location[1]);

            RecyclerView rvCategory = view.findViewById(R.id.rv_category);
            CateGoryRecyclerNewAdapter cateGoryRecyclerAdapter = new CateGoryRecyclerNewAdapter(getContext(), datalist);
            // zhangJieposition keeps the last chosen row between openings; a refetch does not
            // reset it.
            cateGoryRecyclerAdapter.setSeleted(zhangJieposition);
            rvCategory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rvCategory.setAdapter(cateGoryRecyclerAdapter);
            cateGoryRecyclerAdapter.setOnItemCilckListener(new CateGoryRecyclerNewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) throws ClassNotFoundException {
                    zhangJieposition = position;
                    cateGoryRecyclerAdapter.setSeleted(position);
                    // Only the "chapter" tag updates chapterId, while the label and mCategoryName
                    // change for any tag; the id parameter is not read.
                    if (tag.equals("chapter")) {
                        chapterId = datalist.get(position).getCatalogId() + "";
                    }
                    mCategoryName = datalist.get(position).getCatalogName();
                    textView.setText(mCategoryName);
                    popupWindow.dismiss();
                }
            });
            // A choice takes effect on the item tap, so the confirm button only closes the popup.
            view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 33333 returns a new subject; the bound row and labels are reloaded from it.
        if (requestCode == 33333) {
            if (resultCode == Activity.RESULT_OK) {
                subject = data.getStringExtra("subject");
                list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
                mBindingBean = list.get(0);
                tvBook.setText(mBindingBean.getGrade());
                tvSubject.setText(subject);
                // Only type "0" refetches units here; every other type, "3" included, takes the
                // book id as chapterId.
                if (cepingtype.equals("0")) {
                    initChapterData();
                } else {
                    chapterId = mBindingBean.getBookid();
                }

            }
        }
    }

    private void initWebView() {
        WebViewUtils.initWebView(webView);
        // Exposes the bridge to page scripts as the "androidJs" object; only its
        // @JavascriptInterface methods are reachable from the page.
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");

    }


    /**
     * Built once in initBackDialog and shown by onClose while the page is in its normal state.
     */
    private Dialog backDialog;
    /**
     * Last state reported by the page through notification; 0 is the normal state, and onClose
     * branches on it.
     */
    private int webViewtype = 0;

    private int zhangJieposition = 0;

    private void initBackDialog() {
        backDialog = new Dialog(getActivity(), R.style.CustomMyDialog);
        backDialog.setContentView(R.layout.dialog_savepath);
        // Not cancelable, so the back key and outside touches cannot close it; only the close icon
        // and the buttons do.
        backDialog.setCancelable(false);
        TextView tv_tip = backDialog.findViewById(R.id.tv_tip);
        final Button btn_cancel = backDialog.findViewById(R.id.btn_cancel);
        final Button btn_sure = backDialog.findViewById(R.id.btn_sure);
        final ImageView iv_Close = backDialog.findViewById(R.id.iv_Close);

        tv_tip.setText("是否退出测评？");
        btn_cancel.setText("取消");
        btn_sure.setText("确认");
        iv_Close.setOnClickListener((v) -> backDialog.dismiss());
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types "0" to "3" first ask the page to submit through backSubmit; exam types 4
                // to 6 just go back.
                if (cepingtype.equals("0") || cepingtype.equals("1") || cepingtype.equals("2") || cepingtype.equals("3")) {
                    // The script runs asynchronously in the page, and back() follows immediately
                    // without waiting for it.
                    webView.loadUrl("javascript:backSubmit()");
                    Utils.log("webView.loadUrl(javascript:backSubmit())");
                }
                back();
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

    @Override
    public void onClose() {
        Utils.log("收到onClose");
        if (webView.isShown()) {
            Utils.log("webView.isShown()");
            if (webViewtype == 0) {
                Utils.log("webViewtype == 0");
                backDialog.show();
            } else {
                Utils.log("webViewtype ！= 0");
                webView.loadUrl("javascript:showGiveUp()");
            }
        } else {
            Utils.log("这里直接退出");
            EventBus.getDefault().post(new EventQuestionBean("show_select_test"));
        }
    }

    @Override
    public void onAnalysisClick(int position, boolean autoPrediction) {

    }

    /**
     * Methods exposed to page scripts. The WebView calls them on a background thread, which is why
     * view changes are posted to the UI thread.
     */
    public class AndroidtoJs {

        /**
         * 测评结束返回
         */
        @JavascriptInterface
        public void goto_jinjie(String score, String quesId) {
            Intent intent = new Intent(getContext(), AdvanceActivity.class);
            intent.putExtra("guid", quesId);
            intent.putExtra("subject", subject);
            intent.putExtra("moduleid", moduleid);
            intent.putExtra("score", score);
            // Type "1" sends the midterm label, "2" the final label; all others send
            // mCategoryName, which is the chosen unit for type "0" or the title set by
            // webViewLoadUrl, e.g. the trial title for "3".
            intent.putExtra("categoryName",cepingtype.equals("1")?"期中":cepingtype.equals("2")?"期末":mCategoryName);
            startActivity(intent);
        }

        /**
         * 测评提交后返回
         */
        @JavascriptInterface
        public void assessBack() {
            // Shows the placeholder and blanks the page on the UI thread; the page container
            // itself stays visible.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    ivEmpty.setVisibility(View.VISIBLE);
                    webView.loadUrl("about:blank");
                    Utils.log("assessBack----------------------------------------------");
                }
            });
        }

        /**
         * 退出
         */
        @JavascriptInterface
        public void pract_back() {
            Utils.log("pract_back----------------------------------------------");
            // back() changes views, so it is posted to the UI thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    back();
                }
            });
        }

        //网络错误回调
        @JavascriptInterface
        public void networkError() {

        }

        /**
         * 网页通知状态 type，0-正常状态
         */
        @JavascriptInterface
        public void notification(int type) {
            // Written from the bridge thread and read by onClose on the UI thread.
            webViewtype = type;
            Utils.log(webViewtype + ":::::::::::notification");
        }

        @JavascriptInterface
        public void backFun() {
            Utils.log("backFun----");
        }

        //拍照
        @JavascriptInterface
        public void takePic() {
            // Runs the camera and storage permission check and, when both are granted, opens the
            // photo screen.
            checkSelfPermission();
        }

    }

    public interface OnStartCePingClickListener {
        void onStartCePing(LazyCePingBean lazyCePingBean);
    }

    /**
     * Checks camera first, then storage, requesting only one at a time. For example, with camera
     * granted and storage not, only storage is requested with code 455. Only when both are granted
     * does it open TakePhotePhoneActivity with type 1 and request code 101.
     */
    void checkSelfPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), PERMISSION_CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{PERMISSION_CAMERA}, PERMISSIONS_REQUEST_CAMERA);
        } else if (ContextCompat.checkSelfPermission(getActivity(), PERMISSION_WRITE_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{PERMISSION_WRITE_STORAGE}, PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            Intent intent = new Intent(getActivity(), TakePhotePhoneActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Hands a string to the page's submitImg; it is placed between single quotes without escaping,
     * so it must not contain a quote or backslash.
     */
    public void loadUrl(String str) {
        webView.loadUrl("javascript:submitImg('" + str + "')");
    }


    /**
     * Set to false on the first onHiddenChanged(false); until then, showing the fragment does not
     * rebuild it.
     */
    private boolean isFirstLoading = true;//首次进入不需要重新加载

    private void webViewLoadUrl() {
        // Integer.parseInt throws NumberFormatException for a non-numeric type. Types up to 3 load
        // the assess page, while higher types load the exam page.
        if (Integer.parseInt(cepingtype) <= 3) {
            if ("1".equals(cepingtype)) {
                mCategoryName = "期中测评";
            } else if ("2".equals(cepingtype)) {
                mCategoryName = "期末测评";
            } else if ("3".equals(cepingtype)) {
                mCategoryName = "试听测评";
            }
            // Type "3" selects the Test variant of the page. Only book and category names are
            // URL-encoded; the ids, serial and child id are inserted as they are. For example,
            // type "3" with saveGuid "0" sends the trial title and no saveGuid parameter.
            webView.loadUrl("https://assess.example/K12Airoom2/assess" + ("3".equals(cepingtype) ? "Test" : "") + ".html?bookId=" + mBindingBean.getBookid() + "&bookName=" + Uri.encode(mBindingBean.getGrade())
                    + "&catagoryName=" + Uri.encode(mCategoryName)
                    + "&categoryId=" + chapterId
                    + "&cepingType=" + cepingtype + "&count=" + testNum +
                    "&courseId=" + mBindingBean.getPhasesid() + "&gradesId=" + mBindingBean.getGradeid() + "&module_id=" + moduleid +
                    "&subjectId=" + mBindingBean.getSubjectId() + "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) +
                    "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + (saveGuid.equals("0") ? "" : "&saveGuid=" + saveGuid));
        } else {
            // The exam page gets the child id, serial, subject and course, a fixed module_id of 31
            // and shijuanType equal to cepingtype, and uses saveSjGuid for resuming.
            webView.loadUrl("https://assess.example/K12Airoom2/assExam.html?childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&subjectId=" + mBindingBean.getSubjectId() + "&courseId=" + mBindingBean.getPhasesid() + "&module_id=31&shijuanType=" + cepingtype + (saveSjGuid.equals("0") ? "" : "&saveGuid=" + saveSjGuid));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Utils.log("onHiddenChanged:::::" + hidden);
        // When the fragment is shown again after the first time, the page is blanked and updateUI
        // rereads the arguments, so any changes to the bundle take effect.
        if (!hidden) {
            if (!isFirstLoading) {
                webView.loadUrl("about:blank");
                Utils.log("如果不是第一次加载，刷新数据");
                updateUI();
            }
            isFirstLoading = false;
        }
    }

    /**
     * Repeats the argument and database setup of onActivityCreated without registering the
     * receiver or EventBus again.
     */
    private void updateUI() {
        cepingtype = getArguments().getString("cepingtype");
        Utils.log("cepingtype:::::::::::" + cepingtype);
        subject = getArguments().getString("subject");
        moduleid = getArguments().getString("moduleid");
        saveSjGuid = getArguments().getString("saveSjGuid");
        saveGuid = getArguments().getString("saveGuid");
        //获取当前科目下的学习信息
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
        mBindingBean = list.get(0);
        ((AICePingActivity) getActivity()).setOnCloseListener(this);
        initView();
        // The visibility here overrides initView's. For types 1, 2 and 4 to 6, initView has
        // already loaded the page with the previous chapterId; this branch sets chapterId from the
        // current book and loads it again.
        if (cepingtype.equals("0") || cepingtype.equals("3")) {
            llSelect.setVisibility(View.VISIBLE);
            initChapterData();
            ivEmpty.setVisibility(View.VISIBLE);
            rlWebView.setVisibility(View.GONE);
        } else {
            chapterId = mBindingBean.getBookid();
            llSelect.setVisibility(View.GONE);
            rlWebView.setVisibility(View.VISIBLE);
            webViewLoadUrl();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Restores the layout for the type. Types 1, 2 and 4 to 6 keep the page visible and post
     * show_select_test for the host screen. Type "3" and any other value return to the picker with
     * the placeholder.
     */
    private void back() {
        if ("1".equals(cepingtype)) {
            llSelect.setVisibility(View.GONE);
            rlWebView.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventQuestionBean("show_select_test"));


        } else if ("2".equals(cepingtype)) {

            llSelect.setVisibility(View.GONE);
            rlWebView.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventQuestionBean("show_select_test"));

        } else if ("3".equals(cepingtype)) {
            llSelect.setVisibility(View.VISIBLE);
            rlWebView.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }else if ("4".equals(cepingtype) || "5".equals(cepingtype) || "6".equals(cepingtype)) {
            llSelect.setVisibility(View.GONE);
            rlWebView.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            EventBus.getDefault().post(new EventQuestionBean("show_select_test"));
        }else {
            llSelect.setVisibility(View.VISIBLE);
            rlWebView.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
        // Records an action id through Utils after each return.
        Utils.setActionId("100016", "");
    }

    /**
     * The unit name shown and sent to the page; webViewLoadUrl overwrites it with the title for
     * types "1" to "3".
     */
    private String mCategoryName = "";
    private List<CategoryNew.DataDTO> chapterList;
    /**
     * Sent to the assess page as categoryId: a unit id for types "0" and "3", otherwise the book
     * id.
     */
    private String chapterId;
    private ScrrenBroadcastReceiver scrrenBroadcastReceiver;

    /**
     * 手机锁屏广播，点击锁屏键，暂停或者启动计时器
     */
    public class ScrrenBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                webView.loadUrl("javascript:stopTimer()");
                Utils.log("测评息屏暂停计时");
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                webView.loadUrl("javascript:startTimer()");
                Utils.log("测评亮屏开始计时");
            }
        }
    }
}
