/*
 * Binds goods items into rows that show a rounded product image and a price with its currency
 * prefix. One width field, changed by setImageWidth, is applied on each bind, and the price's max
 * width is derived from it, so a new width only shows on rows bound after the change.
 */
package com.talravel.crossborder.mvp.home.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.GlideUtil
import kotlinx.android.synthetic.main.adapter_home_prefecture_sub.view.*

class HomePrefectureSubAdapter : BaseQuickAdapter<GoodsItemBean, BaseViewHolder>(R.layout.adapter_home_prefecture_sub) {
    private var mImgWidth: Int = AppUtils.dp2px(55.0f)

    fun setImageWidth(imgWidth: Int) {
        mImgWidth = imgWidth
    }

    override fun convert(helper: BaseViewHolder, item: GoodsItemBean) {
        helper.itemView.iv_img.layoutParams.width = mImgWidth
        // Wider images let the price use the image width; otherwise a fixed width is used
        if (mImgWidth > AppUtils.dp2px(55.0f)) {
            helper.itemView.tvPrice.maxWidth = mImgWidth
        } else {
            // With the default 55dp width the check fails, so the price is capped at 59dp.
            helper.itemView.tvPrice.maxWidth = AppUtils.dp2px(59.0f)
        }

        GlideUtil.loadRoundedImage(item.picUrl, helper.itemView.iv_img, radius = AppUtils.dp2px(6f))
        // A null currency leaves the price without a prefix.
        helper.itemView.tvPrice.text = (item.currency ?: "") + CrossBorderNumberUtils.getPrice(item.sprice)
    }
}
