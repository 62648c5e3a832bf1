/*
 * Sets up a SHEIN shop monitoring screen on top of MonitorBaseSiteFilterFragment. It supplies
 * fixed type keys and defaults, the row of filter chips, one quick filter, and the filter dialog's
 * register, data fetcher and params converter. The industry and goods-type popups are built on
 * first use and then reused. Chosen industries are kept as display names and sent to
 * mOutFilterController as category ids under "otherParams". Choosing another goods type asks the
 * parent MonitorSiteTitleFragment to change page instead of refiltering here. The list is a
 * SheInShopListFragment with its own presenter, set up through a Parcelable config in its
 * arguments.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.SheInShopListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSheInShopListPresenter
import com.talravel.crossborder.mvp.monitor.view.filter.convert.MonitorSheInShopParamsConvert
import com.talravel.crossborder.mvp.monitor.view.filter.datafetcher.MonitorSheInShopDataFetcher
import com.talravel.crossborder.mvp.monitor.view.filter.register.shein.MonitorSheInShopFilterItemRegister
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

class MonitorSheInShopListFilterFragment : MonitorBaseSiteFilterFragment() {

    override fun getMonitorType(): String = "SHOP_SHEIN"
    override fun getGroupBeanType(): String = "SHOP_SHEIN"
    override fun getDefaultRankName(): String = "本期销量降序"
    override fun getDefaultOnSaleTime(): String = "近7天"
    override fun getMonitorTitleType(): String = "SHEIN店铺"
    override fun getSyncModuleId(): String = ""

    /**
     * Built once, on first access, from the 20 statistic periods given by
     * DateParseHelper.dateGenerate; only each entry's desc text is kept.
     */
    override val mStaticsTimeList: List<String> by lazy {
        DateParseHelper
            .dateGenerate(20, false, false)
            .map { it.desc }.toMutableList()
    }

    /**
     * Holds display names, not ids; ids are looked up in mCategoryList only when the filter result
     * is sent.
     */
    private var mSelectedIndustryList = arrayListOf<String>()
    private val mAllIndustryList = arrayListOf<String>()
    protected override var defaultIndustryId: String = ""
    public override var defaultIndustry: String = ""
    override fun getRankDataSourceType(): String = "type_site_shein_shop"
    override fun getRegionSaleKey(): String = "useAreaData"

    protected lateinit var mIndustryManager: MultiSelectPopListManager
    override var mGoodsType: String = "店铺"

    override fun getGoodsTypeList(): List<String> {
        return listOf("店铺", "新品", "热销")
    }

    override fun inflateIndustryData() {
        onInflateIndustryData()
    }


    override fun showIndustryManager(filterAnchorView: View, chooseItemType: Int) {
        // The industry list is copied from mCategoryList only on this first call, and entries with
        // an empty id are dropped.
        if (!this::mIndustryManager.isInitialized) {
            mAllIndustryList.clear()
            mAllIndustryList.addAll(
                mCategoryList.filter { it.id != "" }.map { it.displayName }
            )
            mIndustryManager =
                MultiSelectPopListManager(mContext!!,
                    object : SingleStyleManager.OnPopManagerCallback {
                        override fun onSelected(selected: List<String>) {
                            // Keeps the popup's own selection in step with the choice, so
                            // reopening it shows the same ticks.
                            mIndustryManager.setSelect(selected)

                            mSelectedIndustryList.clear()
                            mSelectedIndustryList.addAll(selected)
                            // The chip shows a count rather than names; for example, picking three
                            // industries shows "3".
                            mChooseItemListAdapter.updateChooseItemValue(
                                chooseItemType,
                                "行业",
                                selected.size.toString()
                            )
                            mOutFilterController.setFilterResult(
                                "otherParams",
                                hashMapOf<String, Any>().apply {
                                    // Names are turned back into ids by matching displayName, so
                                    // two categories with the same name both send their ids.
                                    this["industry"] =
                                        mCategoryList.filter { mSelectedIndustryList.contains(it.displayName) }
                                            .map { it.id }
                                }
                            )

                        }

                        override fun configWindows(window: PopupWindow) {
                            // Dismissing the popup in any way folds the chip that opened it.
                            window.setOnDismissListener {
                                mChooseItemListAdapter.foldChooseItem(chooseItemType)
                            }
                        }
                    })
        }
        // The saved names are applied again on every open, not only when the manager is first
        // built.
        mIndustryManager.setSelect(mSelectedIndustryList)
        mIndustryManager.showPopupWindow(filterAnchorView)
        mIndustryManager.setAdapterData(mAllIndustryList)
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        chooseFragment.setFilterItemRegister(MonitorSheInShopFilterItemRegister())
            .setDataFetcher(MonitorSheInShopDataFetcher())
            .setDataParamsConvert(MonitorSheInShopParamsConvert())
    }

    override fun createSubFragment(): BaseFragment {
        return SheInShopListFragment().apply {
            setChildPresenter(MonitorSheInShopListPresenter())
            val bundle = Bundle()
            val config = BaseListFragment.Config()
            // Passes on the base fragment's lazy-load condition and marks the list as opened from
            // the MONITOR page.
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            config.fromPage = PageType.MONITOR.name
            bundle.putParcelable("extra_key_config", config)
            arguments = bundle
        }
    }

    override fun showGoodsTypeChangeManager(filterAnchorView: View, chooseItemType: Int) {
        // The manager is built only once; it starts at index 0 ("店铺"), which matches the default
        // mGoodsType.
        if (!isGoodsTypeManagerInit()) {
            SimpleRankPopupManager(mContext!!,
                object : SimpleRankPopupManager.OnDropDownPopupCallback {
                    override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                        // position indexes getGoodsTypeList, so position 1 gives "新品"; tapping the
                        // current type does nothing.
                        val goodsType = getGoodsTypeList()[position]
                        if (mGoodsType != goodsType) {
                            (parentFragment as? MonitorSiteTitleFragment)?.changePage(
                                "SHEIN店铺商品",
                                goodsType
                            )
                        }
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }

                }).also {
                mGoodsTypeManager = it
                mGoodsTypeManager.setAdapterData(getGoodsTypeList())
                mGoodsTypeManager.setSelect(0)
            }
        }

        mGoodsTypeManager.showPopupWindow(filterAnchorView)
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
    }

    /**
     * Adds three chips in a fixed order. The industry chip starts from defaultIndustry and shows a
     * selection count.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(
            ChooseItem(
                "商品类型",
                11,
                mGoodsType,
                showLine = true,
            ))

        chooseItems.add(
            ChooseItem(
                "主营行业",
                6,
                defaultIndustry,
                showSelectNum = true
            ))
        // The label joins "统计" with the default period, giving "统计近7天".
        chooseItems.add(
            ChooseItem(
                "统计时间",
                8,
                "统计" + getDefaultOnSaleTime(),
            ))

    }

    /**
     * The region-sales option starts selected, so it applies before the user touches it.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(
            QuickFilterItem(
                itemType = "site_item_only_show_region_sale_volume",
                filterName = "显示地区销量",
                value = "显示地区销量",
                isSelected = true
            )
        )
    }

    override fun setSubRefresh(event: SubscribeStatusChangeEventBean) {
        // Only events whose type matches "SHOP_SHEIN" reset the view-all status and clear the
        // monitor bean; other events are ignored.
        if (event.type == getMonitorType()) {
            setViewAllStatus(true)
            setMonitorBean(null)
        }
    }
}
