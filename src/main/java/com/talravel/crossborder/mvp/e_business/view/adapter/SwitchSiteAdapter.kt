/*
 * Binds the list of sites the user can switch to. Each row shows the site name, optional goods
 * details with a sale status badge, and a highlighted style when the row's platformType equals
 * selectId. Setting selectId or calling setSearchKey rebinds all rows. A non-empty search key
 * colours the first case-insensitive match in the name. Every branch sets both the shown and the
 * hidden state, because rows are recycled.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.SwitchSiteBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState

class SwitchSiteAdapter :
    BaseQuickAdapter<SwitchSiteBean, BaseViewHolder>(R.layout.item_switch_area) {

    private var mSearchKey = ""

    /**
     * Assigning the current value again skips the full rebind.
     */
    var selectId: String = ""
        set(value) {
            if (value == field) {
                return
            }
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: SwitchSiteBean?) {
        val view = helper.itemView
        val goodsBean = item?.goodsBean

        // The goods group, date, SKC count and status badge appear only when the item has a
        // goodsBean. An empty date or SKC value shows a dash instead of a formatted value.
        if (goodsBean != null) {
            view.findViewById<Group>(R.id.groupGoods).changeVisibleState(true)
            view.findViewById<TextView>(R.id.tvDate).text =
                "上架时间 ${if (goodsBean.date.isNullOrEmpty()) "-" else DateUtils.formatToY_M_D(
                    goodsBean.date
                )}"

            view.findViewById<TextView>(R.id.tvSkc).text =
                if (goodsBean.skcNum.isNullOrEmpty()) "—" else CrossBorderNumberUtils.getNumber(
                    goodsBean.skcNum
                )

            showGoodsSaleState(goodsBean.goodsStatus, helper.itemView.findViewById(R.id.tvGoodsStatus))
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvGoodsStatus).changeVisibleState(false)
            view.findViewById<Group>(R.id.groupGoods).changeVisibleState(false)
        }

        // A null item has a null platformType, which never equals the String selectId, so it is
        // drawn as unselected.
        if (item?.platformType != selectId) {
            view.findViewById<ConstraintLayout>(R.id.cl).setBackgroundColor(view.resources.getColor(R.color.white))
            view.findViewById<TextView>(R.id.tvSiteName)
                .setTextColor(view.resources.getColor(R.color.black_21))
            view.findViewById<View>(R.id.viewSelectedSign).setBackgroundResource(R.drawable.circle_line_1_gray_f0_shape)
        } else {
            view.findViewById<ConstraintLayout>(R.id.cl)
                .setBackgroundColor(view.resources.getColor(R.color.app_theme_color_8))
            view.findViewById<TextView>(R.id.tvSiteName)
                .setTextColor(view.resources.getColor(R.color.app_theme_color))
            view.findViewById<View>(R.id.viewSelectedSign)
                .setBackgroundResource(R.drawable.bg_circle_app_theme_color_line_4_white_shape)
        }

        // An empty key shows the plain name with no span, which clears any earlier highlight on a
        // recycled row.
        if (mSearchKey != "") {
            val text = item?.platformName?:""
            val ss = SpannableString(text)
            // Both the name and the key are uppercased, so matching ignores case. For example,
            // "Amazon US" with the key "us" matches at index 7, and the span covers 7 to 9. Only
            // the first match is coloured.
            val start = item?.platformName?.uppercase()?.indexOf(mSearchKey.uppercase())
            if (start != null && start >= 0) {
                val colorPrimary: Int = ContextCompat.getColor(App.instance, R.color.app_theme_color)
                ss.setSpan(
                    ForegroundColorSpan(colorPrimary),
                    start,
                    start + mSearchKey.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            view.findViewById<TextView>(R.id.tvSiteName).text = ss
        } else{
            view.findViewById<TextView>(R.id.tvSiteName).text = item?.platformName
        }
    }

    private fun showGoodsSaleState(saleStatus: String?, tv: TextView) {
        // The badge is made visible first, and any status other than "1", "-1" or "0", including
        // null, hides it again.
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
            else -> {
                tv.changeVisibleState(false)
            }
        }
    }

    /**
     * Changing the key rebinds every row, so every highlight is updated.
     */
    fun setSearchKey(key: String) {
        mSearchKey = key
        notifyDataSetChanged()
    }
}
