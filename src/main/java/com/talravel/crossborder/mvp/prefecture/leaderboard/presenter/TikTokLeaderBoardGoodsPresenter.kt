/*
 * Requests goods leaderboard pages through BaseListPresenter, adjusting two parameters before the
 * map is serialized into the JSON body. setOtherCommonParams turns the rank label into a rank type
 * code. setIndustryParams turns the industry list into categoryIdList.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import io.reactivex.Flowable

class TikTokLeaderBoardGoodsPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        // Only the two known labels map to their codes. Any other value, including null, becomes
        // GOODS_HOT_RANK.
        map["rankListType"] = when(map["rankListType"]) {
            "热销榜" -> "GOODS_HOT_RANK"
            "飙升榜" -> "GOODS_SOAR_RANK"
            else -> "GOODS_HOT_RANK"
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getTikTokRankGoodsList(body)
    }

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? List<*>)?.let {
            map["categoryIdList"] = it
            // CategoryType.ORIGIN.name lowercased gives "origin", matching the literal used by the
            // other presenters.
            map["categoryType"] = CategoryType.ORIGIN.name.lowercase()
        }

        // Industry is removed whether or not it was a list, so a non-list value is dropped without
        // being sent.
        map.remove("industry")

        return true
    }
}
