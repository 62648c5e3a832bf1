/*
 * Parent TikTok fragment that holds one tab, "TikTok达人", which shows the blogger filter fragment.
 * Navigation events are routed to that tab by matching its title.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok

import androidx.viewpager.widget.ViewPager

import com.talravel.crossborder.mvp.home.support.INavigable
import com.talravel.crossborder.mvp.home.support.NavigateEntity
import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

/**
 * TikTok父层fragment
 */
class TikTokHostRootFragment : BaseSocialMediaTitleFragment<InsSocialMediaTitlePresenter>() {

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        tabList.add(
            FragmentTab(
                "TikTok达人",
                FragmentHelper.newInstance(TikTokBloggerFilterFragment::class.java)
            )
        )
    }

    override fun consumeNavigateEvent() {
    }

    /**
     * Ignores entities whose currentPage is not "TikTok". Otherwise it picks the tab whose title
     * equals nextPage (for example, "TikTok达人" gives index 0), switches the ViewPager to that tab,
     * and forwards the entity if the tab's fragment is INavigable. An unknown title leaves the
     * page unchanged.
     */
    override fun onNavigate(entity: NavigateEntity) {
        if (entity.currentPage != "TikTok"){
            return
        }
        val index = mTabList.indexOfFirst {
            it.title == entity.nextPage
        }
        if (index == -1){
            return
        }
        // view!! throws if the view has not been created yet.
        view!!.findViewById<ViewPager>(com.talravel.crossborder.R.id.mVp).currentItem = index
        (mTabList[index].fragment as? INavigable)?.navigate(entity)
    }

    override fun getPlatformId(): Int {
        return 95
    }

}
