package com.talravel.crossborder.widget.filter.support.data_convert

import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * 数据转换器，比如数据库只存id，而展示时用name，可以实现这个接口做数据转换
 */
interface IDataConvert {

    /**
     * 将筛选项ItemName转成选择的值，比如数据库中只存id，而展示的是name
     *
     * @param entity 当前选择的filterEntity
     * @param itemName 筛选项中的ItemName
     *
     *  @return 选择的值
     */
    fun convertItemNameToSelectValue(entity: FilterEntity<*>, itemName: String): String


    /**
     * 根据选择的值，转为ID，比如数据库中只存id，而展示的是name
     *
     * @param entity 当前选择的filterEntity
     * @param selectValue 选择的值
     *
     *  @return 筛选项中的ItemName
     */
    fun convertSelectValueToItemName(entity: FilterEntity<*>, selectValue: String): String

    /**
     * 根据选择的值，转为需要显示的名称，比如数据库中只存id，而展示的是name
     *
     * @param entity 当前选择的filterEntity
     * @param selectValue 选择的值
     *
     * @return 展示的content值
     */
    fun convertSelectValueToDisplayName(entity: FilterEntity<*>, selectValue: String): String

}
