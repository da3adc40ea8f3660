package com.qi.TFSystem.registercommon;

import com.google.gson.Gson;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.BaseBean;
import com.qi.TFSystem.bean.StudentInfoBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.RetorfitUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chosen student as stored under STUDENT_INFO, and what it may study. A student's subject is
 * a code into ALL_SUBJECTS (1 数学 ... 10 科学), 99 for every subject; grade 99 means every grade.
 */
public class UserDataControl {
    private static final List<String> ALL_SUBJECTS = Arrays.asList("数学", "英语", "语文", "物理", "化学", "生物", "政治", "历史", "地理", "科学");
    /** Every subject open to a primary pupil (grade 6 and below). */
    private static final List<String> PRIMARY_SUBJECTS = Arrays.asList("数学", "英语", "语文", "政治", "科学");
    /** Subject ids of the catalogue, in the order 语文 (1) ... 科学 (10). */
    private static final List<String> SUBJECT_IDS = Arrays.asList("语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理", "科学");

    /**
     * The stored student, null when none is stored.
     */
    public StudentInfoBean.DataBean getUserData() {
        return new Gson().fromJson(SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()), StudentInfoBean.DataBean.class);
    }

    /**
     * The names of the subjects the stored student may study (none when no student is stored).
     */
    public List<String> getSubjects() {
        StudentInfoBean.DataBean data = getUserData();
        if (data == null || data.getSubject() == null) {
            return new ArrayList<>();
        }
        if (data.getSubject() == 99) {
            return new ArrayList<>(data.getGrade() > 6 ? ALL_SUBJECTS : PRIMARY_SUBJECTS);
        }
        return new ArrayList<>(ALL_SUBJECTS.subList(data.getSubject() - 1, data.getSubject()));
    }

    /**
     * The catalogue id of a subject name, e.g. "英语" gives "3".
     */
    public String getSubjectId(String subject) {
        return String.valueOf(SUBJECT_IDS.indexOf(subject) + 1);
    }

    public boolean isallgrade() {
        StudentInfoBean.DataBean data = getUserData();
        return data != null && data.getGrade() == 99;
    }

    /**
     * Sends the edited name and gender of the student to the server.
     */
    public void upStudentData(String name, String gender, String childId, String sn) {
        ApiMethods.ApiSubscribe(RetorfitUtils.getApiService().updateChildNew("", null, childId, name,
                SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()), sn, gender), new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean baseBean) {
                Utils.log("upStudentData:" + baseBean.getCode() + " " + baseBean.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                Utils.log("upStudentData:" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
