/*
 * Specializes the prefecture goods-detail screen for the 1688 marketplace on top of
 * PrefectureGoodsDetailActivity. Setup installs a 1688 presenter, hides the generic price and
 * site-detail views, and inflates a price stub holding two horizontal lists. Each successful
 * detail refresh fills those lists, then fills either the included or the not-included shop card.
 * Subscription state travels from the subscribe button or a subscribe-status event into the shop
 * button and back into the presenter's main goods data.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity

import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.PriceBean
import com.talravel.crossborder.mvp.e_business.presenter.GoodsDetailPresenter
import com.talravel.crossborder.mvp.e_business.view.activity.GoodsDetailActivity
import com.talravel.crossborder.mvp.e_business.view.activity.ShopDetailActivity
import com.talravel.crossborder.mvp.e_business.view.adapter.SaleByOtherAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.WholeSaleAdapter
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.Ali1688GoodsDetailPresenter
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.OneLineTagLayout

import org.greenrobot.eventbus.Subscribe

class Goods1688DetailActivity : PrefectureGoodsDetailActivity() {
    /**
     * Both adapters are created in initWidget through initPriceView. A detail refresh reaching
     * them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mWholeSaleAdapter: WholeSaleAdapter
    private lateinit var mSaleByOtherAdapter: SaleByOtherAdapter

    override fun initPresenter() {
        // The presenter is assigned before super.initPresenter so the base setup works on the 1688
        // presenter. The flag is set afterwards, so it ends true whatever the base setup does.
        mPresenter = Ali1688GoodsDetailPresenter()
        super.initPresenter()
        mPresenter.isSiteDetailLoadFinish = true
    }

    override val prefecture get() = Prefecture.ALI_1688

    override fun getTitleLayoutId(): Int {
        return R.layout.layout_goods_detail_1688_title
    }

    override fun initTitleBar() {
        super.initTitleBar()
    }

    override fun initWidget() {
        super.initWidget()
        findViewById<TextView>(R.id.mTvGoodPrice).changeVisibleState(false)
        findViewById<ConstraintLayout>(R.id.mClSiteDetail).changeVisibleState(false)
        // dp2px turns 12dp into pixels for the device density before it is used as the top margin.
        findViewById<TextView>(R.id.mTvLowestPrice).getMarginLayoutParams()?.topMargin = AppUtils.dp2px(12f)

        initPriceView()

        findViewById<ConstraintLayout>(R.id.mClShopIncluded).setOnClickListener {
            // shopId is passed as-is, so it is null while no detail has been loaded.
            ShopDetailActivity.start(this, mCurrentGoodInfoBean?.shopId, mPresenter.mPlatformType)
        }
    }

    /**
     * Returns false for both site levels.
     */
    override fun hideSkcAnalyzeWhenCreate(isLevelBSite: Boolean): Boolean {
        return false
    }

    private fun initPriceView() {
        // A ViewStub can inflate only once, and its layout resource must be set before inflate.
        // This is why initPriceView must run a single time.
        findViewById<ViewStub>(R.id.mPriceStub).layoutResource = R.layout.layout_goods_detail_1688_price
        findViewById<ViewStub>(R.id.mPriceStub).inflate()
        initBatchSaleRv()
        initSaleByOtherRv()

        // The whole price block stays hidden until a refresh brings at least one price.
        findViewById<ConstraintLayout>(R.id.mPriceLayout).changeVisibleState(false)
    }

    private fun initBatchSaleRv() {
        mWholeSaleAdapter = WholeSaleAdapter()
        findViewById<RecyclerView>(R.id.mRvWholeSale).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.mRvWholeSale).adapter = mWholeSaleAdapter
    }

    private fun initSaleByOtherRv() {
        mSaleByOtherAdapter = SaleByOtherAdapter()
        findViewById<RecyclerView>(R.id.mRvSaleByOther).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.mRvSaleByOther).adapter = mSaleByOtherAdapter
    }

    override fun loadData() {
        mPresenter.getGoodsDetails()
    }

    override fun showNoAuthView(errorDesc: String) {
        super.showNoAuthView(errorDesc)
    }

    override fun onRefreshGoodsOrSkcDetailSuccess(bean: GoodsCommonDataInfo, navigateImageUrl: String) {
        super.onRefreshGoodsOrSkcDetailSuccess(bean, navigateImageUrl)
        refreshShopInfo(bean)

        // Prices are split by isBatchSale. For example, [batch A, batch B, other C, other D] puts
        // A and B in the wholesale row and only C in the other-sale row. A null extra-data object
        // or price list gives two empty lists, which hide both groups and the block.
        val batchPriceList: List<PriceBean> = bean.ali1688ExtraData?.priceList?.filter {
            it.isBatchSale
        } ?: emptyList()
        val saleByOtherPriceList: List<PriceBean> = bean.ali1688ExtraData?.priceList?.filter {
            !it.isBatchSale
        }?.take(1) ?: emptyList()
        mWholeSaleAdapter.setNewData(batchPriceList)
        mSaleByOtherAdapter.setNewData(saleByOtherPriceList)
        val visibleBatchSale = batchPriceList.isNotEmpty()
        val visibleSaleByOther = saleByOtherPriceList.isNotEmpty()
        findViewById<ConstraintLayout>(R.id.mPriceLayout).changeVisibleState(visibleBatchSale || visibleSaleByOther)
        findViewById<Group>(R.id.groupWholeSale).changeVisibleState(visibleBatchSale)
        findViewById<Group>(R.id.groupSaleByOther).changeVisibleState(visibleSaleByOther)

        // The extra-info group is shown on every successful refresh, whatever the price lists
        // hold.
        findViewById<Group>(R.id.mGroupGoodsExtraInfo).changeVisibleState(true)
    }

    private fun refreshShopInfo(bean: GoodsCommonDataInfo) {
        //隐藏店铺信息
        findViewById<Group>(R.id.mShopGroup).changeVisibleState(false)

        val shopInfo = bean.shopLocalInfo
        // A null shopInfo or isIncluded counts as not included. The early return below skips the
        // tag refresh, so the tag layout keeps its previous visibility.
        if (shopInfo?.isIncluded != true) {
            with(findViewById<ConstraintLayout>(R.id.mClShopNotIncluded)) {
                changeVisibleState(true)
                this@Goods1688DetailActivity.findViewById<ConstraintLayout>(R.id.mClShopIncluded).changeVisibleState(false)
                val url = shopInfo?.shopLogo ?: ""
                // A null logo becomes an empty URL, and Glide then shows the error drawable.
                GlideUtil.loadRoundedImage(
                    url,
                    findViewById(R.id.mIvShopLogo),
                    radius = AppUtils.dp2px(8f),
                    error = R.drawable.icon_def_error
                )
            }
            return
        }

        findViewById<ConstraintLayout>(R.id.mClShopIncluded).let {
            it.findViewById<TextView>(R.id.mTvShopName).text = shopInfo.shopName
            it.findViewById<ImageView>(R.id.mIvShopLogo).changeVisibleState(!shopInfo.shopLogo.isNullOrBlank())
            refreshShopSubscribeStatus(shopInfo.shopUserMonitored)
            // shopUserMonitored is read when the click happens, not when the listener is set.
            it.findViewById<LoadingButton>(R.id.mTvShopSubscribe).setOnClickListener {
                (this as GoodsDetailActivity).changeMonitorState(shopInfo.shopId ?: "", "SHOP", shopInfo.shopUserMonitored)
            }
            GlideUtil.loadRoundedImage(shopInfo.shopLogo ?: "", it.findViewById(R.id.mIvShopLogo), radius = AppUtils.dp2px(8f))
        }
        // A fresh list is passed as limitTags, so the entries added to it here are discarded.
        getShopTags(shopInfo, ArrayList()).let {
            if (it.isEmpty()) {
                findViewById<OneLineTagLayout>(R.id.mShopTagFlowLayout).changeVisibleState(false)
            } else {
                findViewById<OneLineTagLayout>(R.id.mShopTagFlowLayout).changeVisibleState(true)
                findViewById<OneLineTagLayout>(R.id.mShopTagFlowLayout).setData(it.map {
                    OneLineTagLayout.Item(it)
                })
            }
        }
    }

    /**
     * Builds at most three tags from a null-checked shopInfo. These are main styles and main sale
     * areas, each cut to three entries and passed through the toString(",") extension, plus the
     * first address entry. A null shopInfo gives an empty list.
     */
    override fun getShopTags(shopInfo: GoodsCommonDataInfo.ShopInfo?, limitTags: MutableList<String>): List<String> {
        var result = ArrayList<String>()
        if (shopInfo == null) {
            return result
        }

        shopInfo.shopMainStyle.let {
            if (!it.isNullOrEmpty()) {
                it.take(3).toString(",").apply {
                    result.add(this)
                    // Only the style and sale-area tags go into limitTags. The address tag does
                    // not.
                    limitTags.add(this)
                }
            }
        }
        shopInfo.shopMainSaleArea.let {
            if (!it.isNullOrEmpty()) {
                it.take(3).toString(",").apply {
                    result.add(this)
                    limitTags.add(this)
                }
            }
        }

        shopInfo.shopAddress.let { shopAddress ->
            if (!shopAddress.isNullOrEmpty()) {
                // Only the first address entry becomes a tag.
                result.add(shopAddress.first())
            }
        }

        return result
    }

    override fun onChangeGoodsView(currentGoodsState: GoodsDetailPresenter.GoodsViewState, isLevelBSite: Boolean) {
        var v = currentGoodsState
        // NO_MONITOR is never passed on. It becomes ERROR when the presenter has no main goods
        // data and NORMAL_SHOW otherwise.
        if (v == GoodsDetailPresenter.GoodsViewState.NO_MONITOR) {
            v = if (mPresenter.getMainGoodsCommonDataInfo() == null) {
                 GoodsDetailPresenter.GoodsViewState.ERROR
            } else {
                 GoodsDetailPresenter.GoodsViewState.NORMAL_SHOW
            }
        }
        super.onChangeGoodsView(v, isLevelBSite)
    }

    @Subscribe
    override fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // The event is dropped while the view limit is exceeded, when there is no main shop info,
        // or when it targets another type or shop.
        if (isViewLimitExceeded) {
            return
        }
        val shopInfo = mPresenter.getMainGoodsCommonDataInfo()?.shopLocalInfo ?: return
        if (event.type != "SHOP" || event.id != shopInfo.shopId) {
            return
        }

        refreshShopSubscribeStatus(event.isSubscribed)
    }

    /**
     * Sets the button to selected or unselected. It then writes the state into the presenter's
     * main goods data, which does nothing when that data or its shop info is null.
     */
    private fun refreshShopSubscribeStatus(isSubscribed: Boolean) {
        findViewById<ConstraintLayout>(R.id.mClShopIncluded).let {
            it.findViewById<LoadingButton>(R.id.mTvShopSubscribe).changeStatus(
                if (isSubscribed) LoadingButton.STATUS_SELECTED else LoadingButton.STATUS_UNSELECTED
            )
        }
        //同步订阅状态到商品信息
        mPresenter.getMainGoodsCommonDataInfo()?.shopLocalInfo?.shopUserMonitored = isSubscribed
    }

    override val logoResId: Int get() = R.drawable.ic_logo_1688_shop

    /**
     * Both types are "SHOP", the same value the subscribe button sends and refreshSubUiStatus
     * checks.
     */
    override val monitorManagerType: String get() {
        return "SHOP"
    }

    override val subscribeType: String get() {
        return "SHOP"
    }
}
