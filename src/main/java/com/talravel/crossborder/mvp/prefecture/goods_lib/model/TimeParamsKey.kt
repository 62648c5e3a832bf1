/*
 * Holds two non-null key strings, one named for a range start, one for its end.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.model

data class TimeParamsKey (
    val startKey: String,
    val endKey: String
)
