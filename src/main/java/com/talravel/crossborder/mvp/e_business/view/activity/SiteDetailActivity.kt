/*
 * Shows the detail screen for one site, chosen by the platformType extra, and drives a presenter
 * that answers through the SiteDetailContract.View callbacks. loadData asks for the site detail
 * and the monitoring quota. onGetSiteDetailInfoSuccess fills the header and the tag row, then
 * chooses between the tabbed pager of filter and feed fragments (built once the site is monitored)
 * and a no-monitor placeholder sized to the rest of the screen. Subscription changes arrive over
 * EventBus; they adjust the cached remaining quota and then either refresh the filter fragments or
 * redisplay the quota. Leaving the screen may first offer to save filter changes before returning
 * through MiniProgramManager.
 */
package com.talravel.crossborder.mvp.e_business.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseInjectActivity
import com.talravel.crossborder.base.BaseInjectLazyLoadFragment
import com.talravel.crossborder.base.ReportViewsManager
import com.talravel.crossborder.mvp.e_business.impl.SiteDetailContract
import com.talravel.crossborder.mvp.e_business.model.SiteDetailBean
import com.talravel.crossborder.mvp.e_business.model.SiteDetailTabConfigBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelateLinkBean
import com.talravel.crossborder.mvp.e_business.model.SiteRelatedRegionBean
import com.talravel.crossborder.mvp.e_business.model.SwitchSiteBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailPresenter
import com.talravel.crossborder.mvp.e_business.view.dialog.SiteDetailInfoDialog
import com.talravel.crossborder.mvp.e_business.view.dialog.SiteFilterSaveTipsDialog
import com.talravel.crossborder.mvp.e_business.view.dialog.SwitchSiteDialog
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailBaseFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailBloggerTitleFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailGoodsAllFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailGoodsLeaderBorderFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailPicTitleFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailShopFilterFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.activity.dialog.GroupSettingDialog
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.onTrue
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.dialog.FollowSettingDialog
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup

import kotlinx.android.synthetic.main.activity_site_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import java.util.ArrayList

import kotlin.math.abs

/**
 * 电商-站点详情
 */
class SiteDetailActivity : BaseInjectActivity<SiteDetailPresenter>(), SiteDetailContract.View {

    /**
     * Only when both this flag and mIsEverReset are true does onBackPressed show the filter-save
     * dialog instead of finishing straight away.
     */
    var mIsNeedCheckFilter: Boolean = false

    /**
     * 是否过重置
     */
    var mIsEverReset: Boolean = false

    /**
     * Fragments in tab order, so an index here matches a ViewPager position. initViewPager fills
     * this list once, and a non-empty list is its guard against building the tabs twice.
     */
    private var mFragmentList = mutableListOf<Fragment>()
    /**
     * Created on first use by showFilterSaveTipsDialog and reused after that, so its callback is
     * the one bound at creation.
     */
    private var mFilterSaveTipsDialog: SiteFilterSaveTipsDialog? = null
    /**
     * Replaced with a new dialog on each unsubscribe attempt, unless the current one is still
     * showing.
     */
    private var mFollowSettingDialog: FollowSettingDialog? = null

    /**
     * Latest site detail, null until onGetSiteDetailInfoSuccess runs. While it is null, the info
     * dialog is not opened, and setSubBtn treats teamMonitored as false.
     */
    private var mSiteDetailBean: SiteDetailBean? = null

    /**
     * 当前订阅状态
     */
    private var mCurrentSubStatus = false

    /**
     * Defaults to true until the detail response arrives. initNoMonitorView passes it to
     * initViewPager, so it must be assigned before setSubBtn runs.
     */
    private var mIsSupportLeaderboard = true

    /**
     * Cached quota. refreshSubUiStatus changes teamResidue in place so the placeholder text can be
     * redrawn without another request.
     */
    private var mMonitorStatusBean: MonitorStatusBean? = null

    /**
     * Created once. Its selection callback compares against mPresenter.mPlatformType at the moment
     * it is called.
     */
    private var mSwitchSiteDialog: SwitchSiteDialog? = null
    /**
     * Created on first use and reused; initData is called on it again each time it opens.
     */
    private var mSiteDetailInfoDialog: SiteDetailInfoDialog? = null

