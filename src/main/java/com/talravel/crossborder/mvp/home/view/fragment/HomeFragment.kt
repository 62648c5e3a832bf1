/*
 * Builds the home screen: a shortcut grid, a horizontal strip of monitor cards, a banner beside a
 * recent-sites grid, a prefecture strip, an embedded recommend fragment, and guide pages anchored
 * on those views. initWidget sets up the static parts. lazyLoadData asks the presenter for monitor
 * counts, banners, recent sites and prefecture recommendations, and the presenter answers through
 * the HomeContract.View callbacks, which fill the adapters and then register guide pages. Guide
 * anchors are looked up by adapter position, so they are resolved inside post blocks after the
 * RecyclerView has laid out its children. EventBus events refresh recent sites or prefectures, and
 * clicks go to an activity, a mini program, or a posted NavigateEvent carrying a path.
 */
package com.talravel.crossborder.mvp.home.view.fragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.indicator.RoundLinesIndicator
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseInjectFragment
import com.talravel.crossborder.base.ViewReportEvent
import com.talravel.crossborder.base.event.AmazonRegionSwitchEvent
import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.base.event.TikTokRegionSwitchEvent
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.fabric.view.activity.ContractZxbActivity
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.home.impl.HomeContract
import com.talravel.crossborder.mvp.home.model.HomeFunctionItem
import com.talravel.crossborder.mvp.home.model.HomeMonitorFunctionItem
import com.talravel.crossborder.mvp.home.model.HomeMonitorFunctionType
import com.talravel.crossborder.mvp.home.model.HomePrefectureItem
import com.talravel.crossborder.mvp.home.model.bean.HomeRecentViewSiteBean
import com.talravel.crossborder.mvp.home.presenter.HomePresenter
import com.talravel.crossborder.mvp.home.support.ITopLayerHandler
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.home.support.NavigateEvent
import com.talravel.crossborder.mvp.home.view.adapter.HomeBannerAdapter
import com.talravel.crossborder.mvp.home.view.adapter.HomeFunctionAdapter
import com.talravel.crossborder.mvp.home.view.adapter.HomeMonitorFunctionAdapter
import com.talravel.crossborder.mvp.home.view.adapter.HomePrefectureRootAdapter
import com.talravel.crossborder.mvp.home.view.adapter.HomeRecentViewAdapter
import com.talravel.crossborder.mvp.login.view.activity.tips.BaseWebActivity
import com.talravel.crossborder.mvp.mine.model.HomeBannerBean
import com.talravel.crossborder.mvp.mine.view.MineDialogFragment
import com.talravel.crossborder.mvp.mine.view.activity.ContractUsActivity
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.report.view.activity.ReportLibActivity
import com.talravel.crossborder.mvp.search.view.activity.SearchActivity
import com.talravel.crossborder.mvp.social_media.view.activity.PatternLibActivity
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.HorizontalEqualItemDecoration
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.utils.ext.removeAllItemDecorations
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.mini_program.ext.openMiniProgram
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.utils.route.RouteManager
import com.talravel.crossborder.widget.RadiusBanner
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup
import com.talravel.crossborder.widget.new_guide.support.GuideVersionManager

import kotlinx.android.synthetic.main.fragment_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the view for HomePresenter and supplies the overlay container for ITopLayerHandler;
 * mPresenter is attached in initPresenter and used by lazyLoadData, the callbacks and the event
 * handlers.
 */
class HomeFragment : BaseInjectFragment<HomePresenter>(), HomeContract.View, ITopLayerHandler {
    /**
     * Each read of this property installs the empty click listener again on mFlTopLayer before
     * returning it, so the overlay always consumes taps whenever it is handed out.
     */
    override val topLayerRootView: ViewGroup
        get() {
            mFlTopLayer.setOnClickListener {
                // 拦截点击事件，防止穿透到下层
            }
            return mFlTopLayer
        }
    /**
     * Stays null until the first initBanner call; the null check there makes the one-time banner
     * setup (lifecycle observer, loop, indicator, click listener) run once, while later calls only
     * replace data.
     */
    private var mBannerAdapter: HomeBannerAdapter? = null
    /**
     * Assigned a new instance on every initRecentView call, which happens inside the posted block
     * of initBannerAndRecentView, so it is readable only after banner and recent data have
     * arrived.
     */
    private lateinit var mHomeRecentViewAdapter: HomeRecentViewAdapter
    /**
     * Null until a non-empty prefecture list arrives; the guide code reads its data to find item
     * positions, and each non-empty result replaces it with a new adapter.
     */
    private var mHomePrefectureAdapter: HomePrefectureRootAdapter? = null
    /**
     * Set at the end of initHomeFunctionRv; the pattern library guide reads its data to find the
     * item by name.
     */
    private var mHomeFunctionAdapter: HomeFunctionAdapter? = null
    /**
     * Created in initMonitorFunctionView during initWidget, so onShowMonitorOverViewInfo depends
     * on initWidget having run first.
     */
    private lateinit var mHomeMonitorFunctionAdapter: HomeMonitorFunctionAdapter
    /**
     * Filled by the callback passed to FragmentHelper in initRecommendView.
     */
    private var mHomeRecommendFragment: HomeRecommendFilterFragment? = null
    /**
     * Created on the first menu tap and reused for later taps.
     */
    private var mMineDialogFragment: MineDialogFragment? = null

