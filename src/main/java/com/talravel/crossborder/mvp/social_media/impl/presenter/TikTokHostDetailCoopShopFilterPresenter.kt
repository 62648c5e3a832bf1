/*
 * Loads the industry options for a filter once and keeps them in a list owned by the presenter, so
 * later calls reuse it. getMainIndustry answers from that list when it holds anything. Otherwise
 * it fetches through the Retrofit helper, rebuilds the list with a leading label entry before the
 * server items, and hands the same list to the view. The request is registered through
 * addSubscribe from RxPresenter.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.social_media.impl.TikTokHostDetailCoopShopFilterContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class TikTokHostDetailCoopShopFilterPresenter @Inject constructor(private val mRetrofit:RetrofitHelper):RxPresenter<TikTokHostDetailCoopShopFilterContract.View>(),TikTokHostDetailCoopShopFilterContract.Presenter<TikTokHostDetailCoopShopFilterContract.View> {
    private val mIndustryList = mutableListOf<BaseLabelSelectionDto>()
    /**
     * The getter returns the cached list itself rather than a copy, so a caller that changes it
     * also changes what getMainIndustry returns later.
     */
    val industryList :MutableList<BaseLabelSelectionDto>
    get() = mIndustryList
    override fun getMainIndustry() {
        // After a successful load the list always starts with the label entry, so it stays
        // non-empty and no second request is made. A failed load leaves it empty, so the next call
        // tries again.
        if(mIndustryList.isNotEmpty()){
            mView?.onGetIndustryListSuccess(mIndustryList)
            return
        }else{
            addSubscribe(mRetrofit.getTikTokHostDetailCoopShopMainIndustry()
                    .compose(rxSchedulerHelper())
                    .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView,true) {
                        override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                            mIndustryList.clear()
                            mIndustryList.add(BaseLabelSelectionDto("不限"))
                            mData.result?.let {
                                mIndustryList.addAll(it)
                            }
                            mView?.onGetIndustryListSuccess(mIndustryList)
                        }
                    }))

        }
    }
}
