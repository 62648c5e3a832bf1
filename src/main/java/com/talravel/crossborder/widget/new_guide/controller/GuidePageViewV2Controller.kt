/*
 * Decides whether one guide page may be shown, builds its view and places it beside an anchor
 * view, then hands it to the root group controller. showGuidePage checks visibility and the stored
 * show count, inflates the page once and afterwards only repositions it, and attaches a click
 * handler that reports back and removes the view. It then raises the stored count, which is read
 * and written through an SpUtils delegate keyed by pageId with default "0". Placement uses the
 * anchor's on-screen coordinates and the page's measured size.
 */
package com.talravel.crossborder.widget.new_guide.controller

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.dp2px
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.BubbleLayout
import com.talravel.crossborder.widget.new_guide.model.GuidePage

/**
 * 管理单个页面的显示逻辑
 */
internal class GuidePageViewV2Controller(pageId: String, guidePage: GuidePage, parent: GuidePageRootGroupController, window: Window) {

    val pageId: String
    val guidePage: GuidePage
    val parent: GuidePageRootGroupController
    var mContext: Context = parent.context
    val window: Window
    var mPageView: View? = null

    init {
        this.pageId = pageId
        this.guidePage = guidePage
        this.parent = parent
        this.window = window
    }

    /**
     * 页面是否可以显示
     */
    fun isPageViewCanShow():Boolean{
        val showCountStr: String by SpUtils(pageId, "0")
        // Blank or non-digit values count as 0; for example, a stored "2" with a limit of 3 still
        // allows showing.
        val showCount = if (showCountStr.isBlank() || !TextUtils.isDigitsOnly(showCountStr)) 0 else showCountStr.toInt()
        return showCount < guidePage.showCount
    }

    /**
     * 显示单个页面，完成回调
     */
    fun showGuidePage(complete: ((String, Boolean) -> Unit)) {
        if (!guidePage.visibleState          //不可见
            || guidePage.isPlaceHolder       //是占位符
            || guidePage.anchorView == null) {  //锚点View没有找到
            // Reports false right away so the caller can move on, and no view is built.
            complete(guidePage.tag, false)
            return
        }
        // Past the show limit this returns without invoking complete.
        if (!isPageViewCanShow()) {
            return
        }

        var showCountStr: String by SpUtils(pageId, "0")
        var showCount = if (showCountStr.isBlank() || !TextUtils.isDigitsOnly(showCountStr)) 0 else showCountStr.toInt()
        if (mPageView == null) {
            mPageView = generatePageView()
        } else {
            (mPageView as? ViewGroup)?.let {
                it.getChildAt(0)?.let {
                    //已存在的页面重新计算位置
                    calculateDisplayLocation(it)
                }
            }
        }
        // The listener is set on every call, replacing any earlier one. A dynamic page becomes a
        // placeholder after one click, so a later showGuidePage call reports false.
        mPageView?.setOnClickListener {
            complete(guidePage.tag, true)
            if (guidePage.isDynamicView) { //如果是动态展示的，那么至多显示一次就够
                guidePage.isPlaceHolder = true
            }
            parent.removePageView(it)
        }
        mPageView!!.apply {
            // Prevents adding the same view twice when showGuidePage is called again.
            if (!this@GuidePageViewV2Controller.parent.hasPageView(this)) {
                this@GuidePageViewV2Controller.parent.addPageView(this)
            }
        }
        // Assigning writes the incremented count back through the delegate, so this display counts
        // even if the page is never clicked.
        showCountStr = (showCount + 1).toString()
    }

    /**
     * 生成页面
     */
    private fun generatePageView(): View {
        val pageView = LayoutInflater.from(mContext).inflate(guidePage.resId, null)
        //处理文本
        val sparseArray = guidePage.textSparseArray
        var size = sparseArray.size()
        if (size > 0) {
            var key: Int
            var value: String
            var tv: View?
            for (i in 0 until size) {
                key = sparseArray.keyAt(i)
                value = sparseArray.valueAt(i)
                tv = pageView.findViewById<View>(key)
                (tv as? TextView)?.text = value
            }
        }
        val guideBubble = pageView.findViewById<BubbleLayout>(R.id.guide_bubble)
        guideBubble?.setContent(guidePage.textContent)
        calculateDisplayLocation(pageView)
        // Wrapped in a FrameLayout so the FrameLayout.LayoutParams margins set in
        // calculateDisplayLocation position the page.
        return FrameLayout(mContext).apply {
            addView(pageView)
        }
    }

