/*
 * Shows one product's detail page. On launch it copies the platform type, product id and main
 * image URL from the intent into the presenter, builds the title bar, the top picture fragment,
 * the SKC selector and the site header, and then asks the presenter for related fabric, site
 * details and goods details. The presenter answers through the GoodsDetailContract.View callbacks,
 * and those callbacks fill the views. The bean being shown is kept in mCurrentGoodInfoBean, and
 * exposure tracking, collecting, downloads and the info-tab pager all read it. The pager's tabs
 * are built once and afterwards only refreshed when the user picks another SKC. EventBus delivers
 * subscription and full-screen-picture events between initWidget and onDestroy.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.util.Log
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.talravel.crossborder.R
import com.binaryfork.spanny.Spanny
import com.talravel.aidata.common.utils.SpanUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.GoodsDetailContract
import com.talravel.crossborder.mvp.e_business.impl.ISkcChange
import com.talravel.crossborder.mvp.e_business.impl.IUpdateGoodsDetailInfo
import com.talravel.crossborder.mvp.e_business.model.FullScreenPictureRefreshEventBean
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.GoodsExtraInfoBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
import com.talravel.crossborder.mvp.e_business.model.SwitchSiteBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.GoodsDetailPresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.FabricSwitchAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.GoodsExtraInfoAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.MutableFragmentPagerAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.TabLayoutAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoDecoration
import com.talravel.crossborder.mvp.e_business.view.dialog.GoodsExtraInfoDialog
import com.talravel.crossborder.mvp.e_business.view.dialog.GoodsSizeChartDialog
import com.talravel.crossborder.mvp.e_business.view.dialog.SwitchSiteDialog
import com.talravel.crossborder.mvp.e_business.view.fragment.GoodsPictureFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.GoodsOverViewFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SimilarStyleRootFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuAnalyzeFragment
import com.talravel.crossborder.mvp.fabric.model.bean.FabricBean
import com.talravel.crossborder.mvp.fabric.presenter.ProxyFabricListPresenter
import com.talravel.crossborder.mvp.fabric.view.activity.ContractZxbActivity
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricDetailFragment
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricListFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.AddIntoInspirationBlogBean
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity
import com.talravel.crossborder.mvp.picture_detail.view.dialog.PicDownloadBottomDialog
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity.AliExpressGoodsDetailActivity
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity.AmazonGoodsDetailActivity
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity.Goods1688DetailActivity
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity.TemuGoodsDetailActivity
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.activity.TikTokGoodsDetailActivity
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CheckManager
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.download_pic.PictureDownloadUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getSpanPrice
import com.talravel.crossborder.utils.ext.onFalse
import com.talravel.crossborder.utils.ext.onTrue
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.mini_program.ext.openMiniProgram
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.NestedScrolledLinearLayout
import com.talravel.crossborder.widget.OneLineTagLayout
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup
import com.talravel.crossborder.widget.popup_manager.MessagePopupManager
import com.talravel.crossborder.widget.popup_manager.SimpleMenuPopupManager
import com.talravel.crossborder.widget.skc.SkcTagSelector
import com.talravel.crossborder.widget.skc.TagItem

import kotlinx.android.synthetic.main.act_goods_detail.*
import kotlinx.android.synthetic.main.layout_goods_detail_standard_site_title.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Open so that subclasses can swap the title layout, the tab set and the overview fragment class
 * through the protected open hooks below, while reusing the shared loading and binding flow.
 */
open class GoodsDetailActivity : BaseInjectActivity<GoodsDetailPresenter>(), GoodsDetailContract.View {

    /**
     * Assigned only on the first build in initGoodsInfoViewPager. The refresh branch of that
     * method uses it, and that branch only runs once the tab list has been filled by that same
     * first build.
     */
    protected lateinit var mGoodsInfoFragmentAdapter: MutableFragmentPagerAdapter

    /**
     * Created only when related fabric arrives, which is why preparedFabricGuide checks
     * isInitialized before reading its data.
     */
    private lateinit var mTabLayoutAdapter: TabLayoutAdapter

    /**
     * Mirrors whether the user monitors this site. changeMonitorState receives it as the current
     * state, so it decides whether tapping subscribe opens follow settings or subscribes at once.
     */
    private var isSiteMonitor = false
    /**
     * Set from the site details and handed, together with isSiteMonitor, to the presenter when a
     * subscribe event arrives.
     */
    private var isSiteTeamMonitor = false

    /**
     * Created in initTopPictureFragment. It is read for the currently selected picture URL by
     * image search, single download and the download-status checks.
     */
    private var mPictureFragment: GoodsPictureFragment? = null

    /**
     * Created lazily by showDownLoadDialog. checkUrlIsUsable updates it only after it exists.
     */
    private lateinit var mPicDownloadBottomDialog: PicDownloadBottomDialog

    protected lateinit var mGoodsSizeChartDialog: GoodsSizeChartDialog

    protected lateinit var mGoodsExtraInfoDialog: GoodsExtraInfoDialog

    private lateinit var mAreaSwitchDialog: SwitchSiteDialog

    protected lateinit var mGoodsExtraInfoAdapter: GoodsExtraInfoAdapter

    /**
     * Lets callers check the lazily created dialog without touching an uninitialised lateinit,
     * which would throw.
     */
    fun isGoodsExtraInfoDialogInitialized() = ::mGoodsExtraInfoDialog.isInitialized

