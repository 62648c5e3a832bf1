/*
 * Loads a paged list of TikTok videos for one shop. The two hook overrides rewrite filter keys in
 * the shared parameter map, turning the industry selection into a category list and the date range
 * into publish-time keys. request serializes that map as a JSON body. Through picSchedulerHelper,
 * it copies sale figures from each origin item into the matching target item's localTikTokData.
 * The shop id is read from the same map, so that only the matching shop's sales figure is used.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

class ShopDetailTikTokVideoFilterPresenter :
    BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    /**
     * The industry key is removed whether or not it held a Map, so it never reaches the request
     * body.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        //处理行业分类的筛选
        (map["industry"] as? Map<*, *>)?.let { mutableMap ->
            IndustrySelectorManager.transformIdsMapToList(mutableMap).let {
                // category is always set when industry was a Map, even to an empty result, but
                // categoryType is added only when that result is non-empty.
                map["category"] = it
                if (it.isNotEmpty()) {
                    map["categoryType"] = "normal"
                }
            }
        }
        map.remove("industry")
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        (map["startDate"] as? String)?.let {
            map["publishStartTime"] = it
            map.remove("startDate")
        }
        (map["endDate"] as? String)?.let {
            map["publishEndTime"] = it
            map.remove("endDate")
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        // If shopId is missing or not a String this is null, and the lookup below then matches
        // only shop entries whose own shopId is null.
        val shopId = map["shopId"] as? String
        return mRetrofit.getTikTokShopDetailVideoList(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(map)
            )
        ).compose(picSchedulerHelper { origin, target ->
            target.localTikTokData?.estimatedSaleVolume =
                origin.saleVolume
            // Null when productData or shopList is absent or no entry has this shopId; both
            // assignments are skipped entirely when localTikTokData is null.
            target.localTikTokData?.shopSaleVolume =
                origin.productData?.shopList?.find { it.shopId == shopId }?.saleVolume
        })
    }
}
