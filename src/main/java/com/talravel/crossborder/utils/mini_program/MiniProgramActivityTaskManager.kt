/*
 * Tracks the live activities of mini programs by task affinity, so that one mini program's
 * secondary pages can be closed together. init registers lifecycle callbacks that add an activity
 * to MiniProgramActivityCache on creation and remove it on destruction. Activities created before
 * init are never recorded.
 */
package com.talravel.crossborder.utils.mini_program

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity
import com.talravel.crossborder.utils.mini_program.ext.taskAffinity

/**
 * Description 小程序 Activity 管理类
 *
 *
 */

class MiniProgramActivityTaskManager {

    private val mActivityCache: MiniProgramActivityCache by lazy { MiniProgramActivityCache() }

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if(checkIsMiniProgramActivity(activity)){
                    val taskAffinity = activity.taskAffinity
                    mActivityCache.cache(taskAffinity, activity)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if(checkIsMiniProgramActivity(activity)){
                    val taskAffinity = activity.taskAffinity
                    mActivityCache.removeCache(taskAffinity, activity)
                }
            }
        })
    }

    /**
     * An activity counts only when its taskAffinity exactly equals the type of some Prefecture
     * value.
     */
    private fun checkIsMiniProgramActivity(activity: Activity): Boolean {
        val taskAffinity = activity.taskAffinity
        Prefecture.values().any { it.type == taskAffinity }.let {
            return it
        }
    }

    /**
     * 关闭二级页面
     *
     */
    fun finishOtherSecondaryActivities(activity: Activity) {
        if(!checkIsMiniProgramActivity(activity)){
            return
        }
        val taskAffinity = activity.taskAffinity
        val miniProgramCache = mActivityCache.getCache(taskAffinity) ?: return
        // Matches are collected into a separate list first, so the cached list is not changed
        // while it is being iterated. The given activity and any shell activity are kept.
        mutableListOf<Activity>().apply {
            miniProgramCache.forEach {
                if(it != activity && it !is BaseMiniProgramShellActivity){
                    this.add(it)
                }
            }
        }.let { list ->
            miniProgramCache.removeAll(list)
            // These activities are already out of the cache, so the later destroy callback's
            // removeCache finds nothing to remove.
            list.forEach { it.finish() }
        }
    }
}
