/*
 * Builds the INS platform root with two tabs, style and host, and routes navigation requests to
 * them. When the tabs are created, each child fragment receives the next-step entity derived from
 * any pending startup navigation bean. checkParamsNavigateBean discards that bean unless it
 * targets "INS", and onNavigate selects the tab whose title equals nextPage, then forwards the
 * entity to that tab.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import android.os.Bundle
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaPlatformRootFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

class InsPlatformRootFragment : BaseSocialMediaPlatformRootFragment() {

    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        val fragmentStyle = FragmentHelper.newInstance(InsStyleRootFragment::class.java).apply {
            // Replaces the fragment's arguments with a new Bundle. The value is null when there is
            // no pending bean.
            arguments = Bundle().apply {
                putParcelable("navigate_path_bean", mStartupPendingNavigateBean?.generateNextPageNavigateEntity())
            }
        }
        tabList.add(FragmentTab("款式", fragmentStyle))
        val fragmentHost = FragmentHelper.newInstance(InsHostRootFragment::class.java).apply {
            arguments = Bundle().apply {
                putParcelable("navigate_path_bean", mStartupPendingNavigateBean?.generateNextPageNavigateEntity())
            }
        }
        tabList.add(FragmentTab("达人", fragmentHost))
    }

    override fun checkParamsNavigateBean(currentNavigateBean: NavigateEntity) {
        // A bean for any other page is dropped, so neither tab receives a stale next-page entity.
        if (currentNavigateBean.currentPage != "INS") {
            mStartupPendingNavigateBean = null
        }
    }

    override fun onNavigate(entity: NavigateEntity) {
        if (entity.currentPage != "INS") return
        val targetPage = entity.nextPage
        // Matches nextPage against the tab titles; a nextPage equal to the second title gives
        // index 1.
        val index = mTabList.indexOfFirst { it.title == targetPage }
        if (index == -1) return
        // Requires the fragment's view to exist, because view!! throws when it is null.
        view!!.findViewById<ControlScrollViewPager>(R.id.mVp).currentItem = index
        (mTabList.getOrNull(index)?.fragment as? INavigable)?.navigate(entity)
    }

}
