/*
 * Supplies filter options for one prefecture. The style item is filled by a two-step request: the
 * selected origin category is first mapped to a cross-border category, then that category's styles
 * are loaded. The opening-time item is filled locally from generated date ranges, and any other
 * item type falls through to the base fetcher. Both paths read the shared mRequestParams and
 * report their results through mView.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.prefecture.support.model.PrefectureDataFetcher
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import io.reactivex.disposables.Disposable

class TemuDataFetcher : PrefectureDataFetcher() {

    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        when (affectedItem.itemType_2) {
            "site_cross_item_style" -> {
                return getGoodsStyleList(affectedItem)
            }
            "site_item_opening_time" -> {
                // The date options are built synchronously with a custom entry added last, and
                // that entry is flagged by matching its description. Nothing is requested, so null
                // is returned because there is nothing to dispose.
                val list = DateParseHelper.dateGenerate(dateType = 253, addCustomAtLast = true)
                    .map { FilterChildItem(it.desc, it, isCustomItem = it.desc == "自定义") }
                mView?.onGetFilterItemDataSuccess(affectedItem, list)
                return null
            }
        }
        return super.getData(updateItems, affectedItem)
    }

    private fun getGoodsStyleList(affectedItem: FilterEntity<*>): Disposable? {
        // A missing or blank platformType falls back to the current region id of this prefecture.
        val platformType = mRequestParams.getStringValue("platformType").let {
            if (it.isNullOrBlank()) RegionManager.getCurrentRegionId(Prefecture.TEMU) else it
        }
        // Without a category list no request is made and the view is not notified.
        val categoryIdList = mRequestParams["categoryIdList"] as? List<*> ?: return null
        // Only the first id of the first inner list is used, so [["42","43"]] gives "42". An empty
        // outer or inner list gives an empty category.
        val category = (categoryIdList.firstOrNull() as List<*>?)?.firstOrNull() as String? ?: ""
        // Map the origin category to its cross-border category, then load the styles of that category
        return mRetrofit.mapOriginCategoryToCrossCategory("${platformType}_${category}")
            .flatMap {
                val query = mutableMapOf<String, Any>()
                query["categoryType"] = "normal"
                // If the mapping comes back blank or no category was chosen, only categoryType is
                // sent, with no category filter.
                if (it.result.isNullOrBlank() || category.isBlank()) {
                } else {
                    // The mapped id is wrapped as a single-item nested list, the same shape that
                    // is read from mRequestParams.
                    query["categoryIdList"] = listOf(listOf(it.result))
                }
                val jsonStr = GsonUtil.mGson.toJson(query)
                mRetrofit.getStyleList(NetworkUtils.buildJsonMediaType(jsonStr))
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsStyleBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {
                    // Each style's display name becomes the title and its style code the value,
                    // with nulls turned into empty strings. A missing style list shows an empty
                    // list.
                    mView?.onGetFilterItemDataSuccess(affectedItem,
                        mData.result?.styleList?.map { FilterChildItem(it?.displayName ?: "", it?.style ?: "") }
                            ?: listOf()
                    )
                }
            })
    }
}
