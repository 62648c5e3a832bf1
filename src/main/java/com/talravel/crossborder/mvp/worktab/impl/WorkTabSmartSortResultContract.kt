/*
 * Extends BasePictureContract with a presenter call that fetches sub-results by name. It also adds
 * view callbacks for the resulting WorkTabSmartSortBean.ItemBean list and its total.
 */
package com.talravel.crossborder.mvp.worktab.impl

import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.old_zhiyi.base.impl.BasePictureContract

interface WorkTabSmartSortResultContract {
    interface View : BasePictureContract.View {
        fun onGetItemListSuc(list: ArrayList<WorkTabSmartSortBean.ItemBean>?)
        fun onGetItemTotalSuc(total: Int)
    }

    interface Presenter<T> : BasePictureContract.Presenter<T> {
        fun getSubResult(name: String)
    }
}
