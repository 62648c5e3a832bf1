/*
 * Hosts the e-commerce site screen: it adds region and main-industry drop-down choices, fills a
 * quick-filter row with site features, and hands the list itself to a SiteListFragment that
 * reports exposure and click events. Each drop-down selector is built lazily on first open and
 * keeps its last selection in fields. On a selection it writes request parameters into
 * mOutFilterController under the otherParams key and updates the matching choose item's text.
 * Industry and feature options come from SitePresenter, which lazyLoadData asks to load them.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site

import android.view.View
import android.widget.PopupWindow

import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.strategy.TwoLevelLockedMultiSelectedStrategy
import com.brisafen.selector.support.SelectorItemIdGenerator
import com.brisafen.selector.support.ext.parseUniqueId
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.impl.SiteContract
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.model.rank.EBusinessRankModel
import com.talravel.crossborder.mvp.e_business.presenter.SitePresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.site.SiteItemRegister
import com.talravel.crossborder.mvp.e_business.view.filter.site.SiteParamsConvert
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessFilterFragmentV2
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.area.two_level.AreaDataSource
import com.talravel.crossborder.widget.popup_manager.area.two_level.TwoLevelAreaSelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.DisplayInfo

class SiteFragment : BaseEBusinessFilterFragmentV2<SitePresenter>(), SiteContract.View {

    /*主营行业*/
    protected lateinit var mIndustryManager: MultiSelectPopListManager
    /**
     * Industry labels shown in the popup, copied from the presenter only once, when the popup is
     * first built.
     */
    private val mIndustryList = ArrayList<String>()
    /**
     * Labels the user last confirmed, restored into the popup each time it opens.
     */
    private val mSelectIndustryList = ArrayList<String>()
    /*地区选择*/
    private lateinit var mRegionSelector: TwoLevelAreaSelectorManager
    /**
     * Last region selection, keyed by region unique id with that region's selected country ids as
     * values; it is reapplied on each open and read for the request and the display text.
     */
    private var mSelectedRegionIds: Map<String, List<String>> = mutableMapOf()

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.loadSiteMainIndustry()
        mPresenter.loadSiteFeature()
    }

    override fun getRankModel(): BaseRankModel {
        return EBusinessRankModel
    }

    /**
     * Type codes match those set in injectChooseItem: 10 opens the region selector and 6 the
     * industry selector, while other types do nothing here.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, it: ChooseItem) {
        when (it.type) {
            6 -> showIndustrySelector(filterAnchorView, it.type)
            10 -> showAreaSelectorV2(filterAnchorView, it.type)
        }
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // 地区
        chooseItems.add(ChooseItem(name = "地区", type = 10, showSelectNum = true))
        // 主营行业
        chooseItems.add(ChooseItem(name = "主营行业", type = 6, showSelectNum = true))
    }

    override fun createSubFragment(): BaseFragment {
        val siteListFragment = SiteListFragment()
        // The exposure event sends the number passed by the list fragment as itemCount; the click
        // event sends no extra map.
        siteListFragment.setExposureDataEvent {
            BuriedPointUtil.buriedPoint(
                siteListFragment.context, "ecommerce_site_exposure",
                "电商-站点-站点曝光", mapOf("itemCount" to "$it")
            )
        }
        siteListFragment.setClickEvent {
            BuriedPointUtil.buriedPoint(
                siteListFragment.context, "ecommerce_site_clicked",
                "电商-站点-站点点击"
            )
        }
        return siteListFragment
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // 注册站点相关筛选条件
        mFilterFragment.setFilterItemRegister(SiteItemRegister())
            .setDataFetcher(SiteDataFetcher())// 获取站点相关的筛选数据对象
            .setDataParamsConvert(SiteParamsConvert())// 站点请求参数转换器
    }

    private fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        // The manager and its callbacks are created once, so the chooseItemType captured here
        // serves every later selection.
        if (!this::mIndustryManager.isInitialized) {
            mIndustryManager = MultiSelectPopListManager(mContext!!,
                object : SingleStyleManager.OnPopManagerCallback {
                    override fun onSelected(list: List<String>) {
                        // The choose item shows only how many labels were picked; for example,
                        // three industries give the text 3.
                        mChooseItemListAdapter.updateChooseItemValue(chooseItemType, "", "${list.size}")
                        // Each selected label is mapped back to its value from the presenter list,
                        // and a label with no match or a null value is dropped.
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf("industry" to list.mapNotNull { mPresenter.mIndustryList.find { item -> item.label == it }?.value })
                        )
                        mSelectIndustryList.clear()
                        mSelectIndustryList.addAll(list)
                    }

                    override fun configWindows(window: PopupWindow) {
                        // Closing the popup folds the choose item back.
                        window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItemType) }
                    }
                })
            mIndustryList.addAll(mPresenter.mIndustryList.mapNotNull { it.label })
        }
        // Data and the previous selection are set after showing, so every open starts from the
        // stored labels.
        mIndustryManager.showPopupWindow(filterAnchorView)
        mIndustryManager.setAdapterData(mIndustryList)
        mIndustryManager.setSelect(mSelectIndustryList)
    }

    private fun showAreaSelectorV2(filterAnchorView: View, chooseItemType: Int) {
        if (!this::mRegionSelector.isInitialized) {
            mRegionSelector = TwoLevelAreaSelectorManager(mContext!!,
                SelectorManager(mutableListOf(), TwoLevelLockedMultiSelectedStrategy()))
            mRegionSelector.setOnAreaSelectedListener(object :
                TwoLevelAreaSelectorManager.OnAreaSelectedListener {
                override fun onSelect(ids: Map<String, List<String>>) {
                    mSelectedRegionIds = ids
                    // Only the first key is read; parseUniqueId turns it into a one-element region
                    // list, and no selection gives an empty list.
                    val regionIds = mSelectedRegionIds.keys.firstOrNull()?.parseUniqueId()
                        ?.let { listOf(it) } ?: listOf()
                    // Countries also come only from the first entry's list, turned into real ids
                    // by parseRealIds.
                    val countryIds = mSelectedRegionIds.values.firstOrNull()
                        ?.let { SelectorItemIdGenerator.parseRealIds(it) } ?: listOf()
                    // The label refresh reads mSelectedRegionIds, so it must run after that field
                    // is updated above.
                    refreshAreaQuickFilterItemUIState(chooseItemType)
                    mOutFilterController.setFilterResult("otherParams", mapOf(
                        "regionId" to regionIds,
                        "countryList" to countryIds))
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(chooseItemType) }
                }
            })
            // The area tree comes from AreaDataSource.areaData and is set once, when the selector
            // is built.
            mRegionSelector.setAdapterData(AreaDataSource.areaData)
        }
        mRegionSelector.showPopupWindow(filterAnchorView)
        // Restores the stored selection after the popup is shown.
        mRegionSelector.setSelectIds(mSelectedRegionIds)
    }

    private fun refreshAreaQuickFilterItemUIState(chooseItemType: Int) {
        // The display name and count come from the selector's current data and the stored
        // selection, with an empty list used if the data is null.
        val displayInfo: DisplayInfo? =
            AreaDataSource.getDisplayInfo(mRegionSelector.data ?: emptyList(), mSelectedRegionIds)
        // If getDisplayInfo returns null, both the name and the count text are set empty.
        mChooseItemListAdapter.updateChooseItemValue(
            chooseItemType,
            displayInfo?.displayName ?: "",
            displayInfo?.selectNum?.toString() ?: ""
        )
    }

    override fun onGetSiteFeatureSuccess(list: List<BaseLabelSelectionDto>) {
        // 站点特色走快速筛选模式
        mQuickFilterAdapter.setNewData(list.map {
            QuickFilterItem(
                itemType = "site_item_site_filter",
                filterName = "站点特色",
                value = it.label ?: "",
                isMultiSelect = true
            )
        }.toMutableList())
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when(item.itemType) {
            "site_item_site_filter" -> {
                // The values of the items returned for this type are sent as the feature list in
                // otherParams.
                val filterItemType = mQuickFilterAdapter.getFilterItemType(item.itemType, true)
                mOutFilterController.setFilterResult("otherParams",
                    mapOf("feature" to filterItemType.map { it.value }))
            }
        }
    }

    override fun getDefaultSort(): String = "推荐"

    override fun getFilterName(): String = "电商-站点"

    override fun getRankDataSourceType(): String = "type_site"
}
