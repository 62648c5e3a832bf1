/*
 * Translates between an outer list of filter items and a request parameter map in both directions,
 * using a table of parameters that are copied unchanged. A subclass fills that table during
 * construction. recover copies the table-listed values of matched items into the choose-params
 * map, then passes the remaining items to two subclass hooks. reverse maps table-listed keys back
 * under their filter id, then passes the other parameters to a third hook.
 */
package com.talravel.crossborder.utils.sync.recover

import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue

/**
 *《对比参数恢复器基类》
 *领域模型：外部过滤限制参数列表、本地筛选参数、选品库请求参数
 *构建流程：
 *1、构建直接映射字典 new DirectCopyTable
 *2、添加映射项目至直接映射字典---->直接映射字典当前内容（DirectCopyTable）
 *3、恢复选中直接映射的参数---->本地筛选参数（直接映射字典译文）、选品库已映射的参数
 *4、过滤被映射的参数---->待译文外部过滤限制参数列表
 *5、其他待译文数据
 *6、子类实现自己的恢复
 *
 * 待译文外部过滤限制参数列表&&本地筛选参数--->选品库请求参数
 */
abstract class BaseSyncRecover : ISyncRecover {


    /**
     * 构建相同参数练够直接拷贝表内容
     */
    private val mDirectCopyTable: DirectCopyTable = DirectCopyTable()

    /**
     * Runs while the base class is being constructed, so the override executes before any subclass
     * property is initialized and cannot rely on them.
     */
    init {
        buildChooseDirectionCopyTable(mDirectCopyTable)
    }

    /**
     * 构建相同参数是否可以直接拷贝
     * @param table 《可以直接拷贝的筛选参数表》
     */
    abstract fun buildChooseDirectionCopyTable(table: DirectCopyTable)

    override fun recover(data: List<SyncFilterItem>): Map<String, Any?> {
        // Direct copies run before the hooks, so the hooks only see items the table did not match.
        // chooseParams is stored in result by reference, so entries merged into it later still
        // appear in the returned map.
        val result = mutableMapOf<String, Any?>()
        val chooseParams = mutableMapOf<String, Any>()
        //复制选中的参数进《选品库请求参数》
        val copyParams = recoverChooseCopyParams(data, chooseParams, result)
        //过滤数据
        val filterData = data.subtract(copyParams.toSet()).toList()
        onConvertOuterLocalFilterParamsToTargetParams(filterData, result)
        onConvertLocalChooseParamsToTargetParams(filterData, chooseParams)
        result[ApiConstants.CHOOSE_PARAMS] = chooseParams
        (result["recover_extra_params"] as? Map<String, Any?>)?.let {
            chooseParams.putAll(it.toNotNullValueMap())
        }
        return result
    }

    /**
     * 恢复选中的参数副本
     * @param data 外部过滤数据
     * @param chooseParams 选品库请求参数（方法执行过程中被设置值）
     *
     */
    private fun recoverChooseCopyParams(
        data: List<SyncFilterItem>,
        chooseParams: MutableMap<String, Any>,
        resultParams: MutableMap<String, Any?>
    ): List<SyncFilterItem> {
        val copyFilterItems = mutableListOf<SyncFilterItem>()

        //需要拷贝的筛选数据
        mDirectCopyTable.getCopyList().forEach { item ->
            data.firstOrNull { syncFilterItem ->
                syncFilterItem.id == item.filterId || syncFilterItem.alternativeIds.contains(item.filterId)
            }?.let {
                copyFilterItems.add(it)
            }
        }

        //过滤恢复相同的参数
        copyFilterItems.forEach { filterItem ->
            filterItem.values.forEach {
                    //有相同的参数可以映射
                    if (hasParamsInCopyTable(filterItem, it)) {
                        // Keys listed in mRecoverExtraParamsKeyTable are put into the
                        // recover_extra_params map for recover to merge later. Other keys go
                        // straight into chooseParams, and a null value is skipped.
                        if (mRecoverExtraParamsKeyTable.contains(it.key)) {
                            //在间接映射中的参数
                            val recoverExtraParams = getRecoverExtraParams(resultParams)
                            recoverExtraParams ?: return@forEach
                            //添加到间接拷贝参数中
                            recoverExtraParams[it.key] = it.value
                        } else {
                            //添加到选品库参数直接恢复参数
                            it.value?.let { value ->
                                chooseParams[it.key] = value
                            }
                        }
                    }

            }
        }

        return copyFilterItems
    }

