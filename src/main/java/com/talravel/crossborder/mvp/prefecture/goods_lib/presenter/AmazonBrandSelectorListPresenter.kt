/*
 * Loads up to 100 Amazon brand names for a selector list. request builds a fixed JSON query from
 * mPlatformType and the current search text, then maps the server page into KeywordsBean items.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSelectorListPresenter
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.toBaseResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import javax.inject.Inject

class AmazonBrandSelectorListPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) : BaseSelectorListPresenter(mRetrofit) {

    /**
     * Sent as platformType on every request. It can be reassigned before request runs to query
     * another platform.
     */
    var mPlatformType = "4"

    override fun request(): Flowable<BaseResponse<List<KeywordsBean>>> {
        // LinkedHashMap keeps the JSON keys in insertion order.
        val map = LinkedHashMap<String, Any?>()
        map["pageNo"] = "1"
        map["pageSize"] = "100"
        map["platformType"] = mPlatformType
        map["sortType"] = "2"
        // A blank search leaves "keyword" out of the body, so the query is not filtered by text.
        if (mCurrentKeyWords.isNotBlank()) {
            map["keyword"] = mCurrentKeyWords
        }
        val body: RequestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getAmazonBrandList(body)
            .map {
                // A null page becomes an empty ArrayList, and entries with a null or blank
                // brandTitle are dropped. For example, titles "A", "", null give one KeywordsBean
                // named "A".
                it.toBaseResponse { page ->
                    page?.mapNotNull { item ->
                        if (item.brandTitle.isNullOrBlank()) {
                            null
                        } else {
                            KeywordsBean(name = item.brandTitle)
                        }
                    } ?: ArrayList()
                }

            }
    }
}
