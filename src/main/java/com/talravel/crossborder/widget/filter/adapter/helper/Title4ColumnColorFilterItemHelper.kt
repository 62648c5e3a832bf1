/*
 * Binds a colour filter row. It is a four-column grid of ColorFilterTypeAdapter options taken from
 * childItems, always in multi-select mode, and the title line shows only a count of the chosen
 * colours. The bind flow mirrors the three-column helper: a recycled row keeps and resets its
 * adapter, while a new row gets both the adapter and the grid layout. A click goes through
 * onChildItemClick, the displayName update and onAfterChildItemClick, and then the count is
 * redrawn.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.filter.adapter.BaseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.ColorFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.support.OnItemClickCallback

/**
 * 4列颜色多选
 */
class Title4ColumnColorFilterItemHelper(
    context: Context, type: FilterLayoutType
) : BaseFilterItemHelper(context, type) {
    override fun convert(
        hostAdapter: FilterAdapter,
        helper: BaseViewHolder,
        item: FilterEntity<*>
    ) {

        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item.groupName
        val rv = helper.itemView.findViewById<RecyclerView>(R.id.mRv)
        rv.itemAnimator = null
        // isMulti and the 4-column layout are set only when the view first gets an adapter. Unlike
        // the three-column helper, no theme strategy is copied here. A recycled row keeps its
        // existing adapter and layout manager and only calls resetAdapterConfig.
        val subAdapter = if (rv.adapter == null) {
            createSubAdapter().apply {
                isMulti = true
            }.also {
                rv.layoutManager = GridLayoutManager(context, 4)
                rv.adapter = it
            }
        } else {
            (rv.adapter as BaseFilterTypeAdapter).apply {
                resetAdapterConfig()
            }
        }
        // The as? cast gives null if childItems is not a List.
        subAdapter.setNewData(item.childItems as? List<FilterChildItem<Any?>>)
        // The callback is replaced on every bind, so its closures capture this row's item and
        // helper.
        subAdapter.mOnItemClickCallback = object : OnItemClickCallback {
            override fun onSelect(childView: View?, child: FilterChildItem<*>): Boolean {
                val clickSuccess = onChildItemClick(childView, item, child.itemName)
                // displayName is updated only when the click is accepted.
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
        setSelectTitleStatus(helper, item)
    }

    private fun setSelectTitleStatus(
        helper: BaseViewHolder,
        item: FilterEntity<*>
    ) {
        // The value text is always hidden. The badge shows only when selectChildItemNum is
        // non-zero, so 3 chosen shows "3". With 0 chosen the badge is hidden, though its text is
        // still set to "0".
        changeVisibleState(helper.itemView.findViewById(R.id.mTvValue), false)
        val selectNum = item.selectChildItemNum
        changeVisibleState(helper.itemView.findViewById(R.id.mTvMutiChooseNum), selectNum != 0)

        helper.itemView.findViewById<TextView>(R.id.mTvMutiChooseNum).apply {
            text = selectNum.toString()
        }

    }

    /**
     * 校验 不限
     */
    protected fun checkIsUnLimit(rightTitle: String): Boolean {
        return rightTitle != "不限"
    }

    /**
     * This is neither open nor an override, and it always builds a ColorFilterTypeAdapter.
     */
    fun createSubAdapter(): BaseFilterTypeAdapter {
        return ColorFilterTypeAdapter()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.filter_item_title_color
    }

}
