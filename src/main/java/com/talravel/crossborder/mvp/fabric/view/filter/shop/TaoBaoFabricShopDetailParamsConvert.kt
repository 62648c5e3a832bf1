/*
 * Maps the user's filter selections for the shop detail panel to request parameter names. It
 * registers one converter per filter key after the base class's own registrations. Single-level
 * keys go through getFabricFilterParamsConvert, and the two-level craft and composition keys go
 * through getFabricMultiFilterParamsConvert. The switch and the price interval get their own
 * converters. The remaining overrides are left empty.
 */
package com.talravel.crossborder.mvp.fabric.view.filter.shop

import com.talravel.crossborder.widget.filter.base.BaseParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.FabricFilterItemConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class TaoBaoFabricShopDetailParamsConvert: BaseParamsConvert() {
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // The base registrations are kept by calling super first, and the converters below are
        // appended after them.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList += FabricFilterItemConvert.getFabricFilterParamsConvert("fabric_item_pattern","patterns", true)
        filterItemParamsConvertList += FabricFilterItemConvert.getFabricFilterParamsConvert("fabric_item_season", "suitableSeasons", true)
        // Multi-level converters take a second output name with a "local_" prefix alongside the
        // request field name.
        filterItemParamsConvertList += FabricFilterItemConvert.getFabricMultiFilterParamsConvert("fabric_item_craft", "crafts", "local_crafts")
        filterItemParamsConvertList += FabricFilterItemConvert.getFabricMultiFilterParamsConvert("fabric_item_composition", "compositionLists", "local_compositionLists")
        filterItemParamsConvertList += FabricFilterItemConvert.getFabricFilterParamsConvert("fabric_item_purpose", "purposes", true)
        filterItemParamsConvertList += FabricFilterItemConvert.getFabricFilterParamsConvert("fabric_item_functionality", "functionalityLists", true)
        // The merchant switch maps to "statusList" with the fixed value "3" and false as its third
        // argument, in contrast to the true passed for the single-level lists.
        filterItemParamsConvertList += FabricFilterItemConvert.getSwitchFilterParamsConvert("fabric_item_merchant_recommend", "statusList", false, "3")
        // The price range is split across two fields: priceMin and priceMax.
        filterItemParamsConvertList += IntervalFilterParamsConvert("fabric_item_interval_price","priceMin", "priceMax")
    }

    /**
     * Left empty, so this class injects no filter value map of its own.
     */
    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
    }

    /**
     * Left empty, so a single-level entity reaching this method writes nothing into resultMap.
     */
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
    }

    /**
     * Left empty, so a multi-level entity reaching this method writes nothing into resultMap.
     */
    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {
    }
}
