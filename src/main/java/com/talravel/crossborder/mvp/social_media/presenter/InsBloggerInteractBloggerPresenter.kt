/*
 * Fetches the bloggers who interacted. The parameter map goes through
 * InsParamsUtils.onlyTransKeyToNewKey and is posted as a JSON body, and platformId is set to 11 on
 * each returned bean.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.widget.InsParamsUtils

import io.reactivex.Flowable

class InsBloggerInteractBloggerPresenter: BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>(){

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // A caller-supplied markType is kept. Only a missing or null entry becomes the string "3",
        // not the Int 3 used by the picture presenters.
        val markType = map["markType"] ?: "3"
        map["markType"] =  markType
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        return mRetrofit.getInsInteractBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(InsParamsUtils.onlyTransKeyToNewKey(map))))
            .map {
                // A null result or resultList leaves the response untouched. The same response
                // object is passed on either way.
                it.result?.resultList?.forEach { bean ->
                    bean.platformId = 11
                }
                it
            }
    }

}
