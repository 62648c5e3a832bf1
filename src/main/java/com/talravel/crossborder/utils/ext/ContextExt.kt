/*
 * Checks through ContextCompat whether this context's app currently holds a runtime permission.
 */
package com.talravel.crossborder.utils.ext

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}
