/*
 * Shows a dialog that swaps three screens inside one container: registration with an SMS code,
 * login by phone and password, and login by phone and SMS code. Each screen inflates its layout
 * into register_container, looks its views up again and passes user input to one shared
 * UserLoginControl. Before any request, each screen sets that control's callbacks, so toasts,
 * countdown text and saved data go to the views now shown. A successful register or login stores
 * the user as JSON plus a "Phone"-prefixed phone value and then closes the dialog.
 */
package com.qi.TFSystem.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.RegisterBean;
import com.qi.TFSystem.registercommon.UserLoginControl;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

public class LoginAndRegisterDialog extends Dialog {

    /**
     * Created in init on the thread that builds the dialog and handed only to the control.
     */
    Handler handler;

    /**
     * Holds whichever screen is current; every init method clears it before adding its own view.
     */
    LinearLayout register_container;
    /**
     * One control serves all three screens, and each screen sets its own callbacks on it when it
     * is shown.
     */
    UserLoginControl userLoginControl;
    private EditText mEdRegisterPhone;
    private EditText mEdRegisterPhoneLogin;
    private EditText mLoginEdCode;
    /**
     * Shared by both login screens: on the password screen it holds the password, on the code
     * screen it holds the SMS code.
     */
    private EditText mLoginEdCodeLogin;
    private EditText mEdRegisterPwd;
    private TextView tv_forgetpwd;
    private TextView tv_register_code;
    /**
     * Rebound on every screen switch because all three layouts use the same button id.
     */
    private TextView mTvRegisterBtn;
    private TextView mTvAccountTip;
    private TextView mTvPhoneTip;
    private TextView mTvRegisterCodeLogin;
    private TextView tv_login;

