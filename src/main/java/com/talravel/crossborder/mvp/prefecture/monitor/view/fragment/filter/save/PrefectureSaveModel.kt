/*
 * Lists the parameters BaseSaveModule saves for a prefecture page: the category id list always,
 * plus bodyType for every type except sync_amazon.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.save

import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.save.BaseSaveModule
import com.talravel.crossborder.utils.save.Params

class PrefectureSaveModel(type: String) : BaseSaveModule(type) {
    /**
     * Keeps the constructor argument, which is not a property, so injectParamsName can check it.
     */
    private val mType = type

    override fun injectParamsName(params: MutableList<Params>) {
        params.add(Params("categoryIdList", ApiConstants.CHOOSE_PARAMS))
        // 亚马逊页面不保存体型参数
        if(mType != "sync_amazon") {
            params.add(Params("bodyType", ApiConstants.CHOOSE_PARAMS))
        }
    }
}
