/*
 * Shows each GoodsItemBean as one rounded image loaded from picUrl. No other field of the item is
 * bound into adapter_prefecture_no_auth_recommend.
 */
package com.talravel.crossborder.mvp.prefecture.home.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class PrefectureNoAuthRecommendAdapter: BaseQuickAdapter<GoodsItemBean, BaseViewHolder>(R.layout.adapter_prefecture_no_auth_recommend) {
    override fun convert(helper: BaseViewHolder, item: GoodsItemBean) {
        // The 12dp radius goes through dp2px, so corners scale with screen density rather than
        // staying a fixed pixel size.
        GlideUtil.loadRoundedImage(item.picUrl,helper.getView<ImageView>(R.id.ivImage),null, AppUtils.dp2px(12f))
    }

}
