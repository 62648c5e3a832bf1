/*
 * Wraps the presenter's transformToNodes as a function value for use in an Rx map, giving its node
 * list as an ArrayList, or null for null input.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.presenter

import com.talravel.crossborder.mvp.e_business.model.AreaBean
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

// 转换成Node树
internal class ShopAreaTransform(private val presenter: PrefectureShopLibFilterPresenter) :
    (List<AreaBean>?) -> ArrayList<FirstItem>? {
    override fun invoke(trees: List<AreaBean>?): ArrayList<FirstItem>? {
        return presenter.transformToNodes(trees)?.toArrayList()
    }
}
