/*
 * Configures the Temu goods-library screen on top of MultiRegionPrefectureGoodsLibFragment by
 * supplying its rank model, publish-date parameter keys, quick filters, filter-dialog helpers and
 * a list sub-fragment driven by TemuGoodsLibPresenter. Quick-filter clicks write into both
 * mOutFilterController and mFilterFragment, so the two filter stores stay in step. A region switch
 * event marks mDataState.isRegionInvalid and refreshes. While that flag is set,
 * onLoadCategoryFinished rebuilds sort, date, industry and dialog parameters, pauses the
 * sub-fragment's first lazy load, rewrites the controller results, refreshes the list and then
 * clears the flag.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment

import android.os.Bundle
import android.view.View
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank.TemuRankModel
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.TemuGoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.TemuDataFetcher
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.params_convert.TemuGoodsLibParamsConvert
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.register.TemuGoodsLibItemRegister
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import org.greenrobot.eventbus.Subscribe

/**
 * Temu 专区 - 商品库
 */
class TemuGoodsLibFragment : MultiRegionPrefectureGoodsLibFragment() {

    /**
     * The getter builds a new key pair on each read, and resetOuterChooseItemFilter uses these two
     * names as the map keys for the publish start and end dates.
     */
    override val mPublishTimeParamsKey: TimeParamsKey
        get() = TimeParamsKey("putOnSaleStartDate", "putOnSaleEndDate")

    override fun getRankModel(): BaseRankModel = TemuRankModel

    override fun createSubFragment(): BaseFragment {
        // The config shares mSubFragmentFirstLazyLoadDataCondition with the child list, so
        // toggling that condition in onLoadCategoryFinished controls when the child first loads.
        return PrefectureGoodListFragment().apply {
            arguments = Bundle()
            val config = BaseListFragment.Config()
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            arguments?.putParcelable("extra_key_config", config)
            setChildPresenter(TemuGoodsLibPresenter())
        }
    }

    /**
     * 注入快速筛选项
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // 首次上架
        filterItemList.add(
            QuickFilterItem(
                "site_item_shelf_feature",
                "首次上架",
                "首次上架",
                false,
                0,
                "site_item_shelf_feature",
                false,
                false,
                "开启此选项需选择具体上架时间"
            )
        )

        // 大码
        filterItemList.add(
            QuickFilterItem(
                "site_item_large_size",
                "大码",
                "大码"
            )
        )
    }

    /**
     * 处理快速筛选点击事件
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Clicks are dispatched on the item's value text, so only the two items injected above
        // react here and any other value is ignored.
        when (item.value) {
            "大码" -> {
                // Selecting the item sends a one-element bodyType list, and deselecting sends an
                // empty list. The controller, the dialog item and the FilterView badge are all
                // updated from this same list.
                val selectedValues = if (item.isSelected) {
                    listOf("大码")
                } else {
                    emptyList()
                }

                // 更新外部筛选 controller
                mOutFilterController.setFilterResult("filter", "bodyType", selectedValues)

                // 更新 FilterFragment 中的对应项
                mFilterFragment.updateFilterItemValue(
                    "site_item_large_size",
                    mapOf("bodyType" to selectedValues)
                )

                // 更新 FilterView 数量
                (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())

                // Of the two branches, only this one calls quickSyncParams after updating the
                // filters.
                quickSyncParams()
            }

            "首次上架" -> {
                // 是否开启了 "首次上架"
                val onSaleFlag = if (item.isSelected) "1" else null

                // 更新外部筛选 controller
                mOutFilterController.setFilterResult("filter", "onSaleFlag", onSaleFlag)

                // 更新 FilterFragment 中的对应项
                mFilterFragment.updateFilterItemValue(
                    "site_item_shelf_feature",
                    mapOf("onSaleFlag" to (onSaleFlag ?: ""))
                )

                // 更新 FilterView 数量
                (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
            }
        }
    }

    override fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_TEMU_GOODS_LIB
    }

    /**
     * The platform type is the current region id of the Temu prefecture, so it changes when the
     * user switches region, and onSwitchRegionEvent compares it with mCurrentPlatformType.
     */
    override fun getPlatformType(): String {
        return RegionManager.getCurrentRegionId(prefecture)
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // The base setup runs first, and then the Temu item register, data fetcher and params
        // converter are chained onto mFilterFragment.
        super.initFilterFragment(chooseFragment)

        // 设置 FilterFragment
        mFilterFragment.setFilterItemRegister(
            TemuGoodsLibItemRegister(requireActivity())
        ).setDataFetcher(TemuDataFetcher())
            .setDataParamsConvert(TemuGoodsLibParamsConvert())
    }

