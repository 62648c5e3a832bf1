/*
 * Supplies the 1688 goods-detail request to the shared GoodsDetailPresenter, which handles the
 * rest of the detail flow; the request carries the presenter's current platform type and product
 * ID.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.App
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.mvp.e_business.presenter.GoodsDetailPresenter
import io.reactivex.Flowable

class Ali1688GoodsDetailPresenter : GoodsDetailPresenter(App.instance.mApiComponent.getRetrofitHelper()) {
    override fun getGoodsDetailApi(): Flowable<BaseResponse<GoodsDetailBean>> {
        return retrofit.get1688GoodsDetail(mPlatformType, mProductId)
    }
}
