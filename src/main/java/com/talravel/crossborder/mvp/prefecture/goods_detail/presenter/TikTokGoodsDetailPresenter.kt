/*
 * Loads a goods detail through the TikTok endpoint, then fills gaps in the SKC list in place.
 * First, SKCs with no pictures, or only one placeholder picture, receive the goods picture list.
 * Then each SKC gets a price range taken from the SKUs that share its colorId, plus a few fields
 * copied from mMainGoodsInfoBean. convertOtherInfo runs the picture step before calling
 * mapperSkcIntervalPrice.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.App
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.presenter.GoodsDetailPresenter
import io.reactivex.Flowable

class TikTokGoodsDetailPresenter : GoodsDetailPresenter(App.instance.mApiComponent.getRetrofitHelper()) {

    override fun getGoodsDetailApi(): Flowable<BaseResponse<GoodsDetailBean>> {
        return retrofit.getTikTokGoodsDetail(mPlatformType, mProductId)
    }

    override fun convertOtherInfo(goodsDetailBean: GoodsDetailBean) {
        val goodsPicList = goodsDetailBean.goodsPicList
        mSkcInfoList?.let {
            for (skc in it) {
                // Only SKCs without real pictures (none, or a single placeholder) get the goods pictures
                if (skc.picList.isNullOrEmpty() || (skc.picList?.size == 1 && skc.picList?.get(0)
                        ?.contains("placeholder") == true)
                ) {
                    val list = mutableListOf<String>()
                    // The SKC's own picUrl goes first only when it is non-blank and absent from
                    // goodsPicList; a null goodsPicList makes the check false, so the list stays
                    // empty.
                    if (goodsPicList?.contains(skc.picUrl)?.not() == true && (skc.picUrl?.isNotBlank()
                            ?: false)
                    )
                        list.add(skc.picUrl!!)

                    goodsPicList?.let { list.addAll(it) }

                    skc.picList = list
                }
            }
        }

        mapperSkcIntervalPrice(goodsDetailBean)
    }

    private fun mapperSkcIntervalPrice(goodsDetailBean: GoodsDetailBean) {
        // SKUs with a null or blank colorId are dropped, and the rest are grouped by color so each
        // SKC can look up its own SKUs.
        val colorMap = goodsDetailBean.skuInfoList?.filter { !it.colorId.isNullOrBlank() }
            ?.groupBy { it.colorId!! } ?: emptyMap()

        mSkcInfoList?.forEach { skc ->
            val data = colorMap[skc.colorId]?.filter {
                // SKUs whose sprice is missing or not numeric take no part in the range.
                it.sprice?.toDoubleOrNull() != null
            } ?: emptyList()

            // With no priced SKU only maxSprice is cleared; sprice and the copied fields keep
            // their previous values.
            if (data.isEmpty()) {
                skc.maxSprice = null
                return@forEach
            }

            // Comparison is numeric but the original string is kept, e.g. "9.9", "10.50", "12"
            // give min "9.9" and max "12".
            val min = data.minByOrNull { it.sprice?.toDoubleOrNull() ?: Double.MAX_VALUE }?.sprice
            val max = data.maxByOrNull { it.sprice?.toDoubleOrNull() ?: Double.MIN_VALUE }?.sprice

            skc.sprice = min.toString()
            skc.maxSprice = max.toString()

            skc.minPrice = mMainGoodsInfoBean?.minPrice
            skc.minPriceDate = mMainGoodsInfoBean?.minPriceDate
            // An existing saleStatus on the SKC wins over the main goods value.
            skc.saleStatus = skc.saleStatus ?: mMainGoodsInfoBean?.saleStatus
            skc.oprice = mMainGoodsInfoBean?.oprice
        }
    }

}
