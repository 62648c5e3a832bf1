/*
 * Loads the duplicate-style data for one collection and passes it to the view. An empty collectId
 * returns before any request is made, so the view gets no callback at all. On a failed response
 * the view still receives null through the same success callback, and the error text is shown
 * except for one specific error code.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.presenter.inspiration

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.meinian.goodidea.picture.impl.inspiration.InspirationPictureDetailStyleDuplicationContract
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class InspirationPictureDetailStyleDuplicationPresenter @Inject constructor(private val mRetrofit: RetrofitHelper)
    :RxPresenter<InspirationPictureDetailStyleDuplicationContract.View>(), InspirationPictureDetailStyleDuplicationContract.Presenter<InspirationPictureDetailStyleDuplicationContract.View> {

    override fun getDataList(collectId: String) {
        if (collectId.isEmpty()){
            return
        }
        addSubscribe(mRetrofit.getDuplicateImageList(collectId).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<DuplicateStyleBean>>(mView){
            override fun onSuccess(mData: BaseResponse<DuplicateStyleBean>) {
                if (mData.success == true){
                    mView?.onGetDataListSuc(mData.result)
                }else{
                    mView?.onGetDataListSuc(null)
                    // Error code INS0067 fails silently: the view is given null but no error
                    // message is shown.
                    if (mData.errorCode != "INS0067"){
                        mView?.showError(mData.errorDesc)
                    }
                }
            }
        }))
    }


}
