/*
 * Shows a two-list date dropdown whose left list sizes both RecyclerViews. `updateRvHeight` sets
 * the column weights and a shared height from `mFirstItemList`. It runs in `initView` and again
 * after every `setAdapterData`, because the item count may have changed. The `isInitialized` guard
 * makes a call that arrives before `initView` do nothing. When the clicked first-level item has no
 * second-level items, the click clears the second selection, reports it and is consumed.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter.DateFirstAdapter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter.DateSecondAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.dropdown.multi.BaseFirstAdapter
import com.talravel.crossborder.widget.dropdown.multi.BaseMultiDropDownViewDelegate
import com.talravel.crossborder.widget.dropdown.multi.BaseSecondAdapter
import kotlinx.android.synthetic.main.pop_window_rank_both_list.view.*

class DateDropDownViewDelegate : BaseMultiDropDownViewDelegate() {

    lateinit var contentView: View

    override fun initView(contentView: View) {
        super.initView(contentView)
        this.contentView = contentView
        updateRvHeight()
    }

    private fun updateRvHeight() {
        if (!::contentView.isInitialized) {
            return
        }
        // 修改左右RecyclerView权重，改为以左侧 mFirstItemList 数量显示高度，高度最低200dp
        contentView.mRvListFirst.layoutParams.let {
            (it as? LinearLayout.LayoutParams)?.weight = 96f
        }
        contentView.mRvListSecond.layoutParams.let {
            (it as? LinearLayout.LayoutParams)?.weight = 279f
        }
        val size = mFirstItemList.size
        // The height is in 50dp rows, with at most 6 rows and at least 200dp. A size of 3 gives
        // 200dp, 5 gives 250dp and 9 gives 300dp. A size of 4 also gives 200dp, so the two bounds
        // meet.
        val height = when {
            size > 6 -> {
                AppUtils.dp2px(50f) * 6
            }
            size < 4 -> {
                AppUtils.dp2px(200f)
            }
            else -> {
                size * AppUtils.dp2px(50f)
            }
        }
        // Both lists get the same height so the two columns stay level.
        contentView.mRvListFirst?.layoutParams?.height = height
        contentView.mRvListSecond?.layoutParams?.height = height
        contentView.mRvListFirst?.setBackgroundColor(Color.parseColor("#FFFAFAFA"))
    }

    override fun createFirstAdapter(): BaseFirstAdapter {
        return DateFirstAdapter()
    }

    override fun onFirstAdapterItemClick(
        adapter: BaseQuickAdapter<*, BaseViewHolder>,
        view: View,
        position: Int
    ): Boolean {
        val secondItemList = getSecondItemListByFirstItemPosition(position)
        // A null list and an empty list are handled the same way.
        if (secondItemList.isNullOrEmpty()) {
            // -1 means no second-level item is selected.
            mSecondItemSelectPosition = -1
            mItemSelectCallback?.onSecondItemClickListener(
                mFirstAdapter,
                mSecondAdapter,
                position,
                mSecondItemSelectPosition
            )
            mSecondAdapter.setSelectPosition(mSecondItemSelectPosition)
            // Loading the null or empty list clears the right column.
            mSecondAdapter.setNewData(secondItemList)
            // True marks the click as handled here. Items that have second-level entries return
            // false instead.
            return true
        }
        return false
    }

    override fun createSecondAdapter(): BaseSecondAdapter {
        return DateSecondAdapter()
    }

    // Runs the base setup first so that `mFirstItemList` holds the new data before the height is
    // recalculated.
    override fun setAdapterData(sortList: List<String>, mapSort: Map<String, List<String>>) {
        super.setAdapterData(sortList, mapSort)
        updateRvHeight()
    }

    override val contentViewId: Int get() {
        return R.layout.pop_window_rank_both_list
    }
}
