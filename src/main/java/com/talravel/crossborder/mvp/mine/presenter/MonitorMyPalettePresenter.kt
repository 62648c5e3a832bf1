/*
 * Fetches the monitored palette list through getMonitorPinBloggerPaletteList. First,
 * setOtherCommonParams rewrites a groupId string already in the request map into the groupIds list
 * form that gets serialized.
 */
package com.talravel.crossborder.mvp.mine.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.model.PaletteBean
import com.talravel.crossborder.utils.NetworkUtils

import io.reactivex.Flowable

import javax.inject.Inject

class MonitorMyPalettePresenter @Inject constructor() : BaseListPresenter<PaletteBean, BaseListContract.View<PaletteBean>>(),
    BaseListContract.Presenter<BaseListContract.View<PaletteBean>> {

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        super.setOtherCommonParams(map)
        // The group comes from the map itself, not from a field. A missing or non-String groupId
        // leaves the map untouched. For "123" the map gets groupIds = ["123"], while "-1" or "-2"
        // add no filter. In every String case groupId is removed, so only groupIds is sent.
        val groupId = map["groupId"] as? String
        groupId?.let {
            if (groupId != "-1" && groupId != "-2") {
                map["groupIds"] = listOf(groupId)
            }
            map.remove("groupId")
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PaletteBean>>> {
        return mRetrofit.getMonitorPinBloggerPaletteList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
    }
}
