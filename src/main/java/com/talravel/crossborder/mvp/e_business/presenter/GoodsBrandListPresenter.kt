/*
 * Supplies the brand choices for a selector list: it builds a first-page query for up to 100
 * brands, posts it as JSON, and turns each returned brand that has a non-blank title into a
 * KeywordsBean.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSelectorListPresenter
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.mvp.e_business.model.BrandBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.generate
import io.reactivex.Flowable
import javax.inject.Inject

class GoodsBrandListPresenter @Inject constructor(private val mRetrofit : RetrofitHelper) : BaseSelectorListPresenter(mRetrofit) {

    override fun request(): Flowable<BaseResponse<List<KeywordsBean>>> {
        val map = mutableMapOf<String, Any?>().apply {
            put("pageNo", "1")
            put("pageSize","100")
            // The keyword is sent only when it is non-blank, so an empty search returns the
            // unfiltered first page.
            if (mCurrentKeyWords.isNotBlank()){
                put("keyword",mCurrentKeyWords)
            }
        }
        val json = GsonUtil.mGson.toJson(map)
        // A null page or a null result list gives an empty list rather than an error. Brands with
        // null or blank titles are dropped, so the list can be shorter than the page.
        return mRetrofit.getGoodsBrandList(NetworkUtils.buildJsonMediaType(json))
            .map{response ->
                response.generate { page: BasePageResponse<BrandBean>? ->
                    page?.resultList?.mapNotNull { info ->
                        if (info.brandTitle.isNullOrBlank()) null else KeywordsBean(name = info.brandTitle)
                    } ?: arrayListOf()
                }
            }
    }
}
