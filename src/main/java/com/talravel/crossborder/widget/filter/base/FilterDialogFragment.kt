package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.PlaceHolderEntity
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

/**
 * 筛选弹窗：子筛选项的数据、推荐和记录经 [FilterPresenter]（及设置的 [BaseDataFetcher]）获取，
 * 确定时把选中项经参数转换后回调给 setFilterData 的调用方。
 */
class FilterDialogFragment : BaseFilterDialogFragment<Any, FilterContract.View, FilterPresenter>(),
    FilterContract.View {

    override fun initPresenter(): FilterPresenter = FilterPresenter().also { presenter ->
        presenter.mAssociateRecordHelper = mAssociateRecordHelper
        // The fetcher must be set before attachView so that it is attached too.
        mDataFetcher?.let { presenter.setFetcher(it) }
    }

    /**
     * Selected names per item type go to mDataMap and the raw params (a list, or for two levels a
     * map of group name to child names); the converted request params go to the register and the
     * callback.
     */
    override fun coverFilterDataToMap() {
        val resultMap = mutableMapOf<String, Any>()
        mAdapter.getRealData().forEach { entity ->
            val selected = entity.selectChildItem
            if (entity.hasMultiLevel()) {
                val groups = selected.filterIsInstance<FilterChildItemGroup<*, *>>()
                mDataMap[entity.itemType_2] =
                    groups.associate { group -> group.itemName to group.selectChildItem.map { it.itemName } }
                mParamsConvert?.convertMultiLevel(entity, groups, resultMap)
            } else {
                mDataMap[entity.itemType_2] = selected.map { it.itemName }
                mParamsConvert?.convert(entity, selected, resultMap)
            }
        }
        mFilterItemRegister.getRawParams().setParams(mDataMap)
        mFilterItemRegister.getParams().setParams(resultMap)
        mOnFilterChangeCallback.onDataChanged(resultMap)
    }

    override fun onProcessPlaceHolder(list: List<FilterEntity<*>>) {
        list.filter { it is PlaceHolderEntity<*> }.forEach { notifyItemChanged(it) }
    }

    override fun refreshRecommendList(item: FilterEntity<*>) {
        mPresenter.loadRecommendList(mFilterName, item)
        mAdapter.notifyItemChanged(mAdapter.data.indexOf(item))
    }

    /**
     * Unconfirmed state: every item reloads on the next show, and the initial params are applied
     * again once its data arrives.
     */
    override fun onSaveInitParamsWhenNotSetFilterValue() {
        mOriginList.forEach { it.dataState = FilterEntity.DataState.INITER }
    }

    override fun onLoadRecommendData(affectedItem: FilterEntity<*>) {
        mPresenter.loadRecommendList(mFilterName, affectedItem)
    }

    override fun recordFilterSelect() {
        mPresenter.recordFilterSelect(mFilterName, mAdapter.getRealData(), mDataMap)
    }

    override fun onRefreshFilterItemData(updateItems: List<FilterEntity<*>>, affectedItem: FilterEntity<*>) {
        mPresenter.setRequestParams(mRequestParams)
        mPresenter.loadData(updateItems, affectedItem)
    }

    /** [selectNames] is a list of names or a map of group name to names; null keeps the selection. */
    override fun overrideFilterItemData(oldItem: FilterEntity<*>, selectNames: Any?) {
        if (selectNames !is List<*> && selectNames !is Map<*, *>) return
        if (oldItem is SwitchFilterEntity) {
            oldItem.childItem = (selectNames as? List<*>)?.firstOrNull() == "自定义"
        } else {
            oldItem.updateSelectByNameCollection(selectNames)
        }
    }

    override fun onNotifyPlaceHolderFilterEntityDataChanged(affectedItem: FilterEntity<*>) {
        notifyItemChanged(affectedItem)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <DATA : Any> onGetFilterItemDataSuccess(
        affectedItem: FilterEntity<*>,
        dataList: List<FilterChildItem<DATA>>
    ) {
        (affectedItem as FilterEntity<DATA>).refreshChildItem(dataList)
        notifyItemChanged(affectedItem)
    }
}
