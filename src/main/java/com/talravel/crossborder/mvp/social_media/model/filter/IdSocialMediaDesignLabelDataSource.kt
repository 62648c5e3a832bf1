/*
 * Loads both industries' label trees with writeValueById set to true, and turns the filter values
 * stored under each type's paramsName into lists of id paths built from the cached tree. A path's
 * first element is the top node's id. A second-level id follows if the node is found, and for map
 * input a third-level id after that. An id that is missing shortens the path, except a missing top
 * id, which becomes an empty string. Keys are rewritten in place, and the last type that converted
 * a value decides designElementIndustry.
 */
package com.talravel.crossborder.mvp.social_media.model.filter

import com.talravel.crossborder.mvp.social_media.model.filter.BaseDesignLabelDataSource.DesignLabelIndustry
import com.talravel.crossborder.mvp.social_media.model.filter.BaseDesignLabelDataSource.DesignLabelType

object IdSocialMediaDesignLabelDataSource : BaseDesignLabelDataSource() {

    override fun loadConfig() {
        // Each industry gets its own request, and the two may finish in any order.
        getDesignLabelList(DesignLabelIndustry.CLOTH, true)
        getDesignLabelList(DesignLabelIndustry.SHOES, true)
    }

    override fun convertLocalParamsToRequestParams(map: MutableMap<String, Any?>) {
        var designIndustry = ""
        // Types whose value is missing or is neither a Map nor a List keep their entry unchanged.
        // Because shoe types come later in the enum, a shoe entry overrides a clothing one for
        // designElementIndustry.
        DesignLabelType.values().forEach {
            val key = it.paramsName
            val localParamsValue = map[key]
            when (localParamsValue) {
                is Map<*, *> -> {
                    map[key] = convertLocalMapParamsToRequestParams(localParamsValue, it)
                    designIndustry = it.industry.name
                }
                is List<*> -> {
                    // An empty list still replaces the key with an empty list and still sets the
                    // industry, since the branch does not check for content.
                    map[key] = convertLocalListParamsToRequestParams(localParamsValue, it)
                    designIndustry = it.industry.name
                }
            }
        }
        if (designIndustry.isNotBlank()) {
            map["designElementIndustry"] = designIndustry
        }
    }

    /**
     * 把map类型的参数转换为接口可接受的参数
     * */
    private fun convertLocalMapParamsToRequestParams(
        localParamsValue: Map<*, *>,
        designLabelType: DesignLabelType,
    ): MutableList<MutableList<String>> {
        val result = mutableListOf<MutableList<String>>()
        // Each map key is a second-level value and each list element a third-level value. For
        // example, {"A": ["B"]} with cached ids 10, 11 and 12 becomes [["10","11","12"]]. An entry
        // whose list starts with a non-String is skipped.
        localParamsValue.forEach { item ->
            if (item.key is String && (item.value as? List<*>)?.firstOrNull() is String) {
                (item.value as? List<*>)?.forEach { secondItem ->
                    val resultItem = arrayListOf<String>()
                    resultItem.add(getFirstLevelId(designLabelType)?.toString() ?: "")
                    getSecondTargetIdById(designLabelType, item.key.toString())?.let {
                        resultItem.add(it.toString())
                        getThirdTargetIdById(designLabelType, item.key.toString(), secondItem.toString())?.let {
                            resultItem.add(it.toString())
                        }
                    }
                    result.add(resultItem)
                }
            } else if (item.value is List<*> && (item.value as? List<*>)?.isNullOrEmpty() != false) {
                val resultItem = arrayListOf<String>()
                resultItem.add(getFirstLevelId(designLabelType)?.toString() ?: "")
                getSecondTargetIdById(designLabelType, item.key.toString())?.let {
                    resultItem.add(it.toString())
                }
                result.add(resultItem)
            }
        }
        return result
    }

    /**
     * 把list类型的参数转换为接口可接受的参数
     * */
    private fun convertLocalListParamsToRequestParams(
        localParamsValue: List<*>,
        designLabelType: DesignLabelType
    ): MutableList<MutableList<String>> {
        val result = mutableListOf<MutableList<String>>()
        // A list whose first element is not a String produces an empty result. Otherwise each
        // element is treated as a second-level value.
        if (localParamsValue.firstOrNull() is String) {
            localParamsValue.forEach {
                val resultItem = arrayListOf<String>()
                resultItem.add(getFirstLevelId(designLabelType)?.toString() ?: "")
                getSecondTargetIdById(designLabelType, it.toString())?.let {
                    resultItem.add(it.toString())
                }
                result.add(resultItem)
            }
        }
        return result
    }

    private fun getFirstLevelId(designLabel: DesignLabelType): Int? {
        // All three lookups walk the same cached tree and take the first match at each level. They
        // return null if the industry is not loaded or a level has no match.
        return (mDesignLabelsCache[designLabel.industry]?.find { it.label == designLabel.labelName })?.id
    }

    private fun getSecondTargetIdById(
        designLabel: DesignLabelType,
        secondKey: String
    ): Int? {
        return (mDesignLabelsCache[designLabel.industry]?.find { it.label == designLabel.labelName }
            ?.children?.find { it?.value == secondKey })?.id
    }

    private fun getThirdTargetIdById(
        designLabel: DesignLabelType,
        secondKey: String,
        thirdKey: String
    ): Int? {
        return (mDesignLabelsCache[designLabel.industry]?.find { it.label == designLabel.labelName }
            ?.children?.find { it?.value == secondKey }?.children?.find { it?.value == thirdKey })?.id
    }
}
