/*
 * Extends the 1688 base converter for the goods library in two ways. It registers extra per-item
 * converters on top of those the base class registers. It also turns a saved request parameter map
 * back into selection strings for the category and publish-time items, handing every other item
 * type to the base class. The interval converters registered here use the same item type strings
 * as the input rows declared in Ali1688GoodsLibItemRegister.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.params_convert

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.Ali1688BaseGoodsParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class Ali1688GoodsLibParamsConvert : Ali1688BaseGoodsParamsConvert() {

    /**
     * The base registrations run first, so this class's converters are appended after them in the
     * same list.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getSheinPropertyParamsConvert())

        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOnlyNewColorOnShelvesParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getMainSaleAreaParamsConvert())
        // Each interval converter is built from an item type plus a min key and a max key. Here
        // the total-sales row is paired with minSaleVolumeTotal and maxSaleVolumeTotal.
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_sales_volume",
                "minSaleVolumeTotal",
                "maxSaleVolumeTotal"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_evaluate",
                "minCommentNum",
                "maxCommentNum"
            )
        )
    }

    /**
     * Rebuilds the selection for one item type by appending to resultList. The result list is left
     * unchanged when the map holds nothing usable for that item.
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        when (itemType) {
            "site_item_category" -> {
                // categoryIdList is expected to be a list whose first entry is itself a list of
                // strings. Only the very first id is kept, so [["a","b"],["c"]] yields "a". A
                // missing or non-list value gives null, and nothing is added.
                val list = paramsMap["categoryIdList"] as? List<*>
                if (!list.isNullOrEmpty() && (list.first() as Collection<*>).isNotEmpty()) {
                    resultList.add((list.first() as List<*>).first() as String)
                }
            }
            "site_item_publish_time" -> {
                val putOnSaleStartDate = paramsMap.getStringValue("putOnSaleStartDate")
                val putOnSaleEndDate = paramsMap.getStringValue("putOnSaleEndDate")
                // Both bounds are joined into one string with no separator. A start of "s" with a
                // blank end yields "s", and two blank bounds add nothing.
                if (putOnSaleStartDate.isNotBlank() || putOnSaleEndDate.isNotBlank()) {
                    resultList.add(putOnSaleStartDate + putOnSaleEndDate)
                }
            }
            else -> {
                super.reverseConvert(itemType, paramsMap, resultList)
            }
        }
    }
}
