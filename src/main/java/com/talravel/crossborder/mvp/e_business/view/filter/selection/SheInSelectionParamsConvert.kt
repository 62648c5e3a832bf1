/*
 * Extends SelectionParamsConvert. It registers three extra item converters, hands forward
 * conversion straight to the base class and overrides reverse conversion for three item types.
 * Reverse conversion rebuilds display values from a request params map by appending strings to
 * resultList, and any other item type falls through to the base class.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection

import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class SheInSelectionParamsConvert :
    SelectionParamsConvert() {
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOriginStyleSwitchFilterItemParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOriginStyleFilterParamsConvert())
        // The shop-type converter is bound to "site_item_manager_type", the key of the
        // hosting-type item added by SheInSelectionItemRegister.
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getShopTypeParamsConvert("site_item_manager_type"))
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        // Pure delegation: forward conversion is unchanged from the base class.
        super.convert(entity, selectChildItem, resultMap)
    }

    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        when(itemType) {
            "site_item_publish_time" -> {
                val startDate = paramsMap.getStringValue("putOnSaleStartDate")
                val endDate = paramsMap.getStringValue("putOnSaleEndDate")
                // If both dates are blank, nothing is added; otherwise the two are joined with no
                // separator, so start "A" and end "B" give "AB".
                if (startDate.isNotBlank() || endDate.isNotBlank()) {
                    resultList.add("$startDate$endDate")
                }
            }
            "site_item_category" -> {
                // categoryIdList may be either a list or a map. Either form, when non-empty, adds
                // the marker "1", while an empty, missing or other-typed value adds nothing.
                when(val value = paramsMap["categoryIdList"]) {
                    is List<*> -> {
                        if ((value as? List<Any> ?: emptyList()).isNotEmpty()){
                            resultList.add("1")
                        }
                    }
                    is Map<*, *> -> {
                        if ((value as? Map<Any, Any> ?: emptyMap()).isNotEmpty()){
                            resultList.add("1")
                        }
                    }
                }
            }
            "site_item_platform_type" -> {
                // This always adds one entry, the number of platform types as text: a missing list
                // gives "0" and two entries give "2". The register's rules compare this item
                // against "0" and "1".
                val value = paramsMap["platformTypeList"] as? List<*> ?: emptyList<Any>()
                resultList.add("${value.size}")
            }
            else -> {
                super.reverseConvert(itemType, paramsMap, resultList)
            }
        }
    }

}
