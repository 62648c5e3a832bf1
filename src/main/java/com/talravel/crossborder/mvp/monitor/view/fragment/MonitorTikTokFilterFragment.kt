/*
 * Configures a monitor filter screen for TikTok bloggers on top of MonitorBaseFilterFragment,
 * mostly by overriding hooks that return fixed keys and types. It builds a PicListFragment child
 * driven by MonitorTikTokPresenter, and wires the filter dialog with TikTok-specific register,
 * params converter and data fetcher. Two quick filters mirror dialog fields in both directions:
 * onSetFilterData copies filter values into the quick-filter adapter, and onQuickFilterItemClick
 * writes chip changes into mOutFilterController and mFilterFragment. lazyLoadData preloads TikTok
 * video categories, then fills mCategoryList once and sets the shared first-load condition.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment

import android.os.Bundle
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.mine.view.activity.mymonitor.MonitorManageActivity
import com.talravel.crossborder.mvp.monitor.presenter.MonitorTikTokPresenter
import com.talravel.crossborder.mvp.monitor.view.filter.register.MonitorTikTokItemRegister
import com.talravel.crossborder.mvp.social_media.TikTokCategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokBaseParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBaseDataFetcher
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class MonitorTikTokFilterFragment : MonitorBaseFilterFragment() {

    override fun getDefaultRankName(): String = "昨日点赞最多"
    override fun getFilterName(): String = "监控-TikTok"
    override fun getRankDataSourceType(): String = "type_blogger_tiktok"
    override fun getMonitorItemKey(): String = "streamerUserId"
    override fun getPlatformId(): Int = 95
    override fun getGroupBeanType(): String = "TIKTOK_BLOGGER"
    override fun getMonitorType(): String = "TIKTOK_BLOGGER"

    override fun initWidget() {
        super.initWidget()
    }

    /**
     * Clears the list before refilling it, so calling this more than once replaces the categories
     * instead of duplicating them.
     */
    override fun onInflateIndustryData() {
        mCategoryList.clear()
        mCategoryList.addAll(
            TikTokCategoryDataSource.getTikTokCategory(
                TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO,
                true
            )
        )
    }

    /**
     * The child's config holds mSubFragmentFirstLazyLoadDataCondition, the same object that
     * lazyLoadData sets to true once categories are ready.
     */
    override fun createSubFragment(): BaseFragment {
        val fragment = PicListFragment()
        fragment.setChildPresenter(MonitorTikTokPresenter())
        fragment.arguments = Bundle().apply {
            val config = BaseListFragment.Config()
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            putParcelable("extra_key_config", config)
        }
        return fragment
    }

    /**
     * Calls super first, then chains the register, converter and fetcher onto mFilterFragment.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(MonitorTikTokItemRegister(requireActivity()))
            .setDataParamsConvert(TikTokBaseParamsConvert())
            .setDataFetcher(TikTokBaseDataFetcher())
    }

    /**
     * These keys must match the ones used in onSetFilterData and in the updateFilterItemValue
     * calls in onQuickFilterItemClick.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(QuickFilterItem("social_item_blogger_body_shape", "大码", "大码"))
        filterItemList.add(QuickFilterItem("social_search_item_only_cloth", "只看服装", "只看服装"))
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        chooseItems.add(ChooseItem("发布时间", 9, "发布时间"))
    }

    /**
     * Failed casts count as unset. For example, clothFlag true gives the cloth chip its label, and
     * streamerBodyType ["大码","x"] selects the body-shape chip. A missing key or a wrong type gives
     * "", which clears the chip.
     */
    override fun onSetFilterData(map: Map<String, Any?>) {
        val onlyClothFlag = map["clothFlag"] as? Boolean
        val bloggerBodyTypeData = map["streamerBodyType"] as? List<*>
        mQuickFilterAdapter.setFilterItemValue(
            "social_search_item_only_cloth",
            if (onlyClothFlag == true) "只看服装" else ""
        )
        mQuickFilterAdapter.setFilterItemValue(
            "social_item_blogger_body_shape",
            if (bloggerBodyTypeData?.contains("大码") == true) "大码" else ""
        )
        mQuickFilterAdapter.notifyDataSetChanged()
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Dispatches on the item's value, not its key, so the labels here must match those given
        // in injectQuickFilterItemList.
        when (item.value) {
            "大码" -> {
                val currentValue = mOutFilterController.filterParams?.get("streamerBodyType") as? List<*>
                // Selecting appends to a copy of the current list. For example, ["x"] becomes
                // ["x","大码"], and null becomes ["大码"].
                val resultList = if (item.isSelected) {
                    if (currentValue == null) {
                        listOf("大码")
                    } else {
                        mutableListOf<Any?>().apply {
                            addAll(currentValue)
                            add("大码")
                        }
                    }
                } else {
                    // Deselecting copies the list and removes one "大码". A null current value
                    // yields an empty list, not null.
                    mutableListOf<Any?>().apply {
                        if (currentValue != null) {
                            addAll(currentValue)
                        }
                        if (currentValue?.contains("大码") == true) {
                            remove("大码")
                        }
                    }
                }
                // The controller and the dialog item both get the same list, so the chip and the
                // dialog show the same selection.
                mOutFilterController.setFilterResult("filter", "streamerBodyType", resultList)
                mFilterFragment.updateFilterItemValue(
                    "social_item_blogger_body_shape",
                    mapOf("streamerBodyType" to resultList)
                )
                quickSyncParams()
            }

            "只看服装" -> {
                // The controller stores true or null, so a deselected flag drops out of the
                // params. The dialog item still receives the plain boolean.
                mOutFilterController.setFilterResult(
                    "filter",
                    "clothFlag",
                    if (item.isSelected) true else null
                )
                mFilterFragment.updateFilterItemValue(
                    "social_search_item_only_cloth",
                    mapOf("clothFlag" to item.isSelected)
                )
            }

        }
        // Runs after either branch, so the filter badge shows the dialog's selected count.
        requireView().findViewById<FilterView>(R.id.mFilterView)
            .setNum(mFilterFragment.getFilterSelectedNum())
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        TikTokCategoryDataSource.preLoadTikTokCategory(TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO) {
            // Categories already inflated: nothing left to initialize
            if (mCategoryList.size > 0) {
                return@preLoadTikTokCategory
            }
            // Sets the shared condition before inflating categories and pushing otherParams with
            // categoryType normal and the selected industries.
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            inflateIndustryData()
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf(
                    "categoryType" to "normal",
                    "industry" to mSelectIndustryIds
                )
            )
        }
    }

    override fun jumpToMyMonitorActivity() {
        MonitorManageActivity.start(
            requireContext(),
            mapOf(
                "extra_page_type" to "TikTok达人",
                "groupId" to mGroupId
            )
        )

    }

    /**
     * Mutates and returns the given map. "industry" becomes the first key of mSelectIndustryIds,
     * or "" when that map is null or empty.
     */
    override fun getFilterDataMap(map: HashMap<String, Any>): Map<String, Any> {
        return map.apply {
            put("industry", (mSelectIndustryIds?.keys?.firstOrNull() ?: ""))
        }
    }

    /**
     * Sends sortType and metricType straight to the child fragment. If the child does not
     * implement OnFilterChangeListener, the sort choice is ignored.
     */
    override fun onSortItem(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult(
            "otherParams", mapOf(
                "sortType" to item.type,
                "metricType" to item.getMetricType()
            )
        )
    }
}
