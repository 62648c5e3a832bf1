/*
 * Lists category rows whose path text is built from categoryNamePath and categoryEnNamePath. One
 * row is marked as selected by matching categoryId against mSelectGroupId, and a search keyword
 * can be highlighted. setKeyWords and selectItem only store state and redraw every row. convert
 * then decides, per row, whether to show the full English path or split off its last segment, and
 * how to style and highlight the text.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.mine.model.MonitorAmazonCategoryBean
import com.talravel.crossborder.utils.AppUtils

/**
 * 描述 亚马逊站点分类切换
 */

class AmazonMonitorCategorySwitchAdapter(
) :
    BaseQuickAdapter<MonitorAmazonCategoryBean, BaseViewHolder>(R.layout.item_amazon_monitor_category_switch){
    //选中的分类id
    var mSelectGroupId = ""
    /**
     * Search keyword. An empty value turns highlighting off.
     */
    var mKeyWords = ""

    fun setKeyWords(keyWords: String){
        // A redraw is skipped when the keyword has not changed.
        if (mKeyWords == keyWords){
            return
        }

        mKeyWords = keyWords
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: MonitorAmazonCategoryBean) {
        val equals = item.categoryId == mSelectGroupId
        var categoryNamePath = ""
        // Names are joined with ">", but no ">" follows any element equal to the last one, because
        // the check is by value. For example, ["A","B","A"] gives "AB>A".
        item.categoryNamePath?.forEach {
            categoryNamePath += if (it == item.categoryNamePath.lastOrNull()) it else "$it>"
        }
        // The English path is appended directly after the names. When the row is selected, the
        // full path is joined with ">". Otherwise the last segment is dropped and the one before
        // it loses its ">". For example, ["X","Y","Z"] gives "X>Y", and tvEnName shows ">Z".
        item.categoryEnNamePath?.forEachIndexed { index, s ->
            categoryNamePath += if (s == item.categoryEnNamePath.lastOrNull()) {
                if (equals) {
                    s
                } else {
                    ""
                }
            } else {
                if (equals) {
                    "$s>"
                } else {
                    if (index + 2 == item.categoryEnNamePath.size) "$s" else "$s>"
                }
            }
        }

        // A one-segment path gets no leading ">", since nothing precedes it in the path text.
        val categoryName = if (equals){
            ""
        }else{
            "${if (item.categoryEnNamePath?.size == 1) "" else ">"}${item.categoryEnNamePath?.lastOrNull()}"
        }

        helper.setText(R.id.tvEnName, categoryName)
        helper.setText(R.id.llFilterName, categoryNamePath)
        //被选中类目
        if (equals){
            // The selected row may wrap and is bold in the theme colour. Other rows are limited to
            // one line.
            helper.itemView.findViewById<TextView>(R.id.tvFirstCategory).maxLines = 999
            helper.itemView.findViewById<TextView>(R.id.tvFirstCategory).paint.isFakeBoldText = true
            helper.itemView.findViewById<TextView>(R.id.tvFirstCategory).setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color))
        }else{
            helper.itemView.findViewById<TextView>(R.id.tvFirstCategory).maxLines = 1
            helper.itemView.findViewById<TextView>(R.id.tvFirstCategory).paint.isFakeBoldText = false
            helper.itemView.findViewById<TextView>(R.id.tvFirstCategory).setTextColor(AppUtils.getResource().getColor(R.color.black_21))
        }

        //高亮匹配关键字
        if (mKeyWords != "" && !equals){
            helper.itemView.findViewById<TextView>(R.id.tvFirstCategory).setTextColor(AppUtils.getResource().getColor(R.color.black_21))
            val mText = SpannableString(categoryNamePath)
            // Only the first case-sensitive occurrence is coloured. For example, path "AX>Y" with
            // keyword "X" colours the range 1 to 2.
            val matchStart = categoryNamePath.indexOf(mKeyWords)
            if (matchStart >=  0) {
                val matchModel = ForegroundColorSpan(AppUtils.getResource().getColor(R.color.app_theme_color))
                mText.setSpan(matchModel, matchStart, matchStart + mKeyWords.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            // tvFirstCategory's text is set only in this branch. Without a keyword, or on the
            // selected row, convert leaves its text untouched.
            helper.itemView.findViewById<TextView>(R.id.tvFirstCategory).text = mText
            helper.itemView.findViewById<TextView>(R.id.tvFirstCategory).movementMethod = LinkMovementMethod.getInstance()

        }

    }

    /**
     * Every row is redrawn because the old selection may be on any row.
     */
    fun selectItem(groupId: String){
        mSelectGroupId = groupId
        notifyDataSetChanged()
    }
}
