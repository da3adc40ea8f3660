/*
 * Presents a password-reset dialog that collects a phone number, an SMS code and a new password,
 * and passes them to UserLoginControl. init registers both callback sets on that controller. The
 * reset callbacks show a toast and close the dialog on success. The code-request callbacks confirm
 * sending and drive a countdown label on the code button. Each button handler checks its input
 * first and returns early with a toast, so the controller is only called with input that passed
 * those checks.
 */
package com.qi.TFSystem.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.registercommon.UserLoginControl;
import com.qi.TFSystem.utils.SharedPreUtil;

public class ForgetPassword extends Dialog {
    private EditText mEdRegisterPhoneLogin,mLoginEdCodeLogin, mEdRegisterPwd;
    private TextView mTvRegisterBtn,mTvRegisterCodeLogin;
    UserLoginControl userLoginControl;
    private Handler handler;
    private ImageView imv_forget_return;
    /**
     * Every view is looked up before init runs, because init attaches listeners to these fields.
     */
    public ForgetPassword(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_forgetpassword);
        mEdRegisterPhoneLogin = (EditText) findViewById(R.id.ed_register_phone_login);
        mLoginEdCodeLogin = (EditText) findViewById(R.id.login_ed_code_login);
        mTvRegisterCodeLogin = (TextView) findViewById(R.id.tv_register_code_login);
        mEdRegisterPwd = (EditText) findViewById(R.id.ed_register_pwd);
        mTvRegisterBtn = (TextView) findViewById(R.id.tv_register_btn);
        imv_forget_return=(ImageView)findViewById(R.id.imv_forget_return);
        init();
    }

    private void init() {
        // Handler() binds to the looper of the thread that builds the dialog, and the controller
        // receives it together with the context.
        handler = new Handler();
        userLoginControl = new UserLoginControl(handler, getContext());
        userLoginControl.setMotifyPassWordCallBack(new UserLoginControl.MotifyPassWordCallBack() {
            @Override
            public void Success(String msg) {
                //修改密码成功
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                // The dialog closes only on success, so after an error the entered values stay on
                // screen.
                ForgetPassword.this.dismiss();
            }

            @Override
            public void error(String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
        mTvRegisterBtn.setOnClickListener(v -> {
            String phone = mEdRegisterPhoneLogin.getText().toString();
            String code = mLoginEdCodeLogin.getText().toString();
            String password = mEdRegisterPwd.getText().toString();
            // Only a minimum length of 11 characters is checked, so a 12-character or non-numeric
            // entry still passes.
            if (phone.length()<11){
                Toast.makeText(getContext(), "请检查手机号码格式", Toast.LENGTH_SHORT).show();
                return;
            }
            if (code.length()==0){
                Toast.makeText(getContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (password.length()==0){
                Toast.makeText(getContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The device serial number is read from shared preferences under the key from
            // Constants and is sent with the reset request.
            String deviceSN= SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE());
            userLoginControl.setForgetPassWord(code,password,phone,deviceSN);
        });
        UserLoginControl.MessagePhoneCodeCallback messagePhoneCodeCallback = new UserLoginControl.MessagePhoneCodeCallback() {
            @Override
            public void SendCodeComplete() {
                Toast.makeText(getContext(), "验证码已发送，请注意查收", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void DownTime(int downTime) {
                // Each tick replaces the button text with the remaining seconds, so 60 becomes "60
                // S". DownTimeZero restores the original label.
                mTvRegisterCodeLogin.setText(downTime + " S");
            }

            @Override
            public void DownTimeZero() {
                mTvRegisterCodeLogin.setText("获取验证码");
            }
        };
        userLoginControl.setMessagePhoneCodeCallback(messagePhoneCodeCallback);
        mTvRegisterCodeLogin.setOnClickListener(v -> {
            String phone = mEdRegisterPhoneLogin.getText().toString();
            if (phone.length()<11){
                Toast.makeText(getContext(), "请检查手机号码格式", Toast.LENGTH_SHORT).show();
                return;
            }
            userLoginControl.SendRegisterCode(phone);
        });
        imv_forget_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPassword.this.dismiss();
            }
        });


    }
}
