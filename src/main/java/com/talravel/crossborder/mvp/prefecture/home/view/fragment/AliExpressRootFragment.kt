/*
 * Fills in the PrefectureRootFragment hooks for another prefecture. It supplies permission, logo,
 * mini-program id, no-auth page, three tabs and a goods-only search. The override of
 * changePageFromEvent has an empty body, so page-change events do not switch tabs here. The search
 * hint text and the title bar label are kept identical.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment

import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.AliExpressGoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.AliExpressGoodsLibFragment
import com.talravel.crossborder.mvp.prefecture.home.model.PrefectureRootPageChangeEvent
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.AliExpressNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.PrefectureNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.AliExpressLeaderBoardRootFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.AliExpressMonitorFragment
import com.talravel.crossborder.mvp.prefecture.search.view.activity.PrefectureListSearchActivity
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager

class AliExpressRootFragment:PrefectureRootFragment() {
    /**
     * The getter re-queries DataSourcePermissionManager on each read, so the value is never
     * cached.
     */
    override val isHasPrefecturePermission: Boolean get() = DataSourcePermissionManager.hasAliExpressPermission()

    override val prefectureLogoResId: Int get() = R.drawable.ic_logo_aliexpress

    override val prefectureLogoText: String get() = "速卖通"

    override val minProgramId: String get() = Prefecture.ALIEXPRESS.type

    override fun createNoAuthFragment(): PrefectureNoAuthFragment = AliExpressNoAuthFragment()


    /**
     * The adds fix the tab indexes as 0 "监控台", 1 "商品库" and 2 "排行榜".
     */
    override fun injectFragmentTabs(fragmentTabs: MutableList<FragmentTab>) {
        fragmentTabs.add(FragmentTab("监控台", AliExpressMonitorFragment()))
        fragmentTabs.add(FragmentTab("商品库", AliExpressGoodsLibFragment()))
        //排行榜
        fragmentTabs.add(FragmentTab("排行榜", AliExpressLeaderBoardRootFragment()))

    }

    /**
     * This value differs from prefectureLogoText: the monitor type carries the extra "专区" suffix,
     * while the logo text does not.
     */
    override val prefectureMonitorType: String get() = "速卖通专区"

    override fun jumpToSearchView() {
        // Without permission, the search screen is not opened.
        if (!DataSourcePermissionManager.hasAliExpressPermission()){
            return
        }
        // Only a single goods sub-option is built, sorted by "1". Its presenter is created just to
        // supply its class name to the search activity.
        PrefectureListSearchActivity.start(
            supportActivity,
            ListSearchTypeOptionBean(
                ListSearchModule.PREFECTURE_ALIEXPRESS,
                listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.AMAZON_GOODS_LIST,
                        false,
                        AliExpressGoodsLibPresenter().javaClass.name,
                        "商品",
                        mutableMapOf("otherParams" to mapOf("sortType" to "1"))
                    )
                ),
                "搜索商品",
            )
        )
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // This runs after the superclass setup and sets the label to the same hint that is passed
        // to the search screen.
        view?.findViewById<TextView>(R.id.mTvSearch)!!.text = "搜索商品"
    }

    /**
     * The body is empty, so an incoming PrefectureRootPageChangeEvent leaves the ViewPager on its
     * current page.
     */
    override fun changePageFromEvent(event: PrefectureRootPageChangeEvent) {

    }
}
