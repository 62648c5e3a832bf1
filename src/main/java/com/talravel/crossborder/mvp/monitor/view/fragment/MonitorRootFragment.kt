/*
 * Builds the monitor screen: a collapsing header with search, image-search and menu entries, over
 * a ViewPager of monitor tabs whose titles depend on the user's data-source permissions.
 * mTitleList and mFragmentList are parallel lists, so index i in one always means index i in the
 * other, and mVp.currentItem indexes both. initWidget must run first because it creates mAdapter
 * and wires the tab layout to the pager. After that, the page-change listener, the app bar offset
 * listener, navigation calls and the 1688 guide all read or change the selected index and the two
 * lists.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveAbleFragmentPagerAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.MonitorManageDialog
import com.talravel.crossborder.base.model.BaseGroupBean
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.mine.view.popwindow.GroupChangePopWindow
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.monitor.view.fragment.pin.MonitorPinterestTitleFragment
import com.talravel.crossborder.mvp.monitor.view.fragment.site.MonitorSiteTitleFragment
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.search.view.activity.SearchActivity
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.support.GuideVersionManager
import kotlinx.android.synthetic.main.fragment_monitor_root.*

class MonitorRootFragment : BaseFragment() {

    // Built on first use in showPopManager and reused after that, so its callbacks always read the
    // pager's current item rather than a captured index.
    private var mGroupWindow: GroupChangePopWindow? = null
    // True while the app bar is fully collapsed (scroll range equals the absolute offset). It is
    // used so that changeTopScrollStatus runs only when the collapsed state flips.
    private var mScrollStatus = false
    // Filled in initViewPager in the same order as mTitleList; removals must hit the same index in
    // both lists.
    private val mFragmentList: ArrayList<Fragment> = arrayListOf()
    // Order is fixed: site first, Pinterest last, optional tabs between. With INS and TikTok
    // permission but no 1688 access, the list is [站点, INS, TikTok, Pinterest].
    private val mTitleList: ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            add("站点")
            if (DataSourcePermissionManager.has1688Permission() && AppConfig.mCountManager.isAccept(
                    "monitor_1688_click"
                )
            ) {
                add("1688店铺")
            }
            if (DataSourcePermissionManager.hasInsPermission()) {
                add("INS")
            }
            if (DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
                add("TikTok")
            }
            add("Pinterest")
        }
    }

    // Assigned only in initViewPager, so remove1688ShopFragment must not run before initWidget.
    private lateinit var mAdapter: RemoveAbleFragmentPagerAdapter

    // Reports the visible tab again each time the fragment becomes visible; falls back to index 0
    // if the pager is not there.
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        sendPageChangeEvent(mVp?.currentItem ?: 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_monitor_root
    }

    override fun initWidget() {
        super.initWidget()
        // 顶部留出状态栏高度
        (mLlTitle.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
            StatusBarUtil.getStatusBarHeight(supportActivity)

        (mClSearch.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
            StatusBarUtil.getStatusBarHeight(supportActivity) + AppUtils.dp2px(6F)

        mItvSearch.setOnClickListener { toSearch() }
        mClSearch.setOnClickListener { toSearch() }
        mIconCamera.setOnClickListener {
            toPicSearch()
        }
        mItvCamera.setOnClickListener {
            toPicSearch()
        }
        // Maps the current tab title to a dialog category. The Pinterest tab falls to the else
        // branch and checks which sub-tab the child fragment shows.
        mIvMenu.setOnClickListener {
            MonitorManageDialog(
                requireContext(), when (mTitleList[mVp.currentItem]) {
                    "站点" -> "站点"
                    "1688店铺" -> "1688专区"
                    "INS" -> "INS达人"
                    "TikTok" -> "TikTok达人"
                    "TikTok专区" -> "TikTok专区"
                    else -> if ((mFragmentList[mVp.currentItem] as? MonitorPinterestTitleFragment)?.getCurrentTitle() == "画板") "Pinterest画板" else "Pinterest达人"
                }
            ).show()
        }
        // Calls changeTopScrollStatus only on a transition: collapsed with the flag still false,
        // or expanded with it still true. Then it stores the new state.
        mAbl.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout.totalScrollRange == Math.abs(verticalOffset) && !mScrollStatus) {
                changeTopScrollStatus(true)
            } else if (appBarLayout.totalScrollRange != Math.abs(verticalOffset) && mScrollStatus) {
                changeTopScrollStatus(false)
            }
            mScrollStatus = appBarLayout.totalScrollRange == Math.abs(verticalOffset)
        }
        // The pager must get its adapter before initTabLayout binds the tab layout to it.
        initViewPager()
        initTabLayout()

        show1688HideGuide()
    }

    @Suppress("KotlinConstantConditions")
    private fun show1688HideGuide() {
        // Posted so the tab views are laid out before one of them is used as the guide anchor.
        mTabLayout.post {
            val page = GuidePage.obtain()
                .align(GuidePage.Align.BOTTOM_LEFT)
                .setLayoutRes(R.layout.guide_common2, GuideType.MONITOR_1688_SHOP_HIDE.name)
                .offsetYWithDp(-4)
                .setTextContent("1688店铺已移至专\n区内，点击前往")
                .bindFragment(this@MonitorRootFragment)
                .setSaveId("tab_monitor_1688")
                .setOnGuidePageDismissListener(object : GuidePage.OnGuidePageDismissListener {
                    override fun onDismiss() {
                        // Uses the same count key that mTitleList checks with isAccept when it
                        // decides whether to include the 1688 tab.
                        AppConfig.mCountManager.useKey("monitor_1688_click")
                        remove1688ShopFragment()
                    }
                })
                .setBubbleOnClickListener {
                    MiniProgramManager.openMiniProgram(
                        supportActivity,
                        Prefecture.ALI_1688.type,
                        Bundle().apply {
                            putString(
                                "route_path",
                                PrefecturePageTypeUtils.constructedPath(listOf("监控台"))
                            )
                        }
                    )
                }
            // Old users who still have the 1688 tab get the bubble anchored to that tab. Everyone
            // else gets a placeholder page.
            if (GuideVersionManager.isOldUserCompareWithV1080() && mTitleList.contains("1688店铺")) {
                page.anchor(mTabLayout.getTitleView(mTitleList.indexOf("1688店铺")))
            } else {
                page.markPlaceHolder(true)
            }
            NewGuide.with(requireActivity(), PageType.MONITOR.name)
                .addGuidePage(GuideType.MONITOR_1688_SHOP_HIDE.name, page)
        }
    }

    // Does nothing if the tab is already gone, so repeated dismiss callbacks do no harm. Example:
    // with [站点, 1688店铺, INS, Pinterest], index 1 is removed from the fragments, titles and
    // adapter, leaving three pages.
    fun remove1688ShopFragment() {
        if (!mTitleList.contains("1688店铺")) return
        val indexOf = mTitleList.indexOf("1688店铺")
        mFragmentList.removeAt(indexOf)
        mTitleList.removeAt(indexOf)
        mAdapter.removePage(indexOf)
        // Keeps every remaining page alive, matching the new page count.
        mVp.offscreenPageLimit = mTitleList.size

        // Rebinds the tab strip so its titles match the shortened list.
        mTabLayout.setViewPager(mVp, mTitleList.toTypedArray())
    }

    private fun toPicSearch() {
        BuriedPointUtil.buriedPoint(
            context,
            "search_with_image_entrance_clicked",
            "图搜入口点击",
            mapOf("source" to "监控")
        )
        // requestEachCombined emits one combined result. It is granted only if all three
        // permissions are granted, so the camera opens only with storage and camera access.
        RxPermissions(this)
            .requestEachCombined(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe { permission ->
                if (permission.granted) {
                    CameraActivity.start(requireContext())
                } else {
                    // The rationale flag means at least one permission was denied without "don't
                    // ask again", so asking again can still work; otherwise the user is sent to
                    // system settings.
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showToast("请先授权所需权限")
                    } else {
                        ToastUtils.showToast("请先打开系统\"设置\"-\"应用权限\"打开所需相机、相册权限\"")
                    }
                }
            }
    }

    private fun toSearch() {
        BuriedPointUtil.buriedPoint(
            context,
            "search_entrance_clicked",
            "搜索入口点击",
            mapOf("source" to "监控")
        )
        startActivity(Intent(requireContext(), SearchActivity::class.java))
    }

    // Builds pages in the same order as mTitleList. The 1688 entry is a plain empty Fragment, and
    // the INS page is a blogger filter with sourceType 11.
    private fun initViewPager() {
        mFragmentList.add(MonitorSiteTitleFragment())
        if (mTitleList.contains("1688店铺")) {
            // 1688店铺的占位页
            mFragmentList.add(Fragment())
        }
        if (DataSourcePermissionManager.hasInsPermission()) {
            mFragmentList.add(MonitorBloggerFilterFragment().apply {
                arguments = Bundle().apply {
                    putInt("sourceType", 11)
                }
            })
        }
        if (DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
            mFragmentList.add(MonitorTikTokFilterFragment())
        }
        mFragmentList.add(MonitorPinterestTitleFragment())
        mAdapter =
            RemoveAbleFragmentPagerAdapter(childFragmentManager, mFragmentList, mTitleList)
        mVp.adapter = mAdapter
        mVp.offscreenPageLimit = mTitleList.size
        // An unknown or missing "title" argument gives -1 here.
        val index = mTitleList.indexOf(arguments?.getString("title"))
        val page by SpUserInfoUtils("monitor_page_user_page", "")
        val indexOld = mTitleList.indexOf(page)
        // Priority: the argument title, then the last saved title, then 0. Example: no argument
        // and saved "Pinterest" in a four-tab list selects index 3.
        mVp.currentItem = if (index < 0) {
            if (indexOld < 0)
                0
            else indexOld
        } else {
            index
        }
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab strip, the saved selection, analytics and the collapsed header in sync
            // with each swipe or programmatic page change.
            override fun onPageSelected(position: Int) {
                mTabLayout.setCurrentTab(position)
                saveSelectPage(position)
                sendPageChangeEvent(position)
                // Re-applies the current collapsed state so the header shows the new page's
                // selection or title.
                changeTopScrollStatus(mScrollStatus)
            }
        })
    }

    // Writing through the delegate stores the tab title, not its index, under the key
    // initViewPager reads, so a saved choice survives tabs appearing or disappearing.
    private fun saveSelectPage(newPage: Int) {
        var page by SpUserInfoUtils("monitor_page_user_page", "")
        page = mTitleList[newPage]
    }

    // Collapsed: hides the search bar, shows the top group and asks the current page for its
    // selected item. Expanded: restores the search bar and returns null, so no selection is drawn.
    fun changeTopScrollStatus(totalScrollStatus: Boolean) {
        val manager: MonitorSelectBean? = if (totalScrollStatus) {
            mClSearch.visibility = View.INVISIBLE
            mGroupTop.visibility = View.VISIBLE
            // Site pages and filter pages expose getSelectBean separately; any other page type
            // yields null.
            val manager = if (mFragmentList[mVp.currentItem] is MonitorSiteTitleFragment) {
                (mFragmentList[mVp.currentItem] as? MonitorSiteTitleFragment)?.getSelectBean()
            } else {
                (mFragmentList[mVp.currentItem] as? MonitorBaseFilterFragment)?.getSelectBean()
            }
            // With no selection, the compact header shows the tab's title text instead of the name
            // and avatar row.
            if (manager == null) {
                mTvTitle.text = mTabLayout.getTitleView(mVp.currentItem).text
                mTvTitle.visibility = View.VISIBLE
                mLlTitle.visibility = View.INVISIBLE
            } else {
                mTvTitle.visibility = View.GONE
                mLlTitle.visibility = View.VISIBLE
            }
            manager
        } else {
            mTvTitle.visibility = View.GONE
            mGroupTop.visibility = View.INVISIBLE
            mClSearch.visibility = View.VISIBLE
            null
        }
        manager?.let {
            mTvSelectName.text = it.name
            // Caps the name width at the screen width minus 220dp to leave room for the other
            // header items.
            mTvSelectName.maxWidth = AppUtils.getScreenWidth() - AppUtils.dp2px(220F)
            GlideUtil.loadImage(
                it.url,
                mIvAvatar,
                AppUtils.dp2px(20F),
                R.drawable.icon_def_error
            )
        }
    }

    private fun initTabLayout() {
        mTabLayout.setViewPager(mVp, mTitleList.toTypedArray())
        mTabLayout.selectTextsize = 20F
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mTabLayout.updateTabStyles(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Syncs the initial tab and its style with the page chosen in initViewPager.
        mTabLayout.setCurrentTab(mVp.currentItem)
        mTabLayout.updateTabStyles(mVp.currentItem)
    }

    // position must be a valid index into mTitleList. TikTok pages send no event, and any
    // unmatched title is reported as the site page.
    private fun sendPageChangeEvent(position: Int = 0) {
        if (mTitleList[position] == "TikTok") return
        BuriedPointUtil.buriedPoint(
            context,
            when (mTitleList[position]) {
                "Pinterest" -> "monitor_center_pin_page"
                "INS" -> "monitor_center_ins_page"
                "1688店铺" -> "monitor_center_1688_page"
                else -> "monitor_center_site_page"
            },
            when (mTitleList[position]) {
                "Pinterest" -> "监控-Pinterest"
                "INS" -> "监控-INS"
                "1688店铺" -> "监控-1688店铺"
                else -> "监控-站点动态"
            }
        )
    }

    private fun sendMonitorGroupSelectEvent(position: Int) {
        BuriedPointUtil.buriedPoint(
            context,
            "monitor_center_group_button_clicked",
            "监控-切换分组",
            mapOf("entity" to mTitleList[position])
        )
    }

    // Logs the group switch, then sets up the shared popup for the tab at position: its source
    // type comes from the title, and its group id from that page's filter fragment.
    private fun showPopManager(position: Int) {
        sendMonitorGroupSelectEvent(position)
        if (mGroupWindow == null) {
            mGroupWindow = GroupChangePopWindow(
                requireContext(),
                object : GroupChangePopWindow.OnPopManagerCallback {
                    // Sends the chosen group to the current filter page and shows the group name
                    // on its tab; a null name shows as an empty string.
                    override fun onSelected(bean: BaseGroupBean) {
                        val position = mVp.currentItem
                        (mFragmentList.getOrNull(position) as? MonitorBaseFilterFragment)?.onGroupSelect(
                            bean
                        )
                        mTabLayout.setShowIconTitleList(position, bean.groupName ?: "")
                    }

                    // On close, refreshes the current tab's icon and scrolls the strip back to it.
                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mTabLayout.updateTabIcon(mVp.currentItem)
                            mTabLayout.scrollToCurrentTab()
                        }
                    }
                })
        }
        // Any title not listed, including the site tab, maps to PINTEREST_USER.
        val title = mTitleList[position]
        mGroupWindow?.setSourceType(
            when (title) {
                "TikTok" -> {
                    "TIKTOK_BLOGGER"
                }
                "INS" -> {
                    "INS_BLOGGER"
                }
                "1688店铺" -> {
                    "SHOP"
                }
                else -> {
                    "PINTEREST_USER"
                }
            }
        )
        // Pages that are not filter fragments pass an empty group id, and the user-monitor flag
        // defaults to true.
        mGroupWindow?.setGroupId(
            (mFragmentList[position] as? MonitorBaseFilterFragment)?.groupId ?: "",
            (mFragmentList[position] as? MonitorBaseFilterFragment)?.getIsUserMonitor() ?: true
        )
        mGroupWindow?.showPopupWindow(mTabLayout)
    }

    fun changePage(title: String) {
        // An unknown title falls back to the first tab. The selection is saved directly as well as
        // through onPageSelected.
        mVp.currentItem = if (mTitleList.indexOf(title) < 0) 0 else mTitleList.indexOf(title)
        saveSelectPage(mVp.currentItem)
    }

    // 切换到监控页内对应的子页面
    override fun onNavigate(entity: NavigateEntity) {
        if (entity.currentPage == "监控") {
            val nextPage = entity.nextPage
            var index: Int? = null
            // Keeps the first title matching nextPage; later duplicates are ignored.
            mTitleList.forEachIndexed { i, s ->
                if (index == null && nextPage == s) {
                    index = i
                    return@forEachIndexed
                }
            }
            // Unknown sub-page names leave the current tab unchanged.
            if (index == -1 || index == null) {
                return
            }
            mVp.currentItem = index!!
            saveSelectPage(index!!)
        }
    }
}
