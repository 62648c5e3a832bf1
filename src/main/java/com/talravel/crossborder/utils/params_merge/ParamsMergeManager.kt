/*
 * Merges an ordered list of parameter layers into one map, with each later layer overriding the
 * result so far. Before a layer is applied, registered dependencies drop keys whose controlling
 * key changes value, unless that layer sets ignoreDependency. Keys in the deep-compare list are
 * merged as maps entry by entry. Callers register dependencies, call refreshParamsLayer, then
 * getMergeParams.
 */
package com.talravel.crossborder.utils.params_merge

import com.talravel.crossborder.network.support.ApiConstants

class ParamsMergeManager {
    private var mParamsLayers: List<ParamsLayer> = arrayListOf()

    /**
     * Maps a controlling key to the keys it clears; repeated registrations append, so duplicates
     * can accumulate.
     */
    private val mDependencies = linkedMapOf<String, MutableList<String>>()
    private val mDeepCompareKey = mutableListOf(ApiConstants.CHOOSE_PARAMS)
    fun addDependency(paramsKey: String, affectedKey: String): ParamsMergeManager {
        val keys = mDependencies[paramsKey] ?: mutableListOf()
        keys.add(affectedKey)
        mDependencies[paramsKey] = keys
        return this
    }

    fun addDependency(paramsKey: String, affectedKeys: List<String>): ParamsMergeManager {
        val keys = mDependencies[paramsKey] ?: mutableListOf()
        keys.addAll(affectedKeys)
        mDependencies[paramsKey] = keys
        return this
    }

    fun refreshParamsLayer(layers: List<ParamsLayer>) {
        this.mParamsLayers = layers
    }

    fun getMergeParams(): ParamsResult {
        // Fewer than two layers yields an empty result, not the single layer's values.
        if (mParamsLayers.isEmpty() || mParamsLayers.size == 1) return ParamsResult()
        val params = mutableListOf<ParamsLayerType>()
        val layers = mParamsLayers.toMutableList()
        // Works as a left fold: the first layer seeds the result, and ops records the layer types
        // in order.
        var currentParamsLayer = layers.removeFirst()
        params.add(currentParamsLayer.layerType)
        do {
            val newParamsLayer = layers.removeFirst()
            currentParamsLayer = mergeParams(currentParamsLayer, newParamsLayer)
            params.add(newParamsLayer.layerType)
        } while (layers.isNotEmpty())
        return ParamsResult(currentParamsLayer.values, params)
    }

    private fun mergeParams(currentParamsLayer: ParamsLayer, newParamsLayer: ParamsLayer): ParamsLayer {
        val currentParams = currentParamsLayer.values.toMutableMap()
        val newParams = newParamsLayer.values.toMutableMap()
        if (newParamsLayer.ignoreDependency.not()) {
            // 首先处理依赖关系
            for (dependency in mDependencies) {
                // Any difference clears, including present versus absent; e.g. site to [category],
                // current {site:1, category:5} and new {site:2} give {site:2}.
                if (currentParams[dependency.key] == newParams[dependency.key]) {
                    continue
                }
                // 需要处理
                for (affectedKey in dependency.value) {
                    // 移除受影响的参数
                    currentParams.remove(affectedKey)
                }
            }
        }
        // 合并参数
        val mergeParams = linkedMapOf<String, Any>()
        mergeParams.putAll(currentParams)
        mergeParams.putAll(newParams)
        // 处理深度比较的key
        for (key in mDeepCompareKey) {
            // A non-map side counts as empty and new entries win, e.g. {a:1,b:2} and {b:3} give
            // {a:1,b:3}.
            if (currentParams[key] is Map<*, *> || newParams[key] is Map<*, *>) {
                val sm = (currentParams[key] as? Map<String, Any>)?.toMutableMap() ?: linkedMapOf()
                val nm = (newParams[key] as? Map<String, Any>)?.toMutableMap() ?: linkedMapOf()
                mergeParams[key] = sm.plus(nm)
            }
        }
        return ParamsLayer(newParamsLayer.layerType, mergeParams, false)
    }
}
