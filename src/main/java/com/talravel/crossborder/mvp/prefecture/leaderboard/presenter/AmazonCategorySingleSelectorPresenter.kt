/*
 * Loads a category tree for a single-choice selector and flattens its labels into searchable
 * breadcrumb paths. getCategory picks the source: the monitor type goes through a network call,
 * and every other type reads the shared CategoryDataSource after preloading it. Both sources are
 * converted recursively into SelectorItem trees whose path and aliasPath hold the chain of names
 * from the root. searchCategory then filters a caller-supplied map of items by those paths.
 * mPlatformType and mCategoryType should be set before getCategory, because both sources read
 * them.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.presenter

import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsCategoryBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.impl.AmazonCategorySinglesSelectorContract
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.NetworkUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.widget.popup_manager.site_bound.Node

import javax.inject.Inject

class AmazonCategorySingleSelectorPresenter @Inject constructor(private val mRetrofit: RetrofitHelper) :
    RxPresenter<AmazonCategorySinglesSelectorContract.View>(),
    AmazonCategorySinglesSelectorContract.Presenter<AmazonCategorySinglesSelectorContract.View> {

    /**
     * Sent as the platform key to both category sources; it is empty until the caller assigns it.
     */
    var mPlatformType: String = ""
    var mCategoryType: CategoryDataSource.EBusinessKeyType =
        CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_LEADER_BOARD_SHOP_HOT_SALE

    override fun getCategory() {
        if (mCategoryType == CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_MONITOR_CATEGORY) {
            getMonitorCategory()
        } else {
            // Loading is hidden only inside the preload callback, so the spinner stays visible
            // until the cached data has been read.
            mView?.showLoading()
            CategoryDataSource.preLoadEBusinessCategory(mCategoryType, mPlatformType) {
                // Reads the data that preload has just filled for the same type and platform.
                val targetMap = CategoryDataSource.getEBusinessCategory(mCategoryType, mPlatformType, false)
                mView?.apply {
                    onShowCategoryList(mapNodeToTargetItems(targetMap))
                    hideLoading()
                }
            }
        }
    }

    private fun getMonitorCategory() {
        val json = GsonUtil.mGson.toJson(
            mapOf(
                "platformType" to mPlatformType,
                "categoryType" to mCategoryType.key.categoryType,
                "menuCode" to mCategoryType.key.menuCode
            )
        )
        val body = NetworkUtils.buildJsonMediaType(json)
        // The API result is converted into selector items off the main thread, before the
        // scheduler switch; a null data or categoryList yields an empty list.
        mRetrofit.getAmazonMonitorCategories(body)
            .map {
                it.generate { data ->
                    mapToTargetItems(data?.categoryList ?: emptyList())
                }
            }
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<BaseResponse<List<SelectorItem>>>(mView, true) {
                override fun onSuccess(mData: BaseResponse<List<SelectorItem>>) {
                    mView?.onShowCategoryList(mData.result ?: emptyList())
                }
            }).also {
                addSubscribe(it)
            }
    }

    /**
     * Null id or names become "", and isMonitor defaults to false, so every item carries a
     * non-null flag.
     */
    private fun mapToTargetItem(it: GoodsCategoryBean.Category, path: String, aliasPath: String): SelectorItem {
        return SelectorItem(
            it.id ?: "",
            it.categoryName ?: "",
            it.categoryEnName ?: "",
            path = path,
            aliasPath = aliasPath,
            otherParams = mapOf("isMonitor" to (it.userMonitor ?: false))
        ).apply {
            // Each child's path appends its own name to the parent's, so "Home" with child
            // "Kitchen" gives "Home>Kitchen"; a null childCategory leaves children null.
            children = it.childCategory?.map { child ->
                mapToTargetItem(
                    child,
                    "$path>${child.categoryName}",
                    "$aliasPath>${child.categoryEnName}",
                )
            }?.toMutableList()
        }
    }

    fun mapToTargetItems(origins: List<GoodsCategoryBean.Category>): List<SelectorItem> {
        return origins.map {
            mapToTargetItem(it, it.categoryName ?: "", it.categoryEnName ?: "")
        }
    }

    /**
     * Works like mapToTargetItem but also records depth, with roots at level 1 and each child at
     * the parent's level plus 1.
     */
    private fun mapNodeToTargetItem(it: Node, path: String, aliasPath: String, lv: Int): SelectorItem {
        return SelectorItem(
            it.id,
            it.displayName,
            it.enDisplayName,
            path = path,
            aliasPath = aliasPath,
            level = lv
        ).apply {
            children = it.children?.map { child ->
                mapNodeToTargetItem(child, "$path>${child.displayName}", "$aliasPath>${child.enDisplayName}", lv + 1)
            }?.toMutableList()
        }
    }

    /**
     * Each root's own display names start its paths.
     */
    private fun mapNodeToTargetItems(origins: List<Node>): List<SelectorItem> {
        return origins.map {
            mapNodeToTargetItem(it, it.displayName, it.enDisplayName, 1)
        }
    }

    override fun searchCategory(keyword: String, allSelectorItems: Map<String, SelectorItem>) {
        // A blank keyword returns no results. Otherwise the match is a case-insensitive substring
        // test on the full path, so "home" also matches every descendant of a "Home" root.
        mView?.onShowSearchResults(keyword, if (keyword.isBlank()) emptyList() else allSelectorItems.filter {
            it.value.path.toLowerCase().contains(keyword.toLowerCase()) || it.value.aliasPath.toLowerCase()
                .contains(keyword.toLowerCase())
        }.values.toList())
    }
}
