/*
 * Hosts the e-commerce section as a ViewPager of child fragments driven by a slide tab strip, plus
 * a search bar and camera icon that each log a tracking event before opening text or image search.
 * initWidget builds the pager before the tabs, so both use the order in mTitleList, which is kept
 * index-aligned with mFragmentList. The shop tab exists only under permission and user-age checks.
 * A one-off guide bubble points at it, and dismissing the bubble removes that tab and rebuilds the
 * strip. A count-managed dot marks the fabric tab until it is opened.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveAbleFragmentPagerAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SelectionRootFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop._1688.Shop1688RootFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteRootFragment
import com.talravel.crossborder.mvp.fabric.view.fragment.FabricGoodsFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.prefecture.home.model.PrefecturePageTypeUtils
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.search.view.activity.SearchActivity
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.getMarginLayoutParams
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.SlideTabLayout
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePage
import com.talravel.crossborder.widget.new_guide.support.GuideVersionManager
import kotlinx.android.synthetic.main.fragment_e_business.*

class EBusinessRootFragment : BaseFragment(),INavigable{
    // Created once in initViewPager; the guide's dismiss listener relies on it already existing.
    private lateinit var mFragmentAdapter: RemoveAbleFragmentPagerAdapter
    // Pages in tab order; every removal must happen at the same index in mTitleList to keep the
    // two aligned.
    private var mFragmentList:MutableList<Fragment> = mutableListOf()

    // Title order defines tab order. The list is mutable because the shop title is dropped either
    // at injection time or on guide dismiss, and tab widths divide by its current size.
    val mTitleList by lazy {
        mutableListOf("选品","站点","1688店铺","面料供应")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_e_business
    }

    override fun initWidget() {
        super.initWidget()
        // Adds the status bar height to the existing top margin so the search bar sits below the
        // status bar.
        mClSearch.getMarginLayoutParams()?.apply { topMargin += StatusBarUtil.getStatusBarHeight(supportActivity) }

        mClSearch.setOnClickListener {
            BuriedPointUtil.buriedPoint(context,"search_entrance_clicked","搜索入口点击", mapOf("source" to "电商"))
            activity?.startActivity(SearchActivity::class.java)
        }

        // The pager must be built first: initTabLayout reads mVp.currentItem and the final title
        // list.
        initViewPager()
        initTabLayout()

        mIconCamera.setOnClickListener {
            BuriedPointUtil.buriedPoint(context,"search_with_image_entrance_clicked","图搜入口点击", mapOf("source" to "电商"))
            (activity as? BaseActivity)?.openImageSearch("", 0)
        }

        // Posted so it runs after the tab strip has been laid out; tabs are treated as equal
        // shares of the screen width.
        mTabLayout.post {
            val width = AppUtils.getScreenWidth() / mTitleList.size
            val index = mTitleList.indexOf("面料供应")
            // Skips the dot when there is no fabric tab or the count manager no longer accepts the
            // key.
            if(index < 0 || !AppConfig.mCountManager.isAccept("E_BUSINESS_TAB_FABRIC_DOT")){
                return@post
            }
            ivFabricUpdateDot.changeVisibleState(true)
            val dotWidth = ivFabricUpdateDot.drawable.intrinsicWidth
            val marginLayoutParams = ivFabricUpdateDot.getMarginLayoutParams()
            if (marginLayoutParams != null) {
                // Places the dot at the right edge of the fabric tab, for example a 1080 px screen
                // with 4 tabs gives 270 px each, index 3 gives 1080, minus a 24 px dot and 24 px
                // of padding gives 1032.
                marginLayoutParams.leftMargin = width * (index + 1) - (dotWidth + AppUtils.dp2px(8f))
                ivFabricUpdateDot.layoutParams = marginLayoutParams
            }
        }
        prepared1688PrefectureGuide()
    }

    private fun initViewPager() {
        mFragmentList.add(SelectionRootFragment())
        mFragmentList.add(SiteRootFragment())
        inject1688TabFragment(mFragmentList,mTitleList)
        mFragmentList.add(FabricGoodsFragment())
        // toList hands the adapter a new list of titles rather than mTitleList itself.
        mFragmentAdapter = RemoveAbleFragmentPagerAdapter(
            childFragmentManager, mFragmentList, mTitleList.toList()
        )

        mVp.adapter = mFragmentAdapter
        // Keeps every page alive instead of recreating off-screen ones.
        mVp.offscreenPageLimit = mTitleList.size
        mVp.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                onFragmentPageSelected(position)
            }
        })
        mVp.currentItem = 0
    }

    /**
     * Adds the 1688 shop tab only for users with 1688 permission who are older than v1080
     * and have not yet seen the tab moved into the prefecture; otherwise drops its title.
     */
    private fun inject1688TabFragment(list:MutableList<Fragment>,titleList:MutableList<String>){
        // Reads the value stored under the same key the guide uses as its save id, so a count of
        // at least 1 means the guide was already handled.
        val tabEbusiness1688ShowCount by SpUtils("tab_ebusiness_1688", "")
        val has = (tabEbusiness1688ShowCount?.toIntOrNull() ?: 0) >= 1
        if(!DataSourcePermissionManager.has1688Permission() || !GuideVersionManager.isOldUserCompareWithV1080() || has){
            titleList.remove("1688店铺")
            return
        }
        list.add( Shop1688RootFragment())
    }

    private fun onFragmentPageSelected(position:Int){
        mTabLayout.setCurrentSelectIndex(position)
        sendPageEvent(position)
        // Matched by title because the fabric tab's index shifts when the shop tab is absent.
        if(mTitleList[position] == "面料供应"){
            // Consumes one use of the dot key, then re-checks it so the dot hides once the count
            // runs out.
            AppConfig.mCountManager.useKey("E_BUSINESS_TAB_FABRIC_DOT")
            ivFabricUpdateDot.changeVisibleState(
                AppConfig.mCountManager.isAccept("E_BUSINESS_TAB_FABRIC_DOT"))
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        sendPageEvent(mVp?.currentItem ?: 0)
    }

    private fun sendPageEvent(position:Int){
        // Position 0 sends the style-picker event, and any other position sends the site event.
        BuriedPointUtil.buriedPoint(context,if(position == 0) "ecommerce_style_picker" else "ecommerce_site",if(position == 0) "电商-选品" else "电商-站点")
    }

    // Also called again after the guide removes the shop tab, to rebuild the tabs from the
    // shortened title list.
    fun initTabLayout() {
        //静态添加tab
        mTabLayout.addTabs(*mTitleList.toTypedArray())
            .setOnTabSelectListener(object : SlideTabLayout.OnTabSelectListener {
                override fun onSelect(index: Int, tab: SlideTabLayout.Tab) {
                    mVp.currentItem = index
                }
            })
        // Syncs the highlighted tab with the pager's current page.
        mTabLayout.setCurrentSelectIndex(mVp.currentItem)
    }

    override fun onNavigate(entity: NavigateEntity) {
        // Only navigations aimed at this section are handled; an unknown nextPage title leaves the
        // current page unchanged.
        if (entity.currentPage != "电商") {
            return
        }
        val page = entity.nextPage
        val index = mTitleList.indexOf(page).takeUnless {
            it == -1
        }?.let {
            mVp.currentItem = it
        }
    }

    private fun prepared1688PrefectureGuide(){
        // The index comes from the tab strip's titles, so this must run after initTabLayout.
        val index = mTabLayout.tabs.indexOfFirst {
            it.title == "1688店铺"
        }
        if(index != -1){
            val marginLayoutParams = mTabItemMask.getMarginLayoutParams()
            marginLayoutParams?.run {
                val width = AppUtils.getScreenWidth() / mTitleList.size
                // Covers the shop tab exactly, for example index 2 with 270 px tabs gives a left
                // margin of 540 px and a width of 270 px, so the guide can anchor to it.
                leftMargin = index * width
                this.width = width
                mTabItemMask.layoutParams = marginLayoutParams
            }
        }
        // Posted so the mask's new layout params have been applied before the guide anchors to it.
        mTabLayout.post {
            val page = GuidePage.obtain()
                .align(GuidePage.Align.BOTTOM_LEFT)
                .setLayoutRes(R.layout.guide_common2,
                    GuideType.TAB_E_BUSINESS_TAB_1688.name)
                .offsetYWithDp(-4)
                .setTextContent("1688店铺已移至专\n区内，点击前往")
                .bindFragment(this)
                .setSaveId("tab_ebusiness_1688")
                .setOnGuidePageDismissListener(object : GuidePage.OnGuidePageDismissListener {
                    override fun onDismiss() {
                        mTitleList.indexOf("1688店铺").takeUnless {
                            it == -1
                        }?.let {
                            // Removes the page from the adapter, the title and the fragment at the
                            // same index, then rebuilds the tabs so all of them stay aligned.
                            mFragmentAdapter.removePage(it)
                            mTitleList.removeAt(it)
                            mFragmentList.removeAt(it)
                            initTabLayout()
                        }
                    }
                })
                .setBubbleOnClickListener {
                    // Tapping the bubble opens the prefecture mini program at the route built for
                    // "店铺库".
                    MiniProgramManager.openMiniProgram(
                        supportActivity, Prefecture.ALI_1688.type,
                        Bundle().apply {
                            putString(
                                "route_path",
                                PrefecturePageTypeUtils.constructedPath(listOf("店铺库"))
                            )
                        })
                }
            // Users who would never get the shop tab get a placeholder page instead of a bubble
            // anchored to a tab they don't have.
            if(!GuideVersionManager.isOldUserCompareWithV1080()
                || !DataSourcePermissionManager.has1688Permission()){
                page.markPlaceHolder(true)
            }else{
                page.anchor(mTabItemMask)
            }
            // Registers the page under this section's page type and guide type, leaving display to
            // NewGuide.
            NewGuide.with(requireActivity(), PageType.E_BUSINESS.name)
                .addGuidePage(GuideType.TAB_E_BUSINESS_TAB_1688.name,page)
        }
    }
}
