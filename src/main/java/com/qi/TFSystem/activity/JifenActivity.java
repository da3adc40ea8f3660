/*
 * Shows the student's points total and point-conversion history. onCreate inflates a view-binding
 * layout, then initViews attaches an empty list adapter and requests the data through
 * ApiMethods.GetStudentIntegration with a ProgressObserver. The response callback switches to the
 * UI thread and, based on the response code and the history size, shows either the list or an
 * empty-data placeholder. The back row only finishes the activity.
 */
package com.qi.TFSystem.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.databinding.ActivityJifenBinding;
import com.qi.TFSystem.adapter.JifenAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.bean.JifenBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;

import java.util.List;

public class JifenActivity extends BaseActivity {

    private ActivityJifenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as the content view before initViews, which reads
        // its fields.
        binding = ActivityJifenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();
        initEvent();

    }

    /**
     * 点击事件
     */
    private void initEvent() {
        //返回
        binding.rlBack.setOnClickListener(p0 -> finish());
    }

    /**
     * 初始化信息
     */
    private void initViews() {
        binding.tvMainTitle.setText(Html.fromHtml("<font color='#020304'>我的</font><font color='#0A73F4'>积分</font>"));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(JifenActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(layoutManager);
        // The adapter starts with null data and is filled later through setDataBeans when the
        // response arrives.
        JifenAdapter jifenAdapter = new JifenAdapter(JifenActivity.this, null);
        binding.rv.setAdapter(jifenAdapter);

        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener<JifenBean>() {
            @Override
            public void onNext(JifenBean jifenBean) {
                // Posts the view updates to the UI thread, whichever thread delivers onNext.
                JifenActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A code of 0 is treated as success; any other code hides the list and
                        // shows the placeholder.
                        if (jifenBean.getCode() == 0) {
                            binding.llNullData.setVisibility(View.GONE);
                            binding.rv.setVisibility(View.VISIBLE);

                            binding.tvTotal.setText(jifenBean.getData().getStudent_integration() + "");
                            List<JifenBean.DataBean.ConvertHistoryBean> convert_history = jifenBean.getData().getConvert_history();
                            // A null or empty history shows the placeholder, even though the total
                            // has already been written to tvTotal.
                            if (convert_history != null && convert_history.size() != 0) {
                                binding.llNullData.setVisibility(View.GONE);
                                binding.rv.setVisibility(View.VISIBLE);
                                jifenAdapter.setDataBeans(convert_history);
                            } else {
                                binding.llNullData.setVisibility(View.VISIBLE);
                                binding.rv.setVisibility(View.GONE);
                            }

                        } else {
                            binding.rv.setVisibility(View.GONE);
                            binding.llNullData.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };

        // Creates the observer with the activity as its context, then starts the request; nothing
        // is displayed until onNext runs.
        ProgressObserver<JifenBean> beanProgressObserver = new ProgressObserver<>(JifenActivity.this, onNextListener);
        ApiMethods.GetStudentIntegration(beanProgressObserver);

    }
}
