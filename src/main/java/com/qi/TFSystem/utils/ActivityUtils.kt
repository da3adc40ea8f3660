package com.qi.TFSystem.utils

import android.app.Activity

/**
 * Keeps track of open activities so they can be finished together.
 */
object ActivityUtils {
    /**
     * Holds strong references, so each add needs a matching remove.
     */
    var list: ArrayList<Activity> = ArrayList()

    fun add(activity: Activity) {
        list.add(activity)
    }

    fun remove(activity: Activity) {
        list.remove(activity)
    }

    fun clearList() {
        list.clear()
    }

    /**
     * Finishes entries without emptying the list; they leave only via remove or clearList.
     */
    fun removeAll() {
        for (item in list) {
            if (!item.isFinishing) {
                item.finish()
            }
        }
    }

    fun listSize(): Int {
        return list.size
    }
}
