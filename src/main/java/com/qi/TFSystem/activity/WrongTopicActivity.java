/*
 * Hosts the wrong-question book screen by swapping five fragments inside the single container
 * fl_wtcontent, in response to adapter taps, button clicks, fragment callbacks and EventBus
 * events. Each switch first hides every fragment with hideAllFragment and then adds and shows the
 * target through FragmentUtils. The subject, source id and time id are shared state: initView
 * seeds them from the Intent and the local database, the filter dialog stages choices in the
 * linshi fields, and onTimeAndSourceClick commits them and rebuilds the list fragment's arguments.
 * The fragments, adapter and fragmentManager are only created when initView finds at least one
 * database record for the subject, and the later switching code dereferences them.
 */
package com.qi.TFSystem.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.ScreenAdapter;
import com.qi.TFSystem.adapter.TitleWrongTopicAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.base_fragment.BaseResultFragment;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.IsShowPrintBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.fragment_aiwrongtopic.AIScreenFragment;
import com.qi.TFSystem.fragment_aiwrongtopic.StartWrongTopicNewFragment;
import com.qi.TFSystem.fragment_aiwrongtopic.WrongTopicNewFragment;
import com.qi.TFSystem.fragment_ttl.AnalysisFragment;
import com.qi.TFSystem.fragment_ttl.ResultFragment;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.FragmentUtils;
import com.qi.TFSystem.utils.PrintUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.PrintStateView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题本页面
 */
