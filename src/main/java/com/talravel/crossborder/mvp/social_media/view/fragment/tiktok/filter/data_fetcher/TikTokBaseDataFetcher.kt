/*
 * Loads the option lists for TikTok filter items and hands them to the view. getData switches on
 * the affected item's itemType_2 key to pick one Retrofit endpoint, and any key it does not list
 * goes to the parent SocialMediaDataFetcher. Every request here runs through rxSchedulerHelper and
 * a BaseSubscriber built with mView. Its onSuccess turns the response rows into FilterChildItem or
 * FilterChildItemGroup objects and passes them to mView.onGetFilterItemDataSuccess with the same
 * affectedItem, so the view knows which filter the options belong to. Range endpoints get extra
 * leading and trailing entries, label endpoints pass through unchanged, and region data is nested
 * into groups.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.BaseTreeSelectorBean
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaDataFetcher
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean
import io.reactivex.disposables.Disposable

/**
 * Declared open so it can be subclassed. mRetrofit and mView are not declared here and are used
 * from the parent class.
 */
open class TikTokBaseDataFetcher : SocialMediaDataFetcher() {

    /**
     * Returns the Disposable of the request it starts, so the caller can cancel it. Three keys map
     * to getHostFansNumInterval: social_item_interval_fans_num, social_item_interval_host_fans_num
     * and social_item_interval_blogger_month_fans_count. Those three filters therefore get the
     * same options from the same endpoint. updateItems is passed only to getIntervalVideoTime and
     * to the parent fallback.
     */
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) = when (affectedItem.itemType_2) {
        "social_item_specialty_category" -> getSpecialtyCategory(affectedItem)
        "social_item_blogger_skin_color" -> getHostSkinColor(affectedItem)
        "social_item_blogger_body_shape" -> getHostBodyShape(affectedItem)
        "social_item_blogger_month_followers_growth" -> getHostMonthFollowersGrowth(affectedItem)
        "social_item_blogger_month_digger_count" -> getHostMonthDiggerCount(affectedItem)
        "social_item_blogger_like_fans_ratio" -> getHostLikeFansRatio(affectedItem)
        "social_item_interval_fans_num" -> getHostFansNumInterval(affectedItem)
        "social_item_region" -> getHostRegion(affectedItem)
        "social_item_interval_host_fans_num" -> getHostFansNumInterval(affectedItem)
        "social_item_interval_blogger_month_fans_count" -> getHostFansNumInterval(affectedItem)
        "social_item_blogger_industry" -> getHostIndustry(affectedItem)
        "social_item_blogger_identity" -> getHostIdentify(affectedItem)
        "social_item_interval_video_time" -> getIntervalVideoTime(updateItems, affectedItem)
        "social_item_interval_video_play_num" -> getVideoPlayNumInterval(affectedItem)
        "social_item_interval_collect_num" -> getIntervalCollectInterval(affectedItem)
        "social_item_interval_share_num" -> getIntervalShareInterval(affectedItem)
        else -> super.getData(updateItems, affectedItem)
    }

    /**
     * Fetches duration ranges and turns them into numeric range choices. The same conversion is
     * repeated in the other range methods below.
     */
    private fun getIntervalVideoTime(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokVideoDuration()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                        // Each server row becomes an InputNumberBean. For example, label "A",
                        // minValue "60" and maxValue "300" give title "A" with min 60 and max 300.
                        // A null label becomes "". A decimal such as "1.5" becomes a null bound,
                        // because toLongOrNull rejects it. A null result becomes an empty list.
                        val list = mData.result?.map { InputNumberBean(title = it.label ?: "", minNumber = it.minValue?.toLongOrNull(), maxNumber = it.maxValue?.toLongOrNull()) }?.toMutableList()
                                ?: mutableListOf()
                        // The synthetic entries are added only when the server returned rows. An
                        // empty or null result reaches the view as an empty list, not as two lone
                        // entries.
                        if (list.isNotEmpty()) {
                            // Inserted at index 0 so it comes before the server rows. Both of its
                            // bounds are null.
                            list.add(0, InputNumberBean(title = "\u4e0d\u9650"))
                            list.add(InputNumberBean(title = "\u81ea\u5b9a\u4e49"))
                        }
                        // isCustomItem comes from comparing the title, not from the item's
                        // position. For three server rows the view receives five items, and only
                        // the last one is flagged.
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "\u81ea\u5b9a\u4e49") })
                    }
                })
    }

    /**
     * Builds the same list as getIntervalVideoTime, but from getTikTokPlayCount. Two server rows
     * reach the view as four items.
     */
    private fun getVideoPlayNumInterval(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokPlayCount()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                        val list = mData.result?.map { InputNumberBean(title = it.label ?: "", minNumber = it.minValue?.toLongOrNull(), maxNumber = it.maxValue?.toLongOrNull()) }?.toMutableList()
                                ?: mutableListOf()
                        if (list.isNotEmpty()) {
                            list.add(0, InputNumberBean(title = "\u4e0d\u9650"))
                            list.add(InputNumberBean(title = "\u81ea\u5b9a\u4e49"))
                        }
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "\u81ea\u5b9a\u4e49") })
                    }
                })
    }

    /**
     * Builds the same list as getIntervalVideoTime, from the collect-count ranges. The two extra
     * entries are added only when the result is non-empty.
     */
    private fun getIntervalCollectInterval(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokCollectRange()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                        val list = mData.result?.map { InputNumberBean(title = it.label ?: "", minNumber = it.minValue?.toLongOrNull(), maxNumber = it.maxValue?.toLongOrNull()) }?.toMutableList()
                                ?: mutableListOf()
                        if (list.isNotEmpty()) {
                            list.add(0, InputNumberBean(title = "\u4e0d\u9650"))
                            list.add(InputNumberBean(title = "\u81ea\u5b9a\u4e49"))
                        }
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "\u81ea\u5b9a\u4e49") })
                    }
                })
    }

    /**
     * Builds the same list as getIntervalVideoTime, from the share-count ranges. Bounds that are
     * not whole numbers become null.
     */
    private fun getIntervalShareInterval(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokShareRange()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                        val list = mData.result?.map { InputNumberBean(title = it.label ?: "", minNumber = it.minValue?.toLongOrNull(), maxNumber = it.maxValue?.toLongOrNull()) }?.toMutableList()
                                ?: mutableListOf()
                        if (list.isNotEmpty()) {
                            list.add(0, InputNumberBean(title = "\u4e0d\u9650"))
                            list.add(InputNumberBean(title = "\u81ea\u5b9a\u4e49"))
                        }
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "\u81ea\u5b9a\u4e49") })
                    }
                })
    }

    /**
     * Serves all three fan-count keys from getData, so those filters show identical options.
     */
    private fun getHostFansNumInterval(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokHostFansCount()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                        val list = mData.result?.map { InputNumberBean(title = it.label ?: "", minNumber = it.minValue?.toLongOrNull(), maxNumber = it.maxValue?.toLongOrNull()) }?.toMutableList()
                                ?: mutableListOf()
                        if (list.isNotEmpty()) {
                            list.add(0, InputNumberBean(title = "\u4e0d\u9650"))
                            list.add(InputNumberBean(title = "\u81ea\u5b9a\u4e49"))
                        }
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "\u81ea\u5b9a\u4e49") })
                    }
                })
    }

    /**
     * Region options are two levels deep. Each top-level row becomes a FilterChildItemGroup, and
     * its children become FilterChildItem entries.
     */
    private fun getHostRegion(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokHostRegion()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseTreeSelectorBean>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseTreeSelectorBean>) {
                        // A null result is treated as no regions, and the view then gets an empty
                        // group list.
                        val list = mData.result ?: ArrayList()
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                            // The extra child at index 0 has a null item. Because apply sits
                            // behind a safe call, a region with null children keeps null children
                            // and gets no extra entry. Children [X, Y] become [extra, X, Y]. An
                            // empty children list becomes just [extra].
                            FilterChildItemGroup(
                                    groupName = it.label ?: "",
                                    group = it,
                                    children = it.children?.map { child -> FilterChildItem(itemName = child.label ?: "", item = child) }?.toMutableList()
                                            ?.apply { add(0, FilterChildItem("\u4e0d\u9650", null)) })
                        })
                    }
                })
    }

    /**
     * Label lists are passed through without any synthetic entries. Each row's label becomes the
     * item name, and the whole DTO is kept as the item.
     */
    private fun getHostIndustry(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTiktokBloggerCategory()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        // A null result becomes an empty list, so the view is still called.
                        mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map { FilterChildItem(itemName = it.label ?: "", item = it) }
                                ?: emptyList())
                    }
                })
    }

    /**
     * Same pass-through as getHostIndustry, from the host identity endpoint. It is routed here by
     * the social_item_blogger_identity key.
     */
    private fun getHostIdentify(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokHostIdentify()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map { FilterChildItem(itemName = it.label ?: "", item = it) }
                                ?: emptyList())
                    }
                })
    }

    /**
     * Same pass-through as getHostIndustry, from the skin colour endpoint. No leading or custom
     * entry is added.
     */
    private fun getHostSkinColor(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokHostSkinColor()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map { FilterChildItem(itemName = it.label ?: "", item = it) }
                                ?: emptyList())
                    }
                })
    }

    /**
     * Same pass-through as getHostIndustry, from the body type endpoint.
     */
    private fun getHostBodyShape(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokHostBodyType()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map { FilterChildItem(itemName = it.label ?: "", item = it) }
                                ?: emptyList())
                    }
                })
    }

    /**
     * Same pass-through as getHostIndustry, using getTikTokHotCategory for the specialty category
     * key.
     */
    private fun getSpecialtyCategory(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokHotCategory()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map { FilterChildItem(itemName = it.label ?: "", item = it) }
                                ?: emptyList())
                    }
                })
    }

    /**
     * Builds the same range list as getIntervalVideoTime, from monthly follower growth ranges.
     */
    private fun getHostMonthFollowersGrowth(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokMonthlyFollowersGrowth()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                        val list = mData.result?.map { InputNumberBean(title = it.label ?: "", minNumber = it.minValue?.toLongOrNull(), maxNumber = it.maxValue?.toLongOrNull()) }?.toMutableList()
                                ?: mutableListOf()
                        if (list.isNotEmpty()) {
                            list.add(0, InputNumberBean(title = "\u4e0d\u9650"))
                            list.add(InputNumberBean(title = "\u81ea\u5b9a\u4e49"))
                        }
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "\u81ea\u5b9a\u4e49") })
                    }
                })
    }

    /**
     * Builds the same range list as getIntervalVideoTime, from the monthly digger count ranges.
     */
    private fun getHostMonthDiggerCount(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokMonthlyDiggerCount()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                        val list = mData.result?.map { InputNumberBean(title = it.label ?: "", minNumber = it.minValue?.toLongOrNull(), maxNumber = it.maxValue?.toLongOrNull()) }?.toMutableList()
                                ?: mutableListOf()
                        if (list.isNotEmpty()) {
                            list.add(0, InputNumberBean(title = "\u4e0d\u9650"))
                            list.add(InputNumberBean(title = "\u81ea\u5b9a\u4e49"))
                        }
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "\u81ea\u5b9a\u4e49") })
                    }
                })
    }

    /**
     * Builds the same range list as getIntervalVideoTime, from digger-to-fans ratio ranges. Bounds
     * are parsed with toLongOrNull, so fractional ratios such as "0.5" become null.
     */
    private fun getHostLikeFansRatio(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokHostDiggerFansRatioRange()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {

                    override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                        val list = mData.result?.map { InputNumberBean(title = it.label ?: "", minNumber = it.minValue?.toLongOrNull(), maxNumber = it.maxValue?.toLongOrNull()) }?.toMutableList()
                                ?: mutableListOf()
                        if (list.isNotEmpty()) {
                            list.add(0, InputNumberBean(title = "\u4e0d\u9650"))
                            list.add(InputNumberBean(title = "\u81ea\u5b9a\u4e49"))
                        }
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(itemName = it.title, item = it, isCustomItem = it.title == "\u81ea\u5b9a\u4e49") })
                    }
                })
    }

    /**
     * Unlike the range methods above, this one reads a BaseResponse wrapping a List. It adds the
     * two synthetic entries even when the result is empty, so an empty result still reaches the
     * view as two items.
     */
    override fun getHotRatioRange(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getTikTokHotRatioRange()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseResponse<List<BaseRangeSelectionDto>>>(mView, true) {

                    override fun onSuccess(mData: BaseResponse<List<BaseRangeSelectionDto>>) {
                        // DTOs are collected first and converted in one pass below. This keeps the
                        // synthetic entries at index 0 and at the end of the list.
                        val list = arrayListOf<BaseRangeSelectionDto>()
                        list.add(BaseRangeSelectionDto(label = "\u4e0d\u9650", minValue = null, maxValue = null))
                        // A null result adds nothing, leaving only the two synthetic entries.
                        list.addAll(mData.result ?: emptyList())
                        list.add(BaseRangeSelectionDto(label = "\u81ea\u5b9a\u4e49", minValue = null, maxValue = null))
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                            FilterChildItem(itemName = it.label ?: "",
                                    item = InputNumberBean(title = it.label ?: "", minNumber = if (it.minValue == null) null else (it.minValue.toFloatOrNull()?:0F).toLong(), maxNumber = if (it.maxValue == null) null
                                    else (it.maxValue.toFloatOrNull()?:0F).toLong()),
                                    isCustomItem = it.label == "\u81ea\u5b9a\u4e49")
                        })
                    }
                })
    }

    /**
     * Uses the same label pass-through as getHostIndustry, from getTikTokHostStyle.
     */
    override fun getBloggerStyle(affectedItem: FilterEntity<*>, platformId: String): Disposable {
        return mRetrofit.getTikTokHostStyle()
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                        // A null result becomes an empty list, so the view callback still fires.
                        mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map {
                            FilterChildItem(itemName = it.label ?: "", item = it)
                        } ?: emptyList())
                    }
                })
    }

    /**
     * Overrides the parent's platform id with a constant string.
     */
    override fun getPlatformId(): String {
        return "95"
    }
}
