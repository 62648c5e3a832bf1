/*
 * Shows a shared vertical multi-select list popup in which each click toggles one string item
 * through MultiSelectListAdapter. When isAllowNotSelect is false, the click and reset handlers
 * keep at least one item selected. initView installs the adapter before the base setup, then wires
 * the item click and reset listeners onto views found by initViewRef.
 */
package com.talravel.crossborder.widget.popup_manager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R

/**
 * @fileName MultiSelectPopListManager
 * @desc 多选列表 共用
 */
class MultiSelectPopListManager(
    context: Context,
    callback: OnPopManagerCallback,
    isAllowNotSelect: Boolean = true
) :
    SingleStyleManager(context, callback) {

    /**
     * Decides whether the selection may become empty, both on item clicks and on reset.
     */
    private var mIsAllowNotSelect = isAllowNotSelect

    override fun initView(contentView: View) {
        mSubAdapter = MultiSelectListAdapter()
        super.initView(contentView)
        mSubAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mSubAdapter.data[position] as String? ?: ""
            // This case is skipped only when exactly one item is selected, it is the clicked one,
            // and an empty selection is not allowed, so the last selection can't be removed.
            if (mSubAdapter.mSelectedId.size == 1 && mSubAdapter.mSelectedId.contains(item) && !mIsAllowNotSelect) {
                //不允许全不选，并且当前点击的就是选中的唯一那个，不做处理
            } else {
                mSubAdapter.selectedId(item)
            }
        }
        mTvReset.setOnClickListener {
            if (!mIsAllowNotSelect) {
                // Without an empty selection allowed, reset falls back to selecting only the first
                // item instead of clearing.
                mSubAdapter.selectIds(listOf(mSubAdapter.data.first()))
            } else {
                mSubAdapter.clearSelectedId()
            }
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A plain vertical list replaces whatever layout the base class would create.
        return LinearLayoutManager(context)
    }

    override fun initViewRef(contentView: View) {
        mRvFliter = contentView.findViewById(R.id.mRvFliter)
        mTvReset = contentView.findViewById(R.id.mTvReset)
        mTvConfirm = contentView.findViewById(R.id.mTvConfirm)
    }

    override fun getLayoutId() = R.layout.pop_window_single_style_v2
}
