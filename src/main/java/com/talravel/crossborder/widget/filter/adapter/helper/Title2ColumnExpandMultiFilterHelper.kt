/*
 * Multi-select expandable grid identical to the three-column version except that it returns two
 * columns.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context

import com.talravel.crossborder.widget.filter.model.FilterLayoutType

open class Title2ColumnExpandMultiFilterHelper(context: Context, type: FilterLayoutType) : Title3ColumnExpandMultiFilterHelper(context, type) {

    override fun getColumnCount(): Int = 2
}
