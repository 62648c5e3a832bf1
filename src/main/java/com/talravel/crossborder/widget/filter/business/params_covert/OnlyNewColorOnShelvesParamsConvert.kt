package com.talravel.crossborder.widget.filter.business.params_covert

//仅新增颜色上架
class OnlyNewColorOnShelvesParamsConvert : SwitchFilterParamsConvert(
    filterType = "site_item_only_new_color_on_shelves",
    key = "newColor",
    defValue = true
) {
    /**
     * Delegates unchanged to the switch base, so the defValue of true set above governs the
     * restored state.
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(itemType, paramsMap, resultList)
    }
}
