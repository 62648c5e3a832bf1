/*
 * Fetches a paged list of pattern items for a shared list screen. It posts the parameter map
 * unchanged as a JSON body.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * The injected retrofitHelper is held as a property, while the request itself uses mRetrofit from
 * BaseListPresenter.
 */
class ProxyPatternListPresenter @Inject constructor(val retrofitHelper: RetrofitHelper):
    BaseListPresenter<PatternAbroadBean, BaseListContract.View<PatternAbroadBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PatternAbroadBean>>> {
        // No key rewriting and no scheduler helper are applied, so the base class receives the raw
        // Flowable.
        return mRetrofit.getPatternList(NetworkUtils.buildJsonMediaType((GsonUtil.mGson.toJson(map))))
    }
}
