/*
 * A save module that registers a single parameter, festival_id, with an empty string as its second
 * argument.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.save

import com.talravel.crossborder.utils.save.BaseSaveModule
import com.talravel.crossborder.utils.save.Params

class FestivalSiteGoodsSaveModel(type: String) : BaseSaveModule(type) {

    override fun injectParamsName(params: MutableList<Params>) {
        params.add(Params("festival_id", ""))
    }

}
