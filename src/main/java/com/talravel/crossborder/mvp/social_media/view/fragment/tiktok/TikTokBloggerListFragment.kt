/*
 * TikTok blogger sub-list that differs from its base only in its adapter. That adapter receives
 * this fragment and the fragment's mISortReasonGenerates, such as the TIP1 generator configured by
 * the filter fragment.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.view.adapter.TikTokBloggerAdapter
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment

open class TikTokBloggerListFragment : BloggerSubListFragment() {
    override fun createAdapter(): BaseQuickAdapter<MonitorBloggerBean, *> {
        return TikTokBloggerAdapter(this, this.mISortReasonGenerates)
    }
}
