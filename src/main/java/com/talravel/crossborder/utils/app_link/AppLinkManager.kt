/*
 * Opens an AppLink with a VIEW intent pinned to the link's package. If no activity handles it, it
 * opens the fallback URL without a package, or shows a toast when the fallback is blank.
 */
package com.talravel.crossborder.utils.app_link

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.talravel.crossborder.utils.ToastUtils

object AppLinkManager {

    fun parseId(url: String): String {
        val l = url.split("/")
        return (l.lastOrNull { it.isNotBlank() }) ?: url
    }

    fun openApp(context: Context, appLink: AppLink) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink.uri)).apply {
                `package` = appLink.getPackageName()
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            if (appLink.fallbackUrl.isNotBlank()) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appLink.fallbackUrl)))
            } else {
                ToastUtils.showToast("应用未安装")
            }
        }
    }
}
