/*
 * Data for a paid-function detail page: a function's name, description and logo, plus a list of
 * illustrated items.
 */
package com.talravel.crossborder.mvp.trial.model

import androidx.annotation.DrawableRes

//付费功能详情项实体
data class PaidFunctionDetailIntroBean(
    val name: String,
    val desc: String,
    @DrawableRes val logoRes: Int,
    val infoList: List<Item>
) {
    data class Item(
        val name: String,
        val desc: String,
        @DrawableRes val imageRes: Int
    )
}
