/*
 * Declares the view and presenter pair for filter option loading. The presenter loads child data
 * for affected entities, loads recommendation history and records selections. The view receives
 * loaded child data through onGetFilterItemDataSuccess, or a notice that a placeholder entity's
 * data changed.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

interface FilterContract {
    interface View : BaseContract.BaseView {
        /**
         * 通知（筛选项）占位的FilterEntity的数据发生变动
         * @param affectedItem 需要更新数据的（子）筛选项
         */
        fun onNotifyPlaceHolderFilterEntityDataChanged(affectedItem: FilterEntity<*>)

        /**
         * 获取（子）筛选项数据成功
         * @param affectedItem 关联更新的（子）筛选项
         * @param dataList 子筛选项的数据集合
         */
        fun <DATA : Any> onGetFilterItemDataSuccess(affectedItem: FilterEntity<*>, dataList: List<FilterChildItem<DATA>>)

    }

    interface Presenter<T> : BaseContract.BasePresenter<T> {
        /**
         * 加载子筛选项的数据
         * @param updateItems 需要更新数据的筛选项集合
         * @param affectedItem 选中后需要更新的（子）筛选项
         */
        fun loadData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>)

        /**
         * 加载推荐数据
         */
        fun loadRecommendList(filterName: String, affectedItem: FilterEntity<*>)

        /**
         * 记录筛选项的（记录和搜索）选择
         */
        fun recordFilterSelect(filterName: String, list: List<FilterEntity<*>>, mDataMap: Map<String, *>)
    }
}
