/*
 * Pairs a title with a value, both non-null, unlike the other beans.
 */
package com.talravel.crossborder.mvp.fabric.model.bean

data class FabricShopDetailInfoBean(
    val title: String,
    val value: String
)
