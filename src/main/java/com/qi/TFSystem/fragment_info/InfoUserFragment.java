/*
 * Shows the current child's profile and bound textbooks, and handles switching child, editing the
 * profile, changing the password and logging out. Profile data comes from UserDataControl and is
 * rendered by initUserData; getChildData fetches fresh child info, stores it in SharedPreUtil and
 * re-renders, while getChildBooks fetches the bound books, caches them in the local DbBean table
 * and passes them to the grid adapter. The selected child id in SharedPreUtil (CHILD_ID) is the
 * shared key every request uses, so switching child rewrites it before anything is refetched.
 * EventBus actions and onResume trigger these refreshes, and a returning BindingBookActivity
 * (request 33333) reloads the books.
 */
package com.qi.TFSystem.fragment_info;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.BindingBookActivity;
import com.qi.TFSystem.adapter.UserBookRecyclerNewAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.ChildBindBookNewBean;
import com.qi.TFSystem.bean.ChildListNewBean;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LoginOutEvent;
import com.qi.TFSystem.bean.StudentInfoBean;
import com.qi.TFSystem.bean.TokenBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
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
import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoUserFragment extends Fragment {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_Address)
    TextView tvAddress;
    @BindView(R.id.layout_ClassHour)
    LinearLayout layoutClassHour;
    @BindView(R.id.tv_UserType)
    TextView tvUserType;
    @BindView(R.id.tv_ClassHour)
    TextView tvClassHour;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.rv_userbook)
    RecyclerView rvUserbook;
    @BindView(R.id.tv_editinfo)
    TextView tvEditinfo;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_mytime)
    TextView tv_mytime;
    @BindView(R.id.tv_motifypwd)
    TextView tv_motifypwd;
    @BindView(R.id.tv_quitlogin)
    TextView tv_quitlogin;
    @BindView(R.id.tv_StudentId)
    TextView tvStudentId;
    @BindView(R.id.tv_mysubject)
    TextView tv_mysubject;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private String subject;
    private UserBookRecyclerNewAdapter userBookRecyclerAdapter;
    /**
     * Starts at "1" and is replaced by initUserData with the child's grade; it is also what
     * getChildBooks hands the adapter alongside the books.
     */
    private String mGradeId = "1";
    private String mGrade = "小学一年级";
    private String moduleid;
    /**
     * Kept across onCreateView calls so that a re-created fragment view reuses the same inflated
     * hierarchy instead of inflating a new one.
     */
    private View view;
    /**
     * Lets onHiddenChanged skip its first visible transition, when initView has just filled the
     * same fields.
     */
    private boolean isFirstTimeHidden = true;
    private List<ChildListNewBean.DataBean> childInfoBeans;
    private final int MAX_CHILD_COUNT = 3;

    /**
     * Created in onActivityCreated and only passed to UserLoginControlNew when logging out, so it
     * exists before any click can reach that path.
     */
    private Handler handler;
    private QServiceCfg qServiceCfg;

    /**
     * The host registers here to react to the edit-info button; with no listener set, that button
     * only flips the editChildInfo flag.
     */
    public void setOnChangeBtnClickListener(OnChangeBtnClickListener onChangeBtnClickListener) {
        this.onChangeBtnClickListener = onChangeBtnClickListener;
    }

    private OnChangeBtnClickListener onChangeBtnClickListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // Inflated with a null parent, so the layout's root params are not resolved against a
            // container.
            view = View.inflate(getActivity(), R.layout.fragment_info_user, null);
        }
        // Rebinding runs on every onCreateView, so the bound fields point into the cached view
        // even when it was inflated earlier.
        ButterKnife.bind(this, view);
        // The stored theme picks the panel backgrounds: the default theme uses one drawable, the
        // LV and HUANG themes share another, and any other value leaves the backgrounds untouched.
        if(SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())){
            setFontWhite();
        }else if(SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())){
            setFontBlack();
        }else if(SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())){
            setFontBlack();
        }
        // onCreateView can run more than once for this instance, and EventBus throws when a
        // subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView keeps the fragment receiving events
        // while its view is detached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Last book list from a successful getChildBooks response; it stays as it was when a response
     * has a non-zero code.
     */
    private List<ChildBindBookNewBean.DataBean> bookBeans;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean eventBean) {
        String action = eventBean.getAction();
        Utils.log("收到消息::"+action);
        if (action.equals("bind_book_flush")) {
            getChildBooks();
        }else if(action.equals("change_theme")){
            if(SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())){
                setFontWhite();
            }else if(SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())){
                setFontBlack();
            }else if(SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())){
                setFontBlack();
            }
        }else if(action.equals("show_info_main")){
            // Replaces the adapter made in initView with a new one in a three-column grid; its
            // click handler, unlike initView's, refuses to open the binding screen until a child
            // id is stored.
            userBookRecyclerAdapter = new UserBookRecyclerNewAdapter(getContext());
            rvUserbook.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvUserbook.setAdapter(userBookRecyclerAdapter);
            userBookRecyclerAdapter.setOnItemCilckListener(new UserBookRecyclerNewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String subject)   throws ClassNotFoundException{
                    if(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).equals("")){
                        Utils.showToast(getContext(), "请先添加孩子!");
                    }else{
                        Intent intent = new Intent(getContext(), BindingBookActivity.class);
                        intent.putExtra("subject", subject);
                        intent.putExtra("moduleid", moduleid);
                        // Request code 33333 is the one onActivityResult watches to reload the
                        // books after binding.
                        startActivityForResult(intent, 33333);
                    }

                }
            });

            initUserData();

            // initUserData already requests the books once; this extra request is only made when a
            // child id is stored.
            if(!SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).equals("")){
                getChildBooks();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Utils.log("执行onHiddenChanged---执行onActivityCreated");

        // Runs before moduleid and subject are read from the arguments, which is workable because
        // the click handlers read moduleid only when an item is tapped.
        initView();

        gson = new Gson();
        handler = new Handler();
        qServiceCfg = QServiceCfg.instance(MyApplication.getApplication());
        moduleid = getArguments().getString("moduleid");
        subject = getArguments().getString("subject");
         childInfoBeans = new ArrayList<>();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the binding screen triggers a reload; a cancelled or failed return
        // leaves the grid as it is.
        if (requestCode == 33333 && resultCode == Activity.RESULT_OK) {
            Utils.log("onActivityResult--------->获取到返回的数据getChildBooks()");
            getChildBooks();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // The first time the fragment becomes visible the flag is cleared and nothing is
            // refreshed.
            if (isFirstTimeHidden) {
                isFirstTimeHidden = false;
                return;
            }

            Utils.log("执行onHiddenChanged");
            Utils.log("ChildName::::::::::::"+SharedPreUtil.getValue("ChildName"));
            // Later shows refresh name, sex and avatar from the ChildName and ChildSex values that
            // getChildData stores; a sex other than "男" or "女" leaves sex and avatar unchanged.
            tvName.setText(SharedPreUtil.getValue("ChildName"));
            if(SharedPreUtil.getValue("ChildSex").equals("男")){
                tvSex.setText("男");
                ivHead.setBackgroundResource(R.drawable.img_child_man);
            }else if(SharedPreUtil.getValue("ChildSex").equals("女")){
                tvSex.setText("女");
                ivHead.setBackgroundResource(R.drawable.img_child_girl);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches both the child info and the bound books for the stored child id.
        getChildData();
        getChildBooks();

        Utils.log("执行onResume");

    }

    private void initView() {
        // Guards against running when the fragment is not attached, since the adapter needs a
        // Context.
        if (!isAdded()) {
            return;
        }
        userBookRecyclerAdapter = new UserBookRecyclerNewAdapter(getContext());
        rvUserbook.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvUserbook.setAdapter(userBookRecyclerAdapter);
        // This handler opens the binding screen without checking for a stored child id.
        userBookRecyclerAdapter.setOnItemCilckListener(new UserBookRecyclerNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String subject)  throws ClassNotFoundException{
                Intent intent = new Intent(getContext(), BindingBookActivity.class);
                intent.putExtra("subject", subject);
                intent.putExtra("moduleid", moduleid);
                startActivityForResult(intent, 33333);
            }
        });

        initUserData();

    }

    /**
     * Thirteen grade names, index-aligned with mGradeIdList; the grade shown by initUserData is
     * looked up here by index.
     */
    private List<String> mGradeList = new ArrayList<>(Arrays.asList(
            "小学一年级", "小学二年级", "小学三年级", "小学四年级", "小学五年级", "小学六年级", "初中六年级", "初中七年级", "初中八年级",
            "初中九年级", "高一", "高二", "高三"));
    /**
     * Grade ids in the same order as mGradeList; "60" sits at index 6 between ids 6 and 7.
     */
    private List<String> mGradeIdList = new ArrayList<>(Arrays.asList(
            "1", "2", "3", "4", "5", "6", "60", "7", "8",
            "9", "10", "11", "12"));
    /**
     * Indexed directly by the account type number, so types 0 to 4 map to these five labels.
     */
    private List<String> mUserList =new ArrayList<>(Arrays.asList("试用账号","课时账号","包月账号","包年账号","包季账号"));
    /**
     * Indexed by subject number minus one, so subjects 1 to 10 map to these ten names.
     */
    private List<String> sDatas = new ArrayList<>(Arrays.asList("语文", "数学", "英语", "物理",
            "化学", "生物", "政治", "历史", "地理", "科学"));
    private Gson gson;

    /**
     * Reads the stored student data and fills every profile field, then requests the books so the
     * grid matches the grade just computed.
     */
    private void initUserData() {
        UserDataControl dataControl=new UserDataControl();
        StudentInfoBean.DataBean data= dataControl.getUserData();

        // Concatenation turns a null grade into the string "null", which the grade branch below
        // checks for.
        mGradeId=""+data.getGrade();

        // Persists the grade id under ChildGradeid, replacing the value on every render.
        SharedPreUtil.setValue("ChildGradeid", mGradeId);

        Utils.log("年纪ID：--------------》"+mGradeId);

        tvName.setText(data.getStudentName());
        if (data.getGender().equals("男")) {
            tvSex.setText("男");
            ivHead.setBackgroundResource(R.drawable.img_child_man);
        } else if (data.getGender().equals("女")) {
            tvSex.setText("女");
            ivHead.setBackgroundResource(R.drawable.img_child_girl);
        }
        tv_phone.setText(data.getPhone());

        // Subject 99 means all subjects and null means none; any other value is used as a
        // one-based index, for example 2 gives "数学" and 10 gives "科学".
        if(data.getSubject()!=null&&data.getSubject()==99){
            tv_mysubject.setText("全科");
        }else if(data.getSubject()==null){
            tv_mysubject.setText("暂无科目");
        }else{
            tv_mysubject.setText(sDatas.get(data.getSubject()-1));
        }

       // The all-grades flag from UserDataControl takes priority over the grade id, and id "60" is
       // matched before any numeric parsing.
       if(dataControl.isallgrade()){
            tvGrade.setText("全年级");
        }else if(mGradeId.equals("60")){
            tvGrade.setText( "初中六年级");
        }else if("null".equals(mGradeId)){
            tvGrade.setText("暂无班级");
        } else {
            // 列表第7项是ID为60的年级，所以ID 7及以上直接作为下标
            if (Integer.parseInt(mGradeId) >= 7) {
                // Example: id 8 reads index 8, "初中八年级"; id 12 reads index 12, "高三".
                tvGrade.setText(mGradeList.get(Integer.parseInt(mGradeId)));
            } else {
                // Example: id 3 reads index 2, "小学三年级".
                tvGrade.setText(mGradeList.get(Integer.parseInt(mGradeId) - 1));
            }
        }

        tv_mytime.setText(data.getEndTime());
        tvStudentId.setText(data.getStudentId());
        tvAddress.setText(data.getAddress());

        // The class-hour row is shown only for types 0 and 1; a null type hides it and also leaves
        // the type label unset.
        if(data.getType()==null) {
            layoutClassHour.setVisibility(View.GONE);
        }else{
            layoutClassHour.setVisibility(data.getType() == 0||data.getType() == 1 ? View.VISIBLE : View.GONE);
            tvUserType.setText(mUserList.get(data.getType()));
        }
        tvClassHour.setText(""+data.getSurplusDay());
        getChildBooks();
    }

    /**
     * The four buttons share this handler through ButterKnife and are told apart by view id.
     */
    @OnClick({R.id.tv_change, R.id.tv_editinfo, R.id.tv_motifypwd, R.id.tv_quitlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                // Before switching child, the flag records that the profile is not being edited
                // and the floating window is hidden; a child picked in the dialog shows it again.
                SharedPreUtil.setBoolean("editChildInfo", false);
                Utils.setOnline("0","100001");
                FloatWindow.get().hide();
                getChildListData();
                break;
            case R.id.tv_editinfo:
                // Marks edit mode in SharedPreUtil before handing control to the host's listener.
                SharedPreUtil.setBoolean("editChildInfo", true);
                if (onChangeBtnClickListener != null) {
                    onChangeBtnClickListener.onChangeBtnClick();
                }
                break;
            case R.id.tv_motifypwd:
                Utils.log("tv_motifypwd-------------");
                MotifyPassword motifyPassword = new MotifyPassword(getContext(), R.style.CustomMyDialog);
                motifyPassword.show();
                // After a successful password change a sticky LoginOutEvent is posted and the host
                // activity is finished, so the user must sign in again.
                motifyPassword.setUpdatePasswordDialogCallBack(new MotifyPassword.updatePasswordDialogCallBack() {
                    @Override
                    public void succ(String masg) {
                        EventBus.getDefault().postSticky(new LoginOutEvent());
                        Utils.showToast(getActivity(), masg + "，请重新登录");
                        getActivity().finish();
                    }
                });
                break;
            case R.id.tv_quitlogin:
                // Stored login data is cleared before the sticky LoginOutEvent is posted and the
                // activity finishes.
                UserLoginControlNew loginControlNew=new UserLoginControlNew(handler,getActivity());
                loginControlNew.clearLogin();
                EventBus.getDefault().postSticky(new LoginOutEvent());
                getActivity().finish();
                break;
        }
    }

    private void getChildListData() {
        ChildeControl childeControl = new ChildeControl(getActivity());
        Utils.log("手机号：" + SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        // The child list is requested by the stored login phone number.
        childeControl.getChildListData(SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));

        childeControl.setChildDataCallBack(new ChildeControl.ChildDataCallBack() {
            @Override
            public void Success(List<ChildListNewBean.DataBean> data) {
                Utils.log("-------------学生数量："+data.size());

                // The returned list is only logged by size; the dialog is shown for any successful
                // response, including an empty one.
                showChildDialog();
            }

            @Override
            public void erron(String msg) {
                Utils.log("-------------执行回调失败：" + msg);
            }
        });
    }

    private void showChildDialog() {
        // Opened at the top of the screen and not dismissible by back or outside taps, so it
        // closes only through a selection.
        ChildListDialog childListDialog = new ChildListDialog(getActivity(), R.style.CustomDialog);
        childListDialog.getWindow().setGravity(Gravity.TOP);
        childListDialog.show();
        childListDialog.setCanceledOnTouchOutside(false);//false点击外部不消失 true可以消失
        childListDialog.setCancelable(false);//true点击空白处可以消失，false反之不能消失
        // Whenever the dialog closes, the child info is refetched for whatever id is stored at
        // that moment.
        childListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getChildData();
            }
        });
        childListDialog.setDialogOnclickCallBack(new ChildListDialog.dialogOnclickCallBack() {
            @Override
            public void onClick(String id) {
                // Only a real switch from one stored child to a different one clears the cached
                // bound books; the first selection, or picking the same child again, keeps them.
                if(!SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).equals("")&&!id.equals(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))){
                    Utils.log("删除所有绑定课本............");
                    // Clears every DbBean row, the local copy of the previous child's bound books.
                    MyApplication.getDaoSession().getDbBeanDao().deleteAll();
                    SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(), id);
                    getChildBooks();
                }else{
                    Utils.log("条件不通过所有绑定课本............");
                }
                // The id is stored on every selection, which also covers the first selection when
                // no id was stored before.
                SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(), id);
                // Dismissing after the id is saved makes the dismiss listener's getChildData fetch
                // the newly chosen child.
                childListDialog.dismiss();
                // A fresh student token is requested; it is saved only when the response code is
                // 0, and errors are ignored.
                ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<TokenBean>() {
                    @Override
                    public void onNext(TokenBean s) {
                        if (s.getCode() == 0) {
                            SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_TOKEN(), s.getData());
                        }
                    }

                    @Override
                    public void onErrot(Throwable throwable) {

                    }
                };
                ApiMethods.getToken(new ProgressObserver<>(MyApplication.getApplication(), observerOnNextListener));
                // Online status is set, the call module is restarted with the new child id, and
                // the floating window hidden earlier is shown again.
                Utils.setOnline("1","100000");
                SwMoudle.getInstance().restart(id);
                FloatWindow.get().show();

                try{
              	    // Announces the selected child id to other components through a broadcast.
              	    Intent intent2 = new Intent(Constants.INSTANCE.getCOM_AISTUDYROOM_CHILD());  
                    intent2.putExtra("childId", SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                    getActivity().sendBroadcast(intent2); 
                }
                catch (Exception e){
                   // Any failure while sending is rethrown unchecked rather than ignored.
                   throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Fetches info for the stored child id; errors are ignored and leave the stored info and the
     * screen unchanged.
     */
    private void getChildData() {
        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<StudentInfoBean>() {
            @Override
            public void onNext(StudentInfoBean s) {
                // A refused request (no such child) carries no data and leaves the stored info.
                if (s.getData() == null) return;
                Gson gson = new Gson();
                // The data is stored as JSON under STUDENT_INFO before initUserData runs, so the
                // render follows the stored copy.
                SharedPreUtil.setValue(Constants.INSTANCE.getSTUDENT_INFO(), gson.toJson(s.getData()));
                initUserData();

                // These values feed later reads; ChildName and ChildSex are what onHiddenChanged
                // shows.
                SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(), "Phone" + s.getData().getPhone());
                SharedPreUtil.setValue("ChildName", s.getData().getStudentName());
                SharedPreUtil.setValue("ChildSex", s.getData().getGender());
            }

            @Override
            public void onErrot(Throwable throwable) {

            }
        };
        ApiMethods.getChildinfoNew(new ProgressObserver<>(MyApplication.getApplication(), observerOnNextListener), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
    }


    /**
     * Requests the books bound to the stored child id, caches them as DbBean rows, then refreshes
     * the grid with the current grade id.
     */
    private void getChildBooks() {
        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<ChildBindBookNewBean>() {
            @Override
            public void onNext(ChildBindBookNewBean bookInfoBean) {

                Utils.log("ChildBindBookNewBean:----------------Msg:" + bookInfoBean.getMsg());
                Utils.log("ChildBindBookNewBean:----------------Code:" + bookInfoBean.getCode());
                // A non-zero code leaves the grid, the cache and bookBeans unchanged.
                if (bookInfoBean.getCode() == 0) {
                    // Rows are written only for a non-empty list. On a null or empty list
                    // bookBeans becomes an empty list, and that is what the adapter receives
                    // below. insertOrReplace overwrites an existing row with the same key instead
                    // of adding a duplicate.
                    if (bookInfoBean.getData() != null && bookInfoBean.getData().size() > 0) {
                        bookBeans= bookInfoBean.getData();
                        for (ChildBindBookNewBean.DataBean dataBean : bookBeans) {
                            Utils.log("getChildBooks---> "+dataBean.getBookId());
                            Utils.log("getSubjectName---> "+dataBean.getSubjectName());
                            // Numeric ids are stored as strings, so a null numeric value would be
                            // stored as "null".
                            DbBean bean=new DbBean(dataBean.getBookImg(),""+dataBean.getSubjectid()
                                    ,dataBean.getSubjectName(),
                                    dataBean.getVersionName(),
                                    ""+dataBean.getVersionId(),dataBean.getBookName(),""+dataBean.getGradeid(),
                                    ""+dataBean.getCourseId(),
                                    ""+dataBean.getBookId(),""+dataBean.getStages());
                            MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(bean);
                        }
                    } else {
                        bookBeans = new ArrayList<>();
                    }
                    // The grade id passed here is whatever initUserData last set, or "1" before it
                    // has run.
                    userBookRecyclerAdapter.upDateBindBook(bookBeans,mGradeId);
                }
            }

            @Override
            public void onErrot(Throwable throwable) {
                Utils.log("绑定的课本:::::::::::::" + throwable.getMessage());
            }
        };
        Utils.log("ChildId--->"+SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
        // The request is sent even when no child id is stored.
        ApiMethods.getChildNewBooks(new ProgressObserver<>(MyApplication.getApplication(), observerOnNextListener),
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
    }

    /**
     * Callback for the edit-info button, implemented by the host.
     */
    public interface OnChangeBtnClickListener {
        void onChangeBtnClick();
    }

    /**
     * Fills the profile with placeholder values "宝贝001", "男" and the default grade, and stores
     * them as ChildName, ChildSex and ChildGradeid.
     */
    private void setUserInfoViewState() {
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("宝贝001");
        SharedPreUtil.setValue("ChildName", "宝贝001");
        tvSex.setVisibility(View.VISIBLE);
        tvSex.setText("男");
        SharedPreUtil.setValue("ChildSex", "男");
        tvGrade.setVisibility(View.VISIBLE);
        tvGrade.setText(mGrade);
        SharedPreUtil.setValue("ChildGradeid", mGradeId);
    }

    /**
     * Applies the default theme's background to both the top and bottom panels.
     */
    private void setFontWhite(){
        llTop.setBackgroundResource(R.drawable.alauncher_bold);
        llBottom.setBackgroundResource(R.drawable.alauncher_bold);
    }
    /**
     * Applies the background shared by the LV and HUANG themes to both panels.
     */
    private void setFontBlack(){
        llTop.setBackgroundResource(R.drawable.theme_all_bg2);
        llBottom.setBackgroundResource(R.drawable.theme_all_bg2);
    }
}
