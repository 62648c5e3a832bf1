/*
 * Gives BaseSaveModule only one parameter to save for the TikTok prefecture, the category id list,
 * marked with ApiConstants.CHOOSE_PARAMS.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.save

import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.save.BaseSaveModule
import com.talravel.crossborder.utils.save.Params

class TikTokPrefectureSaveModel(type: String): BaseSaveModule(type) {
    override fun injectParamsName(params: MutableList<Params>) {
        params.add(Params("categoryIdList", ApiConstants.CHOOSE_PARAMS))
    }
}
