/*
 * Base list adapter that sizes and badges each picture cell in a two-column grid and wires its
 * long-press callback. convert first lays out the cell through bindView, then attaches events
 * through bindPictureEvent. Subclasses can override either step or the cell width. The badge shows
 * a video icon for video notes, a multiple-images icon when any attached data block reports more
 * than one image, and neither otherwise.
 */
package com.talravel.crossborder.old_zhiyi.base.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean
import com.talravel.crossborder.utils.AppUtils

abstract class BaseZhiYiPictureAdapter(
    var mActivity: Activity, layoutResId: Int
) :
    BaseQuickAdapter<BasePictureBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: BasePictureBean) {
        bindView(helper, item)
        bindPictureEvent(item, helper)
    }

    open fun bindView(helper: BaseViewHolder, item: BasePictureBean) {
        // A missing URL or size falls back to an empty string or 0; the corner radius is 4dp.
        AppUtils.setRadiusPvLayParams(
            helper.itemView.findViewById(R.id.mIvPicture),
            item.mainUrl ?: "",
            item.width ?: 0,
            item.height ?: 0,
            getPictureWidth(),
            AppUtils.dp2px(4F)
        )
        // Branches are checked in order, so a video note shows only the video icon even if its
        // image count is above 1.
        when {
            item.xhsDataDTO?.noteType == "video" -> {
                helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility =
                    View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility =
                    View.GONE
            }
            (item.xhsDataDTO?.imageNum ?: 0) > 1 || (item.retailDataDTO?.imageNum
                ?: 0) > 1 || (item.wholesaleDataDTO?.imageNum
                ?: 0) > 1 || (item.insItemDataDTO?.imageNum
                ?: 0) > 1 || (item.itemDataDTO?.imageNum
                ?: 0) > 1 || (item.dyItemDataDTO?.imageNum
                ?: 0) > 1 || (item.brandSelectedDataDTO?.imageNum
                ?: 0) > 1 || (item.streetSnapDataDTO?.imageNum
                ?: 0) > 1 || (item.dewuDataDTO?.imageNum
                ?: 0) > 1 || (item.weiboDataDTO?.imageNum
                ?: 0) > 1 || (item.insDataDTO?.imageNum ?: 0) > 1
                    || (item.fashionMasterpieceDataDTO?.imgNum ?: 0) > 1
                    || (item.standaloneSiteDataDTO?.imageNum ?: 0) > 1 -> {
                helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility =
                    View.GONE
                helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility =
                    View.VISIBLE
            }
            else -> {
                // Each branch sets both icons because a recycled row keeps the visibility left by
                // its previous item.
                helper.itemView.findViewById<ImageView>(R.id.mIconVideo).visibility =
                    View.GONE
                helper.itemView.findViewById<ImageView>(R.id.mIvMultiple).visibility =
                    View.GONE
            }
        }
    }

    open fun getPictureWidth(): Int {
        // Half the screen width after a 2dp gap; e.g. a 1080px screen at density 3 gives (1080 -
        // 6) / 2 = 537px.
        return (AppUtils.getScreenWidth() - AppUtils.dp2px(2F)) / 2
    }

    /**
     * Set through longClickEvent; while it is null, long presses are still consumed but do
     * nothing.
     */
    private var mOnLongClick: ((item: BasePictureBean) -> Unit)? = null

    fun longClickEvent(function: (item: BasePictureBean) -> Unit) {
        mOnLongClick = function
    }

    open fun bindPictureEvent(item: BasePictureBean, helper: BaseViewHolder) {
        helper.itemView.setOnLongClickListener {
            mOnLongClick?.invoke(item)
            // Returning true consumes the long press, so no ordinary click fires after it.
            true
        }
    }
}
