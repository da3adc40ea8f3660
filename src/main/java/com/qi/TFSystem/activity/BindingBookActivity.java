/*
 * Screen where the user picks a book to bind: grade, subject, school-system division and publisher
 * spinners select a textbook, and the result is bound to the account. Changing subject, grade or
 * division calls getPress, which refills the publisher spinner and loads books for the first
 * publisher through getBook into a four-column grid; a publisher selection also calls getBook.
 * Tapping a book opens a confirmation dialog, which starts the binding upload and then returns a
 * result or opens another screen, depending on the "moduleid" extra. The spinner listeners, fetch
 * callbacks and dialog share the selected ids, Pressdata and Bookdata, so list indices must stay
 * aligned. The "subject" and "moduleid" intent extras must be present, since both are compared
 * with equals.
 */
package com.qi.TFSystem.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.BindingNewAdapter;
import com.qi.TFSystem.adapter.ListViewNewAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.AibooksNew;
import com.qi.TFSystem.bean.BindBookBean;
import com.qi.TFSystem.bean.BookInfoBean;
import com.qi.TFSystem.bean.BookInfoNewBean;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.DownBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.PressNewBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.registercommon.UserDataControl;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.CostumSpinner;
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.TFSystem.widget.SpaceItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingBookActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private View iv_kxtip;
    private RelativeLayout rlBack;
    private TextView tvMainTitle;
    private CostumSpinner mGradeSpinner, mSubjectSpinner, mDivisionSpinner, mPressSpinner;
    private ArrayAdapter<String> mGradAdapter;
    private ArrayAdapter<String> mSubjectAdapter;
    private ArrayAdapter<String> mDivisionAdapter;
    private ArrayAdapter<String> mPressAdapter;
    private List<String> mGradeList = new ArrayList<>();
    private List<String> mGradeIdList = new ArrayList<>();
    private List<String> mPressList = new ArrayList<>();
    private List<BookInfoNewBean.DataDTO> mList;
    /**
     * Grade names and ids are parallel lists, so index i of one matches index i of the other. Ids
     * 1 to 6 sit at index id-1, "60" sits at index 6, and ids 7 to 12 sit at an index equal to the
     * id; setDefaultValue relies on this layout.
     */
    private List<String> mNormalList = new ArrayList<>(Arrays.asList("小学一年级", "小学二年级", "小学三年级", "小学四年级", "小学五年级", "小学六年级", "初中六年级", "初中七年级", "初中八年级", "初中九年级", "高一", "高二", "高三"));
    private List<String> mNormalIdList = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "60", "7", "8", "9", "10", "11", "12"));

    private List<String> mKeXueList = new ArrayList<>(Arrays.asList("初中七年级", "初中八年级", "初中九年级"));
    private List<String> mKeXueIdList = new ArrayList<>(Arrays.asList("7", "8", "9"));
    /**
     * Subject ids do not follow display order: 数学 is "2" and 语文 is "1", so ids must always be read
     * from mSubjectIdList at the same index.
     */
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("数学", "英语", "语文", "物理", "化学", "生物", "政治", "历史", "地理", "科学"));
    private List<String> mSubjectIdList = new ArrayList<>(Arrays.asList("2", "3", "1", "4", "5", "6", "7", "8", "9", "10"));

    private List<String> mDivisionList = new ArrayList<>(Arrays.asList("六三制", "五四制"));
    /**
     * Division codes sent to the publisher request, parallel to mDivisionList; index 0 ("G63")
     * matches the initial mDivision and mDivisionId.
     */
    private List<String> mDivisionIdList = new ArrayList<>(Arrays.asList("G63", "G54"));

    private String mGrade = "", mGradeId = "1";
    private String lastSeletGrade = "";
    private String mPress = "";
    private String lastSeletPress = "";
    private String mSubject = "";
    private String mSubjectId;
    private String lastSeletSubject = "";
    private String mDivision = "六三制";
    private String mDivisionId = "G63";
    private String lastSeletDivision = "";
    private int mPage = 1;
    /**
     * Makes the first grade or division selection callback skip the publisher fetch. Both
     * listeners share it, so whichever fires first uses it up.
     */
    private boolean isFirstTime = true;
    private boolean noMoreData = false;
    private boolean isLoadMore = false;
    /**
     * Set when a fetch failed or left nothing to show; a tap on the empty layout retries only
     * while it is true.
     */
    private boolean isRegetBook = false;
    private String moduleid = "";

    private ListViewNewAdapter ListViewNewAdapter;
    private SpringView spview;
    private EmptyLayout emptyLayout;
    private TextView tv_title;
    private boolean isSelectSubject = true;

    private boolean isFirstTimeSubject;

    /**
     * Latest book list from getBook. The dialog indexes it by grid position, which works because
     * getBook hands this same list to the adapter.
     */
    private List<BookInfoNewBean.DataDTO> Bookdata;
    /**
     * Publisher entries parallel to mPressList; the publisher spinner position is used directly as
     * an index here, so both lists must always be filled together.
     */
    private List<PressNewBean.DataDTO> Pressdata;
    private Gson gson;
    private BindingNewAdapter downloadAdapter;

    /**
     * Book chosen in the dialog, read again when the binding response arrives to store its cover
     * image locally.
     */
    BookInfoNewBean.DataDTO bookInfoBean;

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Static weak handle to the live instance, so other screens can close it without keeping it in
     * memory.
     */
    public static WeakReference<BindingBookActivity> bindingBookActivityWeakReference;

    /**
     * Finishes the current instance if one is still reachable; it does nothing when no instance
     * was created or it has been collected.
     */
    public static void finishActivity(){
        if(bindingBookActivityWeakReference!=null){
            if(bindingBookActivityWeakReference.get()!=null)
                bindingBookActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData and initListener, because both use the spinners and
        // layouts it looks up. initListener ends by selecting default values, which fires the
        // first fetches.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindingbook);
        initView();
        initData();
        initListener();
        bindingBookActivityWeakReference = new WeakReference<>(this);
    }

    private void initView() {
        rlBack = findViewById(R.id.rl_Back);
        tvMainTitle = findViewById(R.id.tv_MainTitle);
        iv_kxtip = findViewById(R.id.iv_kxtip);
        tv_title = findViewById(R.id.tv_title);
        mGradeSpinner = findViewById(R.id.sp_grade);
        mSubjectSpinner = findViewById(R.id.sp_subject);
        mDivisionSpinner = findViewById(R.id.sp_division);
        mPressSpinner = findViewById(R.id.sp_Chuabnshe);
        mRecyclerView = findViewById(R.id.rv_book);
        spview = findViewById(R.id.spview);
        spview.setFooter(new DefaultFooter(this));
        mList = new ArrayList<>();
        Pressdata = new ArrayList<>();
        emptyLayout = findViewById(R.id.el_download);
        emptyLayout.setOnClickListener(this);
        // Registered only once per instance; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UserDataControl userDataControl = new UserDataControl();
        // Only users allowed every grade may change grade; the others stay on the grade chosen in
        // initData.
        if (userDataControl.isallgrade()) {
            mGradeSpinner.setEnabled(true);
        } else {
            mGradeSpinner.setEnabled(false);
        }
        // The subject spinner is locked when the user has at most one subject.
        if (userDataControl.getSubjects().size()>1){
            mSubjectSpinner.setEnabled(true);
        }else {
            mSubjectSpinner.setEnabled(false);
        }
        // Two-colour page title built from HTML font tags.
        tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>课本</font><font color='#020304'>教材</font>"));
    }

    private void initData() {
        gson = new Gson();
        mSubject = getIntent().getStringExtra("subject");
        moduleid = getIntent().getStringExtra("moduleid");
        isSelectSubject = getIntent().getBooleanExtra("isSelectSubject", true);
        // Finds the id for the subject passed in the intent. If the name is not in mSubjectList,
        // mSubjectId stays null.
        for (int i = 0; i < mSubjectList.size(); i++) {
            if (mSubject.equals(mSubjectList.get(i))){
                mSubjectId = mSubjectIdList.get(i);
                break;
            }
        }
        // A caller that fixes the subject also locks the spinner, even if initView enabled it.
        if (!isSelectSubject){
            mSubjectSpinner.setEnabled(false);
        }
        mGradeList.addAll(mNormalList);
        mGradeIdList.addAll(mNormalIdList);
        iv_kxtip.setVisibility(View.GONE);
        downloadAdapter = new BindingNewAdapter(this, mList);
        downloadAdapter.setHasStableIds(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(4, 10, false));
        mRecyclerView.setAdapter(downloadAdapter);

        ListViewNewAdapter = new ListViewNewAdapter(this, null);

        UserDataControl userDataControl = new UserDataControl();
        if (userDataControl.isallgrade()) {
            // An empty stored "ChildGradeid" falls back to grade "1". Users restricted to one
            // grade use their profile grade instead.
            mGradeId = SharedPreUtil.getValue("ChildGradeid").length() == 0 ? "1" : SharedPreUtil.getValue("ChildGradeid");
        } else {
            mGradeId =""+ userDataControl.getUserData().getGrade();
        }
        Log.d("TAG", "initData:---------->当前的年级ID: " + mGradeId);
        // The adapters are built after mGradeId is known, but nothing is selected yet;
        // setDefaultValue in initListener does that.
        setmGradeSpinnerAdapter();

        setmSubjectSpinnerAdapter();

        setmDivisionSpinnerAdapter();

        setmPressSpinnerAdapter();
    }

    /**
     * 按科目设置初始年级
     *
     * @param subject
     */
    private void setInitSelect(String subject) {
        // Chemistry and physics start at grade "8", history, geography, politics and biology at
        // "7"; other subjects keep the current mGradeId.
        switch (subject) {
            case "化学":
            case "物理":
                mGradeId = "8";
                break;
            case "历史":
            case "地理":
            case "政治":
            case "生物":
                mGradeId = "7";
                break;
            default:
                break;
        }
    }




    private void initListener() {
        rlBack.setOnClickListener(this);
        mGradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                emptyLayout.hide();
                Utils.log("position:----" + position);
                // Updates the shared grade state before the fetch so getPress and later getBook
                // calls use the new id.
                mGrade = mGradeList.get(position);
                mGradeId = mGradeIdList.get(position);
                Utils.log("第一次初始化点击了ssssssssss" + mGradeId);
                // Skips the fetch on the initial callback and while grade or subject text is still
                // empty.
                if (!mGrade.equals("") && !mSubject.equals("") && !isFirstTime) {
                    getPress(mSubjectId,mGradeId,mDivisionId);
                }
                isFirstTime = false;
                lastSeletGrade = mGrade;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mDivisionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                emptyLayout.hide();
                Utils.log("DivisionSpinner------>"+mDivisionList.size());
                mDivision = mDivisionList.get(position);
                mDivisionId = mDivisionIdList.get(position);
                // Same rule as the grade listener: a division change fetches publishers only after
                // the first selection callback.
                if (!mGrade.equals("") && !mSubject.equals("") && !isFirstTime) {
                    getPress(mSubjectId,mGradeId,mDivisionId);
                }
                isFirstTime = false;
                lastSeletGrade = mGrade;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mSubjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                emptyLayout.hide();
                mSubject = mSubjectList.get(position);
                mSubjectId = mSubjectIdList.get(position);
                // On a real subject change, the grade list is refilled from the normal list and
                // the spinner rebuilt. The current mGradeId is then reselected by name without
                // reselecting the subject. The first callback also counts as a change, because
                // lastSeletSubject starts empty.
                if (!lastSeletSubject.equals(mSubject)) { //切换了科目，如果科目和之前的不同
                    mGradeList.clear();
                    mGradeIdList.clear();
                    mGradeList.addAll(mNormalList);
                    mGradeIdList.addAll(mNormalIdList);
                    setmGradeSpinnerAdapter();
                    setDefaultValue(false);  //只设置年级
                    iv_kxtip.setVisibility(View.GONE);
                }
                Utils.log("第一次初始化点击了" + mSubjectId + "::::" + mGradeId);
                // Unlike the grade and division listeners, a subject selection always fetches
                // publishers, including the first callback.
                getPress(mSubjectId,mGradeId,mDivisionId);
                lastSeletSubject = mSubject;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mPressSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Pressdata is indexed by spinner position; getPress keeps it the same length as
                // mPressList so this lookup matches the row shown.
                mPress = Pressdata.get(position).getVersionName();
                // A newly chosen real publisher clears the grid and loads its books; the
                // placeholder "暂无出版社" only shows the empty view. Reselecting the same placeholder
                // shows the empty view again.
                if (!lastSeletPress.equals(mPress)) {
                    if (!mPress.equals("暂无出版社")) {
                        emptyLayout.hide();
                        reset();
                        getBook(Pressdata.get(position).getVersionId(), Integer.valueOf(mGradeId));
                    } else {
                        emptyLayout.showEmpty();
                    }
                } else {
                    if (mPress.equals("暂无出版社")){
                        emptyLayout.showEmpty();
                    }

                }
                // getPress resets this to "" after a new publisher list, so the next selection
                // counts as new.
                lastSeletPress = mPress;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // Load-more sends no request: it raises mPage at most once, because noMoreData is
                // then set true. For example, the first pull takes mPage from 1 to 2 and later
                // pulls leave it at 2 until reset() sets it back to 1.
                isLoadMore = true;
                if (!noMoreData) {
                    mPage++;
                }
                // With nothing shown, the empty view appears and a tap on it becomes a retry.
                if (mList.size() <= 0) {
                    emptyLayout.showEmpty();
                    isRegetBook = true;
                }
                noMoreData = true;
                spview.onFinishFreshAndLoad();
            }
        });

        downloadAdapter.setOnItemClickListener(new BindingNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ShowBindingBookDialog(position);

            }
        });
        // Selects the starting grade and subject, which fires the spinner listeners and so the
        // first publisher fetch.
        setDefaultValue(true);  //年级和科目都设置
    }


    /**
     * Maps mGradeId to a spinner row and then selects it by name. "99" goes to row 0 and "60" to
     * row 6. An id of 7 or more uses the id as the row, so "8" gives 初中八年级. Smaller ids use id-1,
     * so "3" gives row 2, 小学三年级. Any other non-numeric id makes parseInt throw, and an id above 12
     * is out of range.
     */
    private void setDefaultValue(boolean isDefaultSubject) {
        if (mGradeId.equals("99")) {
            setSpinnerDefaultValue(mGradeSpinner, mGradeList.get(0));
        } else if (mGradeId.equals("60")) {
            setSpinnerDefaultValue(mGradeSpinner, mGradeList.get(6));
        } else if (Integer.parseInt(mGradeId) >= 7) {
            setSpinnerDefaultValue(mGradeSpinner, mGradeList.get(Integer.parseInt(mGradeId)));
        } else {
            setSpinnerDefaultValue(mGradeSpinner, mGradeList.get(Integer.parseInt(mGradeId) - 1));
        }
        // With false, only the grade is reselected, as the subject listener needs after rebuilding
        // the grade list.
        if (isDefaultSubject) {
            setSpinnerDefaultValue(mSubjectSpinner, mSubject);
        }
    }

    private void ShowBindingBookDialog(final int position) {
        final Dialog dialog1 = new Dialog(this, R.style.CustomMyDialog);
        dialog1.setContentView(R.layout.dialog_delete);
        dialog1.setCancelable(false);
        // Position comes from the grid, whose adapter holds the same list as Bookdata.
        bookInfoBean=Bookdata.get(position);
        Utils.log("------------------------------"+bookInfoBean.toString());
        TextView title = (TextView) dialog1.findViewById(R.id.tv_title);
        ImageView ivBook=dialog1.findViewById(R.id.iv_book);
        title.setText("是否绑定 "+bookInfoBean.getBookName() + " ？");
        // The cover is loaded without disk or memory cache, with a default book image as
        // placeholder.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_defaultbook)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(BindingBookActivity.this).load(bookInfoBean.getBookImg()).apply(options).into(ivBook);
        Button btnSure = (Button) dialog1.findViewById(R.id.btn_sure);
        Button btnCancel = (Button) dialog1.findViewById(R.id.btn_cancel);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                // Starts the binding request; the code below runs at once and finishes the screen
                // without waiting for the response.
                upLoadBinDingBook(bookInfoBean.getCourseId(),Integer.valueOf(mSubjectId),mSubject,bookInfoBean.getBookId(),bookInfoBean.getBookName(),bookInfoBean.getVersionId()+"", mPress,bookInfoBean.getGradeId()+"");
                // Module "1" with a fixed subject closes any open StartTestActivity and starts a
                // fresh one for this subject. With a selectable subject it returns the chosen book
                // and subject to the caller instead.
                if (moduleid.equals("1")) {
                    if (!isSelectSubject) {
                        StartTestActivity.finishActivity();
                        Intent intent = new Intent(BindingBookActivity.this, StartTestActivity.class);
                        intent.putExtra("subject", mSubject);
                        intent.putExtra("moduleid", moduleid);
                        startActivity(intent);
                    }else {
                        // The launching intent is reused as the result, so the caller gets its
                        // original extras back plus the new ones.
                        Intent intent = getIntent();
                        intent.putExtra("bookinfo", bookInfoBean);
                        intent.putExtra("subject", mSubject);
                        BindingBookActivity.this.setResult(RESULT_OK, intent);
                    }
                } else if (moduleid.equals("3")){
                    Intent intent = getIntent();
                    intent.putExtra("bookinfo", bookInfoBean);
                    BindingBookActivity.this.setResult(RESULT_OK, intent);
                }else if (moduleid.equals("11") || moduleid.equals("10") || moduleid.equals("9") || moduleid.equals("2") || moduleid.equals("6") || moduleid.equals("4")||moduleid.equals("7")||moduleid.equals("5")) {
                    if (moduleid.equals("11")){
                        if (!isSelectSubject) {
                            PreciseLearnActivity.finishActivity();
                            Intent intent = new Intent(BindingBookActivity.this, PreciseLearnActivity.class);
                            intent.putExtra("subject", mSubject);
                            intent.putExtra("moduleid", moduleid);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                    Intent intent = getIntent();
                    intent.putExtra("subject", mSubject);
                    BindingBookActivity.this.setResult(RESULT_OK, intent);
                } else if (moduleid.equals("12")){
                    Intent intent = getIntent();
                    // Module "12" returns a BookInfoBean built from the chosen book, the subject
                    // id and the publisher name.
                    intent.putExtra("bookinfo", new BookInfoBean(bookInfoBean, mSubjectId, mPress));
                    BindingBookActivity.this.setResult(RESULT_OK, intent);
                }
                // Every branch that has not returned ends the screen here, including module ids
                // matched by no branch.
                finish();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * categoryid and category carry the book id and name, pid the publisher id as text (parsed
     * with Integer.valueOf), and pname the publisher name. The child id and device serial are read
     * from shared preferences.
     */
    private void upLoadBinDingBook(int courseID, int subjectid,String subjectName, final int categoryid, final String category, String pid, final String pname,final String gradeid) {
        ProgressObserver.ObserverOnNextListener<BindBookBean> listener=new ProgressObserver.ObserverOnNextListener<BindBookBean>(){
            @Override
            public void onNext(BindBookBean o) {
                Utils.log("上传绑定课本--->" + o.toString());
                // Only code 0 counts as success: the bound book is written to the local database
                // and a "bind_book_flush" event is posted so subscribers can refresh. Other codes
                // and errors are only logged.
                if (o.getCode() == 0) {
                    Utils.log("BindingBookActivity->getPhasesid->:" + o.getData().getCourseId());
                    Utils.log("BindingBookActivity->getSubjectName->:" + o.getData().getSubjectName());
                    // insertOrReplace overwrites an existing row with the same key instead of
                    // adding a duplicate.
                    MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(new DbBean(bookInfoBean.getBookImg(),""+o.getData().getSubjectid(),  o.getData().getSubjectName(),o.getData().getVersionName(),""+o.getData().getVersionId(),o.getData().getBookName(),""+o.getData().getGradeid(),""+o.getData().getCourseId(),""+o.getData().getBookId(),"","",o.getData().getStages()));
                    Utils.showToast(BindingBookActivity.this, "绑定成功!");
                    EventBus.getDefault().post(new EventQuestionBean("bind_book_flush"));
                }
            }

            @Override
            public void onErrot(Throwable e) {
                Utils.log("upLoadBinDingBook--->" + e.getMessage());
            }
        };
        AibooksNew aibooksNew=new AibooksNew(categoryid, category, SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                "", gradeid, courseID, SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),subjectName,subjectid,Integer.valueOf(pid), pname);
        Utils.log("绑定课本--->" + aibooksNew);
        ApiMethods.binDingNewBook(new ProgressObserver<>(this, listener), aibooksNew);
    }


    /**
     * 监听下载
     *
     * @param downBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(DownBean downBean) {
        String actionName = downBean.getActionName();
        String url = downBean.getUrl();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * Clears the grid and paging state before loading books for a newly chosen publisher.
     */
    private void reset() {
        mList.clear();
        downloadAdapter.update(mList);
        mPage = 1;
        noMoreData = false;
    }


    /**
     * 获取出版社
     */
    private void getPress(String subjectid,String gradeid,String divisionid) {
        // Shows loading at once; each callback branch below replaces it with the empty view or,
        // through getBook, with the book grid.
        emptyLayout.showLoading();
        Utils.log("获取出版社：：：年级id" + gradeid + "::::科目" + subjectid+":::divisionid-->"+divisionid);
        ProgressObserver.ObserverOnNextListener listener=new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Both publisher lists are cleared in place: mPressAdapter was built on
                // mPressList, so refilling that same list and notifying updates the spinner.
                if (o != null) {
                    try {
                        Utils.log("出版社数据::" + o.toString());
                        Pressdata.clear();
                        mPressList.clear();
                        // The untyped response is turned into PressNewBean by serialising it to
                        // JSON and parsing it back.
                        PressNewBean mPressBean = new Gson().fromJson(gson.toJson(o), PressNewBean.class);
                        if (mPressBean.getCode() == 0) {
                            // An empty list adds one placeholder entry to both lists, keeping them
                            // the same length for the press listener.
                            if (mPressBean.getData().size() == 0) {
                                PressNewBean.DataDTO date=new PressNewBean.DataDTO();
                                date.setVersionName("暂无出版社");
                                Pressdata.add(date);
                                mPressList.add("暂无出版社");
                                mPressSpinner.setSelection(0, true);
                                mPressAdapter.notifyDataSetChanged();
                                emptyLayout.showEmpty();
                            } else {
                                // Pressdata takes the response list itself, while mPressList is
                                // refilled with the names in the same order.
                                Pressdata = mPressBean.getData();
                                for (PressNewBean.DataDTO dto : Pressdata) {
                                    mPressList.add(dto.getVersionName());
                                    Utils.log("size::::::::" + mPressList.size());
                                }
                                // The first publisher is loaded at once, and lastSeletPress is
                                // cleared so the spinner treats it as a fresh choice.
                                mPress = Pressdata.get(0).getVersionName();
                                lastSeletPress = "";
                                mPressAdapter.notifyDataSetChanged();
                                if (!mPress.equals("暂无出版社")) {
                                    getBook(Pressdata.get(0).getVersionId(), Integer.valueOf(mGradeId));
                                    mPressSpinner.setSelection(0, true);
                                } else {
                                    emptyLayout.showEmpty();
                                }
                            }
                        } else {
                            // A non-zero code is treated like an empty list: one placeholder entry
                            // and the empty view.
                            PressNewBean.DataDTO date=new PressNewBean.DataDTO();
                            date.setVersionName("暂无出版社");
                            Pressdata.add(date);
                            mPressList.add("暂无出版社");
                            mPressSpinner.setSelection(0, true);
                            mPressAdapter.notifyDataSetChanged();
                            emptyLayout.showEmpty();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onErrot(Throwable e) {
                // After a failure, isRegetBook lets a tap on the empty layout repeat this request.
                Utils.showToast(BindingBookActivity.this, "网络连接失败！");
                emptyLayout.showEmpty();
                isRegetBook = true;
            }
        };
        // The subject and grade ids are parsed to integers here, so both must be numeric strings.
        ApiMethods.getPressNew(new ProgressObserver<>(this,listener),Integer.valueOf(subjectid),Integer.valueOf(gradeid),divisionid);
    }

    private void getBook(final int versionid, final int gradeid) {
        if (!isLoadMore){
            isLoadMore = false;
        }
        emptyLayout.showLoading();
        ProgressObserver.ObserverOnNextListener listener=new ProgressObserver.ObserverOnNextListener<BookInfoNewBean>(){
            @Override
            public void onNext(BookInfoNewBean mBean) {
                try {
                    // A response with code 0 replaces the grid content with its whole list;
                    // nothing is appended. An empty list shows the empty view and returns before
                    // the refresh footer is finished.
                    if (mBean.getCode() == 0) {
                        Utils.log("课本数据===========>" + mBean.toString() + "::versionid--->" + versionid + "::gradeid--->" + gradeid);
                        Bookdata = mBean.getData();
                        if (Bookdata.size() == 0) {
                            emptyLayout.showEmpty();
                            return;
                        }
                        if (Bookdata.size() > 0) {
                            mList = Bookdata;
                            downloadAdapter.update(mList);
                            emptyLayout.hide();
                        }
                        spview.onFinishFreshAndLoad();
                    } else {
                        emptyLayout.showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrot(Throwable e) {
                // On failure, books already shown stay visible; only an empty grid switches to the
                // empty view and enables a retry.
                if (mList.size() <= 0) {
                    emptyLayout.showEmpty();
                    isRegetBook = true;
                } else {
                    emptyLayout.hide();
                }
                noMoreData = true;
                spview.onFinishFreshAndLoad();
            }
        };
        ApiMethods.getBookNew(new ProgressObserver<>(this,listener),versionid,gradeid);
    }

    private void setmSubjectSpinnerAdapter() {
        mSubjectSpinner.setSelection(0, true);
        // A locked subject uses a separate item layout so the spinner does not look selectable.
        if (isSelectSubject) {
            mSubjectAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, mSubjectList);
        }else {
            mSubjectAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_noselect, mSubjectList);
        }
        mSubjectAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mSubjectSpinner.setAdapter(mSubjectAdapter);
    }

    private void setmDivisionSpinnerAdapter() {
        mDivisionSpinner.setSelection(0, true);
        mDivisionAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, mDivisionList);
        mDivisionAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mDivisionSpinner.setAdapter(mDivisionAdapter);
    }

    private void setmGradeSpinnerAdapter() {
        mGradeSpinner.setSelection(0, true);
        mGradAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, mGradeList);
        mGradAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mGradeSpinner.setAdapter(mGradAdapter);
    }


    private void setmPressSpinnerAdapter() {
        mPressSpinner.setSelection(0, true);
        mPressAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, mPressList);
        // The publisher drop-down uses its own row layout, unlike the other three spinners.
        mPressAdapter.setDropDownViewResource(R.layout.spinner_press_drop_down_item);
        mPressSpinner.setAdapter(mPressAdapter);
    }

    /**
     * Selects the first row whose text equals value. If none matches, the current selection is
     * left unchanged.
     */
    private void setSpinnerDefaultValue(AppCompatSpinner spinnerView, String value) {
        SpinnerAdapter apsAdapter = spinnerView.getAdapter(); //得到SpinnerAdapter对象
        int k = apsAdapter.getCount();
        for (int i = 0; i < k; i++) {
            if (TextUtils.equals(value, apsAdapter.getItem(i).toString())) {
                spinnerView.setSelection(i, true);// 默认选中项
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_Back) {
            finish();
        } else if (id == R.id.el_download) {
            // A retry happens only after a failure has set isRegetBook. Clearing isFirstTime lets
            // the next grade or division change fetch presses as usual.
            if (isRegetBook) {
                // The list is cleared before refetching so a later failure still counts it as
                // empty and shows the empty view.
                mList.clear();
                getPress(mSubjectId,mGradeId,mDivisionId);
                noMoreData = false;
                isRegetBook = false;
                isFirstTime = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus no longer holds this finished screen.
        EventBus.getDefault().unregister(this);
    }
}
