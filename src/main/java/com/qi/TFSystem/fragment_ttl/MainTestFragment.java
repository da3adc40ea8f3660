/*
 * Shows a batch of practice questions in a ViewPager, counts how many the user has answered, and
 * posts the answered list for scoring. The host StartTestActivity calls
 * onStart(EventQuestionBean), which resets the counters, refreshes the book fields from the local
 * DbBean table and calls getQIdList. That request fills Selectbean and builds the pager in
 * initViewPager. Answer picks arrive as EventBus events in onUpdateState, which write into the
 * Selectbean items and count each question once. On the last page the next button posts a
 * fragment_result event carrying the list, and a QR code and the user's score summary are fetched
 * while the view is set up.
 */
package com.qi.TFSystem.fragment_ttl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.FeedBackActivity;
import com.qi.TFSystem.activity.StartTestActivity;
import com.qi.TFSystem.adapter.FragmentContentAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyQListidBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.bean.UserGetQListBean;
import com.qi.TFSystem.bean.UserScoreBean;
import com.qi.TFSystem.bean.WxQrBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.EncoderQR;
import com.qi.TFSystem.utils.PutObjectSample;
import com.qi.TFSystem.utils.QServiceCfg;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTestFragment extends Fragment implements FragmentBackHandler, ViewPager.OnPageChangeListener
,StartTestActivity.OnStartTestListener
{

    private ViewPager vpContent;
    private ImageView ivQr;
    TextView tvFinishnum;
    TextView tvPreQuestion;
    TextView tvNextQuestion;
    /**
     * Questions in the current batch. The adapter gets this same list instance and onUpdateState
     * changes its items in place, so the fragment_result event carries the chosen answers. A
     * successful load replaces it with a new list.
     */
    private List<SelectBean.DataBean> Selectbean;
    private List<String> idsList;
    private View view;
    private QServiceCfg qServiceCfg;
    /**
     * Number of distinct questions answered in the current batch, shown as finishNum/size. It is
     * reset only in onStart(EventQuestionBean).
     */
    private int finishNum = 0;
    private List<DbBean> list;
    private String bookName;
    private String bookId;
    private String gradeid;
    private String subjectid;
    private String moduleid;
    private DbBean mBindingBean;
    LinearLayout llDifficulty;
    LinearLayout llScore;
    private Gson gson;
    TextView tvDonenum;
    TextView tvPjscore;
    TextView tvTestday;
    /**
     * Maps a plain question's id to its chosen answer. The handler uses the presence of a key to
     * count a question only once, so picking again for the same id does not raise finishNum.
     */
    private Map<String,String> answerMap;
    /**
     * Keyed by the parent question id, not the child id. The first child pick under a question
     * counts it as done, and later picks on any child of that question do not.
     */
    private Map<String,String> childanswerMap = new HashMap<>();
    private Bundle bundle;
    /**
     * Marks that the chapter id has already been sent in the category slot. An empty result after
     * that shows the empty state instead of sending another request.
     */
    private boolean isGetFatherList = false;
    TextView tvChapter;
    LinearLayout ll_ewm;
    /**
     * Index of the selected page, updated in onPageSelected. Both feedback actions bounds-check it
     * against Selectbean before use.
     */
    private int vpPosition;
    EmptyLayout elState;
    private LazyQListidBean lazyQListidBean;
    private RelativeLayout ivEmpty;
    /**
     * Kept in a field so the fallback request inside its own onNext can pass the same listener
     * again.
     */
    private ProgressObserver.ObserverOnNextListener lazyobserver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated only once and then kept, so a later onCreateView returns the same
        // views that initView looked up.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_ttl_starttest,null);
        }
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart runs on every return to the foreground, and EventBus throws if
        // the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        answerMap = new HashMap<>();
        childanswerMap = new HashMap<>();
        // Arguments must be set, or getArguments() returns null and this line throws. These values
        // seed the first requests until onStart(EventQuestionBean) overwrites them from the
        // database.
        bookName = getArguments().getString("bookName");
        bookId = getArguments().getString("bookId");
        moduleid = getArguments().getString("moduleid");
        gradeid = getArguments().getString("gradeid");
        subjectid = getArguments().getString("subjectid");
        ((StartTestActivity)getActivity()).setOnStartTestListener(this);
        initView();
        // Held for savebitmap, which passes it to PutObjectSample.
        qServiceCfg = QServiceCfg.instance(MyApplication.getApplication());
        getQr();
    }

    private void initView() {
        idsList = new ArrayList<>();
        Selectbean = new ArrayList<>();
        vpContent = (ViewPager) view.findViewById(R.id.vp_content);
        tvPreQuestion = (TextView) view.findViewById(R.id.tv_pre_question);
        tvNextQuestion = (TextView) view.findViewById(R.id.tv_next_question);
        ivQr = (ImageView) view.findViewById(R.id.iv_qr);
        tvFinishnum = (TextView) view.findViewById(R.id.tv_finishnum);
        llDifficulty = view.findViewById(R.id.ll_difficulty);
        ll_ewm = view.findViewById(R.id.ll_ewm);
        tvDonenum = view.findViewById(R.id.tv_donenum);
        tvPjscore = view.findViewById(R.id.tv_pjscore);
        tvTestday = view.findViewById(R.id.tv_testday);
        tvChapter = view.findViewById(R.id.tv_chapter);
        elState = view.findViewById(R.id.el_state);
        ivEmpty = view.findViewById(R.id.iv_empty);

        tvNextQuestion.setOnClickListener(this::onViewClicked);
        tvPreQuestion.setOnClickListener(this::onViewClicked);
        ll_ewm.setOnClickListener(this::onViewClicked);
        ImageView ivFeedback = view.findViewById(R.id.iv_feedback);
        ivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens feedback for the shown question only once a list has loaded and vpPosition
                // falls inside it. Otherwise a wait-for-loading toast is shown.
                if (Selectbean!=null&&Selectbean.size()>0&&vpPosition<=Selectbean.size()-1){
                    Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                    intent.putExtra("errorData", Selectbean.get(vpPosition));
                    startActivity(intent);
                }else {
                    Utils.showToast(getActivity(),"请等待数据加载完毕！");
                }
            }
        });
        getUserScore();
    }
    @Override
    public void onResume() {
        super.onResume();
        getUserScore();
    }
    @Override
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so answer events reach this fragment only while
        // it is started.
        if (EventBus.getDefault().isRegistered(this)) {
            //如果已存在，则取消注册，避免重复
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this fragment, which is the getQr call, so its
        // callback does not run after destroy.
        OkGo.getInstance().cancelTag(this);
    }
    /**
     * Runs on the main thread because it updates text views. Only the two actions below are
     * handled; any other action falls through the switch unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean){//根据子项选择答案获得数据
        String action = idBean.getAction();
        switch (action){
            case "answer_choose"://普通选择题
                for (SelectBean.DataBean bean : Selectbean) {//总的选中的题目
                    if (bean.getId().equals(idBean.getAnswerId())){
                        bean.setmAnswer(idBean.getmAnswer());
                        bean.setmPosition(idBean.getmPosition());
                    }
                }
                if (answerMap.get(idBean.getAnswerId())==null){//重复选择不加题
                    finishNum += 1;
                }
                answerMap.put(idBean.getAnswerId(),idBean.getmAnswer());
                // With 5 questions and 2 answered this shows "2/5". When the count reaches the
                // list size, the next button switches to the submit label.
                tvDonenum.setText(finishNum+"/"+Selectbean.size());
                if (finishNum==Selectbean.size()){
                    tvNextQuestion.setText("提交答案");
                }
                break;
            case "answer_choose_child"://选择题的子项选择答案
                if (childanswerMap.get(idBean.getAnswerId())==null){
                    finishNum += 1;
                }
                // Overwrites under the parent id, so the map keeps only the latest child answer
                // for each question.
                childanswerMap.put(idBean.getAnswerId(),idBean.getChildsBean().getMcAnswer());
                tvDonenum.setText(finishNum+"/"+Selectbean.size());
                for (SelectBean.DataBean bean : Selectbean) {
                    if (bean.getId().equals(idBean.getAnswerId())) {//总的选中的题目
                        for (SelectBean.DataBean.ChildsBean bean1 : bean.getChilds()) {//选择题id相同才进入
                            //修改子项里的answer
                            if (bean1.getId().equals(idBean.getChildsBean().getId())) {//id相同才开始处理
                                // A null child answer is stored as an empty string, so it still
                                // takes a slot in the joined answer.
                                bean1.setMcAnswer(idBean.getChildsBean().getMcAnswer()==null?"":idBean.getChildsBean().getMcAnswer());
                            }
                        }
                        // Rebuilt on every pick from the parent part and each child's answer in
                        // order. "A" with child answers "B" and "C" gives "A:B:C".
                        StringBuilder answer = new StringBuilder(bean.getmAnswer()==null?"":bean.getmAnswer().split(":",-1)[0]);
                        for (SelectBean.DataBean.ChildsBean bean1 : bean.getChilds()) {
                            answer.append(":").append(bean1.getMcAnswer()==null?"":bean1.getMcAnswer());
                        }
                        bean.setmAnswer(answer.toString());
                    }
                }
                break;
        }
    }

    /**
     * Fetches a QR payload for the stored device serial and child id, saves the text under the
     * "qr" key, and renders it into ivQr. The request uses a fixed cache key with DEFAULT cache
     * mode and is tagged with this fragment so onDestroy can cancel it.
     */
    private void getQr() {
        OkGo.<String>get("http://k12.service.example/aiscore/service/aitf/getWxQrCode?sn="+
                SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE())+"&childId="+SharedPreUtil
                .getValue(Constants.INSTANCE.getCHILD_ID()))
                .tag(this)
                .cacheKey("cacheKey")
                .cacheMode(CacheMode.DEFAULT)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String s = response.body();
                            Utils.log("----------------"+s);
                            // Any exception while parsing or rendering is caught and only logged,
                            // leaving ivQr as it was.
                            WxQrBean wxQrBean = gson.fromJson(s, WxQrBean.class);
                            SharedPreUtil.setValue("qr",wxQrBean.getMdata());
                            Bitmap qrCode = EncoderQR.getQRCode(getActivity(), wxQrBean.getMdata());
                            ivQr.setImageBitmap(qrCode);
                            ivQr.invalidate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Requests the completed count, average score and day count for the current module, grade and
     * subject. Those values come from the arguments or from the last onStart(EventQuestionBean).
     * It runs from both initView and onResume, and errors are ignored.
     */
    private void getUserScore() {
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {

                try {
                    // The result is converted with toString() and parsed as JSON. A parse failure
                    // is only logged, and a null result leaves the text views unchanged.
                    UserScoreBean userScoreBean = gson.fromJson(o.toString(), UserScoreBean.class);
                    if (userScoreBean != null) {
                        tvFinishnum.setText(""+userScoreBean.getComplete_count());
                        tvPjscore.setText(""+userScoreBean.getAvg_score());
                        tvTestday.setText(""+userScoreBean.getDaycount());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable t) {
            }
        };
        ApiMethods.getLazyScroe(new ProgressObserver<>(getContext(),o),
                SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),moduleid,gradeid,subjectid);
    }

    /**
     * Loads a chapter's questions. With a category id, that category is requested first; if the
     * result is empty, onNext sends one more request with the chapter id in the category slot and
     * sets isGetFatherList. Without a category id, the chapter id is used from the start and the
     * flag is set before the request, so an empty result goes straight to the empty state.
     */
    private void getQIdList(EventQuestionBean idBean) {//获取习题列表
        UserGetQListBean userGetQListBean;
        // Shows the loading state and clears the old batch in place before the request goes out.
        elState.showTestLoading();
        Selectbean.clear();
        idsList.clear();
        lazyobserver = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    Utils.log("获取习题数据::"+o.toString());
                    // The observer hands over a generic object, so it is turned back into JSON and
                    // parsed as LazyQListidBean. A null data list throws here, and the catch below
                    // shows the empty state.
                    lazyQListidBean = gson.fromJson(gson.toJson(o), LazyQListidBean.class);
                    if (lazyQListidBean.getData().size()>0){
                        Selectbean = lazyQListidBean.getData();
                        if (Selectbean.size()>0){
                            initViewPager();
                        }else {
                            elState.showEmpty();
                        }
                    }else {
                        if (!isGetFatherList){
                            UserGetQListBean userGetQListBean = new UserGetQListBean(
                                    bookName,bookId,
                                    idBean.getGradeid(), moduleid,
                                    idBean.getPhasesid(),
                                    SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                                    idBean.getTypeid(), idBean.getSubjectid(),
                                    idBean.getChapterid(),idBean.getChapterid(),
                                    idBean.getChapter(), idBean.getLimit());
                            Utils.log("请求一次父 章节 练习题：：：：："+userGetQListBean.toString());
                            // The same listener handles this second response, and isGetFatherList
                            // is set before it arrives, so an empty result there ends in
                            // showEmpty.
                            ApiMethods.getLazyQidList(new ProgressObserver<>(getContext(), lazyobserver),userGetQListBean);
                            isGetFatherList = true;
                        }else {
                            elState.showEmpty();
                        }
                    }
                } catch (Exception e) {
                    elState.showEmpty();
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable t) {
                elState.showEmpty();
                Utils.log("获取题目失败"+t.getMessage());
            }
        };

        // The two branches differ only in the category slot: the category id here, the chapter id
        // in the else branch.
        if (idBean.getCategoryid()!=null){
            userGetQListBean = new UserGetQListBean(
                    bookName,bookId,
                    idBean.getGradeid(), moduleid,
                    idBean.getPhasesid(),
                    SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                    idBean.getTypeid(), idBean.getSubjectid(),
                    idBean.getCategoryid(),idBean.getChapterid(),
                    idBean.getChapter(), idBean.getLimit());
            Utils.log("练习内容章节练习题：：：："+userGetQListBean.toString());
        }else {
            userGetQListBean = new UserGetQListBean(
                    bookName,bookId,
                    idBean.getGradeid(), moduleid,
                    idBean.getPhasesid(),
                    SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                    idBean.getTypeid(), idBean.getSubjectid(),
                    idBean.getChapterid(),idBean.getChapterid(),
                    idBean.getChapter(), idBean.getLimit());
            Utils.log("没有练习内容 直接请求父 章节练习题::"+userGetQListBean.toString());
            isGetFatherList = true;
        }

        // This first request uses the application context, while the fallback request inside
        // onNext uses getContext().
        ApiMethods.getLazyQidList(new ProgressObserver<>(MyApplication.getApplication(),lazyobserver),userGetQListBean);
    }

    /**
     * Stops when the fragment is detached, because the star views, the dimensions and the child
     * fragment manager all need it attached.
     */
    private void initViewPager() {
        if (!isAdded()){
            return;
        }
        // Tells other EventBus subscribers that a batch is now on screen.
        EventBus.getDefault().post(new EventQuestionBean("starting_test"));
        ivEmpty.setVisibility(View.GONE);
        tvDonenum.setVisibility(View.VISIBLE);
        tvDonenum.setText(finishNum+"/"+Selectbean.size());
        // A one-question batch starts on the submit label, since its first page is also its last.
        if (Selectbean.size()==1){
            tvNextQuestion.setText("提交答案");
        }else {
            tvNextQuestion.setText("下一题");
        }
        llDifficulty.removeAllViews();
        // Stars come only from the first question's diffid, minus one: diffid 4 draws 3 stars, and
        // diffid 1 or less draws none. A non-numeric diffid throws NumberFormatException, which
        // reaches the catch in onNext and shows the empty state.
        for (int i = 0; i < Integer.valueOf(Selectbean.get(0).getDiffid()) - 1; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.icon_star_p);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) getContext().getResources().getDimension(R.dimen.dp_14),
                    (int) getContext().getResources().getDimension(R.dimen.dp_14));
            params.leftMargin = (int)getContext().getResources().getDimension(R.dimen.dp_5);
            llDifficulty.addView(imageView,params);
        }
        // A new adapter is built for every batch over the same list instance that onUpdateState
        // changes.
        FragmentContentAdapter fragmentContentAdapter = new FragmentContentAdapter(getChildFragmentManager(), Selectbean);
        vpContent.setAdapter(fragmentContentAdapter);
        // Makes onPageSelected keep vpPosition and the next-button label in step with the pager.
        vpContent.setOnPageChangeListener(this);
        fragmentContentAdapter.notifyDataSetChanged();
        elState.hide();

    }
    /**
     * Writes the bitmap as a PNG named after the device serial under Utils.sdcardPathQQ, then
     * passes that name and path to PutObjectSample.start. File and IO errors are logged and
     * otherwise ignored.
     */
    private void savebitmap(Bitmap bitmap) {
        File file = new File(Utils.sdcardPathQQ + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE())+ "_qr.png");
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
            Utils.log("保存二维码成功");
            new PutObjectSample(qServiceCfg).start(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE())+ "_qr.png",Utils.sdcardPathQQ+"/"+ SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE())+"_qr.png");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Utils.log("保存二维码失败:::"+e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Utils.log("保存二维码失败:::"+e.getMessage());
        }

    }

    @OnClick({R.id.tv_pre_question,R.id.tv_next_question,R.id.ll_ewm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ewm:
                if (Selectbean!=null&&Selectbean.size()>0&&vpPosition<=Selectbean.size()-1){
                    Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                    intent.putExtra("errorData", Selectbean.get(vpPosition));
                    startActivity(intent);
                }
                break;
            case R.id.tv_pre_question:
                // Steps back one page, clamped at 0, so pressing it on the first page leaves the
                // pager where it is.
                vpContent.setCurrentItem((vpContent.getCurrentItem()-1)>=0?(vpContent.getCurrentItem()-1):0);
                break;
            case R.id.tv_next_question:
                // On the last page, for example index 4 of 5, this posts the whole answered list
                // with the batch guid, shows the empty overlay and hides the counter. On any
                // earlier page it moves forward one page.
                if (vpContent.getCurrentItem()==Selectbean.size()-1){
                    EventBus.getDefault().post(new EventQuestionBean("fragment_result",Selectbean,lazyQListidBean.getGuid()));
                   ivEmpty.setVisibility(View.VISIBLE);
                    tvDonenum.setVisibility(View.GONE);
                }else {
                    vpContent.setCurrentItem(vpContent.getCurrentItem()+1);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Shows the submit label only on the final page, for example position 2 of a 3-question
        // batch.
        vpPosition = position;
        if (position==Selectbean.size()-1){
            tvNextQuestion.setText("提交答案");
        }else {
            tvNextQuestion.setText("下一题");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStart(EventQuestionBean idBean) {
        finishNum = 0;
        answerMap.clear();
        childanswerMap.clear();
        isGetFatherList = false;
        tvChapter.setText(idBean.getChapter());
        tvNextQuestion.setText("下一题");
        // Book fields come from the first stored DbBean row for the event's subject, with bookName
        // being grade followed by press. If no row matches, the values from the arguments or the
        // last batch are kept.
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.SubjectId.eq(idBean.getSubjectid())).list();
        if (list.size()>0){
            mBindingBean = list.get(0);
            bookName = mBindingBean.getGrade() + mBindingBean.getPress();
            bookId = mBindingBean.getBookid();
            gradeid = mBindingBean.getGradeid();
            subjectid = mBindingBean.getSubjectId();
        }
        getQIdList(idBean);
    }
}
