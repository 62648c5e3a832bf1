/*
 * Swaps the INS interact sub tabs for TikTok ones: interact videos and interact bloggers.
 * Everything else, including the pager, the titles and search forwarding, is inherited.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.interact

import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerInteractVideoPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.interact.BloggerInteractBloggerFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.interact.InsBloggerInteractTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

/**
 * Blogger detail tab "互动内容" (TikTok, platformId 95): interact videos and interact bloggers.
 */
class TikTokBloggerInteractTitleFragment : InsBloggerInteractTitleFragment() {

    /**
     * The video page takes the id as a one-item bloggerIdList. The bloggers page gets platformId
     * 95 where the INS version passes 11, so the same filter fragment serves both platforms.
     */
    override fun createTabs(bloggerId: String) = listOf(
        FragmentTab("互动视频", subList(PicListFragment(), TikTokBloggerInteractVideoPresenter(), "bloggerIdList" to listOf(bloggerId))),
        FragmentTab(
            "互动达人", FragmentHelper.newInstance(
                BloggerInteractBloggerFilterFragment::class.java, mapOf("bloggerId" to bloggerId, "platformId" to 95)
            )
        )
    )
}
