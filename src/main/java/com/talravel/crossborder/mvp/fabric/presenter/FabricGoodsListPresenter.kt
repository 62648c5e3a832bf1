/*
 * Reuses the selection goods presenter, but every request's common parameters also carry
 * hasFabricPromotion set to true.
 */
package com.talravel.crossborder.mvp.fabric.presenter

import com.talravel.crossborder.mvp.e_business.presenter.SelectionGoodsPresenter

class FabricGoodsListPresenter : SelectionGoodsPresenter() {

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        map["hasFabricPromotion"] = true
        return super.setOtherCommonParams(map)
    }
}
