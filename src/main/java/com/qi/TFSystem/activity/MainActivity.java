/*
 * Main student screen: it checks whether a login phone is stored and either shows a login dialog
 * or builds the subject header for the current child, then routes every module button through one
 * gate that verifies the student token with the server, checks the local bound-book table for the
 * current subject, and then opens the module, a lesson-hour dialog or a bind-book prompt. State is
 * shared through SharedPreUtil keys (login phone, child id, student token, student info JSON,
 * selected subject position), the local DbBean table, and the `subject` and `list` fields. Logout
 * paths clear stored data and post a sticky LoginOutEvent, which this activity receives through
 * EventBus once onStart registers it and answers by showing the login dialog again. onCreate must
 * build the account popup before wiring listeners, because those listeners target views inside
 * that popup.
 */
package com.qi.TFSystem.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.TitleMainNewRecyclerAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.BaseBean;
import com.qi.TFSystem.bean.ChildBindBookNewBean;
import com.qi.TFSystem.bean.ChildListNewBean;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.LoginOutEvent;
import com.qi.TFSystem.bean.StudentInfoBean;
import com.qi.TFSystem.bean.TokenBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.registercommon.ChildeControl;
import com.qi.TFSystem.registercommon.UserLoginControlNew;
import com.qi.TFSystem.utils.DialogUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.TimeUtils;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.ChildListDialog;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;
import com.qi.TFSystem.widget.LoginDialog;
import com.qi.TFSystem.widget.SubjectDialog;
import com.qi.agora.api.example.SwMoudle;
import com.qi.moduleupdate.ActivateTool;
import com.yhao.floatwindow.FloatWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rl_Left)
    RelativeLayout rlLeft;
    @BindView(R.id.rl_Name)
    TextView rlName;
    /**
     * Header area that opens the subject picker through onViewClicked; initRecyclerVeiw enables it
     * only when the student's subject permission is 99 and disables it otherwise, so the picker
     * cannot be opened in the other cases.
     */
    @BindView(R.id.rl_main_subject)
    RelativeLayout rl_main_subject;
    /**
     * Used only as the parent when inflating the subject dialog layout, so that layout parameters
     * resolve without attaching the view to this container.
     */
    @BindView(R.id.maincontainer)
    RelativeLayout maincontainer;
    // 操作层
    @BindView(R.id.iv_Cxl)
    ImageView icCxl;
    @BindView(R.id.iv_Mrbg)
    ImageView ivMrbg;
    @BindView(R.id.iv_precise)
    TextView ivPrecise;
    @BindView(R.id.iv_khzy)
    ImageView ivKhzy;
    @BindView(R.id.iv_tbttl)
    ImageView ivTbttl;
    @BindView(R.id.iv_aizncp)
    ImageView ivAizncp;
    @BindView(R.id.iv_mxmj)
    ImageView ivMxmj;
    @BindView(R.id.iv_aictb)
    ImageView ivAictb;
    @BindView(R.id.iv_aibk)
    ImageView ivAibk;
    @BindView(R.id.iv_pcbg)
    ImageView icPcbg;
    @BindView(R.id.iv_tfjj)
    ImageView ivTfjj;
    @BindView(R.id.iv_zstp)
    ImageView ivZstp;
    private Dialog accreditDialog;
    @BindView(R.id.iv_back_main)
    ImageView ivBackMain;
    /**
     * Cached DbBean rows whose subject equals `subject`; it is re-queried in onCreate, onResume,
     * the token-check gate, after a lesson hour is consumed and when a subject is confirmed, so
     * each reader sees books bound since the last query.
     */
    private List<DbBean> list;
    //主页显示学科
    private String subject = "数学";
    private String moduleid = "";
    /**
     * Shared Intent reused by the module launches in isTopup and in the lesson-hour dialog; each
     * launch builds a new Intent before filling it.
     */
    private Intent intent = null;
    /**
     * Recreated on every initRecyclerVeiw call; the subject dialog reuses whichever instance was
     * created last, together with the click listener set on it.
     */
    private TitleMainNewRecyclerAdapter titleRecyclerAdapter;
    /**
     * Account popup anchored under the name label; it holds the message entry and the logout entry
     * and is built once in showWdxxPopWindow.
     */
    private PopupWindow wdxxPopupWindow;
    private PopupWindow popupWindow;
    private SharedPreferences preferences;
    private SubjectDialog subjectDialog;
    /**
     * These two views live in the popup's layout, not the activity layout, so ButterKnife cannot
     * bind them; they are null until showWdxxPopWindow runs.
     */
    private TextView tvWdxx;
    private TextView tvLogout;
    /**
     * Child id last picked in the child list dialog; the deferred SwMoudle init runnable reads
     * this field when it runs.
     */
    private String mChildId = "";
    /**
     * Static weak reference set in onCreate so finishActivity can close this screen from elsewhere
     * without keeping a destroyed activity reachable.
     */
    public static WeakReference<MainActivity> mainActivityWeakReference;
    private Context packageContext;
    private FlexibleRichTextView flexibleRichTextView;
    @BindView(R.id.tv_choose_subject)
    TextView tv_choose_subject;
    @BindView(R.id.imv_main_subjectsj)
    ImageView imv_main_subjectsj;
    /**
     * Pending subject choice inside the subject dialog: item taps update these two fields, and
     * only the confirm button copies them into `subject` and the saved position.
     */
    private int linshiSubjectPosition = 0;
    private String linshiSubject = "数学";
    private int linshiPosition = 0;

    /**
     * Closes the current instance if one is still referenced; it does nothing when no instance was
     * created or the referent has been collected.
     */
    public static void finishActivity() {
        WeakReference<MainActivity> mainActivityWeakReference = MainActivity.mainActivityWeakReference;
        if (mainActivityWeakReference != null && mainActivityWeakReference.get() != null) {
            MainActivity.mainActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.log("onResume-->subject:"+subject);
        if(subject!=null){
            // Re-queries bound books for the current subject so that books bound on another screen
            // are seen when the user returns here.
            list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
        }
        Utils.log("MainActivity-->onResume--->list"+list.toString());
        // Rebuilds the subject header only once a child id is stored; before login the login
        // dialog path drives that work instead.
        if(!SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).equals("")){
            //更新主页的数据
            initRecyclerVeiw();
        }

    }

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activation type is set before super.onCreate so it is in place before anything else
        // in this screen runs.
        ActivateTool.getmInstance().setActType("phone");
        // Created on the main thread, so every runnable posted to it (SwMoudle init, the delayed
        // login dialog) runs on the main thread.
        handler = new Handler();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must happen before checkLogin, because initRecyclerVeiw and the click wiring use
        // the bound views.
        ButterKnife.bind(this);
        mainActivityWeakReference = new WeakReference<>(this);
        Utils.log("iiiiiiiiiiiiiiiiiiiii"+ActivateTool.getmInstance().getUniqueId());
        // Initial query for the default subject; onResume and initRecyclerVeiw may later change
        // the subject and refresh this list.
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
        // Closes other module screens that may still be open, so this screen starts without stale
        // module screens stacked behind it.
        finishOtherAct();
        // Order matters: showWdxxPopWindow creates tvWdxx and tvLogout, and initEvents then
        // attaches listeners to them, so swapping these two calls would hit null views.
        checkLogin();
        showWdxxPopWindow();
        initEvents();
    }

    /**
     * 检查手机登录
     */
    private void checkLogin() {
        // An empty stored login phone is treated as logged out; clearLogin sets exactly this key
        // to empty.
        if (SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()).length() == 0) {
            Utils.log("没有手机号-------------");
            // The float window is hidden while logged out and shown again only after a child id
            // has been stored.
            FloatWindow.get().hide();
            LoginDialog dialog = new LoginDialog(MainActivity.this, R.style.CustomDialog);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);

            // Cancelable here, unlike the dialog shown from Loginout; a cancel leaves the phone
            // empty, so the dismiss listener below does nothing.
            dialog.setCancelable(true);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Utils.log("loginNewDialog消失-------------");
                    if (SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()).length() != 0) {
                        getChildListData();
                    }
                }
            });
        } else {
            Utils.log("有手机号直接显示主页-------------");
            //有手机号直接显示主页
            initRecyclerVeiw();
            try {
                // Posting defers the SwMoudle init until after onCreate returns; the try block
                // covers only the post call, so an exception inside run() surfaces later on the
                // main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SwMoudle.getInstance().init(getApplication(), MainActivity.this, SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
            // The float window is shown only when a child id is stored.
            if (!(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() <= 0)) {
                FloatWindow.get().show();
            }
            // Broadcasts the current child id on the shared child action; Loginout sends the same
            // action with an empty id when the user is logged out.
            Intent intent = new Intent(Constants.INSTANCE.getCOM_AISTUDYROOM_CHILD());
            intent.putExtra("childId", SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
            sendBroadcast(intent);
        }
    }

    /**
     * 验证token后判断是否绑定课本，再判断是否续费
     *
     * @param module module id 功能标识
     * @param mClass 传入的class界面
     */
    private void isTopup(String module, Class mClass) {
        // Gate for every module button: offline shows a toast; a missing child id or token clears
        // login; otherwise the server checks the token, and on code 0 the local table decides
        // between a bind-book prompt, a lesson-hour dialog and a direct launch with "subject" and
        // "moduleid" extras. Any non-zero code is handled as a login elsewhere and logs out.
        if (Utils.checkConnectivity(this)) {
            Utils.log("点击模块 判断：：：：：：已经链接了网络");
            Utils.log("Constants.INSTANCE.getCHILD_ID()::::::::::" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
            Utils.log("onstants.INSTANCE.getSTUDENT_TOKEN()::::::::::");
            // Either value being empty is handled as a broken session: stored login data is
            // cleared and the logout event reopens the login dialog.
            if (SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() == 0 || SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_TOKEN()).length() == 0) {

                Utils.showToast(this, "账号存在异常，请重新登录");
                //清除登录信息
                clearLogin();
                //通知登录状态
                EventBus.getDefault().postSticky(new LoginOutEvent());
            } else {

                Utils.log("当前学生token为：：：：：：：：：：：");
                ProgressObserver.ObserverOnNextListener<BaseBean> o = new ProgressObserver.ObserverOnNextListener<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        Utils.log("验证学生token::::" + (baseBean.getCode() == 0 ? "成功" : "失败"));
                        // Code 0 from the verification call means the student token is still
                        // accepted; any other code logs the user out.
                        if (baseBean.getCode() == 0) {//access token有效
                            Utils.log("isTopup---->" + list.toString());
                            try {
                                if (subject != null) {
                                    // No bound book for the current subject means the module
                                    // cannot open, so the bind-book prompt is shown instead.
                                    if (MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list() == null
                                            || MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list().size() <= 0) {
                                        DialogUtils.openBindTipDialog(MainActivity.this, subject, module, false);
                                    } else {
                                        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
                                        //课时输场
                                        if (TimeUtils.timeCompare()) {
                                            // This refresh is asynchronous, so the decision below
                                            // reads the student info that was already stored, not
                                            // the result of this call.
                                            getChildData();
                                            String value = SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO());
                                            // STUDENT_INFO holds the JSON written by getChildData,
                                            // getChildListData or the child picker; it is read
                                            // here as StudentInfoBean.DataBean.
                                            StudentInfoBean.DataBean student_info = new Gson().fromJson(value, StudentInfoBean.DataBean.class);
                                            // Only types 0 and 1 with days left get the
                                            // consume-an-hour prompt; for example surplusDay 3
                                            // shows "3" with the consume question and passes the
                                            // module on, while surplusDay 0 or any other type
                                            // shows the expired message with 0.
                                            if (student_info.getType() == 1 || student_info.getType() == 0) {
                                                if (student_info.getSurplusDay() > 0) {
                                                    showHoursConsumedDialog(student_info.getSurplusDay(), module, mClass, 1);
                                                } else {
                                                    showHoursConsumedDialog(0, null, null, 0);
                                                }
                                            } else {
                                                showHoursConsumedDialog(0, null, null, 0);
                                            }
                                            return;
                                        } else {
                                            Utils.log("不是课时账号，时间未到期");
                                            intent = new Intent(MainActivity.this, mClass);
                                            intent.putExtra("subject", subject);
                                            intent.putExtra("moduleid", module);
                                            startActivity(intent);
                                            return;
                                        }
                                    }
                                } else {
                                    // A null subject shows the expired dialog rather than opening
                                    // any module.
                                    showHoursConsumedDialog(0, null, null, 0);
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Utils.log("token无效");
                            Utils.showToast(MainActivity.this, "账号已在别处登录，如不是本人操作，请尽快修改密码。");
                            clearLogin();
                            EventBus.getDefault().postSticky(new LoginOutEvent());
                        }
                    }

                    // Network errors are ignored by this listener, so a failed check leaves the
                    // screen unchanged.
                    @Override
                    public void onErrot(Throwable t) {
                    }
                };
                // ProgressObserver receives the activity as context and forwards results to the
                // listener above.
                ApiMethods.getVerificationToken(new ProgressObserver<BaseBean>(MainActivity.this, o));
            }
        } else {
            Utils.showToast(this, "请连接网络");
        }
    }

    private void initEvents() {
        // This button and ivPrecise both send module "11" through the gate, choosing
        // EnglishHomeActivity when the subject is 英语 and PreciseLearnActivity otherwise.
        icCxl.setOnClickListener(new View.OnClickListener() {
            //精准补弱
            @Override
            public void onClick(View v) {
                Utils.log("点击起效果吗？");
                if (subject != null && subject.equals("英语")) {
                    isTopup("11", EnglishHomeActivity.class);
                } else {
                    isTopup("11", PreciseLearnActivity.class);
                }
            }
        });

        // Each remaining module button passes its own module id string and target screen to
        // isTopup, which forwards the id unchanged as the "moduleid" extra.
        ivMrbg.setOnClickListener(v -> {
            //日常测评----章末测评
            isTopup("14", CpbgActivity.class);
        });

        ivPrecise.setOnClickListener(v -> {
            //精准补弱
            if (subject != null && subject.equals("英语")) {
                isTopup("11", EnglishHomeActivity.class);
            } else {
                isTopup("11", PreciseLearnActivity.class);
            }
        });

        ivTbttl.setOnClickListener(v -> {
            //同步堂堂练
            isTopup("1", StartTestActivity.class);
        });

        ivKhzy.setOnClickListener(v -> {
            //口语作业
            isTopup("15", HomeWordActivity.class);

        });

        //AI在线测评
        ivAizncp.setOnClickListener(v -> {
            isTopup("2", AICePingActivity.class);
        });

        //名校名卷
        ivMxmj.setOnClickListener(v -> {
            isTopup("5", SchoolActivity.class);
        });

        //AI错题本
        ivAictb.setOnClickListener(v -> {
            isTopup("3", WrongTopicActivity.class);
        });

        //AI背靠
        ivAibk.setOnClickListener(v -> {
            isTopup("4", BeiKaoActivity.class);
        });

        //预测报告
        icPcbg.setOnClickListener(v -> {
            isTopup("6", AdvanceActivity.class);
        });
        //智慧图谱
        ivZstp.setOnClickListener(v -> {
            isTopup("16", PreciseMapActivity.class);
        });

        rlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLocationOnScreen fills x and y, so the popup opens directly under the label
                // at its left edge, lowered by the label height plus dp_8.
                int[] location = new int[2];
                rlName.getLocationOnScreen(location); // 获取点在屏幕中的绝对位置
                // 判断PopupWindow当前Activity是否已经调起，如果调起则不处理
                if (!MainActivity.this.isFinishing() && !wdxxPopupWindow.isShowing()) {
                    wdxxPopupWindow.showAtLocation(rlName, Gravity.NO_GRAVITY, location[0], location[1] + rlName.getHeight() + (int) getResources().getDimension(R.dimen.dp_8));
                }
            }
        });

        // Same token gate as isTopup, but on success it opens InfoNewActivity with module "7"
        // directly, with no book or lesson-hour check.
        tvWdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wdxxPopupWindow.dismiss();
                if (Utils.checkConnectivity(MainActivity.this)) {//网络顺畅验证token是否有效
                    if (SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() == 0 || SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_TOKEN()).length() == 0) {

                        Utils.showToast(MainActivity.this, "账号存在异常，请重新登录");
                        //清除登录信息
                        clearLogin();
                        EventBus.getDefault().postSticky(new LoginOutEvent());
                    } else {
                        Utils.log("当前学生token为：：：：：：：：：：：");
                        ProgressObserver.ObserverOnNextListener<BaseBean> o = new ProgressObserver.ObserverOnNextListener<BaseBean>() {
                            @Override
                            public void onNext(BaseBean baseBean) {
                                Utils.log("验证学生token::::" + (baseBean.getCode() == 0 ? "成功" : "失败"));
                                if (baseBean.getCode() == 0) {//access token有效
                                    Utils.log("验证token成功！");
                                    //消息通知
                                    Intent intent = new Intent(MainActivity.this, InfoNewActivity.class);
                                    intent.putExtra("subject", subject);
                                    intent.putExtra("moduleid", "7");
                                    startActivity(intent);
                                } else {
                                    Utils.log("token无效");
                                    Utils.showToast(MainActivity.this, "账号已在别处登录，如不是本人操作，请尽快修改密码。");
                                    clearLogin();
                                    EventBus.getDefault().postSticky(new LoginOutEvent());
                                }
                            }

                            @Override
                            public void onErrot(Throwable t) {
                            }
                        };
                        ApiMethods.getVerificationToken(new ProgressObserver<BaseBean>(MainActivity.this, o));
                    }
                } else {
                    Utils.showToast(MainActivity.this, "请连接网络");
                }

            }
        });
        // Logout clears login data through UserLoginControlNew rather than this class's
        // clearLogin, then posts the sticky event so Loginout shows the login dialog.
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wdxxPopupWindow.dismiss();

                UserLoginControlNew userLoginControlNew = new UserLoginControlNew(handler, MainActivity.this);
                userLoginControlNew.clearLogin();
                //通知登录状态
                EventBus.getDefault().postSticky(new LoginOutEvent());
            }
        });
    }

    /**
     * The popup layout is inflated without a parent, so its size comes only from the dp_87 by
     * dp_85 dimensions passed here; the popup is made focusable so it takes input while shown.
     */
    private void showWdxxPopWindow() {
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(this.LAYOUT_INFLATER_SERVICE); //取得LayoutInflater的一个对象

        View layout = inflater.inflate(R.layout.view_wdxx_select, null);
        tvWdxx = layout.findViewById(R.id.tv_Wdxx);
        tvLogout = layout.findViewById(R.id.tv_Logout);
        wdxxPopupWindow = new PopupWindow(layout,
                (int) getResources().getDimension(R.dimen.dp_87), (int) getResources().getDimension(R.dimen.dp_85));
        wdxxPopupWindow.setFocusable(true);
    }

    /**
     * Description: 获取孩子信息
     */
    private void getChildData() {
        // Fetches the current child's info and overwrites STUDENT_INFO with the returned data as
        // JSON; isTopup and initRecyclerVeiw read that key later, and errors leave the stored
        // value as it was.
        ProgressObserver.ObserverOnNextListener<StudentInfoBean> getChildinfo = new ProgressObserver.ObserverOnNextListener<StudentInfoBean>() {
            @Override
            public void onNext(StudentInfoBean studentInfoBean) {
                Gson gson = new Gson();
                SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_INFO(), gson.toJson(studentInfoBean.getData()));// 设置学生信息

            }

            @Override
            public void onErrot(Throwable t) {
            }
        };
        ApiMethods.getChildinfoNew(new ProgressObserver<StudentInfoBean>(MainActivity.this, getChildinfo), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
    }

    /**
     * 课时提示dialog，确认后消耗课时并跳转
     */
    private void showHoursConsumedDialog(Integer surplusDay, String module, Class mClass, int type) {
        // Type 1 asks whether to consume a lesson hour and, on confirm, calls the server before
        // launching mClass; any other type shows the expired message and confirm only closes the
        // dialog. The dialog cannot be cancelled, so only its two buttons close it.
        Dialog dialog1 = new Dialog(this, R.style.CustomMyDialog);
        dialog1.setContentView(R.layout.dialog_classhourtips);
        dialog1.setCancelable(false);
        TextView ClassHourTv = dialog1.findViewById(R.id.tv_ClassHour);
        TextView tv_Content = dialog1.findViewById(R.id.tv_Content);
        if (type == 1) {
            tv_Content.setText("是否消耗一个课时？");
        } else {
            tv_Content.setText("账号已到期，请充值");
        }
        Button dialogBtnCancel = dialog1.findViewById(R.id.btn_cancel);
        Button dialogBtnSure = dialog1.findViewById(R.id.btn_sure);
        ClassHourTv.setText("" + surplusDay);
        dialogBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // 消耗课时
                    ProgressObserver.ObserverOnNextListener<BaseBean> o = new ProgressObserver.ObserverOnNextListener<BaseBean>() {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            // Success is decided by the message text equal to 成功, not by the
                            // response code; any other message is shown as a toast and the dialog
                            // stays open.
                            if ("成功".equals(baseBean.getMsg())) {
                                Utils.log("成功");
                                // Re-queries bound books after the hour is consumed; with none
                                // left, the bind prompt opens and this dialog is not dismissed on
                                // that path.
                                list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
                                Utils.log("btn_sure---->" + list.toString());
                                if (list.size() <= 0) {
                                    //未绑定课本--0弹出绑定课本对话框
                                    DialogUtils.openBindTipDialog(MainActivity.this, subject, module, false);
                                    return;
                                }
                                //已绑定课本--0跳转
                                intent = new Intent(MainActivity.this, mClass);
                                // Refreshes stored student info asynchronously after consumption
                                // while the module screen is being started.
                                getChildData();
                                intent.putExtra("subject", subject);
                                intent.putExtra("moduleid", module);
                                startActivity(intent);
                                dialog1.dismiss();
                            } else {
                                Utils.showToast(MainActivity.this, baseBean.getMsg());
                            }
                        }

                        @Override
                        public void onErrot(Throwable t) {
                        }
                    };
                    ApiMethods.postClassHour(new ProgressObserver<BaseBean>(MainActivity.this, o));
                } else {
                    dialog1.dismiss();
                }
            }
        });
        dialogBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Loads the children for the stored login phone; an empty phone is handled as logged out. One
     * child is stored directly, with token, books, header, SwMoudle, float window and broadcast
     * set up in turn, while several children hand the choice to the child list dialog. A failure
     * callback clears login.
     */
    private void getChildListData() {
        if (SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()).length() == 0) {
            //清除登录信息
            clearLogin();
            //通知登录状态
            EventBus.getDefault().postSticky(new LoginOutEvent());
            return;
        }
        ChildeControl childeControl = new ChildeControl(this);
        Utils.log("手机号：" + SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        childeControl.getChildListData(SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        childeControl.setChildDataCallBack(new ChildeControl.ChildDataCallBack() {
            @Override
            public void Success(List<ChildListNewBean.DataBean> dataBeans) {
                Utils.log("-------------学生数量：" + dataBeans.size());
                //孩子集合
                if (dataBeans.size() > 1) {
                    //显示孩子列表dialog
                    showChildListDialog();
                } else {
                    Gson gson = new Gson();
                    // The list entry is stored as STUDENT_INFO and later parsed as
                    // StudentInfoBean.DataBean, so only fields whose names match between the two
                    // beans survive that round trip.
                    SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_INFO(), gson.toJson(dataBeans.get(0)));// 设置学生信息
                    Utils.log("studentInfoBean--" + SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()));
                    SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(), dataBeans.get(0).getStudentId());
                    // The device number is the literal prefix "Phone" followed by the child's
                    // phone field.
                    SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(), "Phone" + dataBeans.get(0).getPhone());// 设置设备号
                    SharedPreUtil.setValue("ChildGradeid", dataBeans.get(0).getGrade() + "");// 设置学生年级
                    ProgressObserver.ObserverOnNextListener<TokenBean> o = new ProgressObserver.ObserverOnNextListener<TokenBean>() {
                        @Override
                        public void onNext(TokenBean tokenBean) {
                            if (tokenBean.getCode() == 0) {//获取学生新token成功
                                Utils.log("获取到学生新token：：：：：：：：：");
                                SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_TOKEN(), tokenBean.getData());
                            }
                        }

                        @Override
                        public void onErrot(Throwable t) {
                        }
                    };
                    // The token request is asynchronous; the book fetch and header rebuild below
                    // start without waiting for the new token to be stored.
                    ApiMethods.getToken(new ProgressObserver<TokenBean>(MainActivity.this, o));
                    getChildBinDingBooks();
                    initRecyclerVeiw();

                    Utils.setOnline("1", "100000");

                    try {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                SwMoudle.getInstance().init(getApplication(), MainActivity.this, SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (!(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() <= 0)) {
                        FloatWindow.get().show();
                    }
                    Intent intent = new Intent(Constants.INSTANCE.getCOM_AISTUDYROOM_CHILD());
                    intent.putExtra("childId", SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                    sendBroadcast(intent);
                }
            }

            // Any failure from the child list request is handled like a broken session: toast,
            // clear stored login and post the logout event.
            @Override
            public void erron(String msg) {
                Utils.log("-------------执行回调失败：" + msg);
                Utils.showToast(MainActivity.this, "账号存在异常，请重新登录");
                //清除登录信息
                clearLogin();
                //通知登录状态
                EventBus.getDefault().postSticky(new LoginOutEvent());
            }
        });
    }

    /**
     * Shown at the top of the screen and not cancelable, so a child must be picked; the callback
     * always dismisses the dialog at the end.
     */
    private void showChildListDialog() {
        final ChildListDialog childListDialog = new ChildListDialog(this, R.style.CustomDialog);
        childListDialog.getWindow().setGravity(Gravity.TOP);
        childListDialog.show();
        childListDialog.setCanceledOnTouchOutside(false);

        childListDialog.setCancelable(false);
        childListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        childListDialog.setDialogOnclickCallBack(new ChildListDialog.dialogOnclickCallBack() {
            @Override
            public void onClick(String childId) {
                mChildId = childId;
                // Picking the child that is already stored only closes the dialog; a different
                // child triggers the full switch below.
                if (!childId.equals(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))) {
                    // The new child id is stored first, because the token, broadcast, book and
                    // info calls below all read it back from storage.
                    SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(), childId);

                    //添加token认证
                    ProgressObserver.ObserverOnNextListener<TokenBean> o = new ProgressObserver.ObserverOnNextListener<TokenBean>() {
                        @Override
                        public void onNext(TokenBean tokenBean) {
                            if (tokenBean.getCode() == 0) {//获取学生新token成功
                                Utils.log("获取到学生新token：：：：：：：：：");
                                //将token保存
                                SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_TOKEN(), tokenBean.getData());
                            }
                        }

                        @Override
                        public void onErrot(Throwable t) {
                        }
                    };
                    //获取token
                    ApiMethods.getToken(new ProgressObserver<TokenBean>(MainActivity.this, o));

                    Utils.log("选择了孩子---》" + childId);

                    Utils.setOnline("1", "100000");

                    Intent intent = new Intent(Constants.INSTANCE.getCOM_AISTUDYROOM_CHILD());
                    intent.putExtra("childId", SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                    sendBroadcast(intent);

                    try {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Reads mChildId when the runnable runs, which holds the child
                                // just picked.
                                SwMoudle.getInstance().init(getApplication(), MainActivity.this, mChildId);
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (!(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() <= 0)) {
                        FloatWindow.get().show();
                    }

                    // Bound books for the new child are upserted into the local table that module
                    // checks query.
                    getChildBinDingBooks();
                    // A plain Observer is used here, so no progress wrapper is involved; on
                    // success the info is stored and the header is rebuilt to reflect the new
                    // child's subject permission.
                    ApiMethods.getChildinfoNew(new Observer<StudentInfoBean>() {
                        @Override
                        public void onNext(StudentInfoBean studentInfoBean) {
                            Gson gson = new Gson();
                            SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_INFO(), gson.toJson(studentInfoBean.getData()));// 设置学生信息
                            Utils.log("MainActivity--->studentInfoBean--" + SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()));
                            initRecyclerVeiw();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }, SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));

                }
                childListDialog.dismiss();
            }
        });
    }

    /**
     * Calls each module screen's static finishActivity, which closes that screen only if an
     * instance is still referenced.
     */
    private void finishOtherAct() {
        AdvanceActivity.finishActivity();
        AICePingActivity.finishActivity();
        BeiKaoActivity.finishActivity();
        BindingBookActivity.finishActivity();
        FeedBackActivity.finishActivity();
        InfoActivity.finishActivity();
        KCHistoryActivity.finishActivity();
        KCHistoryAnalysisActivity.finishActivity();
        KCPaperCollectionActivity.finishActivity();
        KCPaperSelectActivity.finishActivity();
        KCStartExamActivity.finishActivity();
        KCZuJuanSelectActivity.finishActivity();
        KCZutiCollectionActivity.finishActivity();
        ExRoomActivity.finishActivity();
        PreciseLearnActivity.finishActivity();
        PreciseTestActivity.finishActivity();
        SchoolActivity.finishActivity();
        StartTestActivity.finishActivity();
        WrongTopicActivity.finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus is registered in onStart and not released in onStop, so this screen keeps
        // receiving logout events while stopped until it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            // Unregister failures are printed and ignored so teardown finishes.
            SwMoudle.getInstance().unregister();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     */
    private void initRecyclerVeiw() {
        Utils.log("能执行到initRecyclerVeiw");
        Gson gson = new Gson();
        String student_info = SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO());
        Utils.log("student_info111:" + student_info);
        //判断缓存中是否有学生信息
        if("null".equals(student_info)||student_info==null||"".equals(student_info)){
            getChildListData();
            return;
        }else {
            titleRecyclerAdapter = new TitleMainNewRecyclerAdapter(this);
            StudentInfoBean.DataBean studentInfoBean = gson.fromJson(student_info, StudentInfoBean.DataBean.class);
            Utils.log("------学科权限：" + studentInfoBean.getSubject());
            if (studentInfoBean.getSubject() != null && studentInfoBean.getSubject() == 99) {
                Utils.log("------99学科权限：" + studentInfoBean.getSubject());
                rl_main_subject.setEnabled(true);
                // The saved subject position is restored only if the cached info belongs to the
                // stored child; for a different child it falls back to position 0.
                if (studentInfoBean.getStudentId().equals(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))) {
                    Utils.log("999->"+SharedPreUtil.getValue(Constants.INSTANCE.getSELECT_SUBJECT()));
                    // An empty saved value becomes "0"; the key is written only as String.valueOf
                    // of an int or cleared to empty, so this parse always gets digits. For example
                    // "2" selects position 2 and `subject` becomes whatever the adapter reports
                    // for it.
                    titleRecyclerAdapter.setSeleted(Integer.parseInt(SharedPreUtil.getValue(Constants.INSTANCE.getSELECT_SUBJECT()).length() == 0 ? "0" : SharedPreUtil.getValue(Constants.INSTANCE.getSELECT_SUBJECT())));
                } else {
                    titleRecyclerAdapter.setSeleted(0);
                }
                subject = titleRecyclerAdapter.getChooseSubject();
                tv_choose_subject.setText(subject);
                // Taps only record a pending choice; the subject dialog's confirm button applies
                // it.
                titleRecyclerAdapter.setOnItemCilckListener(new TitleMainNewRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String subjects) throws ClassNotFoundException {
                        linshiSubjectPosition = position;
                        linshiSubject = subjects;
                    }
                });
            } else if (studentInfoBean.getSubject() != null && studentInfoBean.getSubject() != 99) {
                rl_main_subject.setEnabled(false);
                Utils.log("------!=99学科权限：" + studentInfoBean.getSubject());
                titleRecyclerAdapter.setSeleted(0);
                Utils.log("------!=99学科：" + titleRecyclerAdapter.getChooseSubject());
                tv_choose_subject.setText(titleRecyclerAdapter.getChooseSubject());
                subject = titleRecyclerAdapter.getChooseSubject();
                setSubjectImage(subject);
            } else {
                rl_main_subject.setEnabled(false);
                Utils.log("------else学科权限：" + studentInfoBean.getSubject());
                titleRecyclerAdapter.setSeleted(0);
                Utils.log("------else学科：" + titleRecyclerAdapter.getChooseSubject());
                tv_choose_subject.setText(titleRecyclerAdapter.getChooseSubject());
                subject = titleRecyclerAdapter.getChooseSubject();
                setSubjectImage(subject);
            }
        }

    }

    /**
     * Fetches the stored child's bound books and upserts each into the local DbBean table,
     * converting numeric ids to strings; a non-zero code or empty data leaves the table unchanged,
     * and errors are only logged.
     */
    private void getChildBinDingBooks() {
        ProgressObserver.ObserverOnNextListener<ChildBindBookNewBean> o = new ProgressObserver.ObserverOnNextListener<ChildBindBookNewBean>() {
            @Override
            public void onNext(ChildBindBookNewBean childBindBookBean) {
                Utils.log("ChildBindBookNewBean:----------------Msg:" + childBindBookBean.getMsg());
                Utils.log("ChildBindBookNewBean:----------------Code:" + childBindBookBean.getCode());
                if (childBindBookBean.getCode() == 0) {
                    if (childBindBookBean.getData() != null && childBindBookBean.getData().size() > 0) {
                        List<ChildBindBookNewBean.DataBean> bindedbooks = childBindBookBean.getData();
                        Utils.log("获取到了孩子绑定的课本信息--------------------------------------------------------------------------------" + childBindBookBean.toString());
                        for (ChildBindBookNewBean.DataBean childBindBookBeanData : bindedbooks) {
                            Utils.log("getChildBooks---> " + childBindBookBeanData.getBookId());
                            Utils.log("getSubjectName---> " + childBindBookBeanData.getSubjectName());
                            MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(new DbBean(childBindBookBeanData.getBookImg(), childBindBookBeanData.getSubjectid() + "",
                                    childBindBookBeanData.getSubjectName(), childBindBookBeanData.getVersionName(), childBindBookBeanData.getVersionId() + "",
                                    childBindBookBeanData.getBookName(), childBindBookBeanData.getGradeid() + "", childBindBookBeanData.getCourseId() + "",
                                    childBindBookBeanData.getBookId() + "", childBindBookBeanData.getStages() + ""));
                        }
                    }
                }
            }

            @Override
            public void onErrot(Throwable t) {
                Utils.log("绑定的课本:::::::::::::" + t.getMessage());
            }
        };
        Utils.log("ChildId--->" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));

        // Uses the application as the ProgressObserver context rather than this activity.
        ApiMethods.getChildNewBooks(new ProgressObserver<ChildBindBookNewBean>(MyApplication.getApplication(), o), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
    }

    @OnClick({R.id.iv_back_main, R.id.rl_main_subject})
    public void onViewClicked(View view) {
        Utils.log("网络是否顺畅：" + Utils.checkConnectivity(this));
        switch (view.getId()) {

            case R.id.iv_back_main:
                finish();
                break;
            //学科选择
            case R.id.rl_main_subject:
                // Same token gate as the module buttons; only after the server accepts the token
                // is the subject dialog built.
                if (Utils.checkConnectivity(this)) {//网络顺畅验证token是否有效
                    if (SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() == 0 || SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_TOKEN()).length() == 0) {

                        Utils.showToast(this, "账号存在异常，请重新登录");
                        //清除登录信息
                        clearLogin();
                        //通知登录状态
                        EventBus.getDefault().postSticky(new LoginOutEvent());
                    } else {
                        Utils.log("当前学生token为：：：：：：：：：：：");
                        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener<BaseBean>() {
                            @Override
                            public void onNext(BaseBean bean) {
                                Utils.log("验证学生token::::" + (bean.getCode() == 0 ? "成功" : "失败"));
                                if (bean.getCode() == 0) {//access token有效
                                    Utils.log("验证token成功！");
                                    subjectDialog = new SubjectDialog(MainActivity.this, R.style.CustomDialog);

                                    subjectDialog.setCanceledOnTouchOutside(false);

                                    subjectDialog.setCancelable(true);
                                    // Inflated against maincontainer with attachToRoot false so
                                    // layout params resolve, then used as the dialog content
                                    // below.
                                    View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_subject, maincontainer, false);
                                    RecyclerView recyclerView = view.findViewById(R.id.rv_Subject);
                                    Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
                                    Button btn_sure = view.findViewById(R.id.btn_sure);
                                    // Three-column grid; it shows the adapter that the header
                                    // uses, so its click listener is the one set in
                                    // initRecyclerVeiw.
                                    recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
                                    recyclerView.setAdapter(titleRecyclerAdapter);
                                    // Each open resets the pending choice to the saved position,
                                    // so a cancelled choice does not carry over to the next open.
                                    linshiSubjectPosition = Integer.parseInt(SharedPreUtil.getValue(Constants.INSTANCE.getSELECT_SUBJECT()).length() == 0 ? "0" : SharedPreUtil.getValue(Constants.INSTANCE.getSELECT_SUBJECT()));
                                    titleRecyclerAdapter.setSeleted(linshiSubjectPosition);
                                    linshiSubject = titleRecyclerAdapter.getChooseSubject();
                                    btn_cancel.setOnClickListener(v -> {
                                        subjectDialog.dismiss();
                                    });
                                    btn_sure.setOnClickListener(v -> {
                                        // Confirm applies the pending subject and position from
                                        // the last item tap. With no tap they are the ones shown
                                        // as selected when the dialog opened.
                                        subject = linshiSubject;
                                        Utils.log("------学科权限：" + subject);
                                        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
                                        Utils.log("----titleRecyclerAdapter---onItemClick---MyApplication:" + list.toString());
                                        // Persists the confirmed position; initRecyclerVeiw and
                                        // the next dialog open read it back.
                                        SharedPreUtil.setValue(Constants.INSTANCE.getSELECT_SUBJECT(), String.valueOf(linshiSubjectPosition));
                                        if (subjectDialog != null && subjectDialog.isShowing()) {
                                            subjectDialog.dismiss();
                                        }
                                        tv_choose_subject.setText(subject);
                                    });

                                    // Content is set before show, and the window size dp_780 by
                                    // dp_405 is written after show.
                                    subjectDialog.setContentView(view);
                                    subjectDialog.show();
                                    WindowManager.LayoutParams attributes = subjectDialog.getWindow().getAttributes();
                                    //设置dialog的宽高
                                    attributes.width = (int) getResources().getDimension(R.dimen.dp_780);
                                    attributes.height = (int) getResources().getDimension(R.dimen.dp_405);
                                    subjectDialog.getWindow().setAttributes(attributes);
                                } else {
                                    Utils.log("token无效");
                                    Utils.showToast(MainActivity.this, "账号已在别处登录，如不是本人操作，请尽快修改密码。");
                                    clearLogin();
                                    EventBus.getDefault().postSticky(new LoginOutEvent());
                                }
                            }

                            @Override
                            public void onErrot(Throwable t) {

                            }
                        };
                        ApiMethods.getVerificationToken(new ProgressObserver<BaseBean>(this, o));
                    }
                } else {
                    Utils.showToast(this, "请连接网络");
                }
                break;
        }
    }

    /**
     * Only updates the label text; a null subject shows the 学科选择 placeholder.
     */
    private void setSubjectImage(String subject) {
        if (subject != null) {
            tv_choose_subject.setText(subject);
        } else {
            tv_choose_subject.setText("学科选择");
        }
    }

    /**
     * Registering here means a sticky LoginOutEvent posted earlier is delivered at once. Each
     * start also re-checks the token when a child id and token exist: success reports online
     * status, any other code logs out, and network errors are ignored.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (Utils.checkConnectivity(this)) {//网络顺畅验证token是否有效
            if (SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() != 0 && SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_TOKEN()).length() != 0) {
                Utils.log("当前学生token为：：：：：：：：：：：");
                Observer<BaseBean> o = new Observer<BaseBean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        Utils.log("验证学生token::::" + (baseBean.getCode() == 0 ? "成功" : "失败"));
                        if (baseBean.getCode() == 0) {//access token有效
                            Utils.log("验证token成功！");
                            Utils.setOnline("1", "100000");
                        } else {
                            Utils.log("token无效");
                            Utils.showToast(MainActivity.this, "账号已在别处登录，如不是本人操作，请尽快修改密码。");
                            clearLogin();
                            EventBus.getDefault().postSticky(new LoginOutEvent());
                        }
                    }
                };
                ApiMethods.getVerificationToken(o);
            }
        } else {
            Utils.showToast(this, "请连接网络");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * @Description: 清除登录数据
     */
    private void clearLogin() {
        SharedPreUtil.setValue(Constants.INSTANCE.getLOGIN_Phone(), "");
        SharedPreUtil.setValue(Constants.INSTANCE.getACT_PHONE(), "");
        SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(), "");
        SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_INFO(), "");
        SharedPreUtil.setValue(UserLoginControlNew.SAVE_USERINFO, "");
        SharedPreUtil.setValue(Constants.INSTANCE.getSELECT_SUBJECT(), "");
        MyApplication.getDaoSession().getDbBeanDao().deleteAll();
        try {
            // Failures here are swallowed so clearing always completes.
            SwMoudle.getInstance().unregister();
        }catch (Exception e){

        }
    }

    /**
     * Runs on the main thread; it acts only when the login phone is empty. After an 800 ms delay
     * it shows a login dialog that cannot be cancelled, fetches the child list once a phone has
     * been stored, and broadcasts an empty child id on the child action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Loginout(LoginOutEvent event) {
        Utils.log("ddddddddddddddddddddddddddd");
        if (SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()).length() == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoginDialog loginNewDialog = new LoginDialog(MainActivity.this, R.style.CustomDialog);
                    loginNewDialog.show();
                    loginNewDialog.setCanceledOnTouchOutside(false);
                    loginNewDialog.setCancelable(false);
                    loginNewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Utils.log("loginNewDialog消失-------------");
                            if (SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()).length() != 0) {
                                getChildListData();
                            }
                        }
                    });
                    try {
                        //告知悬浮窗关闭登录
                        Intent intent = new Intent(Constants.INSTANCE.getCOM_AISTUDYROOM_CHILD());
                        intent.putExtra("childId", "");
                        sendBroadcast(intent);
                    }catch (Exception e){

                    }
                }
            }, 800);
        }

    }
}
