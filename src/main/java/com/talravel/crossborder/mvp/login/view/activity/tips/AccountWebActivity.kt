/*
 * Shows a fixed web form in a WebView under a title bar. The title bar is built in
 * createAndAttachTitleBar. When WebClinet receives the page's title, it writes that title into the
 * bar's centre text. The activity itself is exposed to page scripts under the name "android", and
 * JavaScript is switched on after the load has been started.
 */
package com.talravel.crossborder.mvp.login.view.activity.tips

import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.brisafen.titlebar.core.bar.AbsTitleBarSupport
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.activity_web_account.*

class AccountWebActivity : BaseActivity() {

    // Stays null until createAndAttachTitleBar runs. WebClinet uses safe calls, so a title that
    // arrives earlier is simply dropped.
    var mTitleBarSupport: AbsTitleBarSupport<*>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_web_account
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        web_view_content.loadUrl("http://feedback.example/form")
        web_view_content.addJavascriptInterface(this, "android")
        val settings: WebSettings = web_view_content.getSettings()

        web_view_content.webChromeClient = WebClinet()
        settings.javaScriptEnabled = true
    }

    override fun createAndAttachTitleBar() {
        mTitleBarSupport = ZhiYiNormalTitleBarSupport.Builder(this)
                .showRightIcon(false)
                .build()
    }

    inner class WebClinet : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title becomes an empty string, and the centre title view is made visible
            // either way.
            mTitleBarSupport?.titleBarViewHolder?.setText(R.id.titleBarTvCenterTitle, title
                    ?: "")
                    ?.setVisible(R.id.titleBarTvCenterTitle, true)
        }
    }
}
