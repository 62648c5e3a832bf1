/*
 * Lists selectable platforms with their listing time and price, highlighting the one whose
 * platformType matches the stored selection and colouring the matched part of each name for the
 * current search key. Callers change either state through setSelectId or setSearchKey, which
 * rebind the whole list. getSelectItem then looks the selection up in the current data.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.AmazonSkcShelfPlatform
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.changeVisibleState

import java.util.Locale

class AmazonSwitchSiteAdapter :
    BaseQuickAdapter<AmazonSkcShelfPlatform, BaseViewHolder>(R.layout.adapter_amazon_switch_area) {

    /**
     * Holds the platformType of the selected item. While it is empty, only an item whose
     * platformType is also empty would be highlighted.
     */
    private var mSelectPlatformType = ""
    /**
     * An empty key turns off name highlighting in convert.
     */
    private var mSearchKey = ""

    override fun convert(helper: BaseViewHolder, item: AmazonSkcShelfPlatform) {
        with(helper.itemView) {
            // A blank listing time shows a plain dash. Otherwise the time is appended in the dark
            // colour after the grey label.
            findViewById<TextView>(R.id.tvDate).text = if (item.onSaleTime.isBlank()) "上架时间 -" else
                Spanny("上架时间 ").append(
                    item.onSaleTime,
                    ForegroundColorSpan(AppUtils.getColor(R.color.black_21))
                )

            findViewById<TextView>(R.id.tvPrice).text =
                Spanny("${item.currency} ").append(
                    CrossBorderNumberUtils.getPrice(item.price),
                    ForegroundColorSpan(AppUtils.getColor(R.color.black_21)),
                    StyleSpan(Typeface.BOLD)
                )

            // Both branches set all three views, so a recycled row never keeps the highlight of an
            // item it showed before.
            if (item.platformType != mSelectPlatformType) {
                findViewById<ConstraintLayout>(R.id.cl).setBackgroundColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.tvSiteName).setTextColor(resources.getColor(R.color.black_21))
                findViewById<View>(R.id.viewSelectedSign).setBackgroundResource(R.drawable.circle_line_1_gray_f0_shape)
            } else {
                findViewById<ConstraintLayout>(R.id.cl).setBackgroundColor(
                    resources.getColor(
                        R.color.app_theme_color_8
                    )
                )
                findViewById<TextView>(R.id.tvSiteName).setTextColor(resources.getColor(R.color.app_theme_color))
                findViewById<View>(R.id.viewSelectedSign).setBackgroundResource(R.drawable.bg_circle_app_theme_color_line_4_white_shape)
            }

            // The match is case-insensitive because both strings are uppercased with Locale.ROOT.
            // For example, name "Amazon US" with key "us" gives "AMAZON US".indexOf("US") = 7, so
            // characters 7 to 9 of the original name take the theme colour.
            if (mSearchKey != "") {
                val string = SpannableString(item.platformName ?: "")
                val i = item.platformName!!.uppercase(Locale.ROOT)
                    .indexOf(mSearchKey.uppercase(Locale.ROOT))
                // When the key is not found, indexOf returns -1 and the name is shown with no
                // span.
                if (i >= 0) {
                    string.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                App.instance,
                                R.color.app_theme_color
                            )
                        ), i, i + mSearchKey.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                findViewById<TextView>(R.id.tvSiteName).text = string
            } else {
                findViewById<TextView>(R.id.tvSiteName).text = item.platformName

            }
        }
    }

    /**
     * Shows the view and styles it for "1", "-1" or "0". Any other status, including null, hides
     * it again.
     */
    private fun showGoodsSaleState(saleStatus: String?, tv: TextView) {
        tv.changeVisibleState(true)
        when (saleStatus) {
            "1" -> {
                tv.text = "在售"
                tv.setTextColor(Color.parseColor("#FF0DBF76"))
                tv.setBackgroundResource(R.drawable.shape_bg_goods_onsale)
            }
            "-1" -> {
                tv.text = "售罄"
                tv.setTextColor(AppUtils.getColor(R.color.red_fffa541c))
                tv.setBackgroundResource(R.drawable.shape_bg_goods_sold_out)
            }
            "0" -> {
                tv.text = "下架"
                tv.setTextColor(AppUtils.getColor(R.color.gray_727374))
                tv.setBackgroundResource(R.drawable.shape_bg_goods_delist)
            }
            else -> tv.changeVisibleState(false)
        }
    }

    /**
     * Returning early on an unchanged id avoids a full rebind.
     */
    fun setSelectId(id: String) {
        if (id == mSelectPlatformType) {
            return
        }
        mSelectPlatformType = id
        notifyDataSetChanged()
    }

    fun getSelectId() = mSelectPlatformType

    /**
     * Always rebinds, even when the key has not changed.
     */
    fun setSearchKey(key: String) {
        mSearchKey = key
        notifyDataSetChanged()
    }

    /**
     * Returns the first match, or null when nothing is selected or the current data no longer
     * holds the selected platformType.
     */
    fun getSelectItem(): AmazonSkcShelfPlatform? {
        return data.firstOrNull { it.platformType == mSelectPlatformType }
    }
}
