/*
 * Posts a map as JSON to the TikTok interact-video list endpoint, with results scheduled through
 * picSchedulerHelper. Before sending, setOtherCommonParams edits the same map in place, replacing
 * the bloggerIdList filter with a single streamerId.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper

/**
 * @Description: 达人搜索-TikTok互动高的视频
 */
class TikTokBloggerInteractVideoPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // Only the first id is sent: ["x","y"] gives streamerId "x", an empty list gives null. A
        // null or non-list value is left untouched under bloggerIdList.
        if (map.containsKey("bloggerIdList") && map["bloggerIdList"] as? List<String> != null) {
            map["streamerId"] = (map["bloggerIdList"] as List<String>?)?.firstOrNull()
            map.remove("bloggerIdList")
        }
        return true
    }

    /**
     * The map is serialized with Gson exactly as it stands, so any keys still in it are sent.
     */
    override fun request(map: HashMap<String, Any?>) =
            mRetrofit.getTikTokInteractVideoList(requestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
                .compose(picSchedulerHelper())

}
