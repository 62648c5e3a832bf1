/*
 * Opens a user's profile in the Instagram or Pinterest app through AppLinkManager, chosen by
 * platform id; any other id does nothing.
 */
package com.talravel.crossborder.mvp.mine.view.activity.bind.support

import android.app.Activity

import com.talravel.crossborder.utils.app_link.AppLink
import com.talravel.crossborder.utils.app_link.AppLinkManager

object AccountUtils {
    fun jumpToApp(context: Activity, platformId: Int, id: String) {
        when (platformId) {
            11 -> AppLinkManager.openApp(context, AppLink.UserProfile.Instagram(id))
            50 -> AppLinkManager.openApp(context, AppLink.UserProfile.Pinterest(id))
        }
    }
}
