/*
 * A save page whose supported names are the given list; an empty list falls back to all module
 * params.
 */
package com.talravel.crossborder.utils.save

/**
 * @Description:设置参数的页面
 */
class ParamsSavePage(savePageId:String,private val supportParams: List<String>) : BaseSavePage(savePageId) {

    override fun onInjectSupportParamsKeys(supportParamsKeys: MutableList<String>) {
        supportParamsKeys.addAll(supportParams)
    }
}
