/*
 * Plain mutable holder; every field is nullable and starts as null until it is set.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

/**
 * 收藏到灵感集时附带的采购商品信息（insPurchaseItemParam）：图片、商品、店铺、类目和价格
 */
class WhalePickBean {
    var mainUrl: String? = null
    var itemName: String? = null
    var itemId: String? = null
    var shopId: String? = null
    var shopName: String? = null
    var categoryId: String? = null
    var price: String? = null
}
