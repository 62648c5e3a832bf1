/*
 * Presenter bound to the preview picture contract and injected with a RetrofitHelper. It declares
 * no members of its own, so it makes no requests.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter

import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.picture_detail.impl.PreviewPictureContract
import com.talravel.crossborder.network.helper.RetrofitHelper

import javax.inject.Inject

class PreviewPicturePresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<PreviewPictureContract.View>(), PreviewPictureContract.Presenter<PreviewPictureContract.View> {
   
}
