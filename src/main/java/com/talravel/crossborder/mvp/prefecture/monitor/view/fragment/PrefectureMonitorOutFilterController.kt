/*
 * Adapts the shared out-filter controller to the monitor screen. It uses the
 * fragment_prefecture_monitor layout, fixes the filter view stub height at 124dp converted to
 * pixels, and forwards sort-item clicks to the owning PrefectureMonitorFragment.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment

import com.talravel.crossborder.R
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class PrefectureMonitorOutFilterController(private val monitorFragment: PrefectureMonitorFragment) :
    OutFilterController(monitorFragment) {
    override fun setFilterViewStubHeight() {
        mFilterViewStub.layoutParams.height = AppUtils.dp2px(124f)
    }

    override fun onSortItemClick(item: RankChildItem) {
        monitorFragment.onSortItem(item)
    }

    override val layoutId: Int
        get() = R.layout.fragment_prefecture_monitor
}
