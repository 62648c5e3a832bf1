/*
 * Restyles tab titles to mark one position as selected: the selected title gets the larger size
 * and, in two helpers, fake bold, while every other tab is reset. Each title is invalidated so it
 * redraws. Only stSelect also sets currentTab; the SlidingTabLayout helpers change appearance
 * alone, so the caller must switch the tab separately.
 */
package com.talravel.crossborder.utils.ext

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.SlidingTabLayout

fun SlidingTabLayout.select(
    position: Int, selectTextSize: Float = 16f, unselectTextSize: Float = 14f
) {
    for (index in 0 until tabCount) {
        // A position outside 0 until tabCount matches no index, so every tab ends unselected.
        if (position == index) {
            getTitleView(index).textSize = selectTextSize
            getTitleView(index).paint.isFakeBoldText = true
        } else {
            getTitleView(index).textSize = unselectTextSize
            getTitleView(index).paint.isFakeBoldText = false
        }
        getTitleView(index).invalidate()
    }
}

fun SlidingTabLayout.selectBold(position: Int) {
    for (index in 0 until tabCount) {
        if (position == index) {
            getTitleView(index).paint.isFakeBoldText = true
        } else {
            getTitleView(index).paint.isFakeBoldText = false
        }
        getTitleView(index).invalidate()
    }
}

/**
 * 切换选中的tab
 */
fun SegmentTabLayout.stSelect(
    position: Int, selectTextSize: Float = 20f, unselectTextSize: Float = 16f
) {
    for (index in 0 until tabCount) {
        if (position == index) {
            getTitleView(index).textSize = selectTextSize
        } else {
            getTitleView(index).textSize = unselectTextSize
        }
        getTitleView(index).invalidate()
    }

    currentTab = position
}
