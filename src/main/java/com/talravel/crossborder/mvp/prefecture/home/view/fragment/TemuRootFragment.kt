/*
 * Sets up the Temu section of a multi-region prefecture home screen. It gives the base root
 * fragment its permission check, logo, tabs, no-auth page and identifiers. The search bar opens a
 * list search with a goods tab and a shop tab, and both tabs' request parameters carry the
 * currently selected Temu region id. A hint dot on the region switch widget is shown or hidden by
 * a count-manager key, and clicking the widget uses that key. Region switch requests from EventBus
 * are applied only when they name a listed Temu platform that differs from the current one.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.fragment

import android.view.View
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.RegionSwitchRequestEvent
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.TemuGoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.TemuGoodsLibFragment
import com.talravel.crossborder.mvp.prefecture.home.model.PrefectureRootPageChangeEvent
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.PrefectureNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.auth.TemuNoAuthFragment
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.temu.TemuLeaderBoardRootFragment
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.TemuMonitorFragment
import com.talravel.crossborder.mvp.prefecture.search.view.activity.PrefectureListSearchActivity
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.TemuShopLibPresenter
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.TemuShopLibFragment
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import org.greenrobot.eventbus.Subscribe

class TemuRootFragment : MultiRegionPrefectureRootFragment() {
    /**
     * This is a getter, so it is checked again on every read. jumpToSearchView relies on it as its
     * guard.
     */
    override val isHasPrefecturePermission: Boolean get() = DataSourcePermissionManager.hasTemuPermission()

    override fun getPrefecture(): Prefecture {
        return Prefecture.TEMU
    }

    override val prefectureLogoResId: Int get() {
        return R.drawable.ic_logo_temu
    }

    override fun inflateLogoView() {
        super.inflateLogoView()
        // Uses view!!, so this must run only while the fragment's view exists. The hint text
        // matches the showSearchTips passed in jumpToSearchView.
        view!!.findViewById<TextView>(R.id.mTvSearch).text = "搜索商品/店铺"
        changeRegionSwitchDotState()
    }

    override fun onRegionSwitchWidgetClick() {
        // This key string must match the one read in changeRegionSwitchDotState. useKey is called
        // before the refresh so the dot reflects the updated count.
        AppConfig.mCountManager.useKey("home_temu_region_switch_dot_v17")
        changeRegionSwitchDotState()
    }

    /**
     * 改变地区切换提示小点点显示状态
     */
    private fun changeRegionSwitchDotState() {
        // Also dereferences view!!. It is called from both inflateLogoView and
        // onRegionSwitchWidgetClick.
        view!!.findViewById<View>(R.id.mIvUpdateDot).changeVisibleState(
            AppConfig.mCountManager.isAccept("home_temu_region_switch_dot_v17")
        )
    }

    override fun jumpToSearchView() {
        // Without Temu permission the search bar click does nothing, and no message is shown.
        if (!isHasPrefecturePermission) {
            return
        }

        val supportActivity = supportActivity
        PrefectureListSearchActivity.start(
            context = supportActivity,
            params = ListSearchTypeOptionBean(
                module = ListSearchModule.PREFECTURE_TEMU,
                subOptions = listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        type = ListSearchType.TEMU_GOODS_LIST,
                        presenterName = TemuGoodsLibPresenter()::class.java.name,
                        title = "商品",
                        map = LinkedHashMap<String, Any?>().apply {
                            // The region id is read when the search is opened, so a later region
                            // switch does not change an already opened search. The goods tab sorts
                            // with "1", while the shop tab uses "OPEN_DATE_DESC".
                            put(
                                "otherParams",
                                mapOf(
                                    "sortType" to "1",
                                    "platformType" to RegionManager.getCurrentRegionId(Prefecture.TEMU)
                                )
                            )
                        }
                    ),
                    ListSearchTypeOptionBean.SubOptionBean(
                        type = ListSearchType.TEMU_SHOP_LIST,
                        presenterName = TemuShopLibPresenter()::class.java.name,
                        title = "店铺",
                        searchKey = "name",
                        map = LinkedHashMap<String, Any?>().apply {
                            // Unlike the goods tab, the shop tab sets searchKey to "name", so the
                            // typed text is sent under that key.
                            put(
                                "otherParams",
                                mapOf(
                                    "sortType" to "OPEN_DATE_DESC",
                                    "platformType" to RegionManager.getCurrentRegionId(Prefecture.TEMU)
                                )
                            )
                        }
                    )
                ),
                showSearchTips = "搜索商品/店铺"
            )
        )
    }

    override val minProgramId: String get() {
        return Prefecture.TEMU.type
    }

    /**
     * Empty, so page change events have no effect for this prefecture.
     */
    override fun changePageFromEvent(event: PrefectureRootPageChangeEvent) {
    }

    override fun createNoAuthFragment(): PrefectureNoAuthFragment {
        return TemuNoAuthFragment()
    }

    /**
     * The order of the adds sets the tab order. The title "商品库" must match defaultLocatePageTitle
     * exactly for that tab to be located.
     */
    override fun injectFragmentTabs(fragmentTabs: MutableList<FragmentTab>) {
        fragmentTabs.add(FragmentTab("监控台", TemuMonitorFragment()))
        fragmentTabs.add(FragmentTab("商品库", TemuGoodsLibFragment()))
        fragmentTabs.add(FragmentTab("排行榜", TemuLeaderBoardRootFragment()))
        fragmentTabs.add(FragmentTab("店铺库", TemuShopLibFragment()))
    }

    override val prefectureMonitorType: String get() {
        return "TEMU专区"
    }

    override val defaultLocatePageTitle: String get() {
        return "商品库"
    }

    @Subscribe
    override fun onRegionSwitchRequestEvent(event: RegionSwitchRequestEvent) {
        // A request is dropped if its platform id is not in the Temu list or equals the current
        // region. For example, if the current region id is the same as newPlatformType, nothing
        // happens. Otherwise switchRegion receives the id and its display name.
        if (SiteConfigDataSource.getTemuPlatformIdList().contains(event.newPlatformType) && event.newPlatformType != RegionManager.getCurrentRegionId(getPrefecture())) {
            switchRegion(event.newPlatformType, RegionSwitchDataProvider.getPlatformName(getPrefecture(), event.newPlatformType))
        }
    }
}
