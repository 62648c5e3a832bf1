/*
 * Supplies the option lists shown for each filter item of a goods filter, keyed by the item's
 * itemType_2 string. getData is the single entry point. It either builds a fixed list of
 * FilterChildItem entries in memory and hands it to mView at once, or starts an Rx request through
 * mRetrofit, maps the response into items or item groups and delivers them from the subscriber's
 * onSuccess. The requests read platformType and categoryIdList from the shared mRequestParams map,
 * so those values must be set before getData is called. Item types not handled here go to the
 * parent PrefectureDataFetcher.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.KeywordsBean
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.e_business.model.IntervalModel
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.BaseTreeSelectorBean
import com.talravel.crossborder.mvp.prefecture.support.model.PrefectureDataFetcher
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.toBaseResponse
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import io.reactivex.disposables.Disposable

/**
 * The class is open, and getGradleCount and getCategoryRanking are open too, so a subclass can
 * keep this dispatch and replace only those two option tables.
 */
open class AmazonDataFetcher : PrefectureDataFetcher() {

    /**
     * Returns the Disposable of a started request so the caller can cancel it. Branches that build
     * their list synchronously return null, because the view has already been given its options
     * before this method returns.
     */
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        return when (affectedItem.itemType_2) {
            "site_item_debut_time" -> {
                // The custom entry added by dateGenerate is found by its desc text "自定义" and
                // flagged with isCustomItem. Every numeric table below flags its custom row the
                // same way.
                val data = DateParseHelper.dateGenerate(29, addCustomAtLast = true).map {
                    FilterChildItem(it.desc, it, isCustomItem = it.desc == "自定义")
                }
                mView?.onGetFilterItemDataSuccess(affectedItem, data)
                null
            }
            "site_item_retention_rate" -> {
                getRetentionRate(updateItems, affectedItem)
                null
            }
            "site_item_interval_recent_7_days_sales_amount",
            "site_item_interval_recent_month_sales_amount",
            "site_item_interval_shop_recent_90_days_sales_amount" -> {
                getSaleAmount(updateItems, affectedItem)
                null
            }
            "site_item_ranking_change" -> getRankChangeList(updateItems, affectedItem)
            "site_item_interval_recent_7_days_sales_volume",
            "site_item_interval_recent_month_sales_volume",
            "site_item_interval_recent_90DAYS_sales_volume" -> {
                getSaleVolume(updateItems, affectedItem)
                null
            }
            "site_item_property" -> getProperty(updateItems, affectedItem)
            "site_item_top_rank", "site_item_newest_rank" -> {
                getRankInterval(updateItems, affectedItem)
                null
            }
            "site_item_skc_count" -> {
                getSkcCount(updateItems, affectedItem)
                null
            }
            "site_item_seller_nationality" -> getSellerNationality(updateItems, affectedItem)
            "site_inventory_characteristics" -> getInventoryCharacteristics(updateItems, affectedItem)
            "site_item_scoring_value" -> {
                getScoreValue(updateItems, affectedItem)
                null
            }
            "site_item_grade_count", "site_item_interval_evaluate" -> {
                getGradleCount(updateItems, affectedItem)
                null
            }
            "site_item_onsale_sku_count" -> {
                getOnSaleSkuCount(updateItems, affectedItem)
                null
            }
            "site_item_discount_rate" -> {
                getDiscountRate(updateItems, affectedItem)
                null
            }
            "site_item_goods_label" -> getGoodsLabel(updateItems, affectedItem)
            "site_item_off_code_goods" -> {
                // In this list "不限" is an ordinary option whose value is the string itself. In the
                // request-backed lists below, the prepended "不限" item has a null value instead.
                val data = listOf("不限", "有断码", "无断码")
                mView?.onGetFilterItemDataSuccess(affectedItem, data.map { FilterChildItem(it, it) })
                null
            }
            "site_item_category_ranking" -> {
                getCategoryRanking(updateItems, affectedItem)
                null
            }
            "site_item_tiling_type" -> {
                val data = listOf("不限", "模特图", "平铺图")
                mView?.onGetFilterItemDataSuccess(affectedItem, data.map { FilterChildItem(it, it) })
                null
            }
            "site_item_distribution_type" -> {
                getDistributionType(updateItems, affectedItem)
                null
            }
            "site_item_seller_name" -> getSellerNames(updateItems, affectedItem)
            "site_item_bad_rate" -> {
                getBadRate(updateItems, affectedItem)
                null
            }
            else -> super.getData(updateItems, affectedItem)
        }
    }

    /**
     * Loads a two-level attribute tree for the current platform. Each top node becomes a
     * FilterChildItemGroup whose children are its sub-nodes, and both levels are labelled by
     * value, with a null value shown as an empty string.
     */
    private fun getProperty(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        val pairParams = mutableMapOf<String, Any?>()
        pairParams["platformType"] = mRequestParams.getStringValue("platformType")
        // Category fields are added only when categoryIdList holds a list; otherwise the request
        // body carries platformType alone.
        if (mRequestParams["categoryIdList"] is List<*>) {// 平台原始类目数据
            pairParams["categoryType"] = CategoryType.ORIGIN.name
            pairParams["originCategoryIdList"] = mRequestParams["categoryIdList"] as List<List<String>>
        }
        // The parameter map is serialised with Gson and posted as a JSON body.
        return mRetrofit.getAmazonProperty(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(pairParams)))
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseTreeSelectorBean>>(mView, true) {
                override fun onSuccess(mData: BaseListResponse<BaseTreeSelectorBean>) {
                    // When the result is null, mView is not called at all.
                    mData.result?.let { list ->
                        val list = list.map { bean ->
                            FilterChildItemGroup(bean.value ?: "", bean, children = bean.children?.map {
                                FilterChildItem(it.value?:"", it)
                            })
                        }
                        mView?.onGetFilterItemDataSuccess(affectedItem, list)
                    }
                }
            })
    }

    /**
     * Fetches brand names as a single first page of 20 entries, sorted with sortType "2". Each
     * brand becomes an item whose label and value are both the brand title.
     */
    override fun getGoodsBrand(affectedItem: FilterEntity<*>): Disposable? {
        val pageSize = 20
        val platformType = mRequestParams.getStringValue("platformType") ?: ""

        val pairParams = mutableMapOf<String, Any?>()
        pairParams["pageNo"] = "1"
        pairParams["pageSize"] = pageSize.toString()
        pairParams["platformType"] = platformType
        pairParams["sortType"] = "2"

        return mRetrofit.getAmazonBrandList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(pairParams)))
            .map {
                it.toBaseResponse {
                    // The conversion runs before the thread switch. A null payload is replaced by
                    // an empty ArrayList, and a null brandTitle becomes an empty name.
                    if (null == it) return@toBaseResponse java.util.ArrayList<KeywordsBean>()
                    it.map {
                        KeywordsBean(name = it.brandTitle ?: "")
                    }
                }
            }.compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<KeywordsBean>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<KeywordsBean>>) {
                    mData.result?.let { list ->
                        mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                            FilterChildItem(it.name, it.name)
                        })
                    }
                }
            })
    }

    /**
     * Chains two requests. The selected platform category path is first mapped to a cross-platform
     * category id, and flatMap then uses that id to ask for the style list, so the style request
     * starts only after the mapping has answered.
     */
    override fun getStyle(affectedItem: FilterEntity<*>): Disposable? {
        // A missing or non-list categoryIdList falls back to an empty list, which
        // generateCategoryMapPath turns into just the platform prefix.
        val categoryIdList = (mRequestParams["categoryIdList"] as? List<List<String>>) ?: listOf()
        val platformType = mRequestParams.getStringValue("platformType")
        //类目id映射
        val pair = generateCategoryMapPath(platformType, categoryIdList)


        return mRetrofit.mapOriginCategoryToCrossCategory(pair)
            .flatMap { baseSimpleDataResponse ->
                val pairParams = mutableMapOf<String, Any?>()
                pairParams["categoryType"] = "normal"
                // When the mapping returns a null or blank id, categoryIdList is left out and only
                // categoryType "normal" is sent.
                if (!baseSimpleDataResponse.result.isNullOrBlank()) {
                    pairParams["categoryIdList"] = listOf(listOf(baseSimpleDataResponse.result!!))
                }
               mRetrofit.getStyleList(NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(pairParams)))
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsStyleBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
                    // Each style is shown by its displayName, with style as its value, and null
                    // fields become empty strings. A null result sends an empty list, so the view
                    // is still called.
                    mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.styleList?.map {
                        FilterChildItem(it?.displayName ?: "", it?.style ?: "")
                    } ?: emptyList())
                }
            })
    }


    /**
     * Builds seller-region groups from a label tree. Each group's children get a leading "不限" item
     * with a null value, but only when the group has at least one child. Empty child lists stay
     * empty and null children stay null.
     */
    private fun getSellerNationality(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {

        return mRetrofit.getSellerRegion().compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseTreeSelectorBean>>(mView,true){
                override fun onSuccess(mData: BaseListResponse<BaseTreeSelectorBean>) {
                    mData.result?.map { bean ->
                        FilterChildItemGroup(
                            bean.label ?: "",
                            bean,
                            children = bean.children?.map { child ->
                                FilterChildItem(child.label ?: "", child)
                            }?.toMutableList()?.also {
                                if (it.isNotEmpty()){
                                    it.add(0, FilterChildItem("不限", null))
                                }
                            }
                        )
                    }?.also {
                        // The whole list is delivered only when the response result is non-null.
                        mView?.onGetFilterItemDataSuccess(affectedItem, it)
                    }
                }
            })
    }

    /**
     * Seller names arrive as plain strings, and each becomes an item with the same string as label
     * and value.
     */
    private fun getSellerNames(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        // platformType is the only entry in the map passed to the request.
        return mRetrofit.getSellerNames(
            mapOf(
            "platformType" to mRequestParams.getStringValue("platformType")
        )
        ).compose(rxSchedulerHelper())
            .subscribeWith(object :BaseSubscriber<BaseListResponse<String>>(mView,true){
                override fun onSuccess(mData: BaseListResponse<String>) {
                    mData.result?.map { FilterChildItem(it,it) }?.also {
                        mView?.onGetFilterItemDataSuccess(affectedItem,it)
                    }
                }
            })
    }

    /**
     * A fixed three-option list with no "不限" entry, delivered synchronously; getData returns null
     * for it.
     */
    private fun getDistributionType(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ) {
        val data = listOf("AMZ", "FBA", "FBM")
        mView?.onGetFilterItemDataSuccess(affectedItem,data.map { FilterChildItem(it,it) })
    }

    /**
     * Each label from the server becomes an item whose value is the whole BaseLabelSelectionDto. A
     * null result sends an empty list, so on success the view is always called.
     */
    private fun getGoodsLabel(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        return mRetrofit.getGoodsLabel().compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView,true) {
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    mView?.onGetFilterItemDataSuccess(affectedItem,mData.result?.map {
                        FilterChildItem(it.label?:"",it)
                    } ?: emptyList())
                }
            })
    }

    /**
     * Maps labels the same way as getGoodsLabel, then inserts a leading "不限" item with a null
     * value if the list is non-empty. A null or empty result sends an empty list without that
     * item.
     */
    private fun getRankChangeList(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        return mRetrofit.getRankRange().compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView,true){
            override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                mView?.onGetFilterItemDataSuccess(affectedItem,(mData.result ?: emptyList()).map {
                    FilterChildItem(it.label?:"",it)
                }.toMutableList().apply {
                    if (isNotEmpty()){
                        add(0,FilterChildItem("不限", null))
                    }
                })
            }
        })
    }

    /**
     * Preset rank ranges whose neighbouring rows do not overlap; for example, "11~20" stores min
     * 11 and max 20. The "不限" and "自定义" rows carry no bounds.
     */
    private fun getRankInterval(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val data = arrayListOf(
            InputNumberBean("不限"),
            InputNumberBean("1~10", 1, 10),
            InputNumberBean("11~20", 11, 20),
            InputNumberBean("21~30", 21, 30),
            InputNumberBean("31~50", 31, 50),
            InputNumberBean("51~70", 51, 70),
            InputNumberBean("71~100", 71, 100),
            InputNumberBean("自定义")
        )
        mView?.onGetFilterItemDataSuccess(affectedItem, data.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") })
    }

    /**
     * Scores are stored as whole numbers ten times the shown value. For example, "4.2-4.4" stores
     * min 42 and max 44, and "3.5以下" sets only a max of 35.
     */
    private fun getScoreValue(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val data = arrayListOf(
            InputNumberBean("不限"),
            InputNumberBean("3.5以下", maxNumber = 35),
            InputNumberBean("3.5-4.0", 35, 40),
            InputNumberBean("4.0-4.2", 40, 42),
            InputNumberBean("4.2-4.4", 42, 44),
            InputNumberBean("4.4-4.6", 44, 46),
            InputNumberBean("4.6-4.8", 46, 48),
            InputNumberBean("4.8-5.0", 48, 50),
            InputNumberBean("自定义")
        )
        mView?.onGetFilterItemDataSuccess(affectedItem,data.map { FilterChildItem(it.title,it,isCustomItem = it.title == "自定义") })
    }


    /**
     * Here neighbouring percentage rows share an end point: "10%～20%" stores 10 and 20, and
     * "20%～30%" stores 20 and 30. "50%以上" sets only the lower bound, 50.
     */
    private fun getBadRate(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val data = arrayListOf(
            InputNumberBean("不限"),
            InputNumberBean("0%～10%", 0, 10),
            InputNumberBean("10%～20%", 10, 20),
            InputNumberBean("20%～30%", 20, 30),
            InputNumberBean("30%～50%", 30, 50),
            InputNumberBean("50%以上", 50),
            InputNumberBean("自定义")
        )
        mView?.onGetFilterItemDataSuccess(
            affectedItem, data.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") })
    }

    /**
     * Retention ranges in whole percents: "2%～5%" stores 2 and 5, and the open-ended "10%以上" sets
     * only its lower bound of 10.
     */
    private fun getRetentionRate(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val data = arrayListOf(
            InputNumberBean("不限"),
            InputNumberBean("0%～2%", 0, 2),
            InputNumberBean("2%～5%", 2, 5),
            InputNumberBean("5%～10%", 5, 10),
            InputNumberBean("10%以上", 10),
            InputNumberBean("自定义")
        )
        mView?.onGetFilterItemDataSuccess(
            affectedItem, data.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") })
    }

    /**
     * 获取评论数数据
     */
    protected open fun getGradleCount(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        // The table comes from IntervalModel and serves both the grade-count and the evaluate item
        // types. Only the "自定义" row is flagged as custom.
        val data = IntervalModel.getCommentNum()
        mView?.onGetFilterItemDataSuccess(
            affectedItem, data.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") })
    }

    /**
     * Discount rows are whole percentages. "25%以下" sets only max 25, and the other rows run as
     * ranges such as 60 to 70, up to 90 to 100.
     */
    private fun getDiscountRate(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val data = arrayListOf(
            InputNumberBean("不限"),
            InputNumberBean("25%以下", maxNumber = 25),
            InputNumberBean("25%～50%", 25, 50),
            InputNumberBean("50%～60%", 50, 60),
            InputNumberBean("60%～70%", 60, 70),
            InputNumberBean("70%～80%", 70, 80),
            InputNumberBean("80%～90%", 80, 90),
            InputNumberBean("90%～100%", 90, 100),
            InputNumberBean("自定义")
        )
        mView?.onGetFilterItemDataSuccess(affectedItem,data.map { FilterChildItem(it.title,it, isCustomItem = it.title == "自定义") })
    }

    /**
     * Stock ranges from the server are mapped like goods labels, with no leading "不限" item. A null
     * result still sends an empty list.
     */
    private fun getInventoryCharacteristics(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
       return mRetrofit.getStockRange().compose(rxSchedulerHelper()).subscribeWith(object : BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView,true){
           override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
               mView?.onGetFilterItemDataSuccess(affectedItem,(mData.result ?: emptyList()).map {
                   FilterChildItem(it.label?:"",it)
               })
           }
       })
    }

    /**
     * 获取销售金额数据
     */
    private fun getSaleAmount(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        // The platformType string chooses between two interval tables. Any value other than
        // "3788", including a missing one, uses the Amazon table.
        val data = if (mRequestParams.getStringValue("platformType") == "3788") {
            IntervalModel.getJapanSaleAmountInterval()
        } else {
            IntervalModel.getAmazonSaleAmountInterval()
        }
        mView?.onGetFilterItemDataSuccess(affectedItem, data.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") })
    }

    /**
     * 获取销量数据
     */
    private fun getSaleVolume(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        // All three sales-volume item types share this one table, whatever period their names
        // give.
        val data = IntervalModel.getRecentMonthSaleVolume()
        mView?.onGetFilterItemDataSuccess(affectedItem, data.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") })
    }

    /**
     * Counts of SKUs on sale. The single-value row "1" stores 1 as both min and max, and each
     * later row starts one above the previous max, e.g. 2~10 then 11~20.
     */
    private fun getOnSaleSkuCount(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val data = arrayListOf(
            InputNumberBean("不限"),
            InputNumberBean("1", 1, 1),
            InputNumberBean("2~10", 2, 10),
            InputNumberBean("11~20", 11, 20),
            InputNumberBean("21~50", 21, 50),
            InputNumberBean("51~100", 51, 100),
            InputNumberBean("自定义")
        )
        mView?.onGetFilterItemDataSuccess(
            affectedItem, data.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") })
    }

    /**
     * Follows the same pattern as getOnSaleSkuCount on a shorter scale: 1, 2~5, 6~10 and 11~20,
     * plus "不限" and "自定义".
     */
    private fun getSkcCount(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val data = arrayListOf(
            InputNumberBean("不限"),
            InputNumberBean("1", 1, 1),
            InputNumberBean("2~5", 2, 5),
            InputNumberBean("6~10", 6, 10),
            InputNumberBean("11~20", 11, 20),
            InputNumberBean("自定义")
        )
        mView?.onGetFilterItemDataSuccess(
            affectedItem, data.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") })
    }

    /**
     * Ranking titles count in 万 while the bounds are plain numbers: "1万～10万" stores 10000 and
     * 100000, and "1万以内" sets only a max of 10000.
     */
    protected open fun getCategoryRanking(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val data = arrayListOf(
            InputNumberBean("不限"),
            InputNumberBean("1万以内", maxNumber = 10000),
            InputNumberBean("1万～10万", 10000, 100000),
            InputNumberBean("10万～50万", 100000, 500000),
            InputNumberBean("50万～100万", 500000, 1000000),
            InputNumberBean("100万～200万", 1000000, 2000000),
            InputNumberBean("自定义")
        )
        mView?.onGetFilterItemDataSuccess(affectedItem,data.map { FilterChildItem(it.title,it,isCustomItem = it.title == "自定义") })
    }

    companion object {
        /**
         * Builds the key sent to the category-mapping request. It is the platformType, an
         * underscore, and the single selected category path rendered by the imported toString("_")
         * extension.
         */
        fun generateCategoryMapPath(platformType: String, categoryIdList: List<List<String>>) =
            if (categoryIdList.isNotEmpty() && categoryIdList.size <= 1) {
                platformType + "_" + (categoryIdList.firstOrNull()?:listOf()).toString("_")
            } else {
                "${platformType}_"
            }
    }
}
