/*
 * Adapts the filter map built by BaseListPresenter to the Amazon shop hot-goods endpoint and sends
 * it. setIndustryParams and setOtherCommonParams rewrite keys in place on the same HashMap.
 * request then serializes whatever is left into the JSON body, so any key that is not renamed or
 * removed is sent unchanged.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue

import io.reactivex.Flowable

class ShopDetailAmazonHotGoodsListPresenter :
    BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    /**
     * 行业参数，按照接口要求的方式调整传参方式
     * @param map 自动组装的参数集合
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        // Only a List value is moved. Any other type fails the safe cast, so the industry key
        // stays in the map and is serialized as it is.
        val ccValue = map["industry"] as? List<*>
        if (ccValue != null) {
            map["categoryIdList"] = ccValue
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // The keyword value is copied to text before the key is removed, so the search term is
        // sent only under text.
        if (map.containsKey("keyword")) {
            (map as MutableMap<String, Any?>)["text"] = map["keyword"]
            map.remove("keyword")
        }
        val minScore = map.getStringValue("minScore")
        val maxScore = map.getStringValue("maxScore")
        // Scores arrive as integer strings on a tenfold scale and are sent as decimals: "45"
        // becomes 45 / 10.0F = 4.5 and is stored as "4.5". Blank values are left untouched.
        if (minScore.isNotBlank()){
            map["minScore"] = (minScore.toInt() / 10.0F).toString()
        }
        if (maxScore.isNotBlank()){
            map["maxScore"] = (maxScore.toInt() / 10.0F).toString()
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getAmazonShopHotGoodsList(body)
    }
}
