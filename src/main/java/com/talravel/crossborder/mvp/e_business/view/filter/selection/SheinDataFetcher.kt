/*
 * Extends SiteDataFetcher so the shop-type and manager-type filter items get a fixed local option
 * list instead of loaded data. Every other item type is passed to the base fetcher.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.selection

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import io.reactivex.disposables.Disposable

class SheinDataFetcher  : SiteDataFetcher() {
    override fun getData(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>
    ): Disposable? {
        when (affectedItem.itemType_2) {
            "site_item_goods_shop_type", "site_item_manager_type" -> {
                // The four options are built as label/value pairs and wrapped as FilterChildItem
                // with the label as its text. "不限" carries an empty value, and the others carry
                // "2", "1" and "0". If mView is null, nothing is delivered.
                mView?.onGetFilterItemDataSuccess(
                    affectedItem,
                    listOf(
                        BaseLabelSelectionDto(
                            "不限",
                            ""
                        ),
                        BaseLabelSelectionDto(
                            "SHEIN自营",
                            "2"
                        ),
                        BaseLabelSelectionDto(
                            "全托管",
                            "1"
                        ),
                        BaseLabelSelectionDto(
                            "3P Seller(半托管)",
                            "0"
                        )
                    ).map { FilterChildItem(it.label ?: "", it) }
                )
                // No asynchronous work is started here, so there is no Disposable to hand back.
                return null
            }
        }
        return super.getData(updateItems, affectedItem)
    }
}
