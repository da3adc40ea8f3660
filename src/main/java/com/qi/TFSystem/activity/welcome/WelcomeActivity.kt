/*
 * Decides on each launch whether the user must first accept the usage terms, based on a stored
 * boolean flag. If the flag is set, it goes straight to MainActivity. Otherwise it shows a dialog
 * whose text has two highlighted, clickable titles; each opens AccreditActivity with a "title" and
 * a "url" extra. Accepting saves the flag and continues to MainActivity. Declining closes the
 * activity without saving it, so the dialog appears again on the next launch.
 */
package com.qi.TFSystem.activity.welcome

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.qi.StudyRoom.R
import com.qi.StudyRoom.databinding.ActivityWelcomeBinding
import com.qi.TFSystem.activity.AccreditActivity
import com.qi.TFSystem.activity.MainActivity
import com.qi.TFSystem.base.Constants
import com.qi.TFSystem.utils.SharedPreUtil

class WelcomeActivity: Activity(){
    private lateinit var binding: ActivityWelcomeBinding
    private var accreditDialog:Dialog?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val accredit =SharedPreUtil.getBoolean(Constants.ACCREDIT)
        if (accredit){
            startActivity(Intent(this,MainActivity::class.java))
            // Finishing removes this screen from the back stack, so pressing back in MainActivity
            // does not return here.
            finish()
        }else {
           showAccreditDialog()
        }

    }

    private fun showAccreditDialog() {
        // The dialog is created once and reused if this method runs again.
        if (accreditDialog==null){
            accreditDialog = Dialog(this, R.style.CustomDialog)
        }
        accreditDialog!!.apply {
            setContentView(R.layout.dialog_accredit)

            setCanceledOnTouchOutside(false) // 点击它处dialog不会消失
        }
        // These lookups only find views after the dialog's setContentView call above, so these
        // steps must stay in this order.
        val tv_Xieyi=accreditDialog!!.findViewById<TextView>(R.id.tv_Xieyi) as TextView
        val btnNo = accreditDialog!!.findViewById<Button>(R.id.btn_no) as Button
        val btnSure = accreditDialog!!.findViewById<Button>(R.id.btn_sure) as Button
        // Without this movement method the highlighted spans are drawn but do not receive taps.
        tv_Xieyi.movementMethod = ClickableMovementMethod.getInstance()
        tv_Xieyi.text ="为保障您的个人信息安全，使用本软件功能前需要您先阅读并同意《用户协议》及《隐私政策》"
            .replaceSpan("《用户协议》") {
                HighlightSpan("#0A73F4") { view ->
                    val intent = Intent(this@WelcomeActivity,AccreditActivity::class.java)
                    intent.putExtra("title","用户协议")
                    intent.putExtra("url","https://policies.example/privacy/ASRuserAgreement.html")
                    startActivity(intent)
                }
            }.replaceSpan("《隐私政策》"){
                HighlightSpan("#0A73F4") { view ->
                    val intent = Intent(this@WelcomeActivity, AccreditActivity::class.java)
                    intent.putExtra("title", "隐私政策")
                    intent.putExtra(
                        "url",
                        "https://policies.example/privacy/ASRprivacyPolicy2.html"
                    )
                    startActivity(intent)

                }
            }

        accreditDialog!!.show()
        btnSure.setOnClickListener {
            // The flag is saved before navigating, so later launches skip the dialog at the check
            // in onCreate.
            SharedPreUtil.setBoolean(Constants.ACCREDIT,true)
            accreditDialog!!.dismiss()
            startActivity(Intent(this@WelcomeActivity,MainActivity::class.java))
            finish()
        }
        // The activity closes without saving the flag.
        btnNo.setOnClickListener { accreditDialog!!.dismiss() ;finish(); }
    }
}
