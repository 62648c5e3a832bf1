/*
 * Carries one platform's name, a status code held as a string, and optional goods details that
 * default to null.
 */
package com.talravel.crossborder.mvp.e_business.model

data class SwitchSiteBean(
    val platformName: String,
    /*-1 无法获取当前平台产品 0 获取失败 1 获取成功*/
    val platformType: String,
    val goodsBean: GoodsInfoBean? = null
) {
    data class GoodsInfoBean(
        val skcNum: String?,
        val saleNumMonth: String?,
        val date: String?,
        /*产品是否在售状态，在售否 String 否*/
        val goodsStatus: String?
    )
}
