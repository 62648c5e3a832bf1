/*
 * Binds a titled filter row whose options sit in a grid, three columns unless getColumnCount is
 * overridden. A value text on the title line shows the current choice. convert fills the grid from
 * the entity's mRecommendList and wires a click callback. In that callback, onSelect asks
 * onChildItemClick whether the pick took and updates displayName if it did, and onAfterSelect
 * redraws the title. Subclasses change the behaviour through createSubAdapter, getColumnCount and
 * setSelectTitleStatus.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.filter.adapter.BaseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.support.OnItemClickCallback

/**
 * 三列单选
 */
open class Title3ColumnFilterItemHelper(
    context: Context, type: FilterLayoutType
) : BaseFilterItemHelper(context, type) {
    override fun convert(
        hostAdapter: FilterAdapter,
        helper: BaseViewHolder,
        item: FilterEntity<*>
    ) {

        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item.groupName
        val rv = helper.itemView.findViewById<RecyclerView>(R.id.mRv)
        // Removing the animator stops setNewData rebinds from playing change animations on the
        // grid.
        rv.itemAnimator = null
        // Only a view without an adapter gets a new one, with the theme strategy and the grid
        // layout manager. A recycled row keeps its adapter and layout and only calls
        // resetAdapterConfig.
        val subAdapter = if (rv.adapter == null) {
            createSubAdapter().apply {
                themeStrategy = hostAdapter.themeStrategy
            }.also {
                rv.layoutManager = GridLayoutManager(context, getColumnCount())
                rv.adapter = it
            }
        } else {
            (rv.adapter as BaseFilterTypeAdapter).apply {
                resetAdapterConfig()
            }
        }
        // The options come from mRecommendList. The as? cast gives null if that value is not a
        // List.
        subAdapter.setNewData(item.mRecommendList as? List<FilterChildItem<Any?>>)
        // The callback is replaced on every bind, so its closures capture this row's item and
        // helper rather than those of a row the view showed earlier.
        subAdapter.mOnItemClickCallback = object : OnItemClickCallback {
            override fun onSelect(childView: View?, child: FilterChildItem<*>): Boolean {
                val clickSuccess = onChildItemClick(childView, item, child.itemName)
                // displayName changes only when onChildItemClick reports success. The title is
                // redrawn afterwards in onAfterSelect.
                if (clickSuccess) {
                    item.displayName =
                        getItemDisplayNameByValue(item, child.itemName)
                }
                return clickSuccess
            }

            override fun onAfterSelect(childView: View?) {
                onAfterChildItemClick(childView, item)
                setSelectTitleStatus(helper, item)
            }

        }
        setDisplayTextColor(helper)
        setSelectTitleStatus(helper, item)
    }

    /**
     * 标题显示区域的颜色
     */
    override fun setDisplayTextColor(helper: BaseViewHolder) {
        helper.itemView.findViewById<TextView>(R.id.mTvValue).setTextColor(
            ContextCompat.getColorStateList(
                context,
                mThemeStrategy.filterDisplayTextColor
            )
        )
    }

    /**
     * Shows the label for the first selected child, or the label for an empty value when nothing
     * is selected. The text is marked selected unless it reads 不限, so the colour state list from
     * setDisplayTextColor can style that case differently.
     */
    open fun setSelectTitleStatus(
        helper: BaseViewHolder,
        item: FilterEntity<*>
    ) {
        helper.itemView.findViewById<TextView>(R.id.mTvValue).visibility = View.VISIBLE
        helper.itemView.findViewById<TextView>(R.id.mTvValue).text =
            getItemDisplayNameByValue(item,item.selectChildItem.firstOrNull()?.itemName?:"")
        helper.itemView.findViewById<TextView>(R.id.mTvValue).isSelected =
            checkIsUnLimit(
                helper.itemView.findViewById<TextView>(
                    R.id.mTvValue
                ).text.toString()
            )
    }

    /**
     * 校验 不限
     */
    protected fun checkIsUnLimit(rightTitle: String): Boolean {
        // This is an exact string comparison, so any other title counts as a chosen limit.
        return rightTitle != "不限"
    }

    open fun createSubAdapter(): BaseFilterTypeAdapter {
        return BaseFilterTypeAdapter()
    }

    open fun getColumnCount(): Int {
        return 3
    }

    override fun getItemLayoutId(): Int {
        return R.layout.filter_item_title_3_columns
    }

}
