/*
 * Adds a TikTok-specific title bar to the blogger detail screen, inflated into mFlTitleBar, with
 * back, search, a region drop-down and a mini program menu. Search is forwarded to the fragment on
 * the current pager page. App bar scrolling switches the divider line and pager background between
 * a collapsed look and an expanded look. Picking another region in the lazily built popup closes
 * other secondary activities and broadcasts a RegionSwitchRequestEvent over EventBus. It then
 * relaunches the detail screen for the same mId and finishes this one.
 */
package com.talravel.crossborder.mvp.social_media.view.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.MonitorManageDialog
import com.talravel.crossborder.base.event.RegionSwitchRequestEvent
import com.talravel.crossborder.base.event.RegionSwitchSourcePage
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.popwindow.PrefectureRegionSwitchPopManager
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.TikTokBloggerDetailCoopShopFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.TikTokBloggerDetailSaleGoodsFilterFragment
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.MiniProgramMenuView
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class TikTokPrefectureBloggerDetailActivity : TikTokBloggerDetailActivity() {
    private lateinit var mRegionSwitchSelector: PrefectureRegionSwitchPopManager

    /**
     * 标题栏支持
     */
    override fun createAndAttachTitleBar() {
        // The layout is attached directly into mFlTitleBar with attachToRoot set to true, so the
        // views below are found with findViewById on the activity.
        LayoutInflater.from(this).inflate(R.layout.layout_tiktok_prefecture_blogger_detail_title_bar, findViewById<FrameLayout>(R.id.mFlTitleBar), true)

        findViewById<IconFontTextView>(R.id.mTvBack).setOnClickListener { finish() }
        findViewById<IconFontTextView>(R.id.mIvSearch)?.setOnClickListener {
            // getOrNull gives null if the current page index has no fragment, and the safe cast
            // gives null if the fragment does not implement the search listener; in either case
            // the click does nothing.
            val vf = mFragmentList.getOrNull(findViewById<ControlScrollViewPager>(R.id.mVpFollow).currentItem)
            vf?.let {
                vf as? BloggerDetailActivity.OnBloggerDetailToSearchListener
            }?.toListSearch()
        }

        findViewById<AppBarLayout>(R.id.mAbl).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) < findViewById<AppBarLayout>(R.id.mAbl).totalScrollRange) {
                // The visibility checks mean each branch changes the line and background only when
                // the state changes, not on every offset callback.
                if (findViewById<View>(R.id.mVLine).visibility == View.VISIBLE) {
                    findViewById<View>(R.id.mVLine).visibility = View.GONE
                    findViewById<ControlScrollViewPager>(R.id.mVpFollow).setBackgroundResource(R.drawable.trend_tab_corners)
                }
            } else {
                if (findViewById<View>(R.id.mVLine).visibility == View.GONE) {
                    findViewById<View>(R.id.mVLine).visibility = View.VISIBLE
                    findViewById<ControlScrollViewPager>(R.id.mVpFollow).setBackgroundResource(R.drawable.shape_white_with_padding)
                }
            }
        })
        initRegionSelectorWidget()
        initMiniMenuWidget()
    }

    private fun initRegionSelectorWidget() {
        findViewById<DropDownView>(R.id.mDvRegionSwitch).setOnDropDownCallback(object : DropDownView.OnDropDownCallback {
            override fun onShrink() {
            }

            override fun onExpand() {
                showRegionSwitchSelector()
            }
        })
        // Shows the platform name of the region that RegionManager currently holds for TikTok.
        findViewById<DropDownView>(R.id.mDvRegionSwitch).setContent(RegionSwitchDataProvider.getPlatformName(getPrefecture(), getPlatformType()))
    }

    private fun getPrefecture() = Prefecture.TIKTOK

    private fun getPlatformType() = RegionManager.getCurrentRegionId(getPrefecture())

    private fun showRegionSwitchSelector() {
        // The popup and its region data are built only on the first expand and are reused
        // afterwards.
        if (!::mRegionSwitchSelector.isInitialized) {
            mRegionSwitchSelector = PrefectureRegionSwitchPopManager(this).setAdapterData(getPrefectureRegionData().toMutableList()).setCallback(object : PrefectureRegionSwitchPopManager.OnResultCallback {
                override fun onItemSelected(position: Int, item: SiteRelatedRegionBean.Platform) {
                    requestRegionSwitch(item)
                }

                override fun configWindows(window: PopupWindow?) {
                    // Collapsing the drop-down when the popup closes keeps its expanded state in
                    // step with the popup.
                    window?.setOnDismissListener {
                        findViewById<DropDownView>(R.id.mDvRegionSwitch).shrink()
                    }
                }
            })
        }
        // Marks the current region on each show, before the popup is displayed under the
        // drop-down.
        mRegionSwitchSelector.selectPlatform(getPlatformType())
        mRegionSwitchSelector.showPopupWindow(findViewById<DropDownView>(R.id.mDvRegionSwitch))
    }


    private fun getPrefectureRegionData() = RegionSwitchDataProvider.getRegionData(getPrefecture())


    private fun requestRegionSwitch(newRegionItem: SiteRelatedRegionBean.Platform) {
        //需要校验用户是点的当前选中区域，这种是非法操作
        if (newRegionItem.platformType == getPlatformType()) {
            return
        }
        // Other secondary activities are closed before the event is posted and the detail screen
        // is relaunched, and this activity finishes last.
        MiniProgramManager.mActivityManager.finishOtherSecondaryActivities(this)
        // A null platformType is sent as an empty string.
        EventBus.getDefault().post(RegionSwitchRequestEvent(
                RegionSwitchSourcePage.TIKTOK_HOST_DETAIL,
                newRegionItem.platformType ?: ""
        ))
        BloggerDetailActivity.launch(this, mId, 95)
        finish()
    }

    private fun initMiniMenuWidget() {
        findViewById<MiniProgramMenuView>(R.id.mMenuView).setOnMenuClickListener(object : MiniProgramMenuView.OnMenuClickListener {
            override fun onMoreClick() {
                // The dialog is given a single item, 监控管理.
                showMonitorFunctionMenuDialog(
                        this@TikTokPrefectureBloggerDetailActivity, "TikTok达人", listOf("监控管理").map { MonitorManageDialog.Item(it) }
                )
            }

            override fun onHideClick() {
                MiniProgramManager.hideMiniProgram(this@TikTokPrefectureBloggerDetailActivity)
            }
        })
    }

    /**
     * These overrides supply the TikTok filter fragment classes that the parent class asks for
     * through these methods.
     */
    override fun getCoopShopFragmentClass(): Class<out Fragment> = TikTokBloggerDetailCoopShopFilterFragment::class.java
    override fun getSaleGoodsFragmentClass(): Class<out Fragment> = TikTokBloggerDetailSaleGoodsFilterFragment::class.java
}
