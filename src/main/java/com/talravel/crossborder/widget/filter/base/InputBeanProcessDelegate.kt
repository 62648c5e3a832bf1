package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

/**
 * 金额、件单价等数据转换处理
 */
interface InputBeanProcessDelegate {

    /**
     * 正向转换
     * @param selectChildItem 方便从原始数据构建出有效的input bean
     */
    fun setInputNumberParam(
            selectChildItem: List<FilterChildItem<*>>,
            resultMap: MutableMap<String, Any?>,
            minKey: String,
            maxKey: String,
            opType: OpType = OpType.IMMUTABILITY,
            multiple: Int = 100
    )

    /**
     * 反向转换
     * @param resultList 方便从原始数据构建出有效的input bean
     */
    fun reverseInputNumberConvert(
            paramsMap: Map<String, Any?>,
            entity: FilterEntity<*>,
            resultList: MutableList<String>,
            minKey: String,
            maxKey: String,
            opType: OpType = OpType.IMMUTABILITY,
            multiple: Int = 100
    )

    /**
     * 直接生成反向构建所需的bean
     */
    fun getSelectedInputBean(
            paramsMap: Map<String, Any?>,
            minKey: String,
            maxKey: String,
            opType: OpType = OpType.IMMUTABILITY,
            multiple: Int = 100
    ): InputNumberBean?
}
