/*
 * Refreshes the Amazon goods filter list when the region changes, by listening for region-switch
 * events over EventBus while its view exists.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AmazonSearchGoodsFilterFragment: PrefectureGoodsFilterFragment() {

    /**
     * Holds the region the list last loaded for, read when the fragment is constructed.
     */
    private var mCurrentRegionId = RegionManager.getCurrentRegionId()

    override fun initWidget() {
        super.initWidget()
        // Registering here is paired with unregistering in onDestroyView, so a destroyed view
        // receives no events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 亚马逊站点切换后收到通知
     */
    @Subscribe
    fun onRegionSwitchEvent(event: AmazonRegionSwitchEvent) {
        // Events that leave the region unchanged are ignored; otherwise the new id is sent as
        // platformType under otherParams.
        if (mCurrentRegionId != RegionManager.getCurrentRegionId()) {
            mCurrentRegionId = RegionManager.getCurrentRegionId()
            //站点切换，刷新列表Fragment数据
            mOutFilterController.setFilterResult(
                "otherParams",
                mutableMapOf("platformType" to mCurrentRegionId)
            )
        }
    }
}
