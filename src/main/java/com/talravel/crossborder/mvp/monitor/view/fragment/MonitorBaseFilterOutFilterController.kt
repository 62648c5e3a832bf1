/*
 * Adapts the shared out-filter controller to the monitor filter fragment: it supplies the filter
 * layer layout, sizes the filter view stub to the full height the fragment reports, and hands sort
 * selections back to the fragment's onSortItem.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment

import android.view.ViewGroup
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class MonitorBaseFilterOutFilterController(val fragment: MonitorBaseFilterFragment) :
    OutFilterController(
        fragment as BaseFragment
    ) {
    override val layoutId: Int
        get() = R.layout.fragment_base_monitor_filter_layer

    override fun setFilterViewStubHeight() {
        val layoutParams: ViewGroup.LayoutParams = mFilterViewStub.layoutParams
        layoutParams.height = fragment.getFilterViewStubFullHeight()
    }

    override fun onSortItemClick(item: RankChildItem) {
        fragment.onSortItem(item)
    }
}