    private var mTabConfigBean: SiteDetailTabConfigBean? = null
    /**
     * Read-only access to the tab config that the presenter delivers through onGetSiteTabConfig;
     * null until that callback runs.
     */
    val configBean: SiteDetailTabConfigBean?
        get() = mTabConfigBean

    /**
     * Category names from the launching intent. They go to the goods tab only when the list is
     * non-empty.
     */
    private var mCategoryList: ArrayList<String> = arrayListOf()

    /**
     * Collapses the app bar with no animation. The offset listener then switches the toolbar to
     * its collapsed colours.
     */
    fun shrinkAppBar() {
        mAbl?.setExpanded(false, false)
    }

    /**
     * Each filter fragment resets its sync status before super.onResume, so the reset happens
     * ahead of whatever the base class does on resume. The page-view event is tagged with the
     * current platformType as siteId.
     */
    override fun onResume() {
        mFragmentList.forEach {
            if (it is SiteDetailBaseFilterFragment) {
                it.resetFilterSyncStatus()
            }
        }
        super.onResume()
        BuriedPointUtil.buriedPoint(
            this,
            "ecommerce_site_detail_page",
            "电商-站点详情",
            mapOf("siteId" to mPresenter.mPlatformType)
        )
    }

    /**
     * The view is attached after the base setup, so presenter callbacks can reach this activity
     * from the first request onward.
     */
    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    /**
     * Fills the injected presenter. This must happen before initPresenter uses mPresenter.
     */
    override fun initInject() {
        super.initInject()
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_site_detail

    /**
     * Sends two independent requests; their answers arrive in onGetSiteDetailInfoSuccess and
     * onGetMonitorStatusSuccess in either order. A view report is also sent for this platform.
     */
    override fun loadData() {
        super.loadData()
        mPresenter.getSiteDetail()
        mPresenter.getMonitorStatus()
        ReportViewsManager.report(ReportViewsManager.Type.PLATFORM, mPresenter.mPlatformType)
    }

    /**
     * The window draws under the status bar, so the viewStatus spacer is given the status-bar
     * height to keep the toolbar below it.
     */
    override fun initStatusBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setDarkMode(this)
        val layoutParams = viewStatus.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
    }

    /**
     * A missing platformType extra becomes an empty string. The category list is cleared before
     * filling so that repeated initialisation cannot duplicate entries.
     */
    override fun initVariables() {
        super.initVariables()
        mPresenter.mPlatformType = intent.getStringExtra(EXTRA_ID) ?: ""
        mCategoryList.clear()
        intent.getStringArrayExtra(EXTRA_CATEGORY_LIST)?.let {
            mCategoryList.addAll(it)
        }
    }

    /**
     * Registers with EventBus here; onDestroy unregisters, so refreshSubUiStatus only receives
     * events between these two points.
     */
    override fun initWidget() {
        super.initWidget()
        EventBus.getDefault().register(this)
        initTitleView()
        initAbl()

        // The switch-area button is shown only when the current platformType appears in the list
        // for this rule. A null list, or no match, hides it.
        var mPlatformTypeList = SiteConfigDataSource.getSiteConfigListByRule("只看SHEIN")
        if (mPlatformTypeList?.any { it.platformType == mPresenter.mPlatformType } == true) {
            mLlSwitchArea.visibility = View.VISIBLE
        } else {
            mLlSwitchArea.visibility = View.GONE
        }
    }

