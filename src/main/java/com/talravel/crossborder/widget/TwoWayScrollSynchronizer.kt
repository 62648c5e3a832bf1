/*
 * Links two RecyclerViews so that scrolling either one scrolls the other to the same offset, along
 * the single axis chosen at construction. syncTwoRecyclers stores both lists and attaches one
 * scroll listener to each. Each listener reads its own list's current offset and hands it to
 * syncScrollX or syncScrollY, which scrolls the partner by the difference. stopSync detaches both
 * listeners and clears the stored references.
 */
package com.talravel.crossborder.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView联动管理器, 支持双向横向联动, 双向纵向联动
 */
class TwoWayScrollSynchronizer constructor(private var mIsHorizontal: Boolean = true) {

    private var recyclerViewA: RecyclerView? = null
    private var recyclerViewB: RecyclerView? = null

    private fun syncScrollY(from: RecyclerView?, to: RecyclerView?, targetScrollY: Int) {
        if (to == null) return
        //目标滚动位置和已经滚动的差距
        val currScrollY = to.computeVerticalScrollOffset()
        // The partner moves by the gap between offsets, not by the source's own dx/dy; for
        // example, a target of 300 and a current offset of 250 give dy = 50. When the partner's
        // listener echoes back, the offsets already match, so the delta is 0 and nothing moves.
        val dy = targetScrollY - currScrollY
        if ((dy != 0 && to.canScrollVertically(1)) || to.canScrollVertically(-1)) {
            to.scrollBy(0, dy)
        }
    }

    private fun syncScrollX(from: RecyclerView?, to: RecyclerView?, targetScrollX: Int) {
        if (to == null) return
        //目标滚动位置和已经滚动的差距
        val currScrollX = to.computeHorizontalScrollOffset()
        // The same gap rule as syncScrollY, applied to horizontal offsets.
        val dx = targetScrollX - currScrollX
        if ((dx != 0 && to.canScrollHorizontally(1)) || to.canScrollHorizontally(-1)) {
            to.scrollBy(dx, 0)
        }
    }

    private val scrollListenerA: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mIsHorizontal) {
                    syncScrollX(
                        recyclerViewA,
                        recyclerViewB,
                        recyclerView.computeHorizontalScrollOffset()
                    )
                } else {
                    syncScrollY(
                        recyclerViewA,
                        recyclerViewB,
                        recyclerView.computeVerticalScrollOffset()
                    )
                }
            }
        }
    private val scrollListenerB: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mIsHorizontal) {
                    syncScrollX(
                        recyclerViewB,
                        recyclerViewA,
                        recyclerView.computeHorizontalScrollOffset()
                    )
                } else {
                    syncScrollY(
                        recyclerViewB,
                        recyclerViewA,
                        recyclerView.computeVerticalScrollOffset()
                    )
                }
            }
        }

    fun syncTwoRecyclers(rva: RecyclerView, rvb: RecyclerView) {
        recyclerViewA = rva
        recyclerViewB = rvb
        //先清除已设置的监听器
        rva.removeOnScrollListener(scrollListenerA)
        rvb.removeOnScrollListener(scrollListenerB)
        rva.addOnScrollListener(scrollListenerA)
        rvb.addOnScrollListener(scrollListenerB)
    }

    fun stopSync() {
        recyclerViewA?.removeOnScrollListener(scrollListenerA)
        recyclerViewB?.removeOnScrollListener(scrollListenerB)
        recyclerViewA = null
        recyclerViewB = null
    }
}
