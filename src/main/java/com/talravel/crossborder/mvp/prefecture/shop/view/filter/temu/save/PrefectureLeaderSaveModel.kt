/*
 * Save module that, for the type handed to the base class, registers two param names,
 * categoryIdList and rootCategoryId, both marked with ApiConstants.CHOOSE_PARAMS.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.temu.save

import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.save.BaseSaveModule
import com.talravel.crossborder.utils.save.Params

class PrefectureLeaderSaveModel(type:String) : BaseSaveModule(type){

    override fun injectParamsName(params: MutableList<Params>) {
        params.add(Params("categoryIdList", ApiConstants.CHOOSE_PARAMS))
        params.add(Params("rootCategoryId",ApiConstants.CHOOSE_PARAMS))
    }

}
