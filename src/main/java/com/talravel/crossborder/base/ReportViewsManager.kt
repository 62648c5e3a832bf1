/*
 * Singleton data source that records a view of an entity on the server and broadcasts a
 * ViewReportEvent on EventBus when the request succeeds.
 */
package com.talravel.crossborder.base

import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.model.BaseDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper

import org.greenrobot.eventbus.EventBus

object ReportViewsManager : BaseDataSource() {
    enum class Type(val type: String) {
        PLATFORM("PLATFORM")
    }

    /**
     * Sends JSON like {"entityType":"PLATFORM","entityId":platformType}. The error handler is
     * empty, so a failed request posts no event. The disposable is held in mRxManager.
     */
    fun report(type: Type, platformType: String) {
        val params: MutableMap<String, Any> = mutableMapOf()
        params["entityType"] = type.type
        params["entityId"] = platformType
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(params))
        val disposable = mRetrofitHelper.recordView(body)
                .compose(rxSchedulerHelper())
                .subscribe ({ EventBus.getDefault().post(ViewReportEvent(type)) }, {})
        mRxManager.add(disposable)
    }

    override fun loadConfig() {

    }
}
