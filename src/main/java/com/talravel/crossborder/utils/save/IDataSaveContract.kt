/*
 * Contract for a screen that saves its parameters under a module id and a page id, supplies its
 * own save page and restores earlier values.
 */
package com.talravel.crossborder.utils.save

/**
 * @Description: 参数存取模块
 */
interface IDataSaveContract {

    fun getDataSaveModuleId(): String

    /**
     * 业务参数建议按pageId区分各自的参数信息
     */
    fun getDataSavePageId(): String

    /**
     * 保存需要保存的数据
     */
    fun saveParams(params: Map<String, Any?>)

    /**
     * 创建SavePage
     */
    fun createSavePage(): BaseSavePage?

    /**
     * 恢复页面之前保存的参数并同步
     */
    fun recoverSaveAndSyncParams(): Boolean
}
