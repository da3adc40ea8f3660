/*
 * Hosts a user information screen that swaps a fixed set of fragments inside the fl_info
 * container, with the left-hand tabs, fragment callbacks and EventBus events choosing what is
 * shown. On creation it sends the user to MainActivity when no phone number or student info is
 * stored. Otherwise it builds every fragment in initView, applies the stored theme and asks the
 * server whether to hide the QR area. Each time the screen resumes it fetches a QR payload with
 * OkGo, renders it with EncoderQR, caches it in SharedPreUtil under "qr", and writes it to a PNG
 * that is uploaded on a background thread. The isSaveResult flag, set when a result is saved,
 * decides what back navigation does.
 */
package com.qi.TFSystem.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.BookInfoBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.HideQrBean;
import com.qi.TFSystem.bean.LazyCePingBean;
import com.qi.TFSystem.bean.ModiSubjectHistoryBean;
import com.qi.TFSystem.bean.ModuleBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.bean.WxQrBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.fragment_ceping.CpTestChildFragment;
import com.qi.TFSystem.fragment_info.ChangeThemeFragment;
import com.qi.TFSystem.fragment_info.InfoChildsFragment;
import com.qi.TFSystem.fragment_info.InfoPhoneFragment;
import com.qi.TFSystem.fragment_info.InfoSelectpressFragment;
import com.qi.TFSystem.fragment_info.InfoUserFragment;
import com.qi.TFSystem.fragment_info.ModiHistoryFragment;
import com.qi.TFSystem.fragment_info.ModiResultFragment;
import com.qi.TFSystem.fragment_ttl.AnalysisFragment;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.EncoderQR;
import com.qi.TFSystem.utils.FragmentUtils;
import com.qi.TFSystem.utils.PutObjectSample;
import com.qi.TFSystem.utils.QServiceCfg;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the four listener interfaces so that its fragments can call back into it; each
 * callback switches which fragment is shown in fl_info.
 */
