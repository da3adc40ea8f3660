package com.qi.TFSystem.widget

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.WeakHashMap

/**
 * Keeps at most one LoadingDialog per screen. initLifeCycle (from MyApplication) makes it follow
 * the screens' lifecycles, so a dialog still showing when its screen is destroyed is closed
 * instead of leaking its window.
 */
object LoadingDialogManager {
    private val dialogs = WeakHashMap<Activity, LoadingDialog>()

    fun initLifeCycle(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                dismiss(activity)
            }
        })
    }

    fun show(activity: Activity) {
        if (activity.isFinishing || dialogs[activity]?.isShowing == true) return
        val dialog = LoadingDialog(activity)
        dialogs[activity] = dialog
        dialog.show()
    }

    fun dismiss(activity: Activity) {
        dialogs.remove(activity)?.dismiss()
    }
}
