/*
 * Root screen of the Pinterest section: it injects itself, attaches its presenter, reports
 * platform id 50 and offers a single blogger-list tab. onNavigate acts only on entities whose
 * currentPage is "INS". It switches the ViewPager to the first tab titled nextPage and forwards
 * the entity to that tab's fragment when it is INavigable.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

class PinterestHostRootFragment : BaseSocialMediaTitleFragment<InsSocialMediaTitlePresenter>() {
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun getPlatformId(): Int {
        return 50
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        tabList.add(FragmentTab("Pinterest达人", FragmentHelper.newInstance(PinterestBloggerListFragment::class.java)))
    }

    override fun onNavigate(entity: NavigateEntity) {
        // Any other currentPage returns at once, leaving the pager untouched.
        when (entity.currentPage) {
            "INS" -> {

            }
            else -> return
        }

        // The -1 sentinel plus the index check keep the first match if titles repeat; with the
        // single tab, a matching nextPage gives 0.
        var index = -1
        mTabList.forEachIndexed { i, fragmentTab ->
            if (index == -1 && entity.nextPage == fragmentTab.title) {
                index = i
            }
        }

        // No matching title leaves both the pager and the tabs untouched.
        if (index == -1) {
            return
        }

        // The page is switched before the entity is forwarded, so the target tab is showing when
        // it navigates.
        requireView().findViewById<ViewPager>(R.id.mVp).currentItem = index

        (mTabList[index].fragment as? INavigable)?.navigate(entity)
    }

    override fun consumeNavigateEvent() {
    }
}