    /**
     * Runs at most once: a filled mFragmentList returns early, so later calls with a different
     * leaderboard flag change nothing.
     */
    private fun initViewPager(isSupportLeaderBorder: Boolean) {
        if (mFragmentList.size > 0) {
            return
        }
        mFragmentList.clear()
        // Sets the tab order. With leaderboard support, isSheIn true and the ins permission there
        // are five tabs (goods, leaderboard, shop, social feed, cooperating bloggers); with none
        // of these there are two.
        val titleList = mutableListOf<String>().apply {
            add("商品列表")
            if (isSupportLeaderBorder) {
                add("站点榜单")
            }
            if (SiteConfigDataSource.isSheIn(mPresenter.mPlatformType)) {
                add("店铺列表")
            }
            add("社媒动态")
            if (DataSourcePermissionManager.hasInsPermission()) {
                add("合作达人")
            }
        }
        // Each title string picks its fragment, so the titles here and the when branches below
        // must match exactly.
        titleList.forEach {
            val tempFragment: BaseInjectLazyLoadFragment<*>
            val argumentsBundle = Bundle()
            // Every tab fragment receives the platformType argument under the key "platformType".
            argumentsBundle.putString("platformType", mPresenter.mPlatformType)
            when (it) {
                "商品列表" -> {
                    tempFragment = SiteDetailGoodsAllFilterFragment()
                    // The category type is passed only together with a non-empty category list and
                    // falls back to "normal".
                    if (mCategoryList.isNotEmpty()) {
                        argumentsBundle.putStringArrayList("categoryList", mCategoryList)
                        argumentsBundle.putString(EXTRA_CATEGORY_TYPE, intent.getStringExtra(EXTRA_CATEGORY_TYPE) ?: "normal")
                    }
                }
                "站点榜单" -> {
                    tempFragment = SiteDetailGoodsLeaderBorderFilterFragment()
                }
                "店铺列表" -> {
                    tempFragment = SiteDetailShopFilterFragment()
                }
                "社媒动态" -> {
                    tempFragment = SiteDetailPicTitleFragment()
                }
                "合作达人" -> {
                    tempFragment = SiteDetailBloggerTitleFragment()
                }
                else -> {
                    tempFragment = SiteDetailGoodsAllFilterFragment()
                }
            }
            tempFragment.arguments = argumentsBundle
            mFragmentList.add(tempFragment)
        }
        val adapter = RemoveableFragmentAdapter(supportFragmentManager, titleList.toTypedArray(), mFragmentList, false)
        mVp.setAdapter(adapter)
        // The offscreen limit equals the tab count, so every tab fragment stays alive while the
        // pager exists.
        mVp.setOffscreenPageLimit(titleList.size)
        mVp.isScrollEnabled(true)
        mSlTlSite.setViewPager(mVp, titleList.toTypedArray())
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The search button shows only on tabs whose fragment implements
            // OnBloggerDetailToSearchListener, because toListSearch forwards only to those.
            override fun onPageSelected(position: Int) {
                if (mFragmentList.getOrNull(position) is BloggerDetailActivity.OnBloggerDetailToSearchListener) {
                    mItvSearch.visibility = View.VISIBLE
                } else {
                    mItvSearch.visibility = View.GONE
                }
            }

        })
    }

    private fun initAbl() {
        // Counts as collapsed once the offset comes within 10dp of the full scroll range. With
        // totalScrollRange 600px and 10dp = 30px, the switch happens at |offset| ≥ 570. The
        // visibility of mTvTopTitle records the current style, so colours are applied only on a
        // change and not on every scroll frame.
        mAbl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= (appBarLayout?.totalScrollRange ?: 0) - AppUtils.dp2px(10f)) {
                if (mTvTopTitle.visibility != View.VISIBLE) {
                    mTvSwitchArea.setTextColor(resources.getColor(R.color.black_21))
                    mItvSwitchArea.setTextColor(resources.getColor(R.color.black_21))
                    mItvSearch.setTextColor(resources.getColor(R.color.black_21))
                    mIvTopAvatar.visibility = View.VISIBLE
                    mTvTopTitle.visibility = View.VISIBLE
                    mTvBack.setTextColor(resources.getColor(R.color.black_21))
                    clToolbar.setBackgroundColor(resources.getColor(R.color.white))
                    viewStatus.setBackgroundColor(resources.getColor(R.color.white))
                    StatusBarUtil.setLightMode(this)
                }
            } else {
                if (mTvTopTitle.visibility == View.VISIBLE) {
                    mTvSwitchArea.setTextColor(resources.getColor(R.color.white))
                    mItvSwitchArea.setTextColor(resources.getColor(R.color.white))
                    mItvSearch.setTextColor(resources.getColor(R.color.white))
                    mTvTopTitle.visibility = View.GONE
                    mIvTopAvatar.visibility = View.GONE
                    mTvBack.setTextColor(resources.getColor(R.color.white))
                    clToolbar.setBackgroundColor(resources.getColor(R.color.black_00_00))
                    viewStatus.setBackgroundColor(resources.getColor(R.color.black_00_00))
                    StatusBarUtil.setDarkMode(this)
                }
            }
        })
    }

    /**
     * Back goes through onBackPressed, so the filter-save check also applies to the toolbar back
     * button. The switch area and the card each start a presenter request whose result opens a
     * dialog.
     */
    private fun initTitleView() {
        mTvBack.setOnClickListener {
            onBackPressed()
        }
        mItvSearch.setOnClickListener { toListSearch() }
        mLlSwitchArea.setOnClickListener {
            mPresenter.getSiteRelatedRegionList()
        }
        mCvCard?.setOnClickListener {
            mPresenter.getSiteRelateUrlBean()
        }
    }

    /**
     * 跳到列表搜索
     */
    private fun toListSearch() {
        // getOrNull gives null for an out-of-range page, and the type check below rejects null, so
        // no call is made in that case.
        mFragmentList.getOrNull(mVp.currentItem).let {
            if (it is BloggerDetailActivity.OnBloggerDetailToSearchListener) {
                it.toListSearch()
            }
        }
    }

    /**
     * The site detail bean supplies the dialog's base content and this response only adds to it.
     * The dialog therefore stays closed until the detail has loaded, and a null link bean still
     * opens it.
     */
    override fun onGetSiteDetailRelateUrlSuccess(bean: SiteRelateLinkBean?) {
        // 使用站点详情的数据作显示的基础；此处数据接口作为补充
        mSiteDetailBean?.let { it ->
            if (mSiteDetailInfoDialog == null) {
                mSiteDetailInfoDialog = SiteDetailInfoDialog(this)
            }
            mSiteDetailInfoDialog!!.show()
            mSiteDetailInfoDialog!!.initData(it, bean)
        }

    }

    /**
     * mIsSupportLeaderboard is set before setSubBtn, because setSubBtn can build the tabs through
     * initNoMonitorView.
     */
    override fun onGetSiteDetailInfoSuccess(isSupportLeaderBorder: Boolean, bean: SiteDetailBean) {
        mSiteDetailBean = bean
        mIsSupportLeaderboard = isSupportLeaderBorder
        mTvTopTitle.text = bean.platformName
        mTvSiteName.text = bean.platformName
        GlideUtil.loadRoundedFormatLocal(
            this,
            bean.platformLogo,
            mIvAvatar,
            AppUtils.dp2px(8f),
            R.drawable.home_shop_banner_def
        )
        GlideUtil.loadRoundedFormatLocal(
            this,
            bean.platformLogo,
            mIvTopAvatar,
            AppUtils.dp2px(8f),
            R.drawable.home_shop_banner_def
        )

        // When the site is subscribed, setSubBtn already builds the pager, so the initViewPager
        // call below returns at its guard. When only the team monitors the site, only setSubBtn's
        // path builds the tabs.
        setSubBtn(bean.boolMonitored == true)

        if (mCurrentSubStatus) {
            initViewPager(isSupportLeaderBorder)
        }

        mTvRecordTime.text = "${DateUtils.formatToYMD(bean.recordDate)} 收录"

        // An empty intro hides the text. Otherwise, tapping it opens the same info dialog as the
        // card.
        bean.platformContent.let {
            if (it.isNullOrEmpty()) mTvIntro.visibility = View.GONE
            else {
                mTvIntro.text = it
                mTvIntro.visibility = View.VISIBLE
                mTvIntro.setOnClickListener { _ ->
                    mPresenter.getSiteRelateUrlBean()
                }
            }
        }
        // This view is inflated only to read the tag text size for measuring; it is never added to
        // the layout.
        var tvContent =
            LayoutInflater.from(this).inflate(R.layout.adapter_site_tag, mTflTag, false) as TextView
        // If the tag row has not been measured yet, this is 0, the width check below fails and no
        // tag gets a width cap.
        val tagLayoutWidth: Int = mTflTag.measuredWidth
        var maxWidth = 0
        var width = 0
        var paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = tvContent.textSize
        var typeList: MutableList<String> = mutableListOf()
        var maxWidthList = mutableListOf<String>()
        // width adds up the tags shown at full width (exception, region, feature), each as text
        // width plus 24dp. Industry and style tags go into maxWidthList and share whatever space
        // is left.
        if (bean.exceptionStatus == "EXCEPTION") {
            typeList.add("站点异常")
            width += paint.measureText("站点异常").toInt() + AppUtils.dp2px(24f)
        }
        // Up to three non-null industries are joined with "、" into one tag; a blank result adds no
        // tag.
        bean.industry?.filterNotNull()?.take(3)?.let { list ->
            var name = ""
            list.forEach {
                name = if (name == "") {
                    it
                } else {
                    "$name、$it"
                }
            }
            if (name != "") {
                typeList.add(name)
                maxWidthList.add(name)
            }
        }
        bean.region?.let {
            if (it.isNotEmpty()) {
                typeList.add(it)
            }
            width += paint.measureText(it).toInt() + AppUtils.dp2px(24f)
        }
        // Up to two non-null styles are joined the same way into one flexible tag.
        bean.style?.filterNotNull()?.take(2)?.let { list ->
            var name = ""
            list.forEach {
                name = if (name == "") {
                    it
                } else {
                    "$name、$it"
                }
            }
            if (name != "") {
                typeList.add(name)
                maxWidthList.add(name)
            }
        }
        // Only the first feature becomes a tag.
        bean.feature?.getOrNull(0)?.let {
            if (it.isNotEmpty()) {
                typeList.add(it)
            }
            width += paint.measureText(it).toInt() + AppUtils.dp2px(24f)
        }

        if (typeList.isEmpty()) {
            mTflTag.changeVisibleState(false)
        } else {
            mTflTag.changeVisibleState(true)
            // For a 1000px row, 400px of fixed tags, two flexible tags and 8dp = 24px: (1000 −
            // 400) / 2 − 24 = 276px cap per flexible tag.
            if (tagLayoutWidth > width && maxWidthList.size > 0) {
                maxWidth =
                    (tagLayoutWidth - width) / maxWidthList.size - AppUtils.dp2px(8f)
            }
            Log.d("maxWidth", "$maxWidth/$tagLayoutWidth/${maxWidthList.size}/$width")
            mTflTag.adapter = object : TagAdapter<String>(typeList) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val view = LayoutInflater.from(parent?.context)
                        .inflate(R.layout.adapter_site_tag, parent, false)
                    // Tags are matched by string equality, so a fixed tag whose text equals an
                    // industry or style string would also get the cap.
                    if (maxWidthList.contains(t) && maxWidth != 0) {
                        view.findViewById<TextView>(R.id.tvTag).maxWidth = maxWidth
                    }
                    // The exception tag is recognised by its text and gets the yellow style; every
                    // other tag gets grey.
                    if (t == "站点异常") {
                        view.findViewById<TextView>(R.id.tvTag)
                            .setTextColor(resources.getColor(R.color.yellow_ffa200))
                        view.findViewById<TextView>(R.id.tvTag)
                            .setBackgroundResource(R.drawable.bg_corner_10_yellow_a20014_8_shape)
                    } else {
                        view.findViewById<TextView>(R.id.tvTag)
                            .setBackgroundResource(R.drawable.shape_f2f2f2_corner_10dp)
                        view.findViewById<TextView>(R.id.tvTag)
                            .setTextColor(resources.getColor(R.color.gray_727374))
                    }
                    view.findViewById<TextView>(R.id.tvTag)?.text = t
                    return view
                }
            }
        }
        // Runs after the tags are set. The shop guide step needs the shop tab to exist in
        // mFragmentList, which happens only once the pager has been built.
        preparedGuide()
    }

    /**
     * A null bean shows 0 remaining out of 100. refreshSubUiStatus also calls this to redraw the
     * count after changing it locally.
     */
    override fun onGetMonitorStatusSuccess(bean: MonitorStatusBean?) {
        mMonitorStatusBean = bean
        mLlNoMonitorRoot
            .findViewById<LinearLayout>(R.id.mLlNoMonitor)
            .findViewById<TextView>(R.id.mTvSiteSubTips)
            .text =
            "当前团队剩余可监控 ${bean?.teamResidue ?: 0}/${bean?.total ?: 100}"
    }

    /**
     * Shows the offline layout and hides the search button and mCdl; nothing here shows them
     * again.
     */
    override fun onSiteUnUsable() {
        mLlOffLine.visibility = View.VISIBLE
        mItvSearch.visibility = View.GONE
        mCdl.visibility = View.GONE
    }

    /**
     * An empty or null list opens no dialog. Choosing a different platform starts a new detail
     * screen; choosing the current one does nothing.
     */
    override fun onGetSiteRelatedRegionSuccess(list: ArrayList<SiteRelatedRegionBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        if (mSwitchSiteDialog == null) {
            mSwitchSiteDialog = SwitchSiteDialog(this) {
                if (it != mPresenter.mPlatformType) {
                    start(
                        this, it
                    )
                }

            }
        }
        // Flattens the region groups into one list. Null platform entries, names or types become
        // empty strings, and a null platformList contributes nothing.
        mSwitchSiteDialog!!.setData(mPresenter.mPlatformType ?: "", list.flatMap { itLevel1 ->
            itLevel1.platformList?.map {
                SwitchSiteBean(it?.platformName ?: "", it?.platformType ?: "")
            } ?: arrayListOf()
        }.toCollection(arrayListOf()))
        mSwitchSiteDialog!!.show()
    }

    override fun onGetSiteTabConfig(bean: SiteDetailTabConfigBean?) {
        mTabConfigBean = bean
    }

    /**
     * Matches the register call in initWidget.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The click listener is rebound on every call so it captures the current isSub. A placeholder
     * check that also accepts teamMonitored lets the tabs show while the team, but not this user,
     * monitors the site.
     */
    private fun setSubBtn(isSub: Boolean) {
        mCurrentSubStatus = isSub
        mBtnSub.changeStatus(
            if (isSub) LoadingButton.STATUS_SELECTED
            else LoadingButton.STATUS_UNSELECTED
        )
        initNoMonitorView(mCurrentSubStatus || (mSiteDetailBean?.teamMonitored == true))
        mBtnSub.setOnClickListener {
            changeMonitorState(isSub)
        }
    }

    /**
     * Handles only PLATFORM events for this site's platformType.
     */
    @Subscribe
    fun refreshSubUiStatus(event: SubscribeStatusChangeEventBean) {
        if (event.type == "PLATFORM" && mPresenter.mPlatformType == event.id) {
            // Keeps the cached quota in step: subscribing uses one slot, unsubscribing frees one.
            // A null residue becomes 0 after a subscribe and 1 after an unsubscribe.
            if (event.isSubscribed) {
                mMonitorStatusBean?.let {
                    it.teamResidue = (it.teamResidue ?: 1) - 1
                }
            } else {
                mMonitorStatusBean?.let {
                    it.teamResidue = (it.teamResidue ?: 0) + 1
                }
            }
            setSubBtn(event.isSubscribed)
            // When not subscribed, the quota text is redrawn; when subscribed, every filter
            // fragment reloads its data.
            if (!mCurrentSubStatus) {
                onGetMonitorStatusSuccess(mMonitorStatusBean)
            } else {
                mFragmentList.forEach {
                    if (it is SiteDetailBaseFilterFragment) {
                        it.refreshData()
                    }
                }
            }
        }
    }

    /**
     * isSiteMonitor is the state before the click. A monitored site opens the follow-settings
     * dialog, whose second callback passes that state to onSubscribeItemClick; an unmonitored site
     * goes straight to onSubscribeItemClick.
     */
    private fun changeMonitorState(isSiteMonitor: Boolean) {
        val platformType = mPresenter.mPlatformType
        if (isSiteMonitor) {
            // Stops a second dialog from stacking on top of one that is already showing.
            if (mFollowSettingDialog?.isShowing == true) return
            mFollowSettingDialog = FollowSettingDialog(
                this,
                platformType,
                { itemId ->
                    onGetBloggerInGroupSuc(platformType)
                },
                {
                    onSubscribeItemClick(
                        "PLATFORM",
                        platformType,
                        isSiteMonitor,
                        "PLATFORM"
                    )
                }
            )
            mFollowSettingDialog!!.show()
        } else {
            onSubscribeItemClick("PLATFORM", platformType, isSiteMonitor, "PLATFORM")
        }
    }

    /**
     * The platformType is passed as the id; null becomes an empty string.
     */
    private fun onGetBloggerInGroupSuc(bloggerId: String?) {
        GroupSettingDialog(
            this,
            bloggerId.orEmpty(),
            "-1"
        ).show()
    }

    /**
     * The subscribed branch hides the placeholder, builds the tabs if needed and sets the search
     * button for the current page. The other branch returns early once the inner mLlNoMonitor has
     * been hidden, so it only sizes and shows the placeholder while that view is still visible.
     */
    private fun initNoMonitorView(isSub: Boolean) {
        if (isSub) {
            mLlNoMonitorRoot.visibility = View.GONE
            mLlNoMonitorRoot
                .findViewById<LinearLayout>(R.id.mLlNoMonitor)
                .visibility = View.GONE
            initViewPager(mIsSupportLeaderboard)
            if (mFragmentList.getOrNull(mVp.currentItem) is BloggerDetailActivity.OnBloggerDetailToSearchListener) {
                mItvSearch.visibility = View.VISIBLE
            } else {
                mItvSearch.visibility = View.GONE
            }
            mVp.visibility = View.VISIBLE
            mSlTlSite.visibility = View.VISIBLE
        } else {
            if (mLlNoMonitorRoot
                    .findViewById<LinearLayout>(R.id.mLlNoMonitor)
                    .visibility == View.GONE
            ) {
                return
            }
            mSlTlSite.visibility = View.GONE
            mItvSearch.changeVisibleState(false)
            mLlNoMonitorRoot.visibility = View.VISIBLE
            val location = intArrayOf(0, 0)
            mVp.getLocationOnScreen(location)
            // The placeholder fills the rest of the screen below the pager. With a 2000px screen,
            // pager top at 800 and a 60px status bar: height = 1260. The top margin then centres
            // the 303dp block: (1260 − 909) / 2 = 175 at 3x density.
            mLlNoMonitorRoot.layoutParams.height =
                AppUtils.screenHeight - location[1] + StatusBarUtil.getStatusBarHeight(
                    this
                )
            (mLlNoMonitorRoot
                .findViewById<LinearLayout>(R.id.mLlNoMonitor)
                .layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                (AppUtils.screenHeight - location[1] + StatusBarUtil.getStatusBarHeight(
                    this
                ) - AppUtils.dp2px(303f)) / 2
            mVp.visibility = View.GONE
        }
    }

    /**
     * The shop guide step is added only when isSheIn is true and the shop tab exists, so that it
     * has a tab view to anchor to.
     */
    private fun preparedGuide() {
        var shopItemAnchorView: View? = null
        val shopPos = mFragmentList.indexOfFirst { it is SiteDetailShopFilterFragment }
        (shopPos != -1).onTrue {
            shopItemAnchorView = mSlTlSite.getView(shopPos)
        }
        val guideList = mutableListOf<GuidePageGroup>().apply {
            add(GuidePageGroup(GuideType.SITE_DETAIL_MORE_INFO.name))
            if (SiteConfigDataSource.isSheIn(mPresenter.mPlatformType) && shopItemAnchorView != null) {
                add(GuidePageGroup(GuideType.SITE_DETAIL_SHOP_LIST.name))
            }
        }
        // Records the guide order first; the pages themselves are attached after layout below.
        NewGuide.with(this, PageType.SITE_DETAIL.name).addGuideSequence(guideList)

        // Posting waits until mTvIntro has been laid out, so it can serve as a guide anchor.
        mTvIntro?.post {
            NewGuide.with(this, PageType.SITE_DETAIL.name)
                .addGuidePage(
                    GuideType.SITE_DETAIL_MORE_INFO.name,
                    GuidePage.obtain().anchor(mTvIntro)
                        .align(GuidePage.Align.BOTTOM_CENTER)
                        .setLayoutRes(R.layout.guide_common2, GuideType.SITE_DETAIL_MORE_INFO.name)
                        .setTextContent("点击卡片查看更多站点信息")
                        .bindActivity(this)
                )

            if (SiteConfigDataSource.isSheIn(mPresenter.mPlatformType) && shopItemAnchorView != null) {
                NewGuide.with(this, PageType.SITE_DETAIL.name)
                    .addGuidePage(
                        GuideType.SITE_DETAIL_SHOP_LIST.name,
                        GuidePage.obtain().anchor(shopItemAnchorView!!)
                            .align(GuidePage.Align.TOP_CENTER)
                            .offsetYWithDp(-4)
                            .setLayoutRes(R.layout.guide_common2, GuideType.SITE_DETAIL_SHOP_LIST.name)
                            .setTextContent("点击此处可查看当前\nSHEIN站点热销店铺")
                            .bindActivity(this)
                    )
            }
        }
    }

    /**
     * These keys are shared by start and initVariables/initViewPager, so the extras written and
     * read stay in step.
     */
    companion object {
        const val EXTRA_ID = "platformType"
        const val EXTRA_CATEGORY_LIST = "categoryList"
        const val EXTRA_CATEGORY_TYPE = "categoryType"

        /**
         * A null platformType ends up as an empty string in initVariables. A null category list
         * means no categories go to the goods tab.
         */
        fun start(context: Context, platformType: String? = null, categoryList: List<String>? = null, categoryType: String = "normal") {
            val intent = Intent(context, SiteDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, platformType)
            intent.putExtra(EXTRA_CATEGORY_LIST, categoryList?.toTypedArray())
            intent.putExtra(EXTRA_CATEGORY_TYPE, categoryType)
            // A BaseActivity caller outside the main task launches through MiniProgramManager,
            // with the same extras copied over; any other caller starts the activity directly.
            if (context is BaseActivity && !MiniProgramManager.isMainTask(context)) {
                MiniProgramManager.startActivityInMainTask(context, SiteDetailActivity::class.java) {
                    it.putExtras(intent)
                }
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Every exit from this screen goes through here, including the toolbar back button.
     */
    override fun onBackPressed() {
        if (mIsNeedCheckFilter && mIsEverReset) {
            showFilterSaveTipsDialog()
        } else {
            finishAndBackToMiniProgram()
        }
    }

    /**
     * The dialog is created once. A true answer asks the first tab, when it is a filter fragment,
     * to sync its filters; either answer then leaves the screen.
     */
    private fun showFilterSaveTipsDialog() {
        if (mFilterSaveTipsDialog == null) {
            mFilterSaveTipsDialog = SiteFilterSaveTipsDialog(this) {
                if (it) {
                    mFragmentList.firstOrNull()?.let {
                        (it as? SiteDetailBaseFilterFragment)?.finishToSync()
                    }
                }
                finishAndBackToMiniProgram()
            }
        }
        mFilterSaveTipsDialog!!.show()
    }

    /**
     * 展示取消筛选的提示，3秒后自动隐藏
     */
    fun showFilterCancelTips(function: () -> Unit) {
        // No tip is shown while the no-monitor placeholder is visible. The listeners are rebound
        // on each call, so Cancel runs the latest function and then hides the tip.
        if (mLlNoMonitorRoot.visibility == View.VISIBLE) {
            return
        }
        mLayoutEmptyFilter.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            function()
            mLayoutEmptyFilter.changeVisibleState(false)
        }
        mLayoutEmptyFilter.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            mLayoutEmptyFilter.changeVisibleState(false)
        }
        mLayoutEmptyFilter.changeVisibleState(true)
        // Each call schedules its own hide after 3000 ms, using a safe call on the view.
        AppUtils.runOnUIDelayed({
            mLayoutEmptyFilter?.changeVisibleState(false)
        }, 3000)
    }

    /**
     * Hands the current intent to MiniProgramManager before finishing.
     */
    private fun finishAndBackToMiniProgram() {
        MiniProgramManager.backToLastMiniProgram(this, intent)
        finish()
    }

    /**
     * Callback for a receiver that takes a new platformType string.
     */
    interface OnPlatformTypeChangeListener {
        fun setPlatformType(platformType: String)
    }

}
