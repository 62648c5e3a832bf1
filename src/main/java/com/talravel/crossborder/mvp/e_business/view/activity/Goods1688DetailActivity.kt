/*
 * Shows the goods detail screen for 1688 items by extending the generic detail activity: it hides
 * the site price block and inflates a price stub and a shop stub. On each successful refresh, it
 * splits the item's price list into batch-purchase rows and a single non-batch row, each in its
 * own horizontal list, then fills the shop block. The shop block takes either an included or a
 * not-included layout. The shop's subscription state is kept in step through the event bus and
 * written back into the presenter's main data. initWidget must run before any refresh, because the
 * refresh uses the lateinit adapters and the inflated views.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.presenter.GoodsDetailPresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.SaleByOtherAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.WholeSaleAdapter
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.OneLineTagLayout
import org.greenrobot.eventbus.Subscribe

/**
 * 1688 平台商品详情页
 * 价格区域分为 批量购买信息 和 其他资源售价
 */
class Goods1688DetailActivity : GoodsDetailActivity() {

    /**
     * Created in initBatchSaleRv; a refresh before initWidget would throw because this is still
     * uninitialised.
     */
    private lateinit var mWholeSaleAdapter: WholeSaleAdapter
    private lateinit var mSaleByOtherAdapter: SaleByOtherAdapter

    override fun initPresenter() {
        super.initPresenter()
        // Set right after the base presenter setup, so the presenter starts with this flag already
        // true for this screen.
        mPresenter.isSiteDetailLoadFinish = true
    }

    override fun getTitleLayoutId(): Int {
        return R.layout.layout_goods_detail_1688_title
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // The download icon comes from the 1688-specific title layout returned by
        // getTitleLayoutId.
        findViewById<IconFontTextView>(R.id.mItvDownLoad).setOnClickListener {
            showDownLoadDialog()
        }
    }

    override fun initWidget() {
        // The base widgets must exist first, because the lines below look up views from the shared
        // layout.
        super.initWidget()
        //不显示底部站点价格等布局
        findViewById<TextView>(R.id.mTvGoodPrice).changeVisibleState(false)
        findViewById<ConstraintLayout>(R.id.mClSiteDetail).changeVisibleState(false)
        //调整最低价的上边距
        findViewById<TextView>(R.id.mTvLowestPrice).getMarginLayoutParams()?.run {
            topMargin = AppUtils.dp2px(12f)
        }
        //初始化售价相关控件
        initPriceView()
        //初始化店铺信息相关控件
        findViewById<ViewStub>(R.id.mOtherDetailInfo).run {
            // The shop layout has to be inflated here, before mClShopIncluded is looked up below;
            // otherwise findViewById returns null and setOnClickListener throws.
            layoutResource = R.layout.layout_goods_detail_shop
            inflate()
        }
        //监听已收录店铺布局点击事件
        findViewById<ConstraintLayout>(R.id.mClShopIncluded).setOnClickListener {
            // The shop id is read from mCurrentGoodInfoBean when the user clicks, so it reflects
            // the latest refresh and may be null.
            ShopDetailActivity.start(
                this, mCurrentGoodInfoBean?.shopId,
                mPresenter.mPlatformType
            )
        }
    }

