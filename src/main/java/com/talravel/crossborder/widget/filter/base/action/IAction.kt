/*
 * Runs one operation over a list of filter entities.
 */
package com.talravel.crossborder.widget.filter.base.action

import com.talravel.crossborder.widget.filter.model.FilterEntity

/*
筛选操作，对传入的筛选项执行对应的行为
 */

interface IAction {
    fun execute(filterEntity: List<FilterEntity<*>>)
}
