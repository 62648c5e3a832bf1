/*
 * Builds the AliExpress goods list query from a filter map. Industry and label filters are
 * rewritten in place, and request serializes the map with Gson and posts it through
 * mRetrofit.getAliExpressGoodsList.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.NetworkUtils
import io.reactivex.Flowable
import okhttp3.RequestBody

class AliExpressGoodsLibPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    /**
     * Only a List-valued "industry" is converted into categoryIdList plus categoryType "origin". A
     * value of any other type stays in the map under "industry".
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
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // Uses the first configured AliExpress platform id. first() throws NoSuchElementException
        // if that list is empty.
        map["platformType"] = SiteConfigDataSource.getAliexpressPlatformIdList().first()
        val body: RequestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getAliExpressGoodsList(body)
    }


}
