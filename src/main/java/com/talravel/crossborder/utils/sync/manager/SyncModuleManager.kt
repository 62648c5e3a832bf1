/*
 * Keeps a process-wide list of sync modules in insertion order. Callers register modules, look
 * them up by id or by a predicate, reset their caches, or drop them.
 */
package com.talravel.crossborder.utils.sync.manager

import com.talravel.crossborder.utils.sync.model.BaseSyncModule

/**
 * 同步模块管理
 */
object SyncModuleManager {

    private val mModuleList = mutableListOf<BaseSyncModule>()

    /**
     * Duplicates are not checked, so the same instance registered twice appears twice; returning
     * the manager allows chained calls.
     */
    fun registerModule(module: BaseSyncModule): SyncModuleManager {
        mModuleList.add(module)
        return this
    }

    fun checkModuleIsEmpty() = mModuleList.size == 0

    /**
     * remove drops only the first equal occurrence.
     */
    fun unregisterModule(module: BaseSyncModule): SyncModuleManager {
        mModuleList.remove(module)
        return this
    }

    /**
     * Empties the registry, while clearAllModuleCache keeps every module registered and only calls
     * resetCacheData on each.
     */
    fun unRegisterAllModule() {
        mModuleList.clear()
    }

    fun clearAllModuleCache() {
        mModuleList.forEach { module ->
            module.resetCacheData()
        }
    }

    /**
     * Returns the first match in registration order, or null when no id matches.
     */
    fun getModule(moduleId: String): BaseSyncModule? {
        mModuleList.forEach { module ->
            if (module.moduleId == moduleId) return module
        }
        return null
    }

    fun getModules(condition: (BaseSyncModule) -> Boolean): List<BaseSyncModule> {
        val result = mutableListOf<BaseSyncModule>()
        mModuleList.forEach { module ->
            if (condition(module)) result.add(module)
        }
        return result
    }
}
