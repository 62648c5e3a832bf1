/*
 * Supplies option lists for the monitor's shop filter without any request of its own for two item
 * types: the shop-type item gets a fixed list, and the shop-count item gets fixed numeric ranges.
 * Every other item type goes through the inherited getData. Results are passed straight to mView
 * through onGetFilterItemDataSuccess, and if mView is null the safe call skips delivery without
 * error.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.datafetcher

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean
import io.reactivex.disposables.Disposable

class MonitorSheInShopDataFetcher : SiteDataFetcher() {

    override fun getData(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        // Exact string match on itemType; any other type, including a near miss, goes to the
        // inherited fetch.
        return if (affectedItem.itemType == "site_item_shop_type") {
            mView?.onGetFilterItemDataSuccess(
                affectedItem, listOf(
                    BaseLabelSelectionDto("不限", ""),
                    BaseLabelSelectionDto("SHEIN自营", "2"),
                    BaseLabelSelectionDto("全托管", "1"),
                    BaseLabelSelectionDto("3P Seller(半托管)", "0")
                ).map {
                    // A null label becomes an empty title, and the whole dto is kept as the item
                    // payload so its paired value goes along with it.
                    FilterChildItem(it.label ?: "", item = it)
                }
            )
            // The list has already been delivered before this point, so there is no subscription
            // to hand back to the caller.
            null
        } else {
            super.getData(updateItems, affectedItem)
        }
    }

    /**
     * Replaces the inherited count options with the local ranges and delivers them before
     * returning.
     */
    override fun getShopTotalNumData(affectedItem: FilterEntity<*>) {
        mView?.onGetFilterItemDataSuccess(
            affectedItem,
            totalNumber.map {
                // The custom flag is set by exact title match, so the item is only treated as
                // custom while its title in totalNumber stays 自定义.
                FilterChildItem(it.title, item = it, isCustomItem = it.title == "自定义")
            }
        )
    }

    /**
     * A new list is built on every read. Each bean takes a title and up to two bounds, and each
     * range's upper bound is reused as the next range's lower bound. For example, 1000 ends the
     * first range and starts 1000-5000.
     */
    protected val totalNumber: List<InputNumberBean>
        get() {
            return mutableListOf<InputNumberBean>().apply {
                add(InputNumberBean("不限"))
                val small = 1000L
                // The title is built from the constant, giving 1000以下 with only an upper bound of
                // 1000.
                add(InputNumberBean("${small}以下", null, small))
                val small1 = 5000L
                add(InputNumberBean("$small-$small1", small, small1))
                val middle = 10000L
                // From here on the labels are fixed text, so changing middle, middle1, big or big1
                // would not update their titles.
                add(InputNumberBean("$small1-1万", small1, middle))
                val middle1 = 50000L
                add(InputNumberBean("1万-5万", middle, middle1))
                val big = 100000L
                add(InputNumberBean("5万-10万", middle1, big))
                val big1 = 200000L
                add(InputNumberBean("10万-20万", big, big1))
                // This entry has only a lower bound of 200000, the mirror of the first range.
                add(InputNumberBean("20万以上", big1))
                add(InputNumberBean("自定义"))
            }
        }
}
