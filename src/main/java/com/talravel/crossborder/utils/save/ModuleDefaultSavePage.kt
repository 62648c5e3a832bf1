/*
 * Blank-id page that adds no names, so it covers all params.
 */
package com.talravel.crossborder.utils.save

/**
 * @Description:默认存储页面
 */
class ModuleDefaultSavePage : BaseSavePage("") {
    override fun onInjectSupportParamsKeys(supportParamsKeys: MutableList<String>) {
    }
}
