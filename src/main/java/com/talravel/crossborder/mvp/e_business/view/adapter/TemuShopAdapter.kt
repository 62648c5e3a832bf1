/*
 * Reuses ShopPrefectureItemAdapter with its own item layout and a sort-reason generator, and
 * overrides only how the tag row is built. bindTagView gathers up to four tags from a shop's
 * fields, then either shows them in the flow layout or hides it and moves the title down.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.SmartFlowLayout
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toString

/**
 * The generator defaults to TemuShopListSortReasonGenerate and goes straight to the parent
 * constructor.
 */
class TemuShopAdapter(
    val sortReasonGenerate: ISortReasonGenerate<ShopListBean> = TemuShopListSortReasonGenerate
) : ShopPrefectureItemAdapter(
    sortReasonGenerate,
    layout = R.layout.adapter_temu_shop_item
) {


    override fun bindTagView(helper: BaseViewHolder, item: ShopListBean) {
        val tagList = ArrayList<String>()
        if (!item.mainIndustry.isNullOrEmpty()) {
            // Industries and styles each keep at most three non-null entries, joined into one tag,
            // industries with a comma and styles with the ideographic comma; an empty join adds no
            // tag.
            item.mainIndustry?.filterNotNull()?.take(3)
                ?.toString(",")
                ?.let {
                    if (it.isNotEmpty()) {
                        tagList.add(it)
                    }
                }
        }
        if (!item.mainStyle.isNullOrEmpty()) {
            item.mainStyle?.filterNotNull()?.take(3)
                ?.toString("、")
                ?.let {
                    if (it.isNotEmpty()) {
                        tagList.add(it)
                    }
                }
        }
        if (!item.score.isNullOrEmpty()) {
            tagList.add("评分:${item.score}")
        }
        if (!item.fansNumTotal.isNullOrEmpty()) {
            tagList.add("粉丝数:${CrossBorderNumberUtils.getNumber(item.fansNumTotal)}")
        }
        // With no tags the flow layout is hidden and the title's top margin becomes 26dp rather
        // than 11dp; because of the as? cast, a title without ConstraintLayout params keeps its
        // margin.
        if (tagList.isEmpty()) {
            (helper.itemView.findViewById<TextView>(R.id.tvTitle).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = AppUtils.dp2px(26f)
            }
            helper.itemView.findViewById<SmartFlowLayout>(R.id.tagFlowLayout)
                .changeVisibleState(isShow = false)
        } else {
            (helper.itemView.findViewById<TextView>(R.id.tvTitle).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = AppUtils.dp2px(11f)
            }
            helper.itemView.findViewById<SmartFlowLayout>(R.id.tagFlowLayout)
                .changeVisibleState(isShow = true)
            helper.itemView.findViewById<SmartFlowLayout>(R.id.tagFlowLayout)
                .setTags(tagList)
        }
    }

}
