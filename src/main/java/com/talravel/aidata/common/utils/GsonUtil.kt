/*
 * Holds two shared Gson instances; the second also writes null fields into JSON.
 */
package com.talravel.aidata.common.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtil {

    var mGson: Gson = Gson()
    var mGsonSerializeNulls: Gson? = GsonBuilder().serializeNulls().create()
}
