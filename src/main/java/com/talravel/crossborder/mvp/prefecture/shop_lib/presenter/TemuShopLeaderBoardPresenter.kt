/*
 * Prepares the Temu leaderboard shop query and normalizes its results. Both parameter hooks
 * rewrite the shared filter map in place. request serializes whatever the map holds at that moment
 * as a JSON body, then fills each returned bean's logo and name from its shop fields.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.App
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toArrayList

import io.reactivex.Flowable

import kotlin.collections.emptyList

class TemuShopLeaderBoardPresenter(
    val retrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper(),
) : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? List<*>)?.let {
            // Only the first selected category is sent, as a single value rather than a list, so
            // ["A","B"] becomes "A", and an empty list sends an empty list. An industry value that
            // is not a list leaves the map untouched.
            map["rankCategoryIdList"] = it.firstOrNull() ?: emptyList<String>()
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        val temuSelection = mutableMapOf<String, Any?>()
        // Score bounds and hostType move from the top level into a nested temuSelection object.
        // Blank bounds are dropped, but hostType is always copied. For example, minScore "3" and
        // maxScore "" give temuSelection {minScore "3", hostType ...} with no maxScore key.
        val minScore = map.getStringValue("minScore")
        val maxScore = map.getStringValue("maxScore")
        if (minScore.isNotBlank()) {
            temuSelection["minScore"] = minScore
        }
        if (maxScore.isNotBlank()) {
            temuSelection["maxScore"] = maxScore
        }
        map.remove("minScore")
        map.remove("maxScore")
        temuSelection["hostType"] = map.getStringValue("hostType")
        map.remove("hostType")
        map["temuSelection"] = temuSelection
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        val json = GsonUtil.mGson.toJson(map)
        return mRetrofit.getTemuLeaderBoardShopList(NetworkUtils.buildJsonMediaType(json))
            .map { response ->
                response.generate {
                    it?.generate { list ->
                        list?.map { bean ->
                            bean.logo = bean.shopLogo ?: ""
                            bean.name = bean.shopName ?: ""
                            bean
                        }?.toArrayList()
                    }
                } as BaseResponse<BasePageResponse<ShopListBean>>
            }
    }
}
