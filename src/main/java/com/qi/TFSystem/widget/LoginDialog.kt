/*
 * Builds a phone-and-password login dialog whose form is inflated into a container during
 * construction, then checked and handed to UserLoginControlNew. Construction sets the content
 * view, creates a Handler and the control object, then swaps the form into the container and looks
 * up its views. That order matters because the lookups need the form attached. A login click needs
 * an 11-character phone and a non-empty password. If the consent box is unticked, a consent dialog
 * opens instead, and confirming it ticks the box so the next click submits. The success callback
 * stores the phone and dismisses.
 */
package com.qi.TFSystem.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.google.gson.Gson
import com.qi.StudyRoom.R
import com.qi.TFSystem.activity.AccreditActivity
import com.qi.TFSystem.base.Constants
import com.qi.TFSystem.registercommon.UserLoginControlNew
import com.qi.TFSystem.utils.SharedPreUtil
import com.qi.TFSystem.utils.Utils
import com.yhao.floatwindow.FloatWindow

/**
 * 登录弹窗
 */
class LoginDialog(context: Context, theme: Int) : Dialog(context, theme) {
    private var mTvAccountTip: TextView? = null

    private var mEdRegisterPhoneLogin: EditText? = null

    private var mLoginEdCodeLogin: EditText? = null

    /** 注册按钮  */
    private var mTvRegisterBtn: TextView? = null

    /** 协议文本  */
    private var tvXy: TextView? = null
    /**
     * Holds the inflated login form, and initLoginAccount replaces its children.
     */
    private var register_container: LinearLayout? = null
    var handler: Handler? = null

    /**
     * 手机号登录控制
     */
    var userLoginControl: UserLoginControlNew? = null

    /** 复选框  */
    private var cbXy: CheckBox? = null

    /** 协议弹窗  */
    private var accreditDialog: Dialog? = null

    /**
     * setContentView must run before init, since init looks up register_container inside this
     * layout.
     */
    init {
        setContentView(R.layout.dialog_new_login)
        init()
    }

    private fun init() {
        // The no-argument Handler binds to the constructing thread's Looper, so the dialog has to
        // be built on a thread that has one.
        handler = Handler()
        userLoginControl = UserLoginControlNew(handler, context)
        register_container = findViewById(R.id.register_container)
        initLoginAccount()
    }

