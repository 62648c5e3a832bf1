/*
 * Builds the option lists for a goods filter panel, keyed on each filter item's itemType_2, and
 * delivers them to mView.onGetFilterItemDataSuccess. getData routes each key to a builder. Most
 * builders make fixed lists of InputNumberBean ranges, each wrapped in a FilterChildItem, with an
 * unbounded first entry and a custom entry last. Body types instead come from a network call
 * through mRetrofit, are relabeled and reordered, and are delivered from the subscriber. Keys not
 * handled here fall through to PrefectureDataFetcher.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.IntervalModel
import com.talravel.crossborder.mvp.prefecture.support.model.PrefectureDataFetcher
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean
import io.reactivex.disposables.Disposable

open class TikTokPrefectureDataFetcher : PrefectureDataFetcher(){

    /**
     * Several keys share one builder. All four sales-amount keys go to getSaleAmount, and both the
     * recent-month videos and hosts keys use getIntervalSalesData. Handled keys deliver their list
     * synchronously before returning.
     */
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        when(affectedItem.itemType_2){
            "site_item_scoring_value" -> {
                getScoreValue(updateItems, affectedItem)
            }
            "site_item_retention_rate" -> {
                getRetentionRate(updateItems, affectedItem)
            }
            "site_item_grade_count" -> {
                getGradleCount(updateItems, affectedItem)
            }
            "site_item_interval_sales_amount",
            "site_item_interval_recent_1_days_sales_amount",
            "site_item_interval_recent_7_days_sales_amount",
            "site_item_interval_recent_month_sales_amount" -> {
                getSaleAmount(updateItems, affectedItem)
            }
            "site_item_interval_sales_volume",
            "site_item_interval_recent_1_days_sales_volume",
            "site_item_interval_recent_7_days_sales_volume",
            "site_item_interval_recent_month_sales_volume" -> {
                getSaleVolume(updateItems, affectedItem)
            }
            "site_item_interval_recent_month_sales_videos" -> {
                getIntervalSalesData(updateItems, affectedItem)
            }
            "site_item_interval_recent_month_sales_videos_play_counts",
            "site_item_interval_sales_videos_play_counts" -> {
                getRecentMonthSaleVideoPlayCount(updateItems, affectedItem)
            }
            "site_item_interval_recent_month_sales_hosts" -> {
                getIntervalSalesData(updateItems, affectedItem)
            }
            "site_item_interval_sale_host_fans_count" -> {
                getIntervalSaleHostFansCount(updateItems, affectedItem)
            }
            "site_item_interval_estimated_sales_volume" -> {
                getEstimatedSaleVolume(updateItems, affectedItem)
            }
            else -> {
                // Unhandled keys return the parent's Disposable unchanged, so any request the
                // parent starts can still be disposed by the caller.
                return super.getData(updateItems, affectedItem)
            }
        }
        // Null tells the caller there is no pending work to dispose, because the list was already
        // delivered.
        return null
    }

    /**
     * Unlike the other builders, this returns the live subscription. The map step relabels and
     * reorders the list before the subscriber sees it, so the UI only receives transformed data.
     */
    override fun getBodyType(affectedItem: FilterEntity<*>) : Disposable{
        return mRetrofit.getGoodsBodyType()
            .compose(rxSchedulerHelper())
            .map {
                // The inner it is the result list handed over by generate, and it is passed
                // through transformBodyTypeData.
                it.generate { it.transformBodyTypeData().toArrayList() }
            }
            .subscribeWith(object: BaseSubscriber<BaseListResponse<BaseLabelSelectionDto>>(mView, true){
                override fun onSuccess(mData: BaseListResponse<BaseLabelSelectionDto>) {
                    // A null result yields an empty ArrayList through the elvis, and a null label
                    // becomes an empty title rather than failing.
                    mView?.onGetFilterItemDataSuccess(affectedItem, mData.result?.toMutableList()?.apply {
                    }?.map {
                        FilterChildItem(it.label ?: "", it)
                    }?.toMutableList()?.apply {
                        // The catch-all entry with null data is appended last, and only when at
                        // least one option came back. An empty response therefore shows no options
                        // at all.
                        if (isNotEmpty()){
                            add(FilterChildItem("不限", null))
                        }
                    } ?: ArrayList())
                }
            }
            )
    }

    // Renames the body-type labels for display and puts the two size options first
    fun List<BaseLabelSelectionDto>?.transformBodyTypeData(): List<BaseLabelSelectionDto> {
        // Copying into a new list keeps the sort from reordering the receiver. The DTO objects are
        // shared, though, so the label changes below are visible in the original list too.
        val temp = this?.toMutableList() ?: mutableListOf()
        // map is run only to reassign each label; the list it returns is discarded. Labels other
        // than the two matched ones keep their value.
        temp.map {
            it.label = when (it.label) {
                "正常体型" -> "不看大码"
                "大码" -> "只看大码"
                else -> it.label
            }
        }

        // The index in this list is the sort key, so "只看大码" comes first and "不看大码" second.
        val labelMap = mutableListOf<String>(
            "只看大码","不看大码"
        )

        // Lists of zero or one entries are already in order, so the sort is skipped.
        if(temp.size > 1){
            temp.sortBy {
                // Labels not in labelMap get Int.MAX_VALUE and sort after both known ones. sortBy
                // is stable, so they keep their relative order. For example, ["不看大码", "X", "只看大码"]
                // becomes ["只看大码", "不看大码", "X"].
                labelMap.indexOf(it.label).let { it -> if (it == -1) Int.MAX_VALUE else it }
            }
        }
        return temp
    }

    /**
     * Scores are stored as ten times the displayed value, so 3.5 becomes 35 and 5.0 becomes 50.
     * Adjacent ranges share an endpoint, for example 40 ends "3.5-4.0" and starts "4.0-4.2". The
     * custom entry is found purely by its title "自定义".
     */
    private fun getScoreValue(updateItems: List<FilterEntity<*>>,affectedItem: FilterEntity<*>){

        val dataList = ArrayList<InputNumberBean>()
        dataList.add(InputNumberBean("不限"))
        // The lowest range sets only a maximum, so it has no lower bound.
        dataList.add(InputNumberBean(title = "3.5以下", maxNumber = 35))
        dataList.add(InputNumberBean(title = "3.5-4.0", minNumber = 35, maxNumber = 40))
        dataList.add(InputNumberBean(title = "4.0-4.2", minNumber = 40, maxNumber = 42))
        dataList.add(InputNumberBean(title = "4.2-4.4", minNumber = 42, maxNumber = 44))
        dataList.add(InputNumberBean(title = "4.4-4.6", minNumber = 44, maxNumber = 46))
        dataList.add(InputNumberBean(title = "4.6-4.8", minNumber = 46, maxNumber = 48))
        dataList.add(InputNumberBean(title = "4.8-5.0", minNumber = 48, maxNumber = 50))
        dataList.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            dataList.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") }
        )
    }
    private fun getRetentionRate(updateItems: List<FilterEntity<*>>,affectedItem: FilterEntity<*>){
        val dataList = ArrayList<InputNumberBean>()

        dataList.add(InputNumberBean("不限"))
        // Bounds are in whole percent units, so 1 stands for 1%, and the last range before the
        // custom entry sets only a minimum.
        dataList.add(InputNumberBean(title = "1%以下", 0, maxNumber = 1))
        dataList.add(InputNumberBean(title = "1%～2%", minNumber = 1, maxNumber = 2))
        dataList.add(InputNumberBean(title = "2%～5%", minNumber = 2, maxNumber = 5))
        dataList.add(InputNumberBean(title = "5%～10%", minNumber = 5, maxNumber = 10))
        dataList.add(InputNumberBean(title = "10%以上", minNumber = 10))

        dataList.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            dataList.map { FilterChildItem(it.title,it, isCustomItem = it.title == "自定义") }
        )
    }

    /**
     * This is open so a subclass can replace the grade-count ranges. The list runs from high to
     * low, unlike the other builders. Here 万 means 10,000, so "5万以上" is a minimum of 50000.
     */
    protected open fun getGradleCount(updateItems: List<FilterEntity<*>>,affectedItem: FilterEntity<*>){
        val dataList = ArrayList<InputNumberBean>()
        dataList.add(InputNumberBean("不限"))
        dataList.add(InputNumberBean(title = "5万以上", minNumber = 50000))
        dataList.add(InputNumberBean(title = "1万-5万", 10000, maxNumber = 50000))
        dataList.add(InputNumberBean(title = "5000-1万", 5000, maxNumber = 10000))
        dataList.add(InputNumberBean(title = "1000-5000", 1000, maxNumber = 5000))
        dataList.add(InputNumberBean(title = "500-1000", 500, maxNumber = 1000))
        dataList.add(InputNumberBean(title = "200-500", 200, maxNumber = 500))
        dataList.add(InputNumberBean(title = "100-200", 100, maxNumber = 200))
        dataList.add(InputNumberBean(title = "自定义"))
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            dataList.map { FilterChildItem(it.title,it, isCustomItem = it.title == "自定义") }
        )
    }

    private fun getSaleAmount(updateItems: List<FilterEntity<*>>,affectedItem: FilterEntity<*>){
        // The list comes from IntervalModel. The custom flag still depends on that list titling
        // its custom option exactly "自定义"; otherwise no entry is marked custom.
        val dataList = IntervalModel.getAmazonSaleAmountInterval()

        mView?.onGetFilterItemDataSuccess(
            affectedItem,
                dataList.map { FilterChildItem(it.title,it, isCustomItem = it.title == "自定义") }
        )
    }
    private fun getSaleVolume(updateItems: List<FilterEntity<*>>,affectedItem: FilterEntity<*>){
        // All four sales-volume keys share this IntervalModel list, so editing it changes every
        // one of those filters.
        val dataList = IntervalModel.getRecentMonthSaleVolume()

        mView?.onGetFilterItemDataSuccess(
            affectedItem,
                dataList.map { FilterChildItem(it.title,it, isCustomItem = it.title == "自定义") }
        )
    }
    /**
     * This builder serves both the recent-month videos and the hosts counts. Ranges do not overlap
     * in integers: "5以下" ends at 5 and the next starts at 6.
     */
    private fun getIntervalSalesData(updateItems: List<FilterEntity<*>>,affectedItem: FilterEntity<*>){
        val dataList = ArrayList<InputNumberBean>()
        dataList.add(InputNumberBean("不限"))
        dataList.add(InputNumberBean(title = "5以下", maxNumber = 5))
        dataList.add(InputNumberBean(title = "6-10", 6, maxNumber = 10))
        dataList.add(InputNumberBean(title = "11-20", 11, maxNumber = 20))
        dataList.add(InputNumberBean(title = "21-50", 21, maxNumber = 50))
        dataList.add(InputNumberBean(title = "51以上", 51))
        dataList.add(InputNumberBean("自定义"))

        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            dataList.map { FilterChildItem(it.title,it, isCustomItem = it.title == "自定义") }
        )
    }

    /**
     * This builder serves both video play count keys. Boundaries are shared between neighbours,
     * for example 100000 ends "5万-10万" and starts "10万-50万".
     */
    private fun getRecentMonthSaleVideoPlayCount(updateItems: List<FilterEntity<*>>,affectedItem: FilterEntity<*>){
        val dataList = ArrayList<InputNumberBean>()
        dataList.add(InputNumberBean("不限"))
        dataList.add(InputNumberBean(title = "5万以下", maxNumber = 50000))
        dataList.add(InputNumberBean(title = "5万-10万", 50000, maxNumber = 100000))
        dataList.add(InputNumberBean(title = "10万-50万", 100000, maxNumber = 500000))
        dataList.add(InputNumberBean(title = "50万-100万", 500000, maxNumber = 1000000))
        dataList.add(InputNumberBean(title = "100万-500万", 1000000, maxNumber = 5000000))
        dataList.add(InputNumberBean(title = "500万-1000万", 5000000, maxNumber = 10000000))
        dataList.add(InputNumberBean(title = "1000万以上", 10000000))
        dataList.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            dataList.map { FilterChildItem(it.title,it, isCustomItem = it.title == "自定义") }
        )
    }

    /**
     * This is protected but not open, so subclasses can call it but cannot override it. 10万 is
     * written as 100000 and is the minimum of the last range.
     */
    protected fun getIntervalSaleHostFansCount(updateItems: List<FilterEntity<*>>,affectedItem: FilterEntity<*>){
        val dataList = ArrayList<InputNumberBean>()
        dataList.add(InputNumberBean("不限"))
        dataList.add(InputNumberBean(title = "500以下", maxNumber = 500))
        dataList.add(InputNumberBean(title = "500-1000", 500,maxNumber = 1000))
        dataList.add(InputNumberBean(title = "1000-5000", 1000,maxNumber = 5000))
        dataList.add(InputNumberBean(title = "5000-1万", 5000,maxNumber = 10000))
        dataList.add(InputNumberBean(title = "1万-5万", 10000,maxNumber = 50000))
        dataList.add(InputNumberBean(title = "5万-10万", 50000,maxNumber = 100000))
        dataList.add(InputNumberBean(title = "10万以上", 100000))
        dataList.add(InputNumberBean("自定义"))
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            dataList.map { FilterChildItem(it.title,it, isCustomItem = it.title == "自定义") }
        )
    }

    /**
     * The first range sets only a maximum of 100, and "1000以上" sets only a minimum of 1000. Inner
     * ranges share their endpoints with their neighbours.
     */
    private fun getEstimatedSaleVolume(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val dataList = ArrayList<InputNumberBean>()
        dataList.add(InputNumberBean("不限"))
        dataList.add(InputNumberBean(title = "100以下", maxNumber = 100))
        dataList.add(InputNumberBean(title = "100-200", 100, maxNumber = 200))
        dataList.add(InputNumberBean(title = "200-500", 200, maxNumber = 500))
        dataList.add(InputNumberBean(title = "500-1000", 500, maxNumber = 1000))
        dataList.add(InputNumberBean(title = "1000以上", 1000))
        dataList.add(InputNumberBean("自定义"))

        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            dataList.map { FilterChildItem(it.title, it, isCustomItem = it.title == "自定义") }
        )
    }
}
