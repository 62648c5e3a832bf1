/*
 * A date range with a description and optional intervals, converted to and from JSON through the
 * shared Gson instance.
 */
package com.talravel.crossborder.base.model

import com.talravel.aidata.common.utils.GsonUtil

data class DateBean(var startDate: String = "", var endDate: String = "", var desc: String = "", var afterDateInterval: Int? = null, var intervalDate: Int? = null) {

    fun hasNoData(): Boolean {
        // The interval fields are not checked, so a bean holding only intervals still counts as
        // empty.
        return startDate.isBlank() && endDate.isBlank() && desc.isBlank()
    }

    companion object {

        fun parseJson(json: String): DateBean? {
            return try {
                GsonUtil.mGson.fromJson(json, DateBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun toJson(): String {
        return GsonUtil.mGson.toJson(this)
    }

}
