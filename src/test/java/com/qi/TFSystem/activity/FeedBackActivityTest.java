package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.bean.SelectBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Report an error in a question (the analysis row's feedback button passes it as errorData). */
public class FeedBackActivityTest extends ServerTestBase {

    /** The seed's question 5001, as the analysis list holds it. */
    private static final String QUESTION = "{\"id\":\"5001\",\"typeid\":\"1\",\"subjectid\":\"2\",\"topic\":\"<p>0.3×4=（　）</p>\","
            + "\"option\":[\"1.2\",\"0.12\",\"12\",\"0.7\"],\"answer\":\"A\",\"analysis\":\"<p>3×4=12，积有一位小数，是1.2。</p>\",\"childs\":[]}";

    private static ActivityController<FeedBackActivity> open() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)
                .putExtra("errorData", new Gson().fromJson(QUESTION, SelectBean.DataBean.class));
        ActivityController<FeedBackActivity> c = Robolectric.buildActivity(FeedBackActivity.class, start).setup();
        RecyclerView types = c.get().findViewById(R.id.rv_errors);
        waitFor(() -> types.getAdapter().getItemCount() > 0);
        return c;
    }

    private static TextView type(ActivityController<FeedBackActivity> c, int position) {
        return StudyRecords.row(c.get().findViewById(R.id.rv_errors), position).findViewById(R.id.tv_item_error);
    }

    @Test
    public void choosingAnErrorTypeSubmitsIt() {
        signIn("20001");
        ActivityController<FeedBackActivity> c = open();

        assertEquals("题目ID：5001", ((TextView) c.get().findViewById(R.id.tv_shitiid)).getText().toString());
        // the server's types, then 其他 added by the screen
        assertEquals(4, ((RecyclerView) c.get().findViewById(R.id.rv_errors)).getAdapter().getItemCount());
        assertEquals("答案错误", type(c, 0).getText().toString());
        assertEquals("其他", type(c, 3).getText().toString());

        StudyRecords.row(c.get().findViewById(R.id.rv_errors), 0).performClick();
        assertFalse(c.get().findViewById(R.id.et_content).isEnabled());
        c.get().findViewById(R.id.tv_sure).performClick();

        waitFor(() -> "错题反馈成功！".equals(ShadowToast.getTextOfLatestToast()));
        // a second tap has nothing to send
        c.get().findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择或填写错误信息！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherNeedsText() {
        signIn("20001");
        ActivityController<FeedBackActivity> c = open();
        EditText text = c.get().findViewById(R.id.et_content);

        c.get().findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择或填写错误信息！", ShadowToast.getTextOfLatestToast());

        StudyRecords.row(c.get().findViewById(R.id.rv_errors), 3).performClick();
        assertTrue(text.isEnabled());
        text.setText("   ");
        c.get().findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择或填写错误信息！", ShadowToast.getTextOfLatestToast());

        text.setText("选项里没有正确答案");
        c.get().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "错题反馈成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text.getText().toString());
    }
}
