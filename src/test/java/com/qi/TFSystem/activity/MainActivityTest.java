package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.widget.ChildListDialog;
import com.qi.TFSystem.widget.LoginDialog;
import com.qi.TFSystem.widget.SubjectDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** Home screen jobs: log in (2), choose the child (3), pick the subject (4), log out (9), token watchdog (11), lost network (41). */
public class MainActivityTest extends ServerTestBase {
    private static final String LOGGED_ELSEWHERE = "账号已在别处登录，如不是本人操作，请尽快修改密码。";

    @Test
    public void signInStoresLoginAndChosenChildWithItsBooks() throws IOException {
        // the parent bound a book for the child on another device
        call("Study/xkwService/insertUserBook", "{\"childId\":\"20002\",\"bookId\":\"102\",\"sn\":\"Phone13800000000\"}");
        signIn("20002");

        assertEquals("13800000000", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        assertEquals("Phone13800000000", SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()));
        assertTrue(ShadowToast.showedToast("成功"));
        JsonObject info = JsonParser.parseString(SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO())).getAsJsonObject();
        assertEquals("李华", info.get("studentName").getAsString());
        // the stored token is the one the server now accepts
        assertEquals(0, JsonParser.parseString(call("Study/aiXueLian/login/validationTokenByStudentId?student_id=20002&token="
                + SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_TOKEN()), null)).getAsJsonObject().get("code").getAsInt());
        // two children: the list was shown and could not be cancelled
        ChildListDialog list = (ChildListDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ChildListDialog).findFirst().get();
        assertFalse(shadowOf(list).isCancelable());
        waitFor(() -> MyApplication.getDaoSession().getDbBeanDao().count() > 0);
        List<DbBean> books = MyApplication.getDaoSession().getDbBeanDao().loadAll();
        assertEquals("102", books.get(0).getBookid());
        assertEquals("数学", books.get(0).getSubject());
        assertEquals(1, books.size());
    }

    @Test
    public void wrongPasswordGetsTheServerMessageAndStoresNothing() {
        Dialog login = openLogin();
        type(login, "13800000000", "654321", true);

        waitFor(() -> ShadowToast.showedToast("密码错误"));
        assertTrue(login.isShowing());
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
    }

    @Test
    public void shortPhoneAndEmptyPasswordAreRefusedBeforeAsking() {
        Dialog login = openLogin();
        type(login, "1380000000", "123456", true);
        assertEquals("手机号码位数必须为11位", ShadowToast.getTextOfLatestToast());
        type(login, "13800000000", "", true);
        assertEquals("密码长度不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isShowing());
    }

    @Test
    public void untickedAgreementIsAskedFirstAndOnlyTicksTheBox() {
        Dialog login = openLogin();
        type(login, "13800000000", "123456", false);
        Dialog accredit = ShadowDialog.getLatestDialog();
        assertNotEquals(login, accredit);
        accredit.findViewById(R.id.btn_sure).performClick();

        assertTrue(((CheckBox) login.findViewById(R.id.cb_Xy)).isChecked());
        assertTrue(SharedPreUtil.getBoolean(Constants.INSTANCE.getACCREDIT()));
        assertTrue(login.isShowing());
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
    }

    @Test
    public void aSingleChildIsTakenWithoutAList() {
        JsonObject other = server.studentRecord("20002");
        other.addProperty("phone", "13900000009");
        try {
            signIn("20001");
        } finally {
            other.addProperty("phone", "13800000000");
        }
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ChildListDialog));
        assertEquals("5", SharedPreUtil.getValue("ChildGradeid"));
    }

    @Test
    public void aParentWithoutChildrenIsLoggedOut() {
        JsonObject a = server.studentRecord("20001"), b = server.studentRecord("20002");
        a.addProperty("phone", "13900000009");
        b.addProperty("phone", "13900000009");
        try {
            Dialog login = openLogin();
            type(login, "13800000000", "123456", true);
            waitFor(() -> ShadowToast.showedToast("账号存在异常，请重新登录"));
        } finally {
            a.addProperty("phone", "13800000000");
            b.addProperty("phone", "13800000000");
        }
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        assertLoginAgain();
    }

    @Test
    public void allSubjectsStudentPicksTheHomeSubject() {
        ActivityController<MainActivity> c = signIn("20001");
        View subject = c.get().findViewById(R.id.rl_main_subject);
        assertTrue(subject.isEnabled());
        subject.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubjectDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.rv_Subject);
        View[] english = new View[1];
        waitFor(() -> {
            for (int i = 0; i < grid.getChildCount(); i++)
                if ("英语".equals(((TextView) grid.getChildAt(i).findViewById(R.id.iv_main_item)).getText().toString()))
                    english[0] = grid.getChildAt(i).findViewById(R.id.ll_item);
            return english[0] != null;
        });
        english[0].performClick();
        dialog.findViewById(R.id.btn_sure).performClick();

        assertEquals("英语", ((TextView) c.get().findViewById(R.id.tv_choose_subject)).getText().toString());
        assertEquals("1", SharedPreUtil.getValue(Constants.INSTANCE.getSELECT_SUBJECT()));
        assertFalse(dialog.isShowing());
        // the home screen opens on the chosen subject next time
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("英语", ((TextView) again.get().findViewById(R.id.tv_choose_subject)).getText().toString());
    }

    @Test
    public void singleSubjectStudentKeepsItsSubject() throws IOException {
        call("Study/xkwService/insertUserBook", "{\"childId\":\"20002\",\"bookId\":\"102\",\"sn\":\"Phone13800000000\"}");
        ActivityController<MainActivity> c = signIn("20002");
        // subject code 1 is the first entry of the app's subject list
        assertEquals("数学", ((TextView) c.get().findViewById(R.id.tv_choose_subject)).getText().toString());
        assertFalse(c.get().findViewById(R.id.rl_main_subject).isEnabled());
        // her maths book is found: a tile goes on to the class-hour gate, not to the bind tip
        waitFor(() -> MyApplication.getDaoSession().getDbBeanDao().count() > 0);
        c.get().findViewById(R.id.iv_tbttl).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_Content) != null);
        assertEquals("账号已到期，请充值", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_Content)).getText().toString());
    }

    @Test
    public void logoutFromTheNamePopupClearsEverythingAndAsksToLogIn() throws IOException {
        call("Study/xkwService/insertUserBook", "{\"childId\":\"20001\",\"bookId\":\"104\",\"sn\":\"Phone13800000000\"}");
        ActivityController<MainActivity> c = signIn("20001");
        waitFor(() -> MyApplication.getDaoSession().getDbBeanDao().count() > 0);
        c.get().findViewById(R.id.rl_Name).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_Logout).performClick();

        for (String key : new String[]{Constants.INSTANCE.getLOGIN_Phone(), Constants.INSTANCE.getCHILD_ID(),
                Constants.INSTANCE.getSTUDENT_INFO(), Constants.INSTANCE.getSELECT_SUBJECT()})
            assertEquals(key, "", SharedPreUtil.getValue(key));
        assertEquals(0, MyApplication.getDaoSession().getDbBeanDao().count());
        assertLoginAgain();
    }

    @Test
    public void aLoginElsewhereLogsOutAtTheNextStart() throws IOException {
        ActivityController<MainActivity> c = signIn("20001");
        call("Study/aiXueLian/login/getTokenByStudentId?student_id=20001", null);
        c.pause().stop().restart().resume();

        waitFor(() -> ShadowToast.showedToast(LOGGED_ELSEWHERE));
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
        assertLoginAgain();
    }

    @Test
    public void aStaleTokenBlocksTheSubjectPicker() throws IOException {
        ActivityController<MainActivity> c = signIn("20001");
        call("Study/aiXueLian/login/getTokenByStudentId?student_id=20001", null);
        c.get().findViewById(R.id.rl_main_subject).performClick();

        waitFor(() -> ShadowToast.showedToast(LOGGED_ELSEWHERE));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof SubjectDialog));
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
    }

    @Test
    public void withoutNetworkATileAsksToConnect() {
        ActivityController<MainActivity> c = signIn("20001");
        setNetwork(false);
        c.get().findViewById(R.id.iv_tbttl).performClick();

        assertEquals("请连接网络", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(c.get()).getNextStartedActivity());
        assertEquals("20001", SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
    }

    @Test
    public void lostNetworkShowsTheNetDialogUntilItComesBack() {
        ActivityController<MainActivity> c = signIn("20001");
        setNetwork(false);
        connectivityChanged(c.get());
        Dialog net = ShadowDialog.getLatestDialog();
        assertTrue(net.isShowing());
        assertFalse(shadowOf(net).isCancelable());
        net.findViewById(R.id.btn_sure).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        setNetwork(true);
        connectivityChanged(c.get());
        assertFalse(net.isShowing());
    }

    @Test
    public void onlineStatusFollowsStartAndBackground() {
        ActivityController<MainActivity> c = signIn("20001");
        waitFor(() -> server.online("20001") != null);
        assertEquals("1", server.online("20001").get("onlineStatus").getAsString());
        assertEquals("100000", server.online("20001").get("actionId").getAsString());

        c.pause().stop();
        waitFor(() -> "0".equals(server.online("20001").get("onlineStatus").getAsString()));
        assertEquals("100001", server.online("20001").get("actionId").getAsString());

        c.restart().resume();
        waitFor(() -> "1".equals(server.online("20001").get("onlineStatus").getAsString()));
    }

    private static Dialog openLogin() {
        SharedPreUtil.setBoolean(Constants.INSTANCE.getACCREDIT(), true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginDialog);
        return login;
    }

    private static void type(Dialog login, String phone, String password, boolean agree) {
        ((EditText) login.findViewById(R.id.ed_register_phone_login)).setText(phone);
        ((EditText) login.findViewById(R.id.login_ed_code_login)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_Xy)).setChecked(agree);
        login.findViewById(R.id.tv_register_btn).performClick();
    }

    /** The login dialog comes back 800 ms after a logout and can't be cancelled. */
    private static void assertLoginAgain() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof LoginDialog);
        assertTrue(again.isShowing());
        assertFalse(shadowOf(again).isCancelable());
    }

    /** Delivers CONNECTIVITY_ACTION to the screen's receivers as a device does, with the registering activity as context. */
    private static void connectivityChanged(MainActivity activity) {
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent)) r.onReceive(activity, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** A request to the server from elsewhere (another device of the family): GET, or POST with a JSON body. */
    private static String call(String path, String json) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/" + path).openConnection();
        if (json != null) {
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
