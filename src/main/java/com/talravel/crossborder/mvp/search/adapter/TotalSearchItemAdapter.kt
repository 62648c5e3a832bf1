/*
 * Binds a mixed search-result list in which each TotalSearchItemBean's type picks both the row
 * layout and how the row is filled. Type 5 rows show a word with the search term highlighted, and
 * type 2 rows describe a site. Types 3 and 4 show an Instagram or Pinterest blogger with a
 * highlighted follower count. The layouts are registered in init, and the library calls convert
 * for each bound row, which reads only the bean fields that matter for that type.
 */
package com.talravel.crossborder.mvp.search.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.search.model.TotalSearchItemBean
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.widget.InnerTextView

class TotalSearchItemAdapter(list: MutableList<TotalSearchItemBean>?) :
    BaseMultiItemQuickAdapter<TotalSearchItemBean, BaseViewHolder>(list) {

    /**
     * Types 2, 3 and 4 share one layout, so every site or blogger branch in convert sets the same
     * view ids and must reset anything another type changed.
     */
    init {
        addItemType(1, R.layout.item_to_include_blogger)
        addItemType(2, R.layout.item_total_search_blogger)
        addItemType(3, R.layout.item_total_search_blogger)
        addItemType(4, R.layout.item_total_search_blogger)
        addItemType(5, R.layout.item_total_search_hot_words)
    }

    override fun convert(helper: BaseViewHolder, item: TotalSearchItemBean?) {
        when (item?.type) {
            1 -> {

            }
            5 -> {
                val sp = SpannableString(item?.words)
                // Comparing upper-cased copies makes the match case-insensitive: words "Red Dress"
                // with searchWords "dress" gives "RED DRESS".indexOf("DRESS") = 4, so the span
                // runs from 4 to 9.
                val start = item?.words?.uppercase()?.indexOf(
                    item?.searchWords?.uppercase() ?: ""
                )
                // A term that is not found gives -1, and the text is then shown without colouring.
                if (start != null && start >= 0)
                    sp.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                App.instance,
                                R.color.app_theme_color
                            )
                        ),
                        start,
                        start + (item?.searchWords ?: "").length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                helper.itemView.findViewById<InnerTextView>(R.id.tvWords).text = sp
                helper.itemView.findViewById<InnerTextView>(R.id.tvWords).movementMethod =
                    LinkMovementMethod.getInstance()
            }
            2 -> {
                GlideUtil.loadBloggerCircle(
                    item.site?.platformLogo,
                    helper.itemView.findViewById(R.id.ivBlogger)
                )
                helper.itemView.findViewById<TextView>(R.id.tvBlogger).text =
                    item.site?.platformName
                helper.itemView.findViewById<TextView>(R.id.tvType).text = "站点"
                helper.itemView.findViewById<TextView>(R.id.tvDetail).text =
                    item.site?.platformBrief
                // Site rows carry no platform badge, so ivSign is hidden for them.
                helper.itemView.findViewById<ImageView>(R.id.ivSign).visibility = View.GONE
            }
            else -> {
                // A recycled holder may come from a site row where ivSign was hidden, so it is
                // made visible again before a blogger is bound.
                helper.itemView.findViewById<ImageView>(R.id.ivSign).visibility =
                    View.VISIBLE
                var numStr = ""
                // Type 3 reads insBloggerBean, while every other type reaching this branch,
                // including 4 and a null item, reads pBloggerBean and gets the Pinterest badge.
                if (3 == item?.type) {
                    GlideUtil.loadBloggerCircle(
                        item.insBloggerBean?.headImg,
                        helper.itemView.findViewById(R.id.ivBlogger)
                    )
                    Glide.with(mContext).load(R.drawable.icon_ins)
                        .into(helper.itemView.findViewById(R.id.ivSign))
                    helper.itemView.findViewById<TextView>(R.id.tvBlogger).text =
                        item.insBloggerBean?.nickName
                    helper.itemView.findViewById<TextView>(R.id.tvType).text = "Instagram"
                    numStr = CrossBorderNumberUtils.getNumberByUS(item.insBloggerBean?.fansNum)
                } else {
                    GlideUtil.loadBloggerCircle(
                        item?.pBloggerBean?.logo,
                        helper.itemView.findViewById(R.id.ivBlogger)
                    )
                    // The Pinterest name falls back to userName when nickName is null.
                    helper.itemView.findViewById<TextView>(R.id.tvBlogger).text =
                        item?.pBloggerBean?.nickName ?: item?.pBloggerBean?.userName
                    Glide.with(mContext).load(R.drawable.ic_logo_pinterest)
                        .into(helper.itemView.findViewById(R.id.ivSign))
                    helper.itemView.findViewById<TextView>(R.id.tvType).text = "Pinterest"

                    numStr = CrossBorderNumberUtils.getNumberByUS(
                        item?.pBloggerBean?.fansCount
                    )
                }
                val num = "粉丝 $numStr"
                val sp = SpannableString(num)
                // The count normally starts at index 3, just past the fixed three-character
                // prefix, so a four-character count is coloured from 3 to 7.
                val start = num.indexOf(numStr)
                sp.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            App.instance,
                            R.color.black_21
                        )
                    ),
                    start,
                    start + numStr.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                helper.itemView.findViewById<TextView>(R.id.tvDetail).text = sp
                helper.itemView.findViewById<TextView>(R.id.tvDetail).movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }
    }
}
