/*
 * Supplies the fixed range options for four sales-related numeric filters on a goods-detail
 * screen, and leaves every other filter to the base fetcher. getData switches on the affected
 * item's itemType_2 and calls one of four builders. Each builder makes an ordered list of
 * InputNumberBean bands that opens with the "不限" entry and ends with "自定义". It wraps each band in
 * a FilterChildItem and passes the list straight to mView. Nothing is fetched remotely, and
 * updateItems is passed through but never read by the builders.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.filter.data_fetcher

import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBaseDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

import io.reactivex.disposables.Disposable

class TikTokGoodsDetailSaleHostDataFetcher : TikTokBaseDataFetcher() {
    /**
     * The keys matched here are the itemType strings that TikTokGoodsDetailSaleHostItemRegister
     * registers. An item with any other key falls through to TikTokBaseDataFetcher.getData.
     */
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        when (affectedItem.itemType_2) {
            "social_item_interval_video_play_num" -> {
                getSaleVideoPlayCount(updateItems, affectedItem)
                // Each builder delivers its list before returning and starts no asynchronous work,
                // so there is no Disposable to hand back and null is returned.
                return null
            }

            "social_item_interval_sales_videos" -> {
                getIntervalSalesVideos(updateItems, affectedItem)
                return null
            }

            "social_item_interval_fans_num" -> {
                getIntervalSaleHostFansCount(updateItems, affectedItem)
                return null
            }

            "social_item_interval_estimated_sales_volume" -> {
                getEstimatedSaleVolume(updateItems, affectedItem)
                return null
            }
        }
        // Only reached when none of the four keys matched. Whatever the base class returns,
        // including any Disposable it creates, is passed back to the caller unchanged.
        return super.getData(updateItems, affectedItem)
    }

    /**
     * 带货作品数
     */
    private fun getIntervalSalesVideos(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        // Each band passes its lower figure second and its upper figure third, and drops one of
        // them for an open-ended band. For example, "5以下" has a null lower and an upper of 5, and
        // "51以上" has only a lower of 51. The bare-title entries carry no numbers.
        val defaultCountIntervalList = mutableListOf<InputNumberBean>()
        defaultCountIntervalList.add(InputNumberBean("不限"))
        defaultCountIntervalList.add(InputNumberBean("5以下", null, 5))
        defaultCountIntervalList.add(InputNumberBean("6-10", 6, 10))
        defaultCountIntervalList.add(InputNumberBean("11-20", 11, 20))
        defaultCountIntervalList.add(InputNumberBean("21-50", 21, 50))
        defaultCountIntervalList.add(InputNumberBean("51以上", 51))
        defaultCountIntervalList.add(InputNumberBean("自定义"))
        // If mView is null at this point, the list is built but never delivered. The custom flag
        // comes only from an exact title match with "自定义", so renaming that entry would turn it
        // into an ordinary band.
        mView?.onGetFilterItemDataSuccess(affectedItem, defaultCountIntervalList.map {
            FilterChildItem(
                itemName = it.title,
                item = it,
                isCustomItem = it.title == "自定义",
            )
        })
    }

    /**
     * 视频播放量
     */
    private fun getSaleVideoPlayCount(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val defaultCountIntervalList = mutableListOf<InputNumberBean>()
        defaultCountIntervalList.add(InputNumberBean("不限"))
        // The figures are raw counts, so 5万 is written as 50000 and 1000万 as 10000000. The value
        // 50000 is the upper of this band and also the lower of the next.
        defaultCountIntervalList.add(InputNumberBean("5万以下", null, 50000))
        defaultCountIntervalList.add(InputNumberBean("5万-10万", 50000, 100000))
        defaultCountIntervalList.add(InputNumberBean("10万-50万", 100000, 500000))
        defaultCountIntervalList.add(InputNumberBean("50万-100万", 500000, 1000000))
        defaultCountIntervalList.add(InputNumberBean("100万-500万", 1000000, 5000000))
        defaultCountIntervalList.add(InputNumberBean("500万-1000万", 5000000, 10000000))
        defaultCountIntervalList.add(InputNumberBean("1000万以上", 10000000))
        defaultCountIntervalList.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(affectedItem, defaultCountIntervalList.map {
            FilterChildItem(
                itemName = it.title,
                item = it,
                isCustomItem = it.title == "自定义",
            )
        })
    }

    /**
     * 预估带货销量
     */
    private fun getEstimatedSaleVolume(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val defaultCountIntervalList = mutableListOf<InputNumberBean>()
        defaultCountIntervalList.add(InputNumberBean("不限"))
        // These bands share their edges too: 100 ends "100以下" and also starts "100-200".
        defaultCountIntervalList.add(InputNumberBean("100以下", null, 100))
        defaultCountIntervalList.add(InputNumberBean("100-200", 100, 200))
        defaultCountIntervalList.add(InputNumberBean("200-500", 200, 500))
        defaultCountIntervalList.add(InputNumberBean("500-1000", 500, 1000))
        defaultCountIntervalList.add(InputNumberBean("1000以上", 1000))
        defaultCountIntervalList.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(affectedItem, defaultCountIntervalList.map {
            FilterChildItem(
                itemName = it.title,
                item = it,
                isCustomItem = it.title == "自定义",
            )
        })
    }

    /**
     * 带货人粉丝数
     */
    protected fun getIntervalSaleHostFansCount(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        // Like the other builders, this one takes no input from updateItems. The same call always
        // yields nine entries, in the order they are added.
        val defaultCountIntervalList = mutableListOf<InputNumberBean>()
        defaultCountIntervalList.add(InputNumberBean("不限"))
        defaultCountIntervalList.add(InputNumberBean("500以下", null, 500))
        defaultCountIntervalList.add(InputNumberBean("500-1000", 500, 1000))
        defaultCountIntervalList.add(InputNumberBean("1000-5000", 1000, 5000))
        defaultCountIntervalList.add(InputNumberBean("5000-1万", 5000, 10000))
        defaultCountIntervalList.add(InputNumberBean("1万-5万", 10000, 50000))
        defaultCountIntervalList.add(InputNumberBean("5万-10万", 50000, 100000))
        defaultCountIntervalList.add(InputNumberBean("10万以上", 100000))
        defaultCountIntervalList.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(affectedItem, defaultCountIntervalList.map {
            FilterChildItem(
                itemName = it.title,
                item = it,
                isCustomItem = it.title == "自定义",
            )
        })
    }

}
