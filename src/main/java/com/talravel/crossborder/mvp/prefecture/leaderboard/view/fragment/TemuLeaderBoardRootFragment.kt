/*
 * Builds the Temu leaderboard tabs, one goods-filter fragment per board title. Two sites get a
 * single hot-sale tab and every other site gets four. A region-switch event, received through
 * EventBus between initWidget and onDestroyView, only marks the style as stale. lazyLoadData then
 * refreshes the style and region state for the current region, reloads colours if flagged, and
 * clears each flag.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.os.Bundle
import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TemuRegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.temu.TemuLeaderBoardGoodsFilterFragment
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TemuLeaderBoardRootFragment : PrefectureLeaderBoardRootFragment() {

    /**
     * This reuses the Amazon fragment's DataState type. Its flags are set by events and consumed
     * in lazyLoadData.
     */
    private var mDataState = AmazonLeaderBoardRootFragment.DataState()

    override fun getTitleList(): List<String> {

        return if (checkIsOnlyHotSale()) listOf("热销榜") else listOf("热销榜", "新品榜", "热评榜", "复购榜")
    }

    // The French and German sites only offer the hot-sale board
    private fun checkIsOnlyHotSale(): Boolean {
        val regionId = RegionManager.getCurrentRegionId(Prefecture.TEMU)
        // Matches the current region id against platformType. If nothing matches, it falls back to
        // the US site name, which yields all four tabs.
        val name = TemuRegionSwitchDataProvider.getData().filter { it.platformType == regionId }.firstOrNull()?.platformName ?: "TEMU 美国站"
        // The check compares display names, so renaming a site in the provider changes the tab
        // count.
        return name == "TEMU 法国站" || name == "TEMU 德国站"
    }

    override fun inflateFragments() {
        // Titles are added in order, so list order is tab order. Each fragment receives its title
        // under the "title" key.
        getTitleList().forEach { s ->
            val fragment = TemuLeaderBoardGoodsFilterFragment()
            val bundle = Bundle()
            bundle.putString("title", s)
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }
    }

    @Subscribe
    fun onRegionSwitchEvent(event: TemuRegionSwitchEvent) {
        // The refresh is deferred to lazyLoadData rather than done here.
        mDataState.isStyleInvalid = true
        notifyDataChanged()
    }


    override fun initWidget() {
        super.initWidget()
        // This registration must stay paired with the unregister in onDestroyView, or a destroyed
        // view keeps receiving events.
        EventBus.getDefault().register(this)
    }

    /**
     * Loading is driven by the flags in lazyLoadData instead.
     */
    override fun loadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun lazyLoadData() {
        if (mDataState.isStyleInvalid) {
            refreshStyle(RegionManager.getCurrentRegionId(Prefecture.TEMU))
            resetByRegion()
            // Clearing the flag after the refresh stops later lazy loads from repeating it until
            // the next region switch.
            mDataState.isStyleInvalid = false
        }
        if (mDataState.isColorInvalid) {
            mPresenter.getColorList()
            mDataState.isColorInvalid = false
        }
    }

}
