/*
 * Replaces the category-ranking filter options inherited from AmazonDataFetcher with a fixed list
 * of rank ranges and hands them straight to the view without loading anything.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter

import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.AmazonDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

class AmazonMonitorShopDataFetcher : AmazonDataFetcher() {

    override fun getCategoryRanking(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val rankItemList = mutableListOf<InputNumberBean>()
        rankItemList.add(InputNumberBean("不限"))
        rankItemList.add(InputNumberBean("1万以内", maxNumber = 10000))
        // Ranges pass their lower and upper bounds by position. For example, "1万～10万" covers 10000
        // to 100000, and each range starts where the one before it ends.
        rankItemList.add(InputNumberBean("1万～10万", 10000, 100000))
        rankItemList.add(InputNumberBean("10万～50万", 100000, 500000))
        rankItemList.add(InputNumberBean("50万～100万", 500000, 1000000))
        rankItemList.add(InputNumberBean("100万～500万", 1000000, 5000000))
        rankItemList.add(InputNumberBean("自定义"))
        // Nothing is delivered if the view is null. Each option is mapped to an unselected
        // FilterChildItem, and its last flag is true only for the "自定义" entry.
        mView?.onGetFilterItemDataSuccess(affectedItem, rankItemList.map {
            FilterChildItem(it.title, it, false, it.title == "自定义")
        })
    }

}