    /**
     * Runs the base injection first, then injects this fragment through fragmentComponent.
     */
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    /**
     * Attaches this fragment as the presenter's view so the presenter's results reach the
     * onShow... callbacks below.
     */
    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    /**
     * Order matters: EventBus registration comes first, then the status bar offsets and the list
     * setup, then the guide listener, and only then are guide pages added.
     */
    override fun initWidget() {
        super.initWidget()
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        // Pushes the menu icon down by the status bar height, for example a 24 px bar and a 10 px
        // margin give 34 px; the margin is added to, not replaced, so each run shifts it again.
        mItvMenu.getMarginLayoutParams()?.let {
            it.topMargin += StatusBarUtil.getStatusBarHeight(supportActivity)
        }
        // The update dot gets the same offset so it stays aligned with the menu icon.
        mIvMenuUpdateDot.getMarginLayoutParams()?.let {
            it.topMargin += StatusBarUtil.getStatusBarHeight(supportActivity)
        }
        changeMenuUpdateDotState()
        initHomeFunctionRv()
        initMonitorFunctionView()
        initRecommendView()
        // The listener must be in place before any guide page is added for PageType.HOME.
        registerNewGuideConfig()
        preparedPatternLibGuide()
    }

    /**
     * Registers a per-group hook: returning true lets a group show at once. For the 1688
     * prefecture group, when the user counts as old by the v1080 comparison and has 1688
     * permission, it returns false to hold the group, scrolls the strip to the 1688 item, and
     * after 200 ms rebuilds that guide page against the visible item and resumes.
     */
    private fun registerNewGuideConfig() {
        NewGuide.with(requireActivity(), PageType.HOME.name)
            .setOnGuidePageStateChangedListener(object : NewGuide.OnGuidePageStateChangedListener {
                override fun onGuidePageGroupStart(guidePageGroup: GuidePageGroup): Boolean {
                    if (guidePageGroup.groupKey == GuideType.HOME_1688_PREFECTURE.name && GuideVersionManager.isOldUserCompareWithV1080() && DataSourcePermissionManager.has1688Permission()) {
                        val data = mHomePrefectureAdapter!!.data
                        // Finds the first prefecture whose type is in the 1688 platform id list;
                        // for example, types [A, B] with only B in the list give position 1.
                        val position = data.indexOfFirst { prefectureItem ->
                            SiteConfigDataSource.get1688PlatformIdList().contains(prefectureItem.type)
                        }
                        // With no 1688 prefecture there is nothing to scroll to, so the group is
                        // shown as already configured.
                        if (position == -1) {
                            return true
                        }
                        // Scrolling first is needed because findViewByPosition only returns views
                        // that are currently laid out.
                        mRvPrefecture.smoothScrollToPosition(position)
                        mRvPrefecture.postDelayed({
                            // Stops when the view lookup yields null by the time the delayed block
                            // runs.
                            mRvPrefecture ?: return@postDelayed
                            // Runs synchronously, since this block is already delayed past the
                            // scroll and the target item view should now exist.
                            prepared1688PrefectureGuide(false)
                            // Resumes the guide sequence that was held when false was returned.
                            NewGuide.with(requireActivity(), PageType.HOME.name)
                                .resumeShowGuidePage()
                        }, 200)
                        return false
                    }
                    return true
                }
            })
    }

