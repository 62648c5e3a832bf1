/*
 * Loads the bound account's profile for the platform in mPlatformId and shows it on the view. For
 * 11, the Ins response already holds a BindAccountBean and only gets the platform id stamped on
 * it. Any other value converts the Pinterest response through generate into a new BindAccountBean,
 * built field by field. Both paths feed one subscriber, which shows the bean only when success is
 * true and result is not null.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.impl.AccountBindDetailContract
import com.talravel.crossborder.mvp.mine.model.BindAccountBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class AccountBindDetailPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : RxPresenter<AccountBindDetailContract.View>(), AccountBindDetailContract.Presenter<AccountBindDetailContract.View> {
    /**
     * This defaults to 11, which selects the Ins request. Assign it before getHostBindStatus.
     */
    var mPlatformId: Int = "11".toInt()
    override fun getHostBindStatus() {
        addSubscribe((if (mPlatformId == 11) {
            mRetrofit.getInsAccountInfo().map {
                // Because of the safe cast, a result that is not a BindAccountBean passes through
                // unchanged and without a platformId.
                it.apply {
                    (it.result as? BindAccountBean)?.platformId = mPlatformId
                }
            }
        } else {
            mRetrofit.getPinterestAccountInfo().map {
                // pinBean may be null. In that case every profile field becomes null, but the bean
                // still carries mPlatformId.
                it.generate { pinBean ->
                    BindAccountBean(pinBean?.bindStatus,
                            pinBean?.blogNum,
                            pinBean?.fansNum,
                            pinBean?.followNum,
                            pinBean?.pinterestUserName,
                            pinBean?.logo,
                            pinBean?.pinterestUserId,
                            pinBean?.isVerified,
                            pinBean?.nickName,
                            mPlatformId)
                }
            }
        }
                )
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<BindAccountBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<BindAccountBean>) {
                        // A failed or empty response leaves the view unchanged, with no toast.
                        if (mData.success == true) {
                            mData.result?.let { mView?.showBindBloggerInfo(it) }
                        }
                    }
                }))
    }
}
