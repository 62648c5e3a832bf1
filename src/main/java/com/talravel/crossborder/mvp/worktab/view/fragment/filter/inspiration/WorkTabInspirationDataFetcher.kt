/*
 * Supplies the options for the cooperation-type filter item directly to the view, without any
 * request, and starts no asynchronous work, so there is never anything to dispose.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment.filter.inspiration

import com.talravel.crossborder.widget.filter.base.BaseDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import io.reactivex.disposables.Disposable

class WorkTabInspirationDataFetcher : BaseDataFetcher() {
    override fun getData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>): Disposable? {
        when (affectedItem.itemType_2) {
            "Meinian_COOP_TYPE" -> {
                // Each option uses its label for both item and itemName, so the label text itself
                // is what the params converter later sends as cooperType.
                mView?.onGetFilterItemDataSuccess(affectedItem, listOf("不限", "我拥有的", "我协作的").map { FilterChildItem(item = it, itemName = it) })
            }
        }
        return null
    }

}
