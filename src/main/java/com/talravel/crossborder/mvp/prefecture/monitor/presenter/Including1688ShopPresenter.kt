/*
 * Runs a dialog that lists shops being included for monitoring and lets the user cancel or
 * resubmit one of them. Each action is a single RetrofitHelper request run through
 * rxSchedulerHelper, a BaseSubscriber bound to the view, and addSubscribe. A successful cancel
 * reports the shop id back to the view. A successful resubmit instead chains into a fresh list
 * request, so the view learns of it only through the reloaded list.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.prefecture.monitor.impl.Including1688ShopDialogContract
import com.talravel.crossborder.mvp.prefecture.monitor.model.Including1688ShopBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class Including1688ShopPresenter @Inject constructor(
    private val mRetrofit: RetrofitHelper
) : RxPresenter<Including1688ShopDialogContract.View>(),
    Including1688ShopDialogContract.Presenter<Including1688ShopDialogContract.View> {


    override fun getInclude1688ShopList() {

        addSubscribe(mRetrofit.getIncluding1688ShopList()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<Including1688ShopBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<Including1688ShopBean>) {
                    if (mData.success == true) {
                        mView?.onGetInclude1688ShopListSuc(mData.result)
                    } else {
                        // A failed list load toasts errorDesc if there is one and still calls the
                        // view, passing null instead of a list.
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                        mView?.onGetInclude1688ShopListSuc(null)
                    }
                }
            })
        )
    }

    /**
     * The reply body is never read; on success the view receives the same shopId captured by this
     * call, so it knows which entry was cancelled.
     */
    override fun cancelMonitorShop(shopId: String) {
        addSubscribe(mRetrofit.cancelInclude1688Shop(shopId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true) {
                        mView?.cancelMonitorShopSuc(shopId)
                    } else {
                        // On failure only a toast appears and the view gets no callback, so this
                        // presenter updates nothing in the view.
                        mData.errorDesc?.let { ToastUtils.showToast(it) }
                    }
                }
            })
        )
    }

    override fun reSubmitShop(shopId: String) {
        addSubscribe(mRetrofit.reInclude1688Shop(shopId)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<Any>) {
                    if (mData.success == true) {
                        // Rather than changing one entry, a successful resubmit reloads the whole
                        // list. This is a second request, and its result reaches the view through
                        // onGetInclude1688ShopListSuc.
                        getInclude1688ShopList()
                    } else {
                        // A failed resubmit is reported by toast alone, and no reload follows.
                        mData.errorDesc?.let { ToastUtils.showToast(it) }

                    }
                }
            })
        )
    }
}
