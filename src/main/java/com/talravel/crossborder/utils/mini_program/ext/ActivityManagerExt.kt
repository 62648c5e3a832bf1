/*
 * Helpers that find the first app task matching a predicate, and read an activity's declared task
 * affinity, falling back to the package name when none is declared.
 */
package com.talravel.crossborder.utils.mini_program.ext

import android.app.Activity
import android.app.ActivityManager

fun ActivityManager.getAppTask(predicate: (ActivityManager.AppTask) -> Boolean): ActivityManager.AppTask? {
    return appTasks.firstOrNull {
        predicate.invoke(it)
    }
}

fun Activity.getTaskAffinity(): String {
    val packageManager = packageManager
    return packageManager.getActivityInfo(
        componentName, 0
    ).taskAffinity ?: packageName
}

val Activity.taskAffinity: String
    /**
     * The explicit JVM name avoids a clash with the getTaskAffinity() function, whose signature
     * this getter would otherwise share.
     */
    @JvmName("taskAffinity") get() = getTaskAffinity()
