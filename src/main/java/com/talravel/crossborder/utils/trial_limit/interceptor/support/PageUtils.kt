package com.talravel.crossborder.utils.trial_limit.interceptor.support

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy

object PageUtils {

    /**
     * For Map<String, Any?> bodies: whole numbers stay Long (not 1.0), so paging values written
     * back keep their form; nulls are kept.
     */
    val mMapGson: Gson = GsonBuilder()
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        .serializeNulls()
        .create()

    /** null when the text is not a whole number. */
    fun getIntValue(value: String?): Int? = value?.trim()?.toIntOrNull()
}
