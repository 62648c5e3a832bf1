/*
 * Binds the rows of a goods extra-info dialog by view type: a plain name/value row, a row whose
 * value can be copied, and a row holding a nested SellerAdapter list that collapses to a few
 * entries. The expand state of each row lives in mExpandState, keyed by item name. The nested
 * adapter only mirrors that state, and a toggle is written back and the row rebound so the two
 * stay in step.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.graphics.Paint

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsExtraInfoBean
import com.talravel.crossborder.mvp.trial.manager.ClipBoardManager
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.toString
import kotlinx.android.synthetic.main.adapter_goods_extra_dialog_copy_info.view.itvCopy
import kotlinx.android.synthetic.main.adapter_goods_extra_dialog_info.view.tvName
import kotlinx.android.synthetic.main.adapter_goods_extra_dialog_info.view.tvValue
import kotlinx.android.synthetic.main.adapter_goods_extra_dialog_info_expand_more.view.rvSubList
import kotlinx.android.synthetic.main.adapter_goods_extra_dialog_info_expand_more.view.tvExpand
import kotlinx.android.synthetic.main.adapter_goods_extra_dialog_info_expand_more.view.tvMoreTip
import kotlinx.android.synthetic.main.adapter_sellters.view.tvTitle

class GoodsExtraInfoDialogAdapter() : BaseMultiItemQuickAdapter<GoodsExtraInfoBean, BaseViewHolder>(emptyList()) {

    /**
     * Kept here rather than in the nested adapter so the state survives view recycling; rows that
     * share a name share one state.
     */
    private val mExpandState = mutableMapOf<String, Boolean>()

    init {
        addItemType(1, R.layout.adapter_goods_extra_dialog_info)
        addItemType(3, R.layout.adapter_goods_extra_dialog_copy_info)
        addItemType(2, R.layout.adapter_goods_extra_dialog_info_expand_more)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsExtraInfoBean) {
        when (helper.itemViewType) {
            1 -> convertNormal(helper, item)
            3 -> convertCopy(helper, item)
            2 -> convertExpand(helper, item)
        }
        // Runs after the per-type binding for every view type, so each of the three layouts needs
        // a view with the tvName id.
        helper.itemView.tvName.text = item.name
    }

    private fun convertNormal(helper: BaseViewHolder, item: GoodsExtraInfoBean) {
        helper.itemView.tvValue.paint.isUnderlineText = item.isLinkPath
        // Type 3 puts enPaths joined with "-" on a second line, 6 joins names with "、", 7 puts the
        // Amazon category path above the joined enPaths, and any other type shows displayName.
        helper.itemView.tvValue.text = when (item.type) {
            1 -> item.displayName
            2 -> item.displayName
            3 -> "${item.displayName}\n" +
                    (if (!item.enPaths.isNullOrEmpty()) item.enPaths.toString("-") else "")
            6 -> item.names?.let { it.toString("、") }
            7 -> "${getAmazonOriginCategoryPath(item.paths)}\n" +
                    item.enPaths?.let { it.toString("-") }
            else -> item.displayName
        }
    }

    /**
     * 亚马逊原始类目（个亚马逊需要特殊处理一下）
    [浴用纺织品, Bath Linens]
    [美容与个人护理, 美容与个护 : 美容与个护商品, 美容与个护商品(亚马逊低价专区)]  此时需要取最后一个并用括号包括起来
     */
    private fun getAmazonOriginCategoryPath(paths: List<String>?): String {
        // Null or empty gives "" and a single entry is returned as is; for ["A","B"] the result is
        // "B" followed by the whole list joined with "-" inside full-width brackets.
        if (paths.isNullOrEmpty()) return ""
        if (paths.size==1) return paths.first()
        return "${paths.lastOrNull() ?: ""}（${paths.toString("-")}）"
    }

    private fun convertCopy(helper: BaseViewHolder, item: GoodsExtraInfoBean) {
        helper.itemView.itvCopy.setOnClickListener { ClipBoardManager.pasteText(item.displayName) }
        helper.itemView.tvValue.text = item.displayName
    }

    private fun convertExpand(helper: BaseViewHolder, item: GoodsExtraInfoBean) {
        //处理销售方式额外展开的逻辑
        helper.itemView.rvSubList.layoutManager = LinearLayoutManager(mContext)
        // A recycled view keeps its nested adapter, which is reused; the cast assumes rvSubList
        // only ever holds a SellerAdapter.
        val sellerAdapter = (helper.itemView.rvSubList.adapter ?: SellerAdapter(emptyList()))
                as SellerAdapter
        helper.itemView.rvSubList.adapter = sellerAdapter
        // A tap opens the entry at the same index in item.ids; a null or shorter ids list makes
        // the tap do nothing.
        sellerAdapter.setOnItemClickListener { adapter, view, position ->
            val linkId = item.ids?.getOrNull(position) ?: return@setOnItemClickListener
            AppUtils.jumpUrl(mContext, linkId)
        }

        val isExpand = mExpandState[item.name] ?: false
        // Elvis binds tighter than >, so null names count as 0; with 150 names showMore is true
        // and only the first 100 reach the nested list.
        val showMore = item.names?.size ?: 0 > SellerAdapter.MAX_SHOW_COUNT
        // Must precede setAllData, which reads isExpand to pick the full list or the first
        // NORMAL_SHOW_COUNT entries.
        sellerAdapter.isExpand = isExpand
        sellerAdapter.setAllData(item.names?.take(SellerAdapter.MAX_SHOW_COUNT) ?: arrayListOf())

        val needShowExpandBtn = item.names?.size ?: 0 > SellerAdapter.NORMAL_SHOW_COUNT
        helper.itemView.tvExpand.changeVisibleState(needShowExpandBtn)
        helper.itemView.tvExpand.setOnClickListener {
            // The nested list switches at once; the new state is then stored and the row rebound,
            // which refreshes the button label and tvMoreTip.
            sellerAdapter.toggle()
            mExpandState[item.name] = sellerAdapter.isExpand
            notifyItemChanged(helper.adapterPosition)
        }

        helper.itemView.tvMoreTip.changeVisibleState(isExpand && showMore)
        helper.itemView.tvExpand.text = if (isExpand) "收起" else "展开"
    }

    /**
     * Shows NORMAL_SHOW_COUNT names when collapsed and every given name when expanded, with
     * mAllList holding the full set between toggles.
     */
    class SellerAdapter(items: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_sellters, items) {

        companion object {
            val NORMAL_SHOW_COUNT = 3
            val MAX_SHOW_COUNT = 100
        }

        var isExpand: Boolean = false
        private val mAllList = mutableListOf<String>()

        override fun convert(helper: BaseViewHolder, item: String) {
            helper.itemView.tvTitle.text = item
            helper.itemView.tvTitle.paintFlags = helper.itemView.tvTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        fun setAllData(data: List<String>?) {
            mAllList.clear()
            if (data != null) {
                mAllList.addAll(data)
            }
            if (isExpand) {
                setNewData(mAllList)
            } else {
                setNewData(mAllList.take(NORMAL_SHOW_COUNT))
            }
        }

        /**
         * The data is swapped before isExpand flips, so each branch reads the old state: expanded
         * with 5 entries shows 3 afterwards.
         */
        fun toggle() {
            if (isExpand) {
                //已展开，收起，要折叠
                setNewData(mAllList.take(NORMAL_SHOW_COUNT))
            } else {
                setNewData(mAllList)
            }
            isExpand = !isExpand
        }
    }
}
