/*
 * Supplies the option lists for the site filter panel, one filter item at a time. getData reads
 * the item's itemType_2 key and picks a source: a fixed list written here, a preset list from
 * IntervalModel, the design-label tables in EBusinessDesignLabelDataSource, or a request through
 * mRetrofit. Request bodies are built from the shared mRequestParams map, mainly categoryIdList (a
 * List or a Map), platformType and menuCode. Every source that yields options ends in
 * mView?.onGetFilterItemDataSuccess with the same affectedItem. Request paths return their
 * Disposable, while local paths return null because they answer the view before returning.
 */
package com.talravel.crossborder.mvp.e_business.model.filter.site

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.filter.BaseCrossBorderDataFetcher
import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.BaseRangeSelectionDto
import com.talravel.crossborder.base.model.ColorsBean
import com.talravel.crossborder.mvp.e_business.model.BrandBean
import com.talravel.crossborder.mvp.e_business.model.GoodsColorBean
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.e_business.model.IntervalModel
import com.talravel.crossborder.mvp.e_business.model.TipLabelSelectionVo
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.mvp.e_business.support.type.StyleType
import com.talravel.crossborder.mvp.home.model.bean.GoodsKidStageListBean
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.base.FilterContract
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

/**
 * Open so that subclasses can replace the protected open loaders. The subclasses inherit getData's
 * routing and the shared helpers that turn results into FilterChildItem lists.
 */
open class SiteDataFetcher : BaseCrossBorderDataFetcher() {

    /** [mView] for the subscribers of this package. */
    internal val filterView: FilterContract.View? get() = mView

