/*
 * Converts the Amazon leaderboard's category filter between local filter items and request
 * parameters through SyncParamsHelper, and leaves the direct copy table empty. Both directions get
 * the parameter key from AmazonGoodsLibSaveModule.getCategoryIdKey, using the region that is
 * current at call time. The key can therefore differ if the region changes between calls.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.amazon

import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.save.AmazonGoodsLibSaveModule
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.sync.manager.SyncParamsHelper
import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.utils.sync.recover.DirectCopyTable

class AmazonLeaderBoardSyncRecover : BaseSyncRecover() {
    override fun onConvertTargetParamsToLocalParams(
        params: Map<String, Any?>,
        resultMap: MutableMap<String, MutableList<SyncFilterItemValue>>
    ) {
        // A missing or null value under the region key becomes an empty list before it reaches the
        // helper. The map cast only changes the static type, since generic arguments are erased
        // and the same map object is passed.
        SyncParamsHelper.convertParamsToLocalParams(
            (params[AmazonGoodsLibSaveModule.getCategoryIdKey(RegionManager.getCurrentRegionId())] ?: emptyList<Any>()),
            "site_item_category",
            "categoryIdList",
            resultMap as MutableMap<String, List<SyncFilterItemValue>>
        )
    }

    override fun onConvertLocalChooseParamsToTargetParams(
        data: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any>
    ) {
        data.forEach {
            // Only the category item is converted; items with any other id fall through and add
            // nothing to resultParams.
            when (it.id) {
                "site_item_category" -> {
                    SyncParamsHelper.convertLocalParamsToTargetParams(it, "categoryIdList", AmazonGoodsLibSaveModule.getCategoryIdKey(RegionManager.getCurrentRegionId()), resultParams)
                }
            }
        }
    }

    override fun onConvertOuterLocalFilterParamsToTargetParams(
        list: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any?>
    ) {

    }

    override fun buildChooseDirectionCopyTable(table: DirectCopyTable) {
    }

}
