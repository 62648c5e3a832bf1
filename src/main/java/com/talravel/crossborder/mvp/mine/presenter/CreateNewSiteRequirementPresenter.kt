/*
 * Sends requirement-creation requests to the server as JSON and turns each reply into a view
 * callback. checkDuplicateRequirement posts the form map and chooses one of three outcomes:
 * duplicate platforms, a duplicate existing requirement, or no duplicate. createNewRequirement
 * posts a map of the same shape to create the requirement. getCountryDataList fetches countries
 * and reshapes them into keyword options. Every request goes through rxSchedulerHelper and is
 * registered with addSubscribe, and replies whose success flag is not true only toast errorDesc.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.mvp.mine.impl.CreateNewSiteRequirementContract
import com.talravel.crossborder.mvp.mine.model.CheckDuplicateRequirementBean
import com.talravel.crossborder.mvp.mine.model.RequirementCountryBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class CreateNewSiteRequirementPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
        RxPresenter<CreateNewSiteRequirementContract.View>(),
        CreateNewSiteRequirementContract.Presenter<CreateNewSiteRequirementContract.View> {

    /**
     * The caller's map is serialized unchanged and is also handed back in whichever success
     * callback fires.
     */
    override fun checkDuplicateRequirement(map: Map<String, Any>) {
        val json = GsonUtil.mGson.toJson(map)
        val obj = mRetrofit.checkDuplicateRequirement(NetworkUtils.buildJsonMediaType(json))
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<CheckDuplicateRequirementBean>>(mView, true) {

                    override fun onSuccess(mData: BaseResponse<CheckDuplicateRequirementBean>) {
                        if (mData.success == true) {
                            // The platform check comes first, so when both duplicate flags are
                            // true only onDuplicateSiteSuc fires.
                            if (mData.result?.hasDuplicatePlatform == true) {
                                mView?.onDuplicateSiteSuc(map, mData.result?.duplicatePlatformList?.toMutableList())
                            } else if (mData.result?.hasDuplicateRequirement == true) {
                                mView?.let {
                                    val platform = mData.result?.duplicateRequirement?.platformUrl
                                    val platformType = mData.result?.duplicateRequirement?.platformCountry
                                    // DuplicatePlatform is reused as a row holder, and its
                                    // platformUrl carries three values in order: the duplicate's
                                    // URL, its platformCountry, and a fixed status label; missing
                                    // URL or country values stay null.
                                    it.onDuplicateSiteRequirementSuc(map, mutableListOf(CheckDuplicateRequirementBean.DuplicatePlatform(platformUrl = platform),
                                            CheckDuplicateRequirementBean.DuplicatePlatform(platformUrl = platformType),
                                            CheckDuplicateRequirementBean.DuplicatePlatform(platformUrl = "待审核")))
                                }
                            } else {
                                // This runs only when neither duplicate flag is true, which
                                // includes a null result.
                                mView?.onCreateRequirementConfirmSuc(map)
                            }
                        } else {
                            // A null or false success flag counts as failure, and with a null
                            // errorDesc nothing is shown and no view callback fires.
                            mData.errorDesc?.let {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                })
        addSubscribe(obj)
    }

    override fun createNewRequirement(map: Map<String, Any>) {
        val json = GsonUtil.mGson.toJson(map)
        // This uses the same error handling as the duplicate check, but success gives the view no
        // data.
        val obj = mRetrofit.createRequirement(NetworkUtils.buildJsonMediaType(json))
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<Any>>(mView, true) {

                    override fun onSuccess(mData: BaseResponse<Any>) {
                        if (mData.success == true) {
                            mView?.onCreateNewRequirementSuc()
                        } else {
                            mData.errorDesc?.let {
                                ToastUtils.showToast(it)
                            }
                        }
                    }
                })
        addSubscribe(obj)
    }

    override fun getCountryDataList() {
        val obj = mRetrofit.getSiteCountryList()
                .map {
                    // The lambda receives the fetched country list, which may be null, and returns
                    // the ArrayList that the subscriber below receives as its result.
                    it.generate { source: List<RequirementCountryBean>? ->
                        val data = ArrayList<KeywordsBean>()
                        // The list always starts with the "-1" entry and ends with
                        // "INTERNATIONAL". Even with a null source the view gets two options, and
                        // two named countries give four.
                        data.add(KeywordsBean("-1", "默认"))
                        if (source != null) {
                            // Countries with a null or blank name are dropped, and a null
                            // countryId becomes an empty string.
                            val temp = source.filter { !it.name.isNullOrBlank() }
                                    .map {
                                        KeywordsBean(it.countryId
                                                ?: "", it.name ?: "")
                                    }
                            data.addAll(temp)
                        }
                        //默认加上
                        data.add(KeywordsBean("INTERNATIONAL", "国际"))
                        data
                    }
                }
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<ArrayList<KeywordsBean>>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<ArrayList<KeywordsBean>>) {
                        // Copying into a fresh list means a null result reaches the view as an
                        // empty list, never as null.
                        val data = ArrayList<KeywordsBean>()
                        mData.result?.let {
                            data.addAll(it)
                        }
                        mView?.onGetDataListSuccess(data)
                    }
                })
        addSubscribe(obj)
    }
}
