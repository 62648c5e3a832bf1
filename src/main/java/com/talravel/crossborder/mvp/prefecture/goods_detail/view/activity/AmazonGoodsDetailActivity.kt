/*
 * Shows the Amazon version of the goods detail screen. It fills the hooks of
 * PrefectureGoodsDetailActivity with the Amazon presenter, logo, subscribe type, overview fragment
 * class, extra-info rows and shop tags. launchSkuDetail starts the screen with platformType,
 * productId and skuId extras, and initVariables keeps the skuId as a pending switch. Each time the
 * presenter reports a goods or SKC refresh, onRefreshGoodsOrSkcDetailSuccess draws the price, the
 * SKC tags, the monitor button and the BSR rank, and then applies the pending SKU once. An SKC
 * change can come from the selector dialog, the pending SKU or a full-screen picture event, and
 * each one calls setColorId on mSkcSelector together with mPresenter.getSkcInfo, so the selector
 * and the presenter stay in step.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.MonitorManageDialog
import com.talravel.crossborder.mvp.e_business.model.FullScreenPictureRefreshEventBean
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.model.GoodsExtraInfoBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.dialog.GoodsExtraInfoDialog
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.GoodsOverViewFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.AmazonGoodsDetailPresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.dialog.GoodsGranularitySwitchDialog
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonGoodsOverViewFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.AmazonSkuAnalyzeFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon.BSRRankRootFragment
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.trial.manager.ClipBoardManager
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getSpanPrice
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.utils.mini_program.ext.openMiniProgram
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.NestedScrolledLinearLayout
import com.talravel.crossborder.widget.RectShadowView
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup
import com.talravel.crossborder.widget.skc.SkcTagSelector
import com.talravel.crossborder.widget.skc.TagItem
import org.greenrobot.eventbus.Subscribe

class AmazonGoodsDetailActivity : PrefectureGoodsDetailActivity() {

    /**
     * showBsrRankInfo assigns this in the callback of FragmentHelper.addOrShowFragment and then
     * passes it the origin detail info right away.
     */
    private lateinit var mBSRRankRootFragment: BSRRankRootFragment

    /**
     * Built lazily on the first showMoreSkcSelector call. Its tag data is copied from mSkcSelector
     * only at that moment, so tag lists set later are not pushed into the dialog.
     */
    private lateinit var mMoreSkcSelector: GoodsGranularitySwitchDialog

    /**
     * SKU id requested through the launch intent. A blank value means no switch is pending, and
     * switchToSku clears it once the SKU is found in the loaded detail.
     */
    private var pendingSwitchSkuId = ""

    override fun initVariables() {
        super.initVariables()
        // A missing extra becomes an empty string, which switchToSku reads as nothing to switch
        // to.
        pendingSwitchSkuId = intent.getStringExtra("skuId") ?: ""
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // The region label combines the fixed Amazon prefecture with the presenter's platform
        // type.
        findViewById<TextView>(R.id.mTvRegion).text =
            RegionSwitchDataProvider.getPlatformName(prefecture, mPresenter.mPlatformType)
    }

    override fun getTitleLayoutId(): Int = R.layout.layout_goods_detail_amazon_title

    override val prefecture: Prefecture get() {
        return Prefecture.AMAZON
    }

    override val monitorManagerType: String get() {
        return "亚马逊专区"
    }

    override fun openMenuWidget() {
        // When the view limit is exceeded, only the monitor-management item is offered; otherwise
        // the jump-to-origin and download items come first.
        val list: List<String> = if (isViewLimitExceeded) {
            listOf("监控管理")
        } else {
            listOf("跳转原站", "下载", "监控管理")
        }
        showMonitorFunctionMenuDialog(
            this,
            monitorManagerType,
            list.map {
                MonitorManageDialog.Item(it)
            })
        {
            // Only the download and jump-to-origin names are handled in this lambda. Any other
            // name goes through the when with no action here.
            when (it.functionName) {
                "下载" -> {
                    showDownLoadDialog()
                }

                "跳转原站" -> {
                    AppUtils.jumpUrl(this, mPresenter.getGoodsOriginLink())
                }
            }
        }
    }

    override fun showNoAuthView(errorDesc: String) {
        super.showNoAuthView(errorDesc)

        // Without authorisation, the monitor icon is hidden as well as whatever the base no-auth
        // view does.
        findViewById<IconFontTextView>(R.id.mItvMonitor).changeVisibleState(false)
    }

    override val subscribeType: String get() {
        return "SHOP_AMAZON"
    }


    override fun initPresenter() {
        // Assigned before the super call, so the base initialisation runs with the Amazon
        // presenter already in place.
        mPresenter = AmazonGoodsDetailPresenter()
        super.initPresenter()
    }

    override val logoResId: Int get() {
        return R.drawable.ic_logo_amazon
    }

    override fun initWidget() {
        super.initWidget()
        // These SKC "more" views are turned on only for Amazon, and tapping the group opens the
        // full SKC/size dialog.
        findViewById<IconFontTextView>(R.id.mTvMoreSkc).changeVisibleState(true)
        findViewById<RectShadowView>(R.id.mSkcShadow).changeVisibleState(true)
        findViewById<View>(R.id.mGroupSkcMore).changeVisibleState(true)
        findViewById<View>(R.id.mGroupSkcMore).setOnClickListener {
            showMoreSkcSelector()
        }
    }

    private fun showMoreSkcSelector() {
        // Before the detail has loaded there are no tags to offer, so the tap is ignored.
        if (mPresenter.getOriginGoodsDetailInfo() == null) {
            return
        }
        if (!::mMoreSkcSelector.isInitialized) {
            mMoreSkcSelector = GoodsGranularitySwitchDialog(this)
            mMoreSkcSelector.setData(findViewById<SkcTagSelector>(R.id.mSkcSelector).getSkcTags())
            mMoreSkcSelector.setOnGoodsGranularityChangedListener(object :
                GoodsGranularitySwitchDialog.OnGoodsGranularityChangedListener {
                override fun onSelect(skcId: String, size: GoodsCommonDataInfo.SkuSize?) {
                    // A null size is passed on as an empty string, both to the inline selector and
                    // to the presenter request.
                    findViewById<SkcTagSelector>(R.id.mSkcSelector).setColorId(skcId, size?.size ?: "")
                    mPresenter.getSkcInfo(skcId, size?.size ?: "")
                }

            })
        }
        // Each time the dialog opens, it is re-selected to the presenter's current colorId and
        // productSize, so it reflects changes made from other places.
        mMoreSkcSelector.select(mPresenter.colorId, mPresenter.productSize)
        mMoreSkcSelector.show()
    }

    override fun loadData() {
        super.loadData()

        // On top of the base loading, the related fabric data is requested.
        mPresenter.getRelativeFabric()

    }

    override fun onRefreshGoodsOrSkcDetailSuccess(
        bean: GoodsCommonDataInfo,
        navigateImageUrl: String
    ) {
        super.onRefreshGoodsOrSkcDetailSuccess(bean, navigateImageUrl)
        findViewById<TextView>(R.id.mTvGoodPrice).text =
            //sku或最低价等于最高价时显示单个价格，否则显示价格区间
            if (bean.isSku == true || bean.sprice == bean.maxSprice) {
                SpanUtils.getSpanPrice(bean.currency ?: "", CrossBorderNumberUtils.getPrice(bean.sprice) ?: "")
            } else {
                Spanny(
                    SpanUtils.getSpanPrice(bean.currency ?: "", CrossBorderNumberUtils.getPrice(bean.sprice) ?: "")
                ).append("~", RelativeSizeSpan(0.67f))
                    .append(SpanUtils.getSpanPrice("", CrossBorderNumberUtils.getPrice(bean.maxSprice) ?: ""))
            }
        findViewById<TextView>(R.id.mTvUnderLinePrice).changeVisibleState(true)
        findViewById<TextView>(R.id.mTvUnderLinePrice).apply {
            // The strike-through flag is OR-ed into the existing paint flags, so the other flags
            // are kept.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = CrossBorderNumberUtils.getPrice(bean.oprice)
        }
        findViewById<Group>(R.id.mGroupGoodsExtraInfo).changeVisibleState(true)
        val skcInfoList = bean.skcInfoList
        // The tags are replaced only when the new list is non-empty; otherwise the previous tags
        // stay on screen.
        if (!skcInfoList.isNullOrEmpty()) {
            findViewById<SkcTagSelector>(R.id.mSkcSelector).setTagList(skcInfoList.map {
                TagItem(
                    it.skcName ?: "",
                    it.colorImg ?: "",
                    it.colorId ?: "",
                    "",
                    it.localSkuSizes?.toMutableList()
                )
            }.toMutableList())
        }

        findViewById<IconFontTextView>(R.id.mItvMonitor).setOnClickListener {
            // Uses the main goods info rather than the current SKC bean, so monitoring always
            // targets the product. The GOODS_AMAZON type and platformType param are the same keys
            // that refreshSubUiStatus matches on.
            val info = mPresenter.getMainGoodsCommonDataInfo() ?: return@setOnClickListener
            changeMonitorState(info.productId ?: "", "GOODS_AMAZON", info.userMonitored ?: false,
                mapOf("platformType" to mPresenter.mPlatformType))
        }

        // The order matters: monitor state, then the BSR panel, then the pending SKU switch, then
        // relayout and scroll reset once the content has changed, and finally the guide, whose
        // anchor is the monitor icon.
        refreshGoodsMonitorUIState(mPresenter.getMainGoodsCommonDataInfo()?.userMonitored ?: false)
        showBsrRankInfo(bean)
        switchToSku()
        findViewById<NestedScrolledLinearLayout>(R.id.mNestedScrolledLinearLayout).requestLayout()
        findViewById<NestedScrolledLinearLayout>(R.id.mNestedScrolledLinearLayout).resetScroll()
        preparedGoodsMonitorGuide()
    }

    override fun generateGoodsOverViewTab(params: Map<String, Any>): FragmentTab =
        FragmentTab("商品概览",
            FragmentHelper.newInstance(getGoodsOverViewClass(), params)
        )

    private fun switchToSku() {
        // A blank id means nothing is pending, so no post is queued.
        if (pendingSwitchSkuId.isBlank()) {
            return
        }
        val selector = findViewById<SkcTagSelector>(R.id.mSkcSelector)
        // Deferred to the view's message queue, so it runs after the current pass that just set
        // the tag list.
        selector.post {
            //activity被销毁时，可能已经不存在，加这层判断
            if (findViewById<SkcTagSelector>(R.id.mSkcSelector) == null) {
                return@post
            }
            // If the SKU is not in the origin detail, the method returns before clearing, so a
            // later refresh can try again.
            val sku = mPresenter.getOriginGoodsDetailInfo()?.skuInfoList?.find {
                it.skuId == pendingSwitchSkuId
            } ?: return@post
            // Cleared before applying, so the switch happens only once even though every refresh
            // calls this method.
            pendingSwitchSkuId = ""
            val skcId = sku.colorId ?: ""
            // Only the first size of the SKU is used to select it.
            val size = sku.size?.firstOrNull() ?: ""
            findViewById<SkcTagSelector>(R.id.mSkcSelector).setColorId(skcId, size)
            mPresenter.getSkcInfo(skcId, size)
        }
    }

    /**
     * The panel shows only at product granularity. For example, with isSkc true it is hidden and
     * no fragment is touched. The container also needs loaded origin info and the overview page to
     * be the one showing.
     */
    private fun showBsrRankInfo(bean: GoodsCommonDataInfo, isOverViewPage: Boolean = true) {
        val info = mPresenter.getOriginGoodsDetailInfo()
        //只有在商品概览的时候，且是商品粒度才显示bsr排名
        val isShow = bean.isSkc != true && bean.isSku != true
        findViewById<FrameLayout>(R.id.mFlRank)
            .changeVisibleState(isShow && info != null && isOverViewPage)
        if (isShow && isOverViewPage) {
            // The tag lets addOrShowFragment find the existing fragment, so repeated refreshes do
            // not stack new instances.
            FragmentHelper
                .addOrShowFragment(
                    supportFragmentManager,
                    R.id.mFlRank, "BSRRootFragment-TAG", {
                        FragmentHelper.newInstance(BSRRankRootFragment::class.java)
                    }, {
                        mBSRRankRootFragment = it as BSRRankRootFragment
                    }
                )
            mBSRRankRootFragment.setData(info)
        }
    }

    override fun onFragmentPageSelected(position: Int) {
        // Does nothing until some goods info has been drawn.
        val bean = mCurrentGoodInfoBean
        if (bean != null) {
            showBsrRankInfo(bean, isGoodOverViewFragment(position))
            findViewById<NestedScrolledLinearLayout>(R.id.mNestedScrolledLinearLayout).requestLayout()
            findViewById<NestedScrolledLinearLayout>(R.id.mNestedScrolledLinearLayout).resetScroll()

            //切换页面后收起折叠布局
            findViewById<NestedScrolledLinearLayout>(R.id.mNestedScrolledLinearLayout).post {
                findViewById<NestedScrolledLinearLayout>(R.id.mNestedScrolledLinearLayout).collapsed()
            }
        }
    }


    /**
     * Decided by the adapter item's type, not by its position.
     */
    fun isGoodOverViewFragment(position: Int): Boolean =
        mGoodsInfoFragmentAdapter.getItem(position) is AmazonGoodsOverViewFragment

    override fun generateGoodsDetailGuidesPage(): List<GuidePageGroup> {
        // The monitor guide group comes first, then the contact guide group.
        return listOf(
            GuidePageGroup(GuideType.AMAZON_GOODS_DETAIL_MONITOR.name),
            GuidePageGroup(GuideType.GOODS_DETAIL_CONTACT_ZXB.name)
        )
    }

    override fun preparedGuide() {
        preparedGoodsMonitorGuide()
        preparedContactZxbGuide()
    }

    private fun preparedGoodsMonitorGuide() {
        val userMonitored = mPresenter.getMainGoodsCommonDataInfo()?.userMonitored ?: false
        // Users who already monitor the goods do not get the "tap to monitor" guide.
        if (userMonitored) {
            return
        }
        // Posted so the monitor icon has been laid out before it is used as the guide anchor.
        getContentView().post {
            NewGuide.with(this, PageType.GOODS_DETAIL.name)
                .addGuidePage(
                    GuideType.AMAZON_GOODS_DETAIL_MONITOR.name,
                    GuidePage.obtain()
                        .anchor(findViewById<IconFontTextView>(R.id.mItvMonitor))
                        .offsetXWithDp(6)
                        .align(GuidePage.Align.BOTTOM_RIGHT)
                        .setLayoutRes(
                            R.layout.guide_common2,
                            GuideType.AMAZON_GOODS_DETAIL_MONITOR.name
                        )
                        .setTextContent("点击可监控商品")
                        .bindActivity(this)
                )
        }

    }

    override fun showGoodsExtraInfo(bean: GoodsCommonDataInfo) {
        val list = ArrayList<GoodsExtraInfoBean>()
        generateGoodsExtraInfo(bean, list)
        findViewById<Group>(R.id.mGroupGoodsExtraInfo).changeVisibleState(list.isNotEmpty())
        if (list.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.mRvOtherGoodsInfo).layoutManager =
                GridLayoutManager(this, list.size)
            mGoodsExtraInfoAdapter.setNewData(list)
        }
        // Set even when the list is empty. Type 4 rows (the ASIN/PASIN ids) pass their displayName
        // to ClipBoardManager.pasteText; every other row opens the full dialog.
        mGoodsExtraInfoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mGoodsExtraInfoAdapter.getItem(position) ?: return@setOnItemClickListener
            if (item.type == 4) {
                ClipBoardManager.pasteText(item.displayName)
            } else {
                showMoreExtraDialog()
            }
        }
        findViewById<IconFontTextView>(R.id.itvMoreGoodsInfo).setOnClickListener {
            showMoreExtraDialog()
        }
    }

    private fun showMoreExtraDialog() {
        // The dialog is created once, but its data is rebuilt on every open so it follows the
        // current SKC/SKU.
        if (!isGoodsExtraInfoDialogInitialized()) {
            mGoodsExtraInfoDialog = GoodsExtraInfoDialog(this, mPresenter.mPlatformType)
        }
        mGoodsExtraInfoDialog.setData(generateAllGoodsExtraInfo())
        mGoodsExtraInfoDialog.show()
    }

    override fun generateGoodsExtraInfo(
        bean: GoodsCommonDataInfo,
        goodsExtraInfos: MutableList<GoodsExtraInfoBean>
    ) {
        // SKU granularity shows the SKU id labelled ASIN; any other granularity shows the product
        // id labelled PASIN. Both are type 4 and copyable.
        if (bean.isSku == true) {
            goodsExtraInfos.add(
                GoodsExtraInfoBean("ASIN", bean.skuId.orEmpty(), 4, enableCopy = true, direction = 3)
            )
        } else {
            goodsExtraInfos.add(
                GoodsExtraInfoBean("PASIN", bean.productId.orEmpty(), 4, enableCopy = true, direction = 3)
            )
        }
        val brand = bean.brand
        // A brand that is blank or just "-" is left out.
        if (!brand.isNullOrBlank() && !TextUtils.equals(brand, "-")) {
            goodsExtraInfos.add(
                GoodsExtraInfoBean("品牌", brand, 1)
            )
        }
        val category = bean.localCategoryInfo
        // Without a last category-path entry, the category row is skipped and the list ends with
        // the id and brand rows.
        if (category == null || category.originCategoryPath?.lastOrNull() == null) {
            return
        }
        // The value is the last local and last English path entries, so the paths [A, B] and [a,
        // b] give "B(b)". The full name, English and id paths go with the row as type 7.
        goodsExtraInfos.add(
            GoodsExtraInfoBean(
                "原站类目",
                "${bean.localCategoryInfo?.originCategoryPath?.lastOrNull() ?: ""}(${bean
                    .localCategoryInfo?.originCategoryPathEn?.lastOrNull() ?: ""})",
                7,
                category.originCategoryPath,
                category.originCategoryPathEn,
                category.originCategoryIdPath
            )

        )
    }

    private fun generateAllGoodsExtraInfo(): List<GoodsExtraInfoBean> {
        // Starts from the rows shown in the preview grid and adds the rows that appear only in the
        // dialog.
        val newList = mGoodsExtraInfoAdapter.getData().toMutableList()
        //最新、最早SKC上架时间仅在商品粒度上显示
        val bean = mCurrentGoodInfoBean
        // The SKC date rows are added only at product granularity, which includes a null current
        // bean. Blank dates are skipped.
        if (bean?.isSkc == true || bean?.isSku == true) {
        } else {
            val latestSkcOnSaleDate = mPresenter.getOriginGoodsDetailInfo()?.latestSkcOnSaleDate ?: ""
            if (latestSkcOnSaleDate.isNotBlank()) {
                newList.add(
                    GoodsExtraInfoBean(
                        "最新SKC上架时间", DateUtils.formatToYMD(latestSkcOnSaleDate), 10
                    )
                )
            }
            val earliestSkcOnSaleDate =
                mPresenter.getOriginGoodsDetailInfo()?.earliestSkcOnSaleDate ?: ""
            if (earliestSkcOnSaleDate.isNotBlank()) {
                newList.add(
                    GoodsExtraInfoBean(
                        "最早SKC上架时间", DateUtils.formatToYMD(earliestSkcOnSaleDate), 10
                    )
                )
            }
        }
        val data = mPresenter.getMainGoodsCommonDataInfo()?.amazonExtraData
        val sellerInfoList = data?.sellerInfoList
        // One type 5 seller row holds parallel lists of URLs and names taken from sellerInfoList.
        // Null sellers and null fields become empty strings, so both lists keep the same length.
        if (data != null && !sellerInfoList.isNullOrEmpty()) {
            newList.add(
                GoodsExtraInfoBean(
                    "卖家", "", 5,
                    null,
                    null,
                    data.sellerInfoList?.map { it?.sellerUrl ?: "" },
                    data.sellerInfoList?.map { it?.sellerName ?: "" },
                    direction = 2
                )
            )
        }
        // Null delivery types are dropped. If nothing is left, no delivery row is added.
        val list = data?.logisticDeliveryType?.filter { it != null }?.mapNotNull { it }
        if (!list.isNullOrEmpty()) {
            newList.add(
                GoodsExtraInfoBean(
                    "配送", "", 6,
                    null,
                    null,
                    null,
                    list
                )
            )
        }
        return newList
    }

    override fun getShopTags(
        shopInfo: GoodsCommonDataInfo.ShopInfo?,
        limitTags: MutableList<String>
    ): List<String> {
        // Returns an empty list for a null shopInfo, and then limitTags is left unchanged.
        val list = ArrayList<String>()
        if (null == shopInfo) {
            return list
        }
        if (!shopInfo.shopMainIndustry.isNullOrEmpty()) {
            // The first three entries become a single tag through the toString(",") extension.
            // With ["a","b","c","d"], only a, b and c go in. Each tag is added both to the
            // returned list and to the caller's limitTags.
            shopInfo.shopMainIndustry?.take(3)?.toString(",")?.apply {
                list.add(this)
                limitTags.add(this)
            }
        }
        if (!shopInfo.shopMainStyle.isNullOrEmpty()) {
            shopInfo.shopMainStyle?.take(3)?.toString(",")?.apply {
                list.add(this)
                limitTags.add(this)
            }
        }
        return list
    }

    override fun createSkcAnalyzeFragment(
        currentProductId: String,
        platformType: String,
        onSaleDate: String
    ): BaseFragment =
        FragmentHelper.newInstance(
            AmazonSkuAnalyzeFragment::class.java,
            mapOf(
                "productId" to currentProductId,
                "platformType" to platformType,
                "extra_onsale_start_date" to onSaleDate
            )
        )

    /**
     * Lets the base activity tell the Amazon SKU analysis fragment apart among its tabs.
     */
    override fun isSkuAnalyzeFragment(fragment: BaseFragment): Boolean =
        fragment is AmazonSkuAnalyzeFragment

    override fun changeMonitorState(
        targetId: String,
        monitorType: String,
        currentMonitorState: Boolean,
        otherParams: Map<String, Any>
    ) {
        //店铺订阅交给父类处理
        if (monitorType == subscribeType) {
            super.changeMonitorState(targetId, monitorType, currentMonitorState, otherParams)
        } else {
            onSubscribeItemClick(
                monitorType,
                targetId,
                currentMonitorState,
                monitorType,
                otherParams
            )
        }

    }

    /**
     * Runs the base handling first. It then reacts only to GOODS_AMAZON events for this product
     * and platform, updating the icon and the cached userMonitored so the next monitor tap sends
     * the new state.
     */
    @Subscribe
    override fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        super.refreshSubUiStatus(event)
        if (event.type == "GOODS_AMAZON" && event.id == mPresenter.mProductId && event.otherParams.getStringValue(
                "platformType"
            ) == mPresenter.mPlatformType
        ) {
            refreshGoodsMonitorUIState(event.isSubscribed)
            mPresenter.getMainGoodsCommonDataInfo()?.userMonitored = event.isSubscribed
        }
    }

    private fun refreshGoodsMonitorUIState(isMonitor: Boolean) {
        findViewById<IconFontTextView>(R.id.mItvMonitor).isSelected = isMonitor
    }

    @Subscribe
    override fun refreshSkcSelectStatus(event: FullScreenPictureRefreshEventBean) {
        // Events for other products or platforms are ignored.
        if (event.productId == mPresenter.mProductId && event.platformType == mPresenter.mPlatformType
        ) {
            val skcId = event.colorId
            val picUrl = event.selectPicUrl
            // A new SKC moves the selector and reloads with the default size, while the same SKC
            // reloads with the current productSize. In both cases the tapped picture URL is passed
            // so the reload can navigate to it.
            if (skcId != mPresenter.colorId) {
                //如果切换了skc
                findViewById<SkcTagSelector>(R.id.mSkcSelector).setColorId(skcId)
                mPresenter.getSkcInfo(skcId, navigateImageUrl = picUrl)
            } else {
                mPresenter.getSkcInfo(skcId, mPresenter.productSize, picUrl)
            }
        }
    }

    override fun onTabLayoutLocated(title: String) {
        super.onTabLayoutLocated(title)
        // The monitor icon is hidden while the tab with the fabric title is the located tab.
        findViewById<IconFontTextView>(R.id.mItvMonitor).changeVisibleState(title != "面料")
    }

    /**
     * Always false for Amazon, whatever isLevelBSite is, so the SKC analysis tab is never hidden
     * at creation.
     */
    override fun hideSkcAnalyzeWhenCreate(isLevelBSite: Boolean): Boolean {
        return false
    }

    /**
     * The base tab builder and isGoodOverViewFragment both depend on this class.
     */
    override fun getGoodsOverViewClass(): Class<out GoodsOverViewFragment> =
        AmazonGoodsOverViewFragment::class.java

    companion object {
        fun launchSkuDetail(context: Context, platformType: String, productId: String, skuId: String = "") {
            // Platform types outside the Amazon platform id list start nothing. For a listed type,
            // openMiniProgram is called first and then the activity is started.
            if (SiteConfigDataSource.getAmazonPlatformIdList().contains(platformType)) {
                context.openMiniProgram(Prefecture.AMAZON.type)
                val intent = Intent(context, AmazonGoodsDetailActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. Assigning
                // flags replaces any flags set earlier on this intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("platformType", platformType)
                intent.putExtra("productId", productId)
                intent.putExtra("skuId", skuId)
                context.startActivity(intent)
            }
        }
    }
}