    /**
     * Each case either returns the Disposable of the request it starts or answers the view
     * synchronously and returns null. A key that matches no case returns null and never calls the
     * view, so that item gets no options. The five interval keys sent to getIntervalData are
     * matched a second time there to pick the endpoint, so a new interval key must be added in
     * both places.
     */
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        return when (affectedItem.itemType_2) {
            "site_item_skin_color" -> getSkinColor(affectedItem)
            "site_item_kid_clothing_stage" -> getKidClothStage(affectedItem)
            "site_item_average_customer_price" -> {
                // The preset list is pushed to the view before this line runs, so there is nothing
                // to dispose.
                getCustomerPriceData(affectedItem)
                null
            }
            "site_item_shelf_feature" -> {
                // Label and value are the same string, so the selected value is the displayed text
                // itself.
                val mDataList = listOf("不限", "首次上架", "非首次上架")
                mView?.onGetFilterItemDataSuccess(affectedItem, mDataList.map { FilterChildItem(it, it) })
                null
            }
            "site_item_interval_goods_num" -> {
                // The goods-count and fans-count items share one preset list, built by the
                // overridable getShopTotalNumData.
                getShopTotalNumData(affectedItem)
                null
            }
            "site_item_area" -> getSiteArea(affectedItem)
            "site_item_site_filter" -> {
                val mDataList = listOf("有销量数据", "有评价数据", "可以支持销量")
                mView?.onGetFilterItemDataSuccess(affectedItem, mDataList.map { FilterChildItem(it, it) })
                null
            }
            "site_item_main_industry" -> getSiteMainIndustry(affectedItem)
            "site_origin_item_style" -> getOriginStyle(affectedItem)
            "site_origin_item_style_switch" -> getOriginStyleSwitch(affectedItem)
            "site_item_brand" -> getGoodsBrand(affectedItem)
            "site_item_color" -> getColorList(affectedItem)
            "site_cross_item_style" -> getStyle(affectedItem)
            "site_item_interval_monthly_new_item_count" -> getSiteMonthNewItemCount(affectedItem)
            "site_origin_item_shein_property" -> getSheinGoodsProperty(affectedItem)
            "site_item_interval_sales_volume" -> getIntervalData(affectedItem)
            "site_item_interval_price" -> {
                getGoodsPriceData(affectedItem)
                null
            }
            "site_item_interval_score" -> {
                getScoreData(affectedItem)
                null
            }
            "site_item_polychromatic" -> getMultiColor(affectedItem)
            "site_item_interval_recent_month_evaluate" -> getIntervalData(affectedItem)
            "site_item_interval_7_day_sales_volume" -> getIntervalData(affectedItem)
            "site_item_interval_recent_month_inventory_change" -> {
                getMonthInventoryChangeData(affectedItem)
                null
            }
            "site_item_interval_recent_month_sales_volume" -> getIntervalData(affectedItem)
            "site_price_Change_Last30Days" -> {
                getPriceChangeLast30DaysList(affectedItem)
                null
            }
            "site_item_goods_style" -> getSiteGoodStyle(affectedItem)
            "site_item_shop_type", "site_item_goods_shop_type" -> {
                // The whole dto is the payload, so a selection carries its code: empty string for
                // 不限, "1" and "0" for the other two.
                val mDataList = listOf(
                    BaseLabelSelectionDto("不限", ""),
                    BaseLabelSelectionDto("全托管", "1"),
                    BaseLabelSelectionDto("半托管", "0"),
                )
                // A null label falls back to an empty display name. The payload keeps the original
                // dto.
                mView?.onGetFilterItemDataSuccess(affectedItem, mDataList.map { FilterChildItem(it.label ?: "", it) })
                null
            }
            "site_item_only_new_color_on_shelves" -> {
                // The only entry is a custom item with false as its value, so the view receives no
                // preset choices for this filter.
                val ls = mutableListOf("自定义")
                mView?.onGetFilterItemDataSuccess(affectedItem, ls.map { FilterChildItem(it, false, isCustomItem = true) })
                null
            }
            "site_item_site_features" -> getSiteFeature(affectedItem)
            "site_item_interval_evaluate" -> getIntervalData(affectedItem)
            "site_item_large_size" -> getBodyType(affectedItem)
            "site_item_interval_fans_num" -> {
                getShopTotalNumData(affectedItem)
                null
            }
            "site_item_interval_monthly_sale_volume" -> getSiteMonthSaleVolume(affectedItem)
            "site_item_main_sale_area" -> {
                get1688ShopMainSaleArea(affectedItem)
                null
            }
            "site_item_hot_category" -> getSiteHotCategory(affectedItem)
            "site_design_considerations_collar_type",
            "site_design_item_shoes_upper",
            "site_design_considerations_pattern",
            "site_design_item_shoe_considerations_lining",
            "site_design_item_shoe_design_decoration",
            "site_design_item_considerations_sleeve_shape",
            "site_design_considerations_lining",
            "site_design_considerations_technology",
            "site_design_considerations_silhouette",
            "site_design_item_shoes_head",
            "site_design_item_shoes_heel",
            "site_design_item_shoes_lace",
            "site_design_item_shoes_open",
            "site_design_considerations_sleeve_length",
            "site_design_considerations_ingredients",
            "site_design_item_shoes_cylinder_height" -> {
                // the group name without its multi-select suffix is the design label name
                showDesignElement(affectedItem, affectedItem.groupName.replace("(多选)", "").replace("（多选）", ""))
                // The design options are built from local tables, so no request is started.
                null
            }

            else -> null
        }
    }

    /**
     * The shape of categoryIdList decides the body. A List is sent as originCategoryIdList with
     * categoryType "origin". A Map is flattened by IndustrySelectorManager.transformIdsMapToList,
     * sent with categoryType "normal", and left out when the flattened list is empty. Any other
     * shape sends no category keys. platformType is added only when it is a String. Each result
     * element becomes a group named by its value, and its children are shown by their value.
     */
    protected open fun getSheinGoodsProperty(affectedItem: FilterEntity<*>): Disposable {
        val map = mutableMapOf<String, Any>()
        if (mRequestParams["categoryIdList"] is List<*>) {
            map["categoryType"] = "origin"
            map["originCategoryIdList"] = mRequestParams["categoryIdList"] as List<*>
        } else if (mRequestParams["categoryIdList"] is Map<*, *>) {
            map["categoryType"] = "normal"
            (mRequestParams["categoryIdList"] as? Map<String, Map<String, List<String>>>)?.let {
                val categoryList = IndustrySelectorManager.transformIdsMapToList(it)
                if (categoryList.isNotEmpty()) {
                    map["categoryIdList"] = categoryList
                }
            }
        }
        (mRequestParams["platformType"] as? String)?.let {
            map["platformType"] = it
        }
        return mRetrofit.getSheinGoodsPropertyList(
            NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        )
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SocialDesignLabelBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<SocialDesignLabelBean>) {
                    // A null result still reaches the view, as an empty list. A null child gives
                    // an empty display name with a null payload.
                    mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.map { element ->
                        FilterChildItemGroup<String, SocialDesignLabelBean>(
                            groupName = element.value ?: "",
                            group = element.value ?: "",
                            children = element.children?.map { child ->
                                FilterChildItem(child?.value ?: "", child)
                            }
                        )
                    } ?: emptyList())
                }

            })
    }


    /**
     * Asks for the origin style type without any category filter. platformType and menuCode are
     * always put into the body, blank or not, which is unlike getOriginStyle. Each style is shown
     * by displayName, and its style string is the selection value.
     */
    private fun getOriginStyleSwitch(affectedItem: FilterEntity<*>): Disposable {
        val mParams = mutableMapOf<String, Any>()
        mParams["styleType"] = StyleType.ORIGIN.name
        mParams["platformType"] = mRequestParams.getStringValue("platformType")
        mParams["menuCode"] = mRequestParams.getStringValue("menuCode")
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(mParams))
        return mRetrofit.getStyleList(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsStyleBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
                    // Null entries in styleList are dropped, so they never become rows.
                    val styleList = mData.result?.styleList?.filterNotNull() ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, styleList.map { FilterChildItem(it.displayName ?: "", it.style ?: "") })
                }

            })
    }

    /**
     * A fixed list: label and value are the same text, and 不限 comes first.
     */
    private fun getPriceChangeLast30DaysList(affectedItem: FilterEntity<*>){
        val ls = listOf("不限","只看涨价过","只看降价过","只看有变化","只看无变化")
        mView?.onGetFilterItemDataSuccess(affectedItem, ls.map { FilterChildItem(it, it) })
    }


    /**
     * Monthly sales-volume ranges come from the server. Each range dto is kept as the payload, and
     * its label is shown.
     */
    private fun getSiteMonthSaleVolume(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getSiteSaleVolumeRange()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.label ?: "", it) })
                }
            })
    }


    /**
     * Same pattern as getSiteMonthSaleVolume, served by the new-in-month count endpoint.
     */
    private fun getSiteMonthNewItemCount(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getSiteNewInMonthCount()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.label ?: "", it) })
                }
            })
    }

    /**
     * Goods-style labels come from the server, and the whole label dto is the payload.
     */
    private fun getSiteGoodStyle(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getSiteGoodsStyle()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.label ?: "", it) })
                }
            })
    }

    /**
     * Area options: a null result gives an empty list, and a null label gives an empty name.
     */
    private fun getSiteArea(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getSiteArea()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.label ?: "", it) })
                }
            })
    }

    /**
     * Main-industry options follow the same label-dto mapping as getSiteArea.
     */
    private fun getSiteMainIndustry(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getSiteIndustry()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.label ?: "", it) })
                }
            })
    }

    /**
     * Site-feature options follow the same label-dto mapping as getSiteArea.
     */
    private fun getSiteFeature(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getSiteFeature()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.label ?: "", it) })
                }
            })
    }

    /**
     * Serves the hot-category item, using the site category endpoint.
     */
    private fun getSiteHotCategory(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getSiteCategory()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.label ?: "", it) })
                }
            })
    }

    /**
     * Synchronous. An entry is flagged as custom only when its title is exactly "自定义", and every
     * other entry is a plain preset choice. The IntervalModel entry itself is the payload.
     */
    private fun getCustomerPriceData(affectedItem: FilterEntity<*>) {
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            IntervalModel.getEmptyPriceList().map {
                FilterChildItem(
                    it.title,
                    it,
                    isCustomItem = it.title == "自定义"
                )
            }
        )
    }

    /**
     * Open so that a subclass can replace the list. getData calls it for both
     * site_item_interval_goods_num and site_item_interval_fans_num.
     */
    protected open fun getShopTotalNumData(affectedItem: FilterEntity<*>) {
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            IntervalModel.getTotalNumber().map {
                FilterChildItem(
                    it.title,
                    it,
                    isCustomItem = it.title == "自定义"
                )
            }
        )
    }

    /**
     * Same custom-entry rule as getCustomerPriceData, applied to the score presets.
     */
    private fun getScoreData(affectedItem: FilterEntity<*>) {
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            IntervalModel.getScoreNumber().map {
                FilterChildItem(
                    it.title,
                    it,
                    isCustomItem = it.title == "自定义"
                )
            }
        )
    }


    /**
     * Same custom-entry rule, applied to the monthly inventory-change presets.
     */
    private fun getMonthInventoryChangeData(affectedItem: FilterEntity<*>) {
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            IntervalModel.getMonthInventoryChangeList().map {
                FilterChildItem(
                    it.title,
                    it,
                    isCustomItem = it.title == "自定义"
                )
            }
        )
    }

    /**
     * Same custom-entry rule, applied to the goods price presets.
     */
    private fun getGoodsPriceData(affectedItem: FilterEntity<*>) {
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            IntervalModel.getGoodsPriceList().map {
                FilterChildItem(
                    it.title,
                    it,
                    isCustomItem = it.title == "自定义"
                )
            }
        )
    }

    /**
     * Asks only for page 1 with a page size of 30, so at most 30 brands are requested and no
     * further pages are loaded. The map step turns the paged response into a plain list through
     * generate, and a null resultList becomes an empty list before the subscriber sees it.
     */
    protected open fun getGoodsBrand(affectedItem: FilterEntity<*>): Disposable? {
        val map = mutableMapOf<String, Any>()
        map["pageNo"] = "1"
        map["pageSize"] = "30"
        return mRetrofit.getGoodsBrandList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map)))
            .map { response ->
                response.generate { it?.resultList ?: emptyList<BrandBean>() }
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<BrandBean>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<BrandBean>>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.brandTitle ?: "", it) })
                }
            })
    }

    /**
     * Picks the range endpoint from the same itemType_2 key that getData matched. A key outside
     * these five leaves observable null.
     */
    protected open fun getIntervalData(affectedItem: FilterEntity<*>): Disposable? {
        var observable: Flowable<BaseListResponse<BaseRangeSelectionDto>>? = null
        when (affectedItem.itemType_2) {
            "site_item_interval_sales_volume" -> {
                observable = mRetrofit.getGoodsTotalSaleVolumeRange()
            }
            "site_item_interval_recent_month_evaluate" -> {
                observable = mRetrofit.getGoodsRecentMonthCommentRange()
            }
            "site_item_interval_7_day_sales_volume" -> {
                observable = mRetrofit.getGoodsRecentWeekSaleVolumeRange()
            }
            "site_item_interval_recent_month_sales_volume" -> {
                observable = mRetrofit.getGoodsRecentMonthSaleVolumeRange()
            }
            "site_item_interval_evaluate" -> {
                observable = mRetrofit.getGoodsTotalCommentRange()
            }
        }
        // The elvis return exits with null before any request is made, so an unmatched key gets no
        // view callback.
        return getIntervalDataRange(affectedItem, observable ?: return null)
    }

    /**
     * Skin-colour labels from the server, with the label dto as the payload.
     */
    private fun getSkinColor(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getSkinColor()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.label ?: "", it) })
                }
            })
    }

    /**
     * Each GoodsColorBean is turned into a ColorsBean. hexCode fills averageHue and colorName
     * fills value. An entry whose hexCode is exactly "multiColor" is flagged as multi-colour, so
     * the flag follows the code and not the display name.
     */
    private fun getColorList(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getGoodsColorList()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<GoodsColorBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<GoodsColorBean>) {
                    val list = mData.result?.map {
                        ColorsBean(
                            name = it.displayName,
                            averageHue = it.hexCode,
                            value = it.colorName,
                            isMultiColor = it.hexCode == "multiColor"
                        )
                    } ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.name ?: "", it) })
                }
            })
    }

    /**
     * Only the display text is renamed: "正常体型" shows as "不看大码", "大码" shows as "只看大码", and other
     * labels are kept. The payload is still the original dto. A 不限 entry with a null payload is
     * appended last, but only when the server returned something. For example, [正常体型, 大码] becomes
     * [不看大码, 只看大码, 不限], while an empty result stays empty.
     */
    protected open fun getBodyType(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getGoodsBodyType()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                        val name = when (it.label) {
                            "正常体型" -> "不看大码"
                            "大码" -> "只看大码"
                            else -> it.label
                        }
                        FilterChildItem(name ?: "", it)
                    }.toMutableList().apply {
                        if (isNotEmpty()) {
                            add(FilterChildItem("不限", null))
                        }
                    })
                }
            })
    }

    /**
     * Shared subscriber for the range endpoints chosen in getIntervalData. Each range dto is the
     * payload, and its label is the name.
     */
    private fun getIntervalDataRange(
        affectedItem: FilterEntity<*>,
        observable: Flowable<BaseListResponse<BaseRangeSelectionDto>>
    ): Disposable {
        return observable
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseRangeSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseRangeSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.label ?: "", it) })
                }
            })
    }

    /**
     * Like getBodyType, a 不限 entry with a null payload is appended last, and only to a non-empty
     * list. Labels are not renamed here.
     */
    private fun getMultiColor(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getGoodsMultiColor()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<TipLabelSelectionVo>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<TipLabelSelectionVo>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                        FilterChildItem(it.label ?: "", it)
                    }.toMutableList().apply {
                        if (isNotEmpty()) {
                            add(FilterChildItem("不限", null))
                        }
                    })
                }
            })
    }


    /**
     * The industry desc comes from the current request params, and the label name is then looked
     * up within that industry. If no design type matches, the method returns silently and the view
     * is not called. hasSecondChild picks between grouped and flat output. When the chosen builder
     * returns null, again no callback is made.
     */
    private fun showDesignElement(affectedItem: FilterEntity<*>, designElement: String) {
        val desc = EBusinessDesignLabelDataSource.parseIndustry(mRequestParams).desc
        val designType = EBusinessDesignLabelDataSource.getDesignLabelByLabelName(desc, designElement) ?: return
        EBusinessDesignLabelDataSource.getDesignLabelItemsByType(designType)?.let {
            if (it.hasSecondChild()) {
                generateMultiLevelDesignElement(it)?.let {
                    mView?.onGetFilterItemDataSuccess(affectedItem, it)
                }
            } else {
                generateDesignElement(it)?.let {
                    mView?.onGetFilterItemDataSuccess(affectedItem, it)
                }
            }
        }
    }

    /**
     * Each child becomes a group whose sub-items are its own children, with 不限 (null payload)
     * inserted at the front when there are any. A "全部" group holding one "全部" item is put before
     * all groups, but only when the list is non-empty. For example, A(a1,a2) and B with no
     * children give [全部{全部}, A{不限,a1,a2}, B{}]. Returns null when element has no children list.
     */
    private fun generateMultiLevelDesignElement(element: SocialDesignLabelBean): MutableList<FilterChildItemGroup<SocialDesignLabelBean, SocialDesignLabelBean>>? {
        val first = element.children?.map {
            FilterChildItemGroup(
                it?.label ?: "", it, children = it?.children?.map { child ->
                    FilterChildItem(child?.label ?: "", child)
                }?.toMutableList()?.apply {
                    if (this.isNotEmpty()) {
                        add(0, FilterChildItem("不限", null))
                    }
                }
            )
        }?.toMutableList() ?: return null
        if (first.isNotEmpty()) {
            first.add(0, FilterChildItemGroup("全部", null, children = listOf(FilterChildItem("全部", null))))
        }
        return first
    }

    /**
     * Flat version: one item per child, with "全部" (null payload) at index 0 when the list is
     * non-empty. It returns null, not an empty list, when children is null.
     */
    private fun generateDesignElement(element: SocialDesignLabelBean): MutableList<FilterChildItem<SocialDesignLabelBean>>? {
        val first = element.children?.map {
            FilterChildItem(
                it?.label ?: "",
                it
            )
        }?.toMutableList() ?: return null
        if (first.isNotEmpty()) {
            first.add(0, FilterChildItem("全部", null))
        }
        return first
    }

    /**
     * Builds the category part of the body like getOriginStyle, but a List is sent under
     * categoryIdList and no styleType is set. For a Map, the first key is also sent as industry.
     * platformType is sent only when it is one of SiteConfigDataSource.get1688PlatformIdList().
     */
    protected open fun getStyle(affectedItem: FilterEntity<*>): Disposable? {
        val map = mutableMapOf<String, Any>()
        if (mRequestParams["categoryIdList"] is List<*>) {
            map["categoryType"] = "origin"
            map["categoryIdList"] = mRequestParams["categoryIdList"] as List<*>
        } else if (mRequestParams["categoryIdList"] is Map<*, *>) {
            map["categoryType"] = "normal"
            (mRequestParams["categoryIdList"] as? Map<String, Map<String, List<String>>>)?.let {
                val categoryList = IndustrySelectorManager.transformIdsMapToList(it)
                if (categoryList.isNotEmpty()) {
                    map["categoryIdList"] = categoryList
                }
                // The first key in the map's iteration order is taken as the industry. An empty
                // map adds no industry key.
                it.keys.firstOrNull()?.let { industry ->
                    map["industry"] = industry
                }
            }
        }

        mRequestParams.getStringValue("platformType").let {
            if (SiteConfigDataSource.get1688PlatformIdList().contains(it)) {
                map["platformType"] = it
            }
        }

        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getStyleList(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsStyleBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
                    val styleList = mData.result?.styleList?.filterNotNull() ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, styleList.map { FilterChildItem(it.displayName ?: "", it.style ?: "") })
                }

            })
    }

    /**
     * Only a Map-shaped categoryIdList leads to a request. Any other shape answers with an empty
     * list and returns null. If the first industry key fails
     * CategoryDataSource.checkIndustryFitKidStage, the view also gets an empty list and no request
     * is made. An empty map still sends the request, but without industryId.
     */
    protected open fun getKidClothStage(affectedItem: FilterEntity<*>): Disposable? {
        val map = mutableMapOf<String, Any>()
        if (mRequestParams["categoryIdList"] is Map<*, *>) {
            (mRequestParams["categoryIdList"] as? Map<String, *>)?.let {
                it.keys.firstOrNull()?.let { industryId ->
                    if (!CategoryDataSource.checkIndustryFitKidStage(industryId)) {
                        // An explicit empty answer, so the item is given an empty option list.
                        mView?.onGetFilterItemDataSuccess<Any>(affectedItem, listOf())
                        return null
                    }
                    map["industryId"] = industryId
                }
            }
            // Reached with industryId set, or with an empty body when the map had no keys.
            val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
            return mRetrofit.getGoodsKidStageList(body)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<BaseListResponse<GoodsKidStageListBean>>(mView, true) {
                    override fun onSuccess(mData: BaseListResponse<GoodsKidStageListBean>) {
                        val list = mData.result ?: emptyList()
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.displayName ?: "", it) })
                    }

                })
        } else {
            mView?.onGetFilterItemDataSuccess<Any>(affectedItem, listOf())
            return null
        }
    }

    /**
     * Same category handling as getSheinGoodsProperty, except that a List is sent under
     * categoryIdList. styleType is always ORIGIN, and platformType is always sent. menuCode is
     * added only when it is not blank.
     */
    protected open fun getOriginStyle(affectedItem: FilterEntity<*>): Disposable {
        val mParams = mutableMapOf<String, Any>()
        if (mRequestParams["categoryIdList"] is List<*>) {
            mParams["categoryType"] = "origin"
            mParams["categoryIdList"] = mRequestParams["categoryIdList"] as List<*>
        } else if (mRequestParams["categoryIdList"] is Map<*, *>) {
            mParams["categoryType"] = "normal"
            (mRequestParams["categoryIdList"] as? Map<String, Map<String, List<String>>>)?.let {
                val categoryList = IndustrySelectorManager.transformIdsMapToList(it)
                if (categoryList.isNotEmpty()) {
                    mParams["categoryIdList"] = categoryList
                }
            }
        }
        mParams["styleType"] = StyleType.ORIGIN.name
        mParams["platformType"] = mRequestParams.getStringValue("platformType")
        mRequestParams.getStringValue("menuCode").let {
            if (it.isNotBlank()) {
                mParams["menuCode"] = it
            }
        }
        val body = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(mParams))
        return mRetrofit.getStyleList(body)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsStyleBean>>(mView, true) {
                // When the server reports the origin style type as disabled, the view gets an
                // empty list even if styles came back.
                override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
                    // styles are only listed when the origin style type is not disabled
                    val styleList = if (mData.result?.disableStyleType != StyleType.ORIGIN.name) {
                        mData.result?.styleList?.filterNotNull() ?: emptyList()
                    } else {
                        emptyList()
                    }
                    mView?.onGetFilterItemDataSuccess(affectedItem, styleList.map { FilterChildItem(it.displayName ?: "", it.style ?: "") })
                }

            })
    }

    /**
     * Main-sale-area labels from the server, with the label dto as the payload. getData returns
     * null for this key, so this Disposable is not handed back to the caller.
     */
    private fun get1688ShopMainSaleArea(affectedItem: FilterEntity<*>): Disposable {
        return mRetrofit.getMainSaleArea()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    val list = mData.result ?: emptyList()
                    mView?.onGetFilterItemDataSuccess(affectedItem, list.map { FilterChildItem(it.label ?: "", it) })
                }
            })
    }
}
