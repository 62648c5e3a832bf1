/*
 * Collects filter results under keys, either one map, one parameter or all at once. It links a
 * child presenter and a sort-reason generator, and exposes the filter, other and combined maps.
 */
package com.talravel.crossborder.base.list.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate

interface OnFilterChangeListener {

    fun setChildPresenter(presenter: BaseContract.BasePresenter<*>)
    fun setFilterResult(key: String, map: Map<String, Any?>)
    fun setFilterResult(key: String, paramsKey: String, value: Any?)
    fun setFilterResult(map: Map<String, Map<String, Any?>>)
    fun setISortReasonGenerate(iSortReasonGenerate: ISortReasonGenerate<*>)

    val filterMap: Map<String, Any>?

    val otherMap: Map<String, Any>?

    val allMap: Map<String, Any>


}
