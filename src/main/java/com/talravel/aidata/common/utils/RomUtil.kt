/*
 * Identifies the device maker by comparing Build.MANUFACTURER, ignoring case.
 */
package com.talravel.aidata.common.utils

import android.os.Build

object RomUtil {

    //是否小米系统（MIUI）
    fun isMiui(): Boolean = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
}
