/*
 * Binds one pattern row: a main image, a marker when the pattern has more than one image, a
 * formatted source date, optional monthly and total sales labels, and two tag rows. Each bind
 * builds new TagAdapter instances for the style and colour rows, so the tags come from the item
 * being bound. isShowTag is read at bind time, so a change to it shows up only in rows bound after
 * the change.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.NumberUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout
import java.util.Locale

class PatternListAdapter :
    BaseQuickAdapter<PatternAbroadBean, BaseViewHolder>(R.layout.item_pattern_list) {

    /**
     * Works together with abroadData: the sales labels are made visible only when this flag is
     * true and abroadData is non-null.
     */
    var isShowTag = false

    override fun convert(helper: BaseViewHolder, item: PatternAbroadBean) {
        val ivPic = helper.getView<ImageView>(R.id.ivGoodPic)
        val ivMultiple = helper.getView<ImageView>(R.id.ivMultiple)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tflStyleTag = helper.getView<TagFlowLayout>(R.id.tflStyleTag)
        val tflColorTag = helper.getView<TagFlowLayout>(R.id.tflColorTag)
        val mViewMonthSales = helper.getView<TextView>(R.id.mViewMonthSales)
        val mViewTotalSales = helper.getView<TextView>(R.id.mViewTotalSales)

        // A null imageNum counts as 0, so the multi-image marker appears only for 2 or more
        // images.
        if ((item.imageNum ?: 0) > 1) {
            ivMultiple.visibility = View.VISIBLE
        } else {
            ivMultiple.visibility = View.GONE
        }

        GlideUtil.loadImage(item.mainUrl, ivPic)
        tvTime.text = DateUtils.formatToYMD(item.sourceTime)
        mViewMonthSales.changeVisibleState(item.abroadData != null && isShowTag)
        mViewTotalSales.changeVisibleState(item.abroadData != null && isShowTag)
        // If abroadData or the field is null, the value falls back to the string "0", and the
        // label text is built even when the label is hidden.
        var saleVolume30day =item.abroadData?.saleVolume30day ?: "0"
        mViewMonthSales.text = "月销 ${NumberUtils.getNumber(saleVolume30day)}"
        var saleVolumeTotal =item.abroadData?.saleVolumeTotal ?: "0"
        mViewTotalSales.text = "总销 ${NumberUtils.getNumber(saleVolumeTotal)}"

        // Only the first three pattern types are shown, each with a "#" prefix; for example, types
        // A, B, C, D show #A, #B, #C.
        tflStyleTag.adapter = object : TagAdapter<String>(item.patternTypeList?.take(3)) {
            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                // The view is inflated against the flow layout to get its layout params but is not
                // attached; it is returned for the flow layout to place.
                val view = LayoutInflater.from(parent?.context).inflate(
                        R.layout.item_pattern_type_tag,
                        tflStyleTag, false
                )
                view.findViewById<TextView>(R.id.tvTag).text = "#$t"
                return view
            }
        }

        // Null colours are dropped before the first three are taken, so [null, "#FF0000",
        // "#000000", "#00FF00"] still gives three dots.
        tflColorTag.adapter = object : TagAdapter<String>(
                item.patternColorEntityList?.map { it.color }?.filterNotNull()?.take(3)
        ) {
            override fun getView(parent: FlowLayout?, position: Int, t: String): View {
                val view = LayoutInflater.from(parent?.context).inflate(
                        R.layout.item_picture_label,
                        tflColorTag, false
                )
                // The label text is cleared and hidden so that each colour tag shows only its dot.
                view.findViewById<TextView>(R.id.mTvLabelName).text = ""
                view.findViewById<TextView>(R.id.mTvLabelName).visibility = View.GONE
                val drawable = GradientDrawable()
                // White or empty colours get an outline so the dot stays visible
                if (t.uppercase(Locale.ROOT) == "#FFFFFF" || t.isEmpty()) {
                    // Because the colour is uppercased before the check, "#ffffff" gets the
                    // outline as well.
                    drawable.setStroke(
                            AppUtils.dp2px(0.5f),
                            AppUtils.getColor(R.color.gray_e6)
                    )
                }
                drawable.setColor(Color.parseColor(t))
                drawable.shape = GradientDrawable.OVAL
                val layoutParams = view.findViewById<View>(R.id.mViewCircle).layoutParams
                // Width and height are set to the same value so the oval background is drawn as a
                // circle.
                layoutParams.height = AppUtils.dp2px(12f)
                layoutParams.width = AppUtils.dp2px(12f)
                view.findViewById<View>(R.id.mViewCircle).background = drawable
                return view
            }
        }

    }
}