    /**
     * 图案库功能引导配置
     */
    private fun preparedPatternLibGuide() {
        // Deferred with post so the grid has laid out its children before findViewByPosition is
        // called.
        mRvFunction.post {
            // Builds the pattern library bubble from the shared guide layout, aligned bottom-left
            // 4dp below its anchor and bound to this fragment.
            val guidePage =
                GuidePage.obtain().align(GuidePage.Align.BOTTOM_LEFT).offsetYWithDp(4)
                    .markPlaceHolder(true).setLayoutRes(
                    R.layout.guide_common2,
                    GuideType.PATTERN_LIB.name
                ).setTextContent(
                    "图案库上线啦\n" +
                            "热门图案等你挑选"
                ).bindFragment(this)
            // Locates the item by its display name, so the guide anchors correctly only while the
            // grid shows an item named "图案库".
            val position = mHomeFunctionAdapter!!.data.indexOfFirst {
                it.name == "图案库"
            }
            // With no matching item or no laid-out view, the page is still added, just without an
            // anchor.
            val anchorView = if (mHomeFunctionAdapter != null && position != -1) {
                mRvFunction.layoutManager?.findViewByPosition(position)
            } else {
                null
            }
            if (anchorView != null) {
                guidePage.anchor(anchorView)
            }
            // Adds the page under the PATTERN_LIB key for the home page guide.
            NewGuide.with(requireActivity(), PageType.HOME.name)
                .addGuidePage(GuideType.PATTERN_LIB.name, guidePage)
        }
    }

    /**
     * 专区功能引导配置
     */
    private fun preparedPrefectureGuide() {
        // Deferred so prefecture item views exist when the anchor is looked up.
        mRvPrefecture.post {
            // Bubble sits centred above its anchor, offset 16dp upward.
            val guidePage =
                GuidePage.obtain().markPlaceHolder(true).align(GuidePage.Align.TOP_CENTER)
                    .offsetYWithDp(-16)
                    .setLayoutRes(R.layout.guide_common2, GuideType.PREFECTURE.name)
                    .setTextContent("点击这里进入专区")
                    .bindFragment(this)
            // Anchors on the mViewMore child of the first prefecture item; an empty or missing
            // adapter leaves the page without an anchor.
            val anchorView = if (mHomePrefectureAdapter?.data?.isNotEmpty() == true) {
                val position = 0
                mRvPrefecture.layoutManager?.findViewByPosition(position)?.findViewById<View>(R.id.mViewMore)
            } else {
                null
            }
            if (anchorView != null) {
                guidePage.anchor(anchorView, true)
            }
            // Registered under the PREFECTURE key; this runs on both the success and the failure
            // callback.
            NewGuide.with(requireActivity(), PageType.HOME.name)
                .addGuidePage(GuideType.PREFECTURE.name, guidePage)
        }
    }

    /**
     * 1688专区功能引导配置
     */
    private fun prepared1688PrefectureGuide(isExecuteAsync: Boolean = true) {
        // Holds the build-and-register step so it can run either now or after the next layout
        // pass.
        val function: () -> Unit = {
            val guidePage =
                GuidePage.obtain().markPlaceHolder(true).align(GuidePage.Align.TOP_CENTER)
                    .offsetYWithDp(-4)
                    .setLayoutRes(R.layout.guide_common2, GuideType.HOME_1688_PREFECTURE.name)
                    .setTextContent("1688专区全新升级")
                    .bindFragment(this)
            val position = mHomePrefectureAdapter?.data?.indexOfFirst {
                // Matches the first item whose type is in the 1688 platform id list; a null
                // adapter or no match yields -1 and no anchor.
                SiteConfigDataSource.get1688PlatformIdList().contains(it.type)
            } ?: -1
            val anchorView = if (position != -1 && mHomePrefectureAdapter?.data?.isNotEmpty() ==
                true
            ) {
                mRvPrefecture.layoutManager?.findViewByPosition(position)
            } else {
                null
            }
            if (anchorView != null) {
                // The item view for the 1688 prefecture becomes the anchor when it is currently
                // laid out.
                guidePage.anchor(anchorView, true)
            }
            NewGuide.with(requireActivity(), PageType.HOME.name)
                .addGuidePage(GuideType.HOME_1688_PREFECTURE.name, guidePage)
        }
        // Callers from the data callbacks use the default, which defers to after layout; the guide
        // listener passes false because it has already waited for the scroll.
        if (isExecuteAsync) {
            mRvPrefecture.post {
                function.invoke()
            }
        } else {
            function.invoke()
        }
    }

    /**
     * Wires the header controls: the menu dialog, search, and camera image search.
     */
    override fun initSetListener() {
        super.initSetListener()
        mItvMenu.setOnClickListener {
            // One dialog instance is kept and shown again on later taps.
            if (mMineDialogFragment == null) {
                mMineDialogFragment = MineDialogFragment()
            }
            mMineDialogFragment?.show(childFragmentManager, "mineDialog")
            // Marks the menu dot key as used, then re-evaluates the dot so it reflects the updated
            // count state right away.
            AppConfig.mCountManager.useKey("home_left_menu_dot_v1")
            changeMenuUpdateDotState()
        }
        mClSearch.setOnClickListener {
            // Starts the search screen only while the fragment has a host activity.
            activity?.startActivity(SearchActivity::class.java)
        }
        mIconCamera.setOnClickListener {
            // Image search goes through the base activity; nothing happens if getBaseActivity
            // returns null.
            getBaseActivity()?.openImageSearch()
        }
    }