    public LoginAndRegisterDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The content view must be set before init, because init looks up register_container
        // inside it.
        setContentView(R.layout.dialog_loginandregister);
        init();
    }

    private void init() {
        handler = new Handler();
        userLoginControl = new UserLoginControl(handler,getContext());
        register_container = findViewById(R.id.register_container);
        // Registration is the first screen shown.
        initRegister();
    }

    //注册界面
    private void initRegister(){
        //填充布局
        View   view = LayoutInflater.from(getContext()).inflate(R.layout.layout_register, register_container, false);
        // The view is inflated without attaching and then added by hand after the old screen is
        // removed, so the container holds one screen and the findViewById calls below resolve to
        // this layout's views.
        register_container.removeAllViews();
        register_container.addView(view);
        //寻找控件
        mEdRegisterPhone = findViewById(R.id.ed_register_phone);
        mLoginEdCode = findViewById(R.id.login_ed_code);
        mEdRegisterPwd = findViewById(R.id.ed_register_pwd);
        mTvRegisterBtn = findViewById(R.id.tv_register_btn);
        tv_register_code = findViewById(R.id.tv_register_code);
        tv_login = findViewById(R.id.tv_login);
        //设置文字颜色
        SpannableString s = new SpannableString("已有账号，点击登录");
        // Indices 7 to 9 (end exclusive) cover the last two characters of the nine-character text,
        // 登录, so only those two are blue.
        s.setSpan(new ForegroundColorSpan(Color.BLUE),7,9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_login.setText(s);
        //设置注册的消息回调
        UserLoginControl.MessagePhoneCodeCallback callback = new UserLoginControl.MessagePhoneCodeCallback() {
            @Override
            public void SendCodeComplete() {
                Toast.makeText(getContext(), "验证码已发送，请注意查收", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void DownTime(int second) {
                // Gets the remaining seconds, so 42 shows as "42 S"; DownTimeZero puts the button
                // label back.
                tv_register_code.setText(second + " S");
            }

            @Override
            public void DownTimeZero() {
                tv_register_code.setText("获取验证码");
            }
        };
        // Set before any click, so the first send-code result already reaches this screen's
        // button.
        userLoginControl.setMessagePhoneCodeCallback(callback);
        //发送验证码
        tv_register_code.setOnClickListener(v -> {
            String str = mEdRegisterPhone.getText().toString();
            // Only the length is checked: exactly 11 characters sends the code, while 10 or 12
            // shows the toast.
            if(str.length()==11){
                userLoginControl.SendRegisterCode(str);
            }else{
                Toast.makeText(getContext(), "手机号码位数必须为11位", Toast.LENGTH_SHORT).show();
            }
        });
        //注册回调
        userLoginControl.setRegisterCallBack(new UserLoginControl.RegisterCallBack() {
            @Override
            public void error(String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void Success(RegisterBean bean) {
                Gson gson = new Gson();

                //保存用户信息
                SharedPreUtil.setValue(UserLoginControl.SAVE_USERINFO,gson.toJson(bean));
                // "Phone" plus the number matches the last argument passed to RegisterUser, and
                // both login screens read it back as the sn value.
                SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(),"Phone"+bean.getPhone());
                Toast.makeText(getContext(), "注册成功", Toast.LENGTH_SHORT).show();
                // Closing the dialog ends the flow; no further screen is shown.
                dismiss();
            }
        });
        //注册
        mTvRegisterBtn.setOnClickListener(v->{
            String phone = mEdRegisterPhone.getText().toString();
            String pwd = mEdRegisterPwd.getText().toString();
            String code = mLoginEdCode.getText().toString();
            // Checks run in order (phone, password, code), and the first failure returns with its
            // own toast, so one message appears per tap.
            if(phone.length()!=11){
                Toast.makeText(getContext(), "手机号码位数必须为11位", Toast.LENGTH_SHORT).show();
                return;
            }
            if(pwd.length()==0){
                Toast.makeText(getContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if(code.length()==0){
                Toast.makeText(getContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            userLoginControl.RegisterUser(phone,pwd,code,"Phone"+phone);
        });


        //跳转登录
        tv_login.setOnClickListener(v -> initLoginAccount());


    }

    //账号登录
    private void initLoginAccount(){
        //填充布局
        View   view = LayoutInflater.from(getContext()).inflate(R.layout.layout_register_accountlogin, register_container, false);
        // Replacing the container's children drops the registration views, so text typed there is
        // not carried over.
        register_container.removeAllViews();
        register_container.addView(view);

        //寻找控件
        mTvAccountTip = findViewById(R.id.tv_account_tip);
        mTvPhoneTip = findViewById(R.id.tv_phone_tip);
        mEdRegisterPhoneLogin = findViewById(R.id.ed_register_phone_login);
        mLoginEdCodeLogin = findViewById(R.id.login_ed_code_login);
        // Points the shared button field at this layout's button; the registration button left
        // with the old view.
        mTvRegisterBtn = findViewById(R.id.tv_register_btn);
        tv_forgetpwd = findViewById(R.id.tv_forgetpwd);

        mTvPhoneTip.setOnClickListener(v -> initLoginPhone());

        //密码登录回调
        userLoginControl.setRegisterCallBack(new UserLoginControl.RegisterCallBack() {
            @Override
            public void error(String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void Success(RegisterBean bean) {
                Utils.log("登录成功"+bean.toString());
                Gson gson = new Gson();
                //保存用户信息
                SharedPreUtil.setValue(UserLoginControl.SAVE_USERINFO,gson.toJson(bean));
                SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(),"Phone"+bean.getPhone());
                dismiss();
            }
        });
        mTvRegisterBtn.setOnClickListener(v->{
            String phone = mEdRegisterPhoneLogin.getText().toString();
            // On this screen the second field holds the password, not a code.
            String pwd = mLoginEdCodeLogin.getText().toString();
            if(phone.length()!=11){
                Toast.makeText(getContext(), "手机号码位数必须为11位", Toast.LENGTH_SHORT).show();
                return;
            }
            if(pwd.length()==0){
                Toast.makeText(getContext(), "密码长度不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The sn value is whatever the last successful register or login stored under this
            // key.
            String sn_by_phone = SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE());
            userLoginControl.LoginByPhoneAndPwd(phone,pwd,sn_by_phone);
        });
    }

    //验证码登录
    private void initLoginPhone(){
        //填充布局
        View   view = LayoutInflater.from(getContext()).inflate(R.layout.layout_register_phonecodelogin, register_container, false);
        register_container.removeAllViews();
        register_container.addView(view);

        //寻找控件
        mTvAccountTip = findViewById(R.id.tv_account_tip);
        mTvPhoneTip = findViewById(R.id.tv_phone_tip);
        mEdRegisterPhoneLogin = findViewById(R.id.ed_register_phone_login);
        mLoginEdCodeLogin = findViewById(R.id.login_ed_code_login);
        mTvRegisterCodeLogin = findViewById(R.id.tv_register_code_login);
        mTvRegisterBtn = findViewById(R.id.tv_register_btn);

        // On this screen both tips lead back to password login (see mTvAccountTip at the end).
        mTvPhoneTip.setOnClickListener(v -> initLoginAccount());

        // This screen sets its own send-code handling, so the countdown is written to
        // mTvRegisterCodeLogin.
        userLoginControl.setMessagePhoneCodeCallback(new UserLoginControl.MessagePhoneCodeCallback() {
            @Override
            public void SendCodeComplete() {
                Log.d("TAG", "SendCodeComplete: 发送成功消息回调");
                Toast.makeText(getContext(), "验证码已发送，请注意查收", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void DownTime(int second) {
                mTvRegisterCodeLogin.setText(second + " S");
            }

            @Override
            public void DownTimeZero() {
                mTvRegisterCodeLogin.setText("获取验证码");

            }
        });

        mTvRegisterCodeLogin.setOnClickListener(v -> {
            String str = mEdRegisterPhoneLogin.getText().toString();
            if(str.length()==11){
                // The login code is requested with the same send method that registration uses.
                userLoginControl.SendRegisterCode(str);
            }else{
                Toast.makeText(getContext(), "手机号码位数必须为11位", Toast.LENGTH_SHORT).show();
            }
        });
        //验证码登录回调
        userLoginControl.setRegisterCallBack(new UserLoginControl.RegisterCallBack() {
            @Override
            public void error(String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void Success(RegisterBean bean) {
                Utils.log("登录成功"+bean.toString());
                Gson gson = new Gson();
                //保存用户信息
                SharedPreUtil.setValue(UserLoginControl.SAVE_USERINFO,gson.toJson(bean));
                SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(),"Phone"+bean.getPhone());
                dismiss();
            }
        });
        mTvRegisterBtn.setOnClickListener(v->{
            String phone = mEdRegisterPhoneLogin.getText().toString();
            String code = mLoginEdCodeLogin.getText().toString();
            if(phone.length()!=11){
                Toast.makeText(getContext(), "手机号码位数必须为11位", Toast.LENGTH_SHORT).show();
                return;
            }
            if(code.length()==0){
                Toast.makeText(getContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            String sn_by_phone = SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE());
            // Same key as password login, so both login paths send the value stored by the last
            // success.
            userLoginControl.LoginByPhoneAndCode(phone,code,sn_by_phone);
        });
        mTvAccountTip.setOnClickListener(v -> initLoginAccount());

    }



}
