/*
 * Loads publishers as selector keywords. When no keyword is typed, it fetches the full list from
 * the server. When a keyword is present, it filters a cached copy in memory without a network
 * call. request chooses the path from mCurrentKeyWords, and onGetDataListSuccess refreshes the
 * cache whenever a result list is delivered.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSelectorListPresenter
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.toBaseResponse
import io.reactivex.Flowable
import java.util.Locale
import javax.inject.Inject

class PublisherSelectorListPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    BaseSelectorListPresenter(mRetrofit) {
    /**
     * Cache for local filtering. It holds the list last handed to onGetDataListSuccess and stays
     * empty until then, so a keyword search before any load returns an empty result.
     */
    private var mDataList: MutableList<KeywordsBean> = ArrayList()
    var mPlatformType = ""
    /**
     * Sent as marketingType in the server request, together with mPlatformType as platformType.
     */
    var mMarketType = "INS"

    override fun request(): Flowable<BaseResponse<List<KeywordsBean>>> {
        val requestMap = LinkedHashMap<String, String>()
            .apply {
                put("marketingType", mMarketType)
                put("platformType", mPlatformType)
            }
        return if (mCurrentKeyWords.isNotBlank()) {
            // 有关键词时在已加载的列表中本地过滤
            Flowable.just(mCurrentKeyWords.lowercase(Locale.getDefault())).map {
                BaseResponse(
                    errorCode = "",
                    errorDesc = "",
                    success = true,
                    result = mDataList.filter { data ->
                        data.name.lowercase(Locale.getDefault()).contains(it)
                    },
                    code = -1
                )
            }
        } else {
            mRetrofit.getSocialMediaPublishList(
                NetworkUtils.buildJsonMediaType(
                    GsonUtil.mGson.toJson(requestMap)
                )
            ).map {
                // Entries whose bloggerName is null or blank are dropped, a null bloggerId becomes
                // an empty id, and a null result becomes an empty list.
                it.toBaseResponse { pageResponse ->
                    pageResponse?.mapNotNull { publisherBean ->
                        if (publisherBean.bloggerName.isNullOrBlank()) {
                            null
                        } else {
                            KeywordsBean(publisherBean.bloggerId ?: "", publisherBean.bloggerName)
                        }
                    } ?: ArrayList()
                }
            }
        }
    }


    override fun onGetDataListSuccess(resultList: List<KeywordsBean>) {
        super.onGetDataListSuccess(resultList)
        // Clears the cache before adding, so it replaces the old contents instead of appending to
        // them.
        mDataList.clear()
        mDataList.addAll(resultList)
    }
}
