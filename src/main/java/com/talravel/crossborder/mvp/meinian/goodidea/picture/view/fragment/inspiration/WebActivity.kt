/*
 * Opens BaseWebActivity with a link and a title as intent extras. A null context does nothing, and
 * a null url is passed on as an empty extra.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration

import android.content.Context
import android.content.Intent
import com.talravel.crossborder.mvp.login.view.activity.tips.BaseWebActivity

/**
 * 在应用内网页（BaseWebActivity）中打开资源链接
 */
object WebActivity {

    fun launchActivity(context: Context?, url: String?, title: String) {
        context ?: return
        context.startActivity(Intent(context, BaseWebActivity::class.java).putExtra("url", url ?: "").putExtra("title", title))
    }
}
