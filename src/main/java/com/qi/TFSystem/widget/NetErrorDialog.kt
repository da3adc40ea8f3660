/*
 * Shows a full-screen dialog over a transparent background with a timeout icon, a fixed
 * network-error message and a confirm button that dismisses it. Views are bound during
 * construction. The back key is ignored, so the button or a dismiss call by the caller is the only
 * way to close it.
 */
package com.qi.TFSystem.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.qi.StudyRoom.R

class NetErrorDialog(context: Context) : Dialog(context) {
    /**
     * These lateinit fields are assigned in init, which the init block runs, so they are set
     * before the constructor returns.
     */
    private lateinit var loadingImage: ImageView
    private lateinit var tvTip: TextView
    private lateinit var btnSure: Button

    init {
        init()
    }

    private fun init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_net)
        if (window != null) {
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (window != null) {
            window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }
        if (window != null) {
            window!!.setGravity(Gravity.CENTER)
        }
        loadingImage = findViewById(R.id.iv_Net)
        tvTip = findViewById(R.id.tv_tip)
        btnSure = findViewById(R.id.btn_sure)

        tvTip.text = "连接错误，请检查网络"
        btnSure.text = "确定"
        loadingImage.setImageResource(R.drawable.icon_timeout)
        btnSure.setOnClickListener { dismiss() }
    }

    /**
     * The empty override keeps the back key from closing the dialog.
     */
    override fun onBackPressed() {}
}
