/*
 * Adapts the Amazon shop list item to a TikTok layout and replaces its tag logic. getTags builds a
 * pair of lists; industry and style strings go into both lists, while the score goes only into the
 * first one. bindTagView shows the first list in the flow layout, or hides the layout when that
 * list is empty.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.view.adapter.AmazonShopItemAdapter
import com.talravel.crossborder.mvp.e_business.view.adapter.TemuShopListSortReasonGenerate
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.SmartFlowLayout
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toString

/**
 * Unless the caller passes another generator, sort reasons come from the Temu generator.
 */
class TikTokShopAdapter(
    private val sortReasonGenerate: ISortReasonGenerate<ShopListBean> = TemuShopListSortReasonGenerate,
) : AmazonShopItemAdapter(sortReasonGenerate,R.layout.adapter_tiktok_shop_item) {
    override fun bindTagView(helper: BaseViewHolder, item: ShopListBean) {
        // Destructuring takes the pair's first element, which is secondTags, so the displayed tags
        // include the score.
        val (mainTags, _) = getTags(item)
        if (mainTags.isEmpty()) {
            helper.itemView.findViewById<SmartFlowLayout>(R.id.smartTagFlowLayout).changeVisibleState(false)
        } else {
            helper.itemView.findViewById<SmartFlowLayout>(R.id.smartTagFlowLayout).changeVisibleState(true)
            helper.itemView.findViewById<SmartFlowLayout>(R.id.smartTagFlowLayout).setTags(mainTags)
        }
    }

    /**
     * Example: mainIndustry [A, null, B, C, D] drops null and keeps A, B, C, which become one
     * string via toString with "、"; it is added only if non-empty.
     */
    override fun getTags(item: ShopListBean): Pair<List<String>, List<String>> {
        val secondTags = mutableListOf<String>()
        val mainTags = mutableListOf<String>()
        item.mainIndustry.run {
            if (this.isNullOrEmpty()) {
                return@run
            }
            this.filterNotNull().take(3).toString("、").apply {
                if (isNotEmpty()) {
                    secondTags.add(this)
                    mainTags.add(this)
                }
            }

        }
        item.mainStyle.run {
            if (this.isNullOrEmpty()) {
                return@run
            }
            this.filterNotNull().take(3).toString("、").apply {
                if (isNotEmpty()) {
                    secondTags.add(this)
                    mainTags.add(this)
                }
            }
        }
        item.score.run {
            if (this.isNullOrEmpty()) {
                return@run
            }
            // Score is formatted to one decimal place and goes only into secondTags.
            secondTags.add("评分:" + CrossBorderNumberUtils.getNumber(item.score, point = 1))
        }

        return secondTags to mainTags
    }
}
