/*
 * Fills in the filter panel's data and history for the view: `loadData` marks entities as
 * requesting and either asks the fetcher or notifies the view directly. `recordFilterSelect` turns
 * selected values from a params map into `FilterRecordInfo` rows and merges them with stored
 * history, keeping at most 15. `loadRecommendList` sizes the recommend area, lets the fetcher fill
 * it, then pads it with defaults. Nearly all I/O goes through the optional `mFetcher`, so
 * `setFetcher` should come before `attachView`, and `mAssociateRecordHelper` must be assigned
 * before recording or recommending.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.App
import com.talravel.crossborder.base.RxPresenter
import com.talravel.crossborder.network.helper.RetrofitHelper
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.filter.model.AssociateRuleValue
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterRecordInfo
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.record.BaseAssociatedRecordHelper
import com.talravel.crossborder.widget.filter.support.AllSelectFunctionHelper

open class FilterPresenter : RxPresenter<FilterContract.View>(),
    FilterContract.Presenter<FilterContract.View> {

    /**
     * Must be assigned before `recordFilterSelect` or `loadRecommendList`; reading it earlier
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var mAssociateRecordHelper: BaseAssociatedRecordHelper

    /**
     * 推荐区（或默认区）可展示的条目数
     */
    private fun getRecommendOrDefaultCount(filterEntity: FilterEntity<*>): Int {
        // Starts from 8 and adjusts by child count and features: with more than 9 children, a
        // layout without expand-more gets 9, minus one each for an unlimited first level and
        // all-select; e.g. 12 children, no expand-more, unlimited on, all-select on gives
        // 8+1-1-1=7. With 9 or fewer, single level gives 9 and multi-level gives 8 or 7.
        val originalChildItemCount = filterEntity.childItems.size
        var result = 8

        if (originalChildItemCount > 9) {
            if (!filterEntity.layoutType.isSupportExpandMore) {
                result += 1
            }

            if (filterEntity.isFirstLevelSupportUnLimit()) {
                result -= 1
            }

            if (AllSelectFunctionHelper.enableAllSelectFunction(filterEntity)) {
                result -= 1
            }
        } else {
            if (filterEntity.hasMultiLevel()) {

                if (filterEntity.isFirstLevelSupportUnLimit() ||
                    AllSelectFunctionHelper.enableAllSelectFunction(filterEntity)
                ) {
                    result -= 1
                }
            } else {
                result += 1
            }
        }

        return result
    }

    fun setRequestParams(params: Map<String, Any?>) {
        // Silently does nothing when no fetcher has been set yet.
        mFetcher?.setRequestParams(params)
    }

    override fun attachView(view: FilterContract.View) {
        super.attachView(view)
        // The fetcher receives this presenter's Retrofit helper and the same view only if it was
        // set before this call; a fetcher set later is never attached here.
        mFetcher?.run {
            this.mRetrofit = this@FilterPresenter.mRetrofit
            attachView(view)
        }
    }

    /**
     * Resolved from the application singleton when the presenter is constructed.
     */
    private val mRetrofit: RetrofitHelper = App.instance.mApiComponent.getRetrofitHelper()

    private var mFetcher: BaseDataFetcher? = null

    fun setFetcher(fetcher: BaseDataFetcher) {
        mFetcher = fetcher
    }

    /**
     * Requests each entity on its own, with no accompanying update list.
     */
    fun loadData(items: List<FilterEntity<*>>) {
        items.forEach {
            loadData(emptyList(), it)
        }
    }

    override fun loadData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        // Set before branching; neither branch here resets it, and it stays REQUESTING if no
        // fetcher is set or `getData` returns null.
        affectedItem.dataState = FilterEntity.DataState.REQUESTING
        // A switch entity with affected item types and default inflation is served from the view
        // as a placeholder, with no fetch.
        if (affectedItem is SwitchFilterEntity &&
            affectedItem.affectedRule.itemTypeList.isNotEmpty() &&
            affectedItem.inflateDefaultData
        ) {
            mView?.onNotifyPlaceHolderFilterEntityDataChanged(affectedItem)
        } else {
            // The returned subscription is handed to `addSubscribe` of the Rx base presenter.
            mFetcher?.getData(updateItems, affectedItem)?.let { addSubscribe(it) }
        }
    }

    override fun detachView() {
        super.detachView()
        // The fetcher is detached after the base presenter.
        mFetcher?.detachView()
    }

    /**
     * 记录已选中的筛选条件
     */
    override fun recordFilterSelect(
        filterName: String,
        list: List<FilterEntity<*>>,
        mDataMap: Map<String, Any?>
    ) {
        // Only recordable entities without a custom child item and with at least one selection are
        // considered.
        val filterGroup =
            list.filter { it.isRecord && !it.hasCustomChildItem() && it.selectChildItem.isNotEmpty() }

        filterGroup.forEach { filter ->
            val itemType = filter.itemType_2
            val record = mDataMap[itemType]
            // Values that are neither a List nor a Map, including missing keys, are skipped; the
            // casts are unchecked, so element types are not verified here.
            when (record) {
                is List<*> -> {
                    processListData(filter, filterName, itemType, record as List<String>)
                }
                is Map<*, *> -> {
                    processMapData(
                        filter, filterName, itemType, record as Map<String, List<String>>
                    )
                }
            }
        }
    }

    private fun processMapData(
        item: FilterEntity<*>,
        tag: String,
        itemType: String,
        record: Map<String, List<String>>
    ) {
        val associateRuleValue = mAssociateRecordHelper.obtainAssociateRuleValue(item)
        val newList = mutableListOf<FilterRecordInfo>()
        // Each key/value pair becomes one record, e.g. {"A": ["x", "y"]} yields (A, x) and (A, y).
        record.forEach { (key, values) ->
            newList.addAll(
                values.map { value ->
                    FilterRecordInfo.obtain().also { record ->
                        record.filterName = tag
                        record.filterItemType = itemType
                        record.levelFirstValue = key
                        record.levelSecondValue = value

                        record.rootCategoryName = associateRuleValue?.industryName
                        record.categoryNames = associateRuleValue?.categoryName
                        record.shopId = associateRuleValue?.shopId

                        // Falls back to 0 when there is no rule value or no platform id.
                        record.platformId = associateRuleValue?.platformId?.toLong() ?: 0L
                    }
                }
            )
        }
        recordInternal(tag, item, newList, associateRuleValue)
    }

    private fun processListData(
        item: FilterEntity<*>, tag: String, itemType: String, record: List<String>
    ) {
        // Unlimited values are dropped here; the map path above does not filter them.
        val newList = record.filterNot {
            it.checkIsUnLimit()
        }
        val associateRuleValue = mAssociateRecordHelper.obtainAssociateRuleValue(item)
        val mutableList = newList.map { value ->
            FilterRecordInfo.obtain().also { record ->
                record.filterName = tag
                record.filterItemType = itemType
                record.levelFirstValue = value

                record.rootCategoryName = associateRuleValue?.industryName
                record.categoryNames = associateRuleValue?.categoryName
                record.shopId = associateRuleValue?.shopId

                record.platformId = associateRuleValue?.platformId?.toLong() ?: 0L
            }

        }

        recordInternal(tag, item, mutableList, associateRuleValue)
    }

    private fun recordInternal(
        tag: String,
        item: FilterEntity<*>,
        newList: List<FilterRecordInfo>,
        associateRuleValue: AssociateRuleValue?
    ) {
        // Reads up to 15 stored records for this filter; empty when there is no fetcher.
        val mCurrentRecordInfoList = mFetcher?.getRecordList(
            tag, item.itemType_2, associateRuleValue, recordCount = 15
        )
            ?.toMutableList()
            ?: mutableListOf()

        val increaseList = mutableListOf<FilterRecordInfo>()
        var saveList = mutableListOf<FilterRecordInfo>()

        // At 15 or more new records only the first 15 are saved and all previous ones go to
        // `increaseList`; an empty `newList` leaves both lists empty, and `record` is still
        // called.
        if (newList.size >= 15) {
            saveList = newList.take(15).toMutableList()
            increaseList.addAll(mCurrentRecordInfoList)
        } else if (newList.isNotEmpty()) {
            saveList.addAll(newList)
            // Tops `saveList` up to 15 by moving earlier records not already present (by equals),
            // e.g. 3 new plus 5 stored with one duplicate saves 7, and the duplicate stays behind
            // for `increaseList`.
            var index = newList.size
            while (index < 15) {
                mCurrentRecordInfoList.firstOrNull {
                    !saveList.contains(it)
                }?.let {
                    saveList.add(it)
                    mCurrentRecordInfoList.remove(it)
                }
                index++
            }

            increaseList.addAll(mCurrentRecordInfoList)
        }

        mFetcher?.record(
            increaseList, saveList
        )
    }

    override fun loadRecommendList(filterName: String, affectedItem: FilterEntity<*>) {
        // Clears the previous recommendations before the fetcher refills them.
        affectedItem.resetRecommendList()
        val associateRuleValue = mAssociateRecordHelper.obtainAssociateRuleValue(affectedItem)

        val recommendByFirstLevel =
            mAssociateRecordHelper.isRecommendByFirstLevel(affectedItem.itemType_2)
        // The first selected value that is not unlimited, or "" when none exists or
        // recommendations are not keyed by first level.
        val firstLevelValue = if (recommendByFirstLevel) {
            affectedItem.selectChildItem.firstOrNull { !it.checkIsUnLimit() }?.itemName ?: ""
        } else ""


        val recommendOrDefaultCount = getRecommendOrDefaultCount(affectedItem)

        mFetcher?.onLoadRecommendList(
            filterName, affectedItem, associateRuleValue, firstLevelValue, recommendOrDefaultCount,
            recommendByFirstLevel
        )

        // Measured right after the fetcher call, e.g. count 7 with 4 recommendations leaves 3
        // default slots; a negative space appends nothing.
        val space = recommendOrDefaultCount - affectedItem.mRecommendList.size
        if (space >= 0) {

            if (!affectedItem.hasMultiLevel()) {
                // The flag is false only for recordable entities with more than 9 children or
                // forced recommendation.
                affectedItem.appendDefaultList(
                    space,
                    !(affectedItem.isRecord &&
                            (affectedItem.childItems.size > 9 || affectedItem.forceRecommend))
                )
            } else {
                affectedItem.appendDefaultMultiLevelList(space, firstLevelValue)
            }
        }

        if (affectedItem.uiOption.useOldExpand) {
            affectedItem.reSortChildItemAccordingToRecommendList()
        }
    }
}
