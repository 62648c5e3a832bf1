/*
 * Supplies filter options: every item type is handled by the base fetcher, while the
 * goods-property request is built here. The request reads the category and platform values from
 * the shared mRequestParams and posts them as JSON. The label tree that comes back becomes grouped
 * filter children, which are passed to mView for the affected item.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.model.SocialDesignLabelBean
import com.talravel.crossborder.mvp.prefecture.support.model.PrefectureDataFetcher
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import io.reactivex.disposables.Disposable

class Ali1688DataFetcher : PrefectureDataFetcher() {

    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        // The when has no branches, so every item type is handled by the base fetcher.
        when (affectedItem.itemType_2) {
        }
        return super.getData(updateItems, affectedItem)
    }

    override fun getSheinGoodsProperty(affectedItem: FilterEntity<*>): Disposable {
        val query = mutableMapOf<String, Any>()
        // A list is taken as raw origin category ids and sent unchanged as originCategoryIdList,
        // with categoryType set to origin.
        if (mRequestParams["categoryIdList"] is List<*>) {
            query["categoryType"] = "origin"
            query["originCategoryIdList"] = mRequestParams["categoryIdList"] as List<String>
        } else if (mRequestParams["categoryIdList"] is Map<*, *>) {
            // A nested map is flattened into an id list. If the cast fails or flattening yields
            // nothing, categoryIdList is left out and only categoryType normal is sent.
            query["categoryType"] = "normal"
            (mRequestParams["categoryIdList"] as? Map<String, Map<String, MutableList<String>?>?>)?.let {
                val list = IndustrySelectorManager.transformIdsMapToList(it)
                if (list.isNotEmpty()) query["categoryIdList"] = list
            }
        }
        // platformType is copied only when it is a String; if it is absent or has any other type,
        // it is omitted.
        if (mRequestParams["platformType"] is String) {
            query["platformType"] = mRequestParams["platformType"] as String
        }
        val jsonStr = GsonUtil.mGson.toJson(query)
        val body = NetworkUtils.buildJsonMediaType(jsonStr)
        return mRetrofit.getSheinGoodsPropertyList(body).compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseListResponse<SocialDesignLabelBean>>(
                mView, true
            ) {
                override fun onSuccess(mData: BaseListResponse<SocialDesignLabelBean>) {
                    // Each label becomes a group whose first two arguments are both its value,
                    // with null turned into an empty string. Each child uses its value as the
                    // title and the whole child as the payload. A null result shows an empty list.
                    mView?.onGetFilterItemDataSuccess(
                        affectedItem,
                        mData.result?.map { FilterChildItemGroup(it.value ?: "", it.value ?: "", children = it.children?.map { FilterChildItem(it?.value?:"",it) }) }
                            ?: listOf())
                }
            })
    }
}
