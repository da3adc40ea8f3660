package com.qi.TFSystem.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.qi.StudyRoom.R;
import com.qi.StudyRoom.databinding.ActivityXueqingreportBinding;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.fragment_xueqing.Fragment_xueqing_child1;
import com.qi.TFSystem.fragment_xueqing.Frgament_xueqing_child0;

import java.lang.ref.WeakReference;

/**
 * 学情报告 for one assessment ("guid", "subjectid"): the diagnosis report, or the weekly averages
 * under tv_history.
 */
public class XueqingActivity extends BaseActivity {

    public static WeakReference<XueqingActivity> xueqingActivityWeakReference;
    private ActivityXueqingreportBinding binding;
    private String guid;
    private String subjectid;

    /**
     * Does nothing if no instance was created yet or the last one has been collected.
     */
    public static void finishActivity() {
        if (null != xueqingActivityWeakReference && null != xueqingActivityWeakReference.get()) {
            xueqingActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityXueqingreportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        xueqingActivityWeakReference = new WeakReference<>(this);

        guid = getIntent().getStringExtra("guid");
        subjectid = getIntent().getStringExtra("subjectid");

        binding.ivBackMain.setOnClickListener(v -> finish());
        binding.tvReport.setOnClickListener(v -> showFragment(Frgament_xueqing_child0.newInstance(guid, subjectid)));
        binding.tvHistory.setOnClickListener(v -> showFragment(Fragment_xueqing_child1.newInstance(guid, subjectid)));
        showFragment(Frgament_xueqing_child0.newInstance(guid, subjectid));
    }

    private void showFragment(Fragment fragment) {
        binding.tvReport.setSelected(fragment instanceof Frgament_xueqing_child0);
        binding.tvHistory.setSelected(fragment instanceof Fragment_xueqing_child1);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_xueqing, fragment).commitAllowingStateLoss();
    }
}
