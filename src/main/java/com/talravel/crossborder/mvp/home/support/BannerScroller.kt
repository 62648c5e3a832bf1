/*
 * Forwards the banner pager's fractional swipe offset to an IndicatorView so the indicator follows
 * the drag, and logs each offset; page selection and scroll-state changes are ignored.
 */
package com.talravel.crossborder.mvp.home.support

import com.youth.banner.listener.OnPageChangeListener
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.widget.IndicatorView

class BannerScroller(private val indicatorView: IndicatorView): OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicatorView.scrollPercent(positionOffset)
        KhLog.e("onScrolled${hashCode()}  percent =  $positionOffset")
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
