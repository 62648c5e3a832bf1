/*
 * Global registry of save modules keyed by module id, where registering under an existing id
 * replaces the old module. Calls naming an unknown module id do nothing, and clearAll and
 * refreshDataConfig apply to every registered module in turn.
 */
package com.talravel.crossborder.utils.save

/**
 * @Description:参数存取的module工厂
 */
object SaveManager {
    private val mSaveModule: MutableMap<String, BaseSaveModule> = mutableMapOf()

    /**
     * 注册module
     */
    fun registerModule(module: BaseSaveModule): SaveManager {
        mSaveModule[module.moduleId] = module
        return this
    }

    /**
     * 通过id获取模块
     */
    fun getModule(moduleId: String): BaseSaveModule? {
        return mSaveModule[moduleId]
    }

    /**
     * 通过条件获取模块
     */
    fun getMoules(condition: (entry: Map.Entry<String, BaseSaveModule>) -> Boolean): List<BaseSaveModule> {
        // The condition receives each id and module pair, and the matching modules are returned as
        // a new list.
        return mSaveModule.filter(condition).values.toList()
    }

    fun saveParams(moduleId: String, params: Map<String, Any?>, notifyObservers: Boolean = true) {
        this.getModule(moduleId)?.requestSaveData(params, notifyObservers)
    }

    fun clearAll() {
        mSaveModule.forEach {
            it.value.clearAllData()
        }
    }

    fun refreshDataConfig() {
        mSaveModule.forEach {
            it.value.refreshDataConfig()
        }
    }
}
