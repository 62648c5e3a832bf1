/*
 * Keeps one module's saved page parameters in memory and persists them as JSON in user preferences
 * under the module id. Subclasses declare the parameters, each either top-level (blank owner) or
 * nested in a map under an owner key. requestSaveData keeps only declared values, replaces the
 * store, writes it out and notifies observers, while refreshDataConfig reloads from preferences.
 * Registered pages narrow what getSaveData returns, and a default page with a blank id is
 * registered at construction.
 */
package com.talravel.crossborder.utils.save

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observable
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.trial_limit.interceptor.support.PageUtils
import java.lang.reflect.Type

/**
 * @Description:页面存数据模块
 */
abstract class BaseSaveModule(val moduleId: String) {

    /**
     * Top-level params are stored by name, and nested ones as a map under their owner key.
     */
    private val mSaves = mutableMapOf<String, Any?>()

    private val mParams: MutableList<Params> = mutableListOf()

    val params: List<Params>
        get() = mParams

    private val mSavePages: MutableList<BaseSavePage> = mutableListOf()

    private val mObservable = Observable()

    /**
     * This runs in the base constructor, so the subclass's injectParamsName executes before the
     * subclass's own properties are initialized; the default page attaches after params are
     * filled, so it sees every param name.
     */
    init {
        injectParamsName(mParams)
        createModuleDefaultPage()
    }

    abstract fun injectParamsName(params: MutableList<Params>)

    private fun createModuleDefaultPage() {
        mDefaultPage = ModuleDefaultSavePage()
        registerSavePage(mDefaultPage)
    }

    private lateinit var mDefaultPage: BaseSavePage

    /**
     * A blank owner reads a top-level entry; otherwise the owner's nested map is read, giving null
     * when the owner is absent or not a map.
     */
    fun getValue(paramsName: String, ownerParamsKey: String): Any? {
        return if (ownerParamsKey.isBlank()) {
            mSaves[paramsName]
        } else {
            (mSaves[ownerParamsKey] as? Map<String, Any?>)?.get(paramsName)
        }
    }

    fun registerSavePage(page: BaseSavePage) {
        // Pages are deduplicated by savePageId, so a second page with the same id is ignored and
        // never attached.
        if (isPageExists(page)) {
            return
        }
        mSavePages.add(page)
        page.attachModule(this)
    }

    fun unRegisterSavePage(page: BaseSavePage) {
        mSavePages.remove(page)
    }

    fun getSavePage(pageId: String): BaseSavePage? {
        return mSavePages.firstOrNull {
            it.savePageId == pageId
        }
    }

    fun isPageExists(page: BaseSavePage): Boolean {
        return mSavePages.any {
            it.savePageId == page.savePageId
        }
    }

    fun refreshDataConfig() {
        clearAllData()
        parseFromJson()
    }

    private fun parseFromJson() {
        val json by SpUserInfoUtils<String>(moduleId, "")
        if (json.isEmpty()) {
            return
        }
        val type: Type = object : TypeToken<Map<String, Any?>>() {}.type
        val map: Map<String, Any?> = PageUtils.mMapGson.fromJson(json, type)
        mSaves.putAll(map.toNotNullValueMap())
    }

    fun requestSaveData(params: Map<String, Any?>, notifyObservers: Boolean = true) {
        // Example: params (a,""), (b,"f") and (c,"f") group into "" -> [a] and "f" -> [b,c]; input
        // {a:1, x:2, f:{b:3, z:4}} then stores {a:1, f:{b:3}}.
        val saveOwnerAndParams = mParams.groupBy {
            it.ownerParamsKey
        }
        val singleParams: MutableMap<String, Any?> = mutableMapOf()
        for (owner in saveOwnerAndParams) {
            val single = owner.value.map { param ->
                param.paramName
            }
            if (owner.key.isBlank()) {
                // 无归属的参数直接平铺保存
                singleParams.putAll(params.filter { param ->
                    single.contains(param.key)
                })
                continue
            }
            // An owner whose value is missing or not a map is skipped, so its nested params are
            // dropped.
            if (params[owner.key] is Map<*, *>) {
                singleParams[owner.key] = (params[owner.key] as Map<String, *>).filter { param ->
                    single.contains(param.key)
                }
            }
        }
        // The store is replaced, not merged, so anything absent from this call is lost both in
        // memory and in preferences.
        mSaves.clear()
        mSaves.putAll(singleParams.toNotNullValueMap())
        saveData()
        if (notifyObservers) {
            mObservable.notifyAllObservers()
        }
    }

    private fun saveData() {
        var json by SpUserInfoUtils<String>(moduleId, "")
        json = PageUtils.mMapGson.toJson(mSaves)
    }

    fun getSaveData(savePageId: String): Map<String, Any?> {
        // Unknown page ids fall back to the default page, which gets the whole store itself rather
        // than a filtered copy.
        val savePage = getSavePage(savePageId) ?: mDefaultPage
        if (savePage is ModuleDefaultSavePage) {
            return mSaves
        }

        val supportParamsKeys = savePage.supportParamsKeys

        // Collects the owner keys of params the page supports; below, only entries under those
        // keys whose value is a map are copied, each filtered down to the page's supported names.
        val needSaveParamsKeys = mParams.filter {
            it.paramName in supportParamsKeys
        }.distinctBy {
            it.ownerParamsKey
        }.map {
            it.ownerParamsKey
        }

        val saveData = mutableMapOf<String, Any?>()
        for ((key, value) in mSaves) {
            if (key !in needSaveParamsKeys || value !is Map<*, *>) {
                continue
            }
            saveData[key] = ((value as? Map<String, Any?>) ?: mapOf()).filter { entry ->
                entry.key in supportParamsKeys
            }
        }
        return saveData
    }

    fun clearAllData() {
        mSaves.clear()
    }

    fun registerDataChangedObserver(observer: Observer) {
        mObservable.addObserver(observer)
    }
}
