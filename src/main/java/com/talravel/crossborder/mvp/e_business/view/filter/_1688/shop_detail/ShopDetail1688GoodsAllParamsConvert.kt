/*
 * Extends the selection parameter converters with two for the 1688 shop detail goods filter: main
 * sale area and the rating range.
 */
package com.talravel.crossborder.mvp.e_business.view.filter._1688.shop_detail

import com.talravel.crossborder.mvp.e_business.view.filter.selection.SelectionParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class ShopDetail1688GoodsAllParamsConvert : SelectionParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getMainSaleAreaParamsConvert())

        // Splits the score interval into the minScore and maxScore request parameters.
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_interval_score", "minScore", "maxScore"))
    }
}
