/*
 * Draws colour filter options as swatches with a title and a check icon shown for selected items.
 * For a ColorsBean item, a single colour fills the circle and decides whether the check icon is
 * dark or white. A multi-colour item shows a fixed multi-colour image with a white check. Any
 * other item type falls back to a white swatch with the divider line and a dark check.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.CircleView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.filter.model.FilterChildItem

class ColorFilterTypeAdapter : BaseFilterTypeAdapter(R.layout.adapter_color_filter_type) {

    override fun convert(helper: BaseViewHolder, item: FilterChildItem<*>) {
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).apply {
            text = item.itemName
            isSelected = item.isSelected
        }
        helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected).visibility =
            if (item.isSelected) View.VISIBLE else View.GONE

        val colorsBean = item.item
        if (colorsBean is ColorsBean) {
            // A missing hue counts as white. Upper-casing makes "#ffffff" match the white test.
            val colorHue = colorsBean.averageHue?.uppercase() ?: "#FFFFFF"
            if (colorHue == "#FFFFFF") {
                // Only a white hue shows mViewLine. Every other hue hides it.
                helper.itemView.findViewById<View>(R.id.mViewLine).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<View>(R.id.mViewLine).visibility = View.GONE
            }

            changeVisibleState(
                helper.itemView.findViewById<ImageView>(R.id.ivColor),
                colorsBean.isMultiColor
            )

            if (!colorsBean.isMultiColor) {
                helper.itemView.apply {
                    // averageHue is parsed as given, not upper-cased, and a null hue becomes
                    // white.
                    this.findViewById<CircleView>(R.id.mIvCircle).setmBgColor(Color.parseColor(colorsBean.averageHue ?: "#FFFFFF"))
                    val rgb = colorsBean.averageHue ?: "#FFFFFF"
                    // These substrings assume the "#RRGGBB" form. The digits at positions 1–2, 3–4
                    // and 5–6 are read as hex for red, green and blue.
                    val red = rgb.substring(1, 3).toInt(16)
                    val green = rgb.substring(3, 5).toInt(16)
                    val blue = rgb.substring(5, 7).toInt(16)

                    // This weighted brightness picks the check colour. #FFCC00 gives 76.2 + 119.7
                    // + 0 = 196, above 128, so the check is dark. #336699 gives 15.2 + 59.9 + 17.4
                    // = 92.6, so the check is white.
                    if (red * 0.299 + green * 0.587 + blue * 0.114 > 128) {
                        this.findViewById<IconFontTextView>(R.id.mIconSelected).setTextColor(AppUtils.getColor(R.color.black_21))
                    } else {
                        this.findViewById<IconFontTextView>(R.id.mIconSelected).setTextColor(AppUtils.getColor(R.color.white))
                    }
                }
            } else {
                // Multi-colour items use a fixed drawable instead of the circle colour, so the
                // check is always white.
                helper.itemView.findViewById<ImageView>(R.id.ivColor)
                    .setImageResource(R.drawable.ic_multi_color)
                helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected)
                    .setTextColor(AppUtils.getColor(R.color.white))
            }
        } else {
            // Items that are not a ColorsBean get the same look as a white swatch.
            helper.itemView.findViewById<CircleView>(R.id.mIvCircle)
                .setmBgColor(Color.parseColor("#FFFFFF"))
            helper.itemView.findViewById<View>(R.id.mViewLine).visibility = View.VISIBLE
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected)
                .setTextColor(AppUtils.getColor(R.color.black_21))
        }
    }
}
