/*
 * Draws the second level of the filter picker, whose rows are the children of the group chosen in
 * the first level, and toggles their selection on tap. In multi-select mode an all-select item, an
 * unlimited item and an ordinary item each clear different state before toggling, and unlimited or
 * ordinary taps also reset the entity's all-select boxes. In single-select mode the entity is
 * reset and only the tapped row stays selected. Each accepted tap redraws and then calls
 * onAfterSelect.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.support.AllSelectFunctionHelper

class SecondChooseFilterTypeAdapter : BaseFilterTypeAdapter(R.layout.item_filter_multi_choose) {

    private var mFilterEntity: FilterEntity<*>? = null

    fun setFilterEntity(bean: FilterEntity<*>) {
        mFilterEntity = bean
    }

    /**
     * When true, item titles may wrap to two lines instead of one.
     */
    private var mIsSupportTwoLines = false

    fun setIsSupportLines(isSupportTwoLines: Boolean) {
        mIsSupportTwoLines = isSupportTwoLines
    }

    override fun convert(helper: BaseViewHolder, item: FilterChildItem<*>) {
        helper.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(
            ContextCompat.getColorStateList(
                mContext,
                themeStrategy.filterTagTextColor
            )
        )
        helper.itemView.findViewById<TextView>(R.id.tv_title).apply {
            var getItemName = item.itemName
            maxLines = if (mIsSupportTwoLines) 2 else 1
            // Only the text before specialFlag is shown. A name like Red followed by the flag and
            // more text shows Red, while a name that begins with the flag keeps its full text
            // because the first piece is empty.
            if (getItemName.contains(specialFlag)) {
                val leftName = getItemName.split(specialFlag)
                if (leftName.getOrNull(0)?.isNotEmpty() == true && leftName.getOrNull(0) != getItemName) {
                    getItemName = leftName.getOrNull(0)!!
                }
            }
            text = getItemName
            isSelected = item.isSelected
        }

        // The tick icon appears only for selected rows in multi-select mode.
        helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected).visibility =
            if (item.isSelected && mIsMulti) View.VISIBLE else View.GONE
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mOnItemClickCallback?.onSelect(view, data[position]) != false) {
            if (mIsMulti) {
                when {
                    // The old state is saved first because resetting the entity clears it, so the
                    // tap toggles: a selected all-select item becomes unselected and the rest stay
                    // cleared.
                    AllSelectFunctionHelper.isMatchAllSelectRule(mFilterEntity, data[position].itemName) -> {
                        // 重置所有数据状态
                        val isSelected = data[position].isSelected
                        mFilterEntity?.resetChildItemSelectState()
                        data[position].isSelected = !isSelected
                    }
                    data[position].checkIsUnLimit() -> {
                        // 重置所有数据状态
                        val isSelected = data[position].isSelected
                        // Only this adapter's resetChildItemSelectState runs here, not the
                        // entity's.
                        resetChildItemSelectState()
                        data[position].isSelected = !isSelected
                        // 重置所有状态的全选框
                        resetAllSelectItemSelectState()
                    }
                    else -> {
                        // 取消不限项的选中状态
                        if (data.any { it.checkIsUnLimit() }) {
                            data.firstOrNull { it.checkIsUnLimit() }?.isSelected = false
                        }
                        data[position].isSelected = !data[position].isSelected
                        // 重置所有状态的全选框
                        resetAllSelectItemSelectState()
                    }
                }
            } else {
                // 重置所有数据状态
                mFilterEntity?.resetChildItemSelectState()
                // Tapping the selected row again keeps it selected.
                data[position].isSelected = true
            }


            notifyDataSetChanged()
            mOnItemClickCallback?.onAfterSelect(view)
        }
    }

    /**
     * 重置属性所有数据子项状态的全选框
     */
    private fun resetAllSelectItemSelectState() {
        // Skips the reset when AllSelectFunctionHelper reports the all-select function as disabled
        // for the entity; a null entity also leaves the state untouched.
        if (!AllSelectFunctionHelper.enableAllSelectFunction(this.mFilterEntity)) return
        mFilterEntity?.let {
            AllSelectFunctionHelper.resetAllSelectItemSelectedState(it)
        }
    }

    companion object {
        // 名称中的分隔标记，只显示其前面的部分
        private const val specialFlag = "&#&#*+-()\uff09\uff09\uff08\uff09"
    }
}
