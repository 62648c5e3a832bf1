/*
 * Pages the videos tied to a TikTok goods detail. setIndustryParams replaces the industry map with
 * a category list, and setOtherCommonParams hands local filter values to the label data source for
 * conversion. request posts the cleaned map as JSON. picSchedulerHelper then gives each item its
 * estimated sale volume and the sale volume of the product whose id matches the requested
 * productId.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.filter.IdSocialMediaDesignLabelDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.picSchedulerHelper
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.removeEmptyValues
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable

class TikTokGoodsDetailVideoPresenter :
    BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>() {

    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        val industry = map["industry"] as? Map<Int, List<Int>>
        industry?.let {
            val list = IndustrySelectorManager.transformIdsMapToList(it)
            map["category"] = list
        }

        // Removed whether or not the cast succeeded; returning true here skips any base handling.
        map.remove("industry")

        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        IdSocialMediaDesignLabelDataSource.convertLocalParamsToRequestParams(map)
        return true
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<PictureBean>>> {
        map.removeEmptyValues()
        // Set after removeEmptyValues so it cannot be stripped.
        map["fetchProductData"]=true
        // Read before serialization so it can match the response's product list.
        val productId = map.getStringValue("productId")
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getTikTokGoodsDetailSaleVideo(body)
            .compose(picSchedulerHelper { origin, target ->
                target.localTikTokData?.estimatedSaleVolume = origin.saleVolume
                // Null when productData is missing or no product has the requested id.
                target.localTikTokData?.targetGoodsSaleVolume =
                    origin.productData?.productList?.firstOrNull { it.productId == productId }?.saleVolume
            })
    }
}
