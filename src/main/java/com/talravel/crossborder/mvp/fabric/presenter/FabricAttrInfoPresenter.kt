/*
 * Turns a JSON list of fabric attributes held in the presenter into items and gives them to the
 * view. mFabricAttrsJson must be set before getFabricAttrs is called, because the method reads
 * only that field.
 */
package com.talravel.crossborder.mvp.fabric.presenter

import com.google.gson.reflect.TypeToken
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.fabric.impl.FabricAttrInfoContract
import com.talravel.crossborder.mvp.fabric.model.bean.FabricAttrItem
import com.talravel.crossborder.network.helper.RetrofitHelper

import javax.inject.Inject

class FabricAttrInfoPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<FabricAttrInfoContract.View>(),
    FabricAttrInfoContract.Presenter<FabricAttrInfoContract.View> {
    var mFabricAttrsJson = ""

    override fun getFabricAttrs() {
        try {
            val mAttrItems =
                GsonUtil.mGson.fromJson<MutableList<FabricAttrItem>>(mFabricAttrsJson, object : TypeToken<List<FabricAttrItem>>() {}.type)
            // Reached only when parsing did not throw, so the view never sees a partial result.
            mView?.onShowAttrs(mAttrItems)
        }catch (e:Exception){
            // unparsable json: nothing is shown
        }

    }

}
