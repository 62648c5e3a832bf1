package com.talravel.crossborder.widget.filter.business.params_covert

//仅新增颜色上架
class OnlyNewColorOnShelvesParamsConvert : SwitchFilterParamsConvert(
    itemType = "site_item_only_new_color_on_shelves",
    key = "newColor",
    isReturnBoolean = true
) {
    /**
     * Delegates unchanged to the switch base, so the Boolean mode set above governs the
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
