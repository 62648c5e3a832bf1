/*
 * Supplies preset option lists for four numeric interval filters on the TikTok shop-detail blogger
 * panel and passes every other item to the TikTok base fetcher. getData picks a builder by the
 * affected item's itemType_2. Each builder fills InputNumberBean ranges in display order, wraps
 * them as FilterChildItem and hands them straight to the view, so no request is made for these
 * items. Every list has the same shape: an unbounded first option, bounded ranges, an open-ended
 * top option, and a custom entry last.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok

import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBaseDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean
import io.reactivex.disposables.Disposable

class TikTokShopDetailBloggerDataFetcher : TikTokBaseDataFetcher(){
    override fun getData(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        // The four handled types return null because their options are delivered synchronously and
        // leave nothing to dispose; only the else branch can return the base class's Disposable.
        when (affectedItem.itemType_2) {
            "social_item_interval_video_play_num" -> getSaleVideoPlayCount(
                updateItems,
                affectedItem
            )
            "social_item_interval_sales_videos" -> getIntervalSalesVideos(
                updateItems,
                affectedItem
            )
            "social_item_interval_fans_num" -> getIntervalSaleHostFansCount(
                updateItems,
                affectedItem
            )
            "social_item_interval_estimated_sales_volume" -> getEstimatedSaleVolume(
                updateItems,
                affectedItem
            )
            else -> return super.getData(updateItems, affectedItem)
        }
        return null
    }

    private fun getIntervalSalesVideos(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ) {
        // A lone number fills the lower bound, as in the open-ended top option, while the lowest
        // option names maxNumber so that only its upper bound is set.
        val optionList = mutableListOf<InputNumberBean>()
        optionList.add(InputNumberBean("不限"))
        //不限使用null 字段，下同
        optionList.add(InputNumberBean("5以下", maxNumber = 5L))
        optionList.add(InputNumberBean("6-10", 6L, 10L))
        optionList.add(InputNumberBean("11-20", 11L, 20L))
        optionList.add(InputNumberBean("21-50", 21L, 50L))
        optionList.add(InputNumberBean("51以上", 51L))
        optionList.add(InputNumberBean("自定义"))
        // If mView is null the call is skipped and no options reach the panel.
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            optionList.map {
                // The custom flag comes from comparing the title with the custom label, so
                // changing that label's text in one place only would stop the entry being treated
                // as custom.
                FilterChildItem(
                    it.title,
                    it,
                    isCustomItem = it.title == "自定义"
                )
            }
        )
    }

    private fun getSaleVideoPlayCount(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ) {
        // Play-count steps run from 50,000 to 10,000,000, and adjacent ranges share their
        // boundary; for example, 100000 is the max of the 5万-10万 option and the min of the next.
        val optionList = mutableListOf<InputNumberBean>()

        optionList.add(InputNumberBean("不限"))
        //不限使用null 字段，下同
        optionList.add(InputNumberBean("5万以下", maxNumber = 50000L))
        optionList.add(
            InputNumberBean("5万-10万", 50000L, 100000L)
        )
        optionList.add(
            InputNumberBean("10万-50万", 100000L, 500000L)
        )
        optionList.add(
            InputNumberBean("50万-100万", 500000L, 1000000L)
        )
        optionList.add(
            InputNumberBean("100万-500万", 1000000L, 5000000L)
        )
        optionList.add(
            InputNumberBean("500万-1000万", 5000000L, 10000000L)
        )
        optionList.add(InputNumberBean("1000万以上", 10000000L))
        optionList.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            optionList.map {
                FilterChildItem(
                    it.title,
                    it,
                    isCustomItem = it.title == "自定义"
                )
            }
        )
    }

    private fun getEstimatedSaleVolume(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ) {
        // Estimated sales volume options are below 100, then four bounded bands from 100 to 1000,
        // then 1000 and above.
        val optionList = mutableListOf<InputNumberBean>()
        optionList.add(InputNumberBean("不限"))
        //不限使用null 字段，下同
        optionList.add(InputNumberBean("100以下", maxNumber = 100L))
        optionList.add(InputNumberBean("100-200", 100L, 200L))
        optionList.add(InputNumberBean("200-500", 200L, 500L))
        optionList.add(InputNumberBean("500-1000", 500L, 1000L))
        optionList.add(InputNumberBean("1000以上", 1000L))
        optionList.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            optionList.map {
                FilterChildItem(
                    it.title,
                    it,
                    isCustomItem = it.title == "自定义"
                )
            }
        )
    }


    /**
     * Fan-count options run from below 500, through six bands, to 100,000 and above, with the
     * custom entry last.
     */
    protected fun getIntervalSaleHostFansCount(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ) {
        val optionList = mutableListOf<InputNumberBean>()
        optionList.add(InputNumberBean("不限"))
        //不限使用null 字段，下同
        optionList.add(InputNumberBean("500以下", maxNumber = 500L))
        optionList.add(InputNumberBean("500-1000", 500L, 1000L))
        optionList.add(InputNumberBean("1000-5000", 1000L, 5000L))
        optionList.add(InputNumberBean("5000-1万", 5000L, 10000L))
        optionList.add(InputNumberBean("1万-5万", 10000L, 50000L))
        optionList.add(InputNumberBean("5万-10万", 50000L, 100000L))
        optionList.add(InputNumberBean("10万以上", 100000L))
        optionList.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            optionList.map {
                FilterChildItem(
                    it.title,
                    it,
                    isCustomItem = it.title == "自定义"
                )
            }
        )
    }
}
