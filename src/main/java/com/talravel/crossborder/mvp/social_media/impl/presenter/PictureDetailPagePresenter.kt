/*
 * Presenter for the picture detail page, injected with RetrofitHelper; addNewHistory puts the
 * given entityId and platformId into a local string map under keys of the same names.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter

import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.picture_detail.impl.PictureDetailPageContract
import com.talravel.crossborder.network.helper.RetrofitHelper

import javax.inject.Inject

class PictureDetailPagePresenter @Inject constructor(private val mRetrofit: RetrofitHelper)
    :RxPresenter<PictureDetailPageContract.View>(), PictureDetailPageContract.Presenter<PictureDetailPageContract.View> {
    override fun addNewHistory(entityId: String, platformId: String) {
        val hashMap=HashMap<String,String>()
        hashMap["entityId"]=entityId
        hashMap["platformId"]=platformId
    }
}
