/*
 * A dialog that collects a phone number, a value from the code field and a new password entered
 * twice, checks them locally, and passes them to UserLoginControlNew to change the password.
 * Results come back through MotifyPassWordCallBack. An error is shown as a toast. On success the
 * saved login is cleared, the message goes to updatePasswordDialogCallBack, and the dialog closes.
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
import com.qi.TFSystem.registercommon.UserLoginControlNew;
import com.qi.TFSystem.utils.Utils;

public class MotifyPassword extends Dialog {
    private Handler handler;
    UserLoginControlNew userLoginControl;
    private EditText mEdRegisterPhoneLogin;
    private EditText mEdConfirmPwd;
    private EditText mLoginEdCodeLogin;
    private EditText mEdRegisterPwd;
    private TextView mTvRegisterBtn;
    private ImageView imv_forget_return;

    public MotifyPassword(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.layout_motifypassword);
        // Views are looked up before init because init attaches listeners to them.
        mEdRegisterPhoneLogin = findViewById(R.id.ed_register_phone_login);
        mEdConfirmPwd = findViewById(R.id.ed_confirm_pwd);
        mLoginEdCodeLogin = findViewById(R.id.login_ed_code_login);
        mEdRegisterPwd = findViewById(R.id.ed_register_pwd);
        mTvRegisterBtn = findViewById(R.id.tv_register_btn);
        imv_forget_return = findViewById(R.id.imv_forget_return);
        init();
    }

    private void init() {
        // The Handler binds to the looper of the thread that constructs the dialog, and it is
        // handed to UserLoginControlNew.
        handler = new Handler();
        Utils.log("执行MotifyPassword");
        userLoginControl = new UserLoginControlNew(handler, getContext());
        userLoginControl.setMotifyPassWordCallBack(new UserLoginControlNew.MotifyPassWordCallBack() {
            @Override
            public void Success(String succ) {
                // Success does nothing unless a callback was set: the login is kept and the dialog
                // stays open.
                if (updatePasswordDialogCallBack != null) {
                    userLoginControl.clearLogin();
                    updatePasswordDialogCallBack.succ(succ);
                    MotifyPassword.this.dismiss();
                }
            }

            @Override
            public void error(String messg) {
                Toast.makeText(getContext(), messg, Toast.LENGTH_SHORT).show();
            }
        });
        mTvRegisterBtn.setOnClickListener(v -> {

            String phone = mEdRegisterPhoneLogin.getText().toString();
            String confirmPwd = mLoginEdCodeLogin.getText().toString();
            String pwd = mEdRegisterPwd.getText().toString();
            String confirmPwd1 = mEdConfirmPwd.getText().toString();

            // Checks run in order and only the first failure is toasted. The phone must be exactly
            // 11 characters, the code field and the password must be non-empty, and the password
            // must equal the confirm field. The code field's text goes in as the first argument to
            // setMotifyPassWord.
            if (phone.length() != 11) {
                Toast.makeText(getContext(), "手机号码格式异常", Toast.LENGTH_SHORT).show();
            } else if (confirmPwd.length() == 0) {
                Toast.makeText(getContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
            } else if (pwd.length() == 0) {
                Toast.makeText(getContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
            } else if (!pwd.equals(confirmPwd1)) {
                Toast.makeText(getContext(), "确认密码错误",  Toast.LENGTH_SHORT).show();
            } else {
                userLoginControl.setMotifyPassWord(confirmPwd, pwd, phone);
            }

        });
        imv_forget_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Set through setUpdatePasswordDialogCallBack and may stay null, in which case the success
     * handling is skipped.
     */
    private updatePasswordDialogCallBack updatePasswordDialogCallBack;

    public void setUpdatePasswordDialogCallBack(MotifyPassword.updatePasswordDialogCallBack updatePasswordDialogCallBack) {
        this.updatePasswordDialogCallBack = updatePasswordDialogCallBack;
    }

    public interface updatePasswordDialogCallBack {
        void succ(String message);
    }
}
