/*
 * Immutable per-platform tip titles and background drawable resources, keyed by platformId.
 */
package com.talravel.crossborder.mvp.include.model

data class AccountTipBean(
    val title:String,
    val bigTitle:String,
    val topViewBgRes:Int,
    val topViewTitleBgRes:Int,
    val platformId: Int,
)
