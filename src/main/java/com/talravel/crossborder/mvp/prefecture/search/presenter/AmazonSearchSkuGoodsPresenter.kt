/*
 * Runs an Amazon search for a single SKU keyword and reshapes the reply into the page type the
 * list framework expects. request builds a JSON body from the map's "text" entry and the current
 * region id, then maps each response through mapResponse. mapResponse turns the optional skuEntity
 * into a list of zero or one GoodsItemBean and wraps it in a BasePageResponse. The industry and
 * common parameter hooks both return true and add nothing to the map.
 */
package com.talravel.crossborder.mvp.prefecture.search.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.search.model.SearchSkuGoodsBean
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.generate

import io.reactivex.Flowable

import java.util.HashMap

class AmazonSearchSkuGoodsPresenter :
    BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // Only two fields are sent. "text" is cast to String, and becomes null when it is absent
        // or of another type; the current region id goes as platformType. Every other map entry is
        // dropped from the body.
        return mRetrofit.searchAmazonSkuGoods(
            NetworkUtils.buildJsonMediaType(
                GsonUtil.mGson.toJson(
                    mapOf(
                        "keyword" to map["text"] as? String,
                        "platformType" to RegionManager.getCurrentRegionId()
                    )
                )

            )
        )
            .map(::mapResponse)
    }

    /**
     * The block passed to generate receives a nullable value exposing skuEntity, and the page
     * built here is its result.
     */
    private fun mapResponse(reponse: BaseResponse<SearchSkuGoodsBean>): BaseResponse<BasePageResponse<GoodsItemBean>> {
        return reponse.generate {
            val data = arrayListOf<GoodsItemBean>()
            // A null payload or a null skuEntity leaves data empty, so the page carries zero items
            // instead of failing. Otherwise exactly one item is added.
            it?.skuEntity?.apply {
                // The entity's color field becomes the colorId of the single SkcInfo, separate
                // from the item's own colorId. Currency falls back to the current region's site
                // config currency, and then to an empty string when no config is found.
                data.add(
                    GoodsItemBean(
                        productName = productName,
                        productId = productId,
                        platformType = platformType,
                        shopRecordDate = shopRecordDate,
                        sprice = sprice,
                        shopName = shopName,
                        shopId = shopId,
                        shopLogo = shopLogo,
                        picUrl = picUrl,
                        skuId = skuId,
                        userMonitored = userMonitored,
                        colorId = colorId,
                        mnPlatformType = mnPlatformType,
                        onSaleDate = onSaleDate,
                        skcInfoList = listOf(
                            GoodsItemBean.SkcInfo(
                                colorId = color,
                                color = listOf(),
                                colorImg = null,
                                picList = null
                            )
                        ),
                        metricInfo = GoodsItemBean.MetricInfo(
                            commentNum30day = commentNum30Day,
                            saleVolume30day = saleVolume30Day,
                        ),
                        currency = currency ?: (SiteConfigDataSource.getSiteConfig(RegionManager.getCurrentRegionId())?.currency.orEmpty())
                    )
                )
            }

            // Only resultList is filled. The other nine positional arguments are null.
            BasePageResponse(
                null,
                null,
                null,
                null,
                null,
                null,
                resultList = data,
                null,
                null,
                null
            )
        }
    }

    /**
     * Like setOtherCommonParams below, this returns true without touching the map, so neither hook
     * adds parameters here.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {
        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        return true
    }

}
