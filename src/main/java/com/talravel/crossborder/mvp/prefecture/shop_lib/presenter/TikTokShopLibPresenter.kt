/*
 * Prepares the TikTok shop library query. Only the industry filter is rewritten, and request posts
 * the map as JSON through mRetrofit.getTiktokShopList, returning the response as is.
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

import io.reactivex.Flowable

import kotlin.collections.emptyList
import kotlin.collections.listOf

class TikTokShopLibPresenter(
    val retrofitHelper: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper(),
) : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? String)?.let {
            // An empty industry string sends an empty list instead of [""], while "X" becomes
            // ["X"].
            map["mainOriginIndustry"] = if (it.isEmpty()) emptyList<String>() else listOf(it)
            map.remove("industry")
        }
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        //没有筛选条件
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        // Gson serializes every key left in the map, including any that the hooks did not touch.
        val json = GsonUtil.mGson.toJson(map)
        return mRetrofit.getTiktokShopList(NetworkUtils.buildJsonMediaType(json))
    }
}
