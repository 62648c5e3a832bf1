/*
 * Shop-ranking list presenter: the base list presenter passes one mutable query map through these
 * hooks, which rewrite it in place. request then serializes the map to JSON and posts it to the
 * shop rank endpoint.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.shopSchedulerHelper
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import io.reactivex.Flowable

class TikTokLeaderBoardShopPresenter : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {
    /**
     * A List under "industry" becomes categoryIdList plus categoryType "origin" (ORIGIN
     * lowercased). Any other value, or no value, is just removed, so "industry" itself is never
     * sent.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        val categoryIdList = map["industry"] as? List<*>
        if (categoryIdList != null) {
            map["categoryIdList"] = categoryIdList
            map["categoryType"] = CategoryType.ORIGIN.name.lowercase()
        }
        map.remove("industry")
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // Each of the two known labels maps to its rank code. Any other value, including null or a
        // missing key, falls back to SHOP_HOT_RANK.
        map["rankListType"] = when (map["rankListType"]) {
            "热销榜" -> "SHOP_HOT_RANK"
            "飙升榜" ->"SHOP_SOAR_RANK"
            else -> "SHOP_HOT_RANK"
        }
        return true
    }

        override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
            // This is always set to true, whatever the caller put in the map.
            map["needHotSaleHits"]=true
            val json = GsonUtil.mGson.toJson(map)
            val body = NetworkUtils.buildJsonMediaType(json)
            return mRetrofit.getTikTokRankShopList(body)
                .compose(shopSchedulerHelper())
    }
}