    override fun initStatusBar() {
        // Paints the status bar plain white with zero alpha, matching the white title area.
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initInject() {
        super.initInject()
        // Fills mPresenter through the activity component. Every later hook that reads mPresenter
        // depends on this having run.
        activityComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Reports the page view again on every resume. Before any detail has loaded, exposure does
        // nothing.
        exposure()
        // Marks this page's download id as the current one again, because another page may have
        // taken that slot while this one was hidden.
        PictureDownloadUtils.enableCurrentId(downLoadId)
    }

    override fun onPause() {
        super.onPause()
        // Re-arms exposure so that returning to the page counts as a new view.
        isPendingExposure = true
    }

    /**
     * Starts true and is only ever set to true in this class. As a result, exposure reports
     * whenever it is called with a loaded bean.
     */
    private var isPendingExposure = true

    protected open fun exposure() {
        // Skipped until the first detail arrives; onRefreshGoodsOrSkcDetailSuccess calls it again
        // once mCurrentGoodInfoBean is set.
        if (isPendingExposure && mCurrentGoodInfoBean != null) {
            BuriedPointUtil.buriedPoint(
                this, "ecommerce_item_detail_page", "电商-商品详情",
                mutableMapOf("productId" to mPresenter.mProductId, "siteId" to mPresenter.mPlatformType)
                    .apply {
                        // shopId is added only when it is non-blank. For a bean with shopId "",
                        // the map carries just productId and siteId.
                        if (mCurrentGoodInfoBean?.shopId?.isNotBlank() == true) {
                            this["shopId"] = mCurrentGoodInfoBean?.shopId ?: ""
                        }
                    },
            )
        }
    }

    override fun initPresenter() {
        super.initPresenter()
        // Connects the presenter to this view so that its callbacks can reach the methods below.
        mPresenter.attachView(this)
    }

    override fun initVariables() {
        super.initVariables()
        // A missing extra becomes an empty string, so the presenter never holds null for these
        // three values.
        mPresenter.mPlatformType = intent?.getStringExtra("platformType") ?: ""
        mPresenter.mProductId = intent?.getStringExtra("productId") ?: ""
        mPresenter.mGoodsMainImageUrl = intent?.getStringExtra("mainImgUrl") ?: ""
    }

    override fun initWidget() {
        super.initWidget()
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers only run
        // while the activity exists.
        EventBus.getDefault().register(this)
        // The stub's layout must be set before inflate. Subclasses pick the title through
        // getTitleLayoutId, and the title's synthetic views such as mTvBack exist only after this
        // inflate, which is why initTitleBar follows it.
        findViewById<ViewStub>(R.id.mTitleStub).layoutResource = getTitleLayoutId()
        findViewById<ViewStub>(R.id.mTitleStub).inflate()
        initTitleBar()
        initTopPictureFragment()
        initSkcTagSelector()
        // The site header opens the site's own detail page for the current platform type.
        findViewById<ConstraintLayout>(R.id.mClSiteDetail).setOnClickListener {
            SiteDetailActivity.start(this, mPresenter.mPlatformType)
        }
        // isSiteMonitor is read at click time, so the button always acts on the latest state from
        // site details or a subscribe event.
        findViewById<LoadingButton>(R.id.mTvSubscribe).setOnClickListener {
            changeMonitorState(
                mPresenter.mPlatformType, "PLATFORM",
                isSiteMonitor
            )
        }
        findViewById<View>(R.id.mViewShop).setOnClickListener {
            ShopDetailActivity.start(this, mCurrentGoodInfoBean?.shopId, mPresenter.mPlatformType)
        }
        // Makes the nested layout take vertical scrolls itself, so the header collapses before the
        // inner pages scroll.
        findViewById<NestedScrolledLinearLayout>(R.id.mNestedScrolledLinearLayout).interceptVerticalScrollEvent(true)
        initGoodsExtraInfo()
        // Registers the guide groups in display order. The pages themselves are attached later by
        // the prepared* methods, once their anchor views have been laid out.
        NewGuide.with(this, PageType.GOODS_DETAIL.name).addGuideSequence(generateGoodsDetailGuidesPage())
    }

    private fun initGoodsExtraInfo() {
        mGoodsExtraInfoAdapter = GoodsExtraInfoAdapter()
        mRvOtherGoodsInfo.adapter = mGoodsExtraInfoAdapter
        // Draws 1dp dividers in gray_f2 between the extra-info cells, using the 5dp value as the
        // other size.
        mRvOtherGoodsInfo.addItemDecoration(
            OverViewDataInfoDecoration(
                false,
                AppUtils.getColor(R.color.gray_f2),
                AppUtils.dp2px(1f).toFloat(),
                AppUtils.dp2px(5f).toFloat()
            )
        )
    }

    protected open fun initTitleBar() {
        mTvBack.setOnClickListener { onBackPressed() }
        // The observer removes itself after its first change, so it reacts to exactly one config
        // load. It is added before loadConfig so that a notification raised while loading is not
        // missed.
        CheckManager.addObservers(object : Observer {
            override fun onChanged() {
                showOrHideCheckingView(CheckManager.isChecking)
                CheckManager.removeObservers(this)
            }
        })
        CheckManager.loadConfig()
        // Collects the product, or the SKC shown, into the inspiration list.
        mItvCollect.setOnClickListener {
            collect()
        }
        mItvCamera.setOnClickListener {
            BuriedPointUtil.buriedPoint(
                mContext,
                "search_with_image_entrance_clicked",
                "图搜入口点击",
                mapOf("source" to "商品详情")
            )
            // Searches by the picture currently shown in the top fragment, or by "" when none is
            // selected, with the platform type converted to a platform id.
            openImageSearch(
                mPictureFragment?.getCurrentSelectPicUrl() ?: "",
                AppUtils.transformToPlatformId(mPresenter.mPlatformType)
            )
        }
        // The safe calls are there because the other title layouts that subclasses may inflate
        // need not contain these views.
        mItvMore?.setOnClickListener { showMoreMenu() }
        mItvJump?.setOnClickListener {
            AppUtils.jumpUrl(this, mPresenter.getGoodsOriginLink())
        }
        mItvFabric?.setOnClickListener {
            startActivity(Intent(this, ContractZxbActivity::class.java))
        }
    }

    private fun collect() {
        // colorId is filled only when the shown item is an SKC or SKU; for the plain product it is
        // null, so the whole product is collected.
        val addToMeinianBean = AddIntoInspirationBlogBean(
            blogId = getMutableProductId(),
            platformId = mPresenter.mnPlatformId,
            colorId = if (mCurrentGoodInfoBean?.isSkc == true || mCurrentGoodInfoBean?.isSku == true) {
                (mCurrentGoodInfoBean?.colorId ?: "")
            } else null
        )
        // Passes a one-element list to the list form of collect.
        collect(ArrayList<AddIntoInspirationBlogBean>().apply { add(addToMeinianBean) })
    }

    protected open fun showMoreMenu() {
        val manager = SimpleMenuPopupManager(this, object : SimpleMenuPopupManager.OnMenuPopupCallback {
            override fun onBindData(data: MutableList<String>) {
                // The switch-area entry is added only after onGetSiteAreaList has reported a
                // non-empty list.
                if (!isHideSwitchAreaFunction) {
                    data.add(AppUtils.getString(R.string.switch_area))
                }
                data.add(AppUtils.getString(R.string.download))
            }

            override fun onItemClickListener(item: String) {
                // Clicks are matched by the item's text, so the labels must come from the same
                // string resources that onBindData used.
                when (item) {
                    getString(R.string.switch_area) -> switchArea()
                    getString(R.string.download) -> showDownLoadDialog()
                }
            }
        })
        manager.showPopupWindow(mItvMore)
    }

    /**
     * Starts true, so the switch-area entry stays hidden until the area list arrives.
     */
    protected var isHideSwitchAreaFunction: Boolean = true

    protected fun switchArea() {
        // The dialog and its callback are built once. Each open then only refreshes the data, so
        // the callback always reads the presenter's current values.
        if (!::mAreaSwitchDialog.isInitialized) {
            mAreaSwitchDialog = SwitchSiteDialog(this) {
                // Choosing the site already shown does nothing.
                if (it == mPresenter.mPlatformType) return@SwitchSiteDialog
                // For another site it looks up the matching area and launches through the
                // companion start. That routes to the right activity and permission check, and
                // leaves this page on the back stack.
                mPresenter.getGoodsAreaList().find { switchSiteBean -> switchSiteBean.platformType == it }?.let { switchSiteBean ->
                    start(
                        this,
                        switchSiteBean.platformType ?: "",
                        mPresenter.mProductId ?: "",
                        mPresenter.mGoodsMainImageUrl
                    )
                }
            }
        }
        // The current site and area list are pushed on every open, so a list that arrives later is
        // still shown.
        mAreaSwitchDialog.setData(mPresenter.mPlatformType, mPresenter.getGoodsAreaList())
        mAreaSwitchDialog.show()
    }

    /**
     * Holds every tab that was created, including disabled ones, so a disabled tab can later be
     * restored at its original index.
     */
    protected val mGoodsInfoFragmentTabList: MutableList<FragmentTab> = mutableListOf()

    /**
     * Builds the bottom pager on the first call. On later calls it only re-evaluates the SKU tab
     * and sends the new product/SKC ids to the existing fragments. The hide flags are used only on
     * the first build.
     */
    protected open fun initGoodsInfoViewPager(
        hideOverView: Boolean = false,
        hideSkc: Boolean = false,
        isLevelBSite: Boolean = false
    ) {
        val isSkc = mCurrentGoodInfoBean?.isSkc == true
        val isSku = mCurrentGoodInfoBean?.isSku == true
        val onSaleDate = mCurrentGoodInfoBean?.onSaleDate ?: ""
        val mainImgUrl = mCurrentGoodInfoBean?.picUrl ?: ""
        // Refresh branch: the tabs already exist, so it must not create fragments again.
        if (mGoodsInfoFragmentTabList.isNotEmpty()) {
            val skuAnalysisIndex = mGoodsInfoFragmentTabList.indexOfFirst { isSkuAnalyzeFragment(it.fragment) }
            if (skuAnalysisIndex != -1) {
                val skuAnalysisFragment = mGoodsInfoFragmentTabList[skuAnalysisIndex]
                // The SKU analysis tab is offered only for the product-level item. Selecting a
                // colour gives isSkc true, which disables and removes the tab; returning to a
                // product-level bean restores it at the same index.
                skuAnalysisFragment.enable = !(isSkc || isSku)
                val collection = mGoodsInfoFragmentTabList.filter { it.enable }
                // The titles come only from enabled tabs, so the tab strip keeps the same count as
                // the adapter's pages.
                val fragmentNames = collection.map { it.title }.toTypedArray()
                if (skuAnalysisFragment.enable) {
                    mGoodsInfoFragmentAdapter.restoreFragment(skuAnalysisIndex, skuAnalysisFragment.title)
                } else {
                    mGoodsInfoFragmentAdapter.removeFragment(skuAnalysisIndex)
                }
                mSlTlHost.setViewPager(mGoodsInfoVp, fragmentNames)
                mGoodsInfoFragmentAdapter.notifyDataSetChanged()
                // Goes back to the first page, because the page that was showing may have just
                // been removed.
                mGoodsInfoVp.currentItem = 0

            }
            // Only enabled tabs that implement ISkcChange receive the new ids. For a product-level
            // bean, extra_skc_id is sent as "".
            mGoodsInfoFragmentTabList.filter { it.enable }.forEach {
                val extra = when (val fragment = it.fragment) {
                    is GoodsOverViewFragment -> mapOf(
                        "extra_product_id" to getMutableProductId(),
                        "extra_skc_id" to if (isSkc || isSku) mPresenter.colorId else "",
                        "extra_onsale_start_date" to onSaleDate,
                        "extra_sku_id" to (mCurrentGoodInfoBean?.skuId ?: ""),
                    )

                    is SimilarStyleRootFragment -> mapOf(
                        "extra_product_id" to getMutableProductId(),
                        "extra_main_url" to mainImgUrl
                    )
                    else -> return@forEach
                }
                (it.fragment as? ISkcChange)?.skcChanged(extra)
            }
            return
        }

        // First build: subclasses decide which tabs exist, in what order and with which arguments.
        injectFragmentTabList(hideOverView, hideSkc, isLevelBSite, mGoodsInfoFragmentTabList)

        val fragmentNames = mGoodsInfoFragmentTabList.map { it.title }
        val adapter = MutableFragmentPagerAdapter(supportFragmentManager)
        mGoodsInfoFragmentTabList.forEach {
            adapter.addFragment(it.fragment, it.title)
        }

        // Swiping is off, so pages change only through the tab strip.
        mGoodsInfoVp.isScrollEnabled(false)
        // Setting the offscreen limit to the tab count keeps every tab's fragment alive, so
        // switching tabs does not reload them.
        mGoodsInfoVp.offscreenPageLimit = fragmentNames.size
        mGoodsInfoVp.adapter = adapter
        mGoodsInfoVp.addOnPageChangeListener(
            object : OnPageChangeListenerAdapter() {
                // Any tab change collapses the app bar and the nested header first, then hands the
                // position to the subclass hook.
                override fun onPageSelected(position: Int) {
                    mAbl.setExpanded(false)
                    mNestedScrolledLinearLayout.collapsed()
                    onFragmentPageSelected(position)
                }
            }

        )
        // Stored only here, which is what allows the refresh branch above to use it later.
        mGoodsInfoFragmentAdapter = adapter
        mSlTlHost.setViewPager(mGoodsInfoVp, fragmentNames.toTypedArray())

        mGoodsInfoFragmentTabList.forEach {
            // When the presenter has no origin detail yet, each iteration is skipped and no
            // fragment is updated.
            val goodsDetailInfo = mPresenter.getOriginGoodsDetailInfo() ?: return@forEach
            (it.fragment as? IUpdateGoodsDetailInfo)?.updateGoodsInfo(goodsDetailInfo)

        }
    }

    protected open fun injectFragmentTabList(
        hideOverView: Boolean = false,
        hideSkc: Boolean = false,
        isLevelBSite: Boolean = false,
        fragmentTabList: MutableList<FragmentTab>,
    ) {
        // Prefers the loaded bean's product id and falls back to the id from the intent.
        val currentProductId = mCurrentGoodInfoBean?.productId ?: mPresenter.mProductId
        val platformType = mPresenter.mPlatformType
        val onSaleDate = mCurrentGoodInfoBean?.onSaleDate ?: ""
        val mainImgUrl = mCurrentGoodInfoBean?.picUrl ?: ""

        // The tab order is overview, SKU analysis, then similar styles; each of the first two can
        // be left out.
        if (!hideOverView) {
            fragmentTabList.add(
                generateGoodsOverViewTab(
                    mapOf(
                        "extra_product_id" to currentProductId,
                        "extra_platform_type" to platformType,
                        "extra_onsale_start_date" to onSaleDate,
                        "extra_hide_overview" to (if (isLevelBSite) "1" else "0"),
                        "extra_sku_id" to (mCurrentGoodInfoBean?.skuId ?: ""),
                        "extra_skc_id" to (mPresenter.colorId ?: "")
                    )
                )
            )
        }

        if (!hideSkc) {
            fragmentTabList.add(
                FragmentTab(
                    "SKU分析",
                    createSkcAnalyzeFragment(currentProductId, platformType, onSaleDate)
                )
            )
        }
        // The similar-styles tab is always present, so the list is never empty after this method.
        fragmentTabList.add(
            FragmentTab(
                "相似款式",
                FragmentHelper.newInstance(
                    SimilarStyleRootFragment::class.java, mapOf(
                        "extra_product_id" to currentProductId,
                        "extra_platform_type" to platformType,
                        "extra_main_url" to mainImgUrl
                    )
                )
            )
        )
    }

    /**
     * Lets subclasses that use their own SKU analysis fragment class still be recognised by the
     * refresh branch.
     */
    protected open fun isSkuAnalyzeFragment(fragment: BaseFragment): Boolean {
        return fragment is SkuAnalyzeFragment
    }

    protected open fun generateGoodsOverViewTab(params: Map<String, Any>): FragmentTab {
        return FragmentTab("商品概况", FragmentHelper.newInstance(getGoodsOverViewClass(), params))
    }

    /**
     * Subclasses return a GoodsOverViewFragment subtype; the refresh branch still sends it SKC
     * changes through its is-check.
     */
    open fun getGoodsOverViewClass(): Class<out GoodsOverViewFragment> {
        return GoodsOverViewFragment::class.java
    }

    open fun createSkcAnalyzeFragment(
        currentProductId: String,
        platformType: String,
        onSaleDate: String
    ): BaseFragment {
        // Unlike the other tabs, this fragment receives plain productId and platformType keys.
        return FragmentHelper.newInstance(
            SkuAnalyzeFragment::class.java, mapOf(
                "productId" to currentProductId,
                "platformType" to platformType,
                "extra_onsale_start_date" to onSaleDate
            )
        )
    }

    private fun showOrHideCheckingView(isCheck: Boolean) {
        // Hides the jump-out icon while CheckManager reports checking, and shows it otherwise.
        mItvJump?.visibility = if (isCheck) View.GONE else View.VISIBLE
    }

    private fun showGoodsSaleState(saleStatus: String?, productName: String) {
        // Only the status codes "1", "0" and "-1" get a badge. Any other value returns here,
        // leaving the badge and the name text from the previous bean unchanged.
        when (saleStatus) {
            "1" -> {
                mTvGoodsStatus.text = "在售"
                mTvGoodsStatus.setTextColor(Color.parseColor("#FF0DBF76"))
                mTvGoodsStatus.setBackgroundResource(R.drawable.shape_bg_goods_onsale)
            }

            "0" -> {
                mTvGoodsStatus.text = "下架"
                mTvGoodsStatus.setTextColor(AppUtils.getColor(R.color.gray_727374))
                mTvGoodsStatus.setBackgroundResource(R.drawable.shape_bg_goods_delist)
            }

            "-1" -> {
                mTvGoodsStatus.text = "售罄"
                mTvGoodsStatus.setTextColor(AppUtils.getColor(R.color.red_fffa541c))
                mTvGoodsStatus.setBackgroundResource(R.drawable.shape_bg_goods_sold_out)
            }

            else -> return
        }
        // measure(0, 0) asks for the badge's unspecified width, meaning the width its text needs,
        // before it is laid out.
        mTvGoodsStatus.measure(0, 0)

        // Indents only the first line of the name by the badge width plus 2dp, so the name starts
        // after the badge. For a 40px badge at 3x density the first line starts at 46px and later
        // lines at 0.
        mTvGoodName.text = Spanny(
            productName, LeadingMarginSpan.Standard(
                mTvGoodsStatus.measuredWidth + AppUtils.dp2px(2f), 0
            )
        )
    }

    private fun initTopPictureFragment() {
        // The fragment is created before the add call, and the lambda returns that same instance,
        // so mPictureFragment points to the fragment being added.
        mPictureFragment = FragmentHelper.newInstance(GoodsPictureFragment::class.java)
        FragmentHelper.addOrShowFragment(
            supportFragmentManager,
            R.id.mFlTopImage, "mPictureFragment", { mPictureFragment!! }, { }
        )
    }

    private fun initSkcTagSelector() {
        mSkcSelector.setOnTagSelectListener(object : SkcTagSelector.OnTagSelectListener {
            override fun onTagSelected(tagItem: TagItem, position: Int) {
                // Each tag tap asks the presenter for that colour and size. The reply comes back
                // through onRefreshGoodsOrSkcDetailSuccess.
                mPresenter.getSkcInfo(tagItem.colorId, tagItem.selectSize)
            }
        })
    }

    /**
     * Three independent requests; their results arrive through onGetRelativeFabric,
     * onGetSiteDetailInfoSuccess and the goods callbacks, in no fixed order.
     */
    override fun loadData() {
        super.loadData()
        mPresenter.getRelativeFabric()
        mPresenter.getSiteDetails()
        mPresenter.getGoodsDetails()
    }

    /**
     * Once set, refreshSubUiStatus ignores subscription events, because the page is covered by the
     * no-access view.
     */
    protected var isViewLimitExceeded = false

    override fun showNoAuthView(errorDesc: String) {
        isViewLimitExceeded = true
        mNoAuthView.changeVisibleState(true)
        mNoAuthView.setBackgroundColor(Color.WHITE)
        // An empty listener makes the overlay take the taps, so the views underneath cannot be
        // clicked.
        mNoAuthView.setOnClickListener { }
        mNoAuthView.findViewById<TextView>(R.id.tvMessage).text = errorDesc
        // Hides every title action too, so nothing can be started from a page the user may not
        // view.
        mItvJump?.changeVisibleState(false)
        mItvCollect?.changeVisibleState(false)
        mItvCamera?.changeVisibleState(false)
        mItvMore?.changeVisibleState(false)
    }

    /**
     * One tag shared by the add, show and hide calls, so they all address the same fabric
     * fragment.
     */
    private val TAG_FABRIC_FRAGMENT = "tag_fabric_fragment"

    override fun onGetRelativeFabric(fabricBeans: List<FabricBean>?) {
        // mTabLayout is checked because the layout in use may not contain the fabric tab strip.
        if (!fabricBeans.isNullOrEmpty() && mTabLayout != null) {
            // A single fabric opens straight into its detail fragment; several are shown as a
            // list.
            val fragment = if (fabricBeans.size == 1) {
                val fabricBean = fabricBeans.first()
                FragmentHelper.newInstance(
                    FabricDetailFragment::class.java,
                    mutableMapOf<String, String>().apply {
                        put("fabricId", fabricBean.fabricId.orEmpty())
                        put("sourceChannel", fabricBean.localSourceChannel.orEmpty())
                        put("entityId", fabricBean.localEntityId.orEmpty())
                        put("deliveryType", fabricBean.deliveryType.orEmpty())
                        put("projectId", fabricBean.projectId.orEmpty())
                        put("local_wechat_qr", fabricBean.wechatQrCode.orEmpty())
                        put("isPromotion", fabricBean.isPromotion.orEmpty())
                    })

            } else {
                // The list fragment is fed from the fabrics already loaded, through a proxy
                // presenter with load-more turned off, so it makes no paged requests of its own.
                FabricListFragment().apply {
                    arguments = Bundle()
                    val config = BaseListFragment.Config().apply {
                        enableLoadMore = false
                    }
                    arguments?.putParcelable("extra_key_config", config)
                    arguments?.putBoolean("show_settle_in", true)
                    val presenter = ProxyFabricListPresenter()
                    presenter.mCacheFabrics = fabricBeans
                    setChildPresenter(presenter)
                    setExposureDataEvent { }
                }
            }
            // Added hidden, so the style content stays visible until the fabric tab is picked.
            FragmentHelper.addAndHideFragment(supportFragmentManager, R.id.mFabricContent, TAG_FABRIC_FRAGMENT, { fragment })
            initTopTabLayout()
            // Starts on the first tab, which matches the hidden fabric fragment.
            mTabLayoutAdapter.select(0)
            // Both branches prepare the fabric guide. With no fabrics, the tab adapter never
            // exists and the guide page becomes a placeholder.
            preparedFabricGuide()
        } else {
            preparedFabricGuide()
        }
    }

    private fun initTopTabLayout() {
        if (mTabLayout == null) return
        mTabLayout.changeVisibleState(true)
        mTabLayoutAdapter = FabricSwitchAdapter()
        mTabLayout.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mTabLayout.adapter = mTabLayoutAdapter
        // Two tabs. Position 1, the second title, is the one that shows the fabric container, and
        // preparedFabricGuide anchors to it.
        mTabLayoutAdapter.setNewData(
            listOf(
                "款式",
                "面料"
            )
        )
        mTabLayoutAdapter.setOnItemClickListener { _, _, position ->
            val item = mTabLayoutAdapter.getItem(position) ?: return@setOnItemClickListener
            // Picking the fabric tab shows the container and its fragment; any other tab hides
            // both. onTabLayoutLocated runs in either case to update the title actions.
            if (item == "面料") {
                mFabricContent.changeVisibleState(true)
                onTabLayoutLocated(item)
                FragmentHelper.showFragment(supportFragmentManager,TAG_FABRIC_FRAGMENT)
            } else {
                mFabricContent.changeVisibleState(false)
                onTabLayoutLocated(item)
                FragmentHelper.hideFragment(supportFragmentManager,TAG_FABRIC_FRAGMENT)
            }
        }
    }

    /**
     * Open so that subclasses can change what happens on a tab switch. By default the title
     * actions are hidden while fabric is shown, and shown again otherwise.
     */
    open fun onTabLayoutLocated(title: String) {
        val visible = title != "面料"
        mItvCollect?.changeVisibleState(visible)
        mItvJump?.changeVisibleState(visible)
        mItvCamera?.changeVisibleState(visible)
        mItvMore?.changeVisibleState(visible)
        if (!visible) {
            // The recommended-fabric report is sent each time the fabric tab becomes the located
            // one.
            mPresenter.reportRecommendFabrics()
        }
    }

    /**
     * 获取到详情后，部分平台商品id需要取skcId
     */
    private fun getMutableProductId(): String {
        // Only isSheIn platforms swap the id. With productId "P1", colorId "C9" and isSkc true the
        // result is "C9"; if colorId is null it stays "P1".
        if (SiteConfigDataSource.isSheIn(mPresenter.mPlatformType.orEmpty())) {
            return if (mCurrentGoodInfoBean?.isSkc == true) {
                mCurrentGoodInfoBean?.colorId ?: mPresenter.mProductId
            } else mPresenter.mProductId
        }
        return mPresenter.mProductId
    }

    /**
     * The item currently displayed: the whole product, or the SKC/SKU last loaded. Null until the
     * first detail arrives.
     */
    protected var mCurrentGoodInfoBean: GoodsCommonDataInfo? = null

    override fun onRefreshGoodsOrSkcDetailSuccess(
        bean: GoodsCommonDataInfo,
        navigateImageUrl: String
    ) {
        mCurrentGoodInfoBean = bean
        // The picture fragment receives both the main product info and the current bean, so it can
        // show the SKC pictures alongside the product's.
        mPictureFragment?.refreshPictureList(mPresenter.getMainGoodsCommonDataInfo(), bean, navigateImageUrl)

        // Registers this bean's picture list under downLoadId, so that download availability can
        // be checked later.
        checkUrlIsUsable(bean.picList.orEmpty(), downLoadId)
        val skcInfoList = bean.skcInfoList
        // The tags are replaced only when the new bean lists SKCs; an empty or missing list keeps
        // the previous tags.
        if (!skcInfoList.isNullOrEmpty()) {
            mSkcSelector.setTagList(skcInfoList.map { skcInfoBean ->
                TagItem(
                    skcInfoBean.skcName.orEmpty(),
                    skcInfoBean.colorImg.orEmpty(),
                    skcInfoBean.colorId.orEmpty(),
                )
            }.toMutableList())
        }
        showGoodsSaleState(bean.saleStatus, bean.productName.orEmpty())
        mTvGoodPrice.text = SpanUtils.getSpanPrice(
            bean.currency.orEmpty(),
            CrossBorderNumberUtils.getPrice(bean.sprice) ?: ""
        )
        mTvLowestPrice.text = "历史最低价 ${bean.currency}${CrossBorderNumberUtils.getPrice(bean.minPrice)}"
        // The info icon appears only when a lowest-price date exists. Its click listener is set
        // either way.
        val isVisible = !bean.minPriceDate.isNullOrBlank()
        mItvLowerPriceInfo.changeVisibleState(isVisible)

        mItvLowerPriceInfo.setOnClickListener {
            showLowerPriceInfo("历史低价时间：${bean.minPriceDate}")
        }
        mTvPublishTime.text = "${DateUtils.formatToYMD(bean.onSaleDate)}上架"
        mTvShopName.text = bean.shopName
        mTvShopName.paint.isUnderlineText = true

        // The shop row is shown only for isSheIn platforms that report a non-blank shop name.
        mShopGroup.visibility =
            if (SiteConfigDataSource.isSheIn(mPresenter.mPlatformType) && !bean.shopName.isNullOrBlank()) View.VISIBLE else View.GONE
        showGoodsExtraInfo(bean)
        // The size-chart link is visible for isSheIn platforms and for platform type "21".
        mTvCheckSizeChart.changeVisibleState(
            SiteConfigDataSource.isSheIn(mPresenter.mPlatformType) || "21" == mPresenter.mPlatformType
        )

        mTvCheckSizeChart.paint.isUnderlineText = true
        // 查看尺码
        if (!skcInfoList.isNullOrEmpty()) {
            // The dialog is shown before its data is set; each click reads the selector's current
            // tags and colour at that moment.
            mTvCheckSizeChart.setOnClickListener {
                if (!::mGoodsSizeChartDialog.isInitialized) {
                    mGoodsSizeChartDialog = GoodsSizeChartDialog(this)
                }
                mGoodsSizeChartDialog.show()
                mGoodsSizeChartDialog.setInfo(bean.parentId ?: "", mPresenter.mPlatformType, bean.productId ?: "")
                mGoodsSizeChartDialog.setSkcData(mSkcSelector.getSkcTags() ?: listOf(), mSkcSelector.getColorId() ?: "")
            }
        }
        // After the views are filled, it asks the presenter which functions to enable, re-lays out
        // the header, queues guides and reports exposure, which now has a bean.
        mPresenter.checkFunctionEnableState()
        mNestedScrolledLinearLayout.requestLayout()
        preparedGuide()
        exposure()
    }

    private fun showLowerPriceInfo(minPriceDate: String) {
        // Created once. The message is set on every call, so a later bean's date replaces the one
        // passed at construction.
        if (!::mMessagePopupManager.isInitialized) {
            mMessagePopupManager = MessagePopupManager(this, minPriceDate)
        }
        mMessagePopupManager.setMessage(minPriceDate)
        mMessagePopupManager.showPopupWindow(mItvLowerPriceInfo)
    }

    private lateinit var mMessagePopupManager: MessagePopupManager

    protected open fun showGoodsExtraInfo(bean: GoodsCommonDataInfo) {
        val goodsExtraInfos = mutableListOf<GoodsExtraInfoBean>()
        generateGoodsExtraInfo(bean, goodsExtraInfos)

        mGroupGoodsExtraInfo.changeVisibleState(goodsExtraInfos.isNotEmpty())
        if (goodsExtraInfos.isNotEmpty()) {
            // The grid has one column per item, so all extra-info cells share a single row; three
            // items give three columns.
            mRvOtherGoodsInfo.layoutManager = GridLayoutManager(this, goodsExtraInfos.size)
            mGoodsExtraInfoAdapter.setNewData(goodsExtraInfos)
        }
        // The click opens the dialog with the list captured for this bean, so it always matches
        // what the row shows.
        mViewOtherGoodsInfo.setOnClickListener {
            if (!::mGoodsExtraInfoDialog.isInitialized) {
                mGoodsExtraInfoDialog = GoodsExtraInfoDialog(this, mPresenter.mPlatformType)
            }
            mGoodsExtraInfoDialog.setData(goodsExtraInfos)
            mGoodsExtraInfoDialog.show()
        }
        // The category guide is queued even when the row is hidden.
        preparedCategoryGuide()
    }

    protected open fun generateGoodsExtraInfo(
        bean: GoodsCommonDataInfo,
        goodsExtraInfos: MutableList<GoodsExtraInfoBean>
    ) {
        // The brand is added only when it is present and is not the "-" placeholder value.
        if (!bean.brand.isNullOrBlank() && !TextUtils.equals(bean.brand, "-")) {
            goodsExtraInfos.add(
                GoodsExtraInfoBean(
                    name = "品牌",
                    displayName = bean.brand ?: "",
                    type = 1
                )
            )
        }
        val localCategoryInfo = bean.localCategoryInfo
        // The category entry needs the last element of the local path as its name. Its brackets
        // hold only the first two levels of the path, so a four-level path shows its top two.
        localCategoryInfo?.categoryPath?.lastOrNull()?.let { name ->
            localCategoryInfo?.categoryPath?.let { path ->
                goodsExtraInfos.add(
                    GoodsExtraInfoBean(
                        name = "所属类目",
                        displayName = "$name(${path.take(2).toString("-")})",
                        type = 2,
                        paths = path,
                        ids = localCategoryInfo.categoryIdPath,
                        isLinkPath = !SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType)
                    )
                )
            }
        }
        // The origin-site category shows its full path in the brackets and also carries the
        // English path and the ids.
        localCategoryInfo?.originCategoryPath?.lastOrNull()?.let { name ->
            localCategoryInfo?.originCategoryPath?.let { path ->
                goodsExtraInfos.add(
                    GoodsExtraInfoBean(
                        name = "原站类目",
                        displayName = "$name(${path.toString("-")})",
                        type = 3,
                        paths = path,
                        enPaths = localCategoryInfo.originCategoryPathEn,
                        ids = localCategoryInfo.originCategoryIdPath
                    )
                )
            }
        }
    }

