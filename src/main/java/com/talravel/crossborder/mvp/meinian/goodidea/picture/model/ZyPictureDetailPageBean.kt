/*
 * Holds one picture's width, height, URL, box labels, index and group id, plus four mutable fields
 * (platform, item data, expand info, inspiration id) that can be set after construction.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.model

import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean

/**
 * Every property defaults to null, so any subset can be given; equality and copy() cover all ten
 * properties.
 */
data class ZyPictureDetailPageBean(
    val height: Int? = null,
    val labels: MutableList<PictureDetailBean.BoxLabelRet>? = null,
    val url: String? = null,
    val width: Int? = null,
    val index: Int? = null,
    val imageGroupEntityId: String? = null,
    var platformId: Int? = null,
    var itemDataDTO: BasePictureBean.ItemDataDTO? = null,
    var itemExpandInfo: PictureDetailBean.ItemExpandInfo? = null,
    var inspirationId: String? = null,
)
