/*
 * Turns filter selections on the goods leader-board screen into request parameters and back.
 * onRegisterFilterItemParamsConvert adds goods- and site-specific converters after the ones from
 * SelectionParamsConvert. reverseConvert reads a parameter map and appends the selected value
 * strings for five item types. Any other item type is passed to the superclass.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter

import com.talravel.crossborder.mvp.e_business.view.filter.selection.SelectionParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SiteFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class SiteDetailGoodsParamsConvert : SelectionParamsConvert() {
    /**
     * Calls super first, so these five converters are added after the inherited ones.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getIsSPUParamsConvert())
        filterItemParamsConvertList.add(SiteFilterParamsConvert.getSiteOnShelfFeature())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOriginStyleSwitchFilterItemParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOriginStyleFilterParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOnlyPlainColorParamsConvert())
    }

    /**
     * Fills resultList in place. A branch that finds no usable value either returns early or adds
     * nothing, with one exception: the goods-type branch, which always adds an entry.
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        when (itemType) {
            "site_item_publish_time" -> {
                val start = paramsMap.getStringValue("startDate")
                val end = paramsMap.getStringValue("endDate")
                // If both dates are blank, nothing is added. Otherwise the two strings are joined
                // with no separator, so start "a" and end "" yield "a".
                if (start.isBlank() && end.isBlank()) {
                    return
                }
                resultList.add(start + end)
            }

            "site_item_goods_type" -> {
                // A missing "type" key still adds an entry, the empty string "".
                resultList.add(paramsMap["type"]?.toString() ?: "")
            }

            "site_item_category" -> {
                // Takes the first key when categoryIdList is a map. Otherwise it treats the value
                // as a list of lists and takes the first element of the first inner list. A null
                // or empty result adds nothing.
                val category = (paramsMap["categoryIdList"] as? Map<*, *>)?.keys?.firstOrNull() as String?
                    ?: (paramsMap["categoryIdList"] as? List<*>)?.firstOrNull().let {
                        (it as List<*>?)?.firstOrNull()
                    } as String?
                if (category.isNullOrEmpty().not())
                    resultList.add(category!!)
            }

            "site_item_is_shein" -> {
                // A missing or non-Boolean platformName returns without adding anything. true maps
                // to "SHEIN" and false to "OTHER", and "SHEIN" is the compareValue the goods
                // register's SHEIN rules use.
                val platformName = paramsMap["platformName"] as? Boolean ?: return
                if (platformName) {
                    resultList.add("SHEIN")
                } else {
                    resultList.add("OTHER")
                }
            }

            "CURRENT_LEADER_BORDER_TYPE" -> {
                // A missing or non-String value adds nothing. The string added is what the shared
                // leader-board rule compares with "origin".
                val leaderBorderType = paramsMap["currentLeaderBorderType"] as? String ?: return
                resultList.add(leaderBorderType)
            }

            else -> super.reverseConvert(itemType, paramsMap, resultList)
        }
    }
}
