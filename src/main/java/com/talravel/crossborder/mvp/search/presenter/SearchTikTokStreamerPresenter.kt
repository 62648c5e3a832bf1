/*
 * Provides the TikTok blogger search request to the generic list presenter. The parameter map goes
 * through PinterestParamsUtils.onlyTransKeyToNewKey before it is written as JSON, and
 * bloggerSchedulerHelper is applied to the returned stream.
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

class SearchTikTokStreamerPresenter :
    BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {

    /**
     * Sends the result of the key translation, not the map as passed in. This presenter applies
     * the transformer itself, whereas the shop and site presenters return the raw stream.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        return mRetrofit.getTikTokBloggerList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(PinterestParamsUtils.onlyTransKeyToNewKey(map))
            )
        )
            .compose(bloggerSchedulerHelper())
    }
}