    /**
     * 类目加载完成后更新行业选择；地区失效时重置所有参数并重新加载
     */
    override fun onLoadCategoryFinished(category: List<FirstItem>) {
        // 更新行业选择
        mCategoryList.clear()
        mCategoryList.addAll(category)
        // The default industry is reapplied when nothing is selected or the region has just
        // changed, so a stale selection from the old region is replaced once the new category list
        // has been stored above.
        if (mSelectIndustryIds.isNullOrEmpty() || mDataState.isRegionInvalid) {
            // 重置行业 id
            if (mDefaultIndustryName.isNotBlank()) {
                resetDefaultIndustry()
            }
        }
        updateIndustryDisplayName(1)

        // 如果当前 region 失效，则需要重新加载数据和参数
        if (mDataState.isRegionInvalid) {
            // Recording the platform type here means a later switch event back to this same region
            // id does not invalidate the data again.
            mCurrentPlatformType = getPlatformType()

            // 1. 获取排序参数
            val sortQueryParams = resetSort()

            // 2. 获取外部选择项参数
            val outerChooseItemParams = resetOuterChooseItemFilter().toMutableMap<String, Any?>()
            // 添加行业选择项
            outerChooseItemParams["industry"] = mSelectIndustryIds

            // 3. 获取 FilterFragment 的默认参数
            val moreChooseItemParams = resetMoreChooseItemFilter()
            // 重置快速筛选
            resetQuickFilter(emptyMap())

            // 4. 构造新的 otherParams
            val otherParams = mutableMapOf<String, Any?>()
            // Later putAll calls overwrite earlier keys, so a sort or outer-filter entry named
            // platformType would replace the region id written here.
            otherParams["platformType"] = getPlatformType()
            otherParams.putAll(sortQueryParams)
            otherParams.putAll(outerChooseItemParams)

            // 5. 先停止数据加载
            mSubFragmentFirstLazyLoadDataCondition.update(false)

            // 6. 重置所有数据
            mOutFilterController.setFilterResult {
                // On this path moreChooseItemParams is always the empty map from
                // resetMoreChooseItemFilter, so the filter entry is cleared, and the controller is
                // written while the lazy-load condition is false.
                it["filter"] = moreChooseItemParams.toMutableMap()
                it["otherParams"] = otherParams
            }

            // 7. 恢复保存或同步的参数
            executeRecoverSaveOrSyncParams()

            // 8. 恢复数据加载
            mSubFragmentFirstLazyLoadDataCondition.update(true)

            // 9. 刷新整个数据列表
            mOutFilterController.subFragment.notifyDataChanged()

            // 10. 更新状态
            mDataState.isRegionInvalid = false
        }
    }

    /**
     * The industry is looked up by name in the freshly loaded mCategoryList. If the name is
     * missing, mIndustryId becomes an empty string and mSelectIndustryIds keeps its previous
     * value. For example, a found id "7" gives a selection of [["7"]].
     */
    private fun resetDefaultIndustry() {
        if (mDefaultIndustryName.isNotBlank()) {
            // 通过名称查找类目 id
            mIndustryId = IndustrySelectorManager.getIndustryItemByName(
                mCategoryList,
                mDefaultIndustryName
            )?.id ?: ""
            if (mIndustryId.isNotBlank()) {
                mSelectIndustryIds = listOf(listOf(mIndustryId))
            }
        }
    }

    /**
     * The rank entry is looked up using the default sort name and the "type_goods_lib" source
     * type. If no entry is found, both sortType and sort_name are returned as empty strings, and
     * the sort view still shows defaultSort.
     */
    override fun resetSort(): Map<String, String> {
        val sortDescValue =
            getRankModel().getRankValueByName(defaultSort, getRankDataSourceType())
        // 恢复排序
        mCurrentSelectSortName = defaultSort
        (view?.findViewById<View>(R.id.mSvSort) as SortView).setContent(defaultSort)

        return mapOf(
            "sortType" to (sortDescValue?.type ?: ""),
            "sort_name" to (sortDescValue?.name ?: "")
        )
    }

    /**
     * When DateParseHelper returns null for defaultDate, both publish dates become empty strings.
     * The chip label is still defaultDate followed by 上架.
     */
    override fun resetOuterChooseItemFilter(): Map<String, Any> {
        // 获取默认日期
        val dateModel = DateParseHelper.getDateModel(defaultDate)

        // 恢复上架时间
        mPublishStartDate = dateModel?.startDate ?: ""
        mPublishEndDate = dateModel?.endDate ?: ""
        mChooseItemListAdapter.updateChooseItemValue(12, "${defaultDate}上架", "")

        // The result is keyed putOnSaleStartDate and putOnSaleEndDate, and onLoadCategoryFinished
        // adds the industry entry to a mutable copy of it.
        return mapOf(
            mPublishTimeParamsKey.startKey to mPublishStartDate,
            mPublishTimeParamsKey.endKey to mPublishEndDate
        )
    }

    override fun resetMoreChooseItemFilter(): Map<String, String> {
        // 重置 FilterFragment 的数据
        mFilterFragment.resetAllFilterItemValue()
        (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
        // An empty map is returned because the dialog's values are reset in place rather than
        // handed back as parameters.
        return emptyMap()
    }

    override val prefecture: Prefecture get() {
        return Prefecture.TEMU
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        // The override only delegates, so recovery behaves exactly as in the base class.
        super.onSyncRecoverParams(params)
    }

    /**
     * 切换地区后，更新状态
     */
    @Subscribe
    fun onSwitchRegionEvent(event: TemuRegionSwitchEvent) {
        // The event is acted on only when the region id differs from the recorded one. The flag
        // set here is what makes onLoadCategoryFinished rebuild every parameter.
        if (mCurrentPlatformType != getPlatformType()) {
            mDataState.isRegionInvalid = true
            // 刷新数据
            notifyDataChanged()
        }
    }

    override fun getFilterName(): String {
        return "Temu专区-商品库"
    }

    /**
     * This source type is passed to getRankValueByName in resetSort to resolve the default sort.
     */
    override fun getRankDataSourceType(): String {
        return "type_goods_lib"
    }

    /**
     * This id identifies the Temu module when parameters are saved or synced.
     */
    override fun getSyncModuleId(): String {
        return "sync_type_temu"
    }

    override fun getTopImageResId(): Int {
        return R.drawable.ic_temu_top_bg
    }

    override fun getTopImageTextResId(): Int {
        return R.drawable.ic_temu_top_text_bg
    }

    override fun isIndustrySelectorShowEn(): Boolean {
        return true
    }
}
