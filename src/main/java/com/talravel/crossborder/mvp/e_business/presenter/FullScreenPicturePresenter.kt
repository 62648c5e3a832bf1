/*
 * Fetches one product's details for the full-screen picture view and reports them to the view
 * together with the image URL that was passed in. getGoodsDetailApi chooses the TikTok or the
 * generic endpoint by platform id. The map step turns the response into one main-goods item and
 * one item per SKC, storing them in two fields. onSuccess runs after that step, so it reads the
 * main item the step has just set. mSkcInfoList is public and is left for callers to read.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.impl.FullScreenPictureContract
import com.talravel.crossborder.mvp.e_business.model.GoodsCommonDataInfo
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper

import io.reactivex.Flowable

import javax.inject.Inject

class FullScreenPicturePresenter @Inject  constructor(val retrofit: RetrofitHelper) :
    RxPresenter<FullScreenPictureContract.View>(),
    FullScreenPictureContract.Presenter<FullScreenPictureContract.View> {
    /**
     * Written only inside the map step, and only when the response result is non-null.
     */
    private var mMainGoodsInfoBean: GoodsCommonDataInfo? = null
    var mSkcInfoList: List<GoodsCommonDataInfo>? = null

    override fun getGoodsDetails(platformType: String, productId: String, navigateImageUrl: String) {
        addSubscribe(
            getGoodsDetailApi(platformType, productId)
                .compose(rxSchedulerHelper())
                .map {
                    // When the result is null, neither field is touched and the response passes
                    // through unchanged.
                    it.result?.let { iten ->
                        mMainGoodsInfoBean = GoodsCommonDataInfo(
                            brand = iten.brand,
                            productId = iten.productId,
                            productName = iten.productName,
                            sprice = iten.sprice,
                            saleStatus = iten.saleStatus,
                            picUrl = iten.picUrl,
                            picList = iten.goodsPicList?.filter { picUrl -> picUrl.isNotEmpty() },
                            onSaleDate = iten.onSaleDate,
                            skcInfoList = iten.skcInfoList,
                            currency = iten.currency,
                            minPrice = iten.minPrice,
                            productUrl = iten.productUrl
                        )
                        // Each SKC item copies brand, productId, productName and currency from the
                        // parent product. minPrice falls back to the parent's value when the SKC's
                        // own is null, and isSkc marks the item as an SKC.
                        mSkcInfoList = iten.skcInfoList?.map { skcInfo ->
                            GoodsCommonDataInfo(
                                colorId = skcInfo.colorId,
                                sprice = skcInfo.sprice,
                                saleStatus = skcInfo.isOnSale,
                                onSaleDate = skcInfo.onSaleDate,
                                picUrl = skcInfo.searchImg,
                                picList = generateSkcPicList(iten, skcInfo),
                                minPrice = skcInfo.minPrice ?: iten.minPrice,
                                currency = iten.currency,
                                brand = iten.brand,
                                productId = iten.productId,
                                productName = iten.productName,
                                isSkc = true
                            )
                        }
                    }
                    // Returns the original response, so the subscriber still receives
                    // BaseResponse<GoodsDetailBean>.
                    it
                }
                .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsDetailBean>>(mView, true) {
                    override fun onSuccess(mData: BaseResponse<GoodsDetailBean>) {
                        // The view is called only when a main item has been built.
                        mMainGoodsInfoBean?.let {
                            mView?.onRefreshGoodsOrSkcDetailSuccess(it, navigateImageUrl)
                        }
                    }
                })
        )
    }

    private fun getGoodsDetailApi(
            platformType: String,
            productId: String
    ): Flowable<BaseResponse<GoodsDetailBean>> {
        // A platformType found in the TikTok id list goes to the TikTok endpoint. Every other
        // value goes to the generic one.
        return if (SiteConfigDataSource.getTikTokPlatformIdList().contains(platformType)) {
            retrofit.getTikTokGoodsDetail(platformType, productId)
        } else {
            retrofit.getGoodsDetail(platformType, productId)
        }
    }

    /**
     * On TikTok platforms, when the SKC's picList is null or empty and colorImg is not blank,
     * builds a list with colorImg first, followed by all product images. colorImg is left out when
     * it is already among those images. For example, colorImg "c" with images ["a"] gives
     * ["c","a"], and with images ["a","c"] gives ["a","c"].
     */
    private fun generateSkcPicList(
            goodsDetailBean: GoodsDetailBean,
            skcInfo: GoodsDetailBean.SkcInfo
    ): List<String>? {
        if (SiteConfigDataSource.getTikTokPlatformIdList().contains(goodsDetailBean.platformType))  {
            val skcList = skcInfo.picList
            if (skcList.isNullOrEmpty())  {
                val colorPic = skcInfo.colorImg
                if (!colorPic.isNullOrBlank()) {
                    val picList = arrayListOf<String>()
                    val goodsImageList = goodsDetailBean.goodsPicList
                    // When goodsPicList is null, the comparison is null == false, which is false.
                    // colorPic is then not added, and the method returns an empty list.
                    if (goodsImageList?.contains(colorPic) == false && colorPic.isNotBlank()) {
                        picList.add(colorPic)
                    }
                    if (goodsImageList != null) {
                        picList.addAll(goodsImageList)
                    }
                    return picList
                }
            }
        }
        // Reached for non-TikTok platforms, and for TikTok when picList is non-empty or colorImg
        // is blank. It returns skcPicList with empty strings removed.
        return skcInfo.skcPicList?.filter { it.isNotEmpty() }
    }
}
