package com.talravel.crossborder.mvp.search.impl

interface OnSearchTextChangeListener {
    /**
     * text may be null, so listeners must handle a cleared or missing query.
     */
    fun onTextChange(text: String?)
}
