/*
 * Loads paged Temu goods for a list screen by adapting the shared filter map and posting it as
 * JSON. The base list presenter runs the two parameter hooks, which rewrite the map in place. It
 * then calls request, which serializes the resulting map for the Temu goods endpoint.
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

import io.reactivex.Flowable

/**
 * <pre>
 *     desc  : Temu商品库
 * </pre>
 */

class TemuGoodsLibPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {
    /**
     * Any List under industry moves to categoryIdList, with categoryType set to origin. A missing
     * or non-list value leaves the map unchanged.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? List<*>)?.let {
            map["categoryIdList"] = it
            map["categoryType"] = "origin"
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        val minScore = map.getStringValue("minScore")
        val maxScore = map.getStringValue("maxScore")
        // scores are sent divided by 10
        if (minScore.isNotBlank()) {
            // Dividing by a float keeps the fraction, so "75" is stored as "7.5". A non-integer
            // string makes toInt throw.
            val value = minScore.toInt() / 10f
            map["minScore"] = value.toString()
        }
        if (maxScore.isNotBlank()) {
            val value = maxScore.toInt() / 10f
            map["maxScore"] = value.toString()
        }
        // Label conversion runs after the score rewrite here, the reverse of the TikTok presenter.
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getTemuGoodsList(body)
    }
}
