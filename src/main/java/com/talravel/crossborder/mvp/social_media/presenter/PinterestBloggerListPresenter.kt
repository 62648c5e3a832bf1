/*
 * Loads pages of monitored bloggers from the Pinterest blogger list endpoint for a shared list
 * screen. The base presenter passes in a parameter map. Only its keys are renamed by
 * PinterestParamsUtils before it is serialized to a JSON body, and bloggerSchedulerHelper is
 * composed onto the stream.
 */
package com.talravel.crossborder.mvp.social_media.presenter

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

open class PinterestBloggerListPresenter : BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        return mRetrofit.getPinterestBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(PinterestParamsUtils.onlyTransKeyToNewKey(map))))
                .compose(bloggerSchedulerHelper())
    }

    /**
     * Adds no extra parameters and leaves the map as it is, returning true.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        return true
    }
}
