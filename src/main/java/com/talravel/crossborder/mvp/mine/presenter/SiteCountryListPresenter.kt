/*
 * Supplies the site-country selector list. request fetches the countries and reshapes them into
 * KeywordsBean entries. getDataList filters that list by the typed keyword and hands it to
 * onGetDataListSuccess in the base selector presenter. mCurrentKeyWords holds the latest keyword
 * so that responses to older searches are dropped, and each call fetches the full list from the
 * server again.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSelectorListPresenter
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.rxSchedulerHelper
import io.reactivex.Flowable
import javax.inject.Inject

class SiteCountryListPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    BaseSelectorListPresenter(mRetrofit) {
    override fun request(): Flowable<BaseResponse<List<KeywordsBean>>> {
        return mRetrofit.getSiteCountryList().map{
            it.generate {
                val list = mutableListOf<KeywordsBean>()
                // The list opens with an id "-1" entry and closes with "INTERNATIONAL"; countries
                // with blank names are dropped and a missing countryId becomes "". For example,
                // [{US, "USA"}, {X, ""}] becomes [-1, US, INTERNATIONAL], and a null list leaves
                // only the two fixed entries.
                list.add(KeywordsBean("-1","默认"))
                it?.mapNotNull { countryBean->
                    if (countryBean.name.isNullOrBlank()) return@mapNotNull null
                    KeywordsBean(countryBean.countryId ?: "", countryBean.name)
                }?.let { list.addAll(it) }
                list.add(KeywordsBean("INTERNATIONAL","国际"))
                list
            }
        }
    }

    override fun getDataList(keywords: String) {
        mCurrentKeyWords = keywords
        val flowable = request().compose(rxSchedulerHelper())
        val subscriber =
            object : BaseSubscriber<BaseResponse<List<KeywordsBean>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<KeywordsBean>>) {
                    // If a later getDataList call changed mCurrentKeyWords before this response
                    // arrived, the result is stale and is discarded.
                    if (mCurrentKeyWords != keywords) {
                        return
                    }
                    val data = arrayListOf<KeywordsBean>()
                    mData.result?.filter {
                        // An empty keyword keeps every entry; otherwise the match is a
                        // case-sensitive substring test on name, so "Ch" matches "China" but "ch"
                        // does not.
                        it.name!!.contains(mCurrentKeyWords!!) || mCurrentKeyWords == ""
                    }
                        ?.let {
                            data.addAll(it)
                        }
                    // A null result still reaches onGetDataListSuccess, as an empty list.
                    onGetDataListSuccess(data)
                }
            }
        addSubscribe(flowable.subscribeWith(subscriber))
    }
}
