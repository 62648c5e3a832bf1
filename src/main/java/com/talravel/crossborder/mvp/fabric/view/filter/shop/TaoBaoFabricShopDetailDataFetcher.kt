/*
 * Supplies the option lists for the fabric shop filter panel when one of its entries needs data.
 * getData switches on the affected entity's itemType_2 key and reads the options for the matching
 * label from FabricFilterDataSource. Each option is wrapped as an unselected FilterChildItem, or,
 * for the craft and composition keys, as a FilterChildItemGroup holding child items. The list is
 * handed to mView synchronously within the same call. The keys are the same ones
 * TaoBaoFabricShopDetailItemRegister declares and TaoBaoFabricShopDetailParamsConvert maps to
 * request parameters.
 */
package com.talravel.crossborder.mvp.fabric.view.filter.shop

import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.crossborder.mvp.fabric.model.datasource.FabricFilterDataSource
import com.talravel.crossborder.widget.filter.base.BaseDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

import io.reactivex.disposables.Disposable

class TaoBaoFabricShopDetailDataFetcher : BaseDataFetcher() {
    override fun getData(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        // Keys with no branch, such as the merchant switch key "fabric_item_merchant_recommend",
        // fall into the empty else branch, and no callback is made for them.
        when (affectedItem.itemType_2) {
            "fabric_item_season" -> {
                // The data source lookup is inside this let block, so when mView is null the
                // source is not queried and nothing is delivered. Every option starts with
                // selected set to false, and a null name becomes an empty string.
                mView?.let {
                    it.onGetFilterItemDataSuccess(
                        affectedItem,
                        FabricFilterDataSource.getFilterDataByLabelName("季节").map { item: SelectorItem ->
                            FilterChildItem(item.name?:"",item, false)
                        }.toMutableList())
                }
            }
            "fabric_item_pattern" -> {
                mView?.let {
                    it.onGetFilterItemDataSuccess(
                        affectedItem,
                        FabricFilterDataSource.getFilterDataByLabelName("图案").map { item->
                            FilterChildItem(item.name?:"",item, false)
                        }.toMutableList())
                }
            }
            "fabric_item_purpose" -> {
                mView?.let {
                    it.onGetFilterItemDataSuccess(
                        affectedItem,
                        FabricFilterDataSource.getFilterDataByLabelName("用途").map { item->
                            FilterChildItem(item.name?:"",item, false)
                        }.toMutableList())
                }
            }
            "fabric_item_craft" -> {
                // Unlike the flat lists, this lookup passes true as a second argument. Each
                // top-level option becomes a group whose children are its own sub-options.
                mView?.let {
                    it.onGetFilterItemDataSuccess(
                        affectedItem,
                        FabricFilterDataSource.getFilterDataByLabelName("工艺", true).map { item->
                            FilterChildItemGroup(item.name?:"",item, children = item.children?.map {
                                // When an option's children list is null, the group gets null
                                // children rather than an empty list.
                                child -> FilterChildItem(child.name?:"",child, false)
                            }?.toMutableList())
                        }.toMutableList())
                }
            }
            "fabric_item_functionality" -> {
                mView?.let {
                    it.onGetFilterItemDataSuccess(
                        affectedItem,
                        FabricFilterDataSource.getFilterDataByLabelName("功能性").map { item->
                            FilterChildItem(item.name?:"",item, false)
                        }.toMutableList())
                }
            }
            "fabric_item_composition" -> {
                mView?.let {
                    it.onGetFilterItemDataSuccess(
                        affectedItem,
                        FabricFilterDataSource.getFilterDataByLabelName("成分").map { item->
                            FilterChildItemGroup(item.name?:"",item, children = item.children?.map {
                                child -> FilterChildItem(child.name?:"",child, false)
                            }?.toMutableList())
                        }.toMutableList())
                }
            }
            "fabric_item_interval_price" -> {
                // The price options are two fixed entries built here rather than read from the
                // data source.
                val list = mutableListOf<InputNumberBean>()
                list.add(InputNumberBean("不限"))
                list.add(InputNumberBean("自定义"))
                mView?.let {
                    // Only the "自定义" entry gets true as the fourth FilterChildItem argument; "不限"
                    // gets false.
                    it.onGetFilterItemDataSuccess(affectedItem, list.map { item->
                        FilterChildItem(item.title,item, false, item.title == "自定义")
                    })
                }
            }
            else -> {
            }
        }
        // No asynchronous work is started in any branch, so there is never a Disposable to hand
        // back.
        return null
    }
}