    /**
     * 改变菜单更新小点状态
     */
    private fun changeMenuUpdateDotState() {
        // The dot is visible exactly when the count manager accepts the "home_left_menu_dot_v1"
        // key.
        mIvMenuUpdateDot.changeVisibleState(AppConfig.mCountManager.isAccept("home_left_menu_dot_v1"))
    }

    /**
     * Sets up the shortcut grid with five columns; with all five items that is one row, and
     * without INS permission the four items leave the last cell empty.
     */
    private fun initHomeFunctionRv() {
        val homeFunctionAdapter = HomeFunctionAdapter()
        val functionItems = getFunctionItems()
        mRvFunction.layoutManager = GridLayoutManager(supportActivity, 5)
        mRvFunction.adapter = homeFunctionAdapter
        // Dispatch is by item name: three names have their own branch, and every other item posts
        // a NavigateEvent with its path.
        homeFunctionAdapter.setOnItemClickListener { adapter1, _, position ->
            val functionItem = adapter1.getItem(position) as? HomeFunctionItem ?: return@setOnItemClickListener
            when (functionItem.name) {
                "图案库" -> {
                    // Users without pattern library permission are sent to the contact page
                    // instead.
                    val hasPermission = DataSourcePermissionManager.hasPatternLibPermission()
                    if (!hasPermission) {
                        activity?.startActivity(ContractUsActivity::class.java)
                    } else {
                        PatternLibActivity.start(requireContext())
                    }
                }

                "趋势报告" -> {
                    // The delegated property reads and writes this key in stored user info; on the
                    // first open it stores "1", clears the NEW badge and redraws just that cell,
                    // and later opens skip straight to the report library.
                    var guide by SpUserInfoUtils("guide_REPORT_TREND_FUNCTION,", "")
                    if (guide == "") {
                        guide = "1"
                        functionItem.dotText = ""
                        adapter1.notifyItemChanged(position)
                    }
                    ReportLibActivity.start(requireContext())
                }

                "找布助手" -> {
                    activity?.startActivity(ContractZxbActivity::class.java)
                }

                else -> {
                    // For example, "站点库" posts the path "电商/站点".
                    EventBus.getDefault().post(NavigateEvent(NavigateEntity(functionItem.path)))
                }
            }
        }
        // The data is set after the click listener, and the adapter is kept for the guide lookup.
        homeFunctionAdapter.setNewData(functionItems)
        mHomeFunctionAdapter = homeFunctionAdapter
    }

    /**
     * 获取快捷功能项
     */
    private fun getFunctionItems(): List<HomeFunctionItem> {
        // Builds the items in a fixed order; the INS entry is included only with permission, so
        // positions after it shift, which is why the pattern library guide searches by name.
        val result = ArrayList<HomeFunctionItem>()
        result.add(
            HomeFunctionItem(
                name = "图案库",
                imageId = R.drawable.ic_home_function_pattern_lib
            )
        )
        result.add(
            HomeFunctionItem(
                name = "站点库",
                imageId = R.drawable.ic_home_function_site_lib,
                path = "电商/站点"
            )
        )
        if (DataSourcePermissionManager.hasInsPermission()) {
            result.add(
                HomeFunctionItem(
                    name = "INS达人包",
                    imageId = R.drawable.ic_home_function_ins_bags,
                    path = "社媒/INS/达人/达人包"
                )
            )
        }
        // Reads the same stored key that the click handler writes; an unset value shows the "NEW"
        // badge, and "1" hides it.
        val guide by SpUserInfoUtils("guide_REPORT_TREND_FUNCTION,", "")
        result.add(
            HomeFunctionItem(
                name = "趋势报告",
                imageId = R.drawable.ic_home_function_report,
                dotText = if (guide == "1") "" else "NEW"
            )
        )
        result.add(
            HomeFunctionItem(
                name = "面料供应",
                imageId = R.drawable.ic_home_function_mlgy,
                path = "电商/面料供应"
            )
        )
        return result
    }

