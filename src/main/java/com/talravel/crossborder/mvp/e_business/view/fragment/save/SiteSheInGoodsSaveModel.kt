/*
 * A save module for SheIn site goods that appends eleven parameters to the given list. Only
 * categoryIdList, categoryType and onSaleFlag are paired with ApiConstants.CHOOSE_PARAMS; the rest
 * use an empty string.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.save

import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.save.BaseSaveModule
import com.talravel.crossborder.utils.save.Params

class SiteSheInGoodsSaveModel(type: String) : BaseSaveModule(type) {

    override fun injectParamsName(params: MutableList<Params>) {
        params.add(Params("categoryIdList", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("categoryType", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("putOnSaleStartDate", ""))
        params.add(Params("putOnSaleEndDate", ""))
        params.add(Params("day_offset", ""))
        params.add(Params("platformTypeList", ""))
        params.add(Params("SITE_BOUND_DATA", ""))
        params.add(Params("onSaleFlag", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("regionUnique", ""))
        // This uses the same key name that the SheIn overview fragment passes to its presenter for
        // the sales range.
        params.add(Params("regionSaleVolume", ""))
        params.add(Params("productGranularity", ""))
    }

}
