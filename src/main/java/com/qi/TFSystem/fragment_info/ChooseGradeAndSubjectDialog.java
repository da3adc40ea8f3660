package com.qi.TFSystem.fragment_info;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.ModiSubjectHistoryBean;
import com.qi.TFSystem.registercommon.UserDataControl;
import com.qi.TFSystem.widget.CostumSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks a grade and one of the child's subjects for a new placement test. Subjects listed in the
 * "subjectdata" argument (those already tested) are left out. 确定 hands the choice to the listener.
 */
public class ChooseGradeAndSubjectDialog extends DialogFragment {

    private static final List<String> GRADES = Arrays.asList("小学一年级", "小学二年级", "小学三年级", "小学四年级", "小学五年级", "小学六年级",
            "初中六年级", "初中七年级", "初中八年级", "初中九年级", "高一", "高二", "高三");

    private OnGradeAndSubjectSelectListener onGradeAndSubjectSelectListener;

    public void setOnGradeAndSubjectSelectListener(OnGradeAndSubjectSelectListener onGradeAndSubjectSelectListener) {
        this.onGradeAndSubjectSelectListener = onGradeAndSubjectSelectListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_gradesubject, container, false);
        CostumSpinner spGrade = view.findViewById(R.id.sp_grade);
        CostumSpinner spSubject = view.findViewById(R.id.sp_subject);
        TextView tvSure = view.findViewById(R.id.tv_sure);

        ArrayAdapter<String> gradeAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, GRADES);
        gradeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        spGrade.setAdapter(gradeAdapter);
        ArrayAdapter<String> subjectAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, getUntestedSubjects());
        subjectAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        spSubject.setAdapter(subjectAdapter);

        tvSure.setOnClickListener(v -> {
            // With every subject tested there is nothing to choose.
            if (onGradeAndSubjectSelectListener != null && spSubject.getSelectedItem() != null) {
                onGradeAndSubjectSelectListener.onGradeAndSubjectSelect((String) spSubject.getSelectedItem(), (String) spGrade.getSelectedItem());
            }
        });
        return view;
    }

    private List<String> getUntestedSubjects() {
        UserDataControl userDataControl = new UserDataControl();
        List<String> subjects = new ArrayList<>(userDataControl.getSubjects());
        if (getArguments() != null && getArguments().getSerializable("subjectdata") != null) {
            ModiSubjectHistoryBean history = (ModiSubjectHistoryBean) getArguments().getSerializable("subjectdata");
            List<String> testedIds = new ArrayList<>();
            for (ModiSubjectHistoryBean.SubjectBeanListBean tested : history.getSubjectBeanList()) {
                testedIds.add(tested.getSubjectid());
            }
            subjects.removeIf(subject -> testedIds.contains(userDataControl.getSubjectId(subject)));
        }
        return subjects;
    }

    public interface OnGradeAndSubjectSelectListener {
        void onGradeAndSubjectSelect(String subject, String grade);
    }
}
