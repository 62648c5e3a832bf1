/*
 * Pages through TikTok coop site interaction videos using the shared list presenter.
 * setOtherCommonParams first renames the bloggerId parameter to streamerId. request then turns the
 * map into JSON, calls getTikTokCoopSiteInteractVideoList, and applies picSchedulerHelper to the
 * stream.
 */
package com.talravel.crossborder.mvp.social_media.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import io.reactivex.Flowable

class TikTokBloggerCoopSiteInteractVideoPresenter :
    BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // The rename happens only for a non-null value, so a bloggerId key that maps to null stays
        // as it is. The method returns true in every case.
        if (map.containsKey("bloggerId")) {
            val bloggerId = map["bloggerId"]
            if (bloggerId != null) {
                map["streamerId"] = bloggerId
                map.remove("bloggerId")
            }
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {

        return mRetrofit.getTikTokCoopSiteInteractVideoList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    map
                )
            )
        ).compose(picSchedulerHelper())
    }
}
