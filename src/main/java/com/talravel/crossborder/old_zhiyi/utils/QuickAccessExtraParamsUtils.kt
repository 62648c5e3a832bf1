/*
 * Turns chosen entries of a parameter map into rows of labels, one row per usable key, and strips
 * those keys from the map.
 */
package com.talravel.crossborder.old_zhiyi.utils

object QuickAccessExtraParamsUtils {

    /**
     * 将dataParams 转换为 [["标签1","标签2"],["标签1","标签2","标签3"],...]
     */
    fun convertDataToLabelMatrix(resultList:MutableList<MutableList<Any>>, dataParams: MutableMap<String, Any?>, otherNameLists:List<String> = emptyList()) {
        val list = mutableListOf("design_color", "design_style", "design_pattern", "design_lining", "design_ingredients", "design_technology", "design_collar_type", "design_silhouette")
        list.addAll(otherNameLists)
        list.forEach {
            convertDataToLabelMatrixInternal(resultList, dataParams, it)
        }
    }

    private fun convertDataToLabelMatrixInternal(resultList:MutableList<MutableList<Any>>, dataParams: MutableMap<String, Any?>, designName: String) {
        // A map contributes its non-null values, a list its non-null items; null, a missing key or
        // any other type adds no row.
        val labelList = when (dataParams[designName]) {
            is Map<*, *> -> {
                dataParams[designName]?.let {
                    (it as Map<*, *>).values.filterNotNull()
                }
            }
            is List<*> -> {
                (dataParams[designName] as List<*>).filterNotNull()
            }
            else -> {
                null
            }
        }
        labelList?.let { resultList.add(it.toMutableList()) }
        // Removed even when no row was added, so a repeated name yields at most one row.
        dataParams.remove(designName)
    }
}
