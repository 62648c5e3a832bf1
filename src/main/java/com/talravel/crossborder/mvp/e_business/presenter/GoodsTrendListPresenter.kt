/*
 * Loads the trend event list for one product and platform, and filters it by on-sale status on the
 * client. getDataList first looks in a cache keyed by the start and end dates in mOtherParams. On
 * a hit it gives the view a filtered list as page 1 and skips the network; on a miss the base
 * class runs request. onGetDataListSuc stores the raw result under the same date key before
 * filtering, so changing only onSaleFlag never sends a new request.
 */
package com.talravel.crossborder.mvp.e_business.presenter

import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodSkuShelvesAnalyzeBean
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toArrayList
import io.reactivex.Flowable
import javax.inject.Inject

class GoodsTrendListPresenter @Inject constructor(val retrofitHelper: RetrofitHelper)
    : BaseListPresenter<GoodSkuShelvesAnalyzeBean.Event, BaseListContract.View<GoodSkuShelvesAnalyzeBean.Event>>() {

    /**
     * Sent as productId in every request; it stays empty unless a caller sets it before loading.
     */
    var mProductId = ""

    var mPlatformType = ""

    // Unfiltered results per date range; the on-sale filter is applied locally
    private var mCacheData = mutableMapOf<Key, List<GoodSkuShelvesAnalyzeBean.Event>>()

    override fun getDataList(isShowLoading: Boolean) {
        val startDate = mOtherParams.getStringValue("startDate")
        val endDate = mOtherParams.getStringValue("endDate")
        val onSaleFlag = mOtherParams.getStringValue("onSaleFlag")

        val key = Key(startDate, endDate)
        // Key is a data class, so two lookups with equal date strings hit the same entry.
        if (mCacheData[key] != null) {
            // Always reports page 1, because the cache holds a single list per date range.
            mView?.onGetDataListSuc(1, filterResultList(mCacheData[key]?.toMutableList()
                    ?: emptyList(), onSaleFlag))
            return
        }
        super.getDataList(isShowLoading)
    }

    private fun filterResultList(resultList: List<GoodSkuShelvesAnalyzeBean.Event>, onSaleFlag: String): MutableList<GoodSkuShelvesAnalyzeBean.Event> {

        // The first match wins: a flag containing both markers maps to "1". A flag containing
        // neither maps to "", which turns filtering off.
        val onSaleFlagCode = if (onSaleFlag.contains("上架")) {
            "1"
        } else if (onSaleFlag.contains("下架")) {
            "0"
        } else {
            ""
        }

        val currList = resultList.filter {
            // Example: code "0" keeps only events whose shelvesStatus is "0", while a blank code
            // keeps every event.
            onSaleFlagCode.isBlank() || onSaleFlagCode == it.shelvesStatus
        }

        return currList.toMutableList()
    }

    override fun request(map: HashMap<String, Any?>): Flowable<BaseResponse<BasePageResponse<GoodSkuShelvesAnalyzeBean.Event>>> {

        // These three entries overwrite any keys of the same name already in the map.
        map["sortType"] = "RECORD_DATE_DESC";
        map["productId"] = mProductId
        map["platformType"] = mPlatformType

        val json = GsonUtil.mGson.toJson(map)

        val body = NetworkUtils.buildJsonMediaType(json)

        return mRetrofit.getGoodsDetailSkuShelvesAnalyze(body).map {
            it.generate {
                // Only the list slot is filled, with null events dropped; every other page field
                // is null.
                BasePageResponse<GoodSkuShelvesAnalyzeBean.Event>(null, null, null, null, null, null,
                        it?.eventList?.filterNotNull()?.toArrayList()
                        ?: arrayListOf(), null, null, null)
            }
        }
    }

    override fun onGetDataListSuc(pageNo: Int, result: List<GoodSkuShelvesAnalyzeBean.Event>?) {
        val startDate = mOtherParams.getStringValue("startDate")
        val endDate = mOtherParams.getStringValue("endDate")
        val onSaleFlag = mOtherParams.getStringValue("onSaleFlag")

        val key = Key(startDate, endDate)
        // Stores the unfiltered result, with null replaced by an empty list, so later changes to
        // the on-sale filter can be answered from the cache.
        mCacheData[key] = result ?: emptyList()
        super.onGetDataListSuc(pageNo, filterResultList(result ?: emptyList(), onSaleFlag))

    }

    /**
     * Equality on both date strings is what lets this serve as the cache key.
     */
    data class Key(
            val startDate: String,
            val endDate: String

    )
}
