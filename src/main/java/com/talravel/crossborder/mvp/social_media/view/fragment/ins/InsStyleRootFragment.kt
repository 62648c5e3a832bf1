/*
 * Hosts the INS style section as a tab pager. It has four fixed tabs followed by six prefecture
 * tabs, and each prefecture tab is an InsPrefectureFragment that receives its channel name.
 * initViewPager installs a dot policy and a page listener before the base pager setup runs.
 * Selecting the southeast-asia or accessory tab uses a count-manager key, which hides that tab's
 * dot on the next restyle. Navigation events whose currentPage is "款式" switch to the tab whose
 * title matches nextPage and then pass the event on to that tab's fragment.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.social_media.model.TabNameBean
import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment.PrefectureChannel
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaTitleFragment
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout

class InsStyleRootFragment : BaseSocialMediaTitleFragment<InsSocialMediaTitlePresenter>() {

    override fun enableTabSortFunction(): Boolean {
        return true
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Links the presenter to this fragment as its view, after the base presenter step.
        mPresenter.attachView(this)
    }

    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        // The order of these adds is the tab order: indices 0 to 3 are fixed, and the six channel
        // tabs follow, for ten tabs in all.
        tabList.add(
            FragmentTab(
                "推荐",
                FragmentHelper.newInstance(InsRecommendFragment::class.java)
            )
        )
        tabList.add(
            FragmentTab(
                "图库",
                FragmentHelper.newInstance(InsPicLibFragment::class.java)
            )
        )
        tabList.add(
            FragmentTab(
                "精选",
                FragmentHelper.newInstance(InsPicFeaturedFragment::class.java)
            )
        )
        tabList.add(
            FragmentTab(
                "榜单",
                FragmentHelper.newInstance(InsLeaderBoardRootFragment::class.java)
            )
        )
        // Each channel becomes a tab titled by its des, with the enum name passed under "type";
        // the order of this list decides the order of the channel tabs.
        listOf(
            PrefectureChannel.SPORTS,
            PrefectureChannel.SOUTHEAST_ASIA,
            PrefectureChannel.ACCESSORY,
            PrefectureChannel.SIMPLE,
            PrefectureChannel.HOLIDAY,
            PrefectureChannel.LARGE_SIZE
        ).forEach {
            tabList.add(
                FragmentTab(
                    it.des, FragmentHelper.newInstance(
                        InsPrefectureFragment::class.java,
                        mapOf("type" to it.name)
                    )
                )
            )
        }
    }

    override fun initViewPager(templateList: List<TabNameBean>) {
        requireView().findViewById<HomeSelectSignSlidingTabLayout>(R.id.mTabLayout)
            .setUpdateDotPolicy(object : HomeSelectSignSlidingTabLayout.IUpdateDotPolicy {
                override fun apply(
                    tabView: View,
                    updateDotView: View,
                    position: Int,
                    title: String
                ) {
                    // Hides the dot first so a reused tab view never keeps an old dot. It is shown
                    // again only for the two titles whose key the count manager still accepts.
                    updateDotView.changeVisibleState(false)
                    if (title == "东南亚" && AppConfig.mCountManager.isAccept("social_media_ins_southeast_asia")) {
                        updateDotView.changeVisibleState(true)
                    } else if (title == "配饰" && AppConfig.mCountManager.isAccept("social_media_ins_accessory")) {
                        updateDotView.changeVisibleState(true)
                    }
                }
            })

        // Removes every listener already on the pager, so calling this method again does not stack
        // a second copy of the listener below.
        requireView().findViewById<ViewPager>(R.id.mVp).clearOnPageChangeListeners()
        requireView().findViewById<ViewPager>(R.id.mVp).addOnPageChangeListener(object :
            OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                // Uses the selected channel's key and then restyles the tabs, which runs the dot
                // policy again and lets that tab's dot disappear.
                when (mTabList[position].title) {
                    "东南亚" -> {
                        AppConfig.mCountManager.useKey("social_media_ins_southeast_asia")
                    }
                    "配饰" -> {
                        AppConfig.mCountManager.useKey("social_media_ins_accessory")
                    }
                }
                //更新圆点
                requireView().findViewById<HomeSelectSignSlidingTabLayout>(R.id.mTabLayout)
                    .updateTabStyles()
            }
        })

        // Runs last, so the dot policy and the page listener are already in place when the base
        // class builds the pager.
        super.initViewPager(templateList)
    }

    override fun checkParamsNavigateBean(currentNavigateBean: NavigateEntity) {
        // Drops the pending startup navigation unless it targets "款式", the only page onNavigate
        // handles.
        if (currentNavigateBean.currentPage != "款式") {
            mStartupPendingNavigateBean = null
        }
    }

    override fun getPlatformId(): Int {
        return 11
    }

    /**
     * For example, currentPage "款式" with nextPage "精选" finds index 2, moves the pager to the third
     * tab, and calls navigate on that fragment only if it implements INavigable. An unknown
     * nextPage does nothing.
     */
    override fun onNavigate(entity: NavigateEntity) {
        if (entity.currentPage != "款式") {
            return
        }
        val index = mTabList.indexOfFirst { entity.nextPage == it.title }
        if (index == -1) {
            return
        }
        requireView().findViewById<ViewPager>(R.id.mVp).currentItem = index
        val fragment = mTabList[index].fragment
        if (fragment is INavigable) {
            fragment.navigate(entity)
        }
    }

    override fun consumeNavigateEvent() {
        //款式父级页面不消耗
    }
}
