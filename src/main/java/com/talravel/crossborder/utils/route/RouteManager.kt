/*
 * Turns an app deep link into navigation: a path is handled only if it contains the fixed schema
 * fragment, and then its page query parameter picks the target. streamerPackage opens the blogger
 * pack detail once the Ins permission check passes. ecommerce with subPage fabricSupply posts an
 * EventBus navigation event. fabricShopDetail and themeDetail open their detail screens when given
 * a non-blank id. Without permission the contact screen opens instead, and the Boolean result says
 * whether the link was handled.
 */
package com.talravel.crossborder.utils.route

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.talravel.crossborder.mvp.fabric.view.activity.FabricShopDetailActivity
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.home.support.NavigateEvent
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerPackDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.PatternThemeDetailActivity
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import org.greenrobot.eventbus.EventBus

object RouteManager {
    private const val SCHEMA_PATH = "talravel.cn/cross-border/openapp"

    /**
     * Holds the query fragment for the streamerPackage page, the one branch in navigate gated by
     * the Ins permission check.
     */
    fun getInsRoutePath(): List<String> {
        return listOf(
            "page=streamerPackage"
        )
    }
    fun navigate(context: Context, path: String): Boolean {
        // Only ecommerce with subPage fabricSupply is handled, by posting an event instead of
        // starting an activity, so a subscriber performs the switch; everything else returns
        // false.
        fun routeEcommerce(pageName: String, subPage: String): Boolean {
            when (pageName) {
                // 电商
                "ecommerce" ->
                    if (subPage.trim() == "fabricSupply") {
                        // 面料供应
                        EventBus.getDefault().post(NavigateEvent(NavigateEntity("电商/面料供应")))
                        return true
                    }
            }
            return false
        }

        // This is a substring test, so the fragment may appear anywhere in the path, not only at
        // the start.
        if (!path.contains(SCHEMA_PATH)) {
            return false
        }

        try {
            val uri = Uri.parse(path)
            val page = uri.getQueryParameter("page")
            val pageName = page
            // A missing id or name becomes an empty string; the detail branches reject a blank id,
            // but streamerPackage passes it on unchanged.
            val id = uri.getQueryParameter("id") ?: ""
            val name = uri.getQueryParameter("name") ?: ""

            if (TextUtils.equals(pageName, "streamerPackage")) {
                if (!DataSourcePermissionManager.hasInsPermission()) {
                    throw NoPermissionException()
                }
                // 跳转到ins达人博主包
                BloggerPackDetailActivity.start(context, id, name)
            } else if (pageName == "ecommerce") {
                // 电商
                val subPage = uri.getQueryParameter("subPage")
                return routeEcommerce(pageName, subPage?.trim() ?: "")
            } else if (pageName == "fabricShopDetail" && id.isNotBlank()) {
                // 现货详情
                FabricShopDetailActivity.launch(context, id)
            } else if (pageName == "themeDetail" && id.isNotBlank()) {
                // 潮流详情
                PatternThemeDetailActivity.start(context, id)
            } else {
                return false
            }

            return true
        } catch (permissionException: NoPermissionException) {
            ContractUsActivity.start(context, "")
            return true
        }
    }
}
