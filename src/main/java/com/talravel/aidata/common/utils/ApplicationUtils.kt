/*
 * Looks up a single application meta-data entry through the package manager and always returns a
 * string.
 */
package com.talravel.aidata.common.utils

import android.content.Context
import android.content.pm.PackageManager

object ApplicationUtils {

    //读取 AndroidManifest 中 application 的 meta-data，缺失时返回空串
    fun getAppMetaData(context: Context?, key: String): String {
        // A null context gives the empty string instead of failing.
        context ?: return ""
        return try {
            // Non-string values come back through toString, so an integer 5 reads as "5".
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(key)?.toString().orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
