/*
 * Top-level leaderboard for the current region. It always shows goods boards, adds shop boards on
 * the default platform, and creates the matching root fragment for each title. A region switch
 * event marks style data invalid and calls notifyDataChanged. After that, lazyLoadData refreshes
 * style for the new region id, resets by region and clears the flag. It also fetches colours once
 * while the colour flag is set. loadData is left empty, so fetching is driven from lazyLoadData.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.temu

import android.os.Bundle

import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TemuRegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.ILeaderBoardCommonDataGenerator
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.AmazonLeaderBoardRootFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.PrefectureLeaderBoardRootFragment
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.widget.SlideTabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TemuLeaderBoardRootFragment : PrefectureLeaderBoardRootFragment() {

    /**
     * Holds the invalidation flags. Each flag is cleared right after its refresh runs, so the work
     * happens once per invalidation.
     */
    private var mDataState = AmazonLeaderBoardRootFragment.DataState()

    /**
     * The default platform gives "商品榜" and "店铺榜". Any other platform gives only "商品榜".
     */
    override fun getTitleList(): List<String> {
        return if (checkIsUsRegion()) {
            listOf("商品榜","店铺榜")
        } else {
            listOf("商品榜")
        }
    }

    /**
     * Same lookup as the goods root fragment but inverted. It returns true when the platform name
     * matches the default, and also when no entry matches the current region id.
     */
    private fun checkIsUsRegion(): Boolean {
        val currentRegionId = RegionManager.getCurrentRegionId(Prefecture.TEMU)
        val currentPlatform = TemuRegionSwitchDataProvider.getData().find {
            it.platformType == currentRegionId
        }
        val currentPlatformName = currentPlatform?.platformName ?: "TEMU 美国站"
        return currentPlatformName == "TEMU 美国站"
    }

    override fun inflateFragments() {
        getTitleList().forEach {
            // Any title other than "商品榜" gets the shop root fragment, so a new third title would
            // also be mapped there.
            val fragment = if (it == "商品榜") {
                TemuLeaderBoardGoodsRootFragment()
            } else {
                TemuLeaderBoardShopRootFragment()
            }
            val bundle = Bundle()
            bundle.putString("title", it)
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }

    }

    @Subscribe
    fun onRegionSwitchEvent(event: TemuRegionSwitchEvent) {
        // Only marks style as stale and notifies. The reload itself happens in lazyLoadData.
        mDataState.isStyleInvalid = true
        notifyDataChanged()
    }

    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun lazyLoadData() {
        // The style refresh and region reset run before the flag is cleared. If either one throws,
        // the flag stays set and the next lazy load tries again.
        if (mDataState.isStyleInvalid) {
            (this as ILeaderBoardCommonDataGenerator).refreshStyle(RegionManager.getCurrentRegionId(Prefecture.TEMU))
            resetByRegion()
            mDataState.isStyleInvalid = false
        }
        if (mDataState.isColorInvalid) {
            mPresenter.getColorList()
            mDataState.isColorInvalid = false
        }
    }

    override fun loadData() {
    }

    override fun initTabLayout() {
        // Set before super.initTabLayout runs. The fixed count stays 2 even when only one title is
        // shown.
        requireView().findViewById<SlideTabLayout>(R.id.mTabLayout).setFixTabCount(2)
        super.initTabLayout()
    }

}
