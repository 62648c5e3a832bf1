/*
 * Loads a paged Instagram blogger list through the shared list presenter. Keys are renamed with
 * InsParamsUtils before JSON serialization. Each returned blogger is then tagged with a fixed
 * platform id before it reaches the view.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.widget.InsParamsUtils

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * The injected retrofitHelper is kept as a property, but request calls go through the base class's
 * mRetrofit.
 */
class ProxyBloggerListPresenter @Inject constructor(val retrofitHelper: RetrofitHelper): BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        // The map step changes each bean in place and passes the same response on. A null result
        // or resultList skips tagging. No scheduler helper is composed in this presenter.
        return mRetrofit.getInsBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(InsParamsUtils.onlyTransKeyToNewKey(map))))
            .map { it.result?.resultList?.forEach { bean ->
                // Instagram platform id
                bean.platformId =   11
            } ; it }
    }
}
