/*
 * Translates Amazon goods-library filter values into the shape the list API expects, then posts
 * them as JSON. The industry and common-param overrides rewrite the shared map in place.
 * Local-only keys are replaced by nested objects or API names: stock ranges, sign-flipped
 * discounts, rescaled store scores, two rank ranges, a first-in-rank date window, a "not viewed"
 * flag and keyword-to-text. request strips empty values last. The class is open for subclasses.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.selection.EBusinessDesignLabelDataSource
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.removeEmptyValues
import io.reactivex.Flowable
import okhttp3.RequestBody

open class AmazonGoodsLibPresenter : BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>() {

    /**
     * Only a List-valued "industry" becomes categoryIdList with categoryType "origin". Any other
     * type is left in the map.
     */
    override fun setIndustryParams(map: HashMap<String, Any?>): Boolean {

        (map["industry"] as? List<*>)?.let {
            map["categoryIdList"] = it
            map["categoryType"] = "origin"
            map.remove("industry")
        }

        return true
    }

    override fun setOtherCommonParams(map: HashMap<String, Any?>): Boolean {
        EBusinessDesignLabelDataSource.convertLocalParamsToRequestParams(map)

        // 向map 中设置库存范围参数
        (map["local_stock_range"] as? List<*>)?.let { list ->
            // 切割为最小值和最大值
            map["stockRange"] = list.mapNotNull { item ->
                item?.toString()
            }.map {
                // Each item is split on its first comma, and a missing part becomes an empty
                // string. For example, "10,50" gives minStock "10" and maxStock "50", and "10"
                // gives maxStock "".
                val (min, max) = it.split(",").let {
                    Pair(it.getOrNull(0) ?: "", it.getOrNull(1) ?: "")
                }
                mapOf("minStock" to min, "maxStock" to max)
            }
            map.remove("local_stock_range")
        }

        // 设置最大和最小折扣 前端参数是正值，接口参数是负值 乘以-1
        val (minDiscount, maxDiscount) = Pair(map.getStringValue("minDiscount"), map.getStringValue("maxDiscount"))
        if (minDiscount.isNotBlank()) {
            // Text that is not an integer becomes 0. For example, "15" is sent as "-15" and "abc"
            // as "0".
            map["minDiscount"] = (-(minDiscount.toIntOrNull() ?: 0)).toString()
        }


        if (maxDiscount.isNotBlank()) {
            map["maxDiscount"] = (-(maxDiscount.toIntOrNull() ?: 0)).toString()
        }

        //check是否勾选了 ”降价"
        (map["priceChangeType"] as? Boolean)?.let {
            // Only a checked box is replaced by "2". A false value stays in the map as the Boolean
            // false.
            if (it) {
                map["priceChangeType"] = "2"
            }
        }

        // 设置店铺分数筛选 服务端存储 x10 传过来的值需除以10
        val (minScore, maxScore) = Pair(map.getStringValue("minScore"), map.getStringValue("maxScore"))
        if (minScore.isNotBlank()) {
            // Integer division by 10f gives one decimal place. For example, "45" is sent as "4.5".
            map["minScore"] = (minScore.toInt() / 10f).toString()
        }

        if (maxScore.isNotBlank()) {
            map["maxScore"] = (maxScore.toInt() / 10f).toString()
        }

        // 向map中设置新品中排名区间
        val (min, max) = Pair(map.getStringValue("LOCAL_MIN_new_RANK"), map.getStringValue("LOCAL_MAX_new_RANK"))
        // The local keys are removed only inside this block, so they stay in the map when both
        // bounds are blank.
        if (max.isNotBlank() || min.isNotBlank()) {
            val rankNumFilter = LinkedHashMap<String, Any?>()
            if (max.isNotBlank()) {
                rankNumFilter["max"] = max
            }
            if (min.isNotBlank()) {
                rankNumFilter["min"] = min
            }

            // Only the bounds that were filled in are included. For example, only a min of "100"
            // gives {"min":"100"}.
            map["rankNumFilterForSubCateNew"] = rankNumFilter

            map.remove("LOCAL_MIN_new_RANK")
            map.remove("LOCAL_MAX_new_RANK")
        }

        // 向map中设置排名区间
        val (topMin, topMax) = Pair(map.getStringValue("LOCAL_MIN_top_RANK"), map.getStringValue("LOCAL_MAX_top_RANK"))
        if (topMax.isNotBlank() || topMin.isNotBlank()) {
            val rankNumFilter = LinkedHashMap<String, Any?>()
            if (topMax.isNotBlank()) {
                rankNumFilter["max"] = topMax
            }
            if (topMin.isNotBlank()) {
                rankNumFilter["min"] = topMin
            }

            // Same scheme as the new-product rank, but the result is stored under the first-rank
            // filter key.
            map["rankNumFilterForSubCateFst"] = rankNumFilter

            map.remove("LOCAL_MIN_top_RANK")
            map.remove("LOCAL_MAX_top_RANK")
        }

        // 向map中设置排名时间参数
        val (firstInRankStartTime, firstInRankEndTime) = Pair(
                map.getStringValue("local_first_in_rank_start_time"),
                map.getStringValue("local_first_in_rank_end_time")
        )

        if (firstInRankStartTime.isNotBlank() || firstInRankEndTime.isNotBlank()) {
            val rankTimeFilter = LinkedHashMap<String, Any?>()
            if (firstInRankStartTime.isNotBlank()) {
                rankTimeFilter["startDate"] = firstInRankStartTime
            }
            if (firstInRankEndTime.isNotBlank()) {
                rankTimeFilter["endDate"] = firstInRankEndTime
            }
            // rankTimeType is always added once either date is set.
            rankTimeFilter["rankTimeType"] = "AMAZON_BSR_FST"

            map["rankTimeFilterForBsrFst"] = rankTimeFilter

            map.remove("local_first_in_rank_start_time")
            map.remove("local_first_in_rank_end_time")
        }

        // 向map中设置是否看过
        if (map["local_not_views"] == true) {
            map["hasSeen"] = false
            map.remove("local_not_views")
        }


        // The key moves even when its value is null.
        if (map.containsKey("keyword")) {
            map["text"] = map["keyword"]
            map.remove("keyword")
        }

        return true
    }


    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodsItemBean>>> {
        // Cleanup runs after all the rewrites above, so it sees the final API keys. Unlike the Ali
        // presenters, no platformType is added here.
        map.removeEmptyValues()
        val body: RequestBody = NetworkUtils.buildJsonMediaType(GsonUtil.mGson.toJson(map))
        return mRetrofit.getAmazonGoodsList(body)
    }

}