    /**
     * 初始化监控功能视图
     */
    private fun initMonitorFunctionView() {
        // Builds the horizontal monitor strip and hides the right-side function group of the
        // overview header.
        mHomeMonitorFunctionAdapter = HomeMonitorFunctionAdapter()
        val monitorFunctionItems = getMonitorFunctionItems()
        mMonitorOverView.findViewById<Group>(R.id.groupRightFunction).changeVisibleState(false)
        mRvMonitor.layoutManager = LinearLayoutManager(supportActivity, RecyclerView.HORIZONTAL, false)
        mRvMonitor.adapter = mHomeMonitorFunctionAdapter
        // AMAZON opens the matching mini program at a route built from two segments, SHOP1688 at a
        // route built from one, and every other type posts a NavigateEvent with the item's path.
        mHomeMonitorFunctionAdapter.setOnItemClickListener { _, _, position ->
            val data = mHomeMonitorFunctionAdapter.getItem(position) ?: return@setOnItemClickListener
            if (data.functionType == HomeMonitorFunctionType.AMAZON) {
                MiniProgramManager.openMiniProgram(
                    supportActivity,
                    Prefecture.AMAZON.type,
                    Bundle().apply {
                        putString(
                            "route_path", PrefecturePageTypeUtils.constructedPath(
                                listOf(
                                    "监控台",
                                    "监控店铺"
                                )
                            )
                        )
                    }
                )
            } else if(data.functionType == HomeMonitorFunctionType.SHOP1688) {
                MiniProgramManager.openMiniProgram(
                    supportActivity,
                    Prefecture.ALI_1688.type,
                    Bundle().apply {
                        putString("route_path", PrefecturePageTypeUtils.constructedPath(listOf("监控台")))
                    }
                )
            } else {
                EventBus.getDefault().post(NavigateEvent(NavigateEntity(data.path)))
            }
        }
        // Counts start unset here and are filled later by onShowMonitorOverViewInfo.
        mHomeMonitorFunctionAdapter.setNewData(monitorFunctionItems)
    }

    /**
     * 获取监控功能项
     */
    private fun getMonitorFunctionItems(): List<HomeMonitorFunctionItem> {
        // The standalone site card is always first; the others are appended per permission, for
        // example 1688 permission alone gives [独立站, 1688店铺].
        val result = ArrayList<HomeMonitorFunctionItem>()
        result.add(
            HomeMonitorFunctionItem(
                name = "独立站",
                tip = "昨日上新",
                bgDrawableRes = R.drawable.shape_t_330062ff_to_b_0d0162ff_corner_12dp,
                imageResId = R.drawable.ic_home_monitor_func_site1,
                nextIconColor = Color.parseColor("#0062FF"),
                functionType = HomeMonitorFunctionType.SITE,
                path = "监控/站点"
            )
        )
        if (DataSourcePermissionManager.hasAmazonPermission()) {
            result.add(
                HomeMonitorFunctionItem(
                    name = "亚马逊店铺",
                    tip = "昨日上新",
                    bgDrawableRes = R.drawable.shape_t_3300b35a_to_b_0d01ff80_corner_12dp,
                    imageResId = R.drawable.ic_home_monitor_fun_amazon,
                    nextIconColor = Color.parseColor("#9900B359"),
                    functionType = HomeMonitorFunctionType.AMAZON,
                    path = "监控/亚马逊",
                )
            )
        }
        if (DataSourcePermissionManager.hasInsPermission()) {
            result.add(
                HomeMonitorFunctionItem(
                    name = "INS达人",
                    tip = "昨日发帖",
                    bgDrawableRes = R.drawable.shape_t_339200ff_to_b_0d9200ff_corner_12dp,
                    imageResId = R.drawable.ic_home_monitor_func_ins_host1,
                    nextIconColor = Color.parseColor("#9200FF"),
                    functionType = HomeMonitorFunctionType.INS_HOST,
                    path = "监控/INS",
                )
            )
        }
        if (DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
            result.add(
                HomeMonitorFunctionItem(
                    name = "TikTok达人",
                    tip = "昨日发帖",
                    bgDrawableRes = R.drawable.shape_t_3300b35a_to_b_0d01ff80_corner_12dp,
                    imageResId = R.drawable.ic_home_monitor_fun_tiktok,
                    nextIconColor = Color.parseColor("#9900B359"),
                    functionType = HomeMonitorFunctionType.SOCIAL_MEDIA_TIKTOK_HOST,
                    path = "监控/TikTok",
                )
            )
        }
        if (DataSourcePermissionManager.has1688Permission()) {
            result.add(
                HomeMonitorFunctionItem(
                    name = "1688店铺",
                    tip = "昨日上新",
                    bgDrawableRes = R.drawable.shape_t_33ff6500_to_b_0dff6500_corner_12dp,
                    imageResId = R.drawable.ic_home_monitor_fun_shop1,
                    nextIconColor = Color.parseColor("#F2660B"),
                    functionType = HomeMonitorFunctionType.SHOP1688,
                    path = "监控台",
                )
            )
        }
        return result
    }

    /**
     * 初始化推荐视图
     */
    private fun initRecommendView() {
        // Passes the container id, a tag, a factory for a new HomeRecommendFilterFragment, and a
        // callback that keeps the resulting instance; the cast assumes the fragment it receives is
        // of that type.
        FragmentHelper.addOrShowFragment(
            childFragmentManager,
            R.id.mFlRecommend,
            "RecommendViewFragment",
            {
                FragmentHelper.newInstance(HomeRecommendFilterFragment::class.java)
            },
            {
                mHomeRecommendFragment = it as HomeRecommendFilterFragment
            }
        )
    }

