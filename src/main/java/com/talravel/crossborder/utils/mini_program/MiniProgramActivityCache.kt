/*
 * Groups live activity instances by mini program id, in the order they were added.
 */
package com.talravel.crossborder.utils.mini_program

import android.app.Activity

class MiniProgramActivityCache {

    private val mActivity: MutableMap<String,MutableList<Activity>> = mutableMapOf()

    fun cache(miniProgramId: String, activity: Activity) {
        val cache = getCache(miniProgramId) ?: mutableListOf()
        cache.add(activity)
        mActivity[miniProgramId] = cache
    }

    /**
     * Returns the stored list itself, so callers that change it change the cache. An id whose
     * activities were all removed keeps an empty list rather than null.
     */
    fun getCache(miniProgramId: String): MutableList<Activity>? {
        return mActivity[miniProgramId]
    }

    fun removeCache(miniProgramId: String, activity: Activity) {
        val cache = getCache(miniProgramId) ?: return
        cache.remove(activity)
    }
}