    override fun onGetSiteDetailInfoSuccess(bean: SiteDetailBean) {
        mTvSiteName.text = bean.platformName ?: ""
        // The logo view is hidden when there is no logo URL; the load is still requested with an
        // empty URL.
        mIvSiteLogo.changeVisibleState(!bean.platformLogo.isNullOrBlank())
        GlideUtil.loadRoundedImage(bean.platformLogo.orEmpty(), mIvSiteLogo, radius = AppUtils.dp2px(8f))
        // A null monitoring flag counts as not monitored.
        isSiteMonitor = bean.userMonitored ?: false
        isSiteTeamMonitor = bean.teamMonitored ?: false
        mTvSubscribe.changeStatus(
            if (bean.userMonitored == true) {
                LoadingButton.STATUS_SELECTED
            } else {
                LoadingButton.STATUS_UNSELECTED
            }
        )
        // getTags fills the list it is given and returns it; an empty result hides the tag row.
        val tags = bean.getTags(mutableListOf())
        if (tags.isEmpty()) {
            mSiteTagFlowLayout.changeVisibleState(false)
        } else {
            mSiteTagFlowLayout.changeVisibleState(true)
            mSiteTagFlowLayout.setData(tags.map { s -> OneLineTagLayout.Item(s) })
        }
    }

