package com.talravel.crossborder.utils

import android.util.Log
import com.talravel.aidata.common.utils.KhLog

object LogUtils {
    /** Error-level log under [tag]; off when KhLog.isDebuggable is off. */
    fun loge(tag: String, message: String) {
        if (KhLog.isDebuggable) Log.e(tag, message)
    }
}
