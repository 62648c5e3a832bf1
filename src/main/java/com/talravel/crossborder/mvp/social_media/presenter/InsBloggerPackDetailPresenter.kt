/*
 * Loads the bloggers in a pack by posting the parameter map as JSON to getInsBloggerList with
 * inBag forced to true, then sets platformId 11 on each returned bean.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

class InsBloggerPackDetailPresenter: BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>(){

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        // Unlike the list presenter, keys are sent without the InsParamsUtils conversion, and none
        // of its fixed flags are added.
        map["inBag"] = true
        return mRetrofit.getInsBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .map {
                it.result?.resultList?.forEach { bean ->
                    bean.platformId = 11
                }
                it
            }
    }

}
