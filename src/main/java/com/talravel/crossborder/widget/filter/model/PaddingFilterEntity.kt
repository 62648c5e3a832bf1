/*
 * Layout-only filter entity of PADDING type, holding a padding amount in dp.
 */
package com.talravel.crossborder.widget.filter.model

class PaddingFilterEntity(val paddingWithDp: Int) :
    FilterEntity<Any>(
        FilterLayoutType.PADDING,
        "",
        ""
    )
