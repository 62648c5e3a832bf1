/*
 * Loads the paged site list for a blogger, reading the keyword, the blogger id and the page number
 * from the parameter map and passing them as separate call arguments.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.App
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.network.helper.RetrofitHelper

import io.reactivex.Flowable

class InsBloggerCoopSitePresenter(val retrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()): BaseListPresenter<CommonSiteBean, BaseListContract.View<CommonSiteBean>>(){

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> {
        // A missing or wrongly typed value falls back to an empty string or to page 1. The page
        // size is fixed at 20.
        return mRetrofit.getInsCoopSiteList(
            map["keyword"] as? String ?: "",
            map["bloggerId"] as? String ?: "",
            map["pageNo"] as? Int ?: 1,
            20)
    }

}
