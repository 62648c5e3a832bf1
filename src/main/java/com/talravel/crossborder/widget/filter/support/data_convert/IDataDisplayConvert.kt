package com.talravel.crossborder.widget.filter.support.data_convert

import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * Display-only counterpart of IDataConvert, mapping a selected value to the text shown.
 */
interface IDataDisplayConvert {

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
