/*
 * Supplies seller names to a selector list: it builds query parameters from the platform type and
 * the current keyword, calls the seller-name endpoint, and turns each returned name into a
 * KeywordsBean.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSelectorListPresenter
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ext.toBaseResponse

import io.reactivex.Flowable

import javax.inject.Inject

class SellerNamesSelectorListPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    BaseSelectorListPresenter(mRetrofit) {
    var mPlatformType = "4";
    override fun request(): Flowable<BaseResponse<List<KeywordsBean>>> {
        val map = mutableMapOf<String, String>()
        map["platformType"] = mPlatformType
        // A blank keyword leaves the key out entirely instead of sending an empty filter.
        if (mCurrentKeyWords.isNotBlank()){
            map["keyword"] = mCurrentKeyWords
        }
        return mRetrofit.getSellerNames(map).map {
            it.toBaseResponse {
                // Blank names are dropped and a null list becomes empty, so ["A", " ", "B"] yields
                // two beans.
                it?.mapNotNull { item ->
                    if (item.isBlank()) {
                        null
                    } else {
                        KeywordsBean(name = item)
                    }
                } ?: arrayListOf()
            }
        }
    }
}
