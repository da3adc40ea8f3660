package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.db.DbBeanDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Bind a textbook for a subject from its tile in 我的信息. */
public class BindingBookActivityTest extends InfoScreens {

    private static List<String> items(Spinner spinner) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) l.add(spinner.getAdapter().getItem(i).toString());
        return l;
    }

    /** Taps the subject's tile in the profile; returns the binding screen it opens for a result. */
    private static ShadowActivity.IntentForResult tapTile(InfoNewActivity profile, int position) {
        PaperScreens.row(profile.findViewById(R.id.rv_userbook), position).findViewById(R.id.ll_item).performClick();
        return shadowOf(profile).getNextStartedActivityForResult();
    }

    @Test
    public void boundBookIsStoredAndShownInTheProfile() {
        InfoNewActivity profile = openProfile(signIn("20001").get());
        ShadowActivity.IntentForResult open = tapTile(profile, 2);
        assertEquals("语文", open.intent.getStringExtra("subject"));
        BindingBookActivity binding = Robolectric.buildActivity(BindingBookActivity.class, open.intent).setup().get();

        Spinner press = binding.findViewById(R.id.sp_Chuabnshe);
        RecyclerView books = binding.findViewById(R.id.rv_book);
        waitFor(() -> books.getAdapter().getItemCount() == 1);
        assertEquals("语文", ((Spinner) binding.findViewById(R.id.sp_subject)).getSelectedItem());
        assertEquals("小学五年级", ((Spinner) binding.findViewById(R.id.sp_grade)).getSelectedItem());
        assertFalse(binding.findViewById(R.id.sp_grade).isEnabled());
        assertEquals(List.of("部编版"), items(press));
        PaperScreens.row(books, 0).findViewById(R.id.ll_item).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否绑定 语文五年级上册 ？", text(confirm.getWindow().getDecorView(), R.id.tv_title));
        confirm.findViewById(R.id.btn_sure).performClick();

        waitFor(() -> "绑定成功!".equals(ShadowToast.getTextOfLatestToast()));
        List<DbBean> rows = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq("语文")).list();
        assertEquals("104", rows.get(0).getBookid());
        assertEquals("部编版", rows.get(0).getPress());
        assertTrue(binding.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(binding).getResultCode());
        shadowOf(profile).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(binding).getResultIntent());
        waitFor(() -> "语文五年级上册".equals(text(PaperScreens.row(profile.findViewById(R.id.rv_userbook), 2), R.id.tv_title)));
    }

    @Test
    public void pressesFollowTheChosenDivision() {
        InfoNewActivity profile = openProfile(signIn("20001").get());
        BindingBookActivity binding = Robolectric.buildActivity(BindingBookActivity.class, tapTile(profile, 0).intent).setup().get();
        Spinner press = binding.findViewById(R.id.sp_Chuabnshe);
        waitFor(() -> ((RecyclerView) binding.findViewById(R.id.rv_book)).getAdapter().getItemCount() == 1);
        assertEquals(List.of("人教版", "北师大版"), items(press));

        ((Spinner) binding.findViewById(R.id.sp_division)).setSelection(1);
        waitFor(() -> items(press).equals(List.of("暂无出版社")));
        assertEquals("暂无出版社", press.getSelectedItem());
    }
}
