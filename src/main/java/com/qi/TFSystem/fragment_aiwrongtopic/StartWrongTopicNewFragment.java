/*
 * Hosts a WebView that shows the wrong-question page, and relays that page's callbacks through
 * EventBus. The host activity calls onStartWrongTopicClick. That method resets the per-session
 * state and loads the page with the device serial and child id from shared preferences, plus the
 * chosen book id. The page calls back into the androidJs bridge, which posts EventQuestionBean
 * events. The previous and next buttons step a ViewPager. At the last question they post a result
 * event and, in wrong-topic mode, report correctly answered questions to the server. The fragment
 * is registered with EventBus only between onStart and onStop.
 */
package com.qi.TFSystem.fragment_aiwrongtopic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.WrongTopicActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:错题模块内容Fragment
 */
public class StartWrongTopicNewFragment extends Fragment implements FragmentBackHandler,
        ViewPager.OnPageChangeListener , WrongTopicActivity.OnStartWrongTopicClickListener {


    /**
     * Cached root view: onCreateView inflates it only the first time and returns the same instance
     * afterwards, so the WebView and its loaded page survive view re-creation.
     */
    private View view;

    private ViewPager vpContent;
    private String moduleid;
    private int vpPosition;
    /**
     * Created in onActivityCreated and cleared on every start click.
     */
    private Map<String, String> answerMap;
    private Map<String, String> childanswerMap;
    private String bookid;

    private List<SelectBean.DataBean> chinaSelectbean;
    private Gson gson;
    private int finishNum = 0;
    /**
     * Set by onStartWrongTopicClick and compared with "type_three" and "type_wrongtopic" when the
     * last question is passed.
     */
    private String type;
    WebView webView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(MyApplication.getApplication(), R.layout.fragment_wt_startwrongtopic_new, null);

        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering an object that is already registered throws in EventBus, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        // The maps must exist before this fragment is set as the activity's listener, because a
        // start click clears answerMap.
        answerMap = new HashMap<>();
        childanswerMap = new HashMap<>();
        // 设置点击监听
        ((WrongTopicActivity) getActivity()).setOnStartWrongTopicClickListener(this);

        // Relies on onCreateView having already set view, which the fragment lifecycle runs before
        // onActivityCreated.
        initView();


    }

    private void initView() {
        webView= (WebView) view.findViewById(R.id.webview);
        //初始化WebView设置
        initWebView();

    }


    @Override
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Sends the new status for one question to the server through ApiMethods. A success only logs
     * the status, and errors are ignored.
     */
    private void updateTiStatus(String guid, String shitiId, String tiStatus) {
        final String status = tiStatus;
        ProgressObserver.ObserverOnNextListener Listener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object result) {
                Utils.log("错题状态修改成功" + status);


            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ApiMethods.updateTiStatus(new ProgressObserver(MyApplication.getApplication(), Listener), guid, shitiId, status);
    }


    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the WebView's native resources when the fragment itself is destroyed.
        webView.destroy();
    }

    @OnClick({R.id.tv_pre_question, R.id.tv_next_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre_question://上一题
                // Clamped at zero: from item 3 it moves to 2, and from item 0 it stays at 0.
                int prePosition = vpContent.getCurrentItem() - 1 >= 0 ? vpContent.getCurrentItem() - 1 : 0;
                vpContent.setCurrentItem(prePosition);

                break;
            case R.id.tv_next_question://下一题
                // With five questions the last index is 4, so only that item triggers the result
                // path.
                if (vpContent.getCurrentItem() == chinaSelectbean.size() - 1) {//如果是最后一道题目
                    // The "type_three" mode never posts the result event or updates any status.
                    if (!type.equals("type_three")) {
                        EventBus.getDefault().post(new EventQuestionBean("fragment_result", chinaSelectbean));//EventBus传送数据跳转结束页面
                        if (type.equals("type_wrongtopic")) {
                            for (SelectBean.DataBean bean : chinaSelectbean) {
                                // A question whose own answer matches the user's answer is marked
                                // with status "1".
                                if (bean.getmAnswer().equals(bean.getAnswer())) {
                                    updateTiStatus(bean.getGuid(), bean.getId(), "1");
                                }
                                // A question with children is marked "1" only when every child
                                // answer matches. The first mismatch sets the flag and stops the
                                // loop.
                                if (bean.getChilds().size() > 0) {
                                    boolean iscuotile = false;
                                    for (SelectBean.DataBean.ChildsBean cBean : bean.getChilds()) {
                                        if (!cBean.getAnswer().toString().equals(cBean.getMcAnswer())) {
                                            iscuotile = true;
                                            break;
                                        }
                                    }
                                    if (!iscuotile) {
                                        updateTiStatus(bean.getGuid(), bean.getId(), "1");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    vpContent.setCurrentItem(vpContent.getCurrentItem() + 1);
                }
                break;

        }
    }

    @Override
    public void onStartWrongTopicClick(String moduleId, String bookId, String type) {
        finishNum = 0;
        answerMap.clear();
        this.type = type;
        // bookId is parsed with Integer.valueOf, so a non-numeric id throws NumberFormatException
        // before the page loads.
        webViewLoadUrl(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),Integer.valueOf(bookId));
    }


    @Override
    public void onStartThreeTopicClick(String bookId, String moduleId, String type) {

    }
    private void initWebView() {
        WebViewUtils.initWebView(webView);
        // Exposes the bridge to the page's script as the global object "androidJs".
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }
    //设置webview返回
    public void setWebviewBack() {
        // Steps the WebView back one entry in its own history.
        webView.goBack();
    }
    private void webViewLoadUrl(String sn,String childId,int bookId) {
        // The serial, child id and book id are appended as query parameters without URL encoding.
        webView.loadUrl("https://k12web.example/K12Airoom2/problemCut.html?sn=" + sn+"&childId="+childId+"&book_id="+bookId);
    }
    /**
     * WebView calls these methods on a background thread, not the UI thread. Posting through
     * EventBus lets each subscriber pick the thread it runs on.
     */
    public class AndroidtoJs  {
        @JavascriptInterface
        public void cuoti_back(){

            EventBus.getDefault().post(new EventQuestionBean("wrongtopic_canstart"));
        }
        @JavascriptInterface
        public void notification(int i){
            // The integer argument is ignored; every call posts the same analysis event.
            EventBus.getDefault().post(new EventQuestionBean("wrongtopic_jiexi"));
        }
    }
}
