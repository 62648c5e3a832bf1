/*
 * Registers the filter converters for the monitored SheIn shop list on top of the parent's. It
 * adds a shop-type converter and four numeric ranges: fans, goods count, score and average
 * customer price. Each range links a filter item type to its own min and max parameter keys. There
 * is no reverseConvert override, so mapping parameters back to text is left entirely to the
 * parent.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.convert

import com.talravel.crossborder.mvp.e_business.view.filter.selection.SelectionParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class MonitorSheInShopParamsConvert : SelectionParamsConvert() {
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getShopTypeParamsConvert())
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_interval_fans_num", "minFansNum", "maxFansNum"))
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_interval_goods_num", "minGoodsNum", "maxGoodsNum"))
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_interval_score", "minScore", "maxScore"))
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_average_customer_price", "minAvgPrice", "maxAvgPrice"))

    }
}
