package com.talravel.crossborder.mvp.prefecture.home.view.fragment.sync

/**
 * The 1688 prefecture lists use their own category keys; the pairs match Ali1688GoodsSyncRecover's
 * copy table.
 */
class Ali1688PrefectureModel(type: String) : PrefectureModel(type) {
    override fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) {
        oneFilterOptions["site_item_category"] = "categoryIdList"
        oneFilterOptions["site_item_origin_category"] = "originCategoryIdList"
        oneFilterOptions["site_item_1688_category_type"] = "categoryType"
        oneFilterOptions["site_item_large_size"] = "bodyType"
    }
}
