/*
 * Shows one shop's detail screen. A collapsing header holds the name, logo, hosting type, record
 * date, intro and a tag row, and below it sits a tabbed pager of overview and goods-list fragments
 * picked by platform type. The companion start sends known marketplace ids to their own
 * activities, or to the contact screen when the data permission is missing, and opens this
 * activity only for the rest. After mPresenter.loadShopData, onGetShopDataSuccess stores the bean
 * and fills the header, and setSubBtn then shows either the pager or the not-monitored panel.
 * Monitoring changes arrive as EventBus events in refreshSubUiStatus, which calls setSubBtn again;
 * mPlatformType and mShopId, read from the intent, drive every platform check.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.utils.KhLog
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.mvp.e_business.impl.ShopDetailContract
import com.talravel.crossborder.mvp.e_business.model.ShopDetailBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailPresenter
import com.talravel.crossborder.mvp.e_business.view.dialog.ShopDetailInfoDialog
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetail1688HotGoodsListFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailAliExpressGoodsListFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailAmazonGoodsListFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailAmazonHotGoodsListFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailGoodsListFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailOverViewFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.ShopDetailTemuGoodsListFilterFragment
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import com.talravel.crossborder.mvp.prefecture.shop.view.activity.Ali1688ShopDetailActivity
import com.talravel.crossborder.mvp.prefecture.shop.view.activity.AliexpressShopDetailActivity
import com.talravel.crossborder.mvp.prefecture.shop.view.activity.AmazonShopDetailActivity
import com.talravel.crossborder.mvp.prefecture.shop.view.activity.TemuShopDetailActivity
import com.talravel.crossborder.mvp.prefecture.shop.view.activity.TikTokShopDetailActivity
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.LimitParentWidthTagAdapter
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import kotlinx.android.synthetic.main.activity_shop_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Open, with protected open hooks that are empty or have defaults here, so a subclass can replace
 * the top view, the status bar handling, the search icon, the tab set and the not-monitored view.
 */
