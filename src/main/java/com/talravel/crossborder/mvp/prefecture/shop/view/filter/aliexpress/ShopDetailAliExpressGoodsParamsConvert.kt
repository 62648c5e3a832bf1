/*
 * Gives the AliExpress shop-detail filter its own goods parameter converter, with
 * AliExpressBaseGoodsParamsConvert's behaviour inherited unchanged.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.aliexpress

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.AliExpressBaseGoodsParamsConvert

class ShopDetailAliExpressGoodsParamsConvert : AliExpressBaseGoodsParamsConvert() {

}
