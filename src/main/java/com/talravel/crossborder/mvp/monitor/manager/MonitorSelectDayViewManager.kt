/*
 * Tracks which ids were viewed per platform and per day, as a JSON array under a key joining KEY,
 * the platform id and DateUtils.getDate(0). checkTodayViewHistory first blanks the getDate(-1)
 * entry, then reports whether the id is in today's list. addViewHistory appends an id only when it
 * is absent.
 */
package com.talravel.crossborder.mvp.monitor.manager

import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.utils.DateUtils

object MonitorSelectDayViewManager {
    const val KEY = "MonitorSelectDayView"

    fun checkTodayViewHistory(platformId: String, id: String): Boolean {

        removeYesterdayViewHistory(platformId)
        val json: String by SpUserInfoUtils(KEY + platformId + DateUtils.getDate(0), "")
        return try {
            if (json != "") {
                val fromJson = GsonUtil.mGson.fromJson(json, ArrayList::class.java)
                // A null parse result counts as not viewed.
                fromJson?.contains(id) ?: false
            } else {
                false
            }
        } catch (e: Exception) {
            // Malformed JSON also counts as not viewed rather than failing.
            false
        }
    }

    fun addViewHistory(platformId: String, id: String) {
        val idList = ArrayList<String>()
        var json: String by SpUserInfoUtils(KEY + platformId + DateUtils.getDate(0), "")
        try {
            if (json != "") {
                val fromJson = GsonUtil.mGson.fromJson(json, ArrayList::class.java)
                fromJson?.forEach {
                    // Non-string elements are dropped, so the rewritten list holds only string
                    // ids.
                    if (it is String) {
                        idList.add(it)
                    }
                }
            }
            if (!idList.contains(id)) {
                idList.add(id)
                // Assigning the delegated property stores the new array; nothing is written when
                // the id was already listed.
                json = GsonUtil.mGson.toJson(idList)
            }
        } catch (_: Exception) {

        }
    }

    // clears the stored history of the previous day
    private fun removeYesterdayViewHistory(platformId: String) {
        var list: String by SpUserInfoUtils(KEY + platformId + DateUtils.getDate(-1), "")
        list = ""
    }

}
