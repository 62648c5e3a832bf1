/*
 * One selectable tag holding a title, logo URL, color id, chosen size and sizes; isPinTitle marks
 * the selector's separate pin entry.
 */
package com.talravel.crossborder.widget.skc

import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.utils.template.ISelectable

data class TagItem(
    var title: String,
    var imageUrl: String = "",
    var colorId: String = "",
    var selectSize: String = "",
    var skuSizes: MutableList<GoodsCommonDataInfo.SkuSize>? = null,
    val isPinTitle: Boolean = false,
    override var isSelected: Boolean = false
) : ISelectable
