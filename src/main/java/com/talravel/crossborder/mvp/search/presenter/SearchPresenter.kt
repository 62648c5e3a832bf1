/*
 * Runs the site-wide search screen's requests: it calls the injected RetrofitHelper, turns each
 * response into beans the view uses, and passes them to the attached view through its callbacks.
 * totalSearch clears the cached results and then asks for related keyword suggestions. Those
 * results are kept only while mTotalKeyWords still equals the keyword the request was sent for, so
 * the caller must set mTotalKeyWords before calling totalSearch. The guess-you-like and hot-word
 * requests report an empty list when they fail, through the same success callback. Every
 * subscription is registered with addSubscribe.
 */
package com.talravel.crossborder.mvp.search.presenter

import android.util.Log

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.mine.view.activity.bind.support.MessageShowException
import com.talravel.crossborder.mvp.search.impl.SearchContract
import com.talravel.crossborder.mvp.search.model.AlikeBloggerBean
import com.talravel.crossborder.mvp.search.model.RelateSearchBodyBean
import com.talravel.crossborder.mvp.search.model.RelateSearchKeyWordsBean
import com.talravel.crossborder.mvp.search.model.SearchWordsFilterBean
import com.talravel.crossborder.mvp.search.model.TotalSearchItemBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ToastUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import javax.inject.Inject

/*
* SearchPresenter
* 全站搜索
* */
class SearchPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<SearchContract.View>(), SearchContract.Presenter<SearchContract.View> {

    /**
     * Caches search result lists by section type. Only key 5 is written and read here, and a null
     * value means that section's request failed.
     */
    private val mSearchMap = hashMapOf<Int, List<TotalSearchItemBean>?>()
    /**
     * Holds the latest keyword the user searched. Each suggestion response is compared with it so
     * that late answers to older keywords are dropped.
     */
    var mTotalKeyWords = ""

    /**
     * Clearing first stops results from an earlier search being sent again with the new one.
     */
    override fun totalSearch(keyWords: String) {
        mSearchMap.clear()
        totalSearchWords(keyWords)
    }

    /**
     * 猜你感兴趣
     * */
    override fun getAlikeBloggerList(keyWords: String) {
        // The request body is the JSON object {"keyword": keyWords}.
        val dispose = mRetrofit.getSearchRelateBodyList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(mapOf("keyword" to keyWords))
            )
        )
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<RelateSearchBodyBean>>(mView) {
                override fun onSuccess(mData: BaseResponse<RelateSearchBodyBean>) {
                    // Adds one entry for each non-null source, in the fixed order platform,
                    // insBlogger, tikTokStreamer, pinterestUser, and tags each with a type string.
                    // For example, a result with only platform and pinterestUser set gives the
                    // types [site, pinterest].
                    if (mData.success == true) {
                        val alikeBloggerList = mutableListOf<AlikeBloggerBean>()
                        mData.result?.platform?.apply {
                            alikeBloggerList.add(
                                AlikeBloggerBean(
                                    bloggerId = entityId,
                                    type = "site",
                                    nickName = displayName,
                                    logo = avatarUrl
                                )
                            )
                        }
                        mData.result?.insBlogger?.apply {
                            alikeBloggerList.add(
                                AlikeBloggerBean(
                                    bloggerId = entityId,
                                    type = "ins",
                                    nickName = displayName,
                                    logo = avatarUrl
                                )
                            )
                        }
                        mData.result?.tikTokStreamer?.apply {
                            alikeBloggerList.add(
                                AlikeBloggerBean(
                                    bloggerId = entityId,
                                    type = "tiktok",
                                    nickName = displayName,
                                    logo = avatarUrl
                                )
                            )
                        }
                        mData.result?.pinterestUser?.apply {
                            alikeBloggerList.add(
                                AlikeBloggerBean(
                                    bloggerId = entityId,
                                    type = "pinterest",
                                    nickName = displayName,
                                    logo = avatarUrl
                                )
                            )
                        }
                        mView?.onGetAlikeBloggerListSuc(alikeBloggerList)
                    } else {
                        // A response with success not true is shown as an empty list through the
                        // same callback, so the view needs only one path.
                        mView?.onGetAlikeBloggerListSuc(listOf<AlikeBloggerBean>())
                    }
                }

                // Errors also give an empty list, so the guess-you-like section is shown empty
                // rather than reported as failed.
                override fun onError(e: Throwable) {
                    mView?.onGetAlikeBloggerListSuc(listOf<AlikeBloggerBean>())
                }

            })
        addSubscribe(dispose)
    }

    /**
     * 热搜词接口
     * */
    override fun getHotWordsList() {
        val dispose = mRetrofit.getSearchWordsRecommendList()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SearchWordsFilterBean>>(mView) {
                override fun onSuccess(mData: BaseListResponse<SearchWordsFilterBean>) {
                    mView?.onGetHotWordsListSuc(mData.result)
                }

                // A failed hot-word request shows an empty list through the success callback.
                override fun onError(e: Throwable) {
                    mView?.onGetHotWordsListSuc(arrayListOf())
                }

            })
        addSubscribe(dispose)
    }

    /*
    * 全站搜索接口
    * 关联搜索suggest
    * */
    private fun totalSearchWords(keyWords: String) {
        // The start time is used to log the round-trip time in milliseconds when the request
        // succeeds.
        val beforeTime = System.currentTimeMillis()
        val dispose = mRetrofit.getRelatedKeyWords(keyWords)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<RelateSearchKeyWordsBean>>(mView) {
                override fun onSuccess(mData: BaseListResponse<RelateSearchKeyWordsBean>) {
                    // Stale-response guard: if the user searches "ab" and then "abc", a late
                    // answer for "ab" ends here and is never shown.
                    if (mTotalKeyWords != keyWords) {
                        //异步请求中，搜索词错误
                        return
                    }
                    Log.d("TotalSearch3", (System.currentTimeMillis() - beforeTime).toString())
                    // Keeps at most the first 10 suggestions. searchWords is the keyword with
                    // every space removed, so "red dress" becomes "reddress".
                    checkSearchWords(type = 5, list = mData.result?.take(10)?.map {
                        TotalSearchItemBean(
                            type = 5,
                            words = it.keyword,
                            searchWords = keyWords.replace(" ", "")
                        )
                    })
                }

                override fun onError(e: Throwable) {
                    if (mTotalKeyWords != keyWords) {
                        //异步请求中，搜索词错误
                        return
                    }
                    // Only MessageShowException messages are shown as a toast. Either way the
                    // section is stored as null, so the view receives an empty list.
                    if (e is MessageShowException) {
                        e.message?.let { ToastUtils.showToast(it) }
                    }
                    checkSearchWords(type = 5, list = null)
                }

            })
        addSubscribe(dispose)
    }

    /**
     * Stores the list under its type, then sends the view a new ArrayList holding only the type-5
     * list. A null list becomes empty, and lists stored under other types are not sent.
     */
    fun checkSearchWords(type: Int, list: List<TotalSearchItemBean>?) {
        mSearchMap[type] = list
        mView?.onGetTotalSearchSuc(arrayListOf<TotalSearchItemBean>().apply {
            addAll(mSearchMap[5] ?: mutableListOf())
        })
    }


}
