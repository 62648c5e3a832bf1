/*
 * Holds a display name with a list of kid stage strings; both may be null.
 */
package com.talravel.crossborder.mvp.home.model.bean

data class GoodsKidStageListBean(
    var displayName: String?,
    val kidStageList: List<String>?,
)
