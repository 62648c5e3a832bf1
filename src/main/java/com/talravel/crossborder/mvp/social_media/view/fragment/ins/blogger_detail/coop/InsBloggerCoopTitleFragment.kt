/*
 * Gives the INS blogger cooperation tab two sub pages: a site list and a post list. Each page has
 * its own presenter and gets the blogger id in its otherParams. The pager, the title row and
 * search forwarding all come from InsBloggerInteractTitleFragment.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.coop

import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteListFragment
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerCoopPicPresenter
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerCoopSitePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.interact.InsBloggerInteractTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentTab

/**
 * Blogger detail tab "合作站点" (INS): the sites the blogger works with and the posts marking them.
 */
class InsBloggerCoopTitleFragment : InsBloggerInteractTitleFragment() {

    /**
     * Both pages take the id as a single "bloggerId" string, unlike the interact posts page, which
     * takes it as a one-item "bloggerIdList".
     */
    override fun createTabs(bloggerId: String) = listOf(
        FragmentTab("合作站点", subList(SiteListFragment(), InsBloggerCoopSitePresenter(), "bloggerId" to bloggerId)),
        FragmentTab("合作帖子", subList(PicListFragment(), InsBloggerCoopPicPresenter(), "bloggerId" to bloggerId))
    )
}
