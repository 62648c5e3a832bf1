package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.e_business.model.GoodsColorBean
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

class ColorListSubscriber constructor(
    private val fetcher: SiteDataFetcher,
    private val affectedItem: FilterEntity<*>,
    view: FilterContract.View
) : BaseSubscriber<BaseListResponse<GoodsColorBean>>(view, true) {

    override fun onSuccess(mData: BaseListResponse<GoodsColorBean>) {
        // "multiColor" in hexCode marks a multi-color entry. Here colorName is stored as the value
        // and displayName as the name.
        val colorList: List<ColorsBean> = mData.result?.map { colorBean ->
            ColorsBean(
                name = colorBean.displayName,
                averageHue = colorBean.hexCode,
                value = colorBean.colorName,
                isMultiColor = colorBean.hexCode == "multiColor"
            )
        }.orEmpty()

        // The option text comes from ColorsBean.name, set from displayName above. A
        // null result gives an empty option list.
        fetcher.filterView?.onGetFilterItemDataSuccess(
            affectedItem,
            colorList.map { colorBean -> FilterChildItem(colorBean.name.orEmpty(), colorBean) }
        )
    }
}
