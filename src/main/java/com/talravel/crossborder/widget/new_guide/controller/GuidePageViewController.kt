/*
 * Builds, positions and shows one guide page next to its anchor view, inside the overlay owned by
 * GuidePageRootGroupController. showGuidePage reports through complete, with the page's tag,
 * whether the page was skipped (false) or clicked (true). It inflates the page once, repositions
 * it on later calls and raises a show counter stored under pageId. calculateDisplayLocation
 * measures the page and sets its margins from the anchor's on-screen position and the page's
 * Align.
 */
package com.talravel.crossborder.widget.new_guide.controller

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.dp2px
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.BubbleLayout
import com.talravel.crossborder.widget.new_guide.model.GuidePage

class GuidePageViewController(val pageId: String, val guidePage: GuidePage, val parent: GuidePageRootGroupController, val window: Window) {
    var mPageView: View? = null
    var mContext: Context = parent.context

    fun showGuidePage(complete: (String, Boolean) -> Unit) {
        // Hidden, placeholder or anchorless pages report false at once, and nothing is inflated or
        // counted.
        if (!guidePage.visibleState || guidePage.isPlaceHolder || guidePage.anchorView == null) {
            complete(guidePage.tag, false)
            return
        }

        // When this is false, the method returns without calling complete and without counting a
        // show.
        if (!guidePage.isPageViewCanShow()) return

        // Persisted count of how often this guide page has been shown
        var showCountStr by SpUtils<String>(pageId, "0")
        // A blank or non-numeric stored value restarts the count at 0. For example, "3" gives 3,
        // which is stored back as "4" at the end.
        var count = if (showCountStr.isNotBlank() && TextUtils.isDigitsOnly(showCountStr)) showCountStr.toInt() else 0
        if (mPageView == null) {
            mPageView = generatePageView()
        } else {
            (mPageView as? ViewGroup)?.getChildAt(0)?.let {
                calculateDisplayLocation(it)
            }
        }

        // A click reports true, turns a dynamic page into a placeholder so later calls skip it,
        // detaches the wrapper and notifies the dismiss listener.
        mPageView?.setOnClickListener {
            complete(guidePage.tag, true)
            if (guidePage.isDynamicView) {
                guidePage.isPlaceHolder = true
            }
            parent.removePageView(it)
            guidePage.onGuidePageDismissListener?.onDismiss()
        }
        mPageView!!.let {
            // This check keeps repeat calls from adding the same view a second time, which addView
            // rejects for a view that already has a parent.
            if (!parent.hasPageView(it)) {
                parent.addPageView(it)
            }
        }
        showCountStr = (count + 1).toString()
    }

    private fun generatePageView(): View {
        val page = LayoutInflater.from(mContext).inflate(guidePage.resId, null)

        val textSparseArray = guidePage.textSparseArray

        for (i in 0 until textSparseArray.size()) {
            val id = textSparseArray.keyAt(i)
            val str = textSparseArray.valueAt(i)
            (page.findViewById<View>(id) as? TextView)?.text = str
        }

        page.findViewById<BubbleLayout>(R.id.guide_bubble)?.let {
            guidePage.bubbleOnClickListener?.let { l ->
                it.setOnClickListener { v ->
                    l.onClick(v)
                    // After the custom listener runs, the bubble click is forwarded to the page,
                    // which runs the dismiss path set in showGuidePage.
                    mPageView?.callOnClick()
                }
            }
            it.setContent(guidePage.textContent)
        }

        calculateDisplayLocation(page)
        val pageLayout = FrameLayout(mContext)
        pageLayout.addView(page)
        return pageLayout
    }

    private fun calculateDisplayLocation(pageView: View) {
        val decorLocation = IntArray(2)
        window.decorView.getLocationOnScreen(decorLocation)

        val anchorLocation = IntArray(2)
        guidePage.anchorView!!.getLocationOnScreen(anchorLocation)

        val pageLP = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        pageView.findViewById<BubbleLayout>(R.id.guide_bubble).run {
            // The page is measured with the screen size as an AT_MOST bound, so measuredWidth and
            // measuredHeight exist before layout for centring and top alignment.
            pageView.measure(View.MeasureSpec.makeMeasureSpec(AppUtils.getScreenWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(AppUtils.getScreenHeight(), View.MeasureSpec.AT_MOST))

            when (guidePage.align) {
                GuidePage.Align.BOTTOM_LEFT -> {
                    pageLP.leftMargin = anchorLocation[0] + mContext.dp2px(guidePage.offsetXWithDp.toFloat())
                    pageLP.topMargin = anchorLocation[1] + mContext.dp2px(guidePage.offsetYWithDp.toFloat()) + guidePage.anchorView!!.height
                }
                GuidePage.Align.BOTTOM_CENTER -> {
                    // Centres the page under the anchor: an anchor at x 100 with width 80 and a
                    // page width of 200 give 100 + 40 − 100 = 40. offsetX is not applied here.
                    pageLP.leftMargin = anchorLocation[0] + guidePage.anchorView!!.width / 2 - pageView.measuredWidth / 2
                    pageLP.topMargin = anchorLocation[1] + mContext.dp2px(guidePage.offsetYWithDp.toFloat()) + guidePage.anchorView!!.height
                }
                GuidePage.Align.BOTTOM_RIGHT -> {
                    pageLP.leftMargin = anchorLocation[0] + guidePage.anchorView!!.width - pageView.measuredWidth + mContext.dp2px(guidePage.offsetXWithDp.toFloat())
                    pageLP.topMargin = anchorLocation[1] + mContext.dp2px(guidePage.offsetYWithDp.toFloat()) + guidePage.anchorView!!.height
                }
                GuidePage.Align.RIGHT -> {
                    pageLP.leftMargin = anchorLocation[0] + guidePage.anchorView!!.width
                    // Centres the page vertically on the anchor: an anchor at y 300 with height 40
                    // and a page height of 100 give 300 − 30 = 270.
                    pageLP.topMargin = (anchorLocation[1] - (pageView.measuredHeight - guidePage.anchorView!!.height) / 2f).toInt()
                    align = guidePage.align
                }
                GuidePage.Align.TOP_CENTER -> {
                    pageLP.leftMargin = anchorLocation[0] + guidePage.anchorView!!.width / 2 - pageView.measuredWidth / 2 + mContext.dp2px(guidePage.offsetXWithDp.toFloat())
                    pageLP.topMargin = anchorLocation[1] - pageView.measuredHeight + mContext.dp2px(guidePage.offsetYWithDp.toFloat())
                    align = guidePage.align
                }
                GuidePage.Align.TOP_LEFT -> {
                    pageLP.leftMargin = anchorLocation[0] + mContext.dp2px(guidePage.offsetXWithDp.toFloat())
                    pageLP.topMargin = anchorLocation[1] - pageView.measuredHeight + mContext.dp2px(guidePage.offsetYWithDp.toFloat())
                    align = guidePage.align
                }
                else -> {
                    // Other alignments keep leftMargin at 0 and only place the page below the
                    // anchor.
                    pageLP.topMargin = anchorLocation[1] + mContext.dp2px(guidePage.offsetYWithDp.toFloat()) + guidePage.anchorView!!.height
                }
            }

            pageView.layoutParams = pageLP
            // Passes the anchor's horizontal centre relative to the page's left edge. With the
            // BOTTOM_CENTER numbers, 100 + 40 − 40 = 100.
            updateAnchorPosition(((anchorLocation[0] + guidePage.anchorView!!.width / 2f - pageLP.leftMargin).toInt()), 0)
        }
    }
}
