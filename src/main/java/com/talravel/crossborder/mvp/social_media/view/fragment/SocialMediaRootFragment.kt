/*
 * Hosts a set of social platform tabs in a ViewPager that cannot be swiped, with a sliding tab
 * bar; the tab list is built at widget setup from data-source permissions. mTabList is shared
 * state: the camera button, page events and navigation all find the current or target tab by its
 * title, so those titles must match the strings each check compares against. The pending navigate
 * bean is cleared by checkParamsNavigateBean when it targets another page. Each child tab receives
 * the bean's next-page entity, and onNavigate later switches tabs and forwards the entity to the
 * chosen child.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talravel.aidata.common.utils.StatusBarUtil
import com.talravel.aidata.common.utils.startActivity
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.search.view.activity.SearchActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.InsPlatformRootFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PinterestPlatformRootFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokPlatformRootFragment
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout
import kotlinx.android.synthetic.main.fragment_social_media_root.*

class SocialMediaRootFragment : BaseFragment(){

    // Tabs in display order, rebuilt by initViewPager; every other method indexes it by ViewPager
    // position.
    private val mTabList = mutableListOf<FragmentTab>()

    override fun initWidget() {
        super.initWidget()

        (mClRoot.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = StatusBarUtil.getStatusBarHeight(requireContext())

        initViewPager()

        mItvSearch.setOnClickListener {
            BuriedPointUtil.buriedPoint(context,"search_entrance_clicked","搜索入口点击",mapOf("source" to "社媒"))
            activity?.startActivity(SearchActivity::class.java)
        }

        mItvCamera.setOnClickListener {
            // image search source type depends on the current platform tab
            val sourceType = when(mTabList.getOrNull(mVp.currentItem)?.title) {
                // Titles are compared against the same string resources used to build the tabs;
                // any other title, or no tab at the current position, makes the click do nothing.
                getString(R.string.souce_ins) -> 11
                getString(R.string.source_pinterest) -> 50
                getString(R.string.source_tiktok) -> 95
                else -> return@setOnClickListener
            }
            BuriedPointUtil.buriedPoint(context,"search_with_image_entrance_clicked","图搜入口点击",mapOf("source" to "社媒"))
            (activity as? BaseActivity)?.openImageSearch("", sourceType)
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

        // Sends the page event again each time this fragment becomes visible, using position 0
        // when the view pager is null.
        sendPageEvent(mVp?.currentItem ?: 0)
    }

    /**
     * 基本数据
     */
    private fun initViewPager() {

        // Clearing first keeps a repeated call from duplicating tabs.
        mTabList.clear()
        if(DataSourcePermissionManager.hasInsPermission()) {
            mTabList.add(
                FragmentTab(
                    getString(R.string.souce_ins),
                    FragmentHelper.newInstance(InsPlatformRootFragment::class.java).apply {
                        // Each child gets its own bundle; with no pending bean the stored value is
                        // null.
                        arguments = Bundle().apply {
                            putParcelable(
                                "navigate_path_bean",
                                mStartupPendingNavigateBean?.generateNextPageNavigateEntity()
                            )
                        }
                    }))
        }

        if(DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
            mTabList.add(
                FragmentTab(
                    getString(R.string.source_tiktok),
                    FragmentHelper.newInstance(TikTokPlatformRootFragment::class.java).apply {
                        arguments = Bundle().apply {
                            putParcelable(
                                "navigate_path_bean",
                                mStartupPendingNavigateBean?.generateNextPageNavigateEntity()
                            )
                        }
                    }))
        }

        // The Pinterest tab is added without a permission check, so the list is never empty and
        // Pinterest is always last; with only the TikTok permission the order is TikTok,
        // Pinterest.
        mTabList.add(
            FragmentTab(
                getString(R.string.source_pinterest),
                FragmentHelper.newInstance(PinterestPlatformRootFragment::class.java).apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "navigate_path_bean",
                            mStartupPendingNavigateBean?.generateNextPageNavigateEntity()
                        )
                    }
                })
        )

        val mMainData = mTabList.map { it.title }.toTypedArray()
        val mainAdapter = RemoveableFragmentAdapter(childFragmentManager,mMainData, mTabList.map { it.fragment })

        // Keeps every tab's fragment alive rather than recreating it when it goes off screen.
        mVp.offscreenPageLimit = mTabList.size
        mVp.adapter = mainAdapter
        // Tabs change only through the tab bar or onNavigate.
        mVp.isScrollEnabled(false)
        mVp.addOnPageChangeListener(object :OnPageChangeListenerAdapter(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Compares against the literal "TikTok", not the string resource; it records use
                // of the "social_media_tiktok" key, which the dot policy below reads, and
                // updateTabStyles then redraws the tabs.
                if(mMainData[position] == "TikTok") {
                    AppConfig.mCountManager.useKey("social_media_tiktok")
                }

                mTabLayout.updateTabStyles()

                sendPageEvent(position)
            }
        })
        mTabLayout.setSelectTextsize(20f)
        mTabLayout.setTextsize(16f)
        mTabLayout.setUpdateDotPolicy(object : HomeSelectSignSlidingTabLayout.IUpdateDotPolicy {
            override fun apply(tabView: View, updateDotView: View, position: Int, title: String) {
                // The dot shows only on the tab titled "TikTok", and only while the count manager
                // accepts that key.
                updateDotView.changeVisibleState(AppConfig.mCountManager.isAccept("social_media_tiktok") && title == "TikTok")
            }
        })
        mTabLayout.setTabResId(R.layout.layout_social_meida_root_tab)
        mTabLayout.setViewPager(mVp, mMainData)

    }

    // Selecting the TikTok tab sends no event, "INS" sends the INS event, and any other title,
    // Pinterest included, sends the Pinterest event.
    fun sendPageEvent(position:Int) {
        when(mTabList[position].title) {
            "TikTok" -> {
                // nothing todo
                return
            }
        }

        when(mTabList.map{it.title}[position]) {
            "INS" -> BuriedPointUtil.buriedPoint(context,"social_media_ins_page","社媒-INS")
            else -> BuriedPointUtil.buriedPoint(context,"scial_media_pin_page","社媒-Pinterest")
        }
    }

    override fun checkParamsNavigateBean(currentNavigateBean: NavigateEntity) {

        // Drops the pending bean unless it targets this page, so the children then receive null.
        if(currentNavigateBean.currentPage != "社媒") {
            mStartupPendingNavigateBean = null
        }
    }

    override fun onNavigate(entity: NavigateEntity) {
        if(entity.currentPage != "社媒") {
            return
        }

        // Matches nextPage exactly against the tab titles; a tab left out for lack of permission
        // gives -1, and navigation stops.
        val position = mTabList.indexOfFirst { entity.nextPage == it.title }

        if(position == -1) {
            return
        }

        // Switches to the tab first, then forwards the entity only if that child implements
        // INavigable.
        mVp.currentItem = position
        (mTabList.getOrNull(position)?.fragment as? INavigable)?.navigate(entity)
    }

    override fun getLayoutId(): Int = R.layout.fragment_social_media_root
}
