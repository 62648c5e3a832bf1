/*
 * Supplies the option lists for the blogger-library filter panel, choosing what to load from the
 * affected entry's itemType_2 key. getData is the single entry point. Range filters get a fixed
 * list of InputNumberBean options built in memory. Label, region and style filters instead request
 * data through mRetrofit, pass it through rxSchedulerHelper and a BaseSubscriber, and map the
 * reply into FilterChildItem or FilterChildItemGroup rows. Each path shown here ends by handing
 * the rows, paired with the same affectedItem, to mView.onGetFilterItemDataSuccess, so the view
 * knows which filter they fill.
 */
package com.talravel.crossborder.mvp.prefecture.blogger_lib.view.fragment.filter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.BaseTreeSelectorBean
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.TikTokPrefectureDataFetcher
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean
import io.reactivex.disposables.Disposable

/**
 * Adds blogger-specific keys on top of TikTokPrefectureDataFetcher; mRetrofit and mView are
 * inherited rather than declared here.
 */
class TikTokBloggerLibDataFetcher : TikTokPrefectureDataFetcher() {

    /**
     * Returns the Disposable of a started request so the caller can cancel it. Matching is on
     * exact key strings, so a key that is not listed falls to the else branch and is handled by
     * the parent class.
     */
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        return when (affectedItem.itemType_2) {
            "site_item_region" -> getHostRegion(affectedItem)
            "site_item_blogger_skin_color" -> getHostSkinColor(affectedItem)
            "site_item_interval_sales_video_num" -> {
                // The fixed-list builders post their rows to mView before returning, so this
                // branch has nothing to cancel and yields null.
                getSaleVideoNum(affectedItem)
                null
            }
            "site_item_blogger_identity" -> getHostIdentify(affectedItem)
            "site_item_interval_fans_num" -> {
                // This is the only branch that also passes updateItems along; its helper is
                // inherited, and whatever it returns is dropped in favour of null.
                getIntervalSaleHostFansCount(updateItems, affectedItem)
                null
            }
            "site_item_blogger_month_followers_growth" -> {
                getHostMonthFollowersGrowth(affectedItem)
                null
            }
            "site_item_interval_avg_sales_video_sale_volume_30day" -> {
                getSaleVideoGoodsPrice(affectedItem)
                null
            }
            "site_item_interval_avg_sales_video_sale_volume" -> {
                getSaleVideoSaleVolume(affectedItem)
                null
            }
            "site_item_interval_avg_sales_video_play_num" -> {
                getSaleVideoPlayNum(affectedItem)
                null
            }
            "site_item_blogger_body_shape" -> getHostBodyShape(affectedItem)
            "site_item_goods_style" -> getSiteGoodStyle(affectedItem)
            else -> super.getData(updateItems, affectedItem)
        }
    }


    /**
     * 主播月粉丝增长
     */
    private fun getHostMonthFollowersGrowth(affectedItem: FilterEntity<*>) {
        // Options appear in this order: 不限 first with no bounds, then bounded ranges in ascending
        // order, then 自定义 last. The numbers go by position: 500以下 passes null and then 500, a
        // two-sided range passes both, and 10万以上 passes only 100000.
        val list = mutableListOf<InputNumberBean>()
        list.add(InputNumberBean("不限"))
        list.add(InputNumberBean("500以下", null, 500))
        list.add(InputNumberBean("500-1000", 500, 1000))
        list.add(InputNumberBean("1000-5000", 1000, 5000))
        list.add(InputNumberBean("5000-1万", 5000, 10000))
        list.add(InputNumberBean("1万-5万", 10000, 50000))
        list.add(InputNumberBean("5万-10万", 50000, 100000))
        list.add(InputNumberBean("10万以上", 100000))
        list.add(InputNumberBean("自定义"))


        // isCustomItem is set by comparing titles, so only the 自定义 entry is flagged, and the label
        // must match the string used when the list is built. If mView is null, the rows are
        // discarded.
        mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
            FilterChildItem(
                itemName = it.title,
                item = it,
                isCustomItem = it.title == "自定义"
            )
        })
    }


    /**
     * 主播体型特征
     */
    private fun getHostBodyShape(affectedItem: FilterEntity<*>): Disposable? {
        // subscribeWith returns the subscriber itself, and that subscriber is the Disposable that
        // getData hands back.
        return mRetrofit.getTikTokHostBodyType()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    // A null result list becomes an empty list, so the view is still told that
                    // this filter has no options; a null label shows as an empty name.
                    mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map {
                        FilterChildItem(
                            itemName = it.label ?: "",
                            item = it
                        )
                    } ?: listOf())
                }
            })
    }

    /**
     * 主播肤色
     */
    private fun getHostSkinColor(affectedItem: FilterEntity<*>): Disposable? {
        // Same request-and-map shape as the body-shape loader, with only the endpoint differing;
        // the raw BaseLabelSelectionDto is kept as the item of each row.
        return mRetrofit.getTikTokHostSkinColor()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map {
                        FilterChildItem(
                            itemName = it.label ?: "",
                            item = it
                        )
                    } ?: listOf())
                }
            })
    }

    /**
     * 主播身份
     */
    private fun getHostIdentify(affectedItem: FilterEntity<*>): Disposable? {
        // Identity labels use the same label-to-row mapping and the same empty-list fallback as
        // the two loaders above.
        return mRetrofit.getTikTokHostIdentify()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map {
                        FilterChildItem(
                            itemName = it.label ?: "",
                            item = it
                        )
                    } ?: listOf())
                }
            })
    }

    /**
     * 主播地区
     */
    private fun getHostRegion(affectedItem: FilterEntity<*>): Disposable? {
        return mRetrofit.getTikTokHostRegion()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseTreeSelectorBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseTreeSelectorBean>) {
                    // A null result is treated as having no groups, which posts an empty group
                    // list rather than skipping the callback.
                    val list = mData.result ?: arrayListOf()
                    val response = mutableListOf<FilterChildItem<BaseTreeSelectorBean>>()
                    var index = 0
                    while (index < list.size) {
                        val item = list[index]
                        // each group gets a leading "不限" option
                        val childList = item.children?.map {
                            FilterChildItem(
                                itemName = it.label ?: "",
                                item = it
                            )
                        }?.toMutableList()?.apply {
                            // The 不限 row carries a null item, which sets it apart from the real
                            // region rows after it.
                            add(0,FilterChildItem(
                                "不限",
                                null
                            ))
                        }
                        // Each top-level region becomes a group header named by its label, and the
                        // group holds the original bean.
                        val entity = FilterChildItemGroup(
                            groupName = item.label ?: "",
                            group = item,
                            children = childList
                        )
                        response.add(entity)
                        index++
                    }
                    // Groups are delivered in the order the server returned them, all at once
                    // after the loop.
                    mView?.onGetFilterItemDataSuccess(affectedItem, response)
                }
            })
    }

    /**
     * 带货视频数
     */
    private fun getSaleVideoNum(affectedItem: FilterEntity<*>) {
        // Unlike the follower ranges, these bounds do not share endpoints: 5以下 ends at 5 and the
        // next range starts at 6, then 11, 21 and 51.
        val list = mutableListOf<InputNumberBean>()
        list.add(InputNumberBean("不限"))
        list.add(InputNumberBean("5以下", null, 5))
        list.add(InputNumberBean("6-10", 6, 10))
        list.add(InputNumberBean("11-20", 11, 20))
        list.add(InputNumberBean("21-50", 21, 50))
        list.add(InputNumberBean("51以上", 51))
        list.add(InputNumberBean("自定义"))

        mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
            FilterChildItem(
                itemName = it.title,
                item = it,
                isCustomItem = it.title == "自定义"
            )
        })
    }

    /**
     * 带货视频平均销量
     */
    private fun getSaleVideoSaleVolume(affectedItem: FilterEntity<*>) {
        // This list runs from highest to lowest, so 5万以上 appears directly after 不限 and 100以下 sits
        // just before 自定义.
        val list = mutableListOf<InputNumberBean>()
        list.add(InputNumberBean("不限"))
        list.add(InputNumberBean("5万以上", 50000))
        list.add(InputNumberBean("1万-5万", 10000, 50000))
        list.add(InputNumberBean("5000-1万", 5000, 10000))
        list.add(InputNumberBean("1000-5000", 1000, 5000))
        list.add(InputNumberBean("500-1000", 500, 1000))
        list.add(InputNumberBean("200-500", 200, 500))
        list.add(InputNumberBean("100-200", 100, 200))
        list.add(InputNumberBean("100以下", null, 100))
        list.add(InputNumberBean("自定义"))

        mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
            FilterChildItem(
                itemName = it.title,
                item = it,
                isCustomItem = it.title == "自定义"
            )
        })
    }

    /**
     * 带货视频平均商品价格
     */
    private fun getSaleVideoGoodsPrice(affectedItem: FilterEntity<*>) {
        // Reached through the site_item_interval_avg_sales_video_sale_volume_30day key in getData.
        // It builds two-sided ranges between the open-ended 20以下 and 200以上 entries.
        val list = mutableListOf<InputNumberBean>()
        list.add(InputNumberBean("不限"))
        list.add(InputNumberBean("20以下", null, 20))
        list.add(InputNumberBean("20-50", 20, 50))
        list.add(InputNumberBean("50-100", 50, 100))
        list.add(InputNumberBean("100-200", 100, 200))
        list.add(InputNumberBean("200以上", 200))
        list.add(InputNumberBean("自定义"))

        mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
            FilterChildItem(itemName = it.title,
                item = it,
                isCustomItem = it.title == "自定义")
        })
    }

    /**
     * 带货视频平均播放数量
     */
    private fun getSaleVideoPlayNum(affectedItem: FilterEntity<*>) {
        val list = mutableListOf<InputNumberBean>()
        list.add(InputNumberBean("不限"))
        // Bounds are raw counts, so 5万 is passed as 50000 and 1000万 as 10000000.
        list.add(InputNumberBean("5万以下", null, 50000))
        list.add(InputNumberBean("5万-10万", 50000, 100000))
        list.add(InputNumberBean("10万-50万", 100000, 500000))
        list.add(InputNumberBean("50万-100万", 500000, 1000000))
        list.add(InputNumberBean("100万-500万", 1000000, 5000000))
        list.add(InputNumberBean("500万-1000万", 5000000, 10000000))
        list.add(InputNumberBean("1000万以上", 10000000))
        list.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
            FilterChildItem(
                itemName = it.title,
                item = it,
                isCustomItem = it.title == "自定义"
            )
        })
    }

    /**
     * 商品风格
     */
    private fun getSiteGoodStyle(affectedItem: FilterEntity<*>): Disposable? {
        // The request body is an empty map, which Gson serialises to {} before buildJsonMediaType
        // wraps it.
        val param = mutableMapOf<String, Any>()
        return mRetrofit.getStyleList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(param)))
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsStyleBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
                    // Both the result and each list element may be null. A null element still
                    // yields a row, with an empty name and an empty-string item. Here the item is
                    // the style string, not the bean.
                    mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.styleList?.map {
                        FilterChildItem(
                            itemName = it?.displayName ?: "",
                            item = it?.style ?: ""
                        )
                    } ?: listOf())
                }
            })
    }
}
