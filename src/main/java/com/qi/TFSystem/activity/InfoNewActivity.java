/*
 * Shows the current student's profile and bound textbooks, and lets the parent switch child,
 * change the password or log out. onCreate sends the user back to MainActivity when no phone or
 * student info is stored. Otherwise initView builds a grid of books and initUserData fills the
 * profile, then calls getChildBooks, which saves each returned book in the local database and
 * passes the list to the adapter. The preference store holds the shared state: child id, student
 * info and token. Switching goes getChildListData, showChildDialog, a pick that may store a new
 * child id, then getChildData on dismissal, which stores the info and redraws.
 */
package com.qi.TFSystem.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.UserBookRecyclerNewAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.ChildBindBookNewBean;
import com.qi.TFSystem.bean.ChildListNewBean;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LoginOutEvent;
import com.qi.TFSystem.bean.StudentInfoBean;
import com.qi.TFSystem.bean.TokenBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.registercommon.ChildeControl;
import com.qi.TFSystem.registercommon.UserDataControl;
import com.qi.TFSystem.registercommon.UserLoginControlNew;
import com.qi.TFSystem.utils.QServiceCfg;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.ChildListDialog;
import com.qi.TFSystem.widget.MotifyPassword;
import com.qi.agora.api.example.SwMoudle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus in onCreate and unregisters in onDestroy, so the onUpdateState events
 * reach it only while it is alive.
 */
