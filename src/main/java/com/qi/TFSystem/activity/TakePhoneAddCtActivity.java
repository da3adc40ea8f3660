/*
 * Lets the user pick a subject for a photographed question and then adds the question to the
 * wrong-question book. onCreate reads picture_id and shiti_id from the launching intent and wires
 * up the close button. It then fills a three-column grid with the subject names. Tapping a subject
 * marks it selected and records its id in sourceid. The confirm button calls addCuoti, which sends
 * shiti_id and picture_id through ApiMethods; a response code of 0 shows a toast and closes the
 * screen.
 */
package com.qi.TFSystem.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.ScreenAdapter;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.InsertWrongShitiByImgBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.widget.LoadDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拍照加入错题本
 */

public class TakePhoneAddCtActivity extends FragmentActivity {
    private String picture_id;
    private String shiti_id;
    RecyclerView rvSubject;
    TextView tvSure;
    /**
     * This list and mSubjectListId are parallel by position: grid position i shows name i and maps
     * to id i, so position 4 gives id 5. The two lists must stay the same length.
     */
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理", "科学"));//小初高科目列表
    private List<Integer> mSubjectListId = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10));//小初高科目列表
    /**
     * The default of 1 matches the first subject, which covers the case where the user confirms
     * without tapping.
     */
    private int sourceid = 1;//科目对应的ID，默认是1

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_add_ct);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // request unchanged.
        picture_id = getIntent().getStringExtra("picture_id");
        shiti_id = getIntent().getStringExtra("shiti_id");
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TakePhoneAddCtActivity.this.finish();
            }
        });
    }

    private void initData() {
        rvSubject = (RecyclerView) findViewById(R.id.rv_subject);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        ScreenAdapter subjectAdapter = new ScreenAdapter(TakePhoneAddCtActivity.this, mSubjectList, false);
        // Three columns, so the ten subjects fill four rows and the last row has one item.
        rvSubject.setLayoutManager(new GridLayoutManager(TakePhoneAddCtActivity.this, 3));
        rvSubject.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, String str) throws ClassNotFoundException {
                subjectAdapter.setSeleted(position);
                // The clicked position indexes into the id list, for example position 0 gives 1.
                sourceid = mSubjectListId.get(position);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCuoti();//加入错题本
            }
        });
    }


    /**
     * 加入错题本
     */
    private void addCuoti() {
        ProgressObserver.ObserverOnNextListener<InsertWrongShitiByImgBean> ObserverOnNextListener = new ProgressObserver.ObserverOnNextListener<InsertWrongShitiByImgBean>() {
            @Override
            public void onNext(InsertWrongShitiByImgBean insertWrongShitiByImgBean) {
                // Code 0 is treated as success; every other code shows the server's message and
                // keeps the screen open.
                if (insertWrongShitiByImgBean.getCode() == 0) {
                    Toast.makeText(TakePhoneAddCtActivity.this, "加入成功", Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(TakePhoneAddCtActivity.this, "" + insertWrongShitiByImgBean.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                LoadDialog.dimiss();
            }
        };
        // The observer gets the application context, not this activity.
        ApiMethods.insertWrongShitiByImg(new ProgressObserver<InsertWrongShitiByImgBean>(MyApplication.getApplication(), ObserverOnNextListener), shiti_id, picture_id);
    }


}
