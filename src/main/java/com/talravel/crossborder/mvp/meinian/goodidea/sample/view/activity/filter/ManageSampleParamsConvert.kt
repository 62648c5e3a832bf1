/*
 * Turns the filter dialog's selections into request parameters. onInjectFilterValueMap declares
 * which parameter names each section key produces. convert fills the map for single-level
 * sections, and convertMultiLevel fills it for the two-level sample-status section. Most sections
 * read only the first selected child and write nothing when its item has an unexpected type.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.filter

import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.DesignerBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcess
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.widget.filter.base.BaseParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class ManageSampleParamsConvert : BaseParamsConvert() {

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap.set("Meinian_item_sample_source", listOf("source"))
        filterParamsMap.set("Meinian_GENDER", listOf("gender"))
        filterParamsMap.set("Meinian_item_designer", listOf("designerIdList"))
        filterParamsMap.set("Meinian_item_sample_type", listOf("type"))
        // Creation time is the one key that yields two parameters, because one DateBean carries
        // both ends of the range.
        filterParamsMap.set(
            "Meinian_item_create_time",
            listOf("startTime", "endTime")
        )
        filterParamsMap.set("Meinian_item_sample_status", listOf(ApiConstants.PROCESS_PARAM))
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        when (entity.itemType_2) {
            "Meinian_item_sample_source" -> {//样衣来源

                // A non-String item skips the section entirely. A String outside the four known
                // labels still writes "source" with an empty value; for example, "买款" gives source
                // = "2".
                when (val value = selectChildItem.firstOrNull()?.item) {
                    is String -> value
                    else -> null
                }?.let { source ->
                    val sourceParam = when (source) {
                        "原创" -> "1"
                        "买款" -> "2"
                        "合作商" -> "3"
                        "数字款" -> "4"
                        else -> ""
                    }
                    resultMap.put("source", sourceParam)
                }

            }
            "Meinian_GENDER" -> {//行业
                // The industry label is sent as-is, with no code mapping.
                when (val value = selectChildItem.firstOrNull()?.item) {
                    is String -> value
                    else -> null
                }?.let { gender ->
                    resultMap.put("gender", gender)
                }
            }
            "Meinian_item_designer" -> {//设计师
                // The list is always written, even when empty. Items that are not DesignerBean or
                // have blank ids are dropped; for example, ids "7" and "" give ["7"].
                resultMap.put(
                    "designerIdList",
                    selectChildItem.map {
                        (it.item as? DesignerBean)?.designerId ?: ""
                    }.filter { it.isNotBlank() }
                )
            }
            "Meinian_item_sample_type" -> {//样衣类型
                // This follows the same rule as the source section: "主题款" gives type = "2", and an
                // unknown label gives an empty string.
                when (val value = selectChildItem.firstOrNull()?.item) {
                    is String -> value
                    else -> null
                }?.let { source ->
                    val sourceParam = when (source) {
                        "基础款" -> "1"
                        "主题款" -> "2"
                        "形象款" -> "3"
                        else -> ""
                    }
                    resultMap.put("type", sourceParam)
                }
            }
            "Meinian_item_create_time" -> {//创建时间
                // Both ends are taken from the same bean and written unchanged.
                when (val value = selectChildItem.firstOrNull()?.item) {
                    is DateBean -> value
                    else -> null
                }?.let { dateBean ->
                    resultMap.put("startTime", dateBean.startDate)
                    resultMap.put("endTime", dateBean.endDate)
                }
            }
        }
    }

    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {
        when (entity.itemType_2) {
            "Meinian_item_sample_status" -> {//样衣状态
                // Only the first selected child of the first group is read; any other selections
                // are ignored.
                when (val value = selectChildItem.firstOrNull()?.selectChildItem?.firstOrNull()?.item) {
                    is SampleProcess.SampleStep -> value
                    else -> null
                }?.let { step ->
                    val status = when {
                        // For example, processId "5", stepId "9" and status 2 give "5,9,2".
                        // ProcessId "5" with a blank stepId gives "5". A blank processId gives an
                        // empty string even when stepId is set.
                        !step.processId.isNullOrBlank() -> {
                            if (!step.stepId.isNullOrBlank()) {
                                "${step.processId},${step.stepId},${step.status}"
                            } else {
                                step.processId.toString()
                            }
                        }
                        else -> ""
                    }
                    // The value is written under the same ApiConstants.PROCESS_PARAM name that
                    // onInjectFilterValueMap declares for this key.
                    resultMap.put(ApiConstants.PROCESS_PARAM, status)
                }
            }

        }
    }
}
