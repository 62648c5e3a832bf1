/*
 * Builds the TikTok prefecture's root screen by filling in the hooks of
 * MultiRegionPrefectureRootFragment: the permission check, logo, no-auth fragment, default tab and
 * five tab fragments. injectFragmentTabs fills mFragmentTabs, and its order is the pager order
 * that prefectureMonitorType, changePageFromEvent and the monitor guide all index into.
 * jumpToSearchView opens a four-type search screen, where each type carries a presenter class
 * name, sort-reason generators and default sort parameters tied to the current TikTok region. The
 * region-switch dot is driven by one key in AppConfig.mCountManager. Region switch events are
 * acted on only for a known TikTok platform id that differs from the current one.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment

import android.content.Context
import android.view.View
import android.widget.TextView

import com.binaryfork.spanny.Spanny
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.RegionSwitchRequestEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.prefecture.blogger_lib.presenter.TikTokBloggerLibPresenter
import com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.TikTokBloggerLibFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.TikTokGoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.sortReasonGenerate.TikTokGoodsLibSortReasonGenerate
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.TikTokGoodsLibFragment
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.home.model.PrefectureRootPageChangeEvent
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.PrefectureNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.TikTokNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.tiktok.TikTokLeaderBoardRootFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.TikTokMonitorFragment
import com.talravel.crossborder.mvp.prefecture.search.presenter.TikTokVideoSearchPresenter
import com.talravel.crossborder.mvp.prefecture.search.view.activity.PrefectureListSearchActivity
import com.talravel.crossborder.mvp.prefecture.search.view.sort_reason.TikTokPrefectureSearchVideoSortReason
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.TikTokShopLibPresenter
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.TikTokShopLibFragment
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.HostSlidingTabLayout
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage

import org.greenrobot.eventbus.Subscribe

class TikTokRootFragment : MultiRegionPrefectureRootFragment() {

    /**
     * A getter rather than a stored value, so every read reflects the permission state at that
     * moment.
     */
    override val isHasPrefecturePermission get() = DataSourcePermissionManager.hasTikTokPrefecturePermission()

    /**
     * Picks the label from the page shown now, so it needs the view to exist and mFragmentTabs to
     * match the pager order.
     */
    override val prefectureMonitorType: String get() {
        // Example: currentItem 2 gives the third tab, TikTokBloggerLibFragment, so the result is
        // "TikTok达人". Any other tab gives "TikTok专区".
        val mFragment = mFragmentTabs[view!!.findViewById<ControlScrollViewPager>(R.id.mVp).currentItem].fragment
        return if (mFragment !is TikTokBloggerLibFragment) {
            "TikTok专区"
        } else {
            "TikTok达人"
        }
    }

    override fun getPrefecture(): Prefecture = Prefecture.TIKTOK

    override fun jumpToSearchView() {
        // Without prefecture permission the search screen is not opened at all.
        if (!isHasPrefecturePermission) return
        // The sub-options are passed in the order goods, shop, blogger, video, and the final
        // string is the search hint. Each presenter is instantiated only to read its class name,
        // which is passed as a string.
        PrefectureListSearchActivity.start(
            supportActivity as Context,
            ListSearchTypeOptionBean(
                ListSearchModule.PREFECTURE_TIKTOK,
                listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.TIKTOK_GOODS_LIST,
                        presenterName = TikTokGoodsLibPresenter().javaClass.name,
                        title = "商品",
                        sortReason = mapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to TikTokGoodsLibSortReasonGenerate.Tip1,
                            BaseListFragment.SortReasonKeyType.TIP2.name to TikTokGoodsLibSortReasonGenerate.Tip2,
                        ),
                        map = LinkedHashMap<String, Any?>().apply {
                            // otherParams carries the default sort code, its display name and the
                            // region id. The region id is read when the search is opened, so
                            // results follow the region active at that moment. The goods option
                            // sets no searchKey and so keeps the SubOptionBean default.
                            put(
                                "otherParams", mapOf(
                                    "sortType" to "41",
                                    "sort_name" to "昨日销量最多",
                                    "platformType" to RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
                                )
                            )
                        }
                    ),
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.TIKTOK_SHOP_LIST,
                        searchKey = "name",
                        presenterName = TikTokShopLibPresenter().javaClass.name,
                        title = "店铺",
                        sortReason = mapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to TikTokShopLibFragment.TikTokShopLibListSortReasonGenerate(),
                        ),
                        map = LinkedHashMap<String, Any?>().apply {
                            // The shop search queries the "name" field, while the blogger and
                            // video options use "keyword".
                            put(
                                "otherParams", mapOf(
                                    "sortType" to "SALE_VOLUME_30DAY_DESC",
                                    "sort_name" to "近30天销量最高",
                                    "platformType" to RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
                                )
                            )
                        }
                    ),
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.TIKTOK_PREFECTURE_BLOGGER_LIST,
                        searchKey = "keyword",
                        presenterName = TikTokBloggerLibPresenter().javaClass.name,
                        title = "达人",
                        sortReason = mapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to TikTokSearchBloggerSortReason.Tip(),
                        ),
                        map = LinkedHashMap<String, Any?>().apply {
                            // The blogger option uses the nested Tip generator, which prints both
                            // the product-video count and the fan count.
                            put(
                                "otherParams", mapOf(
                                    "sortType" to "PRODUCT_VIDEO_COUNT_30DAY_DESC",
                                    "sort_name" to "近30天带货作品数最多",
                                    "platformType" to RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
                                )
                            )
                        }
                    ),
                    ListSearchTypeOptionBean.SubOptionBean(
                        ListSearchType.TIKTOK_PREFECTURE_VIDEO_LIST,
                        searchKey = "keyword",
                        presenterName = TikTokVideoSearchPresenter().javaClass.name,
                        title = "作品",
                        sortReason = mapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to TikTokPrefectureSearchVideoSortReason.Tip1(""),
                            BaseListFragment.SortReasonKeyType.TIP2.name to TikTokPrefectureSearchVideoSortReason.Tip2(""),
                        ),
                        map = LinkedHashMap<String, Any?>().apply {
                            // Besides sorting by play count, the video search asks for product
                            // data and the TOTAL metric.
                            put(
                                "otherParams", mapOf(
                                    "sortType" to "PLAY_COUNT_DESC",
                                    "sort_name" to "播放量最高",
                                    "fetchProductData" to true,
                                    "metricType" to "TOTAL",
                                    "platformType" to RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
                                )
                            )
                        }
                    )
                ),
                "搜索商品/店铺/达人/作品"
            )
        )
    }

    /**
     * The mini program id is the prefecture's own type string.
     */
    override val minProgramId: String get() = Prefecture.TIKTOK.type

    /**
     * Maps the first path segment of the event to a tab title. A missing segment gives null, which
     * matches no title, so nothing happens.
     */
    override fun changePageFromEvent(event: PrefectureRootPageChangeEvent) {
        val mTitles = mFragmentTabs.map { it.title }
        val prefixKey = PrefecturePageTypeUtils.analysisPath(event.path).firstOrNull()
        if (mTitles.contains(prefixKey)) {
            // indexOf returns the earliest match, so duplicate titles would always resolve to the
            // first. Example: a first segment of "商品库" gives index 1, the goods tab.
            val pageIndex = mTitles.indexOf(prefixKey)
            if (pageIndex >= 0) {
                view!!.findViewById<ControlScrollViewPager>(R.id.mVp).setCurrentItem(pageIndex)
                if (prefixKey == "监控台") {
                }
            }
        }
    }

    override fun inflateLogoView() {
        // Runs after the base inflation because mTvSearch and mIvUpdateDot must already be in the
        // view for the hint and the dot to be set.
        super.inflateLogoView()
        view!!.findViewById<TextView>(R.id.mTvSearch).text = "商品/店铺/达人/作品"
        changeRegionSwitchDotState()
    }

    override fun createNoAuthFragment(): PrefectureNoAuthFragment {
        return TikTokNoAuthFragment()
    }

    override fun initWidget() {
        // The guide is only set up with permission, and only after base initialisation has created
        // the tab host it anchors to.
        super.initWidget()
        if (isHasPrefecturePermission) {
            preparedMonitorGuide()
        }
    }

    /**
     * The add order fixes the pager index: 0 monitor, 1 goods, 2 blogger, 3 shop, 4 leaderboard.
     * The monitor guide anchors to index 0 and prefectureMonitorType checks the blogger tab, so
     * reordering these lines changes both.
     */
    override fun injectFragmentTabs(fragmentTabs: MutableList<FragmentTab>) {
        fragmentTabs.add(FragmentTab("监控台", TikTokMonitorFragment()))
        fragmentTabs.add(FragmentTab("商品库", TikTokGoodsLibFragment()))
        fragmentTabs.add(FragmentTab("达人库", TikTokBloggerLibFragment()))
        fragmentTabs.add(FragmentTab("店铺库", TikTokShopLibFragment()))
        fragmentTabs.add(FragmentTab("排行榜", TikTokLeaderBoardRootFragment()))
    }

    private fun preparedMonitorGuide() {
        // The 100 ms delay posted on the first tab view gives layout time to finish before the
        // guide is anchored to it.
        view!!.findViewById<HostSlidingTabLayout>(R.id.mSlTlHost).getView(0).postDelayed({
            // If the fragment has lost its activity by the time the delay ends, no guide is shown.
            // The guide is registered under the MONITOR page type with the TikTok monitor key,
            // placed 12 dp right and 6 dp up from the tab's top-left, and bound to this fragment.
            activity?.let { activity ->
                NewGuide.with(activity, PageType.MONITOR.name)
                    .addGuidePage(
                        GuideType.TAB_TIKTOK_MONITOR.name, GuidePage.obtain()
                            .anchor(view!!.findViewById<HostSlidingTabLayout>(R.id.mSlTlHost).getView(0))
                            .align(GuidePage.Align.TOP_LEFT)
                            .offsetYWithDp(-6)
                            .offsetXWithDp(12)
                            .setLayoutRes(
                                R.layout.guide_common2,
                                GuideType.TAB_TIKTOK_MONITOR.name
                            )
                            .setTextContent("TK店铺监控台已上线")
                            .bindFragment(this)
                    )
            }
        }, 100)
    }

    /**
     * This must equal one of the titles added in injectFragmentTabs; here it is the goods tab at
     * index 1.
     */
    override val defaultLocatePageTitle: String get() = "商品库"

    override val prefectureLogoResId: Int get() = R.drawable.ic_logo_prefecture_tiktok

    override fun onRegionSwitchWidgetClick() {
        // The key here must stay identical to the one read in changeRegionSwitchDotState, or the
        // click would no longer affect the dot.
        AppConfig.mCountManager.useKey("home_tiktok_region_switch_dot_v17")
        // Re-reads isAccept for the same key right after useKey, so the dot shows the count state
        // as updated by this click.
        changeRegionSwitchDotState()
    }

    private fun changeRegionSwitchDotState() {
        // Shows or hides the dot from isAccept on the shared key. It is called both when the logo
        // is inflated and after each switch-widget click.
        val mIvUpdateDot = view?.findViewById<View>(R.id.mIvUpdateDot)!!
        mIvUpdateDot.changeVisibleState(AppConfig.mCountManager.isAccept("home_tiktok_region_switch_dot_v17"))
    }

    @Subscribe
    override fun onRegionSwitchRequestEvent(event: RegionSwitchRequestEvent) {
        // Ids outside the TikTok site list, such as another prefecture's, are ignored. A repeated
        // request for the current region is also ignored, so switchRegion runs only on a real
        // change.
        if (SiteConfigDataSource.getTikTokPlatformIdList().contains(event.newPlatformType) && event.newPlatformType != RegionManager.getCurrentRegionId(getPrefecture())) {
            // The display name for the new region comes from RegionSwitchDataProvider, using this
            // prefecture and the new id.
            switchRegion(event.newPlatformType, RegionSwitchDataProvider.getPlatformName(getPrefecture(), event.newPlatformType))
        }
    }

    /**
     * Sort-reason generators for blogger search results. Only Tip is wired into the search option;
     * it reuses Tip1 and Tip2.
     */
    sealed class TikTokSearchBloggerSortReason {
        class Tip : ISortReasonGenerate<MonitorBloggerBean> {
            override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
                // Joins both lines with two spaces, for example "近30天带货作品 N  粉丝数 M". Spanny is
                // used so any spans in the parts are kept.
                return Spanny(Tip1.generate(item, sortType)).append("  ")
                    .append(Tip2.generate(item, sortType))
            }
        }

        object Tip1 : ISortReasonGenerate<MonitorBloggerBean> {
            override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
                // The count is formatted by CrossBorderNumberUtils.getNumber; sortType is not used
                // by this generator.
                return "近30天带货作品 ${CrossBorderNumberUtils.getNumber(item.localMonthIncreaseVideoNum)}"
            }
        }

        object Tip2 : ISortReasonGenerate<MonitorBloggerBean> {
            override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
                // The fan count goes through the same number formatter as Tip1, so both parts of
                // Tip are formatted consistently.
                return "粉丝数 ${CrossBorderNumberUtils.getNumber(item.fansNum)}"
            }
        }
    }
}