    override fun onChangeGoodsView(
        currentGoodsState: GoodsDetailPresenter.GoodsViewState,
        isLevelBSite: Boolean
    ) {
        // All three state views are hidden first, so exactly one of them, or none, is visible
        // afterwards.
        mLlNoMonitor.changeVisibleState(false)
        mLlGoodsError.changeVisibleState(false)
        mSlTlHost.changeVisibleState(false)
        when (currentGoodsState) {
            GoodsDetailPresenter.GoodsViewState.NORMAL_SHOW -> {
                showOrHideGoodInfo(true, isLevelBSite)
            }
            GoodsDetailPresenter.GoodsViewState.NO_MONITOR -> {
                mLlNoMonitor.changeVisibleState(true)
                showOrHideGoodInfo(false, isLevelBSite)
            }
            GoodsDetailPresenter.GoodsViewState.ERROR -> {
                mLlGoodsError.changeVisibleState(true)
                showOrHideGoodInfo(false, isLevelBSite)
            }
            else -> Unit
        }
    }

    override fun onGetSiteAreaList(list: List<SwitchSiteBean>) {
        // An empty area list hides the switch-area menu entry, and a non-empty one shows it.
        isHideSwitchAreaFunction = list.isEmpty()
    }

    private fun showOrHideGoodInfo(
        isShow: Boolean,
        isLevelBSite: Boolean,
    ) {
        mGoodsInfoVp.changeVisibleState(isShow)
        if (isShow) {
            // The overview is hidden only for a level-B site that has no origin mobile properties.
            val isHideOverView =
                isLevelBSite && mPresenter.getOriginGoodsDetailInfo()?.originPropertiesForMobile.isNullOrEmpty()
            val isHideSkc = hideSkcAnalyzeWhenCreate(isLevelBSite)
            initGoodsInfoViewPager(isHideOverView,isHideSkc, isLevelBSite)
            // The tab strip is shown only when more than one tab exists. For example, a level-B
            // site with no properties keeps only similar styles, so the strip stays hidden.
            mSlTlHost.changeVisibleState(mGoodsInfoFragmentTabList.size > 1)
        } else {
            mSlTlHost.changeVisibleState(false)
        }
        mNestedScrolledLinearLayout.requestLayout()
        if (!isShow) {
            // When the goods info is hidden, the header scroll is reset so that the state view is
            // not left scrolled out of sight.
            mNestedScrolledLinearLayout.resetScroll()
        }
    }