    private fun initPriceView() {
        findViewById<ViewStub>(R.id.mPriceStub).run {
            // The price stub must be inflated before the two RecyclerViews below can be found.
            layoutResource = R.layout.layout_goods_detail_1688_price
            inflate()
        }
        //初始化批量购买和其他资源售价Recycler view
        initBatchSaleRv()
        // The whole price area starts hidden, and onRefreshGoodsOrSkcDetailSuccess shows it only
        // when at least one list has rows.
        initSaleByOtherRv()
        //隐藏售价区域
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

    /**
     * Only the goods details are requested; the base class's loading is not called.
     */
    override fun loadData() {
        mPresenter.getGoodsDetails()
    }

    override fun showNoAuthView(errorDesc: String) {
        super.showNoAuthView(errorDesc)
        // Without authorisation the download entry in the title is hidden as well.
        findViewById<IconFontTextView>(R.id.mItvDownLoad).changeVisibleState(false)
    }

    /**
     *刷新详情成功
     * @param bean 详情数据
     * 1688在公共数据刷新完毕后，刷新店铺信息和价格信息
     */
    override fun onRefreshGoodsOrSkcDetailSuccess(
        bean: GoodsCommonDataInfo,
        navigateImageUrl: String
    ) {
        // The shared fields are refreshed first, and then the 1688 shop and price parts.
        super.onRefreshGoodsOrSkcDetailSuccess(bean, navigateImageUrl)
        //刷新店铺信息
        refreshShopInfo(bean)
        //刷新价格信息
        val wholeSales = bean.ali1688ExtraData?.priceList?.filter { it.isBatchSale } ?: emptyList()
        //过滤出非批量购的，只取一个
        val saleByOthers = bean.ali1688ExtraData?.priceList?.filter { !it.isBatchSale }?.take(1) ?: emptyList()
        // Example: a price list with two batch entries and three non-batch entries gives two
        // wholesale rows and one other-source row. A null extra-data object or price list gives
        // two empty lists, and the price area stays hidden.
        mWholeSaleAdapter.setNewData(wholeSales)
        mSaleByOtherAdapter.setNewData(saleByOthers)
        //判断两个是否有数据，显示标题
        val hasWholeSale = wholeSales.isNotEmpty()
        val hasSaleByOthers = saleByOthers.isNotEmpty()
        findViewById<ConstraintLayout>(R.id.mPriceLayout).changeVisibleState(hasWholeSale || hasSaleByOthers)
        //显示批量购买和或其他资源售价title
        findViewById<Group>(R.id.groupWholeSale).changeVisibleState(hasWholeSale)
        findViewById<Group>(R.id.groupSaleByOther).changeVisibleState(hasSaleByOthers)
    }

    private fun refreshShopInfo(bean: GoodsCommonDataInfo) {
        //隐藏mShopGroup
        findViewById<Group>(R.id.mShopGroup).changeVisibleState(false)
        val shopLocal = bean.shopLocalInfo
        //店铺是否添加到本地
        if (shopLocal?.isIncluded != true) {
            //未添加
            findViewById<ConstraintLayout>(R.id.mClShopNotIncluded).changeVisibleState(true)
            findViewById<ConstraintLayout>(R.id.mClShopIncluded).changeVisibleState(false)
            // In the not-included branch, the logo loads with an error drawable, and the early
            // return skips the tag row, which keeps its previous visibility.
            val imgUrl: String = shopLocal?.shopLogo ?: ""
            GlideUtil.loadRoundedImage(
                imgUrl,
                findViewById<ConstraintLayout>(R.id.mClShopNotIncluded).findViewById<ImageView>(R.id.mIvShopLogo),
                radius = AppUtils.dp2px(8f),
                error = R.drawable.icon_def_error
            )
            return
        } else {
            //已添加
            findViewById<ConstraintLayout>(R.id.mClShopIncluded).run {
                // shopLocal is non-null here, because isIncluded == true can only hold on a
                // non-null object.
                findViewById<TextView>(R.id.mTvShopName).text = shopLocal.shopName
                //店铺logo
                findViewById<ImageView>(R.id.mIvShopLogo).run {
                    // The logo view is hidden when the URL is blank, but the load below still runs
                    // with an empty string.
                    changeVisibleState(!shopLocal.shopLogo.isNullOrBlank())
                }
                //单个店铺跟踪订阅
                refreshShopSubscribeStatus(shopLocal.shopUserMonitored)
                findViewById<LoadingButton>(R.id.mTvShopSubscribe).setOnClickListener {
                    // shopUserMonitored is read when the button is clicked, not when the listener
                    // is attached, so it picks up updates made through refreshShopSubscribeStatus
                    // on this object.
                    changeMonitorState(
                        shopLocal.shopId ?: "",
                        "SHOP",
                        shopLocal.shopUserMonitored
                    )
                }
            }
            GlideUtil.loadRoundedImage(
                shopLocal.shopLogo ?: "",
                findViewById<ConstraintLayout>(R.id.mClShopIncluded).findViewById<ImageView>(R.id.mIvShopLogo),
                radius = AppUtils.dp2px(8f)
            )
        }
        //标签信息
        val shopTag = getShopTags(shopLocal)
        // getShopTags never returns null, so in practice this branch is taken only for an empty
        // list.
        if (shopTag.isNullOrEmpty()) {
            findViewById<OneLineTagLayout>(R.id.mShopTagFlowLayout).changeVisibleState(false)
        } else {
            findViewById<OneLineTagLayout>(R.id.mShopTagFlowLayout).changeVisibleState(true)
            findViewById<OneLineTagLayout>(R.id.mShopTagFlowLayout).setData(shopTag.map { OneLineTagLayout.Item(it) })
        }
    }

    /**
     * 获取店铺标签信息
     */
    private fun getShopTags(
        shopInfo: GoodsCommonDataInfo.ShopInfo?,
        limitTags: MutableList<String> = ArrayList()
    ): List<String> {
        // This builds up to three tags in a fixed order: main category, main market, then
        // location. A null shop gives an empty list.
        val tags = mutableListOf<String>()
        shopInfo ?: return tags
        //主营类目
        shopInfo.shopMainStyle?.let {
            if (it.isNotEmpty()) {
                // Only the first three entries are used; for example, a list of five categories
                // contributes one tag made from the first three, joined by the toString(",")
                // extension.
                val str = it.take(3).toString(",")

                tags.add(str)
                // limitTags collects only the category and market strings; the single caller uses
                // the default list, which is then discarded.
                limitTags.add(str)
            }
        }
        //主营市场
        shopInfo.shopMainSaleArea?.let {
            if (it.isNotEmpty()) {
                val str = it.take(3).toString(",")
                tags.add(str)
                limitTags.add(str)
            }
        }
        //商家所在地，取第一个
        shopInfo.shopAddress?.let {
            if (it.isNotEmpty()) {
                // Only the first address entry is used, and it is not added to limitTags.
                tags.add(it.first())
            }
        }
        return tags
    }

    /**
     * 重写父类方法，NO_MONITOR 时根据是否已有数据决定显示 ERROR 还是 NORMAL_SHOW
     */
    override fun onChangeGoodsView(
        currentGoodsState: GoodsDetailPresenter.GoodsViewState,
        isLevelBSite: Boolean
    ) {
        var state = currentGoodsState
        // NO_MONITOR becomes ERROR when no main data has loaded yet, and NORMAL_SHOW when data
        // exists, so loaded content stays visible.
        if (currentGoodsState == GoodsDetailPresenter.GoodsViewState.NO_MONITOR) {
            state = if (mPresenter.getMainGoodsCommonDataInfo() == null) {
                GoodsDetailPresenter.GoodsViewState.ERROR
            } else {
                GoodsDetailPresenter.GoodsViewState.NORMAL_SHOW
            }
        }
        super.onChangeGoodsView(state, isLevelBSite)
    }

    /**
     * 1688 需重写刷新单个订阅的状态通知
     */
    @Subscribe
    override fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // Events are ignored while the view limit is exceeded.
        if (isViewLimitExceeded) return
        // Events are also ignored when no main data or shop info has loaded yet.
        val shopLocal = mPresenter.getMainGoodsCommonDataInfo()?.shopLocalInfo ?: return
        when (event.type) {
            "SHOP" -> {
                // Only an event for this page's shop changes the button; every other type or id is
                // ignored.
                if (event.id == shopLocal.shopId) {
                    refreshShopSubscribeStatus(event.isSubscribed)
                }
            }
        }
    }

    private fun refreshShopSubscribeStatus(isShopSubscribe: Boolean) {
        findViewById<ConstraintLayout>(R.id.mClShopIncluded).findViewById<LoadingButton>(R.id.mTvShopSubscribe).run {
            changeStatus(
                if (isShopSubscribe) {
                    LoadingButton.STATUS_SELECTED
                } else {
                    LoadingButton.STATUS_UNSELECTED
                }
            )
        }
        // Writing the state back keeps the presenter's shop info in step, so a later click passes
        // the current subscription state to changeMonitorState.
        mPresenter.getMainGoodsCommonDataInfo()?.shopLocalInfo?.shopUserMonitored = isShopSubscribe
    }
}
