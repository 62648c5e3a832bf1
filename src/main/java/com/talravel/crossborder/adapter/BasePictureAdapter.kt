/*
 * Base for picture adapters over PictureBean. convert forwards every row to bindView, which
 * subclasses override, and getPictureWidth gives a default column width.
 */
package com.talravel.crossborder.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.AppUtils

abstract class BasePictureAdapter(
    activity: Activity,
    layoutRes: Int
) : BaseQuickAdapter<PictureBean, BaseViewHolder>(layoutRes) {

    var mActivity: Activity = activity

    /**
     * Two columns sharing a 2dp gap. For example, a 1080px screen with 2dp = 6px gives (1080 - 6)
     * / 2 = 537px.
     */
    open fun getPictureWidth() = (AppUtils.getScreenWidth() - AppUtils.dp2px(2f)) / 2

    override fun convert(helper: BaseViewHolder, item: PictureBean) {
        bindView(helper, item)
    }

    open fun bindView(helper: BaseViewHolder, item: PictureBean) {

    }
}
