/*
 * Pairs an optional list of cross-border item records with an optional shop list; either may be
 * null rather than empty.
 */
package com.talravel.crossborder.mvp.report.model

import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean

data class ReportContentEntityBean(
    val abroadItemDTOS: MutableList<PictureDetailBean.CrossBorderDTO>? = null,
    val abroadShopDTOS: MutableList<ShopListBean>? = null
)
