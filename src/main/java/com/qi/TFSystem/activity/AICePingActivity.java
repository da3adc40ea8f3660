/*
 * Runs the AI assessment screen, swapping a selection fragment and a test fragment inside one
 * container. When SelectFragment reports a chosen type through onStartCpClick, a saved record may
 * be looked up on the server first, and the test fragment then receives arguments describing the
 * session. For types 4 to 6 with no saved paper, a city picker is shown, and its selection opens
 * the test. An EventBus event switches back to the selection view. Photos come back from a camera
 * activity and are passed into the test fragment. A static weak reference lets other code finish
 * the current instance.
 */
package com.qi.TFSystem.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.bean.CpGuidBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.fragment_ceping.CpTestFragment;
import com.qi.TFSystem.fragment_ceping.SelectFragment;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.registercommon.UserDataControl;
import com.qi.TFSystem.utils.DialogUtils;
import com.qi.TFSystem.utils.FragmentUtils;
import com.qi.TFSystem.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AICePingActivity extends BaseActivity implements SelectFragment.OnStartCPClickListener {

    @BindView(R.id.fl_content_ceping)
    FrameLayout flContentCeping;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.iv_back_ceping)
    ImageView ivBackCeping;
    @BindView(R.id.rl_Back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    private final String TAG_SELECT = "select";
    private final String TAG_CP = "cp";
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private SelectFragment selectFragment;
    private CpTestFragment cpTestFragment;
    private String subject;
    private String subjectId;
    /**
     * "0" means there is no saved paper record. It is reset to "0" whenever the server returns no
     * data, and the city-picker callback forwards it as is.
     */
    private String saveSjGuid = "0";
    /**
     * Guid of saved progress for types 1 and 2. "0" is sent when the test starts fresh.
     */
    private String saveGuid = "0";
    /**
     * Kept from the last onStartCpClick so the city-picker callback, which runs later, can build
     * the same arguments.
     */
    private String cepingType;
    private UserDataControl userDataControl;
    private OnStartListener onStartListener;
    private OnCloseListener onCloseListener;

    @Override
    protected void onResume() {
        Utils.setActionId("100016", "");
        super.onResume();
    }

    /**
     * 开始点击接口回调到外面
     */
    public interface OnStartListener {
        void onStart(String type, String id);
    }

    public void setOnStartListener(OnStartListener startListener) {
        this.onStartListener = startListener;
    }

    public interface OnCloseListener {
        void onClose();
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }


    //定义一个弱引用
    public static WeakReference<AICePingActivity> aiCePingActivityWeakReference;
    private String picurl;
    private String PATH;
    private static final int PERMISSIONS_REQUEST_CAMERA = 454;
    private static final int PERMISSIONS_REQUEST_WRITE_STORAGE = 455;
    private CityPickerView cityPickerView;
    private Window window;


    public static void finishActivity() {
        // Does nothing when no instance was ever created or the last one has been collected.
        if (aiCePingActivityWeakReference != null && aiCePingActivityWeakReference.get() != null) {
            aiCePingActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aiznceping);
        ButterKnife.bind(this);
        userDataControl = new UserDataControl();
        tvTitle.setText(Html.fromHtml("<font color='#020304'>AI</font><font color='#0A73F4'>智能测评</font>"));

        aiCePingActivityWeakReference = new WeakReference<>(this);
        // The guard avoids registering twice; onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        subject = getIntent().getStringExtra("subject");
        // The subject ID comes from the subject name in the launching intent and is sent with
        // every server request below.
        subjectId = userDataControl.getSubjectId(subject);

        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager still holds the old fragments
        // under these tags. They are reused here, and new ones are made only when no fragment
        // carries the tag.
        selectFragment = (SelectFragment) fragmentManager.findFragmentByTag(TAG_SELECT);
        if (selectFragment == null) {
            selectFragment = new SelectFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subject", subject);
            selectFragment.setArguments(bundle);
        }
        cpTestFragment = (CpTestFragment) fragmentManager.findFragmentByTag(TAG_CP);
        if (cpTestFragment == null) {
            cpTestFragment = new CpTestFragment();
        }
        // Set on every create, because a reused SelectFragment would otherwise keep a listener
        // that points at the previous activity instance.
        selectFragment.setOnStartCPClickListener(this);

        // Adding only when not already added stops a recreated activity from putting a second copy
        // into the container.
        if (!selectFragment.isAdded()) {
            FragmentUtils.addFragment(fragmentManager, selectFragment, R.id.fl_content_ceping, TAG_SELECT);
            FragmentUtils.showFragment(fragmentManager, selectFragment);
        }
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择试卷地区")
                .titleTextSize(19)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#0A73F4")
                .confirmText("确认")
                .confirmTextSize(18)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(18)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .showBackground(true)
                .visibleItemsCount(10)
                .province("广东省")
                .city("深圳市")
                .district("南山区")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineColor("#03a9f4")
                .setLineHeigh(3)
                .setShowGAT(true)
                .build();

        cityPickerView = new CityPickerView();
        cityPickerView.setConfig(cityConfig);
        cityPickerView.init(this);
        //监听选择点
        cityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                // The chosen province, city and district are not read. Picking any region only
                // opens the paper test with the stored type and saveSjGuid, which is "0" on this
                // path because the picker is shown only after the server returned no saved paper.
                super.onSelected(province, city, district);
                Bundle bundle = new Bundle();
                bundle.putString("cepingtype", cepingType);
                bundle.putString("moduleid", "2");
                bundle.putString("subject", subject);
                bundle.putString("saveSjGuid", saveSjGuid);
                cpTestFragment.setArguments(bundle);
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, cpTestFragment, R.id.fl_content_ceping, TAG_CP);
                FragmentUtils.showFragment(fragmentManager, cpTestFragment);
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both request codes open the same camera screen, once storage is held too. Only the
        // first entry of grantResults is checked, and an empty result counts as denied.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA:
            case PERMISSIONS_REQUEST_WRITE_STORAGE:
                // The permission in the first entry must be granted. If storage is still missing,
                // it is requested with the second code, and that result returns here for the same
                // check before the camera activity opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_WRITE_STORAGE);
                        break;
                    }

                    Intent intent = new Intent(AICePingActivity.this, TakePhotePhoneActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent,101);
                } else {
                    Toast.makeText(this, "请开启权限", Toast.LENGTH_SHORT).show();
                }
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 102 is acted on, whatever the request code. A picture URL that is
        // present is loaded into the test fragment.
        if (resultCode == 102) {


            Bundle bundle = data.getExtras();
            if (bundle != null) {
                picurl = bundle.getString("picurl");
                Utils.log("picurl---" + picurl);
                if (picurl != null && cpTestFragment != null) {
                    cpTestFragment.loadUrl(picurl);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        // Runs on the main thread, so the fragment transactions in showSelect are safe to start
        // here. Other actions are ignored.
        if (idBean.getAction().equals("show_select_test")) {
            showSelect();
        }
    }

    @OnClick(R.id.rl_Back)
    public void onViewClicked() {
        Utils.log("点击了退出");
        // When the test fragment is hidden or missing, or the selection is also showing, killAll
        // is called. When the test fragment alone is showing, the close listener is notified if
        // one is set, and otherwise nothing happens.
        if (cpTestFragment == null || cpTestFragment.isHidden()) {
            Utils.log("cpTestFragment不显示");
            killAll();
        } else {
            Utils.log("cpTestFragment显示");
            if (!selectFragment.isHidden()) {
                killAll();
            } else {
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
            }
        }
    }

    private void showSelect() {
        // Puts back the container background that the direct-start branch of onStartCpClick
        // clears.
        flContentCeping.setBackgroundResource(R.drawable.cp_shape_bg);
        hideAllFragment(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, selectFragment, R.id.fl_content_ceping, TAG_SELECT);
        FragmentUtils.showFragment(fragmentManager, selectFragment);
    }

    @Override
    public void onStartCpClick(String cptype) {
        // Every branch shares this bundle. The async callbacks below add saveSjGuid or saveGuid to
        // it later, before it becomes the test fragment's arguments.
        cepingType = cptype;
        Bundle bundle = new Bundle();
        bundle.putString("cepingtype", cptype);
        bundle.putString("moduleid", "2");
        bundle.putString("subject", subject);
        // Types 4, 5 and 6 are paper tests. The server is asked for a saved paper guid. If it
        // returns one, the test opens with it. If not, saveSjGuid becomes "0" and the city picker
        // chooses the paper region.
        if (cptype.equals("4") || cptype.equals("5") || cptype.equals("6")) {//跳转试卷测评
            ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<CpGuidBean>() {
                @Override
                public void onNext(CpGuidBean cpGuidBean) {
                    if (cpGuidBean.getData() != null) {
                        saveSjGuid = cpGuidBean.getData();
                        bundle.putString("saveSjGuid", saveSjGuid);
                        cpTestFragment.setArguments(bundle);
                        hideAllFragment(fragmentManager);
                        FragmentUtils.addFragment(fragmentManager, cpTestFragment, R.id.fl_content_ceping, TAG_CP);
                        FragmentUtils.showFragment(fragmentManager, cpTestFragment);
                    } else {
                        saveSjGuid = "0";
                        if (cityPickerView != null) {
                            cityPickerView.showCityPicker();
                        }
                    }
                }

                @Override
                public void onErrot(Throwable t) {
                }
            };
            ApiMethods.getCePingShiJuanGuid(new ProgressObserver<CpGuidBean>(this, observerOnNextListener), cptype, subjectId);
        } else if (cptype.equals("1") || cptype.equals("2")) {
            //跳转普通测评
            //先判断保存的数据有没有若有则自动把动态模块(保存的判断)
            ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<CpGuidBean>() {
                @Override
                public void onNext(CpGuidBean cpGuidBean) {
                    // Non-null data means saved progress exists. The user can continue with that
                    // guid or restart, and restarting first deletes the saved progress on the
                    // server.
                    if (cpGuidBean.getData() != null) {
                        //有历史
                        saveGuid = cpGuidBean.getData();
                        DialogUtils.showSaveDialog(AICePingActivity.this, "是否继续测评?", "去测评", "重新测评", new DialogUtils.DialogDiyClick() {
                            @Override
                            public void sureClick(Dialog dialog, View v) {
                                dialog.dismiss();
                                bundle.putString("saveGuid", saveGuid);
                                cpTestFragment.setArguments(bundle);
                                hideAllFragment(fragmentManager);
                                FragmentUtils.addFragment(fragmentManager, cpTestFragment, R.id.fl_content_ceping, TAG_CP);
                                FragmentUtils.showFragment(fragmentManager, cpTestFragment);
                            }

                            @Override
                            public void cancelClick(Dialog dialog, View v) {
                                //删除保存
                                ApiMethods.delectCePingSaveGuid(new Observer<CpGuidBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(CpGuidBean cpGuidBean) {
                                        // A code of 0 means the delete succeeded, and the test
                                        // starts fresh with saveGuid "0". Any other code, or an
                                        // error, shows a toast and leaves the dialog open so the
                                        // user can choose again.
                                        if (cpGuidBean.getCode() == 0) {
                                            dialog.dismiss();
                                            saveGuid = "0";
                                            bundle.putString("saveGuid", saveGuid);
                                            cpTestFragment.setArguments(bundle);
                                            hideAllFragment(fragmentManager);
                                            FragmentUtils.addFragment(fragmentManager, cpTestFragment, R.id.fl_content_ceping, TAG_CP);
                                            FragmentUtils.showFragment(fragmentManager, cpTestFragment);
                                        } else {
                                            Toast.makeText(AICePingActivity.this, "操作失败,请重试", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(AICePingActivity.this, "操作失败,请重试", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                }, cptype, subjectId);
                            }
                        });
                    } else {
                        saveGuid = "0";
                        Utils.log("直接进入测评页面");
                        bundle.putString("saveGuid", saveGuid);
                        cpTestFragment.setArguments(bundle);
                        hideAllFragment(fragmentManager);
                        FragmentUtils.addFragment(fragmentManager, cpTestFragment, R.id.fl_content_ceping, TAG_CP);
                        FragmentUtils.showFragment(fragmentManager, cpTestFragment);
                    }
                }

                @Override
                public void onErrot(Throwable t) {

                }
            };
            ApiMethods.getCePingSaveGuid(new ProgressObserver<CpGuidBean>(this, observerOnNextListener), cptype, subjectId);

        } else {
            //跳转普通测评
            flContentCeping.setBackgroundResource(0);
            cpTestFragment.setArguments(bundle);
            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, cpTestFragment, R.id.fl_content_ceping, TAG_CP);
            FragmentUtils.showFragment(fragmentManager, cpTestFragment);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same decision as the back button handler: if the selection is visible, or the
        // test is not, killAll is called. Otherwise only the close listener decides what happens.
        if (cpTestFragment == null || cpTestFragment.isHidden()) {
            Utils.log("cpTestFragment不显示");
            killAll();
        } else {
            Utils.log("cpTestFragment显示");
            if (!selectFragment.isHidden()) {
                killAll();
            } else {
                if (onCloseListener != null) {
                    onCloseListener.onClose();
                }
            }
        }
    }

    /**
     * 隐藏所有Fragment
     *
     * @param fragmentManager
     */
    private void hideAllFragment(FragmentManager fragmentManager) {
        // Both fragments must be non-null; onCreate assigns them. Only fragments still visible are
        // hidden, so one commit hides both or neither.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!cpTestFragment.isHidden()) {
            transaction.hide(cpTestFragment);
        }
        if (!selectFragment.isHidden()) {
            transaction.hide(selectFragment);
        }
        // Allowing state loss lets this run from network and dialog callbacks that may arrive
        // after the activity state is saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }
}
