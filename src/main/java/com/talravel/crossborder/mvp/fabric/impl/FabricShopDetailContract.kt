/*
 * Defines the view and presenter pair that loads shop information by shop id. The view receives
 * the result bean, which may be null.
 */
package com.talravel.crossborder.mvp.fabric.impl

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.mvp.fabric.model.bean.FabricShopInfoBean

interface FabricShopDetailContract {
    interface View : BaseContract.BaseView {
        fun onGetShopInfoSuccess(result: FabricShopInfoBean?)
    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        fun getShopInfo(shopId: String)
    }
}
