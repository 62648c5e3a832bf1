/*
 * Displays a privacy-policy page from a fixed remote HTML file in a WebView, with a title bar
 * whose center text follows the page's own title. initWidget clears the WebView cache before
 * loading, registers this activity as a JavaScript bridge named android, and attaches WebClinet.
 * createAndAttachTitleBar stores the bar support in mTitleBarSupport, and WebClinet reads it
 * whenever the page reports a title.
 */
package com.talravel.crossborder.mvp.login.view.activity.tips

import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.brisafen.titlebar.core.bar.AbsTitleBarSupport
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.widget.titlebar.ZhiYiNormalTitleBarSupport
import kotlinx.android.synthetic.main.activity_web_account.*

class PrivacyPolicyWebActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_web_account
    }

    // Stays null until createAndAttachTitleBar runs; WebClinet uses safe calls, so a missing bar
    // or view holder means the title is simply not updated.
    var mTitleBarSupport: AbsTitleBarSupport<*>? = null

    override fun enableAutoIdentifyLink(): Boolean {
        return false
    }

    override fun initWidget() {

        web_view_content.clearCache(true)
        web_view_content.loadUrl("https://cdn.example/project/other/隐私协议.html")
        web_view_content.addJavascriptInterface(this, "android")
        val settings = web_view_content.settings
        settings.databaseEnabled = false
        web_view_content.webChromeClient = WebClinet()
        settings.javaScriptEnabled = true

    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun createAndAttachTitleBar() {
        mTitleBarSupport = ZhiYiNormalTitleBarSupport.Builder(this)
            .showRightIcon(false)
            .build()
    }

    inner class WebClinet : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title falls back to a fixed default, and the center text is made visible each
            // time it is set.
            mTitleBarSupport?.titleBarViewHolder?.setText(
                R.id.titleBarTvCenterTitle,
                title ?: "隐私协议"
            )?.setVisible(R.id.titleBarTvCenterTitle, true)
        }
    }
}
