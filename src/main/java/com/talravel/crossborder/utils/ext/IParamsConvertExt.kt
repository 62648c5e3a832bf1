/*
 * Converts between a custom min/max number filter and its request parameters. The setter reads the
 * first selected child and puts its bounds in order. It then writes each bound as a float string,
 * or removes the key when the bound is absent. The getter rebuilds an InputNumberBean from those
 * keys and can scale the values by 100.
 */
package com.talravel.crossborder.utils.ext

import com.talravel.crossborder.widget.filter.base.IParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.InputNumberBean

/**
 * 筛选单位为000 ~ 实际后台需要的参数为 * 0.01
 */
fun IParamsConvert.setRateInputNumberParam(
    selectChildItem: List<FilterChildItem<*>>,
    resultMap: MutableMap<String, Any>,
    minKey: String,
    maxKey: String,
    isNeedDivBy100: Boolean = false
) {
    val item = selectChildItem.firstOrNull()
    if (item?.item !is InputNumberBean) {
        return
    }
    (item.item as? InputNumberBean)?.apply {
        // Swaps the bounds inside the bean itself, so the selected item also stays ordered. For
        // example, 50..10 becomes 10..50.
        if (minNumber != null && maxNumber != null && minNumber!! > maxNumber!!) {
            val temp = minNumber
            minNumber = maxNumber
            maxNumber = temp
        }
        if (minNumber == null) {
            resultMap.remove(minKey)
        } else {
            if (isNeedDivBy100) {
                // Example: minNumber 1500 with isNeedDivBy100 gives "15.0", and without it gives
                // "1500.0".
                resultMap[minKey] = (minNumber!! / 100F).toString()
            } else {
                resultMap[minKey] = (minNumber!! / 1F).toString()
            }
        }
        if (maxNumber == null) {
            resultMap.remove(maxKey)
        } else {
            if (isNeedDivBy100) {
                resultMap[maxKey] = (maxNumber!! / 100F).toString()
            } else {
                resultMap[maxKey] = (maxNumber!! / 1F).toString()
            }
        }
    }
}


fun IParamsConvert.getRateSelectedInputBean(
    paramsMap: Map<String, Any?>,
    minKey: String,
    maxKey: String,
    isNeedMultiplyBy100: Boolean = false
): InputNumberBean? {
    // Values must be whole-number text. Anything else, such as "abc" or "1.5", counts as absent.
    val minNumber = paramsMap[minKey]?.toString()?.toLongOrNull()
    val maxNumber = paramsMap[maxKey]?.toString()?.toLongOrNull()
    // A missing bound becomes 0 when the other one exists. For example, only max 20 with scaling
    // gives a bean of 0..2000.
    return if (minNumber == null && maxNumber == null) null else InputNumberBean(
        "自定义",
        (minNumber ?: 0L) * (if (isNeedMultiplyBy100) 100 else 1),
        (maxNumber ?: 0L) * (if (isNeedMultiplyBy100) 100 else 1)
    )
}
