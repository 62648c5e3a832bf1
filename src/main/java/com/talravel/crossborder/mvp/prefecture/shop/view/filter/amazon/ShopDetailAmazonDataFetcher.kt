/*
 * Supplies option lists for the Amazon shop-detail filter items. getData chooses a branch by the
 * affected item's itemType_2. The score, stock feature and goods label options are built locally
 * from fixed values and pushed straight to mView as FilterChildItem lists, and no Disposable is
 * returned because no asynchronous work starts. Every other item type is passed on to
 * AmazonDataFetcher. Because mView is called with a safe call, a missing view simply receives
 * nothing.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon

import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.AmazonDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

import io.reactivex.disposables.Disposable

/**
 * 亚马逊商品筛选条件数据获取类
 */
class ShopDetailAmazonDataFetcher : AmazonDataFetcher() {

    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        when (affectedItem.itemType_2) {
            "site_item_interval_score" -> {
                //评分
                getScoreValue(updateItems, affectedItem)
                return null
            }
            "site_item_stock_feature" -> {
                val list = getStockFeatureNumber()
                // Each option shows its bean's title and carries the InputNumberBean itself as the
                // chosen value.
                mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                    FilterChildItem(it.title, it)
                })
                return null
            }
            "site_item_goods_label" -> {
                // These are fixed labels, and each FilterChildItem uses the same string as both
                // its display name and its value.
                val list = listOf("Best Seller", "Amazon's Choice", "New Release")
                mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
                    FilterChildItem(it, it)
                })
                return null
            }
            else -> {
                return super.getData(updateItems, affectedItem)
            }
        }
    }

    /**
     * Returns a new mutable list of three stock buckets. "充足" has minNumber 20 and no maxNumber,
     * "紧张" runs from 1 to 20, and "缺货" sets both bounds to 0.
     */
    fun getStockFeatureNumber(): MutableList<InputNumberBean> {
        val list = mutableListOf<InputNumberBean>()
        //充足，20+（small，20）
        val stockFull = 20L
        list.add(InputNumberBean(title = "充足（20+）", minNumber = stockFull))
        //紧张，1-20（small，1，big，20）
        val stockTight = 1L
        val stockTightMax = 20L
        list.add(
            InputNumberBean(
                title = "紧张（1-20）",
                minNumber = stockTight,
                maxNumber = stockTightMax
            )
        )
        //缺货（big，0，small，0）
        val stockOut = 0L
        list.add(
            InputNumberBean(
                title = "缺货（0）",
                minNumber = stockOut,
                maxNumber = stockOut
            )
        )
        return list
    }

    private fun getScoreValue(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        val list = mutableListOf<InputNumberBean>()
        list.add(InputNumberBean(title = "不限"))
        // Scores are stored in tenths: "4.2-4.4" maps to minNumber 42 and maxNumber 44. "3.5以下"
        // sets only maxNumber 35, and "不限" sets neither bound.
        list.add(InputNumberBean(title = "3.5以下", maxNumber = 35))
        list.add(InputNumberBean(title = "3.5-4.0", maxNumber = 40, minNumber = 35))
        list.add(InputNumberBean(title = "4.0-4.2", maxNumber = 42, minNumber = 40))
        list.add(InputNumberBean(title = "4.2-4.4", maxNumber = 44, minNumber = 42))
        list.add(InputNumberBean(title = "4.4-4.6", maxNumber = 46, minNumber = 44))
        list.add(InputNumberBean(title = "4.6-4.8", maxNumber = 48, minNumber = 46))
        list.add(InputNumberBean(title = "4.8-5.0", maxNumber = 50, minNumber = 48))
        list.add(InputNumberBean(title = "自定义"))
        mView?.onGetFilterItemDataSuccess(affectedItem, list.map {
            // isCustomItem comes from comparing the title with "自定义", so retitling that entry also
            // drops its custom flag.
            FilterChildItem(
                itemName = it.title,
                item = it,
                isCustomItem = it.title == "自定义"
            )
        })
    }


}
