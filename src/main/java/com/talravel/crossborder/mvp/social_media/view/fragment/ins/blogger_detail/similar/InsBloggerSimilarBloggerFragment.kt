package com.talravel.crossborder.mvp.social_media.view.fragment.ins.blogger_detail.similar

import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerSimilarBloggerPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment

/**
 * Blogger detail tab "相似达人" (INS): one page of bloggers like the one in "bloggerId".
 */
class InsBloggerSimilarBloggerFragment : BloggerSubListFragment() {

    override fun initVariables() {
        super.initVariables()
        setChildPresenter(InsBloggerSimilarBloggerPresenter().apply { mBloggerId = arguments?.getString("bloggerId") ?: "" })
    }
}