    /**
     * By default the SKU analysis tab is left out for level-B sites; subclasses may decide
     * otherwise.
     */
    open fun hideSkcAnalyzeWhenCreate(isLevelBSite: Boolean) = isLevelBSite

    open fun changeMonitorState(
        targetId: String, monitorType: String, currentMonitorState: Boolean,
        otherParams: Map<String, Any> = mapOf()
    ) {
        // When the site is already monitored, a tap opens the follow-settings dialog instead of
        // unsubscribing at once; a second tap while it is showing is ignored.
        if (currentMonitorState) {
            if (mFollowSettingDialog?.isShowing == true) {
                return
            }
            FollowSettingDialog(
                this, targetId,
                { onGetBloggerInGroupSuc(targetId) },
                {
                    onSubscribeItemClick(
                        monitorType, targetId, currentMonitorState,
                        monitorType, otherParams
                    )
                },
            ).apply {
                mFollowSettingDialog = this
            }.show()
        } else {
            // Not monitored yet: subscribes straight away.
            onSubscribeItemClick(
                monitorType, targetId, currentMonitorState,
                monitorType, otherParams
            )
        }
    }

    /**
     * Kept only so that a second follow-settings dialog is not opened while one is showing.
     */
    private var mFollowSettingDialog: FollowSettingDialog? = null

