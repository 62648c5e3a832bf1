/*
 * Binds a related-goods row: a cover image, the title, and a formatted price whose currency sign
 * and last two characters are drawn smaller.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.ZhyYiNumberUtils
import kotlinx.android.synthetic.main.item_relate_item.view.*

class RelateItemAdapter: BaseQuickAdapter<InspirationPicStyleBean.ItemInfoDTO,BaseViewHolder>(
    R.layout.item_relate_item) {
    override fun convert(helper: BaseViewHolder, bean: InspirationPicStyleBean.ItemInfoDTO) {
        with(helper.itemView){
            // Items without a main image URL get the local empty-picture drawable instead of a
            // network load.
            if(bean.mainUrl.isNullOrEmpty()){
                Glide.with(mIvCover).load(R.drawable.def_pic_empty).into(mIvCover)
            }else{
                GlideUtil.loadRoundedImage(
                    bean.mainUrl,
                    mIvCover,
                    radius = AppUtils.dp2px(4F))
            }
            mTvGoodsTitle.text = bean.itemTitle
            val price = SpannableString("¥${ZhyYiNumberUtils.getPrice(bean.price)}")
            // Both spans shrink text to 85%: the first covers the currency sign and the second the
            // last two characters, so in "¥12.50" the "¥" and "50" are reduced.
            price.setSpan(RelativeSizeSpan(0.85f),0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            price.setSpan(RelativeSizeSpan(0.85f),price.length-2,price.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mTvPrice.text = price
        }
    }
}
