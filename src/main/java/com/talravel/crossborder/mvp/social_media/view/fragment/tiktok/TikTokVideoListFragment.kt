/*
 * Lists TikTok pictures by supplying a ZkTikTokPictureAdapter built from the host activity, the
 * item_base_zk_picture layout and mISortReasonGenerates.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.ZkTikTokPictureAdapter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment

open class TikTokVideoListFragment : PicListFragment() {
    override fun createAdapter(): BaseQuickAdapter<PictureBean, *> =
        ZkTikTokPictureAdapter(
            requireActivity(),
            R.layout.item_base_zk_picture,
            mISortReasonGenerates
        )
}
