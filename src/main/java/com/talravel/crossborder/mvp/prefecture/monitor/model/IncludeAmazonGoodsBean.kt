/*
 * Wraps a goods item with a result status that defaults to the companion's SUCCESS value.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.model

import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean

/**
 * Constructing with no arguments gives a null item and the SUCCESS status.
 */
data class IncludeAmazonGoodsBean(val data: GoodsItemBean? = null, val resultType: String? = SUCCESS) {
    companion object {
        val PRODUCT_EXIST = "PRODUCT_EXIST"
        val INCLUDE_RECORD_EXIST = "INCLUDE_RECORD_EXIST"
        val SUCCESS = "SUCCESS"
    }
}
