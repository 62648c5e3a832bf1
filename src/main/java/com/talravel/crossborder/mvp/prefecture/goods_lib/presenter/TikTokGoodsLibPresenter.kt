/*
 * Loads paged TikTok goods for a list screen from the shared filter map, with the same industry
 * and score rewrites as the Temu presenter. The base list presenter runs the parameter hooks on
 * the map in place before request. Request strips empty values and posts the map as a JSON body.
 * The class is open, so subclasses can override these steps.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.removeEmptyValues

import io.reactivex.Flowable

open class TikTokGoodsLibPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? List<*>)?.let {
            map["categoryIdList"] = it
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        return true
    }

    /**
     * Label conversion runs before the score rewrite here, the reverse of the Temu presenter.
     */
    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        val minScore = map.getStringValue("minScore")
        val maxScore = map.getStringValue("maxScore")
        // scores are sent divided by 10
        if (minScore.isNotBlank()) {
            // "80" becomes 8.0 and is stored as "8.0".
            val value = minScore.toInt() / 10f
            map["minScore"] = value.toString()
        }
        if (maxScore.isNotBlank()) {
            val value = maxScore.toInt() / 10f
            map["maxScore"] = value.toString()
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // Empty entries are removed from the map before it is serialized.
        map.removeEmptyValues()
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getTikTokGoodsList(body)
    }
}
