/*
 * Declares the layout for a two-column row without a title, but convert binds nothing, so the row
 * shows exactly what the layout inflates. The class is open so a subclass can add binding.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

open class NoTitle2ColumnFilterItemHelper(context: Context, type: FilterLayoutType) : BaseFilterItemHelper(context, type) {


    override fun getItemLayoutId(): Int = R.layout.filter_item_no_title_2_columns

    override fun convert(hostAdapter: FilterAdapter,helper: BaseViewHolder, item: FilterEntity<*>) {
    }
}
