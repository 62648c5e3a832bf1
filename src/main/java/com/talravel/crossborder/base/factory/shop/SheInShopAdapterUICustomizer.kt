/*
 * Binds SheIn shop rows: convert builds tag chips from the item's main industries, score and fan
 * count, sets a 4dp end margin on viewMaxWidth, and shows a subscribe button whose selected state
 * follows userMonitored. resetUIState undoes each of those changes on the same holder: the tag row
 * goes back to single line, the end margin to 16dp, and the subscribe button is hidden and
 * unregistered. As a stateless object it is shared by all rows, so all per-row state lives in the
 * holder's views.
 */
package com.talravel.crossborder.base.factory.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.widget.LoadingButton
import com.talravel.crossborder.widget.flow.FlowLayout
import com.talravel.crossborder.widget.flow.TagAdapter
import com.talravel.crossborder.widget.flow.TagFlowLayout

/**
 * @Description: 处理shein店铺列表条目数据绑定
 */
object SheInShopAdapterUICustomizer : IShopAdapterUICustomizer {

    override fun convert(helper: BaseViewHolder, item: ShopListBean) {
        bindTagData(helper, item)
        (helper.itemView.findViewById<View>(R.id.viewMaxWidth).layoutParams as ConstraintLayout.LayoutParams).marginEnd =
            AppUtils.dp2px(4f)

        val subscribeBtn = helper.itemView.findViewById<LoadingButton>(R.id.tvSubscribe)
        // A null userMonitored counts as not subscribed, giving STATUS_UNSELECTED.
        val userMonitored = item.userMonitored ?: false

        subscribeBtn.changeStatus(if (userMonitored) LoadingButton.STATUS_SELECTED else LoadingButton.STATUS_UNSELECTED)
        subscribeBtn.changeVisibleState(true)
        // Adds tvSubscribe to the holder's child-click ids so the adapter's child click listener
        // receives its taps; resetUIState removes it again.
        helper.addOnClickListener(R.id.tvSubscribe)

    }

    private fun bindTagData(helper: BaseViewHolder, item: ShopListBean) {
        val flowLayout = helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout)

        flowLayout.setSingleLine(false)

        val realTagList = arrayListOf<String>()

        //主营业务
        if (!item.mainIndustry.isNullOrEmpty()) {
            // Null entries are dropped before take(2), so [A, null, B, C] yields a tag from A and
            // B; a result that comes out empty adds no tag.
            val mainIndustry = item.mainIndustry?.filterNotNull()?.take(2)?.toString(",") ?: ""
            if (mainIndustry.isNotEmpty()) {
                realTagList.add(mainIndustry)
            }
        }
        //评分
        if (!item.score.isNullOrEmpty()) {
            realTagList.add("评分:${item.score}")
        }
        //粉丝数
        if (!item.fansNumTotal.isNullOrEmpty()) {
            realTagList.add("粉丝数:${CrossBorderNumberUtils.getNumber(item.fansNumTotal)}")
        }
        // With no tags the flow row is hidden and the title gets a 26dp top margin instead of 11dp
        // to fill the gap.
        if (realTagList.isEmpty()) {
            val titleParams =
                (helper.itemView.findViewById<TextView>(R.id.tvTitle).layoutParams as? ConstraintLayout.LayoutParams)
            titleParams?.topMargin = AppUtils.dp2px(26f)

            flowLayout.changeVisibleState(false)
        } else {
            val titleParams =
                (helper.itemView.findViewById<TextView>(R.id.tvTitle).layoutParams as? ConstraintLayout.LayoutParams)
            titleParams?.topMargin = AppUtils.dp2px(11f)

            flowLayout.changeVisibleState(true)
            val tagAdapter = object : TagAdapter<String>(realTagList) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val itemView = LayoutInflater.from(parent?.context)
                        .inflate(R.layout.adapter_shein_shop_tag, parent, false)
                    itemView.findViewById<TextView>(R.id.tvTag).text = t
                    return itemView
                }

            }
            // A new adapter over realTagList is set on each bind, so chips left from a previous
            // item on a recycled holder are replaced.
            helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter = tagAdapter
            tagAdapter.setNewData(realTagList)
        }
    }

    override fun resetUIState(helper: BaseViewHolder, item: ShopListBean) {
        helper.itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).setSingleLine(true)
        (helper.itemView.findViewById<View>(R.id.viewMaxWidth).layoutParams as ConstraintLayout.LayoutParams).marginEnd =
            AppUtils.dp2px(16f)
        helper.childClickViewIds.remove(R.id.tvSubscribe)
        helper.itemView.findViewById<LoadingButton>(R.id.tvSubscribe)
            .changeVisibleState(false)

    }
}
