/*
 * Renders a filter group as a title, a current-value label and a four-column grid of child
 * options, and reuses the nested RecyclerView's adapter across binds. convert sets the title,
 * creates or resets the sub-adapter, loads the child items, and installs a click callback. That
 * callback passes each click through the base helper's child-click logic before it updates the
 * display name and the value label. The label shows the display name of the first selected child
 * and is marked selected unless its text is exactly 不限.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.filter.adapter.BaseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.ColorFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.support.OnItemClickCallback

class ZhiyiOldTitle4ColumnColorFilterItemHelper(context: Context, type: FilterLayoutType) : BaseFilterItemHelper(context, type) {

    override fun getItemLayoutId(): Int {
        return R.layout.filter_item_title_color
    }

    override fun convert(hostAdapter: FilterAdapter, helper: BaseViewHolder, item: FilterEntity<*>) {
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item.groupName
        //设置多选item的rv
        val rv: RecyclerView = helper.itemView.findViewById(R.id.mRv)
        // Turns off item animations on the nested grid, so refreshes after a selection redraw
        // without change animations.
        rv.itemAnimator = null
        val subAdapter: BaseFilterTypeAdapter
        // The holder keeps its RecyclerView adapter when it is recycled. The first bind creates
        // the adapter and a 4-column grid. Later binds reuse that adapter and clear its previous
        // configuration before new data is set.
        if (rv.adapter == null) {
            subAdapter = createSubAdapter()
            rv.layoutManager = GridLayoutManager(context, 4)
            rv.adapter = subAdapter
        } else {
            // The cast relies on the existing adapter having been created by createSubAdapter on
            // an earlier bind.
            subAdapter = rv.adapter as BaseFilterTypeAdapter
            subAdapter.resetAdapterConfig()
        }
        subAdapter.setNewData(item.childItems)
        // The callback is replaced on every bind so that it refers to the current item and holder,
        // not those of a row bound earlier.
        subAdapter.mOnItemClickCallback = object : OnItemClickCallback {
            override fun onSelect(childView: View?, child: FilterChildItem<*>): Boolean {
                val result = onChildItemClick(childView, item, child.itemName)
                // The display name changes only when the base helper accepts the click. A rejected
                // click leaves item.displayName as it was and returns false to the sub-adapter.
                if (result) {
                    //更新展示名称
                    item.displayName = getItemDisplayNameByValue(item, child.itemName)
                }
                return result
            }

            override fun onAfterSelect(childView: View?) {
                onAfterChildItemClick(childView, item)
                // Refreshes the value label after the selection has been applied.
                setSelectTitleStatus(helper, item)
            }
        }
        setSelectTitleStatus(helper, item)
    }

    private fun setSelectTitleStatus(helper: BaseViewHolder, entity: FilterEntity<*>) {
        // With no selected child, an empty name is looked up. The label then shows whatever
        // getItemDisplayNameByValue returns for it.
        helper.itemView.findViewById<TextView>(R.id.mTvValue).text = getItemDisplayNameByValue(entity, entity.selectChildItem.firstOrNull()?.itemName ?: "")
        helper.itemView.findViewById<TextView>(R.id.mTvValue).isSelected = checkIsUnLimit(helper.itemView.findViewById<TextView>(R.id.mTvValue).text.toString())
    }

    /**
     * Returns true for any text except the exact literal 不限, so only other values mark the label
     * as selected.
     */
    protected fun checkIsUnLimit(content: String): Boolean {
        return content != "不限"
    }

    /**
     * Supplies the adapter created on the first bind, which later binds cast back to
     * BaseFilterTypeAdapter.
     */
    open fun createSubAdapter(): BaseFilterTypeAdapter {
        return ColorFilterTypeAdapter()
    }
}
