/*
 * Renders one attribute row of a pattern detail page and picks what to show from the row's title
 * text. The titles "定位满印" and "图案类型" show typeList as hash-prefixed text tags, and "图案颜色" shows
 * colorList as small colored circles. Any other title shows the item's date formatted as
 * yyyy-MM-dd. Each branch sets the visibility of both the tag flow layout and the date view, so a
 * recycled row never keeps the other branch's view visible.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.social_media.model.PatternDetailFeatureBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout
import java.util.Locale

/**
 * 图案详情adapter
 */
class PatternDetailFeatureAdapter : BaseQuickAdapter<PatternDetailFeatureBean, BaseViewHolder>(R.layout.item_pattern_feature) {
    override fun convert(helper: BaseViewHolder, item: PatternDetailFeatureBean) {
        val tagName = item.title
        helper.itemView.findViewById<TextView>(R.id.tvLabelName).text = tagName
        // Matching is exact string equality on the title, so any other title, including null,
        // falls through to the date branch.
        when (tagName) {
            "定位满印","图案类型" -> {
                helper.itemView.findViewById<TagFlowLayout>(R.id.tflTag).changeVisibleState(true)
                helper.itemView.findViewById<TextView>(R.id.tvDate).changeVisibleState(false)
                // A new TagAdapter is set on every bind, which replaces the tags of whatever item
                // this row showed before.
                helper.itemView.findViewById<TagFlowLayout>(R.id.tflTag).adapter = object : TagAdapter<String>(item.typeList) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        val layoutInflater = LayoutInflater.from(parent?.context)
                        // The view is inflated with attachToRoot false, so it comes back
                        // unattached, with layout params based on the flow layout.
                        val tagView = layoutInflater.inflate(R.layout.item_pattern_type_tag, helper.getView<TagFlowLayout>(R.id.tflTag), false)
                        // For example, a type value "floral" is shown as "#floral".
                        tagView.findViewById<TextView>(R.id.tvTag).text = "#$t"
                        return tagView
                    }
                }
            }
            "图案颜色" -> {
                helper.itemView.findViewById<TagFlowLayout>(R.id.tflTag).changeVisibleState(true)
                val colorList = item.colorList
                helper.getView<TagFlowLayout>(R.id.tflTag).adapter = object : TagAdapter<String>(colorList) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                        val layoutInflater = LayoutInflater.from(parent?.context)
                        val tagView = layoutInflater.inflate(R.layout.item_pattern_color, helper.getView<TagFlowLayout>(R.id.tflTag), false)
                        val gradientDrawable = GradientDrawable()
                        // The value is upper-cased with Locale.ROOT, so "#ffffff" and "#FFFFFF"
                        // both match. Only white circles get a 0.5dp gray_e6 outline, and all
                        // other colors get none.
                        if (t.toUpperCase(Locale.ROOT) == "#FFFFFF") {
                            gradientDrawable.setStroke(AppUtils.dp2px(0.5f), AppUtils.getColor(R.color.gray_e6))
                        }
                        // t must be a string Color.parseColor accepts, such as "#RRGGBB". For
                        // example, "#ff0000" fills the oval red.
                        gradientDrawable.setColor(Color.parseColor(t))
                        gradientDrawable.shape = GradientDrawable.OVAL
                        val layoutParams = tagView.findViewById<View>(R.id.mViewCircle).layoutParams
                        // The circle is fixed at 12dp by 12dp, whatever size the
                        // item_pattern_color layout gives mViewCircle.
                        layoutParams.height = AppUtils.dp2px(12f)
                        layoutParams.width = AppUtils.dp2px(12f)
                        tagView.findViewById<View>(R.id.mViewCircle).background = gradientDrawable
                        return tagView
                    }
                }
                helper.itemView.findViewById<TextView>(R.id.tvDate).changeVisibleState(false)
            }
            else -> {
                helper.itemView.findViewById<TextView>(R.id.tvDate).text = DateUtils.formatToYMDHM2(item.date, null, "yyyy-MM-dd")
                helper.itemView.findViewById<TextView>(R.id.tvDate).changeVisibleState(true)
                helper.itemView.findViewById<TagFlowLayout>(R.id.tflTag).changeVisibleState(false)
            }
        }
    }
}
