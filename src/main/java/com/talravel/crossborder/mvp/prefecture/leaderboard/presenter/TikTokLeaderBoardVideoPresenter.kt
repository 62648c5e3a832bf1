/*
 * Video-ranking list presenter: it reshapes the shared query map the same way as the shop
 * presenter, drops empty entries and posts the map as JSON to the video rank endpoint. A transform
 * in the scheduler chain copies each item's sales volume into its local TikTok data.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import com.talravel.crossborder.utils.ext.removeEmptyValues
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import io.reactivex.Flowable

class TikTokLeaderBoardVideoPresenter : BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // For example, ["12","34"] under "industry" becomes categoryIdList ["12","34"] with
        // categoryType "origin". If the value is not a List, the key is only removed.
        val categoryIdList = map["industry"] as? List<*>
        if (categoryIdList != null) {
            map["categoryIdList"] = categoryIdList
            map["categoryType"] = CategoryType.ORIGIN.name.lowercase()
        }
        map.remove("industry")
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // This runs before serialization, so entries that removeEmptyValues strips are absent from
        // the JSON.
        map.removeEmptyValues()
        val json = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(json)
        return mRetrofit.getTikTokRankVideoList(body)
                .compose(picSchedulerHelper(otherTransform = { origin, target ->
                    target.localTikTokData?.saleVolume = origin.productData?.saleVolume
                }))
}
}
