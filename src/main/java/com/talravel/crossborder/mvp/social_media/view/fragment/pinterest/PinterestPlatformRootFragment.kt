/*
 * Builds the Pinterest platform root with three child tabs, "款式", "达人" and "画板", and routes
 * navigation requests into them. Each child gets, under "navigate_path_bean", the next-page entity
 * built from mStartupPendingNavigateBean, or null when that bean is null. checkParamsNavigateBean
 * clears the pending bean unless its currentPage is "Pinterest", so the children then start
 * without a path. onNavigate picks the tab whose title equals entity.nextPage and passes the
 * entity on to it.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import android.os.Bundle
import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaPlatformRootFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

/**
 *
 * @Description: pinterest 平台根fragment
 *
 */
class PinterestPlatformRootFragment : BaseSocialMediaPlatformRootFragment() {

    //添加子tab列表
    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        // The order of the adds fixes the tab indexes at 0, 1 and 2, which onNavigate finds by
        // title.
        val fragmentStyle = FragmentHelper.newInstance(PinterestStyleRootFragment::class.java)
        // generateNextPageNavigateEntity is called once per tab, so each child gets the result of
        // its own call.
        fragmentStyle.arguments = Bundle().apply { putParcelable("navigate_path_bean",mStartupPendingNavigateBean?.generateNextPageNavigateEntity()) }
        tabList.add(FragmentTab("款式", fragmentStyle))

        val fragmentPeople = FragmentHelper.newInstance(PinterestHostRootFragment::class.java)
        fragmentPeople.arguments = Bundle().apply { putParcelable("navigate_path_bean",mStartupPendingNavigateBean?.generateNextPageNavigateEntity()) }
        tabList.add(FragmentTab("达人", fragmentPeople))

        val fragmentPalette = FragmentHelper.newInstance(PinterestPaletteRootFragment::class.java)
        fragmentPalette.arguments = Bundle().apply { putParcelable("navigate_path_bean",mStartupPendingNavigateBean?.generateNextPageNavigateEntity()) }
        tabList.add(FragmentTab("画板", fragmentPalette))
    }

    //检测参数导航实体类
    override fun checkParamsNavigateBean(currentNavigateBean: NavigateEntity) {
        // Pending beans aimed at another page are dropped, so no tab receives a path meant for
        // someone else.
        if (currentNavigateBean.currentPage != "Pinterest") {
            mStartupPendingNavigateBean = null
        }
    }

    /**
     * 导航
     */
    override fun onNavigate(entity: NavigateEntity) {
        if (entity.currentPage != "Pinterest") return
        // For example, nextPage "达人" gives index 1. An unknown title gives -1, and the method
        // returns without changing the pager.
        val index = mTabList.indexOfFirst { it.title == entity.nextPage }
        if (index == -1) return
        // The pager switches first, and the entity is passed on only if that tab's fragment
        // implements INavigable.
        requireView().findViewById<ControlScrollViewPager>(R.id.mVp).currentItem = index
        (mTabList.getOrNull(index)?.fragment as? INavigable)?.navigate(entity)
    }
}