    /**
     * 计算页面出现位置
     */
    private fun calculateDisplayLocation(pageView: View) {
        val decorLocation = IntArray(2)
        window.decorView.getLocationOnScreen(decorLocation)
        // The non-null assertion holds only because showGuidePage returns early when anchorView is
        // null.
        val anchorView = guidePage.anchorView!!
        val anchorViewLoc = IntArray(2)
        anchorView.getLocationOnScreen(anchorViewLoc)

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val guideBubble = pageView.findViewById<BubbleLayout>(R.id.guide_bubble)
        // Measured against the screen size so that measuredWidth and measuredHeight are available
        // for the margins below.
        pageView.measure(
            View.MeasureSpec.makeMeasureSpec(AppUtils.getScreenWidth(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(AppUtils.getScreenHeight(), View.MeasureSpec.AT_MOST)
        )//需要设置MeasureSpec.AT_MOST才行，获取view的大小
        when {
            guidePage.align == GuidePage.Align.RIGHT -> {
                // Places the page right of the anchor, centred vertically. An anchor at (100,300)
                // sized 50x40 with a 100px-tall page gives left 150 and top 300-(100-40)/2 = 270.
                params.leftMargin = anchorViewLoc[0] + anchorView.width
                params.topMargin = (anchorViewLoc[1] - (pageView.measuredHeight - anchorView.height) / 2f).toInt()
                guideBubble.setAlign(guidePage.align)
            }
            guidePage.align != GuidePage.Align.TOP_CENTER -> {
                // Every align other than RIGHT and TOP_CENTER places the page below the anchor
                // plus the Y offset. Align values not matched below keep leftMargin at 0.
                params.topMargin = anchorViewLoc[1] + dp2px(mContext, guidePage.offsetYWithDp.toFloat()) + anchorView.height
                when (guidePage.align) {
                    GuidePage.Align.BOTTOM_LEFT -> {
                        params.leftMargin = anchorViewLoc[0] + dp2px(mContext, guidePage.offsetXWithDp)
                    }
                    GuidePage.Align.BOTTOM_CENTER -> {
                        // Centres the page horizontally: anchor x 100, width 50 and page width 200
                        // give 100+25-100 = 25.
                        params.leftMargin = anchorViewLoc[0] + anchorView.width / 2 - pageView.measuredWidth / 2
                    }
                    GuidePage.Align.BOTTOM_RIGHT -> {
                        params.leftMargin = anchorViewLoc[0] + anchorView.width - pageView.measuredWidth + dp2px(mContext, guidePage.offsetXWithDp)
                    }
                    else -> {}
                }
            }
            else -> {
                // Above the anchor: top is the anchor's y minus the page height, shifted by the Y
                // offset.
                params.topMargin = anchorViewLoc[1] - pageView.measuredHeight + dp2px(mContext, guidePage.offsetYWithDp.toFloat())
                when (guidePage.align) {
                    GuidePage.Align.TOP_CENTER -> {
                        params.leftMargin = anchorViewLoc[0] + anchorView.width / 2 - pageView.measuredWidth / 2 + dp2px(mContext, guidePage.offsetXWithDp)
                    }
                    else -> {}
                }
                guideBubble.setAlign(guidePage.align)
            }
        }
        pageView.layoutParams = params
        // The arrow's x is the anchor's centre relative to the page's left edge; with the
        // BOTTOM_CENTER numbers, 125-25 = 100.
        guideBubble.updateAnchorPosition((anchorViewLoc[0] + anchorView.width / 2f - params.leftMargin).toInt(), 0)
    }
}
