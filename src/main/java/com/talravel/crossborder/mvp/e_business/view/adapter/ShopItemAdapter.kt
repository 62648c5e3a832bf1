/*
 * Binds shop list items into recycler rows: logo, title, an optional site name, a hosting-type
 * label, a single-line tag row, an info text that depends on the current sort, and up to four
 * goods thumbnails. The constructor inflates and measures one spare row to learn how wide the tag
 * area can grow, and every tag row built later is capped at that width. A platform-specific
 * customizer from ShopAdapterUICustomizerFactory gets the final say in convert. Before a row is
 * rebound or recycled, that customizer is asked to undo its changes, found through the position
 * stored in the row's lastBindPosition tag. changeSortType swaps the sort key and redraws every
 * row so the info text follows it.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.RoundImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.factory.shop.ShopAdapterUICustomizerFactory
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.impl.IUpdateSortTypeAble
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.GlideUtil
import com.talravel.crossborder.utils.ext.changeInVisibleState
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.LimitParentWidthTagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout

/**
 * Open so subclasses can supply another layout or sort reason generator. A replacement layout must
 * still contain tvTitle, tvShopType, tvDataInfo, tagFlowLayout, clImg and the four thumbnail ids,
 * because convert uses them without null checks; only tvSheInSiteName may be missing.
 */
