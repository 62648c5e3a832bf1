/*
 * Renders a blank spacer row. A PaddingFilterEntity sets the Space height from paddingWithDp,
 * converted to pixels by AppUtils.dp2px; any other entity type collapses the space to zero height.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context

import androidx.legacy.widget.Space

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.PaddingFilterEntity

class PaddingFilterItemHelper(context: Context, type: FilterLayoutType) : BaseFilterItemHelper(context, type) {


    override fun getItemLayoutId(): Int = R.layout.filter_item_padding

    override fun convert(hostAdapter: FilterAdapter,helper: BaseViewHolder, item: FilterEntity<*>) {
        helper.itemView.findViewById<Space>(R.id.space).run {
            // The height is written into the existing layout params object rather than a new one,
            // so each bind overwrites the previous row's value.
            layoutParams.height = if (item is PaddingFilterEntity)
                AppUtils.dp2px(item.paddingWithDp.toFloat())
            else 0
        }
    }
}
