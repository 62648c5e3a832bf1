/*
 * Root of the goods leaderboard tabs. It builds one TemuLeaderBoardGoodsFilterFragment per title
 * and passes that title in the fragment's arguments. It forwards colour and style data to its
 * parent fragment. The current region decides the title list: the default platform shows all four
 * boards, and any other platform shows only the first. It listens for TemuRegionSwitchEvent
 * between initWidget and onDestroyView, and it rebuilds the pager only when a region change alters
 * the titles.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.temu

import android.os.Bundle
import android.view.View

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.e_business.model.Style
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessTitleFragment
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TemuRegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.ILeaderBoardCommonDataGenerator
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.utils.fragment.FragmentTab

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 商品榜 热销榜/新品榜/热评榜/复购榜根 Fragment
 */
class TemuLeaderBoardGoodsRootFragment : BaseEBusinessTitleFragment<BaseContract.BasePresenter<in BaseContract.BaseView>>(), ILeaderBoardCommonDataGenerator {

    /**
     * When checkIsOnlyHotSale is true the list holds just "热销榜". Otherwise it holds four titles,
     * and this order is the tab order.
     */
    fun getTitleList(): List<String> {
        return if (checkIsOnlyHotSale()) {
            listOf("热销榜")
        } else {
            listOf("热销榜", "新品榜", "热评榜", "复购榜")
        }
    }

    /**
     * Looks up the current region id among the region switch entries. If no entry matches, the
     * name falls back to the default, so an unknown region counts as the default and shows all
     * four boards. Returns true for any other platform name.
     */
    private fun checkIsOnlyHotSale(): Boolean {
        val currentRegionId = RegionManager.getCurrentRegionId(Prefecture.TEMU)
        val currentPlatform = TemuRegionSwitchDataProvider.getData().find {
            it.platformType == currentRegionId
        }
        val currentPlatformName = currentPlatform?.platformName ?: "TEMU 美国站"
        return currentPlatformName != "TEMU 美国站"
    }

    /**
     * The title becomes the tab label and is also stored under "title" in the child fragment's
     * arguments. This way each child receives the name of its own board.
     */
    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        getTitleList().forEach {
            val fragment = TemuLeaderBoardGoodsFilterFragment()
            val bundle = Bundle()
            bundle.putString("title", it)
            fragment.arguments = bundle
            tabList.add(
                FragmentTab(
                    title = it,
                    fragment = fragment
                )
            )
        }
    }

    /**
     * Reads from the parent when it implements ILeaderBoardCommonDataGenerator. Otherwise it
     * returns an empty list rather than null.
     */
    override val colorList: List<ColorsBean> get() {
        return (parentFragment as? ILeaderBoardCommonDataGenerator)?.colorList ?: emptyList()
    }

    override val styleList: List<Style> get() {
        return (parentFragment as? ILeaderBoardCommonDataGenerator)?.styleList ?: emptyList()
    }

    /**
     * categoryType is dropped and only key is passed to the parent. Nothing happens when the
     * parent is not a generator.
     */
    override fun refreshStyle(key: String, categoryType: String) {
        (parentFragment as? ILeaderBoardCommonDataGenerator)?.refreshStyle(key)
    }

    override fun initWidget() {
        super.initWidget()
        // Registered here and unregistered in onDestroyView, so events are handled only while the
        // view exists.
        EventBus.getDefault().register(this)
        // Sets a 10dp top margin on the tab layout when its layout params support margins.
        // Otherwise the layout is left unchanged.
        val marginLayoutParams = requireView().findViewById<View>(R.id.mTabLayout).getMarginLayoutParams()
        if (marginLayoutParams != null) {
            marginLayoutParams.topMargin = AppUtils.dp2px(10f)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onRegionSwitchEvent(event: TemuRegionSwitchEvent) {
        //主动检查刷新
        val tempTitleList = getTitleList()
        // Compares the new titles with the current tab titles, in order. For example, switching
        // from the default platform to another one turns four titles into one, so the tabs are
        // cleared and the pager is rebuilt. A switch between two non-default platforms keeps the
        // single title and does nothing.
        if (tempTitleList != mTabList.map { it.title }) {
            mTabList.clear()
            initViewPager()
        }
    }

}
