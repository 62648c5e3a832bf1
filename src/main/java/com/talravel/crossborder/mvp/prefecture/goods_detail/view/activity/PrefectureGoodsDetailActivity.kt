/*
 * Adapts the shared goods detail screen to a prefecture. It swaps in a prefecture title bar and an
 * inflated shop-info layout, and hides the site-detail and extra-info views. Subclasses supply the
 * prefecture-specific values: prefecture, logo, subscribe and monitor types, and shop tags. During
 * widget setup, a multi-region prefecture whose page platform type differs from the current region
 * finishes other secondary pages and posts a region switch request. After each goods detail
 * refresh, refreshShopInfo fills either the included or the not-included shop block, and EventBus
 * subscription changes are mirrored into the button and the presenter's cached shop info.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity

import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.talravel.crossborder.R
import com.talravel.crossborder.base.MonitorManageDialog
import com.talravel.crossborder.base.event.RegionSwitchRequestEvent
import com.talravel.crossborder.base.event.RegionSwitchSourcePage
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.presenter.GoodsDetailPresenter
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.MiniProgramMenuView
import com.talravel.crossborder.widget.OneLineTagLayout
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class PrefectureGoodsDetailActivity : GoodsDetailActivity(){

    /**
     * Drives checkRegion: only prefectures with supportMultiRegion compare the page's platform
     * type with the current region.
     */
    abstract val prefecture: Prefecture

    /**
     * 店铺的关注类型
     */
    abstract val subscribeType:String

    /**
     * Passed as the dialog type when openMenuWidget shows the monitor function menu.
     */
    abstract val monitorManagerType:String

    override fun getTitleLayoutId(): Int = R.layout.layout_goods_detail_prefecture_title

    /**
     * 各个专区自己处理其他信息区域的UI显示
     */
    protected open val otherDetailInfoLayoutId:Int
        get() = R.layout.layout_goods_detail_shop

    /**
     * Set on the title's site logo image in initWidget.
     */
    @get:DrawableRes
    abstract val logoResId:Int

    /**
     * Marks site detail as already loaded right after the base presenter setup; the site detail
     * block itself is hidden in initWidget.
     */
    override fun initPresenter() {
        super.initPresenter()
        mPresenter.isSiteDetailLoadFinish = true
    }

    override fun initWidget() {
        super.initWidget()
        checkRegion()

        findViewById<ImageView>(R.id.ivSiteLogo).setImageResource(logoResId)

        findViewById<MiniProgramMenuView>(R.id.mMenuView).setOnMenuClickListener(object : MiniProgramMenuView.OnMenuClickListener {
            override fun onMoreClick() {
                openMenuWidget()
            }

            override fun onHideClick() {
                MiniProgramManager.hideMiniProgram(this@PrefectureGoodsDetailActivity)
            }

        })

        findViewById<ConstraintLayout>(R.id.mClSiteDetail).changeVisibleState(false)

        findViewById<TextView>(R.id.mTvLowestPrice).getMarginLayoutParams()?.apply {
            topMargin = AppUtils.dp2px(12f)
        }

        // The stub's layout must be set before inflate(), and a ViewStub can only be inflated
        // once, so this runs once per widget setup.
        findViewById<ViewStub>(R.id.mOtherDetailInfo).layoutResource = otherDetailInfoLayoutId
        findViewById<ViewStub>(R.id.mOtherDetailInfo).inflate()

        // Reads shopId from the current goods bean at click time, so it is null if no detail has
        // loaded yet.
        findViewById<ConstraintLayout>(R.id.mClShopIncluded).setOnClickListener {
            ShopDetailActivity.start(this, mCurrentGoodInfoBean?.shopId,mPresenter.mPlatformType)
        }
    }

    /**
     * 是否需要切换大区
     */
    private fun checkRegion() {
        // Single-region prefectures never trigger a switch.
        if (!prefecture.supportMultiRegion) return
        // When the page's platform type already equals the current region id, nothing is finished
        // or posted.
        if (mPresenter.mPlatformType == RegionManager.getCurrentRegionId(prefecture)) return
        // 当前大区不一致，结束其他二级页面栈
        MiniProgramManager.mActivityManager.finishOtherSecondaryActivities(this)
        // Carries GOODS_DETAIL as the source and this page's platform type, so a subscriber can
        // switch to the region the page was opened for.
        EventBus.getDefault().post(
            RegionSwitchRequestEvent(
                RegionSwitchSourcePage.GOODS_DETAIL,
                mPresenter.mPlatformType
            )
        )
    }

    protected open fun openMenuWidget(){
        // When the view limit is exceeded, the download entry is dropped and only monitor
        // management remains.
        val items = if (isViewLimitExceeded) listOf("监控管理") else listOf("下载","监控管理")
        showMonitorFunctionMenuDialog(
            this,
            monitorManagerType,
            items.map { MonitorManageDialog.Item(it) }
        ) {
            // Only the download item is handled in this callback; any other item gets no action
            // here.
            when (it.functionName) {
                "下载" -> showDownLoadDialog()
            }
        }
    }

    /**
     * Replaces the base loading with a single goods detail request; subclasses can add more
     * requests after calling super.
     */
    override fun loadData() {
        mPresenter.getGoodsDetails()
    }


    override fun onRefreshGoodsOrSkcDetailSuccess(bean: GoodsCommonDataInfo, navigateImageUrl:String) {
        super.onRefreshGoodsOrSkcDetailSuccess(bean, navigateImageUrl)
        // 让分组里面的视图都隐藏起来
        findViewById<Group>(R.id.mGroupGoodsExtraInfo).changeVisibleState(false)
        refreshShopInfo(bean)
    }

    override fun preparedGuide() {
        // Prepares only the contact guide, matching the single guide page group returned below.
        preparedContactZxbGuide()
    }

    override fun generateGoodsDetailGuidesPage(): List<GuidePageGroup> {
        return listOf(
            GuidePageGroup(
                GuideType.GOODS_DETAIL_CONTACT_ZXB.name
            )
        )
    }

    override fun onChangeGoodsView(
        currentGoodsState: GoodsDetailPresenter.GoodsViewState,
        isLevelBSite: Boolean
    ) {
        // NO_MONITOR never reaches the base. It becomes ERROR when the presenter has no main goods
        // data and NORMAL_SHOW otherwise; every other state passes through unchanged.
        val state = if (currentGoodsState == GoodsDetailPresenter.GoodsViewState.NO_MONITOR) {
            // 没有监控信息时，按是否拿到商品信息决定显示错误还是正常显示
            if (mPresenter.getMainGoodsCommonDataInfo() == null) GoodsDetailPresenter.GoodsViewState.ERROR
            else GoodsDetailPresenter.GoodsViewState.NORMAL_SHOW
        } else currentGoodsState
        super.onChangeGoodsView(state, isLevelBSite)
    }

    private fun refreshShopInfo(bean: GoodsCommonDataInfo) {
        // 需要隐藏
        findViewById<Group>(R.id.mShopGroup).changeVisibleState(false)
        // A null shopLocalInfo, or an isIncluded that is not true, both lead to the not-included
        // branch.
        val shopLocalInfo = bean.shopLocalInfo
        if (shopLocalInfo?.isIncluded == true) {
            findViewById<ConstraintLayout>(R.id.mClShopIncluded).apply {
                // 店铺名
                findViewById<TextView>(R.id.mTvShopName).text = shopLocalInfo.shopName
                // logo
                findViewById<ImageView>(R.id.mIvShopLogo).changeVisibleState(
                    !shopLocalInfo.shopLogo.isNullOrBlank()
                )
                // The initial button state comes from shopUserMonitored, with null treated as not
                // subscribed.
                refreshShopSubscribeStatus(shopLocalInfo.shopUserMonitored == true)
                findViewById<LoadingButton>(R.id.mTvShopSubscribe).setOnClickListener {
                    // A missing shopId is sent as an empty string, and the page's platform type
                    // goes along as an extra parameter.
                    changeMonitorState(
                        shopLocalInfo.shopId ?: "",
                        subscribeType,
                        shopLocalInfo.shopUserMonitored == true,
                        mapOf("platformType" to mPresenter.mPlatformType))
                }
                // The logo is loaded even when blank; in that case its view was already hidden
                // just above.
                GlideUtil.loadRoundedImage(
                    shopLocalInfo.shopLogo.orEmpty(),
                    findViewById(R.id.mIvShopLogo),
                    radius = AppUtils.dp2px(8f)
                )
                refreshShopTags(shopLocalInfo)
            }
        } else {
            // 未收录
            findViewById<ConstraintLayout>(R.id.mClShopIncluded).changeVisibleState(false)
            // Shows the not-included block; its logo falls back to icon_def_error when loading
            // fails.
            findViewById<ConstraintLayout>(R.id.mClShopNotIncluded).changeVisibleState(true)

            GlideUtil.loadRoundedImage(
                shopLocalInfo?.shopLogo.orEmpty(),
                findViewById<ConstraintLayout>(R.id.mClShopNotIncluded).findViewById(R.id.mIvShopLogo),
                radius = AppUtils.dp2px(8f),
                error = R.drawable.icon_def_error
            )
        }
    }

    /**
     * Returns the tags to display, and a subclass may also add entries to limitTags; the base
     * method does not read limitTags after the call.
     */
    abstract fun getShopTags(
        shopInfo: GoodsCommonDataInfo.ShopInfo?,
        limitTags: MutableList<String>
    ): List<String>

    protected open fun refreshShopTags(shopInfo: GoodsCommonDataInfo.ShopInfo) {
        val limitTags = mutableListOf<String>()
        // 构造一个空的List，让子类去填充
        val shopTags = getShopTags(shopInfo, limitTags)
        // An empty tag list hides the tag row; otherwise the row is shown and filled with one item
        // per tag.
        if (shopTags.isEmpty()) {
            findViewById<OneLineTagLayout>(R.id.mShopTagFlowLayout).changeVisibleState(false)
        } else {
            findViewById<OneLineTagLayout>(R.id.mShopTagFlowLayout).changeVisibleState(true)
            findViewById<OneLineTagLayout>(R.id.mShopTagFlowLayout).setData( shopTags.map {
                OneLineTagLayout.Item(it)
            }.toList())

        }
    }

    @Subscribe
    override fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // Events are ignored while the view limit is exceeded or before main goods data with shop
        // info exists.
        if (isViewLimitExceeded) return
        val shopInfo = mPresenter.getMainGoodsCommonDataInfo()?.shopLocalInfo ?: return
        // 仅限数据为自家的情况下才刷新UI
        if (event.type == subscribeType && event.id == shopInfo.shopId) {
            refreshShopSubscribeStatus(event.isSubscribed)
        }
    }

    /**
     * Updates both the button and the presenter's cached shopUserMonitored, so later reads of the
     * main goods data see the new state.
     */
    private fun refreshShopSubscribeStatus(subscribed: Boolean) {
        findViewById<ConstraintLayout>(R.id.mClShopIncluded).apply {
            // 店铺关注状态
            findViewById<LoadingButton>(R.id.mTvShopSubscribe).changeStatus(
                if (subscribed)  LoadingButton.STATUS_SELECTED else LoadingButton.STATUS_UNSELECTED
            )
        }

        mPresenter.getMainGoodsCommonDataInfo()?.shopLocalInfo?.shopUserMonitored = subscribed
    }

    // 专区商品详情创建时隐藏SKC分析
    override fun hideSkcAnalyzeWhenCreate(isLevelBSite: Boolean): Boolean {
        return true
    }


}
