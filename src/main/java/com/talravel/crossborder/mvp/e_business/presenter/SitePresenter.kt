/*
 * Loads the site industry and site feature option lists into lists that the presenter exposes to
 * callers. Each request clears and refills its own list on success, so a repeat call replaces the
 * data. Only the feature request notifies the view, passing a copy; the industry list must be read
 * from the field once its load completes. Subscriptions are registered with addSubscribe so the
 * base presenter tracks them.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.SiteContract
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class SitePresenter @Inject constructor(val retrofit: RetrofitHelper) :
    RxPresenter<SiteContract.View>(),
    SiteContract.Presenter<SiteContract.View> {

    /**
     * Filled only by loadSiteMainIndustry; unlike the industry list in SiteFilterPresenter, it
     * gets no fixed leading entry.
     */
    val mIndustryList = mutableListOf<BaseLabelSelectionDto>()
    /**
     * Filled only by loadSiteFeature, and sent to the view after each successful load.
     */
    val mSiteFeatureList = mutableListOf<BaseLabelSelectionDto>()

    override fun loadSiteMainIndustry() {
        addSubscribe(
            retrofit.getSiteIndustry().compose(rxSchedulerHelper()).subscribeWith(
                object :
                    BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {

                    override fun onSuccess(data: BaseListResponse<BaseLabelSelectionDto>) {
                        mIndustryList.clear()
                        // A null result leaves the list empty after the clear.
                        data.result?.run {
                            mIndustryList.addAll(this)
                        }
                    }

                })
        )
    }

    override fun loadSiteFeature() {
        addSubscribe(
            retrofit.getSiteFeature().compose(rxSchedulerHelper()).subscribeWith(object :
                BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {

                override fun onSuccess(data: BaseListResponse<BaseLabelSelectionDto>) {
                    mSiteFeatureList.clear()
                    data.result?.run {
                        mSiteFeatureList.addAll(this)
                    }
                    // toList hands the view a separate list, so a later reload that clears the
                    // field does not change what the view already holds. The view is notified even
                    // when the result was null, and then it receives an empty list.
                    mView?.onGetSiteFeatureSuccess(mSiteFeatureList.toList())
                }

            })
        )
    }

}
