/*
 * Binds image URL strings into square cells sized for a three-column grid. Each image is loaded
 * through GlideUtil.loadRoundedImage with a 4dp radius and the gray_f5 color.
 */
package com.talravel.crossborder.mvp.camera.view.adapter

import android.app.Activity
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class CameraHistoryPictureAdapter(activity: Activity,layoutResId: Int):BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    private var mActivity: Activity = activity
    /**
     * Cell side length, computed once per adapter as the screen width minus 53dp, split over three
     * columns. For example, a 1080px screen with dp2px(53f)=159 gives (1080-159)/3 = 307px.
     */
    private var mWidth = ((AppUtils.getScreenWidth() - AppUtils.dp2px(53f)) / 3)


    override fun convert(helper: BaseViewHolder, item: String?) {
        // The ImageView lookup is null-safe, so a layout without mIvPicture skips the resizing.
        val params = helper.itemView.findViewById<ImageView>(R.id.mIvPicture)?.layoutParams

        params?.width = mWidth
        params?.height = mWidth
        helper.itemView.findViewById<ImageView>(R.id.mIvPicture)?.layoutParams = params

        GlideUtil.loadRoundedImage(
            mActivity,
            item,
            helper.itemView.findViewById<ImageView>(R.id.mIvPicture),
            AppUtils.dp2px(4f),
            R.color.gray_f5
        )

    }
}
