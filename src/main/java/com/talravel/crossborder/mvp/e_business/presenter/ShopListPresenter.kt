/*
 * Loads a paged shop list by posting the caller's whole parameter map as a JSON body to
 * getShopList. It has no hooks and no result mapping, so the server response is returned as is.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable
import javax.inject.Inject

open class ShopListPresenter @Inject constructor(
    val retrofitHelper: RetrofitHelper
) : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {

    /**
     * The body is serialized from the map at call time, so keys added to the map afterwards do not
     * reach this request. The Flowable is returned without subscribing, leaving subscription to
     * the caller.
     */
    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> = mRetrofit.getShopList(
        NetworkUtils.buildJsonMediaType(
            GsonUtil.mGson.toJson(map)
        )
    ).run {
        val map = map.filterValues { it != null }.mapValues { it.value.toString() }
        this
    }
}
