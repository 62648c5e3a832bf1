/*
 * Carries a date range with a description and an optional interval, serialized to and from JSON
 * through the shared Gson instance.
 */
package com.talravel.aidata.common.frame.model

import com.talravel.aidata.common.utils.GsonUtil

data class DateBean(
    var startDate: String = "", var endDate: String = "",
    var desc: String = "", var afterDateInterval: Int? = null
) {
    companion object {
        fun parseJson(json: String): DateBean? {
            return try {
                GsonUtil.mGson.fromJson(json, DateBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun hasNoData(): Boolean {
        // afterDateInterval is not checked, so a bean holding only an interval still counts as
        // empty.
        return startDate.isBlank() && endDate.isBlank() && desc.isBlank()
    }

    fun toJson(): String {
        return GsonUtil.mGson.toJson(this)
    }
}
