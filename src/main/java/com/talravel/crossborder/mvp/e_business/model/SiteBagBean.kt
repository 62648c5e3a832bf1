/*
 * Holds display data for one site bag entry: the listed fields, a background color from
 * SitePackBgColorDataSource, and optional image pack items, which default to null.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.widget.ImagePackItem

data class SiteBagBean(
    val currentUserReadTime: String?,
    val detailLogoList: List<String>?,
    val entityType: String?,
    val id: String?,
    val itemUpdateTime: String?,//最后更新时间
    val title: String?,
    val weight: String?,
    var bgItem: SitePackBgColorDataSource.SitePackBgColor,
    var packItems:List<ImagePackItem>? = null
)
