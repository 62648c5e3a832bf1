/*
 * Gives the TikTok blogger cooperation tab two sub pages: a site list and a video list. Both are
 * built with the shared subList helper, which sets the presenter and passes "bloggerId" in
 * otherParams. Pager and title handling come from InsBloggerInteractTitleFragment.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.coop

import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteListFragment
import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerCoopSiteInteractVideoPresenter
import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerCoopSitePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.interact.InsBloggerInteractTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentTab

/**
 * Blogger detail tab "合作站点" (TikTok): the sites the streamer works with and the videos with them.
 */
class TikTokBloggerCoopTitleFragment : InsBloggerInteractTitleFragment() {

    /**
     * Both pages get the id as a plain "bloggerId" string, not as a list.
     */
    override fun createTabs(bloggerId: String) = listOf(
        FragmentTab("合作站点", subList(SiteListFragment(), TikTokBloggerCoopSitePresenter(), "bloggerId" to bloggerId)),
        FragmentTab("合作视频", subList(PicListFragment(), TikTokBloggerCoopSiteInteractVideoPresenter(), "bloggerId" to bloggerId))
    )
}
