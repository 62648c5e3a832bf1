/*
 * Requests the Pinterest blogger list. request passes the filter map through
 * PinterestParamsUtils.onlyTransKeyToNewKey, sends the result as a Gson JSON body and composes
 * bloggerSchedulerHelper onto the stream. No setIndustryParams override exists here.
 */
package com.talravel.crossborder.mvp.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.bloggerSchedulerHelper
import com.talravel.crossborder.widget.PinterestParamsUtils

import io.reactivex.Flowable

class SearchPinterestBloggerPresenter : BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        // Gson serializes the map returned by onlyTransKeyToNewKey, not the original, so the body
        // carries only what that call produces.
        return mRetrofit.getPinterestBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(PinterestParamsUtils.onlyTransKeyToNewKey(map))))
                .compose(bloggerSchedulerHelper())
    }


}
