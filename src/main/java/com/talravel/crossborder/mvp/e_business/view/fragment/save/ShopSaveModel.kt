/*
 * A save module whose only parameter is categoryIdList, paired with ApiConstants.CHOOSE_PARAMS
 * rather than an empty string.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.save

import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.save.BaseSaveModule
import com.talravel.crossborder.utils.save.Params

class ShopSaveModel(type: String) : BaseSaveModule(type) {

    override fun injectParamsName(params: MutableList<Params>) {
        params.add(Params("categoryIdList", ApiConstants.CHOOSE_PARAMS))
    }

}
