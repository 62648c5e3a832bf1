/*
 * Lists one level of selectable Child nodes. Each row has a title and a tri-state checkbox, and
 * when the node has children2 it also has an arrow that opens the next level. The overridden
 * setOnItemChildClickListener intercepts clicks on mSelectView and mNextView. It updates the
 * selection or isShowNextLevel flags on the items, redraws the list, and tells
 * mOnItemClickCallBack before handing the click to any caller's listener. convert only reads the
 * item flags and the adapter settings, so flags changed elsewhere appear only after a notify.
 */
package com.talravel.crossborder.widget.popup_manager.area

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.TriStateCheckBox
import com.talravel.crossborder.widget.popup_manager.industry.model.State
import com.talravel.crossborder.widget.popup_manager.site_bound.Child

class AreaAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.adapter_shop_address) :
    BaseQuickAdapter<Child, BaseViewHolder>(layoutResId) {

    var mOnItemClickCallBack: OnItemClickCallBack? = null
    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy
    private var isMultiSelect = true
    var isMaxSingleLine = true

    init {
        // Goes through the override below, so selection and next-level clicks are handled even if
        // no caller ever sets a listener.
        setOnItemChildClickListener { _, _, _ ->

        }
    }

    override fun convert(helper: BaseViewHolder, item: Child) {
        // isMaxSingleLine is read only here, so changing it affects only rows bound afterwards.
        helper.itemView.findViewById<TextView>(R.id.tvTitle).maxLines = if (isMaxSingleLine) 1 else 2
        helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.displayName
        helper.addOnClickListener(R.id.mSelectView, R.id.mNextView)
        //文字
        if (item.isShowNextLevel) {
            helper.itemView.findViewById<TextView>(R.id.tvTitle)
                .setTextColor(themeStrategy.themeColor)
            helper.itemView.findViewById<IconFontTextView>(R.id.iconNext)
                .setTextColor(themeStrategy.themeColor)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvTitle)
                .setTextColor(AppUtils.getResource().getColor(R.color.black_21))
            helper.itemView.findViewById<IconFontTextView>(R.id.iconNext)
                .setTextColor(AppUtils.getColor(R.color.black_4d))
        }

        // With children the guideline sits at half the row width; without them it sits at the full
        // width.
        val isVisible = isItemHasNextLevel(item)
        if (isVisible) {
            helper.itemView.findViewById<Guideline>(R.id.halfLine).setGuidelinePercent(0.5f)
        } else {
            helper.itemView.findViewById<Guideline>(R.id.halfLine).setGuidelinePercent(1f)
        }
        //下级节点显示
        helper.itemView.findViewById<IconFontTextView>(R.id.iconNext)
            .changeVisibleState(isVisible)
        helper.itemView.findViewById<View>(R.id.mNextView).changeVisibleState(isVisible)
        //选中状态
        helper.itemView.findViewById<TriStateCheckBox>(R.id.cb).apply {
            // The partial flag is checked first, so an item flagged both partly and fully selected
            // shows the partial state.
            when {
                item.isPartSelected -> state = State.PARTIALLY_CHECKED
                item.isSelected -> state = State.CHECKED
                else -> state = State.UNCHECKED
            }
        }
    }

    private fun isItemHasNextLevel(item: Child): Boolean {
        val children2 = item.children2
        // True only for a non-null, non-empty children2 list.
        return if (children2 != null && children2.isNotEmpty()) {
            true
        } else {
            false
        }
    }

    override fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        // A position with no item stops here without reaching the listener; otherwise the
        // adapter's own handling runs first and the caller's listener after it, for any child view
        // id.
        super.setOnItemChildClickListener { adapter, view, position ->
            val clickItem = getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.mSelectView -> {
                    //选中状态发生变化
                    onItemSelectStateChanged(clickItem, position)
                }
                R.id.mNextView -> {
                    onItemShowNextLevelStateChange(clickItem, position)
                }
            }
            listener?.onItemChildClick(adapter, view, position)
        }
    }

    //更改所有item显示下一级状态
    private fun resetAllShowNextLevelState(data: List<Child>?) {
        data?.apply {
            for (item in this) {
                item.isShowNextLevel = false
            }
        }
    }

    //item显示下级节点状态变化
    private fun onItemShowNextLevelStateChange(item: Child, position: Int) {
        //重置显示下级状态
        resetAllShowNextLevelState(getData())
        // The flags are cleared before the callback and the redraw comes after it, so the redraw
        // shows whatever the callback marks; the shown code itself only ever sets isShowNextLevel
        // to false.
        mOnItemClickCallBack?.onShowNextLevel(item, position)
        notifyDataSetChanged()
    }

    //item选中状态变化
    private fun onItemSelectStateChanged(item: Child, position: Int) {
        // Multi-select toggles the item and clears its partial flag, so a partly selected,
        // unselected item becomes fully selected on one click and unselected on the next.
        // Single-select calls resetSelectState on the whole list and then marks this item, so
        // repeated clicks keep it selected.
        if (isMultiSelect) {
            item.isPartSelected = false
            item.isSelected = !item.isSelected
        } else {
            val data = getData()
            data.resetSelectState()
            item.isSelected = true
        }
        notifyDataSetChanged()
        mOnItemClickCallBack?.onItemSelectStateChanged(item, position, isMultiSelect)
    }

    override fun setNewData(data: List<Child>?) {
        // Clearing isShowNextLevel on the incoming list makes every new level start with no row
        // highlighted.
        resetState(data)
        super.setNewData(data)
    }

    fun resetState(data: List<Child>?) {
        resetAllShowNextLevelState(data)
    }

    /**
     * Read only when a select click arrives, so flags already set under the old mode stay until
     * clicked.
     */
    fun setSelectMode(isMultiSelect: Boolean){
        this.isMultiSelect = isMultiSelect
    }

    fun setSingleLine(isMaxSingleLine: Boolean){
        this.isMaxSingleLine = isMaxSingleLine
    }

    interface OnItemClickCallBack {

        /**
         * 点击显示下级回调
         */
        fun onShowNextLevel(clickItem: Child, position: Int)

        /**
         * 点击选中状态变化回调
         */
        fun onItemSelectStateChanged(item: Child, position: Int, isMultiSelect: Boolean)

    }
}
