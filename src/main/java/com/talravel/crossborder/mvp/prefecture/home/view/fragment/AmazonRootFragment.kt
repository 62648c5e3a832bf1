/*
 * Hosts the Amazon section as a multi-region root fragment whose ViewPager holds four tabs built
 * by injectFragmentTabs: monitor, goods library, leaderboard and shop library. Routing arrives as
 * a path string, either from arguments when the tabs are built or from a bundle in
 * onMiniProgramSwitchToForeground. That method posts a page change event of the type
 * changePageFromEvent takes, which selects a page and, for the monitor tab, changes its title.
 * Region changes come from a platformType argument when the logo view is inflated or from
 * RegionSwitchRequestEvent, and both end in switchRegion.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.RegionSwitchRequestEvent
import com.talravel.crossborder.base.event.RegionSwitchSourcePage
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.sortReasonGenerate.AmazonGoodsLibSortReasonGenerate
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.AmazonGoodsLibFragment
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.home.model.PrefectureRootPageChangeEvent
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.AmazonNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.PrefectureNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.AmazonLeaderBoardRootFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.amazon.AmazonMonitorFragment
import com.talravel.crossborder.mvp.prefecture.search.presenter.AmazonSearchGoodsPresenter
import com.talravel.crossborder.mvp.prefecture.search.presenter.AmazonSearchSkuGoodsPresenter
import com.talravel.crossborder.mvp.prefecture.search.view.activity.PrefectureListSearchActivity
import com.talravel.crossborder.mvp.prefecture.search.view.fragment.PrefectureGoodsFilterFragment
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.AmazonShopLibPresenter
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.AmazonShopLibFragment
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AmazonRootFragment : MultiRegionPrefectureRootFragment() {

    /**
     * Read on every access, so a permission change takes effect at the next check, such as the one
     * in jumpToSearchView.
     */
    override val isHasPrefecturePermission: Boolean
        get() = DataSourcePermissionManager.hasAmazonPermission()

    override fun getPrefecture(): Prefecture = Prefecture.AMAZON

    override val prefectureLogoResId: Int
        get() = R.drawable.ic_logo_amazon
    override fun createNoAuthFragment(): PrefectureNoAuthFragment = AmazonNoAuthFragment()
    /**
     * Tab order fixes the ViewPager indexes that changePageFromEvent selects by title, and the
     * monitor tab comes first. When the first analysed segment of the route_path argument is the
     * monitor title, the second segment is passed to that fragment as its title, or null when
     * there is only one segment.
     */
    override fun injectFragmentTabs(fragmentTabs: MutableList<FragmentTab>) {
        val routePath = arguments?.getString("route_path") ?: ""
        val routePaths = PrefecturePageTypeUtils.analysisPath(routePath)
        val monitorFragment = AmazonMonitorFragment()
        if (routePaths.firstOrNull() == "监控台") {
            monitorFragment.arguments = bundleOf(
                "title" to routePaths.getOrNull(1),
                "id" to (monitorFragment.arguments?.getString("id") ?: "")
            )
        }
        fragmentTabs.add(FragmentTab("监控台", monitorFragment))
        fragmentTabs.add(FragmentTab("商品库", AmazonGoodsLibFragment()))
        fragmentTabs.add(FragmentTab("排行榜", AmazonLeaderBoardRootFragment()))
        fragmentTabs.add(FragmentTab("店铺库", AmazonShopLibFragment()))
    }

    override fun enableClearSaveAndSyncParamsWhenRegionSwitch(): Boolean {
        return false
    }

    /**
     * Uses the same type string that onMiniProgramSwitchToForeground puts into its page change
     * event.
     */
    override val minProgramId: String
        get() = Prefecture.AMAZON.type

    override val prefectureMonitorType: String
        get() = "亚马逊专区"

    /**
     * Matches the first tab's title and the fallback route used in
     * onMiniProgramSwitchToForeground.
     */
    override val defaultLocatePageTitle: String
        get() = "监控台"

    /**
     * A missing route_path falls back to the monitor tab. A route containing 监控类目 also puts the
     * bundle's id into the event map. It first posts a region switch request for the bundle's
     * platformType, so a default-mode subscriber such as onRegionSwitchRequestEvent handles it
     * before the page change event is posted.
     */
    override fun onMiniProgramSwitchToForeground(bundle: Bundle) {
        val routePath = bundle.getString("route_path") ?: "监控台"
        val params = mutableMapOf<String, Any>()
        if (routePath.contains("监控类目")) {
            params["id"] = bundle.getString("id") ?: ""
            val platformType = bundle.getString("platformType")?:""
            EventBus.getDefault().post(RegionSwitchRequestEvent(RegionSwitchSourcePage.MONITOR_MANAGER, platformType))
        }
        EventBus.getDefault().post(PrefectureRootPageChangeEvent(Prefecture.AMAZON.type, routePath, params))
    }

    @Subscribe
    override fun onRegionSwitchRequestEvent(event: RegionSwitchRequestEvent) {
        // Ignores platforms outside the Amazon list and requests for the region already current,
        // so a repeated request does not switch again.
        if (!SiteConfigDataSource.getAmazonPlatformIdList().contains(event.newPlatformType)) return
        if (event.newPlatformType == RegionManager.getCurrentRegionId(getPrefecture())) {
            return
        }
        switchRegion(event.newPlatformType, RegionSwitchDataProvider.getPlatformName(getPrefecture(), event.newPlatformType))
    }

    /**
     * Picks the tab whose title equals the first analysed path segment; a segment matching no tab
     * leaves the page unchanged. For example, a path analysed to the monitor title and X selects
     * index 0 when the list holds only the four tabs injected here. It then calls changeTitle with
     * X and the event map, and a missing second segment becomes an empty title.
     */
    override fun changePageFromEvent(event: PrefectureRootPageChangeEvent) {
        val tabs = mFragmentTabs
        val routePaths = PrefecturePageTypeUtils.analysisPath(event.path)
        val routePath = routePaths.firstOrNull()
        val routeTitles = tabs.map { it.title }
        if (routePath in routeTitles) {
            val index = routeTitles.indexOf(routePath)
            if (index >= 0) {
                requireView().findViewById<ControlScrollViewPager>(R.id.mVp).currentItem = index
                if (routePath == "监控台") {
                    val fragment = tabs.first { it.title == routePath }.fragment
                    // The type check skips changeTitle when that tab holds some other fragment.
                    if (fragment is AmazonMonitorFragment) {
                        val title = routePaths.getOrNull(1) ?: ""
                        fragment.changeTitle(title, event.map)
                    }
                }
            }
        }
    }

    /**
     * Sets the search box text after the base class has inflated the logo view. A blank or absent
     * platformType argument leaves the region as it is.
     */
    override fun inflateLogoView() {
        super.inflateLogoView()
        requireView().findViewById<TextView>(R.id.mTvSearch).text = "商品/店铺"
        // Switch to the region passed in through the arguments, if any
        val platformType = arguments?.getString("platformType") ?: ""
        if (platformType.isNotBlank()) {
            switchRegion(platformType, RegionSwitchDataProvider.getPlatformName(getPrefecture(), platformType))
        }
    }

    /**
     * Does nothing without Amazon permission. Otherwise it starts the search activity with three
     * sub-options: goods, SKU and shop. Each passes, as platformType in otherParams, the region id
     * current at call time. Presenter names come from the class of a newly built presenter
     * instance. Goods search sends its text under the keyword key and shop search under the name
     * key. Shop results start with the 30-day sales sort and its label.
     */
    override fun jumpToSearchView() {
        if (!isHasPrefecturePermission) return
        PrefectureListSearchActivity.start(
            supportActivity,
            ListSearchTypeOptionBean(
                ListSearchModule.PREFECTURE_AMAZON,
                listOf(ListSearchTypeOptionBean.SubOptionBean(
                    ListSearchType.AMAZON_GOODS_LIST, presenterName = AmazonSearchGoodsPresenter()::class.java.name,
                    title = "商品",
                    map = mutableMapOf("otherParams" to mapOf("sortType" to "1", "platformType" to RegionManager.getCurrentRegionId())),
                    sortReason = mutableMapOf(
                        BaseListFragment.SortReasonKeyType.TIP1.name to AmazonGoodsLibSortReasonGenerate.Tip1,
                        BaseListFragment.SortReasonKeyType.TIP2.name to PrefectureGoodsFilterFragment.AmazonGoodsSecondTagISortReasonGenerate

                    ),
                    searchKey = "keyword"
                ),
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.AMAZON_SKU_GOODS_LIST,
                        presenterName = AmazonSearchSkuGoodsPresenter()::class.java.name,
                        title = "SKU",
                        map = mutableMapOf("otherParams" to mapOf("sortType" to "1", "platformType" to RegionManager.getCurrentRegionId())),
                        sortReason = mutableMapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to AmazonGoodsLibSortReasonGenerate.Tip1,
                            BaseListFragment.SortReasonKeyType.TIP2.name to AmazonGoodsLibSortReasonGenerate.Tip2

                        ),
                    ),
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.AMAZON_SHOP_LIST,
                        presenterName = AmazonShopLibPresenter()::class.java.name,
                        title = "店铺",
                        map = mutableMapOf("otherParams" to mapOf("sortType" to "SALE_VOLUME_30DAY_DESC", "sort_name" to "近30天销量最高", "platformType" to RegionManager.getCurrentRegionId())),
                        sortReason = mutableMapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to AmazonShopLibFragment.AmazonShopLibListSortReasonGenerate(),
                        ),
                        searchKey = "name"
                    ),
                ),
                showSearchTips = "搜索商品/店铺"
            )
        )
    }

}
