/*
 * Builds a size chart table as rows, each holding a left title and a horizontal RecyclerView of
 * cells. It keeps the header list and every row's list scrolled together horizontally. Every
 * horizontal list passed to initRecyclerView joins one shared set. A scroll in any list moves all
 * the others to the same first item and offset, and that position is stored so rows bound later
 * start aligned. Column widths set here are passed down to each row's cell adapter when the row is
 * bound.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState

class SizeChartListAdapter(val headRecycler: RecyclerView) :
    BaseQuickAdapter<TableContentBean, BaseViewHolder>(R.layout.item_size_chart_line) {
    /**
     * Kept from the last scroll event: the first visible column index and its decorated right edge
     * in pixels. A value of -1 means no horizontal scroll has happened yet, so new rows start at
     * the beginning.
     */
    private var mIsEqual = false
    private var firstPos = -1
    private var firstOffset = -1

    /**
     * Every horizontal list that scrolls in sync, including the header. Being a set, it cannot
     * hold the same list twice.
     */
    private val observerList = HashSet<RecyclerView>()

    init {
        // headRecycler must already have a LinearLayoutManager, because initRecyclerView casts to
        // it.
        initRecyclerView(headRecycler)
    }

    private var columnWidths = intArrayOf()

    /**
     * notifyDataSetChanged rebinds every row, and convert then hands the new widths to each row's
     * cell adapter.
     */
    fun setColumnWidths(widths: IntArray) {
        this.columnWidths = widths
        mIsEqual = false
        Log.d("size", "setColumnWidths: $widths")
        notifyDataSetChanged()
    }

    fun setIsEqual(isEqual: Boolean) {
        mIsEqual = isEqual
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TableContentBean) {
        helper.setText(R.id.tvLeftTitle, item.leftTitle)
        val recycler = helper.itemView.findViewById<RecyclerView>(R.id.rvRight)
        // A null layoutManager marks a newly inflated row. Only then is the cell adapter created
        // and the list registered for syncing, so recycled rows are not registered a second time.
        if (recycler.layoutManager == null) {
            // 设置layoutManager
            val linearLayoutManager = LinearLayoutManager(recycler.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recycler.layoutManager = linearLayoutManager
            recycler.setHasFixedSize(true)
            val adapter = SizeChartListDetailAdapter()
            adapter.setNewData(item.rightDates)
            recycler.adapter = adapter
            adapter.notifyDataSetChanged()
            // This must come after the layoutManager is set, since initRecyclerView casts it.
            initRecyclerView(recycler)
            adapter.setColumnWidth(columnWidths)
        } else {
            val adapter = recycler.adapter as SizeChartListDetailAdapter
            adapter.setNewData(item.rightDates)
            adapter.setColumnWidth(columnWidths)
        }

        // The bottom divider is hidden on the last row only.
        helper.itemView.findViewById<View>(R.id.viewBottom).changeVisibleState(helper.adapterPosition != data.size - 1)

    }

    fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Aligns a newly registered list with the others. For example, firstPos 2 and firstOffset
        // 40 put column 3 at x=40, just right of the partly visible column 2.
        if (firstPos >= 0) {
            if (firstOffset >= 0) {
                linearLayoutManager.scrollToPositionWithOffset(firstPos + 1, firstOffset)
            }
        }

        observerList.add(recyclerView)
        // On any new touch, all synced lists stop their flings, so a list still moving cannot keep
        // pushing the others. Returning false leaves normal touch handling in place.
        recyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_POINTER_DOWN -> {
                    observerList.forEach {
                        it.stopScroll()
                    }
                }
            }
            return@setOnTouchListener false
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val currentPosition = layoutManager.findFirstVisibleItemPosition()
                // Mirrors this list's position onto the others. If column 4 is first visible and
                // its right edge is at 30px, each other list puts column 5 at 30px. That gives the
                // same partial offset without measuring widths.
                val firstVisibleChild = layoutManager.getChildAt(0) ?: return
                val itemWidth = layoutManager.getDecoratedRight(firstVisibleChild)
                observerList.forEach {
                    if (recyclerView == it) {
                        return@forEach
                    }
                    val manager = it.layoutManager as? LinearLayoutManager ?: return@forEach
                    firstPos = currentPosition
                    firstOffset = itemWidth
                    manager.scrollToPositionWithOffset(firstPos + 1, firstOffset)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }
}