    private fun onGetBloggerInGroupSuc(bloggerId: String) {
        GroupSettingDialog(
            this,
            bloggerId,
            getLocalPlatformId(),
            mPresenter.mPlatformType
        ).show()
    }

    private fun getLocalPlatformId(): String {
        // The first matching list wins. Some lists return the platform type itself and others a
        // fixed number; an unmatched type gives "-1". Every result is returned as a string.
        var lastFragmentPlatform = when {
            SiteConfigDataSource.getTemuPlatformIdList().contains(mPresenter.mPlatformType) ->
                mPresenter.mPlatformType
            SiteConfigDataSource.getAliexpressPlatformIdList().contains(mPresenter.mPlatformType) ->
                -5
            SiteConfigDataSource.get1688PlatformIdList().contains(mPresenter.mPlatformType) ->
                -3
            SiteConfigDataSource.getAmazonPlatformIdList().contains(mPresenter.mPlatformType) ->
                mPresenter.mPlatformType
            SiteConfigDataSource.isSheIn(mPresenter.mPlatformType) ->
                -9
            SiteConfigDataSource.getTikTokPlatformIdList().contains(mPresenter.mPlatformType) ->
                mPresenter.mPlatformType
            else -> {
                -1
            }
        }
        return lastFragmentPlatform.toString()
    }

