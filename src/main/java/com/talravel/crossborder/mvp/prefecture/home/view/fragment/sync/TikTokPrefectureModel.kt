package com.talravel.crossborder.mvp.prefecture.home.view.fragment.sync

/**
 * The TikTok prefecture lists sync only the category list, as TikTokPrefectureSaveModel saves.
 */
class TikTokPrefectureModel(type: String) : PrefectureModel(type) {
    override fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) {
        oneFilterOptions["site_item_main_industry"] = "categoryIdList"
    }
}
