/*
 * Hosts two tabs for platform id 11 and routes navigation events into them. An event whose
 * currentPage is "达人" switches the ViewPager to the tab whose title equals nextPage and passes the
 * event on to that tab if it implements INavigable. Any other page is ignored, and a pending
 * startup event for another page is dropped.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

class InsHostRootFragment : BaseSocialMediaTitleFragment<InsSocialMediaTitlePresenter>() {
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun getPlatformId(): Int {
        return 11
    }

    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        tabList.add(FragmentTab("INS达人", FragmentHelper.newInstance(InsBloggerListFragment::class.java)))
        tabList.add(FragmentTab("达人包", FragmentHelper.newInstance(InsBloggerPackFilterFragment::class.java)))
    }

    override fun checkParamsNavigateBean(currentNavigateBean: NavigateEntity) {
        if (currentNavigateBean.currentPage != "达人") {
            // Clearing the pending bean means a startup event for any other page is never replayed
            // here.
            mStartupPendingNavigateBean = null
        }
    }

    override fun consumeNavigateEvent() {
    }

    override fun onNavigate(entity: NavigateEntity) {
        if (entity.currentPage != "达人") {
            return
        }
        val nextPage = entity.nextPage
        // Matching is by exact tab title, so nextPage must equal one of the strings added in
        // injectFragmentTabList.
        val i = mTabList.indexOfFirst {
            nextPage == it.title
        }
        if (i == -1) {
            return
        }
        // The tab is selected before the event is forwarded, so the target fragment is current
        // when it navigates.
        view!!.findViewById<ViewPager>(R.id.mVp).currentItem = i
        (mTabList[i].fragment as? INavigable)?.navigate(entity)
    }
}
