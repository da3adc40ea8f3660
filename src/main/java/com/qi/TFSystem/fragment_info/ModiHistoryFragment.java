/*
 * Shows the user's baseline-test history in a list and lets them start a new baseline test. The
 * history is fetched from the server using a serial number kept in SharedPreUtil, and each row
 * opens AdvanceActivity with that test's guid and score. Starting a test takes two clicks on the
 * same button: the first opens a grade and subject dialog that leads to BindingBookActivity, and a
 * RESULT_OK from it sets isCanModi. The second click posts an EventBus event that carries the
 * chosen book. The subject record is cached as JSON under "lastsubjectdata", and hideModiBtn hides
 * the button once that record lists 9 subjects.
 */
package com.qi.TFSystem.fragment_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.AdvanceActivity;
import com.qi.TFSystem.activity.BindingBookActivity;
import com.qi.TFSystem.activity.InfoActivity;
import com.qi.TFSystem.adapter.ModiHistoryAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.BookInfoBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.ModiHistoryBean;
import com.qi.TFSystem.bean.ModiSubjectHistoryBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * @Title: ModiHistoryFragment
 * @Description 摸底测评历史
 */
public class ModiHistoryFragment extends Fragment {

    @BindView(R.id.rv_modi_history)
    RecyclerView rvModiHistory;
    @BindView(R.id.el_state)
    RelativeLayout elState;
    @BindView(R.id.tv_startmd)
    TextView tvStartmd;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    /**
     * Inflated view is cached, so when onCreateView runs again the same layout is reused;
     * ButterKnife still rebinds it on every call.
     */
    private View view;
    private Gson gson;
    private ModiHistoryAdapter modiHistoryAdapter;
    /**
     * Latest server history; row clicks read guid and score from it by position.
     * onHiddenChanged(false) sets it to null, so row clicks do nothing until the refresh arrives.
     */
    private ModiHistoryBean modiHistoryBean;
    private ModiSubjectHistoryBean modisubjectlist;
    /**
     * Book returned by BindingBookActivity in onActivityResult; it is sent with the start event on
     * the next click.
     */
    private BookInfoBean bookInfoBean;
    //是否可以开始摸底测评   false进入科目选择   true直接摸底
    private boolean isCanModi = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_info_modi_history, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        //为activity上的填写迭代测评通知设置监听  如果有更改  刷新列表
        ((InfoActivity) getActivity()).setOnHistoryChangeListener(() -> {
            getmodiResultHistory();
        });
        getmodiResultHistory();
        initRecyclerview();
        //如果摸底过就隐藏摸底按钮
        hideModiBtn();
    }

    /**
     * 获取成绩答题历史
     */
    private void getmodiResultHistory() {
        //成绩答题历史
        ProgressObserver.ObserverOnNextListener mObserverOnNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object object) {
                try {
                    // The observer's result is serialized back to JSON and parsed again so it can
                    // be turned into ModiHistoryBean.
                    modiHistoryBean = gson.fromJson(gson.toJson(object), ModiHistoryBean.class);
                    // The adapter is updated before the size check, so an empty result also
                    // replaces whatever list was shown.
                    modiHistoryAdapter.update(modiHistoryBean);
                    // The loading text is hidden only when there is at least one test; otherwise
                    // it shows the prompt. Any exception here is printed and the screen is left as
                    // it was.
                    if (modiHistoryBean != null && modiHistoryBean.getTestList().size() > 0) {
                        Utils.log("走这里:::" + modiHistoryBean.getTestList().size());
                        tvLoading.setVisibility(View.GONE);
                    } else {
                        tvLoading.setVisibility(View.VISIBLE);
                        tvLoading.setText("暂无数据，请点击 “课本选择” 进行摸底测评");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrot(Throwable e) {
                // On error only the text changes; the loading view's visibility stays as it was.
                tvLoading.setText("暂无数据，请点击 “课本选择” 进行摸底测评");
            }
        };
        ApiMethods.getmodiResultHistory(new ProgressObserver(MyApplication.getApplication(), mObserverOnNextListener), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()));
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerview() {
        // Adapter starts with no data and is filled later by update() from the history callback.
        modiHistoryAdapter = new ModiHistoryAdapter(getContext(), null);
        rvModiHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvModiHistory.setAdapter(modiHistoryAdapter);
        modiHistoryAdapter.setOnItemClickListener(new ModiHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String subject) {
                //开启迭代测评
                if (modiHistoryBean == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), AdvanceActivity.class);
                // position indexes getTestList directly, so the adapter's rows must be in the same
                // order as that list. moduleid is always "2" here, and the score is turned into a
                // String by concatenating it with "".
                intent.putExtra("guid", modiHistoryBean.getTestList().get(position).getGuid());
                intent.putExtra("subject", subject);
                intent.putExtra("moduleid", "2");
                intent.putExtra("score", "" + modiHistoryBean.getTestList().get(position).getCompleteScore());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Utils.log(":::::::::::::::::::onHiddenChanged::" + hidden);
        // Each time the fragment is shown again the button returns to the book-choice state, so
        // any book chosen earlier is ignored until a new result arrives. Both the history and the
        // subject record are then fetched again.
        if (!hidden) {
            isCanModi = false;
            tvStartmd.setText("课本选择");
            modiHistoryBean = null;
            getmodiResultHistory();
            getmodiSubjectHistoryBysn();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Utils.log(":::::::::::::::::::setUserVisibleHint::" + isVisibleToUser);
        // Only refreshes the button's visibility from the cached subject record; no request is
        // made here.
        if (isVisibleToUser) {
            hideModiBtn();
        }
    }

    /**
     * 获取摸底测评的科目记录
     */
    private void getmodiSubjectHistoryBysn() {
        //请求科目记录保存在本地
        ProgressObserver.ObserverOnNextListener mObserverOnNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object object) {
                Utils.log("::::::ssss:::::::::" + object.toString());
                try {
                    // "modiType" always stores the returned type. "isFirstModi" becomes "false"
                    // only when the subject list is non-empty and the type equals "3"; otherwise
                    // it is set to an empty string.
                    ModiSubjectHistoryBean modisubjectlistbean = gson.fromJson(gson.toJson(object), ModiSubjectHistoryBean.class);
                    if (modisubjectlistbean != null) {
                        //摸底测评类型
                        SharedPreUtil.setValue("modiType", modisubjectlistbean.getType());
                        if (modisubjectlistbean.getSubjectBeanList().size() > 0 && modisubjectlistbean.getType().equals("3")) {
                            SharedPreUtil.setValue("isFirstModi", "false");
                        } else {
                            SharedPreUtil.setValue("isFirstModi", "");
                        }
                    }
                    // The raw response is cached even when parsing returned null, and hideModiBtn
                    // then reads that cache.
                    SharedPreUtil.setValue("lastsubjectdata", gson.toJson(object));
                    hideModiBtn();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ApiMethods.getmodiSubjectHistoryBysn(new ProgressObserver(MyApplication.getApplication(), mObserverOnNextListener), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()));
    }

    /**
     * 隐藏摸底按钮
     */
    private void hideModiBtn() {
        // An empty cache skips parsing. The button is hidden only when exactly 9 subjects are
        // recorded, and this method only ever hides it, never shows it again.
        if (SharedPreUtil.getValue("lastsubjectdata").length() > 0) {
            try {
                modisubjectlist = gson.fromJson(SharedPreUtil.getValue("lastsubjectdata"), ModiSubjectHistoryBean.class);
                if (modisubjectlist != null) {
                    if (modisubjectlist.getSubjectBeanList().size() == 9) {
                        tvStartmd.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.tv_startmd)
    public void onViewClicked() {
        // isCanModi is true only after a RESULT_OK for request 33333, and onHiddenChanged resets
        // it to false.
        if (isCanModi) {
            //重新开始摸底测评
            EventBus.getDefault().post(new EventQuestionBean("aiceping_start_modi", bookInfoBean));
        } else {
            ChooseGradeAndSubjectDialog chooseGradeAndSubjectDialog = new ChooseGradeAndSubjectDialog();
            // Earlier subjects are passed to the dialog as "subjectdata" only when the cached list
            // is non-empty, and they are set before show() is called.
            if (SharedPreUtil.getValue("lastsubjectdata").length() > 0) {
                try {
                    modisubjectlist = gson.fromJson(SharedPreUtil.getValue("lastsubjectdata"), ModiSubjectHistoryBean.class);
                    if (modisubjectlist != null) {
                        if (modisubjectlist.getSubjectBeanList().size() > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("subjectdata", modisubjectlist);
                            chooseGradeAndSubjectDialog.setArguments(bundle);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            chooseGradeAndSubjectDialog.show(getFragmentManager(), "choosesubject");
            // On a selection, BindingBookActivity opens with moduleid "12" and request code 33333,
            // which onActivityResult checks for, and then the dialog is dismissed.
            chooseGradeAndSubjectDialog.setOnGradeAndSubjectSelectListener(new ChooseGradeAndSubjectDialog.OnGradeAndSubjectSelectListener() {
                @Override
                public void onGradeAndSubjectSelect(String subject, String grade) {
                    Intent intent = new Intent(getContext(), BindingBookActivity.class);
                    intent.putExtra("subject", subject);
                    intent.putExtra("moduleid", "12");//摸底
                    startActivityForResult(intent, 33333);
                    chooseGradeAndSubjectDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //课本选择返回后可以开始摸底
        if (requestCode == 33333 && resultCode == Activity.RESULT_OK) {
            tvStartmd.setText("开始摸底");
            bookInfoBean = (BookInfoBean) data.getSerializableExtra("bookinfo");
            isCanModi = true;
        }
    }
}