    /**
     * Fires four independent presenter requests; each result comes back through its own callback,
     * and this code does not fix the order in which they arrive.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.getMonitorOverViewInfo()
        // 获取banner和最近逛过站点数据
        mPresenter.getBanner()
        mPresenter.getRecentViewSites()
        mPresenter.gePrefectureRecommendList()
    }

    /**
     * Copies each count onto the card with the same function type; cards missing from the map keep
     * their previous num, then the whole strip is redrawn.
     */
    override fun onShowMonitorOverViewInfo(results: Map<HomeMonitorFunctionType, String>) {
        val data = mHomeMonitorFunctionAdapter.data
        data.forEach { item ->
            val it = results[item.functionType] ?: return@forEach
            item.num = it
        }
        mHomeMonitorFunctionAdapter.notifyDataSetChanged()
    }

    /**
     * 获取Banner和最近浏览站点成功回调
     * @param banners banner数据集合
     * @param recentViewSites 最近浏览数据集合
     */
    override fun onShowBannerAndRecentViewSites(
        banners: List<HomeBannerBean>,
        recentViewSites: List<HomeRecentViewSiteBean>
    ) {
        // An empty banner list switches the block to the banner-less, single-row recent view.
        initBannerAndRecentView(
            hideBanner = banners.isEmpty(),
            banners = banners,
            recentViewSites = recentViewSites
        )
    }

    /**
     * 初始化Banner和最近浏览
     * @param hideBanner 是否隐藏广告，并将最近浏览替换为单列展示
     * @param banners banner数据集合
     * @param recentViewSites 最近浏览数据集合
     */
    private fun initBannerAndRecentView(
        hideBanner: Boolean,
        banners: List<HomeBannerBean>,
        recentViewSites: List<HomeRecentViewSiteBean>
    ) {
        // Requests layout and posts the sizing work so the container's width is measured by the
        // time the block runs.
        mBannerAndRecentView.requestLayout()
        mBannerAndRecentView.post {
            var recentItemHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            val groupRecent = mBannerAndRecentView.findViewById<LinearLayout>(R.id.groupRecent)
            groupBanner.changeVisibleState(!hideBanner)
            // Without a banner, the recent group is released from the parent's bottom and wraps
            // its content.
            if (hideBanner) {
                (groupRecent.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } else {
                (groupRecent.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // With a banner, the recent group is pinned to the parent's bottom and given
                    // height 0, so its height comes from its constraints.
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    height = 0
                }
                // Splits the width into two squares with an 8dp gap: a 1000 px container with 8dp
                // at 24 px gives (1000 - 24) / 2 = 488, which also becomes the container's height.
                val width = (mBannerAndRecentView.width - AppUtils.dp2px(8f)) / 2
                mBannerAndRecentView.layoutParams.height = width

                mBannerAndRecentView.findViewById<RadiusBanner<*, *>>(R.id.mBanner).layoutParams.width = width
                groupRecent.layoutParams.width = width

                // Measures the recent group at exactly 488 by 488 (in that example) so the list's
                // measured height is known before the real layout pass.
                groupRecent.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                )
                val rvListHeight = mBannerAndRecentView.findViewById<RecyclerView>(R.id.mRvList).measuredHeight
                // Two rows share the list height, so a 400 px list gives 200 px items.
                recentItemHeight = rvListHeight / 2
                mBannerAndRecentView.findViewById<RadiusBanner<*, *>>(R.id.mBanner).requestLayout()
                groupRecent.requestLayout()
                // The banner is set up only when it is shown.
                initBanner(banners)
            }
            // When the banner is hidden, recentItemHeight stays WRAP_CONTENT.
            initRecentView(hideBanner, recentItemHeight, recentViewSites)
        }
    }

    /**
     * 初始化Banner
     * @param banners banner数据集合
     */
    private fun initBanner(banners: List<HomeBannerBean>) {
        // Looks the banner up inside the combined block and types it with the banner bean and
        // adapter.
        val mBanner: RadiusBanner<HomeBannerBean, HomeBannerAdapter> = mBannerAndRecentView.findViewById(R.id.mBanner)
        // First call only: attaches the banner to the view lifecycle, sets a 2000 ms auto loop, a
        // line indicator and the click handler.
        if (mBannerAdapter == null) {
            mBannerAdapter = HomeBannerAdapter(requireActivity(), null)
            mBanner.addBannerLifecycleObserver(viewLifecycleOwner)
                .setAdapter(mBannerAdapter)
            mBanner.setLoopTime(2000L)
            mBanner.isAutoLoop(true)
            mBanner.setIndicator(RoundLinesIndicator(supportActivity))
            mBannerAdapter?.setOnBannerListener { data, _ ->
                processBannerClick(data)
            }
        }
        // Every call replaces the banner data with a mutable copy of the list.
        mBannerAdapter?.setDatas(banners.toMutableList())
    }