public class WrongTopicActivity extends BaseActivity implements WrongTopicNewFragment.OnScreenClickListener,
        AIScreenFragment.OnTimeAndSourceClickListener, BaseResultFragment.OnBtnClickListener,
        AnalysisFragment.OnCloseClickListener {
    private static final int PERMISSIONS_REQUEST_CAMERA = 454;//拍照权限申请自定义码
    private static final int PERMISSIONS_REQUEST_WRITE_STORAGE = 455;//写存储权限申请自定义码

    static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;//真实的权限-相机
    static final String PERMISSION_WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;//写存储权限

    /**
     * Passed as the type argument to onStartWrongTopicClick from the iv_Zwrongtopic button;
     * TYPE_THREE goes to onStartThreeTopicClick from the "wrongtopic_three" event.
     */
    public static final String TYPE_WRONGTOPIC = "type_wrongtopic";
    public static final String TYPE_THREE = "type_three";

    /**
     * Assigned in onCreate and read by finishActivity; being weak, this static field does not keep
     * a destroyed activity reachable.
     */
    public static WeakReference<WrongTopicActivity> wrongTopicActivityRef;//通过弱引用单例模式实现finish效果

    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.rv_wrongtopic_title)
    RecyclerView rvWrongtopicTitle;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.fl_wtcontent)
    FrameLayout flWtcontent;
    @BindView(R.id.ll_select)
    RelativeLayout llSelect;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.printView)
    PrintStateView printView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;


    /**
     * Both listeners are supplied from outside through their setters and are null-checked before
     * every use, so an unset listener simply turns those actions into no-ops.
     */
    public OnStatusTitleClickListener onStatusTitleClickListener;
    private OnStartWrongTopicClickListener onStartWrongTopicClickListener;
    //5个fragment
    private WrongTopicNewFragment wrongTopicFragment;
    private AIScreenFragment aiScreenFragment;
    private ResultFragment resultFragment;
    private StartWrongTopicNewFragment startWrongTopicFragment;
    private AnalysisFragment analysisFragment;

    private PrintUtils mPrintUtils;

    private TitleWrongTopicAdapter titleWrongTopicAdapter;
    /**
     * Replaced by the first record of the current subject whenever the subject is committed; its
     * book id feeds the list fragment's arguments and the start-test listener.
     */
    private DbBean mBindingBean; //选中科目数据库bean
    private List<DbBean> dbList;//本科目绑定的数据库记录
    /**
     * Filled only by the "fragment_result" event; onAnalysisClick forwards it, so it stays null
     * until a result page has been shown.
     */
    private List<SelectBean.DataBean> selectbean;//结果页的题目数据
    public FragmentManager fragmentManager;
    private Dialog screenDialog;
    private String mSubject = "数学";
    private String moduleid;//模块id
    /**
     * Created during construction on the main thread, so posted work (adapter selection, printer
     * reconnect, the delayed action id) runs on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * The defaults "0" and 0 match the first entries of sourceIdList and timesIdList, i.e. the
     * "全部" source.
     */
    private String sourceid = "0";
    private int timeid = 0;
    private final String TAG_RESULT = "result";
    private final String TAG_AISCREEN = "aiscreen";
    private final String TAG_WRONGTOPIC = "wrongtopic";
    private final String TAG_START_WRONGTOPIC = "startWrongTopic";
    private final String TAG_ANALYSIS = "analysis";
    /**
     * Holds the action of the most recent EventBus event handled by onUpdateState.
     */
    private String action;
    private boolean isKC;
    /**
     * Set when a result page is shown; onCloseCLick uses it to return to the result page instead
     * of the list, and starting a new test clears it.
     */
    private boolean isAddResult = false;
    private int sourecPosition = 0;
    /**
     * Becomes 1 on the "wrongtopic_jiexi" event; while it is 1 the back button asks the start
     * fragment to step back in its web view instead of leaving the screen.
     */
    private int webViewtype = 0;//webview状态


    /**
     * sourceList and sourceIdList are parallel: the label at a position maps to the id at the same
     * position, e.g. position 3 "AI备考" gives "4" and position 4 "举一反三" gives "8".
     */
    private List<String> sourceList = new ArrayList<>(Arrays.asList("全部", "同步天天练习", "AI智能测评", "AI备考", "举一反三"));
    private List<String> sourceIdList = new ArrayList<>(Arrays.asList("0", "1", "2", "4", "8"));
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("数学", "英语", "语文", "物理",
            "化学", "生物", "政治", "历史", "地理", "科学"));
    private List<Integer> timesIdList = new ArrayList<>(Arrays.asList(0, 30, 90, 120));

    /**
     * Remembers the last tapped title row so the selection can be restored when the back button
     * reopens the filter bar.
     */
    private int titleWrongTopicPosition = 0;
    /**
     * These staged values are copied from the field initializers at construction, before initView
     * reads the Intent subject; the dialog's Cancel copies the committed values back into them.
     */
    private String linshiSubject = mSubject;
    private int linshiSourecPosition = sourecPosition;
    private String linshiSourceid = sourceid;


    /**
     * Builds a fresh AnalysisFragment on each call from the stored result questions, with the
     * tapped position and the all flag, and wires its close callback back to this activity.
     */
    @Override
    public void onAnalysisClick(int position, boolean all) {
        analysisFragment = new AnalysisFragment();
        analysisFragment.setOnCloseClickListener(this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectData", (Serializable) selectbean);
        bundle.putInt("position", position);
        bundle.putBoolean("isShowAnalysis", true);
        bundle.putBoolean("all", all);
        bundle.putBoolean("isZiPing", false);
        analysisFragment.setArguments(bundle);

        // Hiding first guarantees that only the analysis page is visible once it is added.
        hideAllFragment(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, analysisFragment, R.id.fl_wtcontent, TAG_ANALYSIS);
        FragmentUtils.showFragment(fragmentManager, analysisFragment);
    }

    /**
     * Returns to the result page if one has been shown, otherwise to the list, then removes the
     * analysis fragment so the next opening starts from new arguments.
     */
    @Override
    public void onCloseCLick() {
        if (isAddResult) {
            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, resultFragment, R.id.fl_wtcontent, TAG_RESULT);
            FragmentUtils.showFragment(fragmentManager, resultFragment);
        } else {
            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, wrongTopicFragment, R.id.fl_wtcontent, TAG_WRONGTOPIC);
            FragmentUtils.showFragment(fragmentManager, wrongTopicFragment);
        }
        FragmentUtils.removeFragment(fragmentManager, analysisFragment, TAG_ANALYSIS);

    }


    /**
     * Static so other screens can close this one without holding a reference; it does nothing if
     * the activity was never created or has already been collected.
     */
    public static void finishActivity() {
        if (wrongTopicActivityRef != null && wrongTopicActivityRef.get() != null) {
            wrongTopicActivityRef.get().finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration done in onCreate so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the printer listener on every resume; the guard is needed because mPrintUtils is
        // only assigned when the subject had database records.
        if (printView != null && mPrintUtils != null) {
            printView.setPrintUtlisListener(this, mPrintUtils);
        }
    }

    @Override
    protected void setViewState() {
        if (printView != null && mPrintUtils != null) {
            boolean isConnection = mPrintUtils.isConnection();
            Utils.log(":::::::::onresume::::" + isConnection);
            printView.setConnectViewState(this, isConnection);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrongtopic);
        ButterKnife.bind(this);
        wrongTopicActivityRef = new WeakReference<>(this);//通过单例模式的弱引用实现finish效果
        // The isRegistered check prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        initView();
        loadIsShowPrint();
    }


    /**
     * 初始化view
     */
    private void initView() {
        tvMainTitle.setText(Html.fromHtml("<font color='#020304'>AI</font><font color='#0A73F4'>错题本</font>"));
        // isKC hides the source section of the filter dialog; subject keys the database lookup
        // below and the subject label.
        isKC = getIntent().getBooleanExtra("isKC", false);
        mSubject = getIntent().getStringExtra("subject");
        moduleid = getIntent().getStringExtra("moduleid");
        tvSubject.setText(mSubject);

        //查询数据库获取本科目绑定信息
        mBindingBean = new DbBean();
        // All records bound to the subject; the first one supplies the book id and subject id used
        // by every later list refresh.
        dbList = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        if (dbList != null && dbList.size() > 0) {
            mBindingBean = dbList.get(0);

            titleWrongTopicAdapter = new TitleWrongTopicAdapter(this);
            rvWrongtopicTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvWrongtopicTitle.setAdapter(titleWrongTopicAdapter);

            // Applies the initial row selection in a later main-thread message instead of inline
            // during initView.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    titleWrongTopicAdapter.setSeleted(titleWrongTopicPosition);
                }
            });

            // A title tap reloads the list with the current filters, remembers the row, notifies
            // the status listener with the row as a string and broadcasts the filter-bar event;
            // row 3 posts "ct_shaixuan_show_only", every other row posts "ct_shaixuan_show".
            titleWrongTopicAdapter.setOnItemCilckListener(new TitleWrongTopicAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String group) throws ClassNotFoundException {
                    showWrongTopicFragment();
                    titleWrongTopicPosition = position;
                    if (onStatusTitleClickListener != null)
                        onStatusTitleClickListener.ontitleClick(position + "");

                    if (position == 3) {
                        EventBus.getDefault().post(new EventQuestionBean("ct_shaixuan_show_only"));
                    } else {
                        EventBus.getDefault().post(new EventQuestionBean("ct_shaixuan_show"));
                    }
                }
            });

            // All five fragments must exist before the first hideAllFragment call, because that
            // method queries each one's hidden state.
            wrongTopicFragment = new WrongTopicNewFragment();
            aiScreenFragment = new AIScreenFragment();
            startWrongTopicFragment = new StartWrongTopicNewFragment();
            resultFragment = new ResultFragment();
            resultFragment.setOnBtnClickListener(this);
            analysisFragment = new AnalysisFragment();
            analysisFragment.setOnCloseClickListener(this);
            wrongTopicFragment.setOnScreenClickListener(this);
            aiScreenFragment.setOnTimeAndSourceClickListener(this);

            fragmentManager = getSupportFragmentManager();
            // The start fragment is attached once up front and then hidden, leaving the list
            // fragment as the first visible page.
            FragmentUtils.addFragment(fragmentManager, startWrongTopicFragment, R.id.fl_wtcontent, TAG_START_WRONGTOPIC);
            hideAllFragment(fragmentManager);
            showWrongTopicFragment();

            // Obtains the shared PrintUtils with the application context, binds the print view to
            // it and asks it to reconnect the last device, reporting through the handler.
            mPrintUtils = PrintUtils.getInstance(MyApplication.getApplication());
            printView.setPrintUtlisListener(this, mPrintUtils);
            printView.setListener(this);
            mPrintUtils.connectLastDecvice(handler);
        } else {
            // In this branch no fragments or adapter are created, so the screen only shows the
            // toast.
            Utils.showToast(this, "该科目未绑定课本");
        }
    }


    @OnClick({R.id.rl_Back, R.id.iv_Cuoti_Input, R.id.iv_Zwrongtopic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_Back:

                // Back first unwinds the web view state; otherwise a visible filter bar means
                // leaving via killAll, while a hidden bar is restored together with the title
                // selection and the current filters, which reshows the list.
                if (webViewtype == 1) {
                    webViewtype = 0;
                    startWrongTopicFragment.setWebviewBack();
                } else {

                    if (llSelect.isShown()) {
                        killAll();
                    } else {
                        EventBus.getDefault().post(new EventQuestionBean("ct_shaixuan_show"));
                        llSelect.setVisibility(View.VISIBLE);
                        titleWrongTopicAdapter.setSeleted(titleWrongTopicPosition);
                        onTimeAndSourceClick(timeid, sourceid, mSubject);
                    }
                }
                break;
            case R.id.iv_Zwrongtopic:
                // Starting a test hides the filter bar, shows the start fragment, passes the
                // source id and book id, and removes any result and analysis fragments so stale
                // pages are not shown again.
                if (onStartWrongTopicClickListener != null) {
                    llSelect.setVisibility(View.GONE);

                    hideAllFragment(fragmentManager);
                    FragmentUtils.addFragment(fragmentManager, startWrongTopicFragment, R.id.fl_wtcontent, TAG_START_WRONGTOPIC);
                    FragmentUtils.showFragment(fragmentManager, startWrongTopicFragment);
                    onStartWrongTopicClickListener.onStartWrongTopicClick(sourceid, mBindingBean.getBookid(), TYPE_WRONGTOPIC);
                    FragmentUtils.removeFragment(fragmentManager, resultFragment, TAG_RESULT);
                    FragmentUtils.removeFragment(fragmentManager, analysisFragment, TAG_ANALYSIS);
                    isAddResult = false;
                }
                break;
            case R.id.iv_Cuoti_Input:
                // Goes through the permission chain before opening the photo screen.
                checkSelfPermission();
                break;
        }
    }

    /**
     * Runs on the main thread; the first chain of checks picks the page to show and the second,
     * independent chain toggles the filter bar or the web view state, so an action matching
     * neither chain changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {

        action = idBean.getAction();
        // Keeps the questions for later analysis and passes the current source id under the key
        // "moduleid" to the result page.
        if (action.equals("fragment_result")) {
            isAddResult = true;
            selectbean = idBean.getSelectbean();
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectData", (Serializable) idBean.getSelectbean());
            bundle.putString("moduleid", sourceid);
            bundle.putString("keepOrback", "back");
            bundle.putString("guid", idBean.getGuid());
            resultFragment.setArguments(bundle);

            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, resultFragment, R.id.fl_wtcontent, TAG_RESULT);
            FragmentUtils.showFragment(fragmentManager, resultFragment);

        } else if (action.equals("wrongtopic_three")) {
            // Switches the source to "8" before handing the event's guid and question id to the
            // start listener, and drops the result page.
            if (onStartWrongTopicClickListener != null) {
                sourceid = "8";//进入举一反三页面sourceid=8
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, startWrongTopicFragment, R.id.fl_wtcontent, TAG_START_WRONGTOPIC);
                FragmentUtils.showFragment(fragmentManager, startWrongTopicFragment);
                onStartWrongTopicClickListener.onStartThreeTopicClick(idBean.getGuid(), idBean.getShitiId(), TYPE_THREE);
                FragmentUtils.removeFragment(fragmentManager, resultFragment, TAG_RESULT);
                isAddResult = false;
            }
        } else if (action.equals("wrongtopic_analysis")) {
            // Reuses the existing analysis fragment, opening at the first question with the
            // analysis section turned off.
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectData", (Serializable) idBean.getSelectbean());
            bundle.putInt("position", 0);
            bundle.putBoolean("isShowAnalysis", false);
            bundle.putBoolean("isZiPing", false);
            analysisFragment.setArguments(bundle);

            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, analysisFragment, R.id.fl_wtcontent, TAG_ANALYSIS);
            FragmentUtils.showFragment(fragmentManager, analysisFragment);

        } else if (action.equals("wrongtopic_canstart")) { //可以去开始测试
            // Resets the binding to the first stored record before reshowing the list and the
            // filter bar.
            mBindingBean = dbList.get(0);
            showWrongTopicFragment();
            llSelect.setVisibility(View.VISIBLE);
        } else if (action.equals("starting_test")) { //去往开始测试，此处不做处理
        } else if (action.equals("ct_page_flush")) { //刷新错题本界面
            showWrongTopicFragment();
        }
        // Evaluated after the page dispatch above, so one event could in principle affect both the
        // page and the bar.
        if (action.equals("ct_daohan_showno")) {
            llSelect.setVisibility(View.GONE);
        } else if (action.equals("ct_daohan_show")) {
            llSelect.setVisibility(View.VISIBLE);
        } else if (action.equals("wrongtopic_jiexi")) {
            webViewtype = 1;
        }
    }

    /**
     * 显示错题本界面
     */
    private void showWrongTopicFragment() {

        // Rebuilds the list arguments from the committed state on every call: book id, time id,
        // source id as "moduleid" and the subject id of the first stored record.
        Bundle bundle = new Bundle();
        bundle.putString("bookid", mBindingBean.getBookid());
        bundle.putInt("time", timeid);
        bundle.putString("moduleid", sourceid);
        bundle.putString("subjectid", dbList.get(0).getSubjectId());
        wrongTopicFragment.setArguments(bundle);

        hideAllFragment(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, wrongTopicFragment, R.id.fl_wtcontent, TAG_WRONGTOPIC);
        FragmentUtils.showFragment(fragmentManager, wrongTopicFragment);
    }

    /**
     * 隐藏所有fragment
     */
    private void hideAllFragment(FragmentManager fragmentManager) {
        // Collects hides for the currently visible fragments into one transaction;
        // commitAllowingStateLoss avoids the exception a plain commit throws once the activity
        // state has been saved.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (!wrongTopicFragment.isHidden()) {
            fragmentTransaction.hide(wrongTopicFragment);
        }
        if (!aiScreenFragment.isHidden()) {
            fragmentTransaction.hide(aiScreenFragment);
        }
        if (!startWrongTopicFragment.isHidden()) {
            fragmentTransaction.hide(startWrongTopicFragment);
        }
        if (!resultFragment.isHidden()) {
            fragmentTransaction.hide(resultFragment);
        }
        if (!analysisFragment.isHidden()) {
            fragmentTransaction.hide(analysisFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both request codes rerun the check, which chains the requests: with neither permission
        // held, a tap requests the camera, granting it requests storage, and granting that opens
        // TakePhotePhoneActivity; any denial shows a toast and stops the chain.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA:
            case PERMISSIONS_REQUEST_WRITE_STORAGE:
                //同意
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSelfPermission();
                } else {//拒绝了
                    Toast.makeText(this, "请开启权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /*
     *功能：检查权限
     */
    void checkSelfPermission() {
        // Camera is checked first. Storage is only requested once camera is already held, so
        // the storage request follows the camera grant.
        if (ContextCompat.checkSelfPermission(this, PERMISSION_CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //先判断有没有权限 ，没有就在这里进行权限的申请
            ActivityCompat.requestPermissions(this,
                    new String[]{PERMISSION_CAMERA},
                    PERMISSIONS_REQUEST_CAMERA);
        } else if (ContextCompat.checkSelfPermission(this, PERMISSION_WRITE_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //先判断有没有权限 ，没有就在这里进行权限的申请
            ActivityCompat.requestPermissions(this,
                    new String[]{PERMISSION_WRITE_STORAGE},
                    PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            // Reached only when both the camera and storage permissions are held.
            startActivity(new Intent(this, TakePhotePhoneActivity.class));
        }
    }

    @Override
    public void onKeepOrBackClick() {

    }

    /**
     * Reuses one Dialog but resets its content view and rebuilds both adapters on every call, so
     * each opening starts from the committed selections.
     */
    private void showScreenDialog(String type) {

        if (screenDialog == null)
            screenDialog = new Dialog(this, R.style.CustomDialog);
        screenDialog.setContentView(R.layout.dialog_scrren);
        screenDialog.setCanceledOnTouchOutside(false);

        RecyclerView rvSource = screenDialog.findViewById(R.id.rv_source);
        RecyclerView rvSubject = screenDialog.findViewById(R.id.rv_subject);
        TextView tvSure = screenDialog.findViewById(R.id.tv_sure);
        TextView tvSource = screenDialog.findViewById(R.id.tv_source);
        TextView tvCancel = screenDialog.findViewById(R.id.tv_cancel);

        // The source section is hidden in KC mode and also when the caller passes type "3".
        if (isKC) {
            rvSource.setVisibility(View.GONE);
            tvSource.setVisibility(View.GONE);
        }
        if ("3".equals(type)){
            rvSource.setVisibility(View.GONE);
            tvSource.setVisibility(View.GONE);
        }

        ScreenAdapter screenAdapter = new ScreenAdapter(this, sourceList, false);
        // Both option grids use four columns.
        rvSource.setLayoutManager(new GridLayoutManager(this, 4));
        rvSource.setAdapter(screenAdapter);
        screenAdapter.setSeleted(sourecPosition);//默认选中当前来源
        screenAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String group) throws ClassNotFoundException {
                // Taps only stage the choice in the linshi fields; nothing is committed until the
                // confirm button is pressed.
                linshiSourceid = sourceIdList.get(position);
                linshiSourecPosition = position;
            }
        });


        ScreenAdapter subjectAdapter = new ScreenAdapter(this, mSubjectList, false);
        rvSubject.setLayoutManager(new GridLayoutManager(this, 4));
        rvSubject.setAdapter(subjectAdapter);
        subjectAdapter.setSeletedByStr(mSubject);//默认选中当前科目
        subjectAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String group) throws ClassNotFoundException {
                linshiSubject = mSubjectList.get(position);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming commits the staged subject, source id and position only if the staged
                // subject has bound records, otherwise it shows a toast; in both cases the dialog
                // closes.
                List<DbBean> dbs = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(linshiSubject)).list();
                if (dbs != null && dbs.size() != 0) {
                    mSubject = linshiSubject;
                    sourceid = linshiSourceid;
                    sourecPosition = linshiSourecPosition;

                    onTimeAndSourceClick(timeid, sourceid, mSubject);
                } else {
                    Utils.showToast(WrongTopicActivity.this, "请绑定书本");
                }
                screenDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel discards the staged choices by copying the committed values back.
                linshiSubject = mSubject;
                linshiSourceid = sourceid;
                linshiSourecPosition = sourecPosition;
                screenDialog.dismiss();
            }
        });


        screenDialog.show();
        screenDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key closes the dialog on its first press; returning false leaves the
                // key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    screenDialog.dismiss();
                }
                return false;
            }
        });
    }

    @Override
    public void onTimeAndSourceClick(int timeid, String sourceid, String subject) {
        Utils.log("这里选择：：：：subject--->" + subject);
        List<DbBean> dbs = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
        if (dbs != null && dbs.size() > 0) {
            dbList = dbs;
            mBindingBean = dbs.get(0);
            this.sourceid = sourceid;
            this.timeid = timeid;
            mSubject = subject;
            tvSubject.setText(subject);
            showWrongTopicFragment();
            if (onStatusTitleClickListener != null)
                onStatusTitleClickListener.onTimeAndSourceChange(timeid, sourceid, subject);
            // The record list is queried again after the list fragment and listener were updated.
            // mBindingBean is then set again from the new subject's first record.
            dbList = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
            Utils.log("科目ssssssss" + mSubject + "LLL:::" + dbList.size());
            if (dbList.size() > 0)
                mBindingBean = dbList.get(0);
        } else {
            Utils.showToast(this, "请先绑定课本!");
        }
    }

    /**
     * ontitleClick receives the tapped title row as a string; onTimeAndSourceChange receives the
     * committed time id, source id and subject.
     */
    public interface OnStatusTitleClickListener {
        void ontitleClick(String position);

        void onTimeAndSourceChange(int timeId, String sourceId, String subject);
    }

    public void setOnStatusTitleClickListener(OnStatusTitleClickListener onStatusTitleClickListener) {
        this.onStatusTitleClickListener = onStatusTitleClickListener;
    }

    /**
     * onStartWrongTopicClick is called from the start button with TYPE_WRONGTOPIC, and
     * onStartThreeTopicClick from the "wrongtopic_three" event with TYPE_THREE.
     */
    public interface OnStartWrongTopicClickListener {
        void onStartWrongTopicClick(String sourceId, String bookId, String type);

        void onStartThreeTopicClick(String guid, String bookid, String type);


    }

    public void setOnStartWrongTopicClickListener(OnStartWrongTopicClickListener onStartWrongTopicClickListener) {
        this.onStartWrongTopicClickListener = onStartWrongTopicClickListener;
    }


    @Override
    protected void onStart() {
        super.onStart();
        Utils.log("错题本onStart");
        // Each time the activity starts, a fixed action id is reported through Utils after a 500
        // ms delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Utils.setActionId("100013", "");
            }
        }, 500);
    }

    @Override
    public void onScreenClick(String type) {

        showScreenDialog(type);
    }


    private void loadIsShowPrint() {
        // A stored SN value starting with "Phone" hides the print view and stores false without
        // any network call; otherwise the server decides.
        if (SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()).startsWith("Phone")) {
            printView.setVisibility(View.GONE);
            SharedPreUtil.setIsShowPrint(false);
            return;
        } else {
            ProgressObserver.ObserverOnNextListener listener = new ProgressObserver.ObserverOnNextListener<IsShowPrintBean>() {


                @Override
                public void onNext(IsShowPrintBean bean) {
                    Utils.log("获取打印机是否显示状态--->" + bean.toString());
                    // Only a response code of 20000 changes anything: data 1 shows the print view
                    // and stores true, any other data hides it and stores false.
                    if (bean.getCode() == 20000) {
                        if (bean.getData() == 1) {
                            printView.setVisibility(View.VISIBLE);
                            SharedPreUtil.setIsShowPrint(true);
                        } else {
                            printView.setVisibility(View.GONE);
                            SharedPreUtil.setIsShowPrint(false);
                        }
                    }
                }

                @Override
                public void onErrot(Throwable e) {

                }
            };

            ApiMethods.getPeripheralDisplayState(new ProgressObserver<IsShowPrintBean>(MyApplication.getApplication(), listener));

        }
    }
}
