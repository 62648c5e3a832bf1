/*
 * Supplies option lists for the blogger-detail sale-goods filter panel. Only the sales-videos
 * interval is handled here, with a fixed local list sent straight to the view, so getData returns
 * null for it. Every other item type goes to TikTokPrefectureDataFetcher, whose Disposable is
 * passed back.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher

import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.TikTokPrefectureDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

import io.reactivex.disposables.Disposable

class TikTokBloggerDetailSaleGoodsDataFetcher : TikTokPrefectureDataFetcher() {
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        return when (affectedItem.itemType_2) {
            "site_item_interval_sales_videos" -> {
                getIntervalSalesVideos(updateItems, affectedItem)
                null
            }
            else -> {
                super.getData(updateItems, affectedItem)
            }
        }
    }

    private fun getIntervalSalesVideos(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        // These are the same seven buckets as in the coop-shop fetcher, in the same order: "不限"
        // first, then four bounded or half-open ranges, then "50以上", and "自定义" last.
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
                        // Only the "自定义" entry gets true as the fourth argument.
                        FilterChildItem(title,
                                this, false, title == "自定义")
                    }
                })
        )
    }
}
