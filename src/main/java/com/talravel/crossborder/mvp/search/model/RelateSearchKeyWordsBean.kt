/*
 * A related search keyword and its highlighted form, both nullable.
 */
package com.talravel.crossborder.mvp.search.model

data class RelateSearchKeyWordsBean(
    val highlightKeyword:String?,
    val keyword:String?
)
