/*
 * Fills in the hooks of PrefectureRootFragment for one prefecture: permission check, logo,
 * mini-program id, no-auth page, tab list, search launch and title text. injectFragmentTabs fixes
 * the tab titles and their order. changePageFromEvent maps an event path back onto those same
 * titles to choose a ViewPager page, so titles and order must stay in step.
 * onMiniProgramSwitchToForeground posts a PrefectureRootPageChangeEvent on EventBus, carrying a
 * route path taken from the bundle.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment

import android.os.Bundle
import android.widget.TextView
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.presenter.Shop1688ListPresenter
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.Ali1688GoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.Ali1688GoodsLibFragment
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.home.model.PrefectureRootPageChangeEvent
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.Ali1688NoAuthFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.PrefectureNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.Ali1688LeaderBoardRootFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.Ali1688MonitorFragment
import com.talravel.crossborder.mvp.prefecture.search.view.activity.PrefectureListSearchActivity
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.Ali1688ShopLibFragment
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import org.greenrobot.eventbus.EventBus

class Ali1688RootFragment:PrefectureRootFragment() {

    /**
     * A custom getter runs again on every read, so the result follows
     * DataSourcePermissionManager's state at that moment instead of a value cached when the
     * fragment was built.
     */
    override val isHasPrefecturePermission: Boolean get() {
        return DataSourcePermissionManager.has1688Permission()
    }


    override val prefectureLogoResId: Int get() = R.drawable.ic_logo_1688

    override val prefectureLogoText: String get() = "1688专区"

    /**
     * This is the same Prefecture type string that is posted as the event's first argument when
     * the mini-program returns to the foreground.
     */
    override val minProgramId: String get() = Prefecture.ALI_1688.type

    override fun createNoAuthFragment(): PrefectureNoAuthFragment = Ali1688NoAuthFragment()

    override fun onMiniProgramSwitchToForeground(bundle: Bundle) {
        // A missing "route_path" falls back to "監控台" (the monitor tab title). That title matches
        // the first tab added in injectFragmentTabs, so a bare bundle lands on index 0.
        val routePath = bundle.getString("route_path") ?: "监控台"
        // The event carries an empty mutable map, so no extra parameters go with the route.
        EventBus.getDefault().post(PrefectureRootPageChangeEvent(Prefecture.ALI_1688.type,routePath, mutableMapOf<String, Any>()))
    }


    /**
     * The order of the adds sets each page's index: "监控台" 0, "商品库" 1, "排行榜" 2, "店铺库" 3.
     * changePageFromEvent finds pages by these titles, so renaming one breaks navigation to it.
     */
    override fun injectFragmentTabs(fragmentTabs: MutableList<FragmentTab>) {
        //监控台
        fragmentTabs.add(FragmentTab("监控台", Ali1688MonitorFragment()))
        //商品库
        fragmentTabs.add(FragmentTab("商品库", Ali1688GoodsLibFragment()))
        //排行榜
        fragmentTabs.add(FragmentTab("排行榜", Ali1688LeaderBoardRootFragment()))

        fragmentTabs.add(FragmentTab("店铺库", Ali1688ShopLibFragment()))

    }

    override val prefectureMonitorType: String get() = "1688专区"


    override fun jumpToSearchView() {
        // Without permission the method returns silently, and no search screen opens.
        if (!DataSourcePermissionManager.has1688Permission()){
            return
        }
        // Two sub-options are offered. Each names its presenter by class name, created here only
        // to read that name. Goods sorts by "1". Shops sort by "PUT_ON_SALE_TIME_DESC" and also
        // pass searchKey "name". The hint text matches the title bar text set in initTitleBar.
        PrefectureListSearchActivity.start(
            supportActivity,
            ListSearchTypeOptionBean(
                ListSearchModule.PREFECTURE_ALI_1688,
                listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.GOODS_LIST,
                        false,
                        Ali1688GoodsLibPresenter().javaClass.name,
                        "商品",
                        mutableMapOf("otherParams" to mapOf("sortType" to "1")),
                    ),
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.SHOP_1688_LIST,
                        false,
                        Shop1688ListPresenter().javaClass.name,
                        "店铺",
                        mutableMapOf("otherParams" to mapOf("sortType" to "PUT_ON_SALE_TIME_DESC")),
                        searchKey = "name"
                    ),
                ),
                "搜索商品/店铺"
            )
        )
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // This runs after super.initTitleBar(), so within this call the search label ends up as
        // this prefecture's hint.
        view?.findViewById<TextView>(R.id.mTvSearch)!!.text = "搜索商品/店铺"
    }

    override fun changePageFromEvent(event: PrefectureRootPageChangeEvent) {
        // The titles are read from mFragmentTabs, so they follow whatever injectFragmentTabs
        // added, in the same order.
        val tabs = mFragmentTabs.map { it.title }
        // Only the first element that analysisPath returns is used. An empty result gives null,
        // which matches no title.
        val newPage = PrefecturePageTypeUtils.analysisPath(event.path).firstOrNull()
        // Example: newPage "排行榜" gives index 2, so the ViewPager moves to the third tab. An
        // unknown or null page leaves the current tab as it is.
        if (tabs.contains(newPage)){
            val index = tabs.indexOf(newPage)
            if (index >= 0){
                view?.findViewById<ControlScrollViewPager>(R.id.mVp)!!.setCurrentItem(index)
                if (newPage == "监控台"){
                }
            }
        }
    }


}
