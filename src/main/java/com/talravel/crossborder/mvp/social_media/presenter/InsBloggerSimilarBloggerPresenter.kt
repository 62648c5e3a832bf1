/*
 * Loads bloggers similar to mBloggerId, 20 per page, and sets platformId 11 on each result.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean

import io.reactivex.Flowable

class InsBloggerSimilarBloggerPresenter: BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>(){
    /**
     * Request reads this value at call time, so it has to be set before loading. The empty default
     * is sent as it is.
     */
    var mBloggerId : String = ""
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        // pageNo defaults to 0 when it is absent or not an Int.
        return mRetrofit.getAlikeInsBloggerList(mBloggerId,1,map.get("pageNo") as? Int?:0,20)
            .map {
                it.result?.resultList?.forEach { bean ->
                    bean.platformId = 11
                }
                it
            }
    }

    /**
     * Returns true when pageNo is missing, is not an Int, or is at most 1. For example, pageNo 1
     * gives true and pageNo 2 gives false.
     */
    override fun checkRequestStop(map: HashMap<String, Any?>): Boolean {
        return (map.get("pageNo") as? Int?:0)<=1
    }

}
