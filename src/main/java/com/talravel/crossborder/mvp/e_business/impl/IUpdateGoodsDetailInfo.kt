/*
 * Callback for receivers that accept a refreshed goods detail bean.
 */
package com.talravel.crossborder.mvp.e_business.impl

import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean

interface IUpdateGoodsDetailInfo {
    fun updateGoodsInfo(bean: GoodsDetailBean)
}
