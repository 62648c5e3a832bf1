/*
 * Binds site rows with a logo, name, status badge, tags, subscribe state, a sort-reason line,
 * 30-day sales and up to four new-entry thumbnails. The sort type is held as adapter state, and
 * the reason generator reads it on each bind. Calling changeSortType redraws every row with the
 * new reason. Per-platform config from SiteConfigDataSource decides whether the sales line is
 * shown. Tag taps are forwarded as item clicks.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.impl.IUpdateSortTypeAble
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeInVisibleState
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import kotlinx.android.synthetic.main.adapter_site_item.view.*
import kotlinx.android.synthetic.main.adapter_site_tag.view.*

class SiteItemAdapter(private val sortReasonGenerate: ISortReasonGenerate<CommonSiteBean> = EBusinessSiteListSortReasonGenerate) :
    BaseQuickAdapter<CommonSiteBean, BaseViewHolder>(R.layout.adapter_site_item), IUpdateSortTypeAble {

    // Stays empty until changeSortType is called, and every bind passes it to the reason
    // generator.
    private var sortType: String = ""

    override fun changeSortType(sortType: String) {
        this.sortType = sortType
        // Rebinds all rows so each reason line reflects the new sort type.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: CommonSiteBean) {
        // The 12dp value is converted to pixels, and icon_def_error is passed for failed loads.
        GlideUtil.loadRoundedImage(item.platformLogo, helper.itemView.ivLogo, null, AppUtils.dp2px(12f), R.drawable.icon_def_error)
        helper.itemView.tvTitle.changeVisibleState(true)
        helper.itemView.tvTitle.text = item.platformName
        // The offline check runs before the exception check, so a site that is both offline and in
        // exception shows only the offline badge. A null status matches neither value and hides
        // the badge.
        val status = item.platformStatus == "OFFLINE"
        if (status) {
            helper.itemView.tvSiteStatus.changeVisibleState(true)
            helper.itemView.tvSiteStatus.text = "站点下线"
            helper.itemView.tvSiteStatus.setTextColor(helper.itemView.tvSiteStatus.resources.getColor(R.color.gray_727374))
            helper.itemView.tvSiteStatus.setBackgroundResource(R.drawable.bg_corner_10_gray_727374_8_shape)
        } else if (item.exceptionStatus == "EXCEPTION") {
            helper.itemView.tvSiteStatus.changeVisibleState(true)
            helper.itemView.tvSiteStatus.text = "站点异常"
            helper.itemView.tvSiteStatus.setTextColor(helper.itemView.tvSiteStatus.resources.getColor(R.color.yellow_ffa200))
            helper.itemView.tvSiteStatus.setBackgroundResource(R.drawable.bg_corner_10_yellow_a20014_8_shape)
        } else {
            // The badge is hidden explicitly because a recycled row may still show the previous
            // site's badge.
            helper.itemView.tvSiteStatus.changeVisibleState(false)
        }

        bindTagData(helper, item)
        // Only an explicit true selects the button, so null and false both show the unselected
        // state.
        helper.itemView.tvSubscribe.changeStatus(if (item.userMonitored == true) LoadingButton.STATUS_SELECTED else LoadingButton.STATUS_UNSELECTED)
        val content = sortReasonGenerate.generate(item, sortType)
        // A blank reason hides the line rather than leaving an empty gap.
        helper.itemView.tvDataInfo.changeVisibleState(content.isNotBlank())
        helper.itemView.tvDataInfo.text = content

        // A null platform type is looked up as an empty key. If no config is found, or its
        // sale-volume flag is null, sales are shown.
        val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")
        val showSaleData = siteConfig?.platformRuleVO?.supportSaleVolume ?: true
        helper.itemView.tvDataSaleInfo.changeVisibleState(showSaleData)
        // The text is set even when the line is hidden, so it is already current if the line is
        // shown later.
        helper.itemView.tvDataSaleInfo.text = "近30天销量 ${CrossBorderNumberUtils.getNumber(item.saleVolume30Day)}"
        helper.addOnClickListener(R.id.tvSubscribe)
        helper.itemView.apply {
            // When the list is empty, all four thumbnails are cleared before the container is
            // hidden. This cancels pending loads, so images meant for a previous item cannot
            // arrive on this recycled row.
            if (item.newInEntryList.isNullOrEmpty()) {
                Glide.with(ivOne).clear(ivOne)
                Glide.with(ivTwo).clear(ivTwo)
                Glide.with(ivThree).clear(ivThree)
                Glide.with(ivFour).clear(ivFour)
                clImg.visibility = View.GONE
            } else {
                clImg.visibility = View.VISIBLE
                // getOrNull tolerates short lists. For example, with two entries, slots three and
                // four get null and take the placeholder path.
                val one = item.newInEntryList?.getOrNull(0)?.picUrl
                val two = item.newInEntryList?.getOrNull(1)?.picUrl
                val three = item.newInEntryList?.getOrNull(2)?.picUrl
                val four = item.newInEntryList?.getOrNull(3)?.picUrl
                // Each slot starts hidden. A blank URL leaves it hidden but still loads the
                // gray_f2 placeholder, which replaces any earlier request on the view. A real URL
                // shows the slot and loads a rounded image.
                ivOne.changeInVisibleState(false)
                if (one.isNullOrBlank()) {
                    Glide.with(ivOne).load(AppUtils.getDrawable(R.color.gray_f2)).into(ivOne)
                } else {
                    ivOne.changeInVisibleState(true)
                    // Both 120dp and 12dp are converted to pixels before they are passed in.
                    GlideUtil.loadRoundedImage(one, ivOne, AppUtils.dp2px(120f), AppUtils.dp2px(12f))
                }

                // Same handling as the first slot, applied to the second entry.
                ivTwo.changeInVisibleState(false)
                if (two.isNullOrBlank()) {
                    Glide.with(ivTwo).load(AppUtils.getDrawable(R.color.gray_f2)).into(ivTwo)
                } else {
                    ivTwo.changeInVisibleState(true)
                    GlideUtil.loadRoundedImage(two, ivTwo, AppUtils.dp2px(120f), AppUtils.dp2px(12f))
                }

                // Same handling as the first slot, applied to the third entry.
                ivThree.changeInVisibleState(false)
                if (three.isNullOrBlank()) {
                    Glide.with(ivThree).load(AppUtils.getDrawable(R.color.gray_f2)).into(ivThree)
                } else {
                    ivThree.changeInVisibleState(true)
                    GlideUtil.loadRoundedImage(three, ivThree, AppUtils.dp2px(120f), AppUtils.dp2px(12f))
                }

                // Same handling as the first slot, applied to the fourth entry.
                ivFour.changeInVisibleState(false)
                if (four.isNullOrBlank()) {
                    Glide.with(ivFour).load(AppUtils.getDrawable(R.color.gray_f2)).into(ivFour)
                } else {
                    ivFour.changeInVisibleState(true)
                    GlideUtil.loadRoundedImage(four, ivFour, AppUtils.dp2px(120f), AppUtils.dp2px(12f))
                }
            }
        }
    }

    // The item's tags are copied into a new list. An empty result hides the flow layout. Otherwise
    // a fresh TagAdapter replaces the previous one on every bind, and it inflates one
    // adapter_site_tag view per tag.
    private fun bindTagData(helper: BaseViewHolder, item: CommonSiteBean) {
        val sizeLists = mutableListOf<String>()
        sizeLists.addAll(item.getTagList())
        if (sizeLists.isEmpty()) {
            helper.itemView.tagFlowLayout.changeVisibleState(false)
        } else {
            helper.itemView.tagFlowLayout.changeVisibleState(true)
            helper.itemView.tagFlowLayout.adapter =
                object : TagAdapter<String>(sizeLists) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        // The view is inflated with attachToRoot false because the flow layout
                        // adds the returned view itself.
                        val view =
                            LayoutInflater.from(parent?.context).inflate(R.layout.adapter_site_tag, parent, false)
                        view.tvTag.text = t
                        return view
                    }
                }
            // A tap on a tag acts like a tap on the whole item
            helper.itemView.tagFlowLayout.setOnTagClickListener { _, _, _ ->
                setOnItemClick(helper.itemView, helper.adapterPosition)
                // Returning true marks the tag tap as consumed once the item click has been
                // forwarded.
                true
            }
        }
    }

}