    /**
     * Resolves the governing entry: the item's own id if the table lists it, else the first listed
     * alternative id, else none. Example: id a not listed, alternatives [x, b], table b→[p]; a
     * value keyed p returns true and any other key returns false.
     */
    private fun hasParamsInCopyTable(item: SyncFilterItem, it: SyncFilterItemValue): Boolean {
        val directCopyFilterIdList = mDirectCopyTable.getFilterIdList()
        val filterId = if (directCopyFilterIdList.contains(item.id)) {
            item.id
        } else {
            item.alternativeIds.intersect(directCopyFilterIdList.toSet()).firstOrNull() ?: ""
        }
        if (filterId.isNotBlank()) {
            return mDirectCopyTable.getParams(filterId).contains(it.key)
        }
        return false
    }

    abstract fun onConvertOuterLocalFilterParamsToTargetParams(
        list: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any?>
    )

    abstract fun onConvertLocalChooseParamsToTargetParams(
        data: List<SyncFilterItem>,
        resultParams: MutableMap<String, Any>
    )


    /**
     * Example: params {p=1, q=null} with entry b→[p, q] give result {b=[p=1]}, and the hook
     * receives {q=null}, because null values are never marked as handled.
     */
    override fun reverse(params: Map<String, Any?>): Map<String, List<SyncFilterItemValue>> {
        val result = mutableMapOf<String, MutableList<SyncFilterItemValue>>()

        val allHandledParams = reverseCopyParams(params, result)

        val needToHandledOuterFilterParams = mutableMapOf<String, Any?>()
        params.entries.forEach {
            if (!allHandledParams.containsKey(it.key)) {
                needToHandledOuterFilterParams[it.key] = it.value
            }
        }

        //其余参数交由子类转换
        onConvertTargetParamsToLocalParams(needToHandledOuterFilterParams, result)

        return result
    }

    /**
     * If no map is stored under recover_extra_params, an empty one is created and stored there, so
     * callers always get a writable map.
     */
    fun getRecoverExtraParams(resultParams: MutableMap<String, Any?>): MutableMap<String, Any?>? {
        val recoverExtraParams = (resultParams["recover_extra_params"] as? MutableMap<String, Any?>) ?: mutableMapOf<String, Any?>().apply {
            resultParams["recover_extra_params"] = this
        }
        return recoverExtraParams
    }

    /**
     * 外部过滤限制参数（需要还原成本地选中的参数,子类实现）
     * @param params 选品库请求参数
     * @param resultMap 本地筛选值
     */
    abstract fun onConvertTargetParamsToLocalParams(
        params: Map<String, Any?>,
        resultMap: MutableMap<String, MutableList<SyncFilterItemValue>>
    )

    private val mRecoverExtraParamsKeyTable = mutableListOf<String>()

    /**
     * 复制映射数据反向复制
     */
    private fun reverseCopyParams(
        params: Map<String, Any?>,
        resultMap: MutableMap<String, MutableList<SyncFilterItemValue>>
    ): MutableMap<String, Any?> {
        val allHandledParams = mutableMapOf<String, Any?>()
        //已经映射的参数集合
        params.entries.forEach {
            val value = it.value ?: return@forEach
            // Only non-null values whose key some entry lists are converted, under the first entry
            // that lists the key. Each converted key is recorded so that reverse withholds it from
            // the subclass.
            if (mDirectCopyTable.containParams(it.key)) {
                //获取filterId（【筛选参数表】的参数项ID）
                val filterId = mDirectCopyTable.getFilterIdByParamName(it.key) ?: return@forEach
                //添加到参数对象上
                val newItem = SyncFilterItemValue(it.key, value)
                resultMap.getOrPut(filterId) {
                    mutableListOf()
                }.apply {
                    add(newItem)
                    allHandledParams[it.key] = value
                }
            }
        }
        return allHandledParams
    }


}
