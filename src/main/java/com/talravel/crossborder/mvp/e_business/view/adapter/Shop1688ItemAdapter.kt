/*
 * Binds one shop record to a recycled list row, filling the logo, the name, the hosting label, up
 * to three tags, three sales figures, the subscribe button state and up to four product
 * thumbnails. The base quick adapter calls convert for each bind, and rows are reused, so each
 * branch sets or clears its views rather than relying on the layout's defaults. After the three
 * figure texts are built, checkWidth measures them and sets the padding of the middle one. Taps on
 * the subscribe button are registered as a child click, so the adapter's listener handles them.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.RoundImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeInVisibleState
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout

/**
 * Only the row layout is passed to ShopItemAdapter; binding is done entirely in convert.
 */
class Shop1688ItemAdapter : ShopItemAdapter(layout = R.layout.adapter_shop_item_1688) {

    override fun convert(helper: BaseViewHolder, item: ShopListBean) {

        GlideUtil.loadRoundedImage(url = item.logo, view = helper.getView(R.id.ivLogo), radius = AppUtils.dp2px(12F), error = R.drawable.icon_def_error)

        helper.getView<TextView>(R.id.tvTitle).changeVisibleState(true)

        helper.getView<TextView>(R.id.tvTitle).text = item.name

        // hostType is compared as a string: "1" and "0" each get a fixed label, and any other
        // value, including null, hides the label so a recycled row does not keep the previous
        // shop's text.
        when (item.hostType) {
            "1" -> {
                helper.getView<TextView>(R.id.tvShopType).changeVisibleState(true)
                helper.getView<TextView>(R.id.tvShopType).text = "全托管"

            }
            "0" -> {
                helper.getView<TextView>(R.id.tvShopType).changeVisibleState(true)
                helper.getView<TextView>(R.id.tvShopType).text = "半托管"

            }
            else -> {
                helper.getView<TextView>(R.id.tvShopType).changeVisibleState(false)
            }
        }


        // tags feeds the flow layout, while list receives only the style and area entries and not
        // the address.
        val tags = mutableListOf<String>()
        val list = mutableListOf<String>()
        if (!item.mainStyle.isNullOrEmpty()) {
            var s = ""
            // take(1) keeps just the first style, so the comma-joining loop never adds a second
            // value. For ["A","B"] the result is "A".
            item.mainStyle.take(1).forEach { st ->
                if (s == "") {
                    s = st
                } else {
                    s = "$s,$st"
                }
            }
            if (s.isNotEmpty()) {
                tags.add(s)
                list.add(s)
            }
        }
        if (!item.mainSaleArea.isNullOrEmpty()) {
            var s = ""
            // As with styles, only the first sale area becomes a tag.
            item.mainSaleArea.take(1).forEach { st ->
                if (s == "") {
                    s = st
                } else {
                    s = "$s,$st"
                }
            }
            if (s.isNotEmpty()) {
                tags.add(s)
                list.add(s)
            }

        }
        if (!item.address.isNullOrEmpty()) {
            // The address tag is the first address element, or an empty tag if that element is
            // null.
            tags.add(item.address.firstOrNull() ?: "")
        }
        // With no tags the layout is hidden, and the previous row's adapter stays attached but is
        // not shown.
        if (tags.isEmpty()) {
            helper.getView<TagFlowLayout>(R.id.tagFlowLayout).changeVisibleState(false)
        } else {
            helper.getView<TagFlowLayout>(R.id.tagFlowLayout).changeVisibleState(true)
            // A new TagAdapter is built on every bind and inflates one tag view per string.
            val adapter = object : TagAdapter<String>(tags) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val textView = LayoutInflater.from(parent?.context).inflate(R.layout.adapter_site_tag, parent, false) as TextView
                    textView.findViewById<TextView>(R.id.tvTag).text = t
                    return textView
                }
            }
            helper.getView<TagFlowLayout>(R.id.tagFlowLayout).adapter = adapter
            adapter.setNewData(tags)

        }
        helper.getView<TextView>(R.id.tvMonthSale).text = "月销 ${CrossBorderNumberUtils.getNumber(item.saleVolume30Day)}"
        helper.getView<TextView>(R.id.tvGoodsNum).text = "商品 ${CrossBorderNumberUtils.getNumber(item.total)}"
        // movingPinRatio is a string divided by 10000 before formatting. For example, "2500" gives
        // 0.25, and a missing or non-numeric value gives 0.0.
        helper.getView<TextView>(R.id.tvSellThroughRate).text = "动销率 ${CrossBorderNumberUtils.getPercent((item.movingPinRatio?.toDoubleOrNull()
                ?: 0.00) / 10000)}"
        // The same three strings are rebuilt here so that checkWidth measures exactly what is
        // displayed.
        val strings = mutableListOf("月销 ${CrossBorderNumberUtils.getNumber(item.saleVolume30Day)}", "商品 ${CrossBorderNumberUtils.getNumber(item.total)}", "动销率 ${CrossBorderNumberUtils.getPercent((item.movingPinRatio?.toDoubleOrNull()
                ?: 0.00) / 10000)}")
        checkWidth(strings, helper.getView(R.id.llInfo), helper.getView(R.id.tvGoodsNum))



        // A null userMonitored counts as not subscribed.
        val monitored = item.userMonitored == true

        (helper.getView(R.id.tvSubscribe) as LoadingButton).run {

            if (monitored) {

                changeStatus(LoadingButton.STATUS_SELECTED)
            } else {
                changeStatus(LoadingButton.STATUS_UNSELECTED)
            }
        }
        // Registers the button with the quick adapter's child-click mechanism instead of setting a
        // listener directly.
        helper.addOnClickListener(R.id.tvSubscribe)

        val shopListEntry = item.shopListEntries

        val itemView = helper.itemView

        // With no entries, clearing each ImageView cancels any Glide request left over from the
        // row's previous use, so an old shop's picture cannot load into this row later.
        if (shopListEntry.isNullOrEmpty()) {
            Glide.with(itemView.findViewById<RoundImageView>(R.id.ivOne)).clear(itemView.findViewById<RoundImageView>(R.id.ivOne))
            Glide.with(itemView.findViewById<RoundImageView>(R.id.ivTwo)).clear(itemView.findViewById<RoundImageView>(R.id.ivTwo))
            Glide.with(itemView.findViewById<RoundImageView>(R.id.ivThree)).clear(itemView.findViewById<RoundImageView>(R.id.ivThree))
            Glide.with(itemView.findViewById<RoundImageView>(R.id.ivFour)).clear(itemView.findViewById<RoundImageView>(R.id.ivFour))
            itemView.findViewById<ConstraintLayout>(R.id.clImg).visibility = View.GONE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clImg).visibility = View.VISIBLE
            // getOrNull returns null for missing positions, so shops with fewer than four entries
            // fall through to the gray fill for the remaining slots.
            val url1 = shopListEntry.getOrNull(0)?.picUrl
            val url2 = shopListEntry.getOrNull(1)?.picUrl
            val url3 = shopListEntry.getOrNull(2)?.picUrl
            val url4 = shopListEntry.getOrNull(3)?.picUrl
            val ivOne = itemView.findViewById<RoundImageView>(R.id.ivOne)
            // Each slot is first set with changeInVisibleState(false) and switched back with true
            // only when its URL is non-blank. A gray color drawable is still loaded into it, which
            // replaces any recycled image.
            ivOne.changeInVisibleState(false)
            if (url1.isNullOrBlank()) {
                Glide
                        .with(ivOne)
                        .load(AppUtils.getDrawable(R.color.gray_f2))
                        .into(ivOne)

            } else {
                ivOne.changeInVisibleState(true)
                GlideUtil.loadRoundedImage(url = url1, view = ivOne, width = AppUtils.dp2px(120F), radius = AppUtils.dp2px(12F))
            }

            val ivTwo = itemView.findViewById<RoundImageView>(R.id.ivTwo)
            ivTwo.changeInVisibleState(false)
            if (url2.isNullOrBlank()) {
                Glide
                        .with(ivTwo)
                        .load(AppUtils.getDrawable(R.color.gray_f2))
                        .into(ivTwo)

            } else {
                ivTwo.changeInVisibleState(true)
                GlideUtil.loadRoundedImage(url = url2, view = ivTwo, width = AppUtils.dp2px(120F), radius = AppUtils.dp2px(12F))
            }
            val ivThree = itemView.findViewById<RoundImageView>(R.id.ivThree)
            ivThree.changeInVisibleState(false)
            if (url3.isNullOrBlank()) {
                Glide
                        .with(ivThree)
                        .load(AppUtils.getDrawable(R.color.gray_f2))
                        .into(ivThree)
            } else {
                ivThree.changeInVisibleState(true)
                GlideUtil.loadRoundedImage(url = url3, view = ivThree, width = AppUtils.dp2px(120F), radius = AppUtils.dp2px(12F))
            }
            val ivFour = itemView.findViewById<RoundImageView>(R.id.ivFour)
            ivFour.changeInVisibleState(false)
            if (url4.isNullOrBlank()) {
                Glide
                        .with(ivFour)
                        .load(AppUtils.getDrawable(R.color.gray_f2))
                        .into(ivFour)
            } else {
                ivFour.changeInVisibleState(true)
                GlideUtil.loadRoundedImage(url = url4, view = ivFour, width = AppUtils.dp2px(120F), radius = AppUtils.dp2px(12F))
            }
        }
    }

    // Sets the horizontal padding of the middle info text so the texts fit the available width
    private fun checkWidth(list: List<String>, ll: LinearLayout, textView: TextView) {

        // The space available to the three texts is the screen width minus 128dp.
        val screenWidth = AppUtils.getScreenWidth() - AppUtils.dp2px(128F)
        // The view is inflated without attaching it, only to read the text size the row's info
        // texts use.
        val view = LayoutInflater.from(ll.context).inflate(R.layout.layout_shop_text, ll, false) as TextView
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.textSize = view.textSize
        var width = 0

        // Summed widths are truncated to whole pixels per string, so the total can come out
        // slightly smaller than the true width.
        list.forEach {
            width += p.measureText(it).toInt()
        }

        // If there is more than 32dp left over, the middle text gets a fixed 16dp on each side.
        if (screenWidth > (width + AppUtils.dp2px(32F))) {
            val dp2px = AppUtils.dp2px(16F)
            textView.setPadding(dp2px, 0, dp2px, 0)
        } else {
            // Otherwise half of the remaining space goes to each side, with a floor of 8dp.
            // Assuming dp2px scales by 3, an available width of 600px and texts totalling 580px
            // give a padding of 10px, which is raised to 24px. A negative remainder, where the
            // texts overflow, also becomes 24px.
            val padding = (screenWidth - width) / 2
            textView.setPadding(padding.takeIf { it >= AppUtils.dp2px(8F) }
                    ?: AppUtils.dp2px(8F), 0, padding.takeIf { it >= AppUtils.dp2px(8F) }
                    ?: AppUtils.dp2px(8F), 0)

        }
    }
}
