/*
 * Sends one analytics event per call. uploadInfo reads team and user fields through
 * SpUserInfoUtils preference delegates and packs them with the caller's event id and payload into
 * a ZhiYiNewEventBean. It then serializes the bean to JSON with Gson and posts it through the
 * shared RetrofitHelper.
 */
package com.talravel.crossborder.utils

import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.App
import com.talravel.crossborder.network.api.HttpUrl
import com.talravel.crossborder.network.helper.RetrofitHelper
import okhttp3.RequestBody

object TrackNewLogManager {

    /**
     * Taken from the application's API component when this object is first used, so App.instance
     * must already be initialized before any call.
     */
    var mRetrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()

    fun uploadInfo(eventId: String, data: Any) {
        // The second argument of each delegate is its default: empty strings for text fields and 0
        // for userId.
        val spTeamId: String by SpUserInfoUtils("teamId", "")
        val spTeamName: String by SpUserInfoUtils("teamName", "")
        val teamType: String by SpUserInfoUtils("cooperationType", "")
        val userId: Int by SpUserInfoUtils("userId", 0)
        val nickName: String by SpUserInfoUtils("name", "")

        val mEventBean = ZhiYiNewEventBean(
            appId = "cross-border-android",    //appid
            event = eventId,    //事件ID
            host = HttpUrl.getBaseUrl(),    //区分数据来源于哪个环境
            teamId = spTeamId,  //团队ID    String
            teamName = spTeamName,    //团队名称   String
            teamType = teamType,    //团队类型   String
            userId = userId,    //userId   int
            userName = nickName,    //用户昵称   String
            data = data,  //业务参数Map  Object data
            timestamp = System.currentTimeMillis()   //时间戳 long
        )

        mEventBean.data = data

        // The post is scheduled through rxSchedulerHelper and subscribed with empty handlers, so
        // the caller gets neither a result nor an error back.
        val reqBody: RequestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(mEventBean))
        mRetrofitHelper.reportBuriedPoint(
                "https://track.events.example/report",
                reqBody
        )
            .compose(rxSchedulerHelper())
            .subscribe({

            }, {
            })
    }
}
