package com.talravel.crossborder.widget.filter.base

/**
 * 每一项筛选条件的参数：可能需要额外的计算
 */
interface IOpStrategy<ITEM_TYPE, PARAMS_TYPE> {
    /**
     * 数值转换-正向
     * @param itemValue：筛选条件内容
     * return PARAMS_TYPE：接口参数的值
     */
    fun convertToParamsValue(itemValue: ITEM_TYPE, multiple: Int): PARAMS_TYPE

    /**
     * 数值转换-反向
     * @param paramsValue：接口参数的值
     * return ITEM_TYPE: 筛选条件内容
     */
    fun reverseToChooseItemValue(paramsValue: PARAMS_TYPE, multiple: Int): ITEM_TYPE
}