public class InfoActivity extends BaseActivity implements ModiResultFragment.OnBtnClickListener, AnalysisFragment.OnCloseClickListener, InfoUserFragment.OnChangeBtnClickListener, InfoChildsFragment.OnSureClickListener {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.ll_ewm)
    LinearLayout llEwm;
    @BindView(R.id.ll_select)
    RelativeLayout llSelect;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_modi)
    TextView tvModi;
    @BindView(R.id.fl_info)
    FrameLayout flInfo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_book)
    TextView tvBook;
    /**
     * Created in initView rather than here, so the network callbacks that parse responses rely on
     * initView having run first.
     */
    private Gson gson;

    private InfoUserFragment bookBindingFragment;
    private InfoSelectpressFragment infoselectpressFragment;
    private ModiResultFragment modiResultFragment;
    private ModiHistoryFragment modiHistoryFragment;
    private FragmentManager fragmentManager;
    private InfoChildsFragment infoChildsFragment;
    private QServiceCfg qServiceCfg;
    /**
     * Read from the launching intent; passed on to InfoUserFragment only when both this and
     * subject are non-null.
     */
    private String moduleid;
    private String subject;
    private Handler mHandler = new Handler();

    @Override
    public void onAnalysisClick(int position, boolean all) {
        // A new AnalysisFragment is built on every click and is removed again in onCloseCLick, so
        // it is never kept between visits. selectData is the list from the most recent
        // "fragment_result" event.
        analysisFragment = new AnalysisFragment();
        analysisFragment.setOnCloseClickListener(this::onCloseCLick);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectData", (Serializable) selectData);
        bundle.putInt("position", position);
        bundle.putBoolean("all", all);
        bundle.putBoolean("isShowAnalysis", true);
        analysisFragment.setArguments(bundle);
        hideAllFragment(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, analysisFragment, R.id.fl_info, TAG_ANALYSIS);
        FragmentUtils.showFragment(fragmentManager, analysisFragment);
    }

    /**
     * Lets an outside party receive the LazyCePingBean that StartCePing builds; with no listener
     * set, no bean is built at all.
     */
    public interface OnStartCePingClickListener {
        void onStartCePing(LazyCePingBean bean);
    }

    /**
     * Called from onSaveResultClick before the history fragment is shown.
     */
    public interface OnHistoryChangeListener {
        void onHistoryChange();
    }

    @Override
    public void onSaveResultClick() {
        // The listener runs before isSaveResult is set and the fragments are swapped.
        if (onHistoryChangeListener != null)
            onHistoryChangeListener.onHistoryChange();
        // From here on, both back paths run restartModule and killAll instead of setBack, until
        // StartCePing resets the flag.
        isSaveResult = true;
        FragmentUtils.addFragment(fragmentManager, modiHistoryFragment, R.id.fl_info, TAG_MODI_HISTORY);
        FragmentUtils.showFragment(fragmentManager, modiHistoryFragment);
        // Removing the result fragment means it must be added again, which only the next
        // "fragment_result" event does.
        FragmentUtils.removeFragment(fragmentManager, modiResultFragment, TAG_RESULT);

    }

    @Override
    public void onCloseCLick() {
        hideAllFragment(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, modiResultFragment, R.id.fl_info, TAG_RESULT);
        FragmentUtils.showFragment(fragmentManager, modiResultFragment);
        // Removed rather than hidden, because hideAllFragment does not include analysisFragment.
        FragmentUtils.removeFragment(fragmentManager, analysisFragment, TAG_ANALYSIS);

    }

    @Override
    public void onChangeBtnClick() {
        hideAllFragment(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, infoChildsFragment, R.id.fl_info, TAG_CHANGECHILD);
        FragmentUtils.showFragment(fragmentManager, infoChildsFragment);

    }

    @Override
    public void onSureClick() {
        hideAllFragment(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, bookBindingFragment, R.id.fl_info, TAG_BOOK);
        FragmentUtils.showFragment(fragmentManager, bookBindingFragment);
        // getQr builds its URL from the stored child id, so the QR is fetched again after the
        // child choice is confirmed.
        getQr();
    }


    /**
     * Each fragment is always added with the same tag, so repeated FragmentUtils calls refer to
     * the same entry.
     */
    private final String TAG_BOOK = "book";
    private final String TAG_PHONE = "phone";
    private final String TAG_THEME = "theme";
    private final String TAG_START_MODI = "startmodi";
    private final String TAG_RESULT = "result";
    private final String TAG_CHANGECHILD = "changechild";
    private final String TAG_ANALYSIS = "analysis";
    private final String TAG_MODI_SCREEN = "modiscreen";
    private final String TAG_MODI_HISTORY = "history";

    private String guid;

    private CpTestChildFragment cpTestChildFragment;
    private BookInfoBean bookInfoBean;
    private OnStartCePingClickListener onStartCePingClickListener;
    private OnHistoryChangeListener onHistoryChangeListener;
    private AnalysisFragment analysisFragment;

    public void setOnStartCePingClickListener(OnStartCePingClickListener onStartCePingClickListener) {
        this.onStartCePingClickListener = onStartCePingClickListener;
    }

    public void setOnHistoryChangeListener(OnHistoryChangeListener onHistoryChangeListener) {
        this.onHistoryChangeListener = onHistoryChangeListener;
    }

    private List<SelectBean.DataBean> selectData;

    /**
     * Static and weak, so finishActivity can close the current instance from elsewhere without
     * keeping it alive. Each onCreate replaces it with the newest instance.
     */
    public static WeakReference<InfoActivity> infoActivityWeakReference;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate, so the QR is
        // refreshed each time the screen is shown.
        getQr();
    }

    public static void finishActivity() {
        // Does nothing when no instance has been created or the referenced one has been collected.
        if (infoActivityWeakReference != null && infoActivityWeakReference.get() != null) {
            infoActivityWeakReference.get().finish();
        }
    }

    private boolean isChangeBinding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK updates the flag; any other result leaves its
        // previous value.
        if (requestCode == 33333) {
            if (resultCode == RESULT_OK) {
                isChangeBinding = data.getBooleanExtra("isChangeBinding", false);
            }
        }
    }

    private InfoPhoneFragment infoPhoneFragment;
    private ChangeThemeFragment changeThemeFragment;

    /**
     * True when the intent asks for it, in which case the QR area and the modi tab are hidden and
     * the back icon is swapped.
     */
    private boolean isKC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Views must be bound before any of the code below touches them.
        ButterKnife.bind(this);
        infoActivityWeakReference = new WeakReference<>(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))//加上判断
        {
            EventBus.getDefault().register(this);
        }
        // With no stored phone number, the screen is skipped and MainActivity is opened. initView
        // is not run on this path, so the fragment fields stay null.
        if (SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()).length() == 0) {
            Utils.log("没有手机号-------------");
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            String studentinfo = SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO());
            Utils.log("student_info:" + studentinfo);
            // A phone number without selected student info also goes to MainActivity.
            if ("".equals(studentinfo)) {
                Utils.log("有手机号没选孩子直接显示主页-------------");
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                qServiceCfg = QServiceCfg.instance(MyApplication.getApplication());
                isKC = getIntent().getBooleanExtra("isKC", false);
                moduleid = getIntent().getStringExtra("moduleid");
                subject = getIntent().getStringExtra("subject");
                if (isKC) {
                    llEwm.setVisibility(View.GONE);
                    tvModi.setVisibility(View.GONE);
                    ivBack.setImageResource(R.drawable.icon_return);
                }
                // Started before initView. Its response handler uses gson, which initView sets in
                // this same call.
                getmodiSubjectHistoryBysn();
                initView();

                // Default theme uses setFontWhite. The two other themes use setFontBlack and then
                // set rlBg, which setFontBlack leaves alone. An unmatched theme string keeps the
                // layout's own styling. This block matches the "change_theme" branch in
                // onUpdateState.
                if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
                    setFontWhite();
                    tvBook.setBackgroundResource(R.drawable.alauncher_green_listview_select);
                    tvChangeTheme.setBackgroundResource(R.drawable.alauncher_green_listview_select);
                } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
                    setFontBlack();
                    rlBg.setBackgroundResource(R.drawable.theme_lv_wdxx);
                    llSelect.setBackgroundResource(R.drawable.theme_all_left_bg);
                    tvBook.setBackgroundResource(R.drawable.bg_print_lv);
                    tvChangeTheme.setBackgroundResource(R.drawable.bg_print_lv);
                } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
                    setFontBlack();
                    rlBg.setBackgroundResource(R.drawable.theme_huang_wdxx1);
                    llSelect.setBackgroundResource(R.drawable.theme_all_left_bg);
                    tvBook.setBackgroundResource(R.drawable.bg_print_huang);
                    tvChangeTheme.setBackgroundResource(R.drawable.bg_print_huang);
                }
                getIsHideQrBySn();

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the getQr request tagged with this activity, so its callback does not update the
        // views of a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fetches the subject history for the stored SN and stores derived flags. The response object
     * is turned back into JSON and parsed as ModiSubjectHistoryBean.
     */
    private void getmodiSubjectHistoryBysn() {
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log("::::::::---:::::::" + gson.toJson(o) + "");
                try {
                    ModiSubjectHistoryBean historyBean = gson.fromJson(gson.toJson(o), ModiSubjectHistoryBean.class);
                    if (historyBean != null) {
                        SharedPreUtil.setValue("modiType", historyBean.getType());
                        // isFirstModi becomes "false" only when the list is non-empty and the type
                        // is "3". For example, two subjects with type "3" give "false", while type
                        // "2" gives "". openSaveModiDialog checks only whether the value is
                        // non-empty.
                        if (historyBean.getSubjectBeanList().size() > 0 && historyBean.getType().equals("3")) {
                            SharedPreUtil.setValue("isFirstModi", "false");
                        } else {
                            SharedPreUtil.setValue("isFirstModi", "");
                        }
                    }
                    // Saved whether or not the bean was null, but skipped if parsing throws.
                    SharedPreUtil.setValue("lastsubjectdata", gson.toJson(o));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored, so values stored earlier stay in place.
            @Override
            public void onErrot(Throwable throwable) {
            }
        };
        ApiMethods.getmodiSubjectHistoryBysn(new ProgressObserver<>(MyApplication.getApplication(), o), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()));
    }

    private void getIsHideQrBySn() {
        // An SN beginning with "Phone" hides the QR area with no server call. Otherwise the
        // server's boolean decides: true hides it, false shows it.
        if (SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()).startsWith("Phone")) {
            llEwm.setVisibility(View.GONE);
        } else {
            ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
                @Override
                public void onNext(Object o) {
                    // Parses o.toString() directly, unlike the history call, which goes through
                    // gson.toJson first.
                    HideQrBean bean = gson.fromJson(o.toString(), HideQrBean.class);
                    if (bean != null) {
                        Utils.log("::::::::::::::::" + bean.getData());
                        if (bean.getData()) {
                            llEwm.setVisibility(View.GONE);
                        } else {
                            llEwm.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onErrot(Throwable throwable) {
                }
            };
            ApiMethods.getIsHideQrBySn(new ProgressObserver<>(MyApplication.getApplication(), o));
        }


    }

    /**
     * Every fragment that hideAllFragment touches must be built here before its first call, or
     * that method would dereference null.
     */
    private void initView() {
        gson = new Gson();
        // The book tab starts highlighted and the modi and phone tabs start grey.
        setHighStatus(tvBook);
        setGrayStatus(tvModi);
        setGrayStatus(tvPhone);

        fragmentManager = getSupportFragmentManager();
        changeThemeFragment = new ChangeThemeFragment();
        bookBindingFragment = new InfoUserFragment();
        bookBindingFragment.setOnChangeBtnClickListener(this);
        if (moduleid != null && subject != null) {
            Bundle bundle = new Bundle();
            bundle.putString("moduleid", moduleid);
            bundle.putString("subject", subject);
            bookBindingFragment.setArguments(bundle);
        }
        infoChildsFragment = new InfoChildsFragment();
        infoChildsFragment.setOnSureClickListener(this);
        infoPhoneFragment = new InfoPhoneFragment();
        modiResultFragment = new ModiResultFragment();
        modiResultFragment.setOnBtnClickListener(this);
        infoselectpressFragment = new InfoSelectpressFragment();
        cpTestChildFragment = new CpTestChildFragment();
        modiHistoryFragment = new ModiHistoryFragment();
        // The test fragment always uses the modi test type with module id "2".
        Bundle bundle = new Bundle();
        bundle.putString("cepingtype", ModuleBean.CEPING_MODI_TYPE);
        bundle.putString("moduleid", "2");
        cpTestChildFragment.setArguments(bundle);

        // The test fragment is added once here and then hidden by the next call. That is why
        // "aiceping_start_modi" only shows it and never adds it again.
        FragmentUtils.addFragment(fragmentManager, cpTestChildFragment, R.id.fl_info, TAG_START_MODI);

        hideAllFragment(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, bookBindingFragment, R.id.fl_info, TAG_BOOK);
        FragmentUtils.showFragment(fragmentManager, bookBindingFragment);

        // 显示上次缓存的二维码
        if (!SharedPreUtil.getValue("qr").equals("")) {
            Bitmap QRCode = EncoderQR.getQRCode(this, SharedPreUtil.getValue("qr"));
            ivQr.setImageBitmap(QRCode);
            ivQr.invalidate();
        }

    }

    private boolean isSaveResult = false;

    /**
     * Delivered on the main thread, so the fragment transactions and view changes here run on the
     * UI thread. Actions that match no branch are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        String action = idBean.getAction();
        if (action.equals("aiceping_start_modi")) {//开始摸底

            hideAllFragment(fragmentManager);
            FragmentUtils.showFragment(fragmentManager, cpTestChildFragment);
            // bookInfoBean must be stored before StartCePing, which reads all of its fields from
            // it.
            bookInfoBean = idBean.getBookInfoBean();
            StartCePing();

        } else if (action.equals("fragment_result")) {
            // selectData is kept for onAnalysisClick, and guid is kept for the save request in
            // openSaveModiDialog.
            selectData = idBean.getSelectbean();
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectData", (Serializable) idBean.getSelectbean());
            bundle.putString("moduleid", "2");
            guid = idBean.getGuid();
            bundle.putString("guid", idBean.getGuid());
            bundle.putString("type", ModuleBean.CEPING_MODI_TYPE);
            modiResultFragment.setArguments(bundle);
            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, modiResultFragment, R.id.fl_info, TAG_RESULT);
            FragmentUtils.showFragment(fragmentManager, modiResultFragment);
            // Re-enables the tabs that "starting_test" disabled.
            tvBook.setEnabled(true);
            tvModi.setEnabled(true);
            tvPhone.setEnabled(true);
        } else if (action.equals("starting_test")) {
            // While a test runs, the book, modi and phone tabs ignore clicks; tvChangeTheme and
            // ivBack stay enabled.
            tvBook.setEnabled(false);
            tvModi.setEnabled(false);
            tvPhone.setEnabled(false);
        } else if (action.equals("change_theme")) {
            if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
                setFontWhite();
                tvBook.setBackgroundResource(R.drawable.alauncher_green_listview_select);
                tvChangeTheme.setBackgroundResource(R.drawable.alauncher_green_listview_select);

            } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
                setFontBlack();
                rlBg.setBackgroundResource(R.drawable.theme_lv_wdxx);
                llSelect.setBackgroundResource(R.drawable.theme_all_left_bg);
                tvBook.setBackgroundResource(R.drawable.bg_print_lv);
                tvChangeTheme.setBackgroundResource(R.drawable.bg_print_lv);

            } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
                setFontBlack();
                rlBg.setBackgroundResource(R.drawable.theme_huang_wdxx1);
                llSelect.setBackgroundResource(R.drawable.theme_all_left_bg);
                tvBook.setBackgroundResource(R.drawable.bg_print_huang);
                tvChangeTheme.setBackgroundResource(R.drawable.bg_print_huang);
            }
        }
    }

    /**
     * Builds the test request only when a listener is registered. Grade id is turned into a String
     * by concatenation, category id is passed twice, and the title joins category and pname with
     * no separator.
     */
    private void StartCePing() {
        if (onStartCePingClickListener != null) {
            LazyCePingBean bean = new LazyCePingBean("1", ModuleBean.CEPING_MODI_TYPE, bookInfoBean.getCategoryid(), bookInfoBean.getGradeid() + "", bookInfoBean.getCourseId(), bookInfoBean.getSubjectid(), "2", SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), bookInfoBean.getCategoryid(), bookInfoBean.getCategory() + bookInfoBean.getPname(), "摸底测试");
            onStartCePingClickListener.onStartCePing(bean);
            // Clears the saved state so back navigation uses setBack again.
            isSaveResult = false;
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_book, R.id.tv_change_theme, R.id.tv_modi, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same rule as onBackPressed: setBack until a result is saved, restartModule and
                // killAll afterwards.
                if (!isSaveResult) {
                    setBack();
                } else {
                    restartModule();
                    killAll();
                }

                break;
            case R.id.tv_book:
                // Unlike the modi and phone tabs, this one leaves the tab highlight colours as
                // they are.
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, bookBindingFragment, R.id.fl_info, TAG_BOOK);
                FragmentUtils.showFragment(fragmentManager, bookBindingFragment);
                break;
            case R.id.tv_change_theme:
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, changeThemeFragment, R.id.fl_info, TAG_THEME);
                FragmentUtils.showFragment(fragmentManager, changeThemeFragment);
                break;
            case R.id.tv_modi:
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, modiHistoryFragment, R.id.fl_info, TAG_MODI_HISTORY);
                FragmentUtils.showFragment(fragmentManager, modiHistoryFragment);
                // The result fragment is removed so the history fragment replaces it; showing a
                // result again needs a new "fragment_result" event.
                FragmentUtils.removeFragment(fragmentManager, modiResultFragment, TAG_RESULT);
                setHighStatus(tvModi);
                setGrayStatus(tvBook);
                setGrayStatus(tvPhone);
                break;
            case R.id.tv_phone:
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, infoPhoneFragment, R.id.fl_info, TAG_PHONE);
                FragmentUtils.showFragment(fragmentManager, infoPhoneFragment);
                setHighStatus(tvPhone);
                setGrayStatus(tvBook);
                setGrayStatus(tvModi);
                break;
            default:
                break;
        }
    }


    /**
     * Highlighted tab: green selector background and pressed text colour.
     */
    private void setHighStatus(TextView textView) {
        textView.setBackgroundResource(R.drawable.alauncher_green_listview_select);
        textView.setTextColor(getResources().getColor(R.color.color_text_press_p));
    }

    private void setGrayStatus(TextView textView) {
        textView.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
        textView.setTextColor(getResources().getColor(R.color.color_text_gray));
    }

    /**
     * Hides all eight fragments built in initView in one transaction, skipping those already
     * hidden, so the caller can then show just one. analysisFragment is not included.
     */
    private void hideAllFragment(FragmentManager fragmentManager) {
        //开启一个事物
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!bookBindingFragment.isHidden()) {
            transaction.hide(bookBindingFragment);
        }
        if (!infoselectpressFragment.isHidden()) {
            transaction.hide(infoselectpressFragment);
        }
        if (!modiResultFragment.isHidden()) {
            transaction.hide(modiResultFragment);
        }
        if (!modiHistoryFragment.isHidden()) {
            transaction.hide(modiHistoryFragment);
        }
        if (!cpTestChildFragment.isHidden()) {
            transaction.hide(cpTestChildFragment);
        }
        if (!infoChildsFragment.isHidden()) {
            transaction.hide(infoChildsFragment);
        }
        if (!infoPhoneFragment.isHidden()) {
            transaction.hide(infoPhoneFragment);
        }
        if (!changeThemeFragment.isHidden()) {
            transaction.hide(changeThemeFragment);
        }

        //提交事物
        transaction.commitAllowingStateLoss();
    }

    private void getQr() {
        // The base address comes from the "studyroom.server" system property, with a default. SN
        // and child id are appended as query parameters, so a child change gives a different URL.
        String url = System.getProperty("studyroom.server", "http://k12.example") + "/aiscore/service/aitf/getWxQrCode?sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
        Utils.log(":::" + url);
        OkGo.<String>get(url)
                .tag(this)
                .cacheKey("cacheKey")            //设置当前请求的缓存key
                .cacheMode(CacheMode.DEFAULT)    //缓存模式
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String receiveMsg = response.body();
                            Utils.log("----------------" + receiveMsg);
                            // Any exception while parsing or rendering is only printed, so the
                            // previously shown QR stays.
                            WxQrBean wxQrBean = gson.fromJson(receiveMsg, WxQrBean.class);
                            // Cached for initView to show on the next launch before the network
                            // responds.
                            SharedPreUtil.setValue("qr", wxQrBean.getMdata());
                            Bitmap QRCode = EncoderQR.getQRCode(InfoActivity.this, wxQrBean.getMdata());
                            ivQr.setImageBitmap(QRCode);
                            ivQr.invalidate();

                            // File writing and the upload run off the UI thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    savebitmap(QRCode);
                                }
                            }).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    // 保存二维码图片到本地后上传
    private void savebitmap(Bitmap bm) {
        // The file name is the stored SN followed by "_qr.png" inside Utils.sdcardPathQQ, and the
        // upload uses the same name as its key.
        String filename = Utils.sdcardPathQQ + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "_qr.png";
        File f = new File(filename);
        try {
            FileOutputStream out = new FileOutputStream(f);
            if (null != bm) {
                // PNG is lossless, so the quality value of 100 has no effect; a null bitmap still
                // yields the file, just empty.
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            out.flush();
            out.close();
            Utils.log("保存二维码成功");
            // The upload starts only after the stream has been flushed and closed, so it reads the
            // whole file. When writing fails, the catch blocks log the error and the upload is
            // skipped.
            PutObjectSample putObjectSample = new PutObjectSample(qServiceCfg);
            putObjectSample.start(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "_qr.png", Utils.sdcardPathQQ + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "_qr.png");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Utils.log("保存二维码失败:::" + e.getMessage());

        } catch (IOException e) {
            e.printStackTrace();
            Utils.log("保存二维码失败:::" + e.getMessage());

        }
    }

    @Override
    public void onBackPressed() {
        // Before a result is saved, setBack decides. After saving, the module restart and killAll
        // run instead of a plain finish.
        if (!isSaveResult) {
            setBack();
        } else {
            restartModule();
            killAll();
        }
    }

    private void setBack() {
        // When the child chooser is hidden, back leaves the screen. Otherwise it returns to the
        // book fragment and the activity stays open.
        if (infoChildsFragment.isHidden()) {
            restartModule();
            finish();
        } else {

            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, bookBindingFragment, R.id.fl_info, TAG_BOOK);
            FragmentUtils.showFragment(fragmentManager, bookBindingFragment);
        }
    }

    private void openSaveModiDialog() {
        // Shows the dialog only when the fragment that the manager finds for fl_info is a
        // ModiResultFragment; otherwise it closes at once.
        if (!(fragmentManager.findFragmentById(R.id.fl_info) instanceof ModiResultFragment)) {
            restartModule();
            finish();
            return;
        }

        Dialog dialog = new Dialog(this, R.style.tipDialog);
        dialog.setContentView(R.layout.dialog_save_modi);
        RelativeLayout rlDialog = dialog.findViewById(R.id.rl_dialog);
        // isFirstModi is set by the history callback; any non-empty value, such as "false",
        // switches to the bg_savemodi background.
        if (SharedPreUtil.getValue("isFirstModi").length() != 0) {
            rlDialog.setBackgroundResource(R.drawable.bg_savemodi);
        }


        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        Utils.log(":______;;;_________:::::" + o.toString());
                    }

                    @Override
                    public void onErrot(Throwable throwable) {

                    }
                };
                Utils.log("--------------------------:::" + ModuleBean.CEPING_MODI_TYPE);
                // Sends the guid from the last "fragment_result" event. The response is only
                // logged, and the dialog closes without waiting for it.
                ApiMethods.getmodiResultByGuidsn(new ProgressObserver<>(InfoActivity.this, o), guid, SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), ModuleBean.CEPING_MODI_TYPE);


                dialog.dismiss();
                restartModule();
                finish();
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves without sending the result.
                restartModule();
                finish();
            }
        });

        dialog.show();
    }

    private void restartModule() {
    }

    /**
     * Bound by the same ButterKnife.bind call in onCreate as the fields declared at the top.
     */
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_change_theme)
    TextView tvChangeTheme;

    /**
     * Default theme: shows the top bar, sets a fixed light background on rlBg and colours the book
     * and theme tab texts.
     */
    private void setFontWhite() {
        rlTop.setVisibility(View.VISIBLE);
        rlBg.setBackgroundColor(Color.parseColor("#f2f5f9"));
        llSelect.setBackgroundResource(R.drawable.alauncher_bold_white_righttop);
        tvBook.setTextColor(Color.parseColor("#1ECBAF"));
        tvChangeTheme.setTextColor(Color.parseColor("#1ECBAF"));

    }

    private void setFontBlack() {
        // INVISIBLE keeps the top bar's space in the layout, unlike GONE. Callers set rlBg
        // afterwards, because this method does not.
        rlTop.setVisibility(View.INVISIBLE);

        llSelect.setBackgroundResource(R.drawable.theme_all_bg2);
        tvBook.setTextColor(Color.parseColor("#ffffff"));
        tvChangeTheme.setTextColor(Color.parseColor("#ffffff"));

    }
}
