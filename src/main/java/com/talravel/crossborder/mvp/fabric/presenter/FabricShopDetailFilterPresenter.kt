/*
 * Binds the fabric shop detail filter contract to RxPresenter and takes the network helper by
 * injection; calling getFilterInfo has no effect.
 */
package com.talravel.crossborder.mvp.fabric.presenter

import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.fabric.impl.FabricShopDetailFilterContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import javax.inject.Inject

class FabricShopDetailFilterPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<FabricShopDetailFilterContract.View>(),
    FabricShopDetailFilterContract.Presenter<FabricShopDetailFilterContract.View> {

    override fun getFilterInfo() {

    }
}
