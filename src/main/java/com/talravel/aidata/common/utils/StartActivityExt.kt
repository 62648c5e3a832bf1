package com.talravel.aidata.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts [clazz]; outside an Activity the intent gets FLAG_ACTIVITY_NEW_TASK. */
fun Context.startActivity(clazz: Class<*>) {
    val intent = Intent(this, clazz)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
