/*
 * Contract for pages that take part in sync recovery: they may create a recover object, accept a
 * parameter map and run recoverSyncParams.
 */
package com.talravel.crossborder.utils.sync.contract

import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover

interface IPageSyncRecover {

    /**
     * 列表页面才生成恢复器对象在这里
     * 否则应该在合适的地方去处理同步参数的储存
     */
    fun createPageSyncRecover(): BaseSyncRecover?

    fun syncParams(params: Map<String, *>)

    fun recoverSyncParams(): Boolean
}
