/*
 * Shows a full-screen modal over a transparent background, with an image that spins endlessly
 * around its own centre at a constant speed of one turn per second. All setup runs during
 * construction. The back key is swallowed, so a caller must dismiss the dialog in code.
 */
package com.qi.TFSystem.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.qi.StudyRoom.R

class LoadingDialog(context: Context) : Dialog(context) {
    init {
        init()
    }

    private fun init() {
        // The window feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading_layout)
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
        val imageView = findViewById<ImageView>(R.id.img)
        // Both pivots are 0.5 relative to the view itself, so the image turns about its centre
        // rather than its top-left corner.
        val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        //动画不会停在某个角度，保持匀速
        rotateAnimation.duration = 1000
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.repeatCount = Animation.INFINITE
        imageView.startAnimation(rotateAnimation)
    }

    /**
     * The empty override stops the back key from closing the dialog.
     */
    override fun onBackPressed() {}
}
