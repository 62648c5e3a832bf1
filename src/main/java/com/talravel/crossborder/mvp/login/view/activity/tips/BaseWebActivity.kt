/*
 * A general in-app browser opened through start(), which packs the url, title and jump_type
 * extras. initWidget reads these back, treating missing ones as empty strings, and loads the url.
 * A jump_type of "1" marks image content: zoom controls are enabled and the passed title is always
 * shown. Both the toolbar back button and the hardware back key step back through the WebView
 * history when the previous entry has a non-empty url. Otherwise the toolbar button finishes the
 * activity, and the key falls through to the default handling.
 */
package com.talravel.crossborder.mvp.login.view.activity.tips

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.talravel.aidata.common.utils.BaseWebViewClient
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseActivity
import kotlinx.android.synthetic.main.activity_web_account.*

class BaseWebActivity : BaseActivity() {

    // Set from the intent extras in initWidget; each holds "" when its extra is absent.
    private var mTitle = ""
    private var mUrl = ""
    private var mJumpType = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_web_account
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initWidget() {
        // Logs the current time in milliseconds under the tag "time".
        Log.d("time", System.currentTimeMillis().toString())
        mUrl = intent.getStringExtra("url") ?: ""
        mTitle = intent.getStringExtra("title") ?: ""
        mJumpType = intent.getStringExtra("jump_type") ?: ""

        toolbar.visibility = View.VISIBLE
        web_view_content.loadUrl(mUrl)
        if (isImage()) {
            web_view_content.settings.builtInZoomControls = true
        }
        web_view_content.addJavascriptInterface(this, "android")
        val settings: WebSettings = web_view_content.settings
        web_view_content.webChromeClient = WebClinet()
        web_view_content.webViewClient = BaseWebViewClient()
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        // With this on, the WebView does not fetch images over the network.
        settings.blockNetworkImage = true
        //设置混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = 0 //MIXED_CONTENT_ALWAYS_ALLOW
        }
        settings.useWideViewPort = true
    }

    // Only the exact string "1" matches. A missing extra has already become "", so it never
    // matches.
    private fun isImage(): Boolean {
        return mJumpType == "1"
    }

    override fun initToolbar() {
        // If history exists but the previous entry's url is empty, nothing happens: the page
        // neither goes back nor finishes.
        tv_back.setOnClickListener {
            if (web_view_content.canGoBack()) {
                val webBackForwardList = web_view_content.copyBackForwardList()
                if (webBackForwardList.currentIndex > 0) {
                    val backUrl = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex - 1).url
                    if (!backUrl.isNullOrEmpty()) {
                        web_view_content.goBack()
                    }
                }
            } else {
                finish()
            }
        }
        // Finishes at once, whatever the history holds.
        mIvClose.setOnClickListener { finish() }
    }

    // Returns true only when it actually navigated back. Every other key or case is passed to
    // super.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (web_view_content.canGoBack()) {
                val webBackForwardList = web_view_content.copyBackForwardList()
                if (webBackForwardList.currentIndex > 0) {
                    val backUrl = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex - 1).url
                    if (!backUrl.isNullOrEmpty()) {
                        web_view_content.goBack()
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class WebClinet : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // In image mode the passed title is shown even when it is empty, and the close
            // button's visibility is not touched.
            if (isImage()) {
                tv_title.visibility = View.VISIBLE
                tv_title.text = mTitle
            } else {
                tv_title.visibility = View.VISIBLE
                // Example: start(ctx, url, null) leaves mTitle as "", so the page's own title is
                // shown instead.
                if (mTitle == "") {
                    tv_title.text = title
                } else {
                    tv_title.text = mTitle
                }
                // Recomputed on every title received, so the close button appears once there is
                // history to go back through.
                mIvClose.visibility =if (web_view_content.canGoBack()) View.VISIBLE else View.GONE
            }
        }
    }

    companion object{
        /**
         * jumpType defaults to null. initWidget reads a null extra as "", which is treated as not
         * an image.
         */
        fun start(context: Context, url: String, title: String?, jumpType: String? = null){
            val intent = Intent(context, BaseWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("jump_type", jumpType)
            context.startActivity(intent)
        }
    }
}
