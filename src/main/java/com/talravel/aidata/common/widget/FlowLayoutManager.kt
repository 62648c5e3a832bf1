package com.talravel.aidata.common.widget

import android.content.Context

/**
 * The wrapping flow layout of [FlexLayoutManager], measured to its rows so that a wrap_content
 * RecyclerView (e.g. a tag list inside a list item) takes their height. The arguments are kept for
 * the callers' signature; every item is laid out at once whatever isFullyLayout says.
 */
class FlowLayoutManager(context: Context, isFullyLayout: Boolean) : FlexLayoutManager() {

    override fun isAutoMeasureEnabled(): Boolean = true
}
