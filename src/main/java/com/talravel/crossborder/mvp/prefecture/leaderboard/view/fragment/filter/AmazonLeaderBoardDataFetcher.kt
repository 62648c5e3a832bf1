/*
 * Amazon leaderboard variant of AmazonDataFetcher that changes how two filter items get their
 * options. The price-interval item is answered locally with a single custom entry, and every other
 * item goes to the superclass. getOriginStyle replaces the style request: it posts a JSON body
 * with categoryType "origin" and the request's platformType, then turns the returned styles into
 * child items. Both paths deliver their results through mView.onGetFilterItemDataSuccess for the
 * affected item.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.filter

import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.GoodsStyleBean
import com.talravel.crossborder.mvp.e_business.model.Style
import com.talravel.crossborder.mvp.e_business.support.type.StyleType
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.AmazonDataFetcher
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean
import io.reactivex.disposables.Disposable

class AmazonLeaderBoardDataFetcher : AmazonDataFetcher() {
    override fun getData(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        // The price item needs no network call, so it pushes its options synchronously and returns
        // null, since there is nothing to dispose.
        return if (affectedItem.itemType_2 == "site_item_interval_price") {
            mutableListOf<InputNumberBean>().apply {
                add(InputNumberBean("自定义"))
            }.also {
                // When mView is null, no options are delivered, but null is still returned.
                mView?.apply {
                    // isCustomItem is true here because the title is compared with the same
                    // literal it was built from.
                    onGetFilterItemDataSuccess(affectedItem, it.map { bean ->
                        FilterChildItem(
                            bean.title,
                            bean,
                            isCustomItem = bean.title == "自定义"
                        )
                    })
                }
            }
            null
        } else {
            super.getData(updateItems, affectedItem)
        }
    }

    override fun getOriginStyle(affectedItem: FilterEntity<*>): Disposable {
        val map = mutableMapOf<String, Any>().apply {
            put("categoryType", "origin")
            put("platformType", mRequestParams.getStringValue("platformType"))
        }
        // The map is serialized to JSON and sent as the request body rather than as query
        // parameters.
        val jsonStr = GsonUtil.mGson.toJson(map)
        return mRetrofit.getStyleList(NetworkUtils.buildJsonMediaType(jsonStr))
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<GoodsStyleBean>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<GoodsStyleBean>) {

                    val styleList = mutableListOf<Style>().apply {
                        // When the server disables the ORIGIN style type, an empty list is still
                        // delivered, which clears the options rather than skipping the callback.
                        if (mData.result?.disableStyleType != StyleType.ORIGIN.name) {
                            mData.result?.styleList?.let { addAll(it.filterNotNull()) }
                        }
                    }

                    mView?.apply {
                        onGetFilterItemDataSuccess(affectedItem, styleList.map {
                            // A null displayName or style becomes an empty string, so each
                            // returned style yields a child item.
                            FilterChildItem(it.displayName ?: "", it.style ?: "")
                        })
                    }
                }
            }
            )
    }
}
