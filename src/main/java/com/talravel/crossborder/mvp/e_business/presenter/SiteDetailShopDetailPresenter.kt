/*
 * Builds the paged shop list request for a site product detail. setIndustryParams rewrites the
 * industry filter in the shared parameter map, and request serializes the whole map into a JSON
 * body for getShopList.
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
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 *desc 站点详情-商品详情
 */
class SiteDetailShopDetailPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) : BaseListPresenter<ShopListBean, BaseListContract.View<ShopListBean>>() {

    /**
     * A List value under industry is moved to mainOriginIndustry with empty entries dropped, e.g.
     * ["", "A"] becomes ["A"]. Any other value leaves the map unchanged, and true is returned
     * either way.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        (map["industry"] as? List<String>)?.let { industryList ->
            map["mainOriginIndustry"] = industryList.filter { it.isNotEmpty() }
            map.remove("industry")
        }
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<ShopListBean>>> {
        val jsonParams = GsonUtil.mGson.toJson(map)
        val body = NetworkUtils.buildJsonMediaType(jsonParams)
        val rawParams = LinkedHashMap<String, String>()
        map.forEach {
            if (it.value != null) {
                rawParams[it.key] = it.value.toString()
            }
        }
        return mRetrofit.getShopList(body)
    }
}
