/*
 * Supplies option lists for the shop filter items, keyed on itemType_2. Style and
 * downstream-platform options come from network requests, while follow-count and recent-sales
 * interval options come from IntervalModel directly. Each result goes to mView through
 * onGetFilterItemDataSuccess as a list of FilterChildItem. Network branches return their
 * subscription's Disposable, local branches deliver the data at once and return null, and unknown
 * keys go to SiteDataFetcher.
 */
package com.talravel.crossborder.mvp.e_business.view.filter._1688

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.IntervalModel
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

import io.reactivex.disposables.Disposable

/**
 * 1688店铺的数据取数器
 */
class Shop1688DataFetcher : SiteDataFetcher() {
    override fun getData(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        // These keys match the ones that Shop1688ItemRegister adds. Both recent-sales keys share
        // the same interval list.
        return when (affectedItem.itemType_2) {
            "site_item_shop_style" -> getShopStyle(affectedItem)
            "site_item_interval_follow_count" -> getIntervalFollowCount(affectedItem)
            "site_item_interval_recent_month_sales_amount",
            "site_item_interval_shop_recent_month_sales_volume" -> {
                val list = IntervalModel.getRecentSaleAmountInterval()
                // Entries titled 自定义 are flagged as custom items, and every other entry is a fixed
                // range.
                mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.title, it,isCustomItem = it.title =="自定义") })
                null
            }
            "site_item_downstream_platform" -> getDownStreamPlatform(affectedItem)
            else -> super.getData(updateItems, affectedItem)
        }
    }

    private fun getShopStyle(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.get1688MainShopStyle()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    (mData.result ?: emptyList()).let {
                        mView?.onGetFilterItemDataSuccess(affectedItem,
                            it.map {
                                // A null label becomes an empty title, and the DTO itself is kept
                                // as the item's data.
                                FilterChildItem(it.label ?: "", it)
                            }
                        )
                    }

                }
            })
    }

    /**
     * It returns null because no asynchronous work is started.
     */
    private fun getIntervalFollowCount(affectedItem: FilterEntity<*>): Disposable? {
        val list = IntervalModel.getFollowInterval()
        mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.title, it,isCustomItem = it.title =="自定义") })
        return null
    }

    private fun getDownStreamPlatform(affectedItem: FilterEntity<*>): Disposable {
        // It follows the same pattern as getShopStyle but calls the downstream-platform endpoint.
        return mRetrofit.getShopDownStreamPlatform().compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    (mData.result ?: emptyList()).let {
                        mView?.onGetFilterItemDataSuccess(affectedItem,
                            it.map {
                                FilterChildItem(it.label ?: "", it)
                            }
                        )
                    }

                }
            })
    }
}
