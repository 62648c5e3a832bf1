package com.talravel.crossborder.mvp.search.impl

interface OnSearchTextChangeListener {
    /**
     * text may be empty, so listeners must handle a cleared query.
     */
    fun onTextChange(text: String)
}
