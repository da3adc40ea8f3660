/*
 * Customizes the JzvdStd video player: init enlarges the start button, restyles a bottom-bar text
 * view and centers the top-bar title, back clicks call ActivityUtils.removeAll, and hiding the
 * controls re-applies fullscreen.
 */
package com.qi.mingshi.vedioplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jzvd.JZUtils
import cn.jzvd.JzvdStd

import com.qi.TFSystem.utils.ActivityUtils
import com.qi.TFSystem.utils.DensityUtil

import org.opencv.R

class MyJZvdStd : JzvdStd {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    /**
     * Back clicks call ActivityUtils.removeAll first, and every click still reaches the base
     * JzvdStd handler afterwards.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {

                ActivityUtils.removeAll()
            }
        }

        super.onClick(v)
    }

    override fun init(context: Context) {
        super.init(context)

        // The start button becomes 100 dp square, converted to pixels; the cast assumes a
        // LinearLayout parent.
        val start = startButton.layoutParams as LinearLayout.LayoutParams
        start.height = DensityUtil.dp2px(context, 100f)
        start.width = DensityUtil.dp2px(context, 100f)
        startButton.layoutParams = start

        val tv = bottomContainer.getChildAt(3) as TextView
        tv.textSize = 20f
        tv.setPadding(10, 10, 10, 10)
        tv.isFocusable = true
        tv.isClickable = true
        // Center the title view inside the top bar
        val params = RelativeLayout.LayoutParams(
            (topContainer.getChildAt(
                1
            ).layoutParams)
        )
        // The copy keeps only width and height, so centering becomes the title's only layout rule.
        params.addRule(RelativeLayout.CENTER_IN_PARENT)


        topContainer.getChildAt(
            1
        ).layoutParams = params
        // INVISIBLE hides bottom child 4 but keeps its space in the bar.
        if(ActivityUtils.listSize()>0){
            bottomContainer.getChildAt(4).visibility=View.INVISIBLE
        }

    }

    override fun dissmissControlView() {
        super.dissmissControlView()
        try {
            // A zero-delay post runs after the base hide finishes; with no handler it is skipped.
            handler?.postDelayed({
                JZUtils.hideStatusBar(context)
                JZUtils.setRequestedOrientation(context, FULLSCREEN_ORIENTATION)
                JZUtils.hideSystemUI(context)
            }, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
