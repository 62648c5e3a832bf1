/*
 * Holds an item's SKU attributes, which the View receives through onGetSkuSuc and onGetSkuAgain.
 * colorPicMapping is a Gson LinkedTreeMap, which iterates in insertion order.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model

import com.google.gson.internal.LinkedTreeMap

data class BaseSkuBean(
    val category: String?,
    val categoryId: String?,
    val colorPicMapping: LinkedTreeMap<String, String>?,
    val rootCategory: String?,
    var season: Int?,
    val skuColor: List<String>?,
    val skuMeasurement: List<String>?
)
