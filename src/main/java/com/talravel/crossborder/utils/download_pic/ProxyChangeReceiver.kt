/*
 * Reacts only to the connectivity-change broadcast, passing PictureDownloadUtils a fresh check of
 * whether a VPN is in use; other actions are ignored.
 */
package com.talravel.crossborder.utils.download_pic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ProxyChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (android.net.ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            PictureDownloadUtils.vpnStatusChange(
                PictureDownloadUtils.isUsingVPN(
                    context
                )
            )
        }
    }
}