open class ShopDetailActivity : BaseInjectActivity<ShopDetailPresenter>(), ShopDetailContract.View {
    companion object {
        /**
         * These keys name the launching Intent extras and are also put into each page fragment's
         * arguments Bundle in setTitleAndFragment, so both sides read the same names.
         */
        const val EXTRA_ID = "shopId"
        const val EXTRA_TYPE = "platformType"
        const val EXTRA_ROOT_CATEGORY_ID = "rootCategoryId"
        /**
         * Routes by the platform id lists, checked in this order, and the first list that contains
         * platformType wins. For a matching list, the matching DataSourcePermissionManager check
         * picks between the dedicated activity and the contact screen. A null or unknown
         * platformType matches no list and falls through to this generic activity.
         */
        fun start(context: Context, shopId: String?, platformType: String?) {
            when {
                SiteConfigDataSource.getAliexpressPlatformIdList().contains(platformType) -> {
                    if (DataSourcePermissionManager.hasAliExpressPermission()) {
                        AliexpressShopDetailActivity.start(context, shopId, platformType)
                    } else {
                        startContractUsActivity(context)
                    }
                }
                SiteConfigDataSource.getAmazonPlatformIdList().contains(platformType) -> {
                    if (DataSourcePermissionManager.hasAmazonPermission()) {
                        AmazonShopDetailActivity.start(context, shopId, platformType)
                    } else {
                        startContractUsActivity(context)
                    }
                }
                SiteConfigDataSource.getTemuPlatformIdList().contains(platformType) -> {
                    if (DataSourcePermissionManager.hasTemuPermission()) {
                        TemuShopDetailActivity.start(context, shopId, platformType)
                    } else {
                        startContractUsActivity(context)
                    }
                }

                SiteConfigDataSource.getTikTokPlatformIdList().contains(platformType) -> {
                    if (DataSourcePermissionManager.hasTikTokDataPermission()) {
                        TikTokShopDetailActivity.start(context, shopId, platformType)
                    } else {
                        startContractUsActivity(context)
                    }
                }
                SiteConfigDataSource.get1688PlatformIdList().contains(platformType) -> {
                    if (DataSourcePermissionManager.has1688Permission()) {
                        Ali1688ShopDetailActivity.start(context, shopId, platformType)
                    } else {
                        startContractUsActivity(context)
                    }
                }
                else -> {
                    // Only platform types that are in none of the five lists reach this screen, so
                    // its own checks for those platforms cover only ids that the launcher routes
                    // here by another path.
                    val intent = Intent(context, ShopDetailActivity::class.java)
                    intent.putExtra(EXTRA_ID, shopId)
                    intent.putExtra(EXTRA_TYPE, platformType)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Opened in place of a shop screen whenever the platform's data permission check fails.
         */
        private fun startContractUsActivity(context: Context) {
            context.startActivity(ContractUsActivity::class.java)
        }
    }

    /**
     * Collapses the app bar at once, with no animation; the offset listener from initAbl then sees
     * the collapsed offset and switches to the white title bar.
     */
    fun shrinkAppBar() {
        mAblShop?.setExpanded(false, false)
    }

    override fun onResume() {
        super.onResume()
        // Sends the page-view tracking event on each resume with the shop id and site id, so the
        // values set in initVariables must already be present.
        BuriedPointUtil.buriedPoint(
            this,
            "ecommerce_shop_detail_page",

            "电商-店铺详情", mapOf<String, String>(
                Pair("shopId", mShopId),
                Pair("siteId", mPlatformType)
            )
        )
    }

    /**
     * Kept so changeMonitorShopState can refuse to open a second follow-setting dialog while one
     * is still showing.
     */
    private var mFollowSettingDialog: FollowSettingDialog? = null
    /**
     * Last quota result from onGetMonitorStatusSuccess; null until the presenter answers
     * getMonitorStatus.
     */
    protected var mMonitorStatusBean: MonitorStatusBean? = null
    /**
     * Holds the pager pages in tab order. Its emptiness is also the "pager not built yet" flag
     * checked by initViewPager, so filling it anywhere else would stop the pager from being built.
     */
    protected var mFragmentList: MutableList<Fragment> = ArrayList()

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    /**
     * Starts the shop request; mShopId and mPlatformType come from initVariables, and the answer
     * arrives in onGetShopDataSuccess.
     */
    override fun loadData() {
        super.loadData()
        mPresenter.loadShopData(mShopId, mPlatformType)
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setDarkMode(this)
        (viewStatus.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = StatusBarUtil.getStatusBarHeight(this@ShopDetailActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_detail
    }

    override fun initVariables() {
        super.initVariables()
        // A missing extra becomes an empty string rather than null, so the platform list checks
        // simply match nothing and the generic tabs and tags are used.
        mPlatformType = intent.getStringExtra(EXTRA_TYPE) ?: ""
        mShopId = intent.getStringExtra(EXTRA_ID) ?: ""

    }

    override fun onStart() {
        super.onStart()
        // This extra tracking event fires only for SHEIN ids, on every start, in addition to the
        // generic event in onResume.
        if (SiteConfigDataSource.isSheIn(mPlatformType)) {
            BuriedPointUtil.buriedPoint(
                this, "ecommerce_shein_shop_detail_page",
                "电商-shein店铺详情"
            )
        }
    }

    override fun initWidget() {
        super.initWidget()
        // Runs the subclass top-view hook before the title bar and app bar listener are set up, so
        // views it adds exist when the listener first recolors the bar.
        inflateShopDetailTopView()
        initTitleView()
        initAbl()
        mTvSubscribeShop.changeStatus(LoadingButton.STATUS_UNSELECTED)
        // Registration here is paired with the unregister in onDestroy; refreshSubUiStatus
        // receives events only between the two.
        EventBus.getDefault().register(this)

        // The 1688 logo's visibility later decides, in both title-bar styles, whether the logo
        // image is swapped or the top avatar and title are toggled instead.
        if (checkIs1688Shop()) {
            mIvLogo1688.changeVisibleState(true)
        }
    }

    /**
     * Null until onGetShopDataSuccess; setTitleAndFragment, setSubBtn and the subscribe handlers
     * read it and fall back to defaults while it is null.
     */
    protected var mShopDetailBean: ShopDetailBean? = null


    protected var mShopId: String = ""

    /**
     * Site id from the intent; every checkIs helper, getLocalPlatformId and getGroupManageType
     * compare it against the SiteConfigDataSource lists.
     */
    protected var mPlatformType: String = ""
    /**
     * Appends tab titles to the given list, then builds one fragment per title. Example: an Amazon
     * id is a prefecture shop and not TikTok, so there is no overview tab, and the titles become
     * "全部商品" then "热销商品", mapped to the Amazon goods and Amazon hot-goods fragments. A 1688 id
     * gives the overview, "热销商品" and "全部商品" in that order.
     */
    protected open fun setTitleAndFragment(titles: ArrayList<String>) {
        mFragmentList.clear()
        // The overview tab is added for non-prefecture shops and for TikTok, the one prefecture
        // platform that keeps it.
        if (!checkIsPrefectureShop() || checkIsTikTokShop()) {
            titles.add("店铺概览")
        }
        if (checkIs1688Shop()) {
            titles.add("热销商品")
        }
        titles.add("全部商品")
        if (checkIsAmazonShop()) {
            titles.add("热销商品")
        }
        // Each fragment is chosen by comparing the title text, so the strings added above and the
        // ones tested here must stay identical; a changed title falls through to the all-goods
        // branch.
        titles.forEach {
            val fragment = when {
                it == "店铺概览" -> {
                    ShopDetailOverViewFragment()
                }
                it == "热销商品" -> {
                    // The hot-goods tab is added only for 1688 and Amazon, so anything that is not
                    // Amazon here gets the 1688 hot-goods fragment.
                    if (SiteConfigDataSource.getAmazonPlatformIdList().contains(mPlatformType)) {
                        ShopDetailAmazonHotGoodsListFilterFragment()
                    } else {
                        ShopDetail1688HotGoodsListFilterFragment()
                    }
                }
                else -> {
                    when {
                        SiteConfigDataSource.getTemuPlatformIdList().contains(mPlatformType) -> {
                            ShopDetailTemuGoodsListFilterFragment()
                        }
                        SiteConfigDataSource.getAliexpressPlatformIdList().contains(mPlatformType) -> {
                            ShopDetailAliExpressGoodsListFilterFragment()
                        }
                        SiteConfigDataSource.getAmazonPlatformIdList().contains(mPlatformType) -> {
                            ShopDetailAmazonGoodsListFilterFragment()
                        }
                        else -> {
                            ShopDetailGoodsListFilterFragment()
                        }
                    }
                }
            }
            val bundle = Bundle()
            bundle.putString(EXTRA_ID, mShopId)
            bundle.putString(EXTRA_TYPE, mPlatformType)
            // The root category and categoryType "origin" are passed only when the first
            // mainOriginIndustryId entry is non-null; otherwise the fragments get neither key.
            if (mShopDetailBean?.mainOriginIndustryId?.firstOrNull() != null) {
                bundle.putString(
                    EXTRA_ROOT_CATEGORY_ID,
                    mShopDetailBean?.mainOriginIndustryId?.firstOrNull()
                )
                bundle.putString("categoryType", "origin")
            }
            // Falls back to "$" when the bean or its currency is null, which happens if the pager
            // is built before shop data arrives.
            bundle.putString("currency", mShopDetailBean?.currency ?: "$")
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }
    }

    /**
     * True while the white, collapsed title bar is applied. It starts true so the first offset
     * callback on an expanded bar switches to the other style, and the flag makes each style apply
     * only when the state changes.
     */
    private var mScrollExpandStatus = true
    /**
     * Empty hook that initWidget calls first, before the title bar and app bar are set up.
     */
    protected open fun inflateShopDetailTopView() {

    }

    protected fun initViewPager() {
        // Builds the pager only once. It is called from onGetShopDataSuccess and from
        // initNoMonitorView, and a second build would clear and re-add fragments under an adapter
        // that already holds them.
        if (mFragmentList.size > 0)
            return
        val titleList = ArrayList<String>()
        setTitleAndFragment(titleList)
        val removeableFragmentAdapter =
            RemoveableFragmentAdapter(supportFragmentManager, titleList.toTypedArray(), mFragmentList, false)
        mVp.adapter = removeableFragmentAdapter as PagerAdapter?
        mVp.offscreenPageLimit = titleList.size
        mVp.isScrollEnabled(true)
        mSlTl.setViewPager(mVp, titleList.toTypedArray())
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The search icon is shown only on pages whose fragment implements the
                // blogger-detail search listener, which is the same type toListSearch casts to.
                searchIcon.changeVisibleState(mFragmentList.getOrNull(position) is BloggerDetailActivity.OnBloggerDetailToSearchListener)
            }
        })
        // Hidden at first; onPageSelected and initNoMonitorView later show it for the page that
        // supports search.
        searchIcon.changeVisibleState(false)
        // With only one title the tab strip is hidden and the single page fills the pager.
        mSlTl.changeVisibleState(titleList.size != 1)
    }

    /**
     * All search icon visibility, color and click handling go through this property, so a subclass
     * can swap in its own icon view.
     */
    protected open val searchIcon: IconFontTextView
        get() {
            return mItvSearch
        }

    /**
     * Shown only for platforms in checkIsSupportSubscribeBtn; the initial state comes from the
     * bean's userMonitored flag.
     */
    private fun initSubscribeShopBtn() {
        mTvSubscribeShop.changeVisibleState(checkIsSupportSubscribeBtn())
        initShopSubscribeBtnStatus()
        mTvSubscribeShop.setOnClickListener {
            changeMonitorShopState()
        }
    }

    /**
     * When the shop is not monitored, a click starts monitoring at once. When it is monitored, the
     * follow-setting dialog opens, and its second callback calls onSubscribeItemClick with
     * userMonitored true, so that path handles the monitored case.
     */
    private fun changeMonitorShopState() {
        mShopDetailBean?.apply {
            // A null userMonitored counts as not monitored and takes the direct path.
            if (userMonitored != true) {
                onSubscribeItemClick(
                    getGroupManageType(),
                    shopId,
                    userMonitored == true,
                    getGroupManageType(),
                    mapOf(Pair("platformType", mPlatformType))
                )
                return
            }
            // A second click while the dialog is up does nothing, so at most one dialog instance
            // is live.
            if (mFollowSettingDialog?.isShowing == true) {
                return
            }
            // The first callback ignores its itemId and opens group settings for this bean's
            // shopId, with an empty string when that is null.
            mFollowSettingDialog = FollowSettingDialog(
                this@ShopDetailActivity, shopId ?: "",
                { itemId: String -> onGetShopInGroupSuc(this.shopId ?: "") },
                { itemId ->
                    onSubscribeItemClick(
                        getGroupManageType(),
                        shopId,
                        userMonitored == true,
                        getGroupManageType(),
                        mapOf(Pair("platformType", mPlatformType))
                    )
                }
            )
            mFollowSettingDialog?.show()
        }
    }

    /**
     * Group settings are keyed by the shop id plus the site id from getLocalPlatformId, so Temu,
     * TikTok and Amazon shops use the current region of that platform.
     */
    private fun onGetShopInGroupSuc(shopId: String) {
        GroupSettingDialog(this, shopId, getLocalPlatformId()).show()
    }

    // AliExpress, SHEIN and all remaining sites use fixed site ids
    private fun getLocalPlatformId(): String {
        // The branches are tested in order and the first list that holds mPlatformType wins.
        // refreshSubUiStatus compares the result with "-3" and "-5" to match SHOP and
        // SHOP_ALIEXPRESS events to this screen.
        return (
                if (SiteConfigDataSource.getTemuPlatformIdList().contains(mPlatformType)) {
                    RegionManager.getCurrentRegionId(Prefecture.TEMU)
                } else if (SiteConfigDataSource.getTikTokPlatformIdList().contains(mPlatformType)) {
                    RegionManager.getCurrentRegionId(Prefecture.TIKTOK)
                } else if (SiteConfigDataSource.getAliexpressPlatformIdList().contains(mPlatformType)) {
                    -5
                } else if (SiteConfigDataSource.getAmazonPlatformIdList().contains(mPlatformType)) {
                    RegionManager.getCurrentRegionId()
                } else if (SiteConfigDataSource.isSheIn(mPlatformType)) {
                    -10
                } else {
                    -3
                }
                ).toString()
    }

    /**
     * The type strings returned here are the ones refreshSubUiStatus compares with event.type, so
     * each must be spelled the same in both places.
     */
    private fun getGroupManageType() =
        if (SiteConfigDataSource.getTemuPlatformIdList().contains(mPlatformType)) {
            "SHOP_TEMU"
        } else if (SiteConfigDataSource.getTikTokPlatformIdList().contains(mPlatformType)) {
            "SHOP_TIKTOK"
        } else
            if (SiteConfigDataSource.getAliexpressPlatformIdList().contains(mPlatformType)) {
                "SHOP_ALIEXPRESS"
            } else if (SiteConfigDataSource.getAmazonPlatformIdList().contains(mPlatformType)) {
                "SHOP_AMAZON"
            } else if (SiteConfigDataSource.isSheIn(mPlatformType)) {
                "SHOP_SHEIN"
            } else {
                "SHOP"
            }

    /**
     * Prefecture platforms plus 1688 and SHEIN; these show the shop subscribe button and, in
     * initNoMonitorView, query status with the platform type instead of showing the site subscribe
     * text.
     */
    private fun checkIsSupportSubscribeBtn(): Boolean {
        return SiteConfigDataSource.getTemuPlatformIdList().contains(mPlatformType) ||
                SiteConfigDataSource.getAliexpressPlatformIdList().contains(mPlatformType) ||
                checkIsAmazonShop() || checkIs1688Shop() || checkIsSheInShop() || checkIsTikTokShop()
    }

    /**
     * Temu, AliExpress, Amazon and TikTok. This group decides the tab set, which monitored flags
     * are read, the not-monitored tip text and the tag layout.
     */
    private fun checkIsPrefectureShop(): Boolean {
        return SiteConfigDataSource.getTemuPlatformIdList().contains(mPlatformType) ||
                SiteConfigDataSource.getAliexpressPlatformIdList().contains(mPlatformType) ||
                checkIsAmazonShop() || checkIsTikTokShop()
    }

    private fun checkIsTikTokShop(): Boolean {
        return SiteConfigDataSource.getTikTokPlatformIdList().contains(mPlatformType)
    }

    private fun checkIs1688Shop(): Boolean {
        return SiteConfigDataSource.get1688PlatformIdList().contains(mPlatformType)
    }

    private fun checkIsSheInShop(): Boolean {
        return SiteConfigDataSource.isSheIn(mPlatformType)
    }

    private fun checkIsAmazonShop(): Boolean {
        return SiteConfigDataSource.getAmazonPlatformIdList().contains(mPlatformType)
    }

    private fun initAbl() {
        // Switches between two title-bar styles as the header scrolls, using mScrollExpandStatus
        // so each style applies only on the transition.
        mAblShop?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(abl: AppBarLayout?, verticalOffset: Int) {
                // Counts as collapsed within 10dp of the full scroll range. Example: a range of
                // 600px with 10dp equal to 30px gives a threshold of 570, so an offset of -580 is
                // collapsed and -500 is not. A null layout gives a range of 0 and a negative
                // threshold, so every offset counts as collapsed.
                if (Math.abs(verticalOffset) >= (abl?.totalScrollRange ?: 0) - AppUtils.dp2px(10f)) {
                    if (!mScrollExpandStatus) {
                        Log.d("mAblShop", "1")
                        mScrollExpandStatus = true
                        applyWhiteTitleBar()
                    }
                } else {
                    // Expanded style: white back and search text, the black_00_00 color on the
                    // toolbar and spacer, and the dark status bar mode, the reverse of
                    // applyWhiteTitleBar.
                    if (mScrollExpandStatus) {
                        Log.d("mAblShop", "2")
                        mScrollExpandStatus = false
                        searchIcon.setTextColor(resources.getColor(R.color.white))
                        setPrefectureStatusBar(false)
                        mTvBack.setTextColor(resources.getColor(R.color.white))
                        clToolbar1.setBackgroundColor(resources.getColor(R.color.black_00_00))
                        viewStatus.setBackgroundColor(resources.getColor(R.color.black_00_00))
                        StatusBarUtil.setDarkMode(this@ShopDetailActivity)
                        // On a 1688 shop the logo is swapped to its white version; on other shops
                        // the small top avatar and title are hidden, since the large header shows
                        // them.
                        if (mIvLogo1688.visibility == View.VISIBLE) {
                            mIvLogo1688.setImageResource(R.drawable.ic_logo_1688_shop_white)
                        } else {
                            mTvTopShopTitle.visibility = View.GONE
                            mIvTopAvatar.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    /**
     * Empty hook, called with true for the white collapsed bar and false for the expanded one.
     */
    protected open fun setPrefectureStatusBar(isClose: Boolean) {

    }

    /**
     * Also used by showNoAuthView, so the no-permission overlay always sits under the
     * dark-on-white bar, whatever the scroll position.
     */
    private fun applyWhiteTitleBar() {
        searchIcon.setTextColor(resources.getColor(R.color.black_21))
        mTvBack.setTextColor(resources.getColor(R.color.black_21))
        clToolbar1?.setBackgroundColor(resources.getColor(R.color.white))
        viewStatus?.setBackgroundColor(resources.getColor(R.color.white))
        StatusBarUtil.setLightMode(this)
        setPrefectureStatusBar(true)
        KhLog.e("mIvLogo1688 ${mIvLogo1688.visibility == View.VISIBLE}")
        if (mIvLogo1688.visibility == View.VISIBLE) {
            mIvLogo1688.setImageResource(R.drawable.ic_logo_1688_shop_black)
        } else {
            mIvTopAvatar.visibility = View.VISIBLE
            mTvTopShopTitle.visibility = View.VISIBLE
        }
    }

    private fun initTitleView() {
        mTvBack.setOnClickListener {
            onBackPressed()
        }
        searchIcon.setOnClickListener {
            toListSearch()
        }
    }

    /**
     * Sends the search to the current page's fragment only if it implements the listener; other
     * pages ignore the click.
     */
    protected fun toListSearch() {
        val shopDetailToSearchListener =
            mFragmentList.getOrNull(mVp.currentItem) as? BloggerDetailActivity.OnBloggerDetailToSearchListener
        shopDetailToSearchListener?.toListSearch()
    }

    /**
     * Reflects only the bean's userMonitored flag, so a null bean or null flag shows the
     * unselected state.
     */
    private fun initShopSubscribeBtnStatus() {
        val isSubscribed = mShopDetailBean?.userMonitored == true
        mTvSubscribeShop.changeStatus(if (isSubscribed) LoadingButton.STATUS_SELECTED else LoadingButton.STATUS_UNSELECTED)
    }

    /**
     * Once the no-permission view is shown, this stays true and refreshSubUiStatus drops every
     * later subscription event.
     */
    private var isViewLimitExceeded = false
    override fun showNoAuthView(errorDesc: String) {
        isViewLimitExceeded = true
        mNoAuthView.changeVisibleState(true)
        mNoAuthView.setBackgroundColor(Color.WHITE)
        // The empty listener makes the overlay consume taps, so nothing underneath it reacts.
        mNoAuthView.setOnClickListener { }
        mNoAuthView.findViewById<TextView>(R.id.tvMessage).text = errorDesc
        searchIcon.changeVisibleState(false)
        applyWhiteTitleBar()
    }

    /**
     * Fills the header from the new bean, builds the pager, then chooses the monitored flag:
     * userMonitored for prefecture and 1688 shops, platformUserMonitored for all others. Passing
     * it to setSubBtn decides between the pager and the not-monitored panel.
     */
    override fun onGetShopDataSuccess(shopBean: ShopDetailBean?) {
        this.mShopDetailBean = shopBean
        mTvTopShopTitle.text = shopBean?.name
        mTvShopName.text = shopBean?.name

        GlideUtil.loadRoundedFormatLocal(
            this,
            shopBean?.logo, mIvAvatar,
            AppUtils.dp2px(8f), R.drawable.home_shop_banner_def
        )
        GlideUtil.loadRoundedFormatLocal(
            this,
            shopBean?.logo, mIvTopAvatar,
            AppUtils.dp2px(8f), R.drawable.home_shop_banner_def
        )
        // mShopDetailBean is assigned first so the fragments built here get the category and
        // currency arguments from this response.
        initViewPager()
        initSubscribeShopBtn()
        var mSupportSubscribeBtn = if (checkIsPrefectureShop() || checkIs1688Shop()) {
            shopBean?.userMonitored == true
        } else {
            shopBean?.platformUserMonitored == true
        }
        setSubBtn(mSupportSubscribeBtn)
        // hostType "0" and "1" always show a label, SHEIN adds its own wording for "0", and "2"
        // shows a label only for SHEIN types; any other value, null included, hides it.
        when (shopBean?.hostType) {
            "0" -> {
                mTvShopType.changeVisibleState(true)
                mTvShopType.text =
                    if (SiteConfigDataSource.getSheInPlatformTypes().contains(mPlatformType))
                        "3P Seller（半托管）" else "半托管"
            }
            "1" -> {
                mTvShopType.changeVisibleState(true)
                mTvShopType.text = "全托管"
            }
            "2" -> {
                if (SiteConfigDataSource.getSheInPlatformTypes().contains(mPlatformType)) {
                    mTvShopType.changeVisibleState(true)
                    mTvShopType.text = "SHEIN自营"
                } else {

                    mTvShopType.changeVisibleState(false)
                }
            }
            else -> {
                mTvShopType.changeVisibleState(false)
            }
        }

        // On Android versions before O the record-time text is left empty; otherwise a null
        // recordDate is passed as an empty string.
        mTvRecordTime.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateUtils.convertToChinaTime((shopBean?.recordDate ?: "")) + " 收录"
        } else {
            ""
        }
        if (!shopBean?.introduction.isNullOrEmpty()) {
            mTvIntro.visibility = View.VISIBLE
            mTvIntro.text = shopBean?.introduction
        } else {
            mTvIntro.visibility = View.GONE
        }
        // The info dialog is created lazily and reused, and a tap while it is showing does
        // nothing. initData reads the shopBean captured in this call, not a later value of
        // mShopDetailBean.
        mCvCard.setOnClickListener {
            if (mShopDetailInfoDialog == null)
                mShopDetailInfoDialog = ShopDetailInfoDialog(this)
            if (mShopDetailInfoDialog!!.isShowing) {
                return@setOnClickListener
            }
            mShopDetailInfoDialog!!.show()
            mShopDetailInfoDialog!!.initData(shopBean!!)
        }
        // Drops to -1 for 1688 and prefecture shops. Since 1688, Amazon and TikTok have their own
        // branches first, the zero branch is reached only by shops outside all of those lists, and
        // the last else only by Temu and AliExpress.
        var targetTagLength = 0
        val fansAdapter =
            LayoutInflater.from(this).inflate(R.layout.adapter_site_tag, mTflTag, false)
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = (fansAdapter as TextView).textSize
        }
        if (checkIs1688Shop() || checkIsPrefectureShop()) {
            targetTagLength--
        }
        // Temu shops also get a line with the ranked goods count and review count, each formatted
        // by CrossBorderNumberUtils.
        if (SiteConfigDataSource.getTemuPlatformIdList().contains(mPlatformType)) {
            mTvPrefectureInfo.visibility = View.VISIBLE
            mTvPrefectureInfo.text = "入榜商品数 ${
                CrossBorderNumberUtils.getNumber(
                    mShopDetailBean?.bsrInCountTotal
                )
            }" +
                    "  店铺评价数:${CrossBorderNumberUtils.getNumber(mShopDetailBean?.commentNumTotal)} "
        }
        // list collects tags for the tag adapter's second argument and is filled only in the
        // TikTok branch; leftTagList holds every tag that is shown.
        val list = ArrayList<String>()
        val leftTagList = ArrayList<String>()
        // 1688 tags: the first origin industry, only when mainIndustry is null, then the first
        // main style, the first sale area and the first address, each skipped when empty.
        if (checkIs1688Shop()) {
            if (shopBean?.mainIndustry == null) {
                shopBean?.mainOriginIndustry?.filterNotNull()?.take(1)?.let {
                    if (!it.isNullOrEmpty()) {
                        var tag = ""
                        it.forEach { item ->
                            if (tag == "") {
                                tag = item
                            } else {
                                tag = "$tag、$item"
                            }
                        }
                        leftTagList.add(tag)
                    }
                }
            }
            // The join loop links items with "、", but take(1) leaves at most one item here, so the
            // tag is just the first style.
            shopBean?.mainStyle?.filterNotNull()?.take(1)?.let {
                if (!it.isNullOrEmpty()) {
                    var tag = ""
                    it.forEach { item ->
                        if (tag == "") {
                            tag = item
                        } else {
                            tag = "$tag、$item"
                        }
                    }
                    leftTagList.add(tag)
                }
            }
            shopBean?.mainSaleArea?.firstOrNull().let {
                if (!it.isNullOrEmpty()) {
                    leftTagList.add(it)
                }
            }
            shopBean?.address?.firstOrNull()?.let {
                if (!it.isNullOrEmpty()) {
                    leftTagList.add(it)
                }
            }
        } else if (checkIsAmazonShop()) {
            // Amazon keeps up to three items per tag. Example: origin industries A, B, C, D become
            // the single tag "A、B、C".
            if (shopBean?.mainIndustry == null) {
                shopBean?.mainOriginIndustry?.filterNotNull()?.take(3)?.let {
                    if (!it.isNullOrEmpty()) {
                        var tag = ""
                        it.forEach { item ->
                            if (tag == "") {
                                tag = item
                            } else {
                                tag = "$tag、$item"
                            }
                        }
                        leftTagList.add(tag)
                    }
                }
            }
            shopBean?.mainStyle?.filterNotNull()?.take(3).let {
                if (!it.isNullOrEmpty()) {
                    var tag = ""
                    it.forEach { item ->
                        if (tag == "") {
                            tag = item
                        } else {
                            tag = "$tag、$item"
                        }
                    }
                    leftTagList.add(tag)
                }
            }
        } else if (checkIsTikTokShop()) {
            // TikTok tags go into both lists, but only when the joined text is not empty.
            if (shopBean?.mainIndustry == null) {
                shopBean?.mainOriginIndustry?.filterNotNull()?.take(3)?.let {
                    if (!it.isNullOrEmpty()) {
                        var tag = ""
                        it.forEach { item ->
                            if (tag == "") {
                                tag = item
                            } else {
                                tag = "$tag、$item"
                            }
                        }
                        if (tag.isNotEmpty()) {
                            list.add(tag)
                            leftTagList.add(tag)
                        }
                    }
                }
            }
            shopBean?.mainStyle?.filterNotNull()?.take(3)?.let {
                if (!it.isNullOrEmpty()) {
                    var tag = ""
                    it.forEach { item ->
                        if (tag == "") {
                            tag = item
                        } else {
                            tag = "$tag、$item"
                        }
                    }
                    if (tag.isNotEmpty()) {
                        list.add(tag)
                        leftTagList.add(tag)
                    }
                }
            }
            // TikTok shows the score formatted to one decimal place, while the other branches
            // either print it as given or leave it out.
            shopBean?.score?.let {
                if (!it.isNullOrEmpty()) {
                    leftTagList.add("评分:${CrossBorderNumberUtils.getNumber(shopBean.score, point = 1)}")
                }
            }
        } else if (targetTagLength == 0) {
            // Generic shops: platform name, first non-empty main industry, raw score and formatted
            // fan count, each added only when present.
            shopBean?.platformName?.let {
                if (it.isNotEmpty())
                    leftTagList.add(it)
            }
            shopBean?.mainIndustry?.filterNotNull()?.firstOrNull()?.takeIf { it.isNotEmpty() }
                ?.let {
                    leftTagList.add(it)
                }
            if (!shopBean?.score.isNullOrEmpty()) {
                leftTagList.add("评分:${shopBean?.score}")
            }
            shopBean?.fansNumTotal.let {
                if (!it.isNullOrEmpty()) {
                    leftTagList.add("粉丝数:${CrossBorderNumberUtils.getNumber(it)}")
                }
            }
        } else {
            // Temu and AliExpress share the one-item origin-industry and style tags; fan count and
            // score are added only for Temu.
            if (shopBean?.mainIndustry == null) {
                shopBean?.mainOriginIndustry?.filterNotNull()?.take(1)?.let {
                    if (!it.isNullOrEmpty()) {
                        var tag = ""
                        it.forEach { item ->
                            if (tag == "") {
                                tag = item
                            } else {
                                tag = "$tag、$item"
                            }
                        }
                        leftTagList.add(tag)
                    }
                }
            }
            shopBean?.mainStyle?.filterNotNull()?.take(1)?.let {
                if (!it.isNullOrEmpty()) {
                    var tag = ""
                    it.forEach { item ->
                        if (tag == "") {
                            tag = item
                        } else {
                            tag = "$tag、$item"
                        }
                    }
                    leftTagList.add(tag)
                }
            }
            if (SiteConfigDataSource.getTemuPlatformIdList().contains(mPlatformType)) {
                shopBean?.fansNumTotal.let {
                    if (!it.isNullOrEmpty()) {
                        leftTagList.add("粉丝数:${CrossBorderNumberUtils.getNumber(it)}")
                    }
                }
                shopBean?.score.let {
                    if (!it.isNullOrEmpty()) {
                        leftTagList.add("评分:$it")
                    }
                }
            }
        }
        // With no tags the row is hidden. Otherwise the adapter gets the row's width as measured
        // at this moment.
        if (leftTagList.isEmpty()) {
            mTflTag.changeVisibleState(false)
        } else {
            mTflTag.changeVisibleState(true)
            mTflTag.adapter =
                LimitParentWidthTagAdapter(mTflTag, mTflTag.measuredWidth, leftTagList, list)
            Log.d("mTflTag.measuredWidth", "${mTflTag.measuredWidth}")
            // Tapping any tag opens the same reused info dialog as the card, and returns true to
            // mark the tap as handled.
            mTflTag.setOnTagClickListener { view, position, parent ->
                if (mShopDetailInfoDialog == null)
                    mShopDetailInfoDialog = ShopDetailInfoDialog(this)
                if (mShopDetailInfoDialog!!.isShowing) {
                    return@setOnTagClickListener true
                }
                mShopDetailInfoDialog!!.show()
                mShopDetailInfoDialog!!.initData(shopBean!!)
                true
            }
        }
    }

    /**
     * Shared by the card and tag click handlers so both open the same dialog instance.
     */
    private var mShopDetailInfoDialog: ShopDetailInfoDialog? = null

    /**
     * Fills the not-monitored panel. The tip text depends on whether shop-level or site-level
     * monitoring is needed, and the quota line shows "teamResidue/total", falling back to 0 and
     * 100 when the bean or a field is null.
     */
    override fun onGetMonitorStatusSuccess(bean: MonitorStatusBean?) {
        mMonitorStatusBean = bean
        if (checkIsPrefectureShop() || checkIs1688Shop())
            mLlNoMonitorShop.findViewById<LinearLayout>(R.id.mLlNoMonitor)
                .findViewById<TextView>(R.id.mTvSiteTips).text = "  您还未监控此店铺\n更多数据请监控后查看"
        else {
            mLlNoMonitorShop.findViewById<LinearLayout>(R.id.mLlNoMonitor)
                .findViewById<TextView>(R.id.mTvSiteTips).text =
                "您还未监控此店铺所属站点，\n请监控站点后查看"
        }

        mLlNoMonitorShop.findViewById<LinearLayout>(R.id.mLlNoMonitor)
            .findViewById<TextView>(R.id.mTvSiteSubTips).text =
            "当前团队剩余可监控 ${bean?.teamResidue ?: 0}/${bean?.total ?: 100}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in initWidget so this activity no longer receives events after
        // destruction.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives subscription changes from anywhere in the app, and is a no-op after showNoAuthView.
     */
    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        if (isViewLimitExceeded) {
            return
        }
        // A PLATFORM event for this site can only switch the pager on; it never calls
        // setSubBtn(false).
        val isPlatfromChanged = event.type == "PLATFORM"
        if (isPlatfromChanged) {
            if (mPlatformType == event.id) {
                setSubBtn(true)
            }
        } else {
            // A shop event counts only if its type matches this shop's group type and site, and
            // event.id equals mShopId. Example: a SHOP_AMAZON event whose otherParams platformType
            // equals the current region id, and whose id is this shop, refreshes the screen. A
            // SHOP_SHEIN type is not in this list.
            val isRefreshData = ((event.type == "SHOP" && getLocalPlatformId() == "-3")
                    || (event.type == "SHOP_AMAZON" && event.otherParams["platformType"] == RegionManager.getCurrentRegionId())
                    || (event.type == "SHOP_TIKTOK" && event.otherParams["platformType"] == RegionManager.getCurrentRegionId(
                Prefecture.TIKTOK
            ))
                    || (event.type == "SHOP_TEMU" && event.otherParams["platformType"] == RegionManager.getCurrentRegionId(
                Prefecture.TEMU
            ))
                    || (event.type == "SHOP_ALIEXPRESS" && getLocalPlatformId() == "-5")) &&
                    mShopId == event.id
            if (isRefreshData) {
                // The bean flag is updated first, so initShopSubscribeBtnStatus and any later
                // clicks in changeMonitorShopState see the new state.
                mShopDetailBean?.userMonitored = event.isSubscribed
                setSubBtn(event.isSubscribed)
                initShopSubscribeBtnStatus()
            }
        }

    }

    /**
     * The latest subscription state passed to setSubBtn, exposed to subclasses.
     */
    protected var mCurrentSubStatus = false
    protected open fun setSubBtn(subStatus: Boolean) {
        mCurrentSubStatus = subStatus
        // The pager is shown when this shop (or site) is subscribed, or else when the team
        // monitors it: teamMonitored for prefecture and 1688 shops, platformTeamMonitored for the
        // rest. Example: not subscribed with teamMonitored true still shows the pager; a null bean
        // shows the not-monitored panel.
        var currentSubPermission = if (checkIsPrefectureShop() || checkIs1688Shop()) {
            if (!mCurrentSubStatus) {
                mShopDetailBean?.teamMonitored == true
            } else {
                true
            }
        } else {
            if (!mCurrentSubStatus) {
                mShopDetailBean?.platformTeamMonitored == true
            } else {
                true
            }
        }
        initNoMonitorView(currentSubPermission)
    }

    /**
     * True shows the pager, building it if needed; false hides the tabs, search icon and pager,
     * shows the not-monitored panel and asks the presenter for quota.
     */
    protected open fun initNoMonitorView(showPermissionView: Boolean) {
        changePrefectureSearchVisible(showPermissionView)
        if (showPermissionView) {
            mLlNoMonitorShop.visibility = View.GONE
            // This call may be the first pager build when the bean's flags allow it; the guard in
            // initViewPager makes later calls no-ops.
            initViewPager()
            mVp.visibility = View.VISIBLE
            searchIcon.changeVisibleState(mFragmentList.getOrNull(mVp.currentItem) is BloggerDetailActivity.OnBloggerDetailToSearchListener)
            mSlTl.changeVisibleState(mFragmentList.size != 1)
        } else {
            // Supported sites query status for this platform and rely on the shop subscribe
            // button, so the site subscribe text is hidden; other sites show that text, which
            // subscribes the whole platform.
            if (checkIsSupportSubscribeBtn()) {
                mPresenter.getMonitorStatus(mPlatformType, null)
                mTvSubscribe.visibility = View.GONE
            } else {
                mPresenter.getMonitorStatus()
                mTvSubscribe.visibility = View.VISIBLE
                mTvSubscribe.setOnClickListener {
                    changeMonitorState()
                }
            }
            searchIcon.visibility = View.GONE
            mSlTl.visibility = View.GONE
            mLlNoMonitorShop.visibility = View.VISIBLE
            // The pager's screen position is read before it is set to GONE at the end of this
            // branch.
            val array = IntArray(2)
            mVp.getLocationOnScreen(array)
            val layoutParams =
                mLlNoMonitorShop.findViewById<LinearLayout>(R.id.mLlNoMonitor).layoutParams
            if (layoutParams is LinearLayout.LayoutParams) {
                // Centers the panel roughly in the space below the pager top. Example: screen
                // 2000px, pager top 600, status bar 80 and 303dp equal to 909px give (2000 - 600 +
                // 80 - 909) / 4 = 142 with integer division.
                layoutParams?.topMargin =
                    (AppUtils.getScreenHeight() - array[1] + StatusBarUtil.getStatusBarHeight(this) - AppUtils.dp2px(
                        303f
                    )) / 4
            }
            mVp.visibility = View.GONE
        }
    }

    /**
     * Subscribes the whole site: the type is "PLATFORM" and the id is mPlatformType, which
     * refreshSubUiStatus matches when the resulting event arrives.
     */
    private fun changeMonitorState() {
        onSubscribeItemClick(
            "PLATFORM", mPlatformType, false, "PLATFORM"
        )
    }

    /**
     * Empty hook that initNoMonitorView calls with the same flag before it changes any views.
     */
    protected open fun changePrefectureSearchVisible(showPermissionView: Boolean) {

    }
}
