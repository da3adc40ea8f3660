/*
 * Shows a single-screen phone login dialog in which sign-in is allowed only after the user agrees
 * to the user agreement and privacy policy. On build it hides the floating window, fills the
 * container with the login layout, and makes the two bracketed titles in the consent text
 * clickable; each link opens AccreditActivity with a title and a page address. The login button
 * checks the phone and password, then either opens a consent dialog or calls UserLoginControlNew.
 * On success the typed phone is saved and the dialog closes; pressing back also finishes the host
 * activity.
 */
package com.qi.TFSystem.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.AccreditActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.registercommon.UserLoginControlNew;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.yhao.floatwindow.FloatWindow;

public class LoginNewDialog extends Dialog {

    Handler handler;
    LinearLayout register_container;
    UserLoginControlNew userLoginControl;
    private EditText mEdRegisterPhoneLogin;
    private EditText mLoginEdCodeLogin;
    private TextView mTvAccountTip;
    private TextView mTvRegisterBtn;
    private TextView tvXy;
    private CheckBox cbXy;
    /**
     * Kept for starting AccreditActivity from the links and for the Activity cast in
     * onBackPressed.
     */
    private Context context;
    public LoginNewDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_new_login);
        init();
    }

    private void init() {
        handler = new Handler();
        userLoginControl = new UserLoginControlNew(handler,getContext());
        register_container = findViewById(R.id.register_container);
        initLoginAccount();
    }


    //账号登录
    private void initLoginAccount(){

        try {
            // Any exception from hiding the floating window is ignored, so the login screen is
            // still built.
            FloatWindow.get().hide();//隐藏悬浮球
        }catch (Exception ignore){

        }
        //填充布局
        View   view = LayoutInflater.from(getContext()).inflate(R.layout.layout_new_register_accountlogin, register_container, false);
        register_container.removeAllViews();
        // Clears the container before adding the login view, so the findViewById calls below find
        // this layout's views.
        register_container.addView(view);

        //寻找控件
        mTvAccountTip = findViewById(R.id.tv_account_tip);

        mEdRegisterPhoneLogin = findViewById(R.id.ed_register_phone_login);
        mLoginEdCodeLogin = findViewById(R.id.login_ed_code_login);
        mTvRegisterBtn = findViewById(R.id.tv_register_btn);
        //协议
        tvXy = findViewById(R.id.tv_Xy);
        cbXy = findViewById(R.id.cb_Xy);

        //协议
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《用户协议》及《隐私政策》");
        // Two separate span objects are needed because a span object can be attached only once per
        // text.
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#0A73F4"));
        ForegroundColorSpan blueSpanlinux = new ForegroundColorSpan(Color.parseColor("#0A73F4"));
        // Indices 7 to 13 cover 《用户协议》 and 14 to 20 cover 《隐私政策》, brackets included, with ends
        // exclusive.
        builder.setSpan(blueSpan,7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(blueSpanlinux,14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Utils.log("走到设置字体：");
        // The clickable spans cover the same ranges; updateDrawState repaints them blue with no
        // underline, because ClickableSpan otherwise draws links underlined in the link color.
        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(context, AccreditActivity.class);
                                intent.putExtra("title", "用户协议");
                                intent.putExtra("url", "https://app.example/privacy/ASRuserAgreement.html");
                                context.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                Utils.log("有没有回调updateDrawState："+ds.toString());
                                ds.setColor(Color.parseColor("#0A73F4"));
                                ds.setUnderlineText(false); // 设置是否显示下划线
                            }
                        }, 7,13 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(context, AccreditActivity.class);
                                intent.putExtra("title", "隐私政策");
                                intent.putExtra("url", "https://app.example/privacy/ASRprivacyPolicy2.html");
                                context.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                Utils.log("有没有回调updateDrawState："+ds.toString());
                                ds.setColor(Color.parseColor("#0A73F4"));
                                ds.setUnderlineText(false); // 设置是否显示下划线
                            }
                        }, 14,20 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvXy.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans; the
        // transparent highlight hides the pressed-link background.
        tvXy.setMovementMethod(LinkMovementMethod.getInstance()); // 使点击事件生效
        tvXy.setHighlightColor(Color.TRANSPARENT);

        //密码登录回调
        userLoginControl.setRegisterCallBack(new UserLoginControlNew.RegisterCallBack() {
            @Override
            public void error(String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void Success(String msg) {
                // The response carries only a message, so the phone saved below is read from the
                // input field at callback time.
                Utils.log("登录成功"+msg);
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                Gson gson = new Gson();
                //保存用户登录手机号
                SharedPreUtil.setValue(Constants.INSTANCE.getLOGIN_Phone(),mEdRegisterPhoneLogin.getText().toString());

                // Stores the same "Phone"-prefixed value that the older register and login dialog
                // uses as its sn.
                SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(),"Phone"+mEdRegisterPhoneLogin.getText().toString());
                dismiss();
            }
        });
        mTvRegisterBtn.setOnClickListener(v->{
            String phone = mEdRegisterPhoneLogin.getText().toString();
            String code = mLoginEdCodeLogin.getText().toString();
            // Only the length is checked: 11 characters pass, anything else toasts and returns.
            if(phone.length()!=11){
                Toast.makeText(getContext(), "手机号码位数必须为11位", Toast.LENGTH_SHORT).show();
                return;
            }
            if(code.length()==0){
                Toast.makeText(getContext(), "密码长度不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // Without consent no login request is made; after agreeing in the dialog the user has
            // to tap login again.
            if(!cbXy.isChecked()){
                showAccreditDialog();
            }else {
                userLoginControl.LoginNewMsg(phone,code);
            }

        });
    }

    //授权协议对话框
    private Dialog accreditDialog;
    private void showAccreditDialog() {
        // The dialog is created once and reused, but its content view, spans and listeners are set
        // again on every call.
        if (accreditDialog == null) {
            accreditDialog = new Dialog(context, R.style.CustomDialog);
        }
        accreditDialog.setContentView(R.layout.dialog_accredit);
        accreditDialog.setCanceledOnTouchOutside(false);
        TextView tvXy1 = accreditDialog.findViewById(R.id.tv_Xieyi);
        Button btn_no = accreditDialog.findViewById(R.id.btn_no);
        Button btn_sure=accreditDialog.findViewById(R.id.btn_sure);
        SpannableStringBuilder builder1=new SpannableStringBuilder("为保障您的个人信息安全，使用本软件功能前需要您先阅读并同意《用户协议》及《隐私政策》");
        // In this longer text, 29 to 35 cover 《用户协议》 and 36 to 42 cover 《隐私政策》.
        builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#0A73F4"))
                , 29, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#0A73F4"))
                , 36, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(context, AccreditActivity.class);
                                intent.putExtra("title", "用户协议");
                                intent.putExtra("url", "https://app.example/privacy/ASRuserAgreement.html");
                                context.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(Color.parseColor("#0A73F4"));
                                ds.setUnderlineText(false); // 设置是否显示下划线
                            }
                        }, 29, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder1.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(context, AccreditActivity.class);
                                intent.putExtra("title", "隐私政策");
                                intent.putExtra("url", "https://app.example/privacy/ASRprivacyPolicy2.html");
                                context.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(Color.parseColor("#0A73F4"));
                                ds.setUnderlineText(false); // 设置是否显示下划线
                            }
                        }, 36, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvXy1.setText(builder1);
        tvXy1.setMovementMethod(LinkMovementMethod.getInstance()); // 使点击事件生效

        // The listeners are attached right after show; taps can only arrive later on the same
        // thread, so none are missed.
        accreditDialog.show();

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the consent flag and ticks the checkbox, which lets the next login tap go
                // through.
                SharedPreUtil.setBoolean(Constants.INSTANCE.getACCREDIT(),true);
                cbXy.setChecked(true);
                accreditDialog.dismiss();

            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining only closes the dialog and leaves the checkbox unticked.
                accreditDialog.dismiss();
            }


        });

    }

    @Override
    public void onBackPressed() {
        // The context must be an Activity or the cast throws ClassCastException; backing out of
        // login also closes the host screen.
        super.onBackPressed();
        ((Activity)context).finish(); // 界面销毁
    }
}