    /**
     * 初始化最近浏览
     * @param hideBanner 是否隐藏广告，并将最近浏览替换为单列展示
     * @param recentItemHeight 最近浏览单项高度
     * @param recentViewSites 最近浏览数据集合
     */
    private fun initRecentView(
        hideBanner: Boolean,
        recentItemHeight: Int,
        recentViewSites: List<HomeRecentViewSiteBean>
    ) {
        // A new adapter is built each time, with the single-row item layout when there is no
        // banner and the grid item layout otherwise.
        mHomeRecentViewAdapter = HomeRecentViewAdapter(
            itemHeight = recentItemHeight,
            resId = if (hideBanner) R.layout.adapter_recent_view_site_item_oneline else R.layout.adapter_recent_view_site_item
        )
        // Six columns in one row without a banner; three columns with it, which at half the list
        // height each gives two rows, so six sites either way.
        val spanCount = if (hideBanner) 6 else 3
        val groupRecent = mBannerAndRecentView.findViewById<LinearLayout>(R.id.groupRecent)
        groupRecent.findViewById<ImageView>(R.id.ivTitle).setImageResource(R.drawable.ic_home_text_recent_view)
        groupRecent.findViewById<Group>(R.id.groupRightFunction).changeVisibleState(false)
        groupRecent.findViewById<RecyclerView>(R.id.mRvList).layoutManager =
            GridLayoutManager(supportActivity, spanCount)
        groupRecent.findViewById<RecyclerView>(R.id.mRvList).adapter = mHomeRecentViewAdapter
        // The spacing decoration is added only when the list has none, so repeated calls do not
        // stack spacing.
        if (groupRecent.findViewById<RecyclerView>(R.id.mRvList).itemDecorationCount == 0) {
            groupRecent.findViewById<RecyclerView>(R.id.mRvList)
                .addItemDecoration(
                    HorizontalEqualItemDecoration(
                        itemLeftWidth = AppUtils.dp2px(11.5f),
                        itemRightWidth = AppUtils.dp2px(11.5f),
                        itemHorizontalSpace = AppUtils.dp2px(8f),
                        grid = spanCount
                    )
                )
        }
        // Inflated against the list for its layout params but not attached; the adapter shows it
        // when the list is empty.
        val emptyView = LayoutInflater.from(supportActivity).inflate(
            if (hideBanner) R.layout.layout_empty_recent_view_single_column else R.layout.layout_empty_recent_view,
            groupRecent.findViewById<RecyclerView>(R.id.mRvList), false
        )
        mHomeRecentViewAdapter.emptyView = emptyView
        mHomeRecentViewAdapter.setOnItemClickListener { _, _, position ->
            val it = mHomeRecentViewAdapter.getItem(position) ?: return@setOnItemClickListener
            // A tap opens the site detail for that item's platformType.
            SiteDetailActivity.start(supportActivity, it.platformType)
        }
        mHomeRecentViewAdapter.setNewData(recentViewSites)
    }

    /**
     * 处理banner点击事件
     * @param item banner数据
     */
    private fun processBannerClick(item: HomeBannerBean) {
        // RouteManager gets the first chance, with a null jumpUrl passed as ""; when it returns
        // true, the tap is handled.
        if (RouteManager.navigate(supportActivity, item.jumpUrl ?: "")) {
            return
        }
        // Otherwise the URL opens in the web page, with the jump type passed along.
        val intent = Intent(activity, BaseWebActivity::class.java)
        intent.putExtra("url", item.jumpUrl)
        intent.putExtra("jump_type", item.jumpType)
        // A title is passed only for jump type "1".
        if (item.jumpType == "1") {
            intent.putExtra("title", item.name)
        }
        startActivity(intent)
    }

    // 获取专区推荐数据成功回调
    override fun onShowPrefectureRecommendData(items: List<HomePrefectureItem>) {
        // Builds the strip first, then registers both prefecture guides; both defer their anchor
        // lookup until after layout.
        initPrefectureRv(items)
        preparedPrefectureGuide()
        prepared1688PrefectureGuide()
    }

    /**
     * On failure the guides are still registered, so the sequence continues, but without
     * prefecture items they have no anchor.
     */
    override fun onShowPrefectureRecommendDataFailed() {
        preparedPrefectureGuide()
        prepared1688PrefectureGuide()
    }

