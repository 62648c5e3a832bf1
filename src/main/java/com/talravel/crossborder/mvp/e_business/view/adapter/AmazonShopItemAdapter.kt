/*
 * Binds a shop list row on top of the inherited ShopItemAdapter binding. It shows the subscribe
 * button in a selected or unselected state and registers it for child clicks. It fills a tag flow
 * with at most one main-industry tag and one main-style tag, and shows a platform label only for
 * recognised Amazon site names. convert runs super.convert first and then bindTagView, so its view
 * changes are applied over the base ones. Subclasses can change which tags appear by overriding
 * getTags.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.LimitParentWidthTagAdapter
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.flow.TagFlowLayout

open class AmazonShopItemAdapter(private val sortReasonGenerate: ISortReasonGenerate<ShopListBean> = TemuShopListSortReasonGenerate, @LayoutRes layout: Int = R.layout.adapter_shop_item) : ShopItemAdapter(sortReasonGenerate, layout) {

    override fun convert(helper: BaseViewHolder, item: ShopListBean) {

        super.convert(helper, item)

        // A null userMonitored counts as not monitored, so the button shows as unselected.
        val userMonitored = item.userMonitored == true

        helper.itemView.findViewById<LoadingButton>(R.id.tvSubscribe).changeVisibleState(true)
        helper.itemView.findViewById<LoadingButton>(R.id.tvSubscribe).apply {
            if (userMonitored) changeStatus(LoadingButton.STATUS_SELECTED) else changeStatus(LoadingButton.STATUS_UNSELECTED)
        }

        // Registers the button with the adapter's child-click mechanism, so taps reach the item
        // child click listener and not the row click.
        helper.addOnClickListener(R.id.tvSubscribe)

        bindTagView(helper, item)

        //平台类型
        val amazonPlatformName = SiteConfigDataSource.getAmazonPlatformName(item.platformType.orEmpty())
        // The label shows only when the item allows it and the mapped name is a key of the Amazon
        // site map. Every "Amazon " substring is stripped, so a name of the form "Amazon X" is
        // shown as "X".
        if (item.supportAmazonPlatformName && SiteConfigDataSource.getAmazonSiteMap().keys.contains(amazonPlatformName)) {
            helper.itemView.findViewById<TextView>(R.id.tvShopType).text = amazonPlatformName.replace("Amazon ", "")
            helper.itemView.findViewById<TextView>(R.id.tvShopType).changeVisibleState(true)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvShopType).changeVisibleState(false)
        }

    }

    override fun bindTagView(helper: BaseViewHolder, item: ShopListBean) {

        // first holds the tags to display and second is passed to the tag adapter as the visible
        // reasons. The default getTags fills both with the same strings.
        val mdCircleReasons = getTags(item)
        val visibleReasons = mdCircleReasons.second
        val mdData = mdCircleReasons.first.toMutableList()

        // With no tags the flow is hidden and the title moves to a 26dp top margin; otherwise the
        // margin is 16dp. If the title's params are not ConstraintLayout params, the margin change
        // is skipped.
        if (mdData.isNullOrEmpty()) {
            (helper.itemView.findViewById<TextView>(R.id.tvTitle).layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = AppUtils.dp2px(26f)
            helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).changeVisibleState(false)
        } else {

            (helper.itemView.findViewById<TextView>(R.id.tvTitle).layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = AppUtils.dp2px(16f)
            helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).changeVisibleState(true)
            // A fresh tag adapter is built on every bind with empty initial data, and the tags are
            // supplied afterwards through setNewData.
            val adapter = LimitParentWidthTagAdapter(helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout), tagWidth, emptyList(), visibleReasons)
            helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter = adapter
            adapter.setNewData(mdData)
        }
    }

    /**
     * Takes only the first non-null entry of each list; if that entry is an empty string, no tag
     * is added. For example, mainIndustry [null, "", "Toys"] becomes ["", "Toys"], then [""],
     * which is skipped. The result has at most two tags, with industry before style.
     */
    protected open fun getTags(item: ShopListBean): Pair<List<String>, List<String>> {
        val mdCircleReasons = mutableListOf<String>()
        val visibleReasons = mutableListOf<String>()

        item.mainIndustry?.takeIf { it.isNotEmpty() }?.filterNotNull()?.take(1)?.forEach {
            if (it.isNotEmpty()) {
                visibleReasons.add(it)
                mdCircleReasons.add(it)
            }
        }

        item.mainStyle?.takeIf { it.isNotEmpty() }?.filterNotNull()?.take(1)?.forEach {
            if (it.isNotEmpty()) {
                visibleReasons.add(it)
                mdCircleReasons.add(it)
            }
        }

        return mdCircleReasons to visibleReasons
    }
}