    @Subscribe
    open fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        // Ignored once the no-access view has taken over the page.
        if (isViewLimitExceeded) {
            return
        }

        // Only site-level events for this exact platform type matter here.
        if (event.type == "PLATFORM" && event.id == mPresenter.mPlatformType ) {
            if (!event.isSubscribed) {
                // On unsubscribe, the site details are reloaded, and onGetSiteDetailInfoSuccess
                // resets the button and both monitor flags.
                mPresenter.getSiteDetails()
            } else {
                isSiteMonitor = event.isSubscribed
                mTvSubscribe.changeStatus(
                    if (isSiteMonitor) {
                        LoadingButton.STATUS_SELECTED
                    } else {
                        LoadingButton.STATUS_UNSELECTED
                    }
                )
                // On subscribe, the button is updated locally and the presenter recomputes which
                // goods view state to show.
                mPresenter.requestChangeGoodsInfoShowState(isSiteTeamMonitor, isSiteMonitor)
            }
        }
    }

    private fun checkUrlIsUsable(url: List<String>, s: String) {
        // The callback is posted to the UI thread and only updates the dialog if it has been
        // created; otherwise showDownLoadDialog computes the status when it opens.
        PictureDownloadUtils.createNewUrlBean(url, s) {
            if (::mPicDownloadBottomDialog.isInitialized) {
                mNestedScrolledLinearLayout.post {
                    Log.d("result",  "1111" )
                    mPicDownloadBottomDialog.changeDownloadStatus(
                        PictureDownloadUtils.checkPicIsUsable(mPresenter.mProductId),
                        PictureDownloadUtils.checkPicIsUsable("${mPresenter.mProductId}-${mPresenter.colorId}")
                            .takeIf { mCurrentGoodInfoBean?.isSkc == true }
                            ?: false,
                        mCurrentGoodInfoBean?.isSkc == true,
                        PictureDownloadUtils.checkPicIsUsable(downLoadId, mPictureFragment?.getCurrentSelectPicUrl())
                    )
                }
            }
        }
    }

    /**
     * The dialog and its handler are built once. The handler reads the current fragment and beans
     * at click time, and any download whose source is missing is skipped.
     */
    protected fun showDownLoadDialog() {
        if (!::mPicDownloadBottomDialog.isInitialized) {
            mPicDownloadBottomDialog = PicDownloadBottomDialog(this) {
                when (it) {
                    PicDownloadBottomDialog.DownLoadType.SINGLE -> {
                        startDownload(mPictureFragment?.getCurrentSelectPicUrl() ?: return@PicDownloadBottomDialog)
                    }
                    PicDownloadBottomDialog.DownLoadType.ALL -> {
                        // "All" downloads the main product's pictures under the product id, even
                        // when an SKC is shown.
                        startDownload(mPresenter.getMainGoodsCommonDataInfo()?.picList ?: return@PicDownloadBottomDialog, mPresenter.mProductId)
                    }
                    PicDownloadBottomDialog.DownLoadType.SKC -> {
                        // "SKC" downloads the shown bean's pictures under downLoadId, the same key
                        // checkUrlIsUsable registered them with.
                        startDownload(mCurrentGoodInfoBean?.picList ?: return@PicDownloadBottomDialog, downLoadId)
                    }
                    else -> {}
                }
            }
        }
        // Availability is recomputed on every open, so the options match the picture and SKC
        // currently shown.
        mPicDownloadBottomDialog.changeDownloadStatus(
            PictureDownloadUtils.checkPicIsUsable(mPresenter.mProductId),
            PictureDownloadUtils.checkPicIsUsable("${mPresenter.mProductId}-${mPresenter.colorId}")
                .takeIf { mCurrentGoodInfoBean?.isSkc == true } ?: false,
            mCurrentGoodInfoBean?.isSkc == true,
            PictureDownloadUtils.checkPicIsUsable(downLoadId, mPictureFragment?.getCurrentSelectPicUrl())
        )
        mPicDownloadBottomDialog.show()
    }

    /**
     * The key under which the current pictures are registered and checked. With productId "P1",
     * colorId "C9" and isSkc true it is "P1-C9"; otherwise it is "P1".
     */
    private val downLoadId: String
        get() = if (mCurrentGoodInfoBean?.isSkc == true) "${mPresenter.mProductId}-${mPresenter.colorId}" else mPresenter.mProductId

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initWidget.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    open fun refreshSkcSelectStatus(event: FullScreenPictureRefreshEventBean) {
        // Only events for this product on this platform apply, since several detail pages may be
        // open.
        if (event.productId == mPresenter.mProductId && event.platformType == mPresenter.mPlatformType) {
            val colorId = event.colorId
            val selectPicUrl = event.selectPicUrl
            // The selector is updated first, then the SKC is loaded with no size and the picture
            // chosen in full screen.
            mSkcSelector.setColorId(colorId)
            mPresenter.getSkcInfo(colorId, "", selectPicUrl)
        }
    }

    /**
     * Open so that subclasses can queue more guides. The post runs once mItvMore has been laid out
     * and can serve as an anchor.
     */
    protected open fun preparedGuide() {
        preparedContactZxbGuide()
        mItvMore?.post {
            NewGuide.with(this, PageType.GOODS_DETAIL.name).addGuidePage(
                GuideType.GOODS_DETAIL_MENU.name, GuidePage.obtain()
                    .anchor(mItvMore)
                    .align(GuidePage.Align.BOTTOM_RIGHT)
                    .offsetXWithDp(6)
                    .setLayoutRes(R.layout.guide_common2, GuideType.GOODS_DETAIL_MENU.name)
                    .setTextContent("点击查看更多操作")
                    .bindActivity(this)
            )
        }
    }

    /**
     * This order is the order in which the guide groups are shown. Subclasses can return their own
     * sequence.
     */
    protected open fun generateGoodsDetailGuidesPage(): List<GuidePageGroup> {
        return listOf(
            GuidePageGroup(GuideType.GOODS_DETAIL_FABRIC.name),
            GuidePageGroup(GuideType.GOODS_DETAIL_CONTACT_ZXB.name),
            GuidePageGroup(GuideType.GOODS_DETAIL_MENU.name),
            GuidePageGroup(GuideType.CATEGORY_JUMP.name),
        )
    }

    private fun preparedCategoryGuide() {
        // Posted on the content view so that itvMoreGoodsInfo has been laid out when it is
        // anchored.
        findViewById<View>(android.R.id.content).post {
            NewGuide.with(this, PageType.GOODS_DETAIL.name).addGuidePage(
                GuideType.CATEGORY_JUMP.name, GuidePage.obtain()
                    .anchor(itvMoreGoodsInfo)
                    .offsetXWithDp(6)
                    .align(GuidePage.Align.BOTTOM_RIGHT)
                    .setLayoutRes(R.layout.guide_common2, GuideType.CATEGORY_JUMP.name)
                    .setTextContent("点击查看更多商品信息")
                    .bindActivity(this)
            )
        }
    }

    private fun preparedFabricGuide() {
        mRootContainer.post {
            var target: View? = null
            // The anchor is the second tab, the fabric one, when the tab strip exists.
            // findViewByPosition can still return null if that tab is not laid out.
            if (::mTabLayoutAdapter.isInitialized && mTabLayoutAdapter.data.isNotEmpty()) {
                val layoutManager = mTabLayout.layoutManager
                target = layoutManager?.findViewByPosition(1)
            }
            NewGuide.with(this, PageType.GOODS_DETAIL.name).addGuidePage(
                GuideType.GOODS_DETAIL_FABRIC.name,
                GuidePage.obtain()
                    .align(GuidePage.Align.BOTTOM_LEFT)
                    .offsetYWithDp(-4)
                    .setLayoutRes(R.layout.guide_common2, GuideType.GOODS_DETAIL_FABRIC.name)
                    .setTextContent("此商品支持供应同款面料，点击\n了解更多信息")
                    .bindActivity(this)
                    .run {
                        // Without an anchor the page is marked as a placeholder instead of being
                        // pointed at a view.
                        target?.let { anchor(it) } ?: markPlaceHolder(true)
                    }
            )
        }
    }

    protected fun preparedContactZxbGuide() {
        findViewById<View>(android.R.id.content).post {
            NewGuide.with(this, PageType.GOODS_DETAIL.name).addGuidePage(
                GuideType.GOODS_DETAIL_CONTACT_ZXB.name,
                GuidePage.obtain()
                    .align(GuidePage.Align.BOTTOM_RIGHT)
                    .offsetYWithDp(4)
                    .setLayoutRes(R.layout.guide_common2, GuideType.GOODS_DETAIL_CONTACT_ZXB.name)
                    .setTextContent("添加找布助手，为您推\n荐合适面料")
                    .bindActivity(this)
                    .run {
                        // Title layouts without mItvFabric get a placeholder page instead of an
                        // anchored one.
                        mItvFabric?.let { anchor(it) } ?: markPlaceHolder(true)
                    }
            )
        }
    }

    override fun onBackPressed() {
        // Gives the launching intent to MiniProgramManager before closing the page.
        MiniProgramManager.backToLastMiniProgram(this, intent)
        finish()
    }

    override fun finish() {
        super.finish()
        // Runs no enter animation and plays the pop-close animation on the closing page.
        overridePendingTransition(0, R.anim.activity_pop_close)
    }

    override fun getLayoutId(): Int = R.layout.act_goods_detail

    protected open fun getTitleLayoutId(): Int = R.layout.layout_goods_detail_standard_site_title

    /**
     * Called after every tab change; empty here for subclasses to fill.
     */
    protected open fun onFragmentPageSelected(position: Int){

    }

    /**
     * Public way for other code, such as the tab fragments, to collapse the header the same way a
     * tab change does.
     */
    fun shrink(){
        mAbl.setExpanded(false)
        mNestedScrolledLinearLayout.collapsed()
    }

    companion object {
        /**
         * Routes a platform type to its detail activity. The five list checks run in order; when
         * the user lacks permission for the matched platform, the contact page opens instead.
         * isSheIn types and every other type fall through to the last branch.
         */
        fun start(
            context: Context,
            platformType: String,
            productId: String,
            mainImageUrl: String = ""
        ) {
            if (SiteConfigDataSource.getAmazonPlatformIdList().contains(platformType)) {
                if (!DataSourcePermissionManager.hasAmazonPermission()) {
                    startContractUsActivity(context)
                } else {
                    context.openMiniProgram(Prefecture.AMAZON.type)
                    context.startActivity(Intent(context, AmazonGoodsDetailActivity::class.java)
                        .apply {
                            // NEW_TASK allows these platform branches to start from a context that
                            // is not an activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("platformType", platformType)
                            putExtra("productId", productId)
                            putExtra("mainImgUrl", mainImageUrl)
                        })
                }
            } else if (SiteConfigDataSource.getTemuPlatformIdList().contains(platformType)) {
                if (!DataSourcePermissionManager.hasTemuPermission()) {
                    startContractUsActivity(context)
                } else {
                    context.openMiniProgram(Prefecture.TEMU.type)
                    context.startActivity(
                        Intent(context, TemuGoodsDetailActivity::class.java)
                            .apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("platformType", platformType)
                                putExtra("productId", productId)
                                putExtra("mainImgUrl", mainImageUrl)
                            })
                }
            } else if (SiteConfigDataSource.getAliexpressPlatformIdList().contains(platformType)) {
                if (!DataSourcePermissionManager.hasAliExpressPermission()){
                    startContractUsActivity(context)
                } else {
                    context.openMiniProgram(Prefecture.ALIEXPRESS.type)
                    context.startActivity(Intent(context, AliExpressGoodsDetailActivity::class.java)
                        .apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("platformType", platformType)
                            putExtra("productId", productId)
                            putExtra("mainImgUrl", mainImageUrl)
                        })
                }
            } else if (SiteConfigDataSource.get1688PlatformIdList().contains(platformType)) {
                if (!DataSourcePermissionManager.has1688Permission()) {
                    startContractUsActivity(context)
                } else {
                    context.openMiniProgram(Prefecture.ALI_1688.type)
                    context.startActivity(Intent(context, Goods1688DetailActivity::class.java)
                        .apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("platformType", platformType)
                            putExtra("productId", productId)
                            putExtra("mainImgUrl", mainImageUrl)
                        })
                }
            } else if (SiteConfigDataSource.getTikTokPlatformIdList().contains(platformType)){
                if (!DataSourcePermissionManager.hasTikTokPrefecturePermission()){
                    startContractUsActivity(context)
                } else {
                    context.openMiniProgram(Prefecture.TIKTOK.type)
                    context.startActivity(Intent(context, TikTokGoodsDetailActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("platformType", platformType)
                        putExtra("productId", productId)
                        putExtra("mainImgUrl", mainImageUrl)
                    })
                }
            } else {
                // isSheIn types open SheInGoodsDetailActivity; every other type opens this class.
                val clazz = if (SiteConfigDataSource.isSheIn(platformType)) {
                    SheInGoodsDetailActivity::class.java
                } else {
                    GoodsDetailActivity::class.java
                }
                val intent = Intent(context, clazz).also {
                    it.putExtra("platformType", platformType)
                    it.putExtra("productId", productId)
                    it.putExtra("mainImgUrl", mainImageUrl)
                }
                // Both paths start the same class with the same extras.
                MiniProgramManager.isCurrentMiniProgram()
                    .onTrue { context.startActivity(intent.setClass(context, clazz)) }
                    .onFalse { context.startActivity(intent) }
            }
        }

        private fun startContractUsActivity(context: Context) {
            // Uses the imported startActivity extension that takes a class.
            context.startActivity(ContractUsActivity::class.java)
        }
    }
}
