/*
 * Binds one level of a category tree in which each row has two tap targets: mSelectView changes
 * the item's selection, and mNextView asks to open that item's children. The overridden
 * child-click setter wraps any listener, so both targets are handled before the caller's listener
 * runs. The empty listener set in init turns this handling on even if no caller ever sets one.
 * State lives on the Child items themselves (isSelected, isPartSelected, isShowNextLevel) and is
 * reported outward through mOnItemClickCallBack, and each change ends with a full
 * notifyDataSetChanged.
 */
package com.talravel.crossborder.widget.popup_manager.industry.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.popup_manager.industry.model.State
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import kotlinx.android.synthetic.main.adapter_origin_category.view.*

class OriginCategoryAdapter(layoutId: Int = R.layout.adapter_origin_category) :
    BaseQuickAdapter<Child, BaseViewHolder>(layoutId) {

    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    private var isMultiSelect = true
    var isMaxSingleLine = true

    init {
        setOnItemChildClickListener { _, _, _ -> }
    }

    fun setSelectMode(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }

    fun setSingleLine(isMaxSingleLine: Boolean) {
        this.isMaxSingleLine = isMaxSingleLine
    }

    override fun convert(helper: BaseViewHolder, item: Child) {
        // The title may use two lines only after setSingleLine(false); the default is one line.
        helper.itemView.tvTitle.maxLines = if (isMaxSingleLine) 1 else 2
        helper.itemView.tvTitle.text = item.displayName
        // the English title is optional in the item layout
        helper.itemView.findViewById<TextView>(R.id.tvEnglish)?.text = item.enDisplayName
        helper.itemView.findViewById<TextView>(R.id.tvEnglish)?.changeVisibleState(item.enDisplayName.isNotBlank())
        // Registers both tap targets so their clicks reach the wrapped child-click listener below.
        helper.addOnClickListener(R.id.mSelectView,R.id.mNextView)

        // isShowNextLevel marks the row whose children are currently open; that row's title and
        // arrow take the theme color.
        if (item.isShowNextLevel) {
            helper.itemView.tvTitle.setTextColor(themeStrategy.themeColor)
            helper.itemView.iconNext.setTextColor(themeStrategy.themeColor)
        } else {
            helper.itemView.tvTitle.setTextColor(AppUtils.getResource().getColor(R.color.black_21))
            helper.itemView.iconNext.setTextColor(AppUtils.getColor(R.color.black_4d))
        }


        // When children exist, the guideline moves to the middle (0.5) and the next arrow and
        // mNextView are shown. Otherwise it moves to the far edge (1f) and both are hidden.
        if (isItemHasNextLevel(item)) {
            helper.itemView.halfLine.setGuidelinePercent(0.5f)
            helper.itemView.iconNext.changeVisibleState(true)
            helper.itemView.mNextView.changeVisibleState(true)
        } else {
            helper.itemView.halfLine.setGuidelinePercent(1f)
            helper.itemView.iconNext.changeVisibleState(false)
            helper.itemView.mNextView.changeVisibleState(false)
        }

        with(helper.itemView.cb) {
            // A partial selection wins over isSelected when both flags are set.
            if (item.isPartSelected) {
                state = State.PARTIALLY_CHECKED
            } else if (item.isSelected) {
                state = State.CHECKED
            } else {
                state = State.UNCHECKED
            }
        }
    }

    private fun isItemHasNextLevel(item: Child?): Boolean {
        return !item?.children.isNullOrEmpty()
    }

    override fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        super.setOnItemChildClickListener { adapter, view, position ->
            getItem(position)?.apply {
                when(view.id){
                    R.id.mSelectView ->{
                        onItemSelectStateChanged(this, position)
                    }
                    R.id.mNextView ->{
                        onItemShowNextLevelStateChange(this, position)
                    }
                }
            } ?: return@setOnItemChildClickListener
            // This line is reached only for an existing item; a position with no item returns
            // before the caller's listener is called.
            listener?.onItemChildClick(adapter, view, position)
        }
    }

    /**
     * 重置所有Item的展开下一级状态
     */
    private fun resetAllShowNextLevelState(data: List<Child>?) {
        data?.forEach {
            it.isShowNextLevel = false
        }
    }

    private fun onItemShowNextLevelStateChange(item: Child, position: Int) {
        // This method only clears the flag on all rows. Which row ends up highlighted depends on
        // the callback, which runs before the redraw.
        resetAllShowNextLevelState(data)
        mOnItemClickCallBack?.onShowNextLevel(item, position)
        notifyDataSetChanged()
    }

    private fun onItemSelectStateChanged(item: Child, position: Int) {
        if (isMultiSelect) {
            // Clearing the partial flag first lets one tap turn a partially selected item into a
            // checked one. For example, isPartSelected true and isSelected false become false and
            // true, so the row shows CHECKED.
            item.isPartSelected = false
            item.isSelected = !item.isSelected
        } else {
            data.resetSelectState()
            item.isSelected = true
        }

        // The redraw comes before the callback, which then receives the item with its new flags.
        notifyDataSetChanged()

        mOnItemClickCallBack?.onItemSelectStateChanged(item, position, isMultiSelect)
    }

    override fun setNewData(data: List<Child>?) {
        // A new list starts with no row shown as expanded.
        resetState(data)
        super.setNewData(data)
    }

    /**
     * 重置状态
     */
    fun resetState(data: List<Child>?) {
        resetAllShowNextLevelState(data)
    }

    var mOnItemClickCallBack: OnItemClickCallBack? = null

    interface OnItemClickCallBack {

        fun onItemSelectStateChanged(item: Child, position: Int, isMultiSelect: Boolean)

        fun onShowNextLevel(clickItem: Child, position: Int)
    }
}
