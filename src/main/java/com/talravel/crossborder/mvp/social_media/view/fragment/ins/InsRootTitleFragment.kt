/*
 * Builds the top-level tab list of a social media title screen and sends navigation requests into
 * it. injectFragmentTabList appends six fixed tabs and then four prefecture channel tabs. Once the
 * base class has set up the view pager, a navigation request held from startup is replayed through
 * onNavigate. onNavigate selects the tab whose title matches and forwards the request to that
 * tab's fragment.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.social_media.model.TabNameBean
import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

/**
 * ins一级tab
 */
class InsRootTitleFragment : BaseSocialMediaTitleFragment<InsSocialMediaTitlePresenter>() {
    override fun initInject() {
        super.initInject()
        // The base injection runs first, then this fragment is injected from fragmentComponent, so
        // mPresenter is set before initPresenter attaches the view.
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        tabList.apply {
            add(FragmentTab("推荐", FragmentHelper.newInstance(InsRecommendFragment::class.java)))
            add(FragmentTab("图库", FragmentHelper.newInstance(InsPicLibFragment::class.java)))
            add(FragmentTab("达人", FragmentHelper.newInstance(InsBloggerListFragment::class.java)))
            add(FragmentTab("精选", FragmentHelper.newInstance(InsPicFeaturedFragment::class.java)))
            add(FragmentTab("达人包", FragmentHelper.newInstance(BloggerPackListFragment::class.java, Bundle().apply {
                putParcelable("extra_key_config", BaseListFragment.Config(false))
            })))
            add(FragmentTab("榜单", FragmentHelper.newInstance(InsLeaderBoardRootFragment::class.java)))
            // Each channel becomes a tab titled by its des, with the enum name passed as the
            // "type" argument. Tabs are added in list order, so a tab's index is its position
            // here.
            listOf(BasePrefectureFragment.PrefectureChannel.SPORTS, BasePrefectureFragment.PrefectureChannel.SIMPLE, BasePrefectureFragment.PrefectureChannel.HOLIDAY, BasePrefectureFragment.PrefectureChannel.LARGE_SIZE).forEach {
                add(FragmentTab(it.des, FragmentHelper.newInstance(InsPrefectureFragment::class.java, mapOf("type" to it.name))))
            }
        }
    }

    override fun initViewPager(templateList: List<TabNameBean>) {
        super.initViewPager(templateList)
        // A pending request can only select a tab after the pager exists. Clearing it afterwards
        // keeps it from being replayed on a later setup.
        mStartupPendingNavigateBean?.let {
            onNavigate(it)
            mStartupPendingNavigateBean = null
        }
    }

    override fun getPlatformId(): Int = 11

    override fun onNavigate(entity: NavigateEntity) {
        // Requests for any currentPage other than "INS" are ignored.
        if (entity.currentPage != "INS") return
        val nextPage = entity.nextPage
        // The first tab whose title equals nextPage wins. If mTabList follows the order above,
        // nextPage "达人" gives index 2. No match gives -1 and returns without changing anything.
        mTabList.indexOfFirst { it.title == nextPage }.let {
            if (it == -1) return
            // view!! throws if the fragment's view has not been created yet.
            view!!.findViewById<ViewPager>(R.id.mVp).currentItem = it
            (mTabList[it].fragment as? INavigable)?.navigate(entity)
        }
    }

    override fun consumeNavigateEvent() {
        // do nothing
    }
}
