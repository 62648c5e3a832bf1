/*
 * Loads two sets of site-pack filter options from the network and keeps them in lists owned by the
 * presenter, which callers read after the requests finish. getSitePackIndustry rebuilds the
 * industry list with a fixed leading entry, and getSitePackOtherOptionParams replaces the groups
 * of other options. Neither request notifies the view, so callers check isFilterParamsPrepared
 * before calling getFilterByName. Each subscription goes through addSubscribe so the base
 * presenter tracks it.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.SiteFilterContract
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.BaseTreeSelectorBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class SiteFilterPresenter @Inject constructor(val retrofit: RetrofitHelper) :
    RxPresenter<SiteFilterContract.View>(),
    SiteFilterContract.Presenter<SiteFilterContract.View> {

    /**
     * After a successful load, the first element is the fixed entry added in onSuccess, followed
     * by the server items in their original order.
     */
    var mIndustryList = mutableListOf<BaseLabelSelectionDto>()
    private var mOtherOptionParams = mutableListOf<BaseTreeSelectorBean>()

    override fun getSitePackIndustry() {
        addSubscribe(retrofit.getSiteBagIndustry().compose(rxSchedulerHelper()).subscribeWith(
            object :
                BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {

                override fun onSuccess(data: BaseListResponse<BaseLabelSelectionDto>) {
                    // Clearing first makes a repeated call replace the list rather than append to
                    // it, so the fixed entry appears only once.
                    mIndustryList.clear()
                    mIndustryList.add(BaseLabelSelectionDto("不限", null))
                    data.result?.run {
                        mIndustryList.addAll(this)
                    }
                }

            }))
    }

    override fun getSitePackOtherOptionParams() {
        addSubscribe(retrofit.getSiteBagOtherOptionParams().compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<BaseTreeSelectorBean>>(mView, true) {

                override fun onSuccess(data: BaseListResponse<BaseTreeSelectorBean>) {
                    // Top-level option groups; each group's children are the choices that
                    // getFilterByName returns.
                    mOtherOptionParams.clear()
                    data.result?.run {
                        mOtherOptionParams.addAll(this)
                    }
                }

            }))
    }

    /**
     * Becomes true only after a successful load that returned at least one group; a null or empty
     * result keeps it false.
     */
    fun isFilterParamsPrepared(): Boolean = mOtherOptionParams.isNotEmpty()

    /**
     * Returns the children of the first group whose label equals name exactly. An unknown name, a
     * group with null children, or data that has not loaded yet gives an empty list. Example: with
     * groups labelled A and B, the name "B" returns B's children.
     */
    fun getFilterByName(name: String): List<BaseTreeSelectorBean> {
        return mOtherOptionParams.firstOrNull { it.label == name }?.children ?: mutableListOf()
    }

}
