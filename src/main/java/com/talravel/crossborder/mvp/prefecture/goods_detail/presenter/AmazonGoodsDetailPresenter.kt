/*
 * Adapts the shared goods-detail presenter for Amazon products, where SKUs are grouped under
 * colour-level SKC entries. convertOtherInfo groups the detail's SKUs by colorId. It then gives
 * each entry of mSkcInfoList a price range, a size list and a map of per-size items, and gives the
 * response's own SKC list its size lists. getSkcInfo reads those per-size items when a size is
 * chosen, so it depends on convertOtherInfo having filled them first.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.crossborder.App
import com.talravel.crossborder.mvp.e_business.impl.GoodsDetailContract
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.presenter.GoodsDetailPresenter

class AmazonGoodsDetailPresenter : GoodsDetailPresenter(App.instance.mApiComponent.getRetrofitHelper()) {

    override fun convertOtherInfo(goodsDetailBean: GoodsDetailBean) {
        // SKUs with a blank or null colorId are dropped before grouping, so every group key is
        // non-null; with no SKU list the map is empty and every lookup below yields null.
        val skuInfoGroupBy = goodsDetailBean.skuInfoList
                ?.filter { mSkuInfo -> !mSkuInfo.colorId.isNullOrBlank() }
                ?.groupBy { skuInfo -> skuInfo.colorId!! } ?: emptyMap()
        // The main product's prices are the defaults, replaced only when the colour has SKUs with
        // prices.
        mSkcInfoList?.forEach {
            it.sprice = mMainGoodsInfoBean?.sprice
            it.maxSprice = mMainGoodsInfoBean?.maxSprice
            // Unparseable prices rank as Double.MAX_VALUE, so one is picked only if no SKU price
            // parses. For example, SKU prices "12.5", "9.9" and "abc" under one colour give sprice
            // "9.9" and maxSprice "12.5".
            skuInfoGroupBy[it.colorId]?.minBy { mSkuInfo -> mSkuInfo.sprice?.toDoubleOrNull() ?: Double.MAX_VALUE }
                    ?.let { mSkuInfo ->
                        mSkuInfo.sprice?.let { sprice ->
                            it.sprice = sprice
                        }
                    }
            skuInfoGroupBy[it.colorId]?.maxBy { mSkuInfo -> mSkuInfo.sprice?.toDoubleOrNull() ?: Double.MIN_VALUE }
                    ?.let { skuInfo ->
                        skuInfo.sprice?.let { sprice ->
                            it.maxSprice = sprice
                        }

                    }
            // Every SKU of the colour gets an entry here, even one with no size, which gets an
            // empty size string.
            it.localSkuSizes = skuInfoGroupBy[it.colorId]?.map { mSkuInfo ->
                GoodsCommonDataInfo.SkuSize(
                        size = mSkuInfo.size?.firstOrNull() ?: "",
                        mSkuInfo.skuId ?: ""
                )
            }

            // Only SKUs that have at least one size become items, keyed by their first size; if
            // two SKUs share that size, the later one replaces the earlier in the map.
            it.localSkuItems = skuInfoGroupBy[it.colorId]?.filter { mSkuInfo ->
                !mSkuInfo.size.isNullOrEmpty()
            }?.map { mSkuInfo ->
                GoodsCommonDataInfo(
                        sprice = mSkuInfo.sprice ?: mMainGoodsInfoBean?.sprice,
                        size = mSkuInfo.size!!.first(),
                        skuId = mSkuInfo.skuId,
                        saleStatus = it.saleStatus,
                        platformType = it.platformType,
                        shopId = it.shopId,
                        shopName = it.shopName,
                        shopLocalInfo = it.shopLocalInfo,
                        currency = it.currency,
                        minPrice = it.minPrice,
                        minPriceDate = it.minPriceDate,
                        picUrl = it.picUrl,
                        productId = it.productId,
                        productName = it.productName,
                        isSkc = true,
                        colorId = it.colorId,
                        onSaleDate = mSkuInfo.onSaleDate ?: it.onSaleDate,
                        picList = it.picList,
                        brand = goodsDetailBean.brand,
                        localCategoryInfo = it.localCategoryInfo,
                        oprice = it.oprice,
                        amazonExtraData = it.amazonExtraData
                )
            }?.associateBy { it.size!! }
        }

        // The response's own SKC list gets only size lists, not prices or per-size items.
        goodsDetailBean.skcInfoList?.forEach {
            it.localSkuSizes = skuInfoGroupBy[it.colorId]?.map { mSkuInfo ->
                GoodsCommonDataInfo.SkuSize(
                        size = mSkuInfo.size?.firstOrNull() ?: "",
                        mSkuInfo.skuId ?: ""
                )
            }
        }
        // Each highest-rank entry takes its rank number and time from the first of its rank
        // records, or null when it has none.
        goodsDetailBean.rankListHighest?.forEach { mRankHighest ->
            mRankHighest.rankNum = mRankHighest.rankInfoVOS?.firstOrNull()?.rankNum
            mRankHighest.rankTime = mRankHighest.rankInfoVOS?.firstOrNull()?.rankTime
        }
    }

    override fun getSkcInfo(skcId: String, size: String, navigateImageUrl: String) {
        this.productSize = size
        // A blank skcId clears the colour selection before either branch runs.
        if (skcId.isBlank()) {
            colorId=""
        }
        if (productSize.isNotBlank()) {
            colorId = skcId
            mSkcInfoList?.find { it.colorId == colorId }?.let {
                // The size must match a key built by convertOtherInfo from a SKU's first size.
                val sizeGoodsInfo = it.localSkuItems?.get(size)
                if (sizeGoodsInfo != null) {
                    mView?.onRefreshGoodsOrSkcDetailSuccess(sizeGoodsInfo, navigateImageUrl)
                } else {
                    mView?.onRefreshGoodsOrSkcDetailSuccess(it, navigateImageUrl)
                    // When the colour has no item for this size, the colour-level entry is shown
                    // and the size selection is cleared. If no SKC matches the colour, neither
                    // callback fires.
                    productSize = ""
                }
            }
        } else {
            // Without a size, selection falls back to the shared presenter's handling.
            super.getSkcInfo(skcId, size, navigateImageUrl)
        }
    }

}
