/*
 * A TikTok goods library screen built on the multi-region prefecture base. It supplies the TikTok
 * rank model, the first-crawl time keys, the filter dialog components, and a list sub-fragment
 * with TikTok sort-reason generators and presenter. When categories finish loading, it may reset
 * the default industry. If the region was marked invalid, it also resets sort, outer choose items,
 * more filters and quick filters, writes the combined params into mOutFilterController and reloads
 * the sub-fragment. The region-switch event only sets that invalid flag and calls
 * notifyDataChanged. The shared lazy-load condition is held false while the params are rebuilt.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.TikTokRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank.TikTokRankModel
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.TikTokGoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.adapter.sortReasonGenerate.TikTokGoodsLibSortReasonGenerate
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.TikTokPrefectureDataFetcher
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.params_convert.TikTokGoodsLibParamsConvert
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.register.TikTokGoodsLibItemRegister
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.group.TikTokGoodsLibFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.TikTokGoodsLibFilterEntitySorter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import org.greenrobot.eventbus.Subscribe

class TikTokGoodsLibFragment : MultiRegionPrefectureGoodsLibFragment() {


    /**
     * resetSort reaches this model through getRankModel to turn defaultSort into a sort type and
     * name.
     */
    override fun getRankModel(): BaseRankModel = TikTokRankModel

    /**
     * The getter builds a new key pair on each access. Its two names are the request keys for the
     * start and end of the first-crawl time range.
     */
    override val mPublishTimeParamsKey: TimeParamsKey get() = TimeParamsKey("minFirstCrawlTime", "maxFirstCrawlTime")

    override fun createSubFragment(): BaseFragment {
        return PrefectureGoodListFragment().apply {
            // The Bundle is created first because the later arguments?.putParcelable call would be
            // skipped if arguments were null.
            this.arguments = Bundle()

            val config = BaseListFragment.Config().apply {
                // The child gets the parent's condition object, so the updates in
                // onLoadCategoryFinished gate the child's first lazy load.
                firstLazyLoadDataCondition = this@TikTokGoodsLibFragment.mSubFragmentFirstLazyLoadDataCondition
                sortReasonGenerates = mapOf(
                    BaseListFragment.SortReasonKeyType.TIP1.name to TikTokGoodsLibSortReasonGenerate.Tip1,
                    BaseListFragment.SortReasonKeyType.TIP2.name to TikTokGoodsLibSortReasonGenerate.Tip2
                )
            }
            this.arguments?.putParcelable("extra_key_config", config)
            this.setChildPresenter(TikTokGoodsLibPresenter())
        }
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Type 1 is the category item; updateIndustryDisplayName(1) writes its selected count.
        chooseItems.add(ChooseItem("品类", 1, showSelectNum = true))
        // Type 29 is the publish-time item, and the same number is used by inflatePublishTimeData,
        // onOuterChooseItemClick and resetOuterChooseItemFilter.
        chooseItems.add(ChooseItem("收录时间", 29))

    }

    override fun inflatePublishTimeData() {
        mDatePopupManager.setAdapterData(AppUtils.getStringArray(R.array.tiktok_goods_lib_array_date).toMutableList(), 29)
    }

    override fun onOuterChooseItemClick(filterAnchorView: RecyclerView, it: ChooseItem) {
        when (it.type) {
            29 -> {
                // Only type 29 opens the publish-time selector here; every other type goes to the
                // base handler.
                showPublishTimeSelector(filterAnchorView, it.type)
            }
            else -> {
                super.onOuterChooseItemClick(filterAnchorView, it)
            }
        }
    }

    override fun getCustomDatePickerConfigParams(): Map<String, String> {
        // The custom date picker receives the result of DateUtils.getLastQuarterStartTime(9) under
        // the key extra_query_start_time.
        return mapOf("extra_query_start_time" to DateUtils.getLastQuarterStartTime(9))
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "大码"))
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // The match is on the item's value, not its key.
        if (item.value == "大码") {
            // Selected gives ["大码"] and deselected gives an empty list, which clears bodyType.
            val value = if (item.isSelected) listOf("大码") else emptyList()
            // The same value goes to the outer controller and to the dialog's site_item_large_size
            // item, so the two stay in step.
            mOutFilterController.setFilterResult("filter","bodyType", value)
            mFilterFragment.updateFilterItemValue("site_item_large_size", mapOf("bodyType" to value ))
            // The badge count is refreshed before params are synced. view!! throws if this runs
            // after the view is destroyed.
            view!!.findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
            quickSyncParams()
        }
    }

    override fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType = CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_PREFECTURE_GOODS_LIB

    override fun isIndustrySelectorShowEn(): Boolean = true

    override fun updateIndustryDisplayName(type: Int) {
        // Null selections count as empty. The selected-category count is turned into text and
        // shown as the value of the 品类 item.
        val originIndustryChooseItemName = IndustrySelectorManager.getOriginCategorySelectNum(mCategoryList, mSelectIndustryIds ?: emptyList(), true).selectNum.toString()
        mChooseItemListAdapter.updateChooseItemValue(type, "品类", originIndustryChooseItemName)
    }

    override fun isIndustryScopedSelectedCategory(): Boolean = false

    override fun getPlatformType(): String {
        return RegionManager.getCurrentRegionId(prefecture)
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        this.mFilterFragment
            .setFilterItemRegister(TikTokGoodsLibItemRegister(this.requireActivity()))
            .setDataFetcher(TikTokPrefectureDataFetcher())
            .setDataParamsConvert(TikTokGoodsLibParamsConvert())
            .setFilterEntitySorter(TikTokGoodsLibFilterEntitySorter)
            .setFilterEntityGrouper(
                TikTokGoodsLibFilterEntityGrouper,

            )
    }

    /// 一级页面部分，初始化加载品类数据，如果区域或行业有更新则重置并刷新
    override fun onLoadCategoryFinished(category: List<FirstItem>) {
        mCategoryList.clear()
        mCategoryList.addAll(category)
        // The industry is reset when nothing is selected or when the region changed, since old ids
        // may not exist in the new category list.
        if (mSelectIndustryIds.isNullOrEmpty() || mDataState.isRegionInvalid) {
            resetDefaultIndustry()
        }
        updateIndustryDisplayName(1)
        if (mDataState.isRegionInvalid) {//初始化后立即切换
            // Records the platform type that onSwitchRegionEvent later compares against.
            this.mCurrentPlatformType = getPlatformType()
            val otherParams = resetSort()
            // industry is added here so it travels inside otherParams.
            val chooseItemParams = resetOuterChooseItemFilter().toMutableMap<String, Any?>().also {
                it["industry"] = mSelectIndustryIds
            }
            val moreChooseItemParams = resetMoreChooseItemFilter()
            resetQuickFilter(emptyMap())
            mSubFragmentFirstLazyLoadDataCondition.update(false)

            mOutFilterController.setFilterResult {
                // The filter entry becomes the empty map from resetMoreChooseItemFilter. In
                // otherParams, putAll order means choose-item keys win over sort keys, which win
                // over platformType, on any duplicate.
                it["filter"] = moreChooseItemParams.toMutableMap<String, Any?>()
                it["otherParams"] = mutableMapOf<String, Any?>().apply {
                    put("platformType", getPlatformType())
                    putAll(otherParams)
                    putAll(chooseItemParams)
                }
            }
            // Runs after the defaults are written and before the lazy-load condition is reopened
            // and the list reloaded.
            executeRecoverSaveOrSyncParams()
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            mOutFilterController.subFragment.notifyDataChanged()
            // Cleared last, so later category loads skip the full reset until another region
            // switch.
            mDataState.isRegionInvalid = false
        }
    }

    /**
     * Clears the selection, then looks up mDefaultIndustryName in mCategoryList. If no item
     * matches, mIndustryId stays "" and mSelectIndustryIds stays null. A match yields a
     * one-element list holding a one-id list.
     */
    private fun resetDefaultIndustry() {
        this.mIndustryId = ""
        mSelectIndustryIds = null
        if (mDefaultIndustryName.isNotBlank()) {
            this.mIndustryId = IndustrySelectorManager.getIndustryItemByName(mCategoryList, mDefaultIndustryName)?.id ?: ""
            if (mIndustryId.isNotBlank()) {
                mSelectIndustryIds = listOf(listOf(mIndustryId))
            }
        }
    }

    // 重置sort
    override fun resetSort(): Map<String, String> {
        // If no rank value matches, both sortType and sort_name in the returned map are "".
        val rankValueByName =
            getRankModel().getRankValueByName(defaultSort, getRankDataSourceType())
        this.mCurrentSelectSortName = defaultSort
        // The sort view shows defaultSort even when the lookup failed.
        view!!.findViewById<SortView>(R.id.mSvSort).setContent(defaultSort)

        val sortType = rankValueByName?.type ?: ""
        val sortName = rankValueByName?.name ?: ""
        return mapOf("sortType" to sortType, "sort_name" to sortName)
    }

    override var defaultDate: String = ""

    // 重置outerChooseItem
    override fun resetOuterChooseItemFilter(): Map<String, Any> {
        //重置收录时间 其他类型暂无重置
        val dateModel = DateParseHelper.getDateModel(defaultDate)

        // When getDateModel returns null, both dates fall back to empty strings.
        this.mPublishStartDate = dateModel?.startDate ?: ""
        this.mPublishEndDate = dateModel?.endDate ?: ""
        // Clears the text shown on the publish-time item.
        mChooseItemListAdapter.updateChooseItemValue(29, "")

        val chooseItemParams = mapOf(
            mPublishTimeParamsKey.startKey to mPublishStartDate,
            mPublishTimeParamsKey.endKey to mPublishEndDate,
        )
        return chooseItemParams
    }

    // 重置MoreChooseItemFilter
    override fun resetMoreChooseItemFilter(): Map<String, String> {
        //重置更多的筛选条件
        this.mFilterFragment.resetAllFilterItemValue()
        // Updates the filter badge after the reset. The empty map returned below becomes the new
        // filter entry.
        view!!.findViewById<FilterView>(R.id.mFilterView).setNum(this.mFilterFragment.getFilterSelectedNum())
        val moreChooseItemParams = mapOf<String, String>()
        return moreChooseItemParams
    }

    /**
     * resetDefaultIndustry uses this name to pick the initial category.
     */
    override var mDefaultIndustryName: String = "女装与女士内衣"
    override fun getRankDataSourceType(): String = "type_goods_lib"
    /**
     * Used by resetSort both for the rank lookup and for the sort view's text.
     */
    override val defaultSort: String = "昨日销量最多"

    override fun getFilterName(): String = "TikTok专区-商品库"

    override val prefecture: Prefecture get() {
        return Prefecture.TIKTOK
    }
    override fun getSyncModuleId(): String {
        return "sync_type_tiktok"
    }

    override fun getTopImageResId(): Int = R.drawable.ic_tiktok_top_bg
    override fun getTopImageTextResId(): Int = R.drawable.ic_tiktok_top_text_bg

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // After the base defaults, otherParams is set to the current platform type and the current
        // publish date range.
        val otherParams = mapOf<String, Any>(
            "platformType" to getPlatformType(),
            mPublishTimeParamsKey.startKey to mPublishStartDate,
            mPublishTimeParamsKey.endKey to mPublishEndDate
        )

        mOutFilterController.setFilterResult("otherParams", otherParams)
    }

    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        super.onSyncRecoverParams(params)
    }

    @Subscribe
    fun onSwitchRegionEvent(event: TikTokRegionSwitchEvent) {
        // Compares the platform type recorded at the last reset with RegionManager's current
        // region. An event for the same region is ignored.
        if (mCurrentPlatformType != getPlatformType()) {
            mDataState.isRegionInvalid = true
            // The invalid flag set just above is what makes onLoadCategoryFinished run its full
            // reset.
            this.notifyDataChanged()
        }
    }
}
