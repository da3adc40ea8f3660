package com.qi.TFSystem.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stem of a choice question as a test page (ContentFragment) shows it. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAdapterTest {

    @Test
    public void onlyTheUnderlinedBlankBecomesALine() {
        SelectBean.DataBean question = new Gson().fromJson("{\"id\":\"1\",\"typeid\":\"1\",\"topic\":\"I <u> </u> a pupil.\","
                + "\"option\":[\"am\",\"is\",\"are\",\"be\"],\"answer\":\"A\",\"childs\":[]}", SelectBean.DataBean.class);
        // as ContentFragment builds it for the first question of a test
        ChooseAdapter adapter = new ChooseAdapter(RuntimeEnvironment.getApplication(), false, false, question, question.getTopic(), 0, "are");
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 2));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        FlexibleRichTextView topic = list.getChildAt(0).findViewById(R.id.tv_topic);
        assertEquals("1. I __________ a pupil.", ((TextView) topic.getChildAt(0)).getText().toString());
    }
}
