/*
 * Copies a map of mixed values into a Bundle, choosing the typed put call by each value's runtime
 * type.
 */
package com.talravel.aidata.common.utils

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object BundleUtils {

    //按值的类型逐个放入 bundle；null 值放入 null 字符串
    fun assignKeyAndValueToBundle(params: Map<String, *>, bundle: Bundle) {
        // An entry already in the bundle under the same key is replaced.
        params.forEach { (key, value) ->
            when (value) {
                // Branch order matters: Bundle is itself Parcelable, so it is tested first, and a
                // value that is both Parcelable and Serializable is stored as Parcelable.
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
    }
}
