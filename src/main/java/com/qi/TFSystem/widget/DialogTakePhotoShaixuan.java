package com.qi.TFSystem.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.DialogShaixuanAdapter;
import com.qi.TFSystem.bean.GetCourseBystageIdBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;

/**
 * Subject picker for a photographed question: a school stage (primary, middle, high school) loads
 * its subjects, and 确定 hands the chosen subject's id to the listener, or 0 when none is chosen.
 */
public class DialogTakePhotoShaixuan extends Dialog {
    private DialogShaixuanAdapter adapter;
    private BtnClickListener btnClickListener;
    /**
     * 0 until a subject is tapped; a new stage resets it.
     */
    private int courseId = 0;

    public DialogTakePhotoShaixuan(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_photo_shaixuan);
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        RecyclerView rvGrade = findViewById(R.id.rv_grade);
        TextView tvSure = findViewById(R.id.tv_sure);

        rvGrade.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new DialogShaixuanAdapter(context, new ArrayList<>());
        adapter.setOnItemCilckListener((v, pos, dataDTO) -> courseId = dataDTO.getId());
        rvGrade.setAdapter(adapter);

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_xiaoxue) {
                getCourse(1);
            } else if (checkedId == R.id.rb_zhongxue) {
                getCourse(2);
            } else if (checkedId == R.id.rb_gaozhong) {
                getCourse(3);
            }
        });
        radioGroup.check(R.id.rb_xiaoxue);

        tvSure.setOnClickListener(v -> {
            if (btnClickListener != null) {
                btnClickListener.onBtnClick(courseId);
            }
        });
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    private void getCourse(int stageId) {
        courseId = 0;
        adapter.setSeleted(-1);
        ProgressObserver.ObserverOnNextListener<GetCourseBystageIdBean> listener = new ProgressObserver.ObserverOnNextListener<GetCourseBystageIdBean>() {
            @Override
            public void onNext(GetCourseBystageIdBean bean) {
                adapter.update(bean.getData());
            }

            @Override
            public void onErrot(Throwable e) {
                Utils.log("获取科目失败:::" + e.getMessage());
                adapter.update(new ArrayList<>());
            }
        };
        ApiMethods.getCourseBystageId(new ProgressObserver<>(getContext(), listener), stageId);
    }

    /**
     * Back tells the listener first, then closes the dialog as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && btnClickListener != null) {
            btnClickListener.onKeyDownBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface BtnClickListener {
        void onBtnClick(int course_id);

        void onKeyDownBack();
    }
}
