/*
 * Renders a three-column selectable row without a header by reusing the expand helper's layout and
 * binding, then hiding the title container and value text and removing the grid's top margin.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

open class NoTitle3ColumnFilterItemHelper(context: Context, type: FilterLayoutType) : Title3ColumnExpandFilterItemHelper(context, type) {


    /**
     * The parent binding must run first so that the GONE visibility set afterwards wins over
     * whatever it set. If the RecyclerView's layout params are not margin params, the top margin
     * is left as it was.
     */
    override fun convert(hostAdapter: FilterAdapter,helper: BaseViewHolder, item: FilterEntity<*>) {
        super.convert(hostAdapter,helper, item)
        helper.itemView.findViewById<View>(R.id.mClTitle).visibility = View.GONE
        helper.itemView.findViewById<TextView>(R.id.mTvValue).visibility = View.GONE

        val layoutParams = helper.itemView.findViewById<RecyclerView>(R.id.mRv).layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =0

    }
}
