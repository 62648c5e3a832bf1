/*
 * Binds a three-column row whose title value links to another selection page instead of showing an
 * inline value. It reuses the parent's grid bind with a multi-select sub-adapter and overrides
 * only how the title line looks and reacts. The value text shows uiOption.jumpFilterMoreValue, and
 * the arrow and mask are shown. A tap on the mask reports a click with an empty value through
 * onChildItemClick.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.template.visibleStateChange
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.filter.adapter.BaseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

/**
 * 三列不限或者跳转到其他页面
 */
class Title3ColumnWithJumpSelectorFilterItemHelper(context: Context, type: FilterLayoutType) :
    Title3ColumnFilterItemHelper(context, type) {
    override fun setSelectTitleStatus(
        helper: BaseViewHolder,
        item: FilterEntity<*>
    ) {
        val hasSelectChild = item.selectChildItem.isNotEmpty()
        helper.itemView.findViewById<TextView>(R.id.mTvValue).apply {
            text = item.uiOption.jumpFilterMoreValue
            setTextColor(
                ContextCompat.getColor(
                    this@Title3ColumnWithJumpSelectorFilterItemHelper.context,
                    R.color.selector_filter_item_value_jump_selector
                )
            )
        }
        // The selected state follows whether any child is chosen, not the displayed text, unlike
        // the parent's 不限 check.
        helper.itemView.findViewById<TextView>(R.id.mTvValue).isSelected = hasSelectChild
        visibleStateChange(true,
            helper.itemView.findViewById<IconFontTextView>(R.id.itvNext),
            helper.itemView.findViewById(R.id.mValueViewMask)
            )
        // The badge is hidden first and shown again only when there is a selection, so a recycled
        // row never keeps an old count.
        visibleStateChange(false,
            helper.itemView.findViewById<TextView>(R.id.mTvMutiChooseNum)
        )
        if (hasSelectChild) {
            visibleStateChange(
                true, helper.itemView.findViewById<TextView>(
                    R.id.mTvMutiChooseNum
                )
            )
            helper.itemView.findViewById<TextView>(R.id.mTvMutiChooseNum).text =
                item.selectChildItemNum.toString()
        }
        // The listener is set on each bind so it captures the current item. It passes an empty
        // value because no specific child is picked here.
        helper.itemView.findViewById<View>(R.id.mValueViewMask).setOnClickListener {
            onChildItemClick(
                it,
                item,
                ""
            )
        }
    }

    /**
     * Multi-select is set only when the adapter is created. For recycled rows the parent reuses
     * the existing adapter.
     */
    override fun createSubAdapter(): BaseFilterTypeAdapter {
        return BaseFilterTypeAdapter().apply { isMulti = true }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.filter_item_title_3_columns
    }
}
