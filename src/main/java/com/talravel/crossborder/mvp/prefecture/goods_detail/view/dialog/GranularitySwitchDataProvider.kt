/*
 * Holds the color tags with a fixed entry put at their head and builds each color's size list with
 * its own fixed entry first, so index 0 of either list is always that entry.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.dialog

import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.widget.skc.TagItem

class GranularitySwitchDataProvider(_skcItems: List<TagItem>) {

    private lateinit var mSkcItems: List<TagItem>


    init {
        refreshSkcItems(_skcItems)
    }

    fun refreshSkcItems(skcItems: List<TagItem>) {
        // The input is copied, so later changes to the caller's list do not show here.
        mSkcItems = skcItems.toMutableList().apply {
            add(0, TagItem("商品"))
        }
    }

    fun getSkcItems(): List<TagItem> {
        return mSkcItems
    }

    fun getSizeItems(colorId: String): List<GoodsCommonDataInfo.SkuSize> {
        // An unknown colorId or null skuSizes gives just the leading entry; a color with 3 sizes
        // returns 4 items.
        val sizeItems = mSkcItems.firstOrNull { it.colorId == colorId }?.skuSizes.orEmpty()
        return sizeItems.toMutableList().apply {
            add(0, GoodsCommonDataInfo.SkuSize("不限"))
        }
    }
}
