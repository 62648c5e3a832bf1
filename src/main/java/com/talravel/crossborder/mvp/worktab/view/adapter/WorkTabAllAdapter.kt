/*
 * Binds picture cards on top of BaseZhiYiPictureAdapter, sized at half of the screen width left
 * after two fixed dp margins. getPictureWidth gives that width, and bindView passes it to the
 * image helper. bindView then sets the video or multi-image badge and a status label that only
 * users with a matching permission see. Each badge and label gets an explicit visibility on every
 * branch, because recycled rows keep whatever state the last item left.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.old_zhiyi.base.adapter.BaseZhiYiPictureAdapter
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils

/**
 * 审核的全部列表
 */
class WorkTabAllAdapter(activity: Activity, layoutRes: Int) :
    BaseZhiYiPictureAdapter(activity, layoutRes) {

    /**
     * Subtracts 8dp and 40dp from the screen width and halves the rest. For example, if those come
     * to 24 and 120 px on a 1080 px screen, the width is (1080 - 24 - 120) / 2 = 468.
     */
    override fun getPictureWidth(): Int {
        return (AppUtils.getScreenWidth() - AppUtils.dp2px(8f) - AppUtils.dp2px(40f)) / 2
    }

    /**
     * A null URL becomes an empty string and null dimensions become 0 before they go to the
     * helper, together with the column width and a 4dp corner radius.
     */
    override fun bindView(helper: BaseViewHolder, item: BasePictureBean) {
        val iv = helper.itemView.findViewById<ImageView>(R.id.mIvPicture)
        AppUtils.setRadiusPvLayParams(
            iv,
            item.mainUrl ?: "",
            item.width ?: 0,
            item.height ?: 0,
            getPictureWidth(),
            AppUtils.dp2px(4f)
        )

        // A video note always hides the multi-image badge, even when imageNum is above 1.
        if (item.xhsDataDTO?.noteType == "video"){
            helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility = View.GONE
        }else{
            helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility = View.GONE
            // A null imageNum counts as 0, so the badge shows only for two or more images.
            if ((item.imageNum ?: 0) > 1){
                helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility = View.VISIBLE
            }else{
                helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility = View.GONE
            }
        }

        // The label stays hidden when loginUserInfo or its permission list is null, or when
        // neither code is present.
        if (!(item.loginUserInfo?.inspirationPermissions?.contains("FS06") == true||
              item.loginUserInfo?.inspirationPermissions?.contains("FCS07") == true)){
            helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).visibility = View.GONE
        }else{
            // Status 1 shows the green passed text, status 2 the red rejected text, and any other
            // value or null hides the label.
            when (item.markStatus) {
                1 -> {
                    helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).setTextColor(mActivity.resources.getColor(R.color.green_52c41a))
                    helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).text = "已通过"
                }
                2 -> {
                    helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).setTextColor(mActivity.resources.getColor(R.color.red_ff5555))
                    helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).text = "已拒回"
                }
                else -> {
                    helper.itemView.findViewById<TextView>(R.id.mTvMarkStatus).visibility = View.GONE
                }
            }
        }
    }

}
