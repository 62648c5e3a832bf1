/*
 * Builds the option lists for the filter entries of a TEMU-oriented site filter, extending
 * SiteDataFetcher with extra keys. getData routes each affected entry by its itemType_2 string to
 * a builder here and passes any other key to the superclass. Some builders fetch options over
 * mRetrofit, switch threads with rxSchedulerHelper, and return the live Disposable. The rest build
 * fixed lists, deliver them at once and return null. Every path hands its list to
 * mView?.onGetFilterItemDataSuccess together with the same affectedItem, so the view can tell
 * which entry the options belong to.
 */
package com.talravel.crossborder.mvp.prefecture.support.model

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.IntervalModel
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import io.reactivex.disposables.Disposable

open class PrefectureDataFetcher : SiteDataFetcher() {

    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        // Keys are matched by exact string. The two sales-volume keys share one builder. Because
        // getIntervalData is an override, any call the superclass makes to it also gets the
        // prefecture list.
        when (affectedItem.itemType_2) {
            // <editor-fold defaultstate="collapsed" desc="Temu筛选项数据">
            "SITE_ITEM_PRICE_MOVEMENT" -> {
                return getPriceMovement(affectedItem)
            }
            "site_item_temu_shop_style" -> {
                return getTemuShopStyle(affectedItem)
            }
            "site_item_manager_type" -> {
                return getManagerType(affectedItem)
            }
            "site_item_on_sale" -> {
                return getGoodsOnSaleState(affectedItem)
            }
            "site_item_discount_information" -> {
                return getDiscountInfo(affectedItem)
            }
            "site_item_free_shipping_information" -> {
                return getFreeShippingInfo(affectedItem)
            }
            "site_item_interval_sales_volume" -> { // 累计销量
                return getIntervalData(affectedItem)
            }
            "site_item_interval_recent_month_sales_volume" -> { // 近30天销量
                return getIntervalData(affectedItem)
            }
            "site_item_interval_shop_score" -> {
                return getShopScoreInterval(affectedItem)
            }
            "site_item_leader_board_goods" -> {
                return getLeaderBoardGoodsList(affectedItem)
            }
            // </editor-fold>

        }
        // Keys not matched above, including null, fall through to SiteDataFetcher's own handling.
        return super.getData(updateItems, affectedItem)
    }

    private fun getTemuShopStyle(affectedItem: FilterEntity<*>): Disposable {
        // When the request params carry no platformType, the current TEMU region id is used
        // instead.
        val platform = mRequestParams.getStringValue("platformType")
            ?: RegionManager.getCurrentRegionId(Prefecture.TEMU)
        return mRetrofit.getTemuShopStyleList(platform)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    // A null result counts as an empty list.
                    val list = mData.result ?: emptyList()
                    val minPrice = list.map {
                        FilterChildItem(it.label ?: "", it)
                    }.toMutableList()
                    // "不限" is added last, and only when the server sent at in least one label. For
                    // example, three labels give four options, while an empty response gives an
                    // empty list with no "不限".
                    if (minPrice.isNotEmpty()) {
                        minPrice.add(FilterChildItem("不限", null))
                    }
                    mView?.onGetFilterItemDataSuccess(affectedItem, minPrice)
                }
            })
    }

    /**
     * These four options are fixed, so no request is made. The method returns null, which callers
     * of getData must accept. The label string is stored both as the display name and as the item.
     */
    private fun getLeaderBoardGoodsList(affectedItem: FilterEntity<*>): Disposable? {
        // List<String>转换为List<FilterChildItem>
        val list = listOf(
            "Best sellers（热销榜）",
            "Most Repurchased（复购榜）",
            "New Arrivals（新品榜）",
            "Top Rated（热评榜）"
        ).map { FilterChildItem(itemName = it, item = it) }
        mView?.onGetFilterItemDataSuccess(affectedItem, list)
        return null
    }

    /**
     * Unlike the server-backed lists, these fixed lists put "不限" first. Each option's item is its
     * own Chinese label, so anything that reads the chosen item compares that text.
     */
    private fun getManagerType(affectedItem: FilterEntity<*>): Disposable? {
        val list = listOf(
            "不限",
            "全托管",
            "半托管"
        ).map { FilterChildItem(itemName = it, item = it) }
        mView?.onGetFilterItemDataSuccess(affectedItem, list)
        return null
    }

    /**
     * Each label matches the last DateBean argument: "近7天" pairs with 7 and "不限" with null. The
     * displayed name is taken from desc.
     */
    private fun getPriceMovement(affectedItem: FilterEntity<*>): Disposable? {
        val list = listOf(
            DateBean("", "", "不限", null, null),
            DateBean("", "", "近3天", null, 3),
            DateBean("", "", "近7天", null, 7),
            DateBean("", "", "近15天", null, 15),
            DateBean("", "", "近30天", null, 30),
        ).map { FilterChildItem(itemName = it.desc, item = it) }
        mView?.onGetFilterItemDataSuccess(affectedItem, list)
        return null
    }

    /**
     * Score options come from IntervalModel.getTemuScoreNumber, unlike the sales-volume keys,
     * which use getPrefectureNumber.
     */
    private fun getShopScoreInterval(affectedItem: FilterEntity<*>): Disposable? {
        val list = IntervalModel.getTemuScoreNumber().map {
            // An option whose title is "自定义" is flagged isCustomItem; matching is by exact title, so
            // renaming that title in IntervalModel would drop the flag.
            FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "自定义")
        }
        mView?.onGetFilterItemDataSuccess(affectedItem, list)
        return null
    }

    /**
     * The item is the label text itself, so renaming "在售" or "下架" changes the value the view
     * receives.
     */
    private fun getGoodsOnSaleState(affectedItem: FilterEntity<*>): Disposable? {
        val list = listOf(
            "不限",
            "在售",
            "下架"
        ).map { FilterChildItem(itemName = it, item = it) }
        mView?.onGetFilterItemDataSuccess(affectedItem, list)
        return null
    }

    /**
     * Same three-choice pattern: no restriction, only new-customer discounts, or excluding them.
     */
    private fun getDiscountInfo(affectedItem: FilterEntity<*>): Disposable? {
        val list = listOf(
            "不限",
            "只看新人折扣",
            "不看新人折扣"
        ).map { FilterChildItem(itemName = it, item = it) }
        mView?.onGetFilterItemDataSuccess(affectedItem, list)
        return null
    }

    /**
     * Same three-choice pattern for free shipping, delivered synchronously with a null Disposable.
     */
    private fun getFreeShippingInfo(affectedItem: FilterEntity<*>): Disposable? {
        val list = listOf(
            "不限",
            "只看包邮商品",
            "不看包邮商品"
        ).map { FilterChildItem(itemName = it, item = it) }
        mView?.onGetFilterItemDataSuccess(affectedItem, list)
        return null
    }

    /**
     * Replaces the superclass body-type lookup. Unlike the shop-style request, no platform is
     * passed. A null result becomes empty, and "不限" is appended only when at least one label
     * arrived.
     */
    override fun getBodyType(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getGoodsBodyType()
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    val typeList = list.map {
                        FilterChildItem(it.label ?: "", it)
                    }.toMutableList()
                    if (typeList.isNotEmpty()) {
                        typeList.add(FilterChildItem("不限", null))
                    }
                    mView?.onGetFilterItemDataSuccess(affectedItem, typeList)
                }
            })
    }

    /**
     * Serves both the cumulative and the 30-day sales keys with one list. The option titled
     * exactly "自定义" is flagged as custom.
     */
    override fun getIntervalData(affectedItem: FilterEntity<*>): Disposable? {
        val list = IntervalModel.getPrefectureNumber().map {
            FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "自定义")
        }
        mView?.onGetFilterItemDataSuccess(affectedItem, list)
        return null
    }

    private fun getIntervalMainCategoryRankData(affectedItem: FilterEntity<*>): Disposable? {
        val list = IntervalModel.getMainCategoryRankInterval().map {
            FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "自定义")
        }
        mView?.onGetFilterItemDataSuccess(affectedItem, list)
        return null
    }

}
