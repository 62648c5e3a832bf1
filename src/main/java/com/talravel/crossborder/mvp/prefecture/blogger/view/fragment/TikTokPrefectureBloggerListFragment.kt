/*
 * Reuses the TikTok blogger list fragment but creates the prefecture adapter. The adapter receives
 * this fragment and the inherited mISortReasonGenerates, so rows get the fragment's tip
 * generators.
 */
package com.talravel.crossborder.mvp.prefecture.blogger.view.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.prefecture.blogger.view.adapter.TikTokPrefectureBloggerAdapter
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokBloggerListFragment

class TikTokPrefectureBloggerListFragment : TikTokBloggerListFragment() {
    override fun createAdapter(): BaseQuickAdapter<MonitorBloggerBean, *> {
        return TikTokPrefectureBloggerAdapter(this, mISortReasonGenerates)
    }
}