public class InfoNewActivity extends BaseActivity {
  @BindView(R.id.tv_phone) TextView tv_phone;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_StudentId) TextView tvStudentId;
  @BindView(R.id.tv_Address) TextView tvAddress;
  @BindView(R.id.tv_UserType) TextView tvUserType;
  @BindView(R.id.tv_ClassHour) TextView tvClassHour;
  @BindView(R.id.tv_MainTitle) TextView tvMainTitle;
  @BindView(R.id.layout_ClassHour) LinearLayout layoutClassHour;
  @BindView(R.id.tv_quitlogin) TextView tv_quitlogin;
  @BindView(R.id.iv_head) ImageView ivHead;
  @BindView(R.id.tv_change) TextView tvChange;
  @BindView(R.id.tv_grade) TextView tvGrade;
  @BindView(R.id.tv_sex) TextView tvSex;
  @BindView(R.id.tv_motifypwd) TextView tv_motifypwd;
  @BindView(R.id.tv_mytime) TextView tv_mytime;
  @BindView(R.id.rv_userbook) RecyclerView rvUserbook;
  @BindView(R.id.tv_mysubject) TextView tv_mysubject;
  private QServiceCfg qServiceCfg;
  private String moduleid;
  private String subject;
  /**
   * Grade names in display order; initUserData picks one by index, derived from the numeric grade
   * id.
   */
  private List<String> mGradeList = new ArrayList<>(
      Arrays.asList("小学一年级", "小学二年级", "小学三年级", "小学四年级", "小学五年级", "小学六年级", "初中六年级", "初中七年级", "初中八年级", "初中九年级", "高一", "高二", "高三"));
  private List<String> mGradeIdList = new ArrayList<>(
      Arrays.asList("1", "2", "3", "4", "5", "6", "60", "7", "8", "9", "10", "11", "12"));
  /**
   * Account type names indexed directly by the type value, so type 0 to 4 maps to the five entries
   * in order.
   */
  private List<String> mUserList =
      new ArrayList<>(Arrays.asList("试用账号", "课时账号", "包月账号", "包年账号", "包季账号"));
  /**
   * Subject names, where subject value n maps to index n - 1; value 99 is handled separately as
   * all subjects.
   */
  private List<String> sDatas = new ArrayList<>(
      Arrays.asList("数学", "英语",
          "语文",
          "物理", "化学", "生物", "政治", "历史", "地理", "科学"));
  /**
   * Grade id as text, taken from the student data; it becomes "null" when the grade is null and is
   * passed to the adapter with every book update.
   */
  private String mGradeId;
  private Handler handler;
  /**
   * Last book list from the server; it may be null and is handed to the adapter as is.
   */
  private List<ChildBindBookNewBean.DataBean> bookBeans;
  private UserBookRecyclerNewAdapter userBookRecyclerAdapter;
  private Gson gson;
  private WeakReference<InfoNewActivity> infoNewActivityWeakReference;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info_new);
    ButterKnife.bind(this);
    infoNewActivityWeakReference = new WeakReference<>(this);
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // Both checks must pass before initView, because initUserData reads the stored student data
    // and would have nothing to show.
    if (SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()).length() == 0) {
      Utils.log("没有手机号-------------");
      startActivity(new Intent(this, MainActivity.class));
      finish();
    } else {
      String student_info = SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO());
      Utils.log("student_info:" + student_info);
      if ("".equals(student_info)) {
        Utils.log("有手机号没选孩子直接显示主页-------------");
        startActivity(new Intent(this, MainActivity.class));
        finish();
      } else {
        // moduleid is passed on to BindingBookActivity on every book click; subject is stored but
        // not read again here.
        moduleid = getIntent().getStringExtra("moduleid");
        subject = getIntent().getStringExtra("subject");
        initView();
      }
    }
  }

  private void initView() {
    tvMainTitle.setText(Html.fromHtml("<font color='#020304'>我的</font>"
        + "<font color='#0A73F4'>信息</font>"));
    gson = new Gson();
    handler = new Handler();
    userBookRecyclerAdapter = new UserBookRecyclerNewAdapter(InfoNewActivity.this);
    // Four books per row here; the "show_info_main" event rebuilds the grid with three.
    rvUserbook.setLayoutManager(new GridLayoutManager(InfoNewActivity.this, 4));
    rvUserbook.setAdapter(userBookRecyclerAdapter);
    userBookRecyclerAdapter.setOnItemCilckListener(new UserBookRecyclerNewAdapter.OnItemClickListener(){
      @Override public void onItemClick(String view) throws ClassNotFoundException {
        Intent intent = new Intent(InfoNewActivity.this, BindingBookActivity.class);
        intent.putExtra("subject",view);
        intent.putExtra("moduleid",moduleid);
        // Request code 33333 is matched in onActivityResult to reload the books after binding.
        startActivityForResult(intent,33333);
      }
    });
    initUserData();
  }

  /**
   * Runs on the main thread because both branches touch views.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onUpdateState(EventQuestionBean idBean) {
    String action = idBean.getAction();
    Utils.log("收到消息::" + action);
    // Sent after a book binding changes, so only the book list is refetched.
    if (action.equals("bind_book_flush")) {
      getChildBooks();
    } else if (action.equals("show_info_main")) {
      // A fresh adapter replaces the old one, so the old click listener and data are dropped;
      // unlike initView's listener, this one blocks the binding screen until a child id is stored.
      userBookRecyclerAdapter = new UserBookRecyclerNewAdapter(InfoNewActivity.this);
      rvUserbook.setLayoutManager(new GridLayoutManager(InfoNewActivity.this, 3));
      rvUserbook.setAdapter(userBookRecyclerAdapter);
      userBookRecyclerAdapter.setOnItemCilckListener(new UserBookRecyclerNewAdapter.OnItemClickListener(){
        @Override public void onItemClick(String view) throws ClassNotFoundException {
          String value1 = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
          if (value1.equals("")){
            Utils.showToast(InfoNewActivity.this,"请先添加孩子!");
          }else {
            Intent intent = new Intent(InfoNewActivity.this, BindingBookActivity.class);
            intent.putExtra("subject", view);
            intent.putExtra("moduleid", moduleid);
            startActivityForResult(intent, 33333);
          }

        }
      });
      initUserData();
      // initUserData already calls getChildBooks, so with a child id the books are requested
      // twice.
      String value = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
      if (!value.equals("")){
      //获取绑定的课本
        getChildBooks();
      }


    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK return from the binding screen reloads; a cancelled one leaves the list as
    // it is.
    if (requestCode == 33333 && resultCode == RESULT_OK) {
      Utils.log("onActivityResult--------->获取到返回的数据getChildBooks()");
      getChildBooks();
    }
  }

  /**
   * Fills every profile view from UserDataControl's data, then fetches the books; it runs at
   * start, on "show_info_main" and after each successful getChildData.
   */
  private void initUserData() {
    UserDataControl userDataControl = new UserDataControl();
    StudentInfoBean.DataBean dataBean = userDataControl.getUserData();
    mGradeId = dataBean.getGrade() + "";
    // Stores the grade id under "ChildGradeid" for other screens to read.
    SharedPreUtil.setValue("ChildGradeid", mGradeId);
    Utils.log("年纪ID：--------------》" + mGradeId);
    tvName.setText(dataBean.getStudentName());
    // Any gender other than the two exact strings leaves the sex text and head image unchanged.
    if (dataBean.getGender().equals("男")) {
      tvSex.setText("男");
      ivHead.setBackgroundResource(R.drawable.img_child_man);
    } else if (dataBean.getGender().equals("女")) {
      tvSex.setText("女");
      ivHead.setBackgroundResource(R.drawable.img_child_girl);
    }
    tv_phone.setText(dataBean.getPhone());
    // Subject 99 means all subjects; a null subject shows a placeholder. The null test comes
    // first, so the unboxing in the last branch never meets null.
    if (dataBean.getSubject() != null && dataBean.getSubject() == 99) {
      tv_mysubject.setText("全科");
    } else if (dataBean.getSubject() == null) {
      tv_mysubject.setText("暂无科目");
    } else {
      tv_mysubject.setText(sDatas.get(dataBean.getSubject() - 1));
    }
    // An all-grade account overrides the stored grade id.
    if (userDataControl.isallgrade()) {
      tvGrade.setText("全年级");
    } else if (mGradeId.equals("60")) {
      tvGrade.setText("初中六年级");
    } else if (!"null".equals(mGradeId)) {
      // From id 7 upward the index equals the id, because the extra id-60 entry shifts the later
      // grades by one. For example id 7 gives index 7, the seventh-grade entry, while id 3 gives
      // index 2, the third entry.
      if (Integer.parseInt(mGradeId) >= 7) {
        tvGrade.setText(mGradeList.get(Integer.parseInt(mGradeId)));
      } else {
        tvGrade.setText(mGradeList.get(Integer.parseInt(mGradeId) - 1));
      }
    } else {
      tvGrade.setText("暂无班级");
    }
    tv_mytime.setText(dataBean.getEndTime());
    tvStudentId.setText(dataBean.getStudentId());
    tvAddress.setText(dataBean.getAddress());
    // A null type hides the class-hour row; otherwise the row is shown only for type 0 or 1, and
    // the type also names the account.
    if (dataBean.getType() == null) {
      layoutClassHour.setVisibility(View.GONE);
    } else {
      layoutClassHour.setVisibility((
          dataBean.getType() == 0 || dataBean.getType() == 1) ? View.VISIBLE : View.GONE);
      tvUserType.setText(mUserList.get(dataBean.getType()));
    }
    tvClassHour.setText(dataBean.getSurplusDay() + "");
    //获取绑定的课本
    getChildBooks();
  }



  /**
   * 获取孩子绑定的课本
   */
  private void getChildBooks() {
    // The callback only handles code 0; other codes and errors just log and leave the list and
    // database as they were.
    ProgressObserver.ObserverOnNextListener<ChildBindBookNewBean> onNextListener = new ProgressObserver.ObserverOnNextListener<ChildBindBookNewBean>() {
      @Override public void onNext(ChildBindBookNewBean response) {
        Utils.log("ChildBindBookNewBean:----------------Msg:" + response.getMsg());
        Utils.log("ChildBindBookNewBean:----------------Code:" + response.getCode());
        if (response.getCode() == 0) {
          // An empty or null answer empties the list, so the adapter shows no book of another child.
          bookBeans = response.getData();
          if (response.getData() != null && response.getData().size() > 0) {
            for (ChildBindBookNewBean.DataBean dataBean : bookBeans) {
              Utils.log("getChildBooks---> " + dataBean.getBookId());
              Utils.log("getSubjectName---> " + dataBean.getSubjectName());
              // insertOrReplace keeps one database row per key, so refetching the same books does
              // not duplicate them.
              MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(
                  new DbBean(dataBean.getBookImg(),dataBean.getSubjectid() + "",dataBean.getSubjectName(),dataBean.getVersionName(),dataBean.getVersionId() + "",dataBean.getBookName(),dataBean.getGradeid() + "",dataBean.getCourseId() + "",dataBean.getBookId() + "" ,dataBean.getStages() + ""));
            }
          }
          // Scroll state 0 is idle. Updating the adapter while the RecyclerView scrolls or lays
          // out can throw, so the update is skipped then; the next fetch fills the list instead.
          if (InfoNewActivity.this.rvUserbook.getScrollState() == 0 && !InfoNewActivity.this.rvUserbook.isComputingLayout())
          {
            userBookRecyclerAdapter.upDateBindBook(bookBeans,mGradeId);
          }
        }
      }

      @Override public void onErrot(Throwable e) {
        Utils.log("绑定的课本:::::::::::::" + e.getMessage());
      }
    };
    // The stored child id is sent as is, even when empty.
    String value = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
    Utils.log("ChildId--->" + value);
    // The application context is passed in, not this activity, so this observer holds no reference
    // to the screen.
    ApiMethods.getChildNewBooks(new ProgressObserver<ChildBindBookNewBean>(
        MyApplication.getApplication(), onNextListener),
        value);
  }

  /**
   * 获取孩子列表信息
   */
  private void getChildListData() {
    // Fetches the children of the logged-in phone number; on success the callback opens the child
    // picker, and failures are only logged.
    ChildeControl childeControl = new ChildeControl(this);
    Utils.log("手机号：" + SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
    childeControl.getChildListData(SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
    childeControl.setChildDataCallBack(new ChildeControl.ChildDataCallBack() {
      @Override public void Success(List<ChildListNewBean.DataBean> beanList) {
        Utils.log("-------------学生数量：" + beanList.size());
        showChildDialog();
      }

      @Override public void erron(String msg) {
        Utils.log("-------------执行回调失败：" + msg);
      }
    });
  }

  /**
   * 显示孩子对话框
   */
  private void showChildDialog() {
    // The picker sits at the top and cannot be closed by back or an outside touch, so it closes
    // only when dismiss() is called, for example after a pick.
    final ChildListDialog childListDialog =
        new ChildListDialog(InfoNewActivity.this, R.style.CustomDialog);
    childListDialog.getWindow().setGravity(Gravity.TOP);
    childListDialog.show();
    childListDialog.setCanceledOnTouchOutside(false);
    childListDialog.setCancelable(false);
    // Every dismissal reloads the current child's info from the server, which then stores it and
    // redraws the profile.
    childListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override public void onDismiss(DialogInterface dialogInterface) {
        getChildData();
      }
    });
    childListDialog.setDialogOnclickCallBack(new ChildListDialog.dialogOnclickCallBack() {
      // Childid is the id of the child chosen in the dialog.
      @Override public void onClick(String Childid) {
        String value1 = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
        // Local books are cleared and the child id is switched when a different child, or the
        // first one, was picked. Picking the stored child leaves it unchanged.
        if (!Childid.equals(value1)) {
          // Books stored for the previous child are removed before the new child's books are
          // fetched and saved.
          Utils.log("删除所有绑定课本............");
          MyApplication.getDaoSession().getDbBeanDao().deleteAll();
          SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(),Childid);
          getChildBooks();
        }else {
          Utils.log("条件不通过所有绑定课本............");
        }
        childListDialog.dismiss();
        // After dismissal a new token is requested; only a code 0 answer stores it, and failures
        // are ignored.
        ProgressObserver.ObserverOnNextListener<TokenBean> onNextListener =
            new ProgressObserver.ObserverOnNextListener<TokenBean>() {
              @Override public void onNext(TokenBean response) {
                if (response.getCode() == 0) {
                  SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_TOKEN(), response.getData());
                }
              }

              @Override public void onErrot(Throwable e) {
              }
            };
        ApiMethods.getToken(
            new ProgressObserver<TokenBean>(InfoNewActivity.this, onNextListener));
        Utils.setOnline("1","100000");
        // The selected subject resets to "0" after each pick, even if the same child was picked
        // again.
        SharedPreUtil.setValue(Constants.INSTANCE.getSELECT_SUBJECT(),"0");
        try {
          // Any exception from the restart is caught and dropped, so the dialog flow still
          // finishes.
          SwMoudle.getInstance().restart(Childid);
        }catch (Exception e){

        }
      }
    });
  }

  /**
   * 获取孩子当前信息
   */
  private void getChildData() {
    // Requests the info of the child whose id is stored now; it runs from onResume and after the
    // picker closes.
    ProgressObserver.ObserverOnNextListener<StudentInfoBean> onNextListener =
        new ProgressObserver.ObserverOnNextListener<StudentInfoBean>() {
          @Override public void onNext(StudentInfoBean response) {
            // A refused request (no such child) carries no data and leaves the stored info.
            if (response.getData() == null) return;
            Gson gson = new Gson();
            // The info is stored as JSON before initUserData runs, so the redraw comes after the
            // new info is saved.
            SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_INFO(),
                gson.toJson(response.getData()));
            initUserData();
            // Phone, name and gender are also stored under their own keys for other screens.
            SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(),
                "Phone" + response.getData().getPhone());
            SharedPreUtil.setValue("ChildName", response.getData().getStudentName());
            SharedPreUtil.setValue("ChildSex", response.getData().getGender());
          }

          @Override public void onErrot(Throwable e) {
          }
        };
    ApiMethods.getChildinfoNew(
        new ProgressObserver<StudentInfoBean>(InfoNewActivity.this, onNextListener),SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
  }

  /**
   * One handler for the back, change-child, points, change-password and logout views, chosen by
   * view id.
   */
  @OnClick({ R.id.rl_Back, R.id.tv_change,  R.id.iv_Jifen, R.id.tv_motifypwd, R.id.tv_quitlogin })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_Back:
        finish();
        break;
      case R.id.tv_change:
        // The change-child button calls Utils.setOnline("0", "100001") before the child list is
        // fetched; a pick later calls it with "1" and "100000".
        Utils.setOnline("0","100001");
        getChildListData();
        break;
      case R.id.iv_Jifen://积分
        startActivity(new Intent(InfoNewActivity.this,JifenActivity.class));
        break;
      case R.id.tv_motifypwd://修改密码
        Utils.log("tv_motifypwd-------------");
        // On success the password screen posts a sticky LoginOutEvent, so a subscriber that
        // registers later still gets it, shows the server message and closes this screen.
        final MotifyPassword motifyPassword =
            new MotifyPassword(InfoNewActivity.this, R.style.CustomMyDialog);
        motifyPassword.show();
        motifyPassword.setUpdatePasswordDialogCallBack(
            new MotifyPassword.updatePasswordDialogCallBack() {
              @Override public void succ(String data) {
                EventBus.getDefault().postSticky(new LoginOutEvent());
                Utils.showToast(InfoNewActivity.this, data + "，请重新登录");
                finish();
              }
            });
        break;
      case R.id.tv_quitlogin://退出登录
        // Login data is cleared through the control class, which gets this activity's Handler,
        // before the logout event is posted and the screen closes.
        new UserLoginControlNew(handler, this).clearLogin();
        EventBus.getDefault().postSticky(new LoginOutEvent());
        finish();
        break;
    }
  }

  /**
   * Each return to this screen refetches the child's info and books, including the first show
   * after onCreate.
   */
  @Override protected void onResume() {
    super.onResume();
    getChildData();
    getChildBooks();
  }

  /**
   * Unregistering here ends onUpdateState events for this activity.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

}
