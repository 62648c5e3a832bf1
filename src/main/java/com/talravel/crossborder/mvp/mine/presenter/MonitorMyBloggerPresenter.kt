/*
 * Builds the monitored-blogger list query and sends it to one of three platform endpoints. The
 * public fields are read only when setOtherCommonParams runs, so they must be set before the map
 * is built. It copies them into the map as sortType, groupIds and the userMonitor/teamMonitor
 * flags. request then picks the endpoint by mPlatformId and posts the map as a JSON body.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.model.BloggerGroupListBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.bloggerSchedulerHelper

import io.reactivex.Flowable

import javax.inject.Inject

class MonitorMyBloggerPresenter @Inject constructor() :
    BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>(),
    BaseListContract.Presenter<BaseListContract.View<MonitorBloggerBean>> {

    //11.ins 95.TikTok  others.Pin
    var mPlatformId = 11
    /**
     * 1 means the user's own monitors only; any other value also turns on teamMonitor.
     */
    var mGroupType = 1
    /**
     * "-1" and "-2" both mean no group filter. Any other id is sent as a one-element groupIds
     * list.
     */
    var mGroupId = "-1"
    var mGroupMap = HashMap<Int, BloggerGroupListBean>()
    /**
     * Sent unchanged as the sortType string.
     */
    var mRankStatus = "5"

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        super.setOtherCommonParams(map)
        map["sortType"] = mRankStatus
        if (mGroupId != "-1" && mGroupId != "-2") {
            map["groupIds"] = listOf(mGroupId)
        }
        // userMonitor is true in both branches and only teamMonitor differs. For example,
        // mGroupType 2 gives userMonitor=true and teamMonitor=true.
        if (mGroupType == 1) {
            map["userMonitor"] = true
            map["teamMonitor"] = false
        } else {
            map["userMonitor"] = true
            map["teamMonitor"] = true
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<MonitorBloggerBean>>> {
        // Any id other than 11 or 95 goes to getMonitorPinterestBloggerList. Only the 95 and
        // fallback branches apply bloggerSchedulerHelper(); the 11 branch returns the Flowable as
        // it is.
        return when (mPlatformId) {
            11 -> {
                mRetrofit.getMonitorInsBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            }
            95 -> {
                mRetrofit.getMonitorTikTokBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                        .compose(bloggerSchedulerHelper())
            }

            else -> {
                mRetrofit.getMonitorPinterestBloggerList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                        .compose(bloggerSchedulerHelper())
            }

        }
    }
}
