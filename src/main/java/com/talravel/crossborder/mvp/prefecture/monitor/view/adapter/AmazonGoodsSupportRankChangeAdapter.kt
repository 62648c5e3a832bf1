/*
 * Binds goods rows in a layout that has a second data slot and a rank-change arrow. After the base
 * GoodsAdapter binds the row, convert overwrites that slot with text from the TIP2 sort-reason
 * generator, split into a label and a value. The arrow is shown only when the label is "排名变化". For
 * goodsType "排名异动", rankChangeType then decides whether the slot is shown, which arrow glyph is
 * used and what colour it takes.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.view.adapter.GoodsAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IconFontTextView

class AmazonGoodsSupportRankChangeAdapter(_sortReasons: Map<String, ISortReasonGenerate<GoodsItemBean>>) :
    GoodsAdapter(_sortReasons, R.layout.adapter_goods_support_rank_change) {

    override fun convert(helper: BaseViewHolder, item: GoodsItemBean) {
        super.convert(helper, item)
        val rankChangeType =  item.metricInfo?.rankChangeType
        //不管是哪种类型，第二个数据位置的展示都默认走这里
        val sortReasonGenerate = mSortReasonGenerates[BaseListFragment.SortReasonKeyType.TIP2.name]
        // The text is split on single spaces: "A B" gives label "A" and value "B". Any further
        // parts are ignored. If there is no generator, both parts are null.
        val sortReason = sortReasonGenerate?.generate(item, sortName)?.split(" ")
        helper.itemView.findViewById<TextView>(R.id.tvDataInfoTwo).text = "${sortReason?.getOrNull(0)} "
        helper.itemView.findViewById<TextView>(R.id.tvDataInfoTwoValue).text = sortReason?.getOrNull(1)

        //根据排名变化显示样式和颜色
        helper.itemView.findViewById<IconFontTextView>(R.id.ivRankChange).changeVisibleState(isSupportUpOrDown(sortReason?.getOrNull(0)?:""))
        // Rows of any other goodsType only get the visibility rule used in the else branch.
        when (item.goodsType) {
            "排名异动" -> {
                // Types "1" to "3" hide the second slot. "4" shows a red up glyph and "5" a green
                // down glyph. Any other value, including null, leaves the slot and arrow as they
                // were set above.
                when (rankChangeType) {
                    "1", "2", "3" -> {
                        helper.itemView.findViewById<LinearLayout>(R.id.llDataInfoTwo).changeVisibleState(false)
                    }
                    "4" -> {
                        // The slot is visible only when a TIP2 generator exists and the item
                        // allows a second data entry.
                        helper.itemView.findViewById<LinearLayout>(R.id.llDataInfoTwo).changeVisibleState(sortReasonGenerate != null && item.supportExtraSecondDataInfo)
                        helper.itemView.findViewById<IconFontTextView>(R.id.ivRankChange).text = this.mContext.resources.getString(R.string.icon_rank_change_up)
                        helper.itemView.findViewById<IconFontTextView>(R.id.ivRankChange).setTextColor(this.mContext.resources.getColor(R.color.red_ed2c07))
                    }
                    "5" -> {
                        helper.itemView.findViewById<LinearLayout>(R.id.llDataInfoTwo).changeVisibleState(sortReasonGenerate != null && item.supportExtraSecondDataInfo)
                        helper.itemView.findViewById<IconFontTextView>(R.id.ivRankChange).text = this.mContext.resources.getString(R.string.icon_rank_change_down)
                        helper.itemView.findViewById<IconFontTextView>(R.id.ivRankChange).setTextColor(this.mContext.resources.getColor(R.color.green_ed2c07))
                    }
                }
            }
            else -> {
                helper.itemView.findViewById<LinearLayout>(R.id.llDataInfoTwo).changeVisibleState(sortReasonGenerate != null && item.supportExtraSecondDataInfo)
            }
        }
    }

    /**
     * 是否显示上下箭头
     */
    private fun isSupportUpOrDown(sortName: String) :Boolean{
        // Only an exact match with the label counts, so labels with extra text do not show the
        // arrow.
        return listOf("排名变化").contains(sortName)
    }


}
