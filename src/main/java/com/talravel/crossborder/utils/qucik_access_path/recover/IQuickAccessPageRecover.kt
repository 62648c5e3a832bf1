/*
 * Contract for a page that creates its parameter recoverer, stores a saved request string, applies
 * it and returns it.
 */
package com.talravel.crossborder.utils.qucik_access_path.recover

interface IQuickAccessPageRecover {

    fun createPageParamsRecover():IQuickAccessRecover?

    fun recoverRequestParams()

    fun setRecoverParams(requestParams:String)

    fun getRecoverRequestParams():String?
}
