/*
 * Supplies option lists for the blogger-detail coop-shop filter panel. getData routes by
 * itemType_2: shop style is fetched over the network, the sales-videos interval is built locally,
 * and any other item falls back to TikTokPrefectureDataFetcher. Results reach the view through
 * onGetFilterItemDataSuccess, and the returned Disposable, when there is one, belongs to the
 * running request.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.TikTokPrefectureDataFetcher
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

import io.reactivex.disposables.Disposable

class TikTokBloggerDetailCoopShopDataFetcher : TikTokPrefectureDataFetcher() {
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        // The interval branch returns null because it builds its list synchronously and opens no
        // subscription.
        return when (affectedItem.itemType_2) {
            "site_item_shop_style" -> getShopStyle(affectedItem)
            "site_item_interval_sales_videos" -> {
                getIntervalSalesVideos(updateItems, affectedItem)
                null
            }
            else -> {
                super.getData(updateItems, affectedItem)
            }
        }
    }

    private fun getShopStyle(affectedItem: FilterEntity<*>): Disposable? {
        // The request runs through rxSchedulerHelper, and the subscriber is returned as the
        // Disposable. A null result becomes an empty list, so the option list holds just "不限". A
        // null label shows as an empty string, and if mView is null when the response arrives, the
        // result is dropped.
        return mRetrofit.get1688MainShopStyle().compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        val list = (mData.result ?: emptyList())
                        mView?.run {
                            onGetFilterItemDataSuccess(affectedItem,
                                    list.map {
                                        with(it) {
                                            FilterChildItem(label ?: "", this)
                                        }
                                    }.toMutableList().apply {
                                        // "不限" (no limit) option always comes first
                                        add(0, FilterChildItem("不限", null))
                                    })
                        }
                    }
                })
    }

    private fun getIntervalSalesVideos(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        // These are fixed buckets. "5以下" passes null and then 5, ranges such as "5-10" pass both
        // bounds, "50以上" passes only 50, and "不限" and "自定义" pass only a title.
        val mData = ArrayList<InputNumberBean>().also {
            it.add(InputNumberBean("不限"))
            it.add(InputNumberBean("5以下", null, 5))
            it.add(InputNumberBean("5-10", 5, 10))
            it.add(InputNumberBean("10-20", 10, 20))
            it.add(InputNumberBean("20-50", 20, 50))
            it.add(InputNumberBean("50以上", 50))
            it.add(InputNumberBean("自定义"))
        }
        mView?.onGetFilterItemDataSuccess(
                affectedItem,
                (mData.map {
                    with(it) {
                        // The third argument is false for every entry, and the fourth is true only
                        // for "自定义".
                        FilterChildItem(title,
                                this, false, title == "自定义")
                    }
                })
        )
    }
}
