/*
 * Supplies option lists for goods filter items on the TikTok shop detail page. getData intercepts
 * two item keys and builds a fixed list of count ranges locally. It hands that list straight to
 * the view and returns null. Every other key falls through to the inherited
 * TikTokPrefectureDataFetcher, whose Disposable is returned unchanged.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok

import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.TikTokPrefectureDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

import io.reactivex.disposables.Disposable

class TikTokShopDetailGoodsDataFetcher : TikTokPrefectureDataFetcher() {

    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        // The matching compares against itemType_2, so these strings must equal the keys used in
        // TikTokShopDetailGoodsFilterRegister.
        when (affectedItem.itemType_2) {
            /* 带货作品数 */
            "site_item_interval_sales_videos",
            /* 带货达人数 */
            "site_item_interval_sales_hosts" -> {
                getIntervalSalesVideos(updateItems, affectedItem)
                // Nothing asynchronous was started, so there is no Disposable to return.
                return null
            }
        }
        return super.getData(updateItems, affectedItem)
    }

    private fun getIntervalSalesVideos(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val options = ArrayList<InputNumberBean>()
        options.add(InputNumberBean("不限"))
        // The arguments read as title, lower bound, upper bound. "5以下" leaves the lower bound null
        // with an upper bound of 5. "51以上" below passes only 51 as the lower bound. "不限" and "自定义"
        // pass no bounds at all.
        options.add(InputNumberBean("5以下", null, 5))
        options.add(InputNumberBean("6-10", 6, 10))
        options.add(InputNumberBean("11-20", 11, 20))
        options.add(InputNumberBean("21-50", 21, 50))
        options.add(InputNumberBean("51以上", 51))
        options.add(InputNumberBean("自定义"))
        // If mView is null, the options are dropped without error. Each option is wrapped with its
        // title as label, the selected flag false, and the last flag true only for the "自定义"
        // entry.
        mView?.onGetFilterItemDataSuccess(affectedItem, options.map {
            return@map FilterChildItem<InputNumberBean>(it.title, it, false, it.title == "自定义")
        })
    }
}
