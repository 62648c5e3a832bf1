/*
 * Fetches the INS_BLOGGER industry list and the filter option tree for a filter screen, and caches
 * each result in a presenter list that the view reads later. Both requests go through
 * rxSchedulerHelper and are registered with addSubscribe, and each success replaces its cached
 * list. The two isPrepared checks report whether a load has filled its list. getFilterByName reads
 * the option tree, so it returns an empty list until getBloggerPackOptionList has succeeded.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.BaseTreeSelectorBean
import com.talravel.crossborder.mvp.social_media.impl.InsBloggerPackFilterContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

class InsBloggerPackFilterPresenter @Inject constructor(private val mRetrofit: RetrofitHelper)
    : RxPresenter<InsBloggerPackFilterContract.View>(), InsBloggerPackFilterContract.Presenter<InsBloggerPackFilterContract.View> {

    /**
     * When filled, this holds a leading 不限 entry followed by the server's industries.
     */
    var mIndustryLists = mutableListOf<BaseLabelSelectionDto>()

    var mFilters = mutableListOf<BaseTreeSelectorBean>()

    override fun getIndustryList() {
        val flowable = mRetrofit.getBloggerPackIndustry("INS_BLOGGER")
                .compose(rxSchedulerHelper())
        addSubscribe(flowable.subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
            override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                // The list is cleared before the null check, so a response without result leaves
                // it empty.
                mIndustryLists.clear()
                mData.result?.let {
                    // The 不限 entry is added whenever result is non-null, so an empty result still
                    // leaves one entry and isIndustryPrepared returns true.
                    mIndustryLists.add(BaseLabelSelectionDto("不限"))
                    mIndustryLists.addAll(it)
                }
            }

        }))
    }

    override fun getBloggerPackOptionList() {
        val flowable = mRetrofit.getBloggerPackOptionTag("INS_BLOGGER")
                .compose(rxSchedulerHelper())
        addSubscribe(flowable.subscribeWith(object : BaseSubscriber<BaseListResponse<BaseTreeSelectorBean>>(mView, true) {
            override fun onSuccess(mData: BaseListResponse<BaseTreeSelectorBean>) {
                // The list is cleared even when result is null, which discards filters that were
                // loaded earlier.
                mFilters.clear()
                mData.result?.let {
                    mFilters.addAll(it)
                }
            }

        }))
    }

    fun isIndustryPrepared() = mIndustryLists.isNotEmpty()

    fun isFilterParamsPrepared() = mFilters.isNotEmpty()

    fun getFilterByName(name: String): List<BaseTreeSelectorBean> {
        // Takes the first top-level option whose label equals name and returns its children; an
        // unknown name or null children gives a new empty list.
        return mFilters.firstOrNull { it.label == name }?.children ?: arrayListOf()
    }
}
