/*
 * Abstract base for prefecture shop detail screens that run inside a mini program. Each subclass
 * names its Prefecture, its search action and its monitor-type label. initWidget first checks that
 * the shop's region matches the current region, then hides the inherited toolbar and wires back,
 * search, more and hide buttons. The top bar comes from a ViewStub, and setPrefectureStatusBar
 * recolors its icons. Monitor status results are stored in mMonitorStatusBean and shown in the
 * no-monitor panel.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.activity

import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talravel.crossborder.R
import com.talravel.crossborder.base.event.RegionSwitchRequestEvent
import com.talravel.crossborder.base.event.RegionSwitchSourcePage
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.widget.IconFontTextView
import org.greenrobot.eventbus.EventBus

abstract class PrefectureShopDetailActivity : ShopDetailActivity() {

    /**
     * The search icon's visibility follows the subscription flag passed in.
     */
    override fun changePrefectureSearchVisible(isSub: Boolean) {
        findViewById<IconFontTextView>(R.id.mIconSearch).changeVisibleState(isSub)
    }

    /**
     * The bean is kept for later use; the Amazon subclass passes it to its filter fragment.
     * Missing values fall back to fixed numbers: a null bean reads "0/100", and a bean with only
     * total = 50 reads "0/50".
     */
    override fun onGetMonitorStatusSuccess(bean: MonitorStatusBean?) {
        mMonitorStatusBean = bean
        findViewById<LinearLayout>(R.id.mLlNoMonitorShop).findViewById<LinearLayout>(R.id.mLlNoMonitor)
            .findViewById<TextView>(R.id.mTvSiteTips).text = "  您还未监控此店铺\n更多数据请监控后查看"
        findViewById<LinearLayout>(R.id.mLlNoMonitorShop).findViewById<LinearLayout>(R.id.mLlNoMonitor)
            .findViewById<TextView>(R.id.mTvSiteSubTips).text = "当前团队剩余可监控 ${bean?.teamResidue ?: 0}/${bean?.total ?: 100}"
    }

    abstract fun getPrefecture(): Prefecture

    override fun initWidget() {
        // The region check runs before super.initWidget, so a region switch request is posted
        // before the rest of the screen is built.
        checkRegion()
        super.initWidget()
        // The inherited toolbar is hidden, and the prefecture top bar from the stub takes its
        // place.
        findViewById<ConstraintLayout>(R.id.clToolbar1).visibility = View.GONE
        findViewById<IconFontTextView>(R.id.mTvBack).setOnClickListener { finish() }
        findViewById<IconFontTextView>(R.id.mIconSearch).setOnClickListener {
            jumpToSearchView()
        }
        // The more button opens the monitor menu with the subclass's monitor-type label.
        findViewById<IconFontTextView>(R.id.mItvMore).setOnClickListener { showMonitorFunctionMenuDialog(this, getMonitorType()) }
        // Hides the mini program without finishing this activity.
        findViewById<IconFontTextView>(R.id.mItvHide).setOnClickListener { MiniProgramManager.hideMiniProgram(this) }
    }

    /**
     * Applies only to prefectures with multiple regions. If the shop's platform type differs from
     * the current region id, for example a shop opened for region A while region B is active, the
     * other secondary activities are closed and a region switch request carrying the shop's
     * platform type is posted on EventBus.
     */
    private fun checkRegion() {
        if (!getPrefecture().supportMultiRegion) return
        if (mPlatformType == RegionManager.getCurrentRegionId(getPrefecture())) return
        MiniProgramManager.mActivityManager.finishOtherSecondaryActivities(this)
        EventBus.getDefault().post(
            RegionSwitchRequestEvent(
                RegionSwitchSourcePage.SHOP_DETAIL,
                mPlatformType
            )
        )
    }

    override fun showNoAuthView(errorDesc: String) {
        super.showNoAuthView(errorDesc)
        // Search is hidden while the no-auth view is shown.
        findViewById<IconFontTextView>(R.id.mIconSearch).changeVisibleState(false)
    }

    /**
     * A ViewStub inflates only once; subclasses that override this without calling super supply
     * their own layout instead.
     */
    override fun inflateShopDetailTopView() {
        findViewById<ViewStub>(R.id.mClSearchEdit).layoutResource = R.layout.layout_prefecture_shop_detail_top_view
        findViewById<ViewStub>(R.id.mClSearchEdit).inflate()
    }

    override fun setPrefectureStatusBar(isClose: Boolean) {
        // isClose = true gives black_21 icons on a white bar. Otherwise the icons are white on the
        // black_00_00 background.
        val color = if (isClose) resources.getColor(R.color.black_21) else resources.getColor(R.color.white)
        findViewById<ConstraintLayout>(R.id.mClSearch).setBackgroundColor(if (isClose) resources.getColor(R.color.white) else resources.getColor(R.color.black_00_00))
        findViewById<IconFontTextView>(R.id.mTvBack).setTextColor(color)
        findViewById<IconFontTextView>(R.id.mIconSearch).setTextColor(color)
        findViewById<IconFontTextView>(R.id.mItvMore).setTextColor(color)
        findViewById<IconFontTextView>(R.id.mItvHide).setTextColor(color)
    }

    abstract fun jumpToSearchView()

    abstract fun getMonitorType(): String
}
