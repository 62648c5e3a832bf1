/*
 * Goods filter for a Temu search that re-sends its region filter when a Temu region-switch event
 * arrives. It subscribes to EventBus while its view exists and compares the region captured at
 * construction with the current Temu region.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TemuSearchGoodsFilterFragment : PrefectureGoodsFilterFragment() {

    /**
     * Read once at construction and never updated in the shown code.
     */
    private var mCurrentRegionId = RegionManager.getCurrentRegionId(Prefecture.TEMU)

    override fun initWidget() {
        super.initWidget()
        // Paired with the unregister in onDestroyView so events stop once the view is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onRegionSwitchEvent(event: TemuRegionSwitchEvent) {
        // Nothing is sent when the region is unchanged; otherwise the platformType entry carries
        // the value captured at construction.
        if (mCurrentRegionId != RegionManager.getCurrentRegionId(Prefecture.TEMU)) {
            mOutFilterController.setFilterResult("otherParams", mutableMapOf("platformType" to mCurrentRegionId))
        }
    }
}
