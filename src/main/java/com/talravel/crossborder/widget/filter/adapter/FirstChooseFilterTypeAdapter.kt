/*
 * Draws the first level of a two-level filter picker and, on a tap, rewrites selection state
 * across the shared FilterEntity before feeding the tapped group's children to the linked
 * SecondChooseFilterTypeAdapter. setFilterEntity and setSecondAdapter must be called before taps
 * arrive, otherwise the null-safe calls skip the state resets and the second list update. A tap
 * first asks mOnItemClickCallback.onSelect for permission, then takes one of the reset paths,
 * marks the group selected, replaces the second list and redraws.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.template.singleSelect
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.support.AllSelectFunctionHelper

class FirstChooseFilterTypeAdapter : BaseFilterTypeAdapter(R.layout.adapter_filter_first_choose) {

    private var mFilterEntity: FilterEntity<*>? = null

    private var mSecondAdapter: SecondChooseFilterTypeAdapter? = null

    fun setFilterEntity(bean: FilterEntity<*>) {
        mFilterEntity = bean
    }

    fun setSecondAdapter(adapter: SecondChooseFilterTypeAdapter?) {
        mSecondAdapter = adapter
    }


    override fun convert(helper: BaseViewHolder, item: FilterChildItem<*>) {
        helper.itemView.findViewById<TextView>(R.id.tv_title).setTextColor(
            ContextCompat.getColorStateList(
                mContext,
                themeStrategy.filterTagTextColor
            )
        )

        helper.itemView.findViewById<TextView>(R.id.tv_title).apply {
            text = item.itemName
            isSelected = item.isSelected
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // A missing callback gives null, which is not false, so the tap goes ahead; only an
        // explicit false from onSelect blocks it.
        if (mOnItemClickCallback?.onSelect(view, data[position]) != false) {

            // Every entry must be a FilterChildItemGroup, otherwise this cast throws.
            val item = (data[position] as FilterChildItemGroup<*, *>)
            var isCallback = true
            when {

                position == 0 && item.isUnLimit -> {
                    // 重置列表选中状态
                    mFilterEntity?.resetChildItemSelectState()

                }
                AllSelectFunctionHelper.isMatchAllSelectRule(mFilterEntity, data[position].itemName) -> {
                    // 重置所有数据状态
                    mFilterEntity?.resetChildItemSelectState()
                    // 设置全选为选中状态
                    val allSelectItem = AllSelectFunctionHelper.getAllSelectItem(
                        mFilterEntity,
                        (data[position] as FilterChildItemGroup<*, *>).children ?: listOf()
                    )
                    allSelectItem?.isSelected = true
                }

                else -> {
                    Log.d("isSupportUnLimit", item.isSupportUnLimit.toString())
                    // A group that offers an unlimited option in single-select mode gets a clean
                    // state with its first child, index 0, selected.
                    if (item.isSupportUnLimit and !mIsMulti) {
                        mFilterEntity?.resetChildItemSelectState()
                        // 置于不限列表
                        (data[position] as FilterChildItemGroup<*, *>).children?.singleSelect(0)
                    } else {
                        if (mIsMulti) {
                            data.forEach {
                                (it as FilterChildItemGroup<*, *>).isSelected = false
                            }
                        } else  {
                            // Single-select groups without an unlimited option only clear the
                            // entity's children and do not fire onAfterSelect.
                            isCallback = false
                            mFilterEntity?.childItems?.forEach {
                                it.isSelected = false
                            }
                        }
                    }

                }
            }

            data[position].let {
                it as FilterChildItemGroup<*, *>
                it.isSelected = true
                // An unlimited first group with only one child leaves the second list empty. Any
                // other group shows all its children, so a group with three children gives three
                // rows.
                if (position == 0 && it.isUnLimit) {
                    if (it.children?.size == 1) {
                        mSecondAdapter?.setNewData(null)
                    } else {
                        mSecondAdapter?.setNewData(it.children)
                    }
                } else {
                    mSecondAdapter?.setNewData(it.children)
                }
            }

            notifyDataSetChanged()
            if (isCallback) {
                mOnItemClickCallback?.onAfterSelect(view)
            }

        }
    }
}
