/*
 * Contract for binding one shop-list row's views from its item and restoring that row's default
 * layout state.
 */
package com.talravel.crossborder.base.factory.shop

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.mvp.e_business.model.ShopListBean

/**
 * @Description:    店铺列表条目UI数据绑定
 */
interface IShopAdapterUICustomizer {

    fun convert(helper: BaseViewHolder, item: ShopListBean)

    fun resetUIState(helper: BaseViewHolder, item: ShopListBean)

}
