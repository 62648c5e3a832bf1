package com.talravel.crossborder.mvp.prefecture.home.view.fragment.sync

import com.talravel.crossborder.utils.sync.model.BaseSyncModule

/**
 * Sync module of the Temu and AliExpress prefecture lists (goods lib, shop lib, monitor); the
 * pairs match BaseGoodsSyncRecover's copy table and PrefectureSaveModel.
 */
open class PrefectureModel(type: String) : BaseSyncModule(type) {
    override fun addAlternativeIds(alternativeIdMap: MutableMap<String, List<String>>) {
    }

    override fun buildOneParamsSyncFilterItemTable(oneFilterOptions: MutableMap<String, String>) {
        oneFilterOptions["site_item_main_industry"] = "categoryIdList" //主营行业
        oneFilterOptions["site_item_large_size"] = "bodyType" /*大码*/
    }

    override fun buildMultiParamsSyncFilterItemTable(multiFilterOptions: MutableMap<String, List<String>>) {
    }
}
