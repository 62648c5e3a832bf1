/*
 * Loads both industries with writeValueById set to false. It then merges every design label filter
 * into one "label" list of name paths instead of id paths. Each row starts with the type's
 * labelName, followed by the filter's second-level value and, for map input, a third-level value.
 * For example, map["collar"] = ["X"] becomes label [[COLLAR_TYPE's labelName, "X"]].
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.crossborder.mvp.social_media.model.filter.BaseDesignLabelDataSource.DesignLabelIndustry
import com.talravel.crossborder.mvp.social_media.model.filter.BaseDesignLabelDataSource.DesignLabelType

object InsDesignLabelDataSource : BaseDesignLabelDataSource() {

    override fun loadConfig() {
        getDesignLabelList(DesignLabelIndustry.CLOTH, false)
        getDesignLabelList(DesignLabelIndustry.SHOES, false)
    }

    override fun convertLocalParamsToRequestParams(map: MutableMap<String, Any?>) {
        val data = mutableListOf<MutableList<String>>()
        var designIndustry = ""
        DesignLabelType.values().forEach {
            val key = it.paramsName
            val localParamsValue = map[key]
            // Values that are neither a Map nor a List add no rows, but their key is still removed
            // below.
            when (localParamsValue) {
                is Map<*, *> -> {
                    localParamsValue.forEach { item ->
                        if (item.key is String && (item.value as List<*>).firstOrNull() is String) {
                            (item.value as List<String>).forEach { secondItem ->
                                val dataItem = mutableListOf<String>()
                                dataItem.add(it.labelName)
                                dataItem.add(item.key as String)
                                dataItem.add(secondItem)
                                data.add(dataItem)
                                // The industry is set only when a row is actually added, so empty
                                // input leaves designElementIndustry unset.
                                designIndustry = it.industry.name
                            }
                        } else if (item.value is List<*> && (item.value as? List<*>)?.isNullOrEmpty() != false) {
                            val dataItem = mutableListOf<String>()
                            dataItem.add(it.labelName)
                            dataItem.add(item.key as String)
                            data.add(dataItem)
                            designIndustry = it.industry.name
                        }
                    }
                }
                is List<*> -> {
                    if (localParamsValue.firstOrNull() is String) {
                        (localParamsValue as List<String>).forEach { secondItem ->
                            val dataItem = mutableListOf<String>()
                            dataItem.add(it.labelName)
                            dataItem.add(secondItem)
                            data.add(dataItem)
                            designIndustry = it.industry.name
                        }
                    }
                }
            }
            // Every type's key is removed whether or not it was present. Only the merged "label"
            // entry carries design labels to the request.
            map.remove(key)
        }
        // This is always written, even as an empty list when no filter produced a row.
        map["label"] = data
        if (designIndustry.isNotBlank()) {
            map["designElementIndustry"] = designIndustry
        }
    }

}
