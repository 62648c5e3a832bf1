/*
 * A save module that appends seven parameters, in this order, to the list it is given. Each one is
 * paired with ApiConstants.CHOOSE_PARAMS: categoryIdList, multiColor, regionUnique,
 * hasDetailViewed, hasOffShelves, hasCollected and bodyType.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.save

import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.save.BaseSaveModule
import com.talravel.crossborder.utils.save.Params

class SiteGoodsSaveModel(type: String) : BaseSaveModule(type) {

    override fun injectParamsName(params: MutableList<Params>) {
        params.add(Params("categoryIdList", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("multiColor", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("regionUnique", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("hasDetailViewed", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("hasOffShelves", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("hasCollected", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("bodyType", ApiConstants.CHOOSE_PARAMS))
    }

}
