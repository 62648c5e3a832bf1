/*
 * Shop detail screen for the Amazon prefecture. Instead of a logo, it inflates its own top-view
 * layout with a site title. It also changes the no-monitor flow: the subscription state drives
 * whether monitor status is fetched. The second tab's hot-goods filter fragment is told whether to
 * show its empty state, and it is told again whenever the subscription state or the monitor status
 * changes.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.activity

import android.content.Context
import android.content.Intent
import android.view.ViewStub
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailAmazonHotGoodsListFilterFragment
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager

class AmazonShopDetailActivity : PrefectureShopDetailActivity() {
    companion object {
        const val EXTRA_ID = "shopId"
        const val EXTRA_TYPE = "platformType"

        fun start(context: Context, shopId: String?, platformType: String?) {
            MiniProgramManager.openMiniProgram(context, Prefecture.AMAZON.type)
            val intent = Intent(context, AmazonShopDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(EXTRA_ID, shopId)
                putExtra(EXTRA_TYPE, platformType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The title is taken from the shop's own platform type (mPlatformType).
     * inflateShopDetailTopView fills the same view from the current region id instead.
     */
    override fun initWidget() {
        super.initWidget()
        findViewById<TextView>(R.id.mTvTitle).text = SiteConfigDataSource.getAmazonPlatformName(mPlatformType)
    }

    override fun getPrefecture(): Prefecture {
        return Prefecture.AMAZON
    }

    override fun inflateShopDetailTopView() {
        // super is not called, so the shared prefecture layout is replaced by the Amazon layout. A
        // ViewStub can be inflated only once, so this must run a single time per screen.
        findViewById<ViewStub>(R.id.mClSearchEdit).layoutResource = R.layout.layout_amazon_shop_detail_top_view
        findViewById<ViewStub>(R.id.mClSearchEdit).inflate()
        findViewById<TextView>(R.id.mTvTitle).text = SiteConfigDataSource.getAmazonPlatformName(RegionManager.getCurrentRegionId())
    }

    override fun setPrefectureStatusBar(isClose: Boolean) {
        super.setPrefectureStatusBar(isClose)
        // The title color tracks the icons: white over the transparent bar, black_21 over the
        // white bar.
        findViewById<TextView>(R.id.mTvTitle).setTextColor(if (!isClose) AppUtils.getResource().getColor(R.color.white) else AppUtils.getResource().getColor(R.color.black_21))
    }

    override fun jumpToSearchView() {
        if (!DataSourcePermissionManager.hasAmazonPermission()) return
        toListSearch()
    }

    /**
     * initViewPager runs first, because the fragment at index 1 must exist before it gets the
     * empty status. Monitor status is requested only when not subscribed. getOrNull(1) plus the
     * safe cast means that with fewer than two fragments, or a different fragment type, nothing
     * happens.
     */
    override fun initNoMonitorView(isSub: Boolean) {
        initViewPager()
        if (!isSub) {
            mPresenter.getMonitorStatus(mPlatformType, null)
        }
        (mFragmentList.getOrNull(1) as? ShopDetailAmazonHotGoodsListFilterFragment)?.setEmptyStatus(!isSub, mMonitorStatusBean)
    }

    /**
     * The new state is stored before the view is rebuilt, so that onGetMonitorStatusSuccess later
     * reads the same value.
     */
    override fun setSubBtn(isSub: Boolean) {
        mCurrentSubStatus = isSub
        initNoMonitorView(mCurrentSubStatus)
    }

    override fun onGetMonitorStatusSuccess(bean: MonitorStatusBean?) {
        // super stores the bean first. The fragment is then refreshed with the fresh quota, and it
        // is told to show its empty view while the shop is not subscribed.
        super.onGetMonitorStatusSuccess(bean)
        (mFragmentList.getOrNull(1) as? ShopDetailAmazonHotGoodsListFilterFragment)?.setEmptyStatus(!mCurrentSubStatus, mMonitorStatusBean)
    }

    override fun getMonitorType(): String {
        return "SHOP_AMAZON"
    }
}
