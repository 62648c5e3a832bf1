/*
 * Handles min/max number inputs against request parameters. The two conversion methods have empty
 * bodies. `getSelectedInputBean` reads `minKey` and `maxKey` from the map, parses each as a Long
 * and returns null when neither parses.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

internal class InputBeanProcessDelegateImp : InputBeanProcessDelegate {
    /**
     * 正向转换
     * @param selectChildItem 方便从原始数据构建出有效的input bean
     */
    override fun setInputNumberParam(
            selectChildItem: List<FilterChildItem<*>>,
            resultMap: MutableMap<String, Any?>,
            minKey: String,
            maxKey: String,
            opType: OpType,
            multiple: Int
    ) {
    }

    /**
     * 反向转换
     * @param resultList 方便从原始数据构建出有效的input bean
     */
    override fun reverseInputNumberConvert(
            paramsMap: Map<String, Any?>,
            entity: FilterEntity<*>,
            resultList: MutableList<String>,
            minKey: String,
            maxKey: String,
            opType: OpType,
            multiple: Int
    ) {
    }

    /**
     * 直接生成反向构建所需的bean
     */
    override fun getSelectedInputBean(
            paramsMap: Map<String, Any?>,
            minKey: String,
            maxKey: String,
            opType: OpType,
            multiple: Int
    ): InputNumberBean? {
        // Parses via `toString`, so both 12 and "12" give 12, while "1.5", blank or missing values
        // give null.
        val minValue = paramsMap[minKey]?.toString()?.toLongOrNull()
        val maxValue = paramsMap[maxKey]?.toString()?.toLongOrNull()

        // 无效参数：最小值+最大值都为null
        if (null == minValue && null == maxValue) return null

        val opStrategy: IOpStrategy<Long, Double> = PercentDivOpStrategy()

        return null
    }
}
