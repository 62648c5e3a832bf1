/*
 * Binds each row of the capability comparison list. It stripes row backgrounds by position, fills
 * the title and two value columns, and decides per title whether the value columns show text or
 * icons. Because BaseQuickAdapter recycles holders, each bind first restores the default text and
 * visibility of the web label. It then either takes an early icon branch or resets every view back
 * to the text layout.
 */
package com.talravel.crossborder.utils.trial_limit

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IconFontTextView

class AuthCompareAdapter : BaseQuickAdapter<AuthCompareBean,BaseViewHolder>(R.layout.item_auth_compare){
    override fun convert(helper: BaseViewHolder, item: AuthCompareBean) {
        // Even adapter positions get a white background and odd ones gray, so rows 0, 2 and 4 are
        // white and rows 1 and 3 are gray.
        if (helper.adapterPosition % 2 == 0){
            helper.itemView.findViewById<LinearLayout>(R.id.mLl).setBackgroundColor(mContext.resources.getColor(
                R.color.white))
        }else{
            helper.itemView.findViewById<LinearLayout>(R.id.mLl).setBackgroundColor(mContext.resources.getColor(
                R.color.gray_f6f7fb))
        }
        val title = item.title
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = title
        helper.itemView.findViewById<TextView>(R.id.mTvAll).text = item.all
        helper.itemView.findViewById<TextView>(R.id.mTvTest).text = item.test
        // Resets the web label before the title checks, because a recycled holder may still carry
        // the unparenthesised text or GONE visibility from an earlier row.
        helper.itemView.findViewById<TextView>(R.id.mTvWeb).text = "(网页端)"
        helper.itemView.findViewById<TextView>(R.id.mTvWeb).visibility = View.VISIBLE
        // These four titles show icon views instead of the value text, and show the web label
        // without parentheses; returning early skips the text-layout reset at the end, so the
        // icons stay visible.
        when(title){
            "品类专区" -> {
                helper.itemView.findViewById<TextView>(R.id.mTvAll).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mTvTest).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mTvWeb).text = "网页端"
                helper.itemView.findViewById<LinearLayout>(R.id.mIconAll).visibility = View.VISIBLE
                helper.itemView.findViewById<IconFontTextView>(R.id.mIconTest).visibility = View.VISIBLE
                return
            }
            "数据导出" -> {
                helper.itemView.findViewById<TextView>(R.id.mTvAll).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mTvTest).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mTvWeb).text = "网页端"
                helper.itemView.findViewById<LinearLayout>(R.id.mIconAll).visibility = View.VISIBLE
                helper.itemView.findViewById<IconFontTextView>(R.id.mIconTest).visibility = View.VISIBLE
                return
            }
            "智能试衣" -> {
                helper.itemView.findViewById<TextView>(R.id.mTvAll).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mTvTest).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mTvWeb).text = "网页端"
                helper.itemView.findViewById<LinearLayout>(R.id.mIconAll).visibility = View.VISIBLE
                helper.itemView.findViewById<IconFontTextView>(R.id.mIconTest).visibility = View.VISIBLE
                return
            }
            "采集工具" -> {
                helper.itemView.findViewById<TextView>(R.id.mTvAll).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mTvTest).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mTvWeb).text = "网页端"
                helper.itemView.findViewById<LinearLayout>(R.id.mIconAll).visibility = View.VISIBLE
                helper.itemView.findViewById<IconFontTextView>(R.id.mIconTest).visibility = View.VISIBLE
                return
            }
        }
        // Only this title changes the label text; the three titles below hide the label, and every
        // other title keeps the default set above.
        if (title == "可查看数据源范围"){
            helper.itemView.findViewById<TextView>(R.id.mTvWeb).text = "(需开通)"
        }else if(title == "排行榜数据查看范围" || title == "趋势报告查看范围" || title == "官方灵感集"){
            helper.itemView.findViewById<TextView>(R.id.mTvWeb).visibility = View.GONE
        }

        // Restores the text layout for every non-icon row, undoing what an icon row may have left
        // on a reused holder.
        helper.itemView.findViewById<TextView>(R.id.mTvAll).visibility = View.VISIBLE
        helper.itemView.findViewById<TextView>(R.id.mTvTest).visibility = View.VISIBLE
        helper.itemView.findViewById<LinearLayout>(R.id.mIconAll).visibility = View.GONE
        helper.itemView.findViewById<IconFontTextView>(R.id.mIconTest).visibility = View.GONE
    }
}
