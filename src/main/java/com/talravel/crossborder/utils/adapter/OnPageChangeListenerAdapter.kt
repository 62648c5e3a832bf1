package com.talravel.crossborder.utils.adapter

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager.OnPageChangeListener with empty callbacks, so users override only what they need.
 */
open class OnPageChangeListenerAdapter : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
