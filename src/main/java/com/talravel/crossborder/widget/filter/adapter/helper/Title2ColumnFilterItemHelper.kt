/*
 * Binds one filter group into a row made of a title, a two-column grid of the group's recommended
 * children and a value label for the current choice. The grid's adapter is built once through
 * createSubAdapter with the host adapter's theme strategy and is reused on later binds. Child
 * clicks run in two steps. onSelect asks onChildItemClick whether to accept the click and, if
 * accepted, rewrites the group's displayName. onAfterSelect then runs the after-click hook and
 * refreshes the value label through setSelectTitleStatus.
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

class Title2ColumnFilterItemHelper(
    context: Context,
    type: FilterLayoutType
) : BaseFilterItemHelper(context, type) {

    override fun getItemLayoutId(): Int = R.layout.filter_item_title_3_columns

    override fun convert(hostAdapter: FilterAdapter, helper: BaseViewHolder, item: FilterEntity<*>) {
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item.groupName
        // The item animator is cleared so that swapping in another group's data on rebind plays no
        // change animations in the grid.
        helper.itemView.findViewById<RecyclerView>(R.id.mRv).itemAnimator = null
        // A recycled row keeps its RecyclerView adapter, so an adapter and its two-column
        // GridLayoutManager are attached only on the row's first bind.
        val typeAdapter: BaseFilterTypeAdapter = if (helper.itemView.findViewById<RecyclerView>(R.id.mRv).adapter == null) {
            createSubAdapter().apply {
                themeStrategy = hostAdapter.themeStrategy
                helper.itemView.findViewById<RecyclerView>(R.id.mRv).layoutManager = GridLayoutManager(context, 2)
                helper.itemView.findViewById<RecyclerView>(R.id.mRv).adapter = this
            }
        } else {
            val mTempAdapter: BaseFilterTypeAdapter = helper.itemView.findViewById<RecyclerView>(R.id.mRv).adapter as BaseFilterTypeAdapter
            // A reused adapter goes through resetAdapterConfig before the new group's recommended
            // list is loaded into it.
            mTempAdapter.resetAdapterConfig()
            mTempAdapter
        }
        typeAdapter.setNewData(item.mRecommendList)
        // The callback is replaced on every bind so that it captures this bind's item and helper
        // rather than those of the group the row showed before.
        typeAdapter.mOnItemClickCallback = object : OnItemClickCallback{
            override fun onSelect(view: View?, child: FilterChildItem<*>): Boolean {
                // Only a click that onChildItemClick accepts changes displayName, which is looked
                // up from the clicked child's itemName.
                val onSelect = onChildItemClick(view, item, child.itemName)
                if (onSelect){
                    item.displayName = getItemDisplayNameByValue(item,child.itemName)
                }
                return onSelect
            }

            override fun onAfterSelect(view: View?) {
                onAfterChildItemClick(view, item)
                setSelectTitleStatus(helper, item)
            }
        }
        setDisplayTextColor(helper)
        setSelectTitleStatus(helper, item)
    }

    override fun setDisplayTextColor(helper: BaseViewHolder) {
        // A colour state list lets the label's colour follow the isSelected flag that
        // setSelectTitleStatus sets.
        helper.itemView.findViewById<TextView>(R.id.mTvValue).setTextColor(ContextCompat.getColorStateList(context, mThemeStrategy.filterDisplayTextColor))
    }

    /**
     * 设置标题的状态
     */
    open fun setSelectTitleStatus(helper: BaseViewHolder, item: FilterEntity<*>) {
        helper.itemView.findViewById<TextView>(R.id.mTvValue).visibility = View.VISIBLE
        // The label shows the display name for the first selected child, or for an empty name when
        // no child is selected.
        helper.itemView.findViewById<TextView>(R.id.mTvValue).text = getItemDisplayNameByValue(item,item.selectChildItem.firstOrNull()?.itemName ?: "")
        // isSelected is true whenever the label text differs from "不限". For example, a named
        // choice marks the label selected, while the text "不限" leaves it unselected.
        helper.itemView.findViewById<TextView>(R.id.mTvValue).isSelected = checkIsUnLimit(helper.itemView.findViewById<TextView>(R.id.mTvValue).text.toString())
    }

    protected fun checkIsUnLimit(s: String):Boolean{
        return s != "不限"
    }

    /**
     * 创建子项适配器
     */
    open fun createSubAdapter():BaseFilterTypeAdapter{
        return BaseFilterTypeAdapter()
    }
}
