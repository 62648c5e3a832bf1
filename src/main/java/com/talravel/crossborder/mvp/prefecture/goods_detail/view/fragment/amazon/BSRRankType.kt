/*
 * Names the two BSR rank list kinds, each paired with a string value.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon

enum class BSRRankType(val paramsValue: String) {

    // 最新
    NEWST("newst"),

    // 最高
    TOP("top")
}
