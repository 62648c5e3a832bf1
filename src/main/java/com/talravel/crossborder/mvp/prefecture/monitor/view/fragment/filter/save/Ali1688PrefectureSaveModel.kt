/*
 * Gives BaseSaveModule the parameters to save for the 1688 prefecture: three category fields, each
 * marked with ApiConstants.CHOOSE_PARAMS.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.save

import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.save.BaseSaveModule
import com.talravel.crossborder.utils.save.Params

class Ali1688PrefectureSaveModel(type: String): BaseSaveModule(type) {
    override fun injectParamsName(params: MutableList<Params>) {
        params.add(Params("categoryIdList", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("originCategoryIdList", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("categoryType", ApiConstants.CHOOSE_PARAMS))
    }
}
