/*
 * Fetches a blogger's sales-goods overview for a date range and turns it into labelled rows for
 * the view. Callers set bloggerId, startDate and endDate first, because getGoodsOverViewInfo reads
 * them when it builds the query map. A map step builds the category display text on the result
 * bean from its English and local names. onSuccess then turns six fields into OverViewDataInfoBean
 * rows in a fixed order and passes the list to the view.
 */
package com.talravel.crossborder.mvp.social_media.impl.presenter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.view.adapter.overview_info.OverViewDataInfoBean
import com.talravel.crossborder.mvp.social_media.impl.TikTokHostDetailSaleGoodsFilterContract
import com.talravel.crossborder.mvp.social_media.model.TikTokHostSaleGoodsOverViewBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import javax.inject.Inject

class TikTokHostDetailSaleGoodsFilterPresenter @Inject constructor(private val mRetrofit: RetrofitHelper):RxPresenter<TikTokHostDetailSaleGoodsFilterContract.View>(),TikTokHostDetailSaleGoodsFilterContract.Presenter<TikTokHostDetailSaleGoodsFilterContract.View> {
    /**
     * bloggerId is sent under the key streamerId. All three values start empty and are sent
     * without checks.
     */
    var bloggerId=""
    var startDate=""
    var endDate=""
    override fun getGoodsOverViewInfo() {
        val map = mutableMapOf(
            "streamerId" to bloggerId,
            "startDate" to startDate,
            "endDate" to endDate
        )
        addSubscribe(mRetrofit.getTikTokHostDetailSaleGoodsOverViewInfo(map)
                .map {
                    it.result?.let { data ->
                        data.localCategoryName = ""
                        if (!data.categoryEnName.isNullOrBlank()) {
                            data.localCategoryName = "${data.localCategoryName}${data.categoryEnName} "
                        }
                        if (!data.categoryName.isNullOrBlank()) {
                            data.localCategoryName = "${data.localCategoryName}${data.categoryName}"
                        }
                        // When both names are blank, nothing was appended and the empty text
                        // becomes "-". Text that is only the English name plus a space is not
                        // blank, so it is kept.
                        if(data.localCategoryName.isNullOrBlank()){
                            data.localCategoryName = "-"
                        }
                    }
                    it
                }
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<TikTokHostSaleGoodsOverViewBean>>(mView,true) {
                    /**
                     * 获取概览数据成功
                     */
                    override fun onSuccess(mData: BaseResponse<TikTokHostSaleGoodsOverViewBean>) {
                        val list = mutableListOf<OverViewDataInfoBean>()
                        // With a null result the list stays empty, and the view is still refreshed
                        // with no rows.
                        mData.result?.let {
                            list.add(OverViewDataInfoBean("带货作品数", it.videoNum))
                            list.add(OverViewDataInfoBean("带货商品数", it.productNum))
                            list.add(OverViewDataInfoBean("合作店铺", it.shopNum))
                            list.add(OverViewDataInfoBean("带货作品播放量", it.videoPlayCount))
                            list.add(OverViewDataInfoBean("预估带货销量", it.saleVolume))
                            list.add(OverViewDataInfoBean("带货最多品类", it.localCategoryName, null, false, null, false, 4))
                        }
                        mView?.onRefreshGoodsOverViewInfo(list)
                    }
                }))
    }


}
