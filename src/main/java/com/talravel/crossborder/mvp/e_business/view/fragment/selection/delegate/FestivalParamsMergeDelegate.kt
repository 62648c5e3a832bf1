/*
 * Merges layered parameter maps into one RecoverParamsContext for a page being restored. Callers
 * first turn (layer type, map) pairs into ParamsLayer objects with generateParamsLayers, then pass
 * them to getMergeParams. That call loads the layers into the single ParamsMergeManager this
 * instance owns. It then converts the merged ParamsResult into a flag plus a parameter map. The
 * dependency rules are registered once in init, so every merge done by one instance uses the same
 * rules.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection.delegate

import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.params_merge.ParamsLayer
import com.talravel.crossborder.utils.params_merge.ParamsLayerType
import com.talravel.crossborder.utils.params_merge.ParamsMergeManager
import com.talravel.crossborder.utils.params_merge.ParamsResult
import com.talravel.crossborder.utils.sync.manager.RecoverParamsContext
import com.talravel.crossborder.utils.sync.manager.RecoverTypeSupport

/**
 * 节日营销页面恢复参数合并代理
 */
class FestivalParamsMergeDelegate {

    /**
     * One manager per delegate; getMergeParams replaces its layers on each call, so it keeps the
     * layers of the last call.
     */
    private val mMergeManager = ParamsMergeManager()


    init {
        // regionId is tied to platformTypeList, and the three others to
        // ApiConstants.CHOOSE_PARAMS; ParamsMergeManager decides what such a tie changes in the
        // merge.
        mMergeManager
            .addDependency("categoryIdList", listOf(ApiConstants.CHOOSE_PARAMS))
            .addDependency("startDate", listOf(ApiConstants.CHOOSE_PARAMS))
            .addDependency("endDate", listOf(ApiConstants.CHOOSE_PARAMS))
            .addDependency("regionId", listOf("platformTypeList"))
    }

    fun generateParamsLayers(list: List<Pair<ParamsLayerType, Map<String, Any?>>>): List<ParamsLayer> {
        return list.mapNotNull {
            // The emptiness check runs before null values are dropped, so a map holding only nulls
            // still yields a layer, with an empty map.
            if (it.second.isNotEmpty()) {
                ParamsLayer(it.first, it.second.toNotNullValueMap())
            } else {
                null
            }
        }
    }

    fun generateRecoverContext(paramsResult: ParamsResult): RecoverParamsContext {
        // SAVE maps to 2 and CONFIG to 4, and other op types add nothing; for ops [SAVE, CONFIG,
        // SAVE], addFlag is called with 2, 4, 2 in turn, starting from 0.
        var recoverTypeFlag = 0
        for (op in paramsResult.ops) {
            // 保存的参数与配置的参数对应不同的恢复标记位
            val recoverType = when (op) {
                ParamsLayerType.SAVE -> 2
                ParamsLayerType.CONFIG -> 4
                else -> null
            }
            recoverType ?: continue

            recoverTypeFlag = RecoverTypeSupport.addFlag(recoverTypeFlag, recoverType)
        }
        // Entries whose value is null are left out of the context's parameters.
        return RecoverParamsContext(recoverTypeFlag, paramsResult.params.toNotNullValueMap())
    }

    fun getMergeParams(layers: List<ParamsLayer>): RecoverParamsContext {
        // Layers must be refreshed before merging, or the result would come from the previous
        // call's layers.
        mMergeManager.refreshParamsLayer(layers)
        return generateRecoverContext(mMergeManager.getMergeParams())
    }
}
