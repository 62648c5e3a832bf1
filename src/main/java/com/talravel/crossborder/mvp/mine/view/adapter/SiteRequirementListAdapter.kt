/*
 * Binds each site requirement to a list row. It fills the header texts and finds the status label
 * by searching the status map in reverse. It shows action areas based on the status and builds a
 * flow of tag chips from the item's fields. Confirm and cancel taps go to the constructor callback
 * with the requirement id and a true or false flag. ONLINE items open the site detail screen
 * instead.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.mine.model.SiteRequirementBean
import com.talravel.crossborder.mvp.mine.view.activity.include.SiteRequirementActivity
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.flow.FlowLayout
import kotlinx.android.synthetic.main.item_site_requirement.view.*

class SiteRequirementListAdapter(private var mFunction: Function2<String, Boolean, Unit>) :
    BaseQuickAdapter<SiteRequirementBean, BaseViewHolder>(R.layout.item_site_requirement) {
    override fun convert(helper: BaseViewHolder?, item: SiteRequirementBean?) {
        helper?.itemView?.apply {
            // Every header text is written on each bind, with a dash when the field is null, so a
            // recycled row never keeps another item's text.
            tvRequirementId.text = "需求ID：${item?.requirementId ?: "-"}"
            tvSiteName.text = "站点名: " + if (item?.platformName.isNullOrEmpty()) " -" else item?.platformName
            // A null submit date is passed to the formatter as an empty string.
            tvSubmitDate.text = "${DateUtils.formatToYMD(item?.submitDate ?: "")}提交"
            tvUrl.text = "站点链接：${item?.platformUrl ?: "-"}"

            // Both action areas are hidden first because rows are recycled. Only the matching
            // status branch below shows one again.
            llEnterSite.visibility = View.GONE
            groupConfirm.visibility = View.GONE
            // Reverse lookup that picks the first display key whose mapped code equals the item's
            // status. first() throws if no key maps to that status.
            tvRequirementStatus.text = SiteRequirementActivity.statusMap.keys.filter {
                (SiteRequirementActivity.statusMap[it] ?: "") == item?.requirementStatus
            }.first()

            llEnterSite.changeVisibleState(false)
            when (item?.requirementStatus) {
                "TO_CONFIRM" -> {
                    groupConfirm.visibility = View.VISIBLE
                    // The callback receives the id (empty when null) with true for confirm and
                    // false for cancel.
                    llConfirm.setOnClickListener { mFunction.invoke(item?.requirementId ?: "", true) }
                    llCancel.setOnClickListener { mFunction.invoke(item?.requirementId ?: "", false) }
                }
                "ONLINE" -> {
                    llEnterSite.changeVisibleState(true)
                    llEnterSite.setOnClickListener { SiteDetailActivity.start(mContext, item?.relatePlatformType) }
                }
            }

            // Chips are built in this order: country, type label, signed or unsigned client,
            // client name, sales verdict, rating verdict, and a remark for rejected items.
            val tag = mutableListOf<String>().apply {
                item?.platformCountry?.let { add(it) }
                when (item?.requirementType) {
                    "UPGRADE_SALE_VOLUME" -> {
                        add("升级销量")
                    }
                    "REDEVELOP" -> {
                        add("重新开发")
                    }
                    "SKC_TO_SPU" -> {
                        add("Skc聚合spu")
                    }
                    "NEW_PLATFORM" -> {
                        add("新站点")
                    }
                }
                // A null or any other clientType is shown as an unsigned client.
                if (item?.clientType == "SIGNED") add("签约客户") else add("未签约客户")
                item?.clientName?.let { add(it) }

                // A null verdict shows a dash chip, unless requirementType is TO_FIRST_EXAMINE or
                // TO_EVALUATE, in which case the chip is left out.
                when (item?.evaluateSupportSaleVolume) {
                    true -> {
                        add("销量：支持")
                    }
                    false -> {
                        add("销量：不支持")
                    }
                    else -> {
                        if (item?.requirementType != "TO_FIRST_EXAMINE" && item?.requirementType != "TO_EVALUATE")
                            add("销量：-")
                    }
                }

                // Follows the same null rule as the sales verdict above.
                when (item?.evaluateSupportComment) {
                    true -> {
                        add("评价：支持")
                    }
                    false -> {
                        add("评价：不支持")
                    }
                    else -> {
                        if (item?.requirementType != "TO_FIRST_EXAMINE" && item?.requirementType != "TO_EVALUATE")
                            add("评价：-")
                    }
                }

                // Without braces this if covers only the next line, so the remark chip is added
                // just for REJECT items with a non-null comment.
                if (item?.requirementStatus=="REJECT")
                item?.comment?.let { add("备注：" + it) }
            }
            if (tag.isEmpty()) {
                tagFl.visibility = View.GONE
                space.visibility = View.GONE
            } else {
                space.visibility = View.VISIBLE
                tagFl.visibility = View.VISIBLE
                // A new TagAdapter is set on each bind, and it inflates one TextView per chip
                // string.
                tagFl.adapter = object : com.talravel.crossborder.widget.flow.TagAdapter<String>(tag) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        val tv: TextView = LayoutInflater.from(parent?.context)
                            .inflate(R.layout.adapter_site_tag, parent, false) as TextView
                        tv.text = t
                        //设置tag最大显示行数为99
                        tv.maxLines = 99
                        // Only sales chips with a verdict turn blue, for example 销量：支持. The chip
                        // 销量：- and all other chips use the gray background.
                        if (t?.startsWith("销量") == true && t != "销量：-") {
                            tv.background = this@apply.resources.getDrawable(R.drawable.bg_corner_10_blue_ebf3ffff_shape)
                        } else {
                            tv.background = this@apply.resources.getDrawable(R.drawable.bg_corner_10_gray_f2_shape)
                        }

                        return tv
                    }

                }
            }

        }
    }

}
