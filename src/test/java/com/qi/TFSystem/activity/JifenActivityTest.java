package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 我的积分, opened from the profile, shows the child's total and history from the server. */
public class JifenActivityTest extends InfoScreens {

    @Test
    public void showsTotalAndHistory() {
        InfoNewActivity profile = openProfile(signIn("20001").get());
        profile.findViewById(R.id.iv_Jifen).performClick();
        JifenActivity points = Robolectric.buildActivity(JifenActivity.class, next(profile)).setup().get();

        waitFor(() -> "35".equals(text(points, R.id.tv_Total)));
        RecyclerView history = points.findViewById(R.id.rv);
        assertEquals(3, history.getAdapter().getItemCount());
        View first = PaperScreens.row(history, 0);
        assertEquals("用20积分换取完成同步练习", text(first, R.id.tv_Use));
        assertEquals("2024-03-01", text(first, R.id.tv_Date));
        assertEquals("用-15积分换取兑换铅笔", text(PaperScreens.row(history, 2), R.id.tv_Use));
        assertEquals(View.GONE, points.findViewById(R.id.ll_NullData).getVisibility());
        assertEquals(View.VISIBLE, history.getVisibility());
    }
}
