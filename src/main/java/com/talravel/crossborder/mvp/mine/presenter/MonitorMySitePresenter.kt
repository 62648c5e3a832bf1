/*
 * Fetches the monitored site list through getMyMonitorPlatformList. setOtherCommonParams adds
 * sortType, groupIds and the monitor flags from the public fields. request then flattens the map
 * into an ordered map of string values and passes it together with a group-id list as a second
 * argument.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean

import io.reactivex.Flowable

import java.util.LinkedHashMap

import javax.inject.Inject

class MonitorMySitePresenter @Inject constructor() :
    BaseListPresenter<CommonSiteBean, BaseListContract.View<CommonSiteBean>>(),
    BaseListContract.Presenter<BaseListContract.View<CommonSiteBean>> {

    var mGroupType = 1
    var mGroupId = "-1"
    var mRankStatus = "5"

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        super.setOtherCommonParams(map)
        map["sortType"] = mRankStatus
        if (mGroupId != "-1" && mGroupId != "-2") {
            // groupIds is stored as the bare mGroupId string, for example "7", not wrapped in a
            // list. "-1" and "-2" remove the key instead.
            map["groupIds"] = mGroupId
        } else {
            map.remove("groupIds")
        }
        // mGroupType 1 gives userMonitor=true and teamMonitor=false; any other value sets both to
        // true.
        if (mGroupType == 1) {
            map["userMonitor"] = true
            map["teamMonitor"] = false
        } else {
            map["userMonitor"] = true
            map["teamMonitor"] = true
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<CommonSiteBean>>> {
        return mRetrofit.getMyMonitorPlatformList(
            // null values are skipped, the rest are sent as strings
            LinkedHashMap<String, String>().apply {
                // LinkedHashMap keeps the iteration order of map. Each value goes through
                // toString(), so userMonitor=true becomes "true" and sortType "5" stays "5".
                map.keys.forEach { key -> map[key]?.let { put(key, it.toString()) } }
            }, map["groupIds"] as? List<String>
                ?: listOf()
        )
    }
}