open class ShopItemAdapter(
    private val sortReasonGenerate: ISortReasonGenerate<ShopListBean> = EBusinessShopListSortReasonGenerate,
    layout: Int = R.layout.adapter_shop_item,
) : BaseQuickAdapter<ShopListBean, BaseViewHolder>(layout),
    IUpdateSortTypeAble {

    /**
     * Set once in init and handed to every LimitParentWidthTagAdapter as the tag row's width
     * limit. It is 0 when the layout has no tagFlowLayout.
     */
    protected var tagWidth: Int

    init {
        // 提前计算一下标签的最大宽度
        LayoutInflater.from(AppUtils.getAppContext()).inflate(mLayoutResId, null, false).also {
            // The row is measured at exactly the screen width minus 14dp, with height allowed up
            // to the screen height, so tagFlowLayout reports the width it would get in a real row.
            it.measure(
                View.MeasureSpec.makeMeasureSpec(AppUtils.getScreenWidth() - AppUtils.dp2px(14F), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(AppUtils.getScreenHeight(), View.MeasureSpec.AT_MOST)
            )
            tagWidth = it.findViewById<View>(R.id.tagFlowLayout)?.measuredWidth ?: 0
        }
    }

    /**
     * Empty until changeSortType is called. It is passed to sortReasonGenerate on each bind to
     * build tvDataInfo.
     */
    private var sortType = ""

    override fun changeSortType(sortType: String) {
        this.sortType = sortType
        // Every visible row's info text depends on sortType, so all rows are rebound rather than a
        // single range.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ShopListBean) {
        // 复用的时候还原ui状态
        getItem(helper.itemView.getTag(R.id.lastBindPosition) as? Int ?: -1)?.let {
            ShopAdapterUICustomizerFactory.obtainUICustomizer(it.platformType ?: "")
                ?.resetUIState(helper, it)
        }
        // Stored so the next bind or onViewRecycled can find the item whose customizer must undo
        // its changes.
        helper.itemView.setTag(R.id.lastBindPosition, helper.adapterPosition)
        GlideUtil.loadRoundedImage(item.logo, helper.itemView.findViewById(R.id.ivLogo), null, AppUtils.dp2px(12F), R.drawable.icon_def_error)
        helper.itemView.findViewById<TextView>(R.id.tvTitle).changeVisibleState(true)
        helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.name

        // 兼容siteName
        helper.itemView.findViewById<TextView>(R.id.tvSheInSiteName)?.let {
            it.changeVisibleState(item.supportSheInPlatformName)
            if (item.supportSheInPlatformName)
                SiteConfigDataSource.getSiteConfig(item.platformType ?: "")?.let { siteConfig ->
                    helper.itemView.findViewById<TextView>(R.id.tvSheInSiteName).text =
                        siteConfig.platformName?.replace("SHEIN", "")
                }
        }

        // The label also depends on whether platformType is one of the SHEIN platform types. "0"
        // gets a longer label on those platforms, "2" is shown only on them, and any other value,
        // including null, hides the label.
        when (item.hostType) {
            // 0 半托管（SHEIN 站点展示“3P Seller（半托管）”）；1 全托管；2 自营（仅 SHEIN 站点展示）
            "0" -> {
                helper.itemView.findViewById<TextView>(R.id.tvShopType).changeVisibleState(true)
                helper.itemView.findViewById<TextView>(R.id.tvShopType).text =
                    if (SiteConfigDataSource.getSheInPlatformTypes()
                            .contains(item.platformType)
                    ) "3P Seller（半托管）"
                    else "半托管"
            }

            "1" -> {
                helper.itemView.findViewById<TextView>(R.id.tvShopType).changeVisibleState(true)
                helper.itemView.findViewById<TextView>(R.id.tvShopType).text = "全托管"
            }

            "2" -> {
                if (SiteConfigDataSource.getSheInPlatformTypes().contains(item.platformType)) {
                    helper.itemView.findViewById<TextView>(R.id.tvShopType).changeVisibleState(true)
                    helper.itemView.findViewById<TextView>(R.id.tvShopType).text = "SHEIN自营"
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tvShopType)
                        .changeVisibleState(false)
                }
            }

            else -> {
                helper.itemView.findViewById<TextView>(R.id.tvShopType).changeVisibleState(false)
            }
        }

        // Besides filling the tags, this also sets tvTitle's top margin, depending on whether any
        // tag exists.
        bindTagView(helper, item)
        helper.itemView.findViewById<TextView>(R.id.tvDataInfo).text =
            sortReasonGenerate.generate(item, sortType)
        // Only the first four entries are used, and extra entries are ignored. Each slot starts
        // hidden and is shown only when its picUrl is non-blank. For example, two entries leave
        // ivThree and ivFour hidden.
        helper.itemView.run {
            if (!item.shopListEntries.isNullOrEmpty()) {
                findViewById<ConstraintLayout>(R.id.clImg).visibility = View.VISIBLE
                val goods1 = item.shopListEntries.getOrNull(0)?.picUrl
                val goods2 = item.shopListEntries.getOrNull(1)?.picUrl
                val goods3 = item.shopListEntries.getOrNull(2)?.picUrl
                val goods4 = item.shopListEntries.getOrNull(3)?.picUrl

                findViewById<RoundImageView>(R.id.ivOne).run {
                    changeInVisibleState(false)
                    if (goods1.isNullOrBlank())
                        // Clearing cancels any pending load and drops the old picture, so a reused
                        // row never shows the previous shop's goods in an empty slot.
                        Glide.with(this).clear(this)
                    else {
                        findViewById<RoundImageView>(R.id.ivOne).changeInVisibleState(true)
                        GlideUtil.loadRoundedImage(
                            goods1,
                            findViewById<RoundImageView>(R.id.ivOne),
                            AppUtils.dp2px(120F),
                            AppUtils.dp2px(12F)
                        )
                    }
                }
                findViewById<RoundImageView>(R.id.ivTwo).run {
                    changeInVisibleState(false)
                    if (goods2.isNullOrBlank())
                        Glide.with(this).clear(this)
                    else {
                        findViewById<RoundImageView>(R.id.ivTwo).changeInVisibleState(true)
                        GlideUtil.loadRoundedImage(
                            goods2,
                            findViewById<RoundImageView>(R.id.ivTwo),
                            AppUtils.dp2px(120F),
                            AppUtils.dp2px(12F)
                        )
                    }
                }
                findViewById<RoundImageView>(R.id.ivThree).run {
                    changeInVisibleState(false)
                    if (goods3.isNullOrBlank())
                        Glide.with(this).clear(this)
                    else {

                        findViewById<RoundImageView>(R.id.ivThree).changeInVisibleState(true)
                        GlideUtil.loadRoundedImage(
                            goods3,
                            findViewById<RoundImageView>(R.id.ivThree),
                            AppUtils.dp2px(120F),
                            AppUtils.dp2px(12F)
                        )
                    }
                }
                findViewById<RoundImageView>(R.id.ivFour).run {
                    changeInVisibleState(false)
                    if (goods4.isNullOrBlank())
                        Glide.with(this).clear(this)
                    else {

                        findViewById<RoundImageView>(R.id.ivFour).changeInVisibleState(true)
                        GlideUtil.loadRoundedImage(
                            goods4,
                            findViewById<RoundImageView>(R.id.ivFour),
                            AppUtils.dp2px(120F),
                            AppUtils.dp2px(12F)
                        )
                    }
                }
            } else {
                // With no entries the whole group is hidden, and all four loads are cleared so a
                // request started for an earlier item cannot land on this row.
                findViewById<ConstraintLayout>(R.id.clImg).visibility = View.GONE
                Glide.with(findViewById<RoundImageView>(R.id.ivOne))
                    .clear(findViewById<View>(R.id.ivOne))
                Glide.with(findViewById<RoundImageView>(R.id.ivTwo))
                    .clear(findViewById<View>(R.id.ivTwo))
                Glide.with(findViewById<RoundImageView>(R.id.ivThree))
                    .clear(findViewById<View>(R.id.ivThree))
                Glide.with(findViewById<RoundImageView>(R.id.ivFour))
                    .clear(findViewById<View>(R.id.ivFour))
            }
        }

        // Runs last so platform-specific changes override the default binding above. resetUIState
        // is what undoes them later.
        ShopAdapterUICustomizerFactory
            .obtainUICustomizer(item.platformType ?: "")
            ?.convert(helper, item)
    }

    /**
     * Tags are built in order: the first two non-null mainIndustry values joined by a comma, then
     * score, then the formatted fan count. For example, ["Apparel", null, "Shoes", "Bags"] gives
     * "Apparel,Shoes".
     */
    protected open fun bindTagView(helper: BaseViewHolder, item: ShopListBean) {
        helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).setSingleLine(true)
        val tagFirstList = arrayListOf<String>()
        val tags = arrayListOf<String>()

        if (!item.mainIndustry.isNullOrEmpty()) {
            var tag = ""
            item.mainIndustry!!.filterNotNull().take(2).forEach {
                if (tag.isEmpty())
                    tag = it
                else
                    tag = "$tag,$it"
            }

            if (tag.isNotEmpty()) {
                // The industry tag is also passed separately as tagFirstList to
                // LimitParentWidthTagAdapter, which receives the tags it treats specially apart
                // from the full list.
                tagFirstList.add(tag)
                tags.add(tag)
            }
        }

        if (!item.score.isNullOrEmpty()) {
            tags.add("评分:${item.score}")
        }
        if (!item.fansNumTotal.isNullOrEmpty()) {
            tags.add("粉丝数:${CrossBorderNumberUtils.getNumber(item.fansNumTotal)}")
        }
        // With no tags, the tag row is hidden and the title is pushed down to a 26dp top margin.
        // Otherwise the margin is 11dp.
        if (tags.isEmpty()) {
            (helper.itemView.findViewById<TextView>(R.id.tvTitle)
                .layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                AppUtils.dp2px(26F)
            helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).changeVisibleState(false)
        } else {
            (helper.itemView.findViewById<TextView>(R.id.tvTitle)
                .layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                AppUtils.dp2px(11F)
            helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).changeVisibleState(true)
            // A new adapter is created on each bind, limited to the tagWidth measured in init.
            val adapter = LimitParentWidthTagAdapter(
                helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout),
                tagWidth,
                emptyList(),
                tagFirstList
            )
            helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter = adapter
            // Tag taps would otherwise be consumed by the flow layout. They are forwarded as an
            // item click at the row's current position, and returning true marks the tap as
            // handled.
            helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout)
                .setOnTagClickListener { _, _, _ ->
                    setOnItemClick(helper.itemView, helper.adapterPosition)
                    true
                }
            // Data is set only after the adapter is attached to the layout.
            adapter.setNewData(tags)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // If the holder has no valid position, getItem returns null and no reset happens.
        getItem(holder.adapterPosition)?.let {
            ShopAdapterUICustomizerFactory.obtainUICustomizer(it.platformType ?: "")
                ?.resetUIState(holder, it)
        }
        // Clearing the tag stops the next convert on this view from resetting the same item a
        // second time.
        holder.itemView.setTag(R.id.lastBindPosition, null)
    }
}
