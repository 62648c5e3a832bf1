/*
 * Application base that publishes itself through a static `instance` and keeps two
 * insertion-ordered sets of activities. The main set supports counting, lookup by class name, bulk
 * finishing and fetching the newest entry; the temporary set can only be finished as a group. Both
 * sets stay null until their first add, so every reader treats null as empty. `onCreate` must run
 * before `instance` is read, and it also starts `PandoraManager`.
 */
package com.talravel.aidata.common

import android.app.Activity
import android.app.Application
import android.util.Log
import com.talravel.aidata.common.utils.PandoraManager

abstract class BaseApp:Application() {

    companion object {
        /**
         * Assigned in onCreate; being lateinit, reading it before then throws.
         */
        lateinit var instance: BaseApp
    }

    var mAllActivities: LinkedHashSet<Activity?>? = null

    var mTempActivites: LinkedHashSet<Activity?>? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        PandoraManager.init()
    }

    fun getActivitySize(): Int {
        // Reports 0 while the set has never been created.
        Log.d("Activities", (mAllActivities?.size ?: 0).toString())
        return mAllActivities?.size ?: 0
    }

    fun addActivity(act: Activity) {
        if (mAllActivities == null) mAllActivities = LinkedHashSet()
        mAllActivities?.add(act)
    }

    fun activityIsExist(act: String): Boolean {
        val activities = mAllActivities ?: return false
        for (activity in activities) {
            // Compares the fully qualified class name, so callers must pass that form; a null
            // entry yields an empty name and never matches a non-empty string.
            if (activity?.let { it::class.java.name }.orEmpty() == act) return true
        }
        return false
    }

    fun finishTempActivities() {
        mTempActivites?.forEach {
            // Entries are finished but stay in the set.
            it?.finish()
        }
    }

    fun addTempActivity(act: Activity) {
        if (mTempActivites == null) mTempActivites = LinkedHashSet()
        mTempActivites?.add(act)
    }

    fun removeActivity(act: Activity) {
        mAllActivities?.remove(act)
    }

    fun redoAuthActivities(currentActivity: Activity) {
        // Finishes every eligible activity up to the first one that is null, already finishing or
        // `currentActivity`; from there index is non-zero and nothing more is finished. Example:
        // [A, B, current, D] finishes A and B and keeps D.
        var index = 0
        mAllActivities?.apply {
            forEach {
                Log.d("index", it?.localClassName.toString())
                if (it != null && it.isFinishing.not() && it != currentActivity && index == 0)
                    it.finish()
                else index++
            }
        }
    }

    fun finishActivities() {
        // Skips activities already finishing; the set itself is not cleared here.
        mAllActivities?.forEach {
            if (it != null && it.isFinishing.not())
                it.finish()
        }
    }

    fun getTopActivity(): Activity? {
        // Newest by first insertion, since re-adding an existing activity to a LinkedHashSet does
        // not move it.
        return mAllActivities?.lastOrNull()
    }

    abstract fun exitApp()
}
