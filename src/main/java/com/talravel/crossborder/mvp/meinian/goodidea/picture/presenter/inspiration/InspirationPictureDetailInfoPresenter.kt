/*
 * Fetches the tags of one picture through RetrofitHelper and hands them to the attached view, or
 * shows the server's error description when the response is not marked successful. The request
 * passes through rxSchedulerHelper, and the subscription is registered with addSubscribe from
 * RxPresenter.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.PicTagBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailInfoContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class InspirationPictureDetailInfoPresenter @Inject constructor(private val mRetrofit: RetrofitHelper)
    :RxPresenter<InspirationPictureDetailInfoContract.View>(), InspirationPictureDetailInfoContract.Presenter<InspirationPictureDetailInfoContract.View> {

    override fun getPicTags(entityId: String) {
        addSubscribe(mRetrofit.getPicTags(entityId).compose(com.talravel.crossborder.utils.rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseListResponse<PicTagBean>>(mView, false){
            override fun onSuccess(mData: BaseListResponse<PicTagBean>) {
                // A null success flag counts as failure, because only an explicit true reaches
                // onGetTagSuccess.
                if (mData.success == true){
                    mView?.onGetTagSuccess(mData.result)
                }else{
                    mView?.showError(mData.errorDesc)
                }
            }
        }))
    }


}
