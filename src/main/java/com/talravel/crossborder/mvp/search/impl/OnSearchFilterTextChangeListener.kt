package com.talravel.crossborder.mvp.search.impl

interface OnSearchFilterTextChangeListener {
    /**
     * filterMap may hold null values; listeners get the text and the filter map together.
     */
    fun onTextChange(filter: String, filterMap: MutableMap<String, Any?>)
}
