/*
 * Reuses the TikTok video list fragment with the prefecture video adapter and adds a child-click
 * handler. Tapping a row's play icon opens that row's blogger detail page.
 */
package com.talravel.crossborder.mvp.prefecture.blogger.view.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.mvp.prefecture.blogger.view.adapter.TikTokPrefectureVideoAdapter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokVideoListFragment

/**
 * TikTok专区视频列表,加了点击跳转博主详情逻辑
 */
class TikTokPrefectureVideoListFragment:TikTokVideoListFragment() {

    override fun createAdapter(): BaseQuickAdapter<PictureBean, *> {
        return TikTokPrefectureVideoAdapter(mISortReasonGenerates)
    }
    /**
     * Runs the parent's listener setup first, then installs the child-click listener. The adapter
     * keeps a single listener, so this one takes the place of any that super set.
     */
    override fun setAdapterListener() {
        super.setAdapterListener()
        mAdapter?.let {
            it.setOnItemChildClickListener { _, _, position ->
                //查看博主详情
                val item = mAdapter?.getItem(position) ?: return@setOnItemChildClickListener
                // Nothing opens when mActivity is null. A null blogger passes a null bloggerId.
                mActivity?.let { BloggerDetailActivity.launch(it, item.blogger?.bloggerId, 95) }
            }
        }
    }
}