    /**
     * 手机号登录
     */
    private fun initLoginAccount() {
        // Hides the global floating window before showing the form. Any exception is ignored, so
        // the form is still built when no floating window exists.
        try {
            FloatWindow.get().hide()
        } catch (e: Exception) {
        }
        // The form is inflated with attachToRoot false and then added by hand. Clearing the
        // container first leaves only this one form in it.
        val view: View = LayoutInflater.from(context).inflate(
                R.layout.layout_new_register_accountlogin, register_container, false)
        register_container!!.removeAllViews()
        register_container!!.addView(view)
        // findViewById searches the dialog's whole hierarchy, which now includes the form that was
        // just added.
        mTvAccountTip = findViewById(R.id.tv_account_tip)
        mEdRegisterPhoneLogin = findViewById(R.id.ed_register_phone_login)
        mLoginEdCodeLogin = findViewById(R.id.login_ed_code_login)
        mTvRegisterBtn = findViewById(R.id.tv_register_btn)
        tvXy = findViewById(R.id.tv_Xy)
        cbXy = findViewById(R.id.cb_Xy)
        // ClickableMovementMethod is needed for span clicks to fire. Each replaceSpan wraps one
        // bracketed title in a highlighted span, and tapping it opens AccreditActivity with
        // "title" and "url" extras.
        tvXy?.let {
            it.movementMethod = ClickableMovementMethod.getInstance()
            it.text = "我已阅读并同意《用户协议》及《隐私政策》".replaceSpan("《用户协议》") {
                HighlightSpan("#0A73F4") {
                    val intent = Intent(context, AccreditActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", "https://policies.example/privacy/ASRuserAgreement.html")
                    context.startActivity(intent)
                }
            }.replaceSpan("《隐私政策》") {
                HighlightSpan("#0A73F4") {
                    val intent = Intent(context, AccreditActivity::class.java)
                    intent.putExtra("title", "隐私政策")
                    intent.putExtra("url", "https://policies.example/privacy/ASRprivacyPolicy2.html")
                    context.startActivity(intent)
                }
            }
        }
        // The callback is registered before the button can be clicked. error only shows the
        // message, while Success also saves the phone and closes the dialog.
        userLoginControl!!.setRegisterCallBack(object : UserLoginControlNew.RegisterCallBack {
            override fun error(message: String) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

            override fun Success(message: String) {
                Utils.log("登录成功$message")
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                val gson = Gson()
                // Stores the raw phone text, and under a second key the same number prefixed with
                // "Phone", so 13800000000 becomes Phone13800000000.
                SharedPreUtil.setValue(
                        Constants.LOGIN_Phone,
                        mEdRegisterPhoneLogin?.text.toString()
                )
                SharedPreUtil.setValue(
                        Constants.SN_BY_PHONE,
                        "Phone" + mEdRegisterPhoneLogin?.text
                )
                dismiss()
            }
        })
        mTvRegisterBtn?.setOnClickListener {
            val phone = mEdRegisterPhoneLogin?.text.toString()
            val psw = mLoginEdCodeLogin?.text.toString()
            // Only the length is checked, not the characters: "1380000000" has 10 characters, so
            // it shows a toast and stops.
            if (phone.length != 11) {
                Toast.makeText(context, "手机号码位数必须为11位", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (psw.isEmpty()) {
                Toast.makeText(context, "密码长度不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Without consent nothing is submitted. Agreeing in the consent dialog only ticks the
            // box, so the user must click again to log in.
            if (!cbXy!!.isChecked) {
                showAccreditDialog()
            } else {
                userLoginControl!!.LoginNewMsg(phone, psw)
            }
        }
    }

    /**
     * 协议弹窗
     */
    private fun showAccreditDialog() {
        // The dialog is created once and reused. Its content view and button listeners are set
        // again on every call, replacing the earlier ones.
        if (accreditDialog == null) {
            accreditDialog = Dialog(context, R.style.CustomDialog)
        }
        accreditDialog!!.setContentView(R.layout.dialog_accredit)
        accreditDialog!!.setCanceledOnTouchOutside(false)
        val tv_Xieyi = accreditDialog!!.findViewById<TextView>(R.id.tv_Xieyi)
        val btn_no = accreditDialog!!.findViewById<Button>(R.id.btn_no)
        val btn_sure = accreditDialog!!.findViewById<Button>(R.id.btn_sure)
        tv_Xieyi.movementMethod = ClickableMovementMethod.getInstance()
        tv_Xieyi.text = "为保障您的个人信息安全，使用本软件功能前需要您先阅读并同意《用户协议》及《隐私政策》"
                .replaceSpan("《用户协议》") {
                    HighlightSpan("#0A73F4") {
                        val intent = Intent(context, AccreditActivity::class.java)
                        intent.putExtra("title", "用户协议")
                        intent.putExtra(
                                "url",
                                "https://policies.example/privacy/ASRuserAgreement.html"
                        )
                        context.startActivity(intent)
                    }
                }.replaceSpan("《隐私政策》") {
                    HighlightSpan("#0A73F4") {
                        val intent = Intent(context, AccreditActivity::class.java)
                        intent.putExtra("title", "隐私政策")
                        intent.putExtra(
                                "url",
                                "https://policies.example/privacy/ASRprivacyPolicy2.html"
                        )
                        context.startActivity(intent)
                    }
                }
        accreditDialog!!.show()
        btn_sure.setOnClickListener {
            // Saves the consent flag and ticks the checkbox, but does not start the login itself.
            SharedPreUtil.setBoolean(Constants.ACCREDIT, true)
            cbXy!!.isChecked = true
            accreditDialog!!.dismiss()
        }
        // Declining only closes the dialog and leaves the checkbox unticked.
        btn_no.setOnClickListener { accreditDialog!!.dismiss() }
    }

    /**
     * Back closes the dialog through the base class and then ends the whole process with exit
     * status 0.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        System.exit(0)
    }
}
