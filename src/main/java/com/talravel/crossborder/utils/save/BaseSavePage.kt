/*
 * Describes a page within a save module by its id and the parameter names it may read, filled in
 * when the module attaches it. If the subclass adds no names, the page supports every parameter
 * name the host module declares.
 */
package com.talravel.crossborder.utils.save

/**
 * @Description:模块下的页面
 */
abstract class BaseSavePage(val savePageId: String) {

    private lateinit var mHostModule: BaseSaveModule

    private val mSupportParamsKeys: MutableList<String> = mutableListOf()

    val supportParamsKeys: List<String>
        get() = mSupportParamsKeys

    fun attachModule(hostModule: BaseSaveModule) {
        this.mHostModule = hostModule
        injectSupportParamsKeys(mSupportParamsKeys)
    }

    private fun injectSupportParamsKeys(supportParamsKeys: MutableList<String>) {
        onInjectSupportParamsKeys(supportParamsKeys)
        if (supportParamsKeys.isEmpty()) {
            mSupportParamsKeys.addAll(mHostModule.params.map {
                it.paramName
            })
        }
    }

    abstract fun onInjectSupportParamsKeys(supportParamsKeys: MutableList<String>)
}