    /**
     * 初始化专区
     * @param items 数据集合
     */
    private fun initPrefectureRv(items: List<HomePrefectureItem>) {
        // An empty list leaves the strip as it was and does not make it visible.
        if (items.isEmpty()) {
            return
        }
        mRvPrefecture.changeVisibleState(true)
        // Three or more prefectures scroll horizontally; one or two use a grid with that many
        // columns, so they split the width evenly.
        when {
            items.size >= 3 -> {
                // 多个进行横向滚动
                mRvPrefecture.layoutManager = LinearLayoutManager(supportActivity, LinearLayoutManager.HORIZONTAL, false)
            }
            else -> {
                mRvPrefecture.layoutManager = GridLayoutManager(supportActivity, items.size)
            }
        }
        // Clears earlier decorations because region-switch events rebuild this strip.
        mRvPrefecture.removeAllItemDecorations()
        mHomePrefectureAdapter = HomePrefectureRootAdapter(0)
        when {
            items.size == 0 -> {
            }
            // The decoration mode depends on whether there are exactly two items.
            items.size == 2 -> {
                mRvPrefecture.addItemDecoration(RecyclerItemDecoration(102, AppUtils.dp2px(8f)))
            }
            else -> {
                mRvPrefecture.addItemDecoration(RecyclerItemDecoration(101, AppUtils.dp2px(8f)))
            }
        }
        // Each item's spanCount is set before the adapter receives the data.
        mRvPrefecture.adapter = mHomePrefectureAdapter
        // 只有1个专区时展示5个子专区，否则展示2个
        items.forEach { item ->
            item.spanCount = if (items.size == 1) 5 else 2
        }
        mHomePrefectureAdapter?.setNewData(items)
        // Only taps on an item's mViewMore child open a mini program.
        mHomePrefectureAdapter?.setOnItemChildClickListener { _, view, position ->
            val item = mHomePrefectureAdapter?.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.mViewMore) {
                val extraData = Bundle()
                // 如果是亚马逊进入路径为“监控台”
                if (item.type == "com.crossborder.amazon") {
                    extraData.putString("route_path", "监控台")
                }
                activity?.let {
                    // The first match wins, checked in this order: Amazon list, default 1688 type,
                    // Temu list, TikTok list, 1688 list; any other type falls back to the
                    // aliexpress id.
                    val miniProgramAppId = if (SiteConfigDataSource.getAmazonPlatformIdList()
                            .contains(item.type)
                    ) "com.crossborder.amazon"
                        else if (item.type == Prefecture.ALI_1688.defaultPlatformType) {
                            "com.crossborder.ali1688"
                        }
                        else if (SiteConfigDataSource.getTemuPlatformIdList().contains(item.type)) {
                            "com.crossborder.temu"
                        }
                        else if (SiteConfigDataSource.getTikTokPlatformIdList()
                                .contains(item.type)
                        ) "com.crossborder.tiktok"
                        else if (SiteConfigDataSource.get1688PlatformIdList()
                                .contains(item.type)
                        ) "com.crossborder.ali1688"
                        else "com.crossborder.aliexpress"
                    it.openMiniProgram(miniProgramAppId, extraData)
                }

            }
        }
    }

    /**
     * Notifies the presenter after a configuration change; the banner and recent sizes are derived
     * from the container width in initBannerAndRecentView.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mPresenter.onBannerAndRecentViewSitesLoadFinish()
    }

    /**
     * Inflated by the base class; the synthetic view references above resolve against this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onDestroyView() {
        // Unregisters before the base teardown, matching the registration in initWidget.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    /*  ========================================================================================
                                        消息事件
        ======================================================================================== */

    /*
     * 浏览报告
     */
    @Subscribe
    fun onViewReportEvent(event: ViewReportEvent) {
        // Viewing a report reloads the recent-sites list.
        mPresenter.getRecentViewSites()
    }

    /*
     * Amazon站点切换
     */
    @Subscribe
    fun onRegionSwitchEvent(event: AmazonRegionSwitchEvent) {
        // A region switch reloads prefectures, which rebuilds the strip and registers the
        // prefecture guides again.
        mPresenter.gePrefectureRecommendList()
    }

    /*
     * Temu站点切换
     */
    @Subscribe
    fun onRegionSwitchEvent(event: TemuRegionSwitchEvent) {
        // Temu region switches trigger the same prefecture reload.
        mPresenter.gePrefectureRecommendList()
    }

    /*
     * TikTok站点切换
     */
    @Subscribe
    fun onRegionSwitchEvent(event: TikTokRegionSwitchEvent) {
        // TikTok region switches trigger the same prefecture reload.
        mPresenter.gePrefectureRecommendList()
    }

}
