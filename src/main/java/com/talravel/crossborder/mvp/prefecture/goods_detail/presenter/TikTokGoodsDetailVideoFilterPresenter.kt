/*
 * Presenter for the video filter contract that takes an injected RetrofitHelper and adds no
 * behaviour beyond what RxPresenter provides.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.presenter

import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.impl.TikTokGoodsDetailVideoFilterContract
import com.talravel.crossborder.network.helper.RetrofitHelper
import javax.inject.Inject

class TikTokGoodsDetailVideoFilterPresenter @Inject constructor(val retrofitHelper: RetrofitHelper) : RxPresenter<TikTokGoodsDetailVideoFilterContract.View>(),
    TikTokGoodsDetailVideoFilterContract.Presenter<TikTokGoodsDetailVideoFilterContract.View>{
}
