/*
 * Shows SHEIN shop goods in the monitor site filter screen, building on
 * MonitorBaseSiteFilterFragment with fixed type strings, a goods-type list and a child goods list
 * fragment. A goods-type switch, from the popup or from changeGoodsType, updates mGoodsType and
 * then pushes a new otherParams filter result with the default sort and the current date range.
 * The mSubFragmentFirstLazyLoadDataCondition object is shared with the child list's config and is
 * set to false while that result is applied, then back to true. The quick filters offered depend
 * on mGoodsType, so they differ between 新品 and the other types.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.SpecialSheInGoodsListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.monitor.presenter.MonitorSheInShopGoodsListPresenter
import com.talravel.crossborder.mvp.monitor.view.filter.convert.MonitorSiteParamsConvert
import com.talravel.crossborder.mvp.monitor.view.filter.register.shein.MonitorSheInSiteItemRegister
import com.talravel.crossborder.mvp.social_media.model.event.SubscribeStatusChangeEventBean
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.monitor.MonitorSiteBurialPointPreConfirmAction
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter

class MonitorSheInShopGoodsFilterFragment : MonitorBaseSiteFilterFragment() {

    /**
     * Built once, on first access, from the desc of each generated date entry.
     */
    override val mStaticsTimeList: MutableList<String> by lazy {
        DateParseHelper.dateGenerate(253, false, true)
            .map { it.desc }
            .toMutableList()
    }

    override fun getFilterDataMap(map: HashMap<String, Any>): Map<String, Any> {
        // The base fills the map first, so the platformName entry written next replaces any value
        // it set under that key.
        super.getFilterDataMap(map)
        map["platformName"] = true
        return map
    }

    /**
     * setSubRefresh compares incoming event types against this value.
     */
    override fun getMonitorType(): String = "SHOP_SHEIN"

    override fun getMonitorTitleType(): String = "SHEIN店铺商品"

    override fun getSyncPageId(): String = "监控-shein店铺-商品"

    override fun getGroupBeanType(): String = "SHOP_SHEIN"

    override fun getGoodsTypeList(): List<String> {
        // The order matters: popup positions index into this list, and setSelect uses indexOf on
        // it.
        return listOf("店铺", "新品", "热销")
    }

    override fun initWidget() {
        // Set before super.initWidget() so the goods type is already in place when the base setup
        // runs. It falls back to 新品 when arguments are null or lack the key.
        mGoodsType = arguments?.getString("goods_type", "新品") ?: "新品"
        super.initWidget()
    }

    override fun createSubFragment(): BaseFragment {
        return SpecialSheInGoodsListFragment().apply {
            setChildPresenter(MonitorSheInShopGoodsListPresenter())
            arguments = Bundle().also { bundle ->
                bundle.putParcelable("extra_key_config", BaseListFragment.Config().apply {
                    // This is the same condition object that the goods-type switches toggle off
                    // and back on around setFilterResult.
                    firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                    fromPage = PageType.MONITOR.name
                })
            }
            setISortReasonGenerate(mMonitorSheInSiteAreaGoodsSortReasonGenerate)
        }
    }

    override fun showGoodsTypeChangeManager(filterAnchorView: View, chooseItemType: Int) {
        // The popup manager is built only once. Its click handler keeps the goodsTypeList from
        // that first call, and later calls only reselect the item and show the popup.
        if (!isGoodsTypeManagerInit()) {
            val goodsTypeList = getGoodsTypeList()
            mGoodsTypeManager = SimpleRankPopupManager(mContext!!, object : SimpleRankPopupManager.OnDropDownPopupCallback {
                override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                    val goodsType = goodsTypeList[position]
                    if (mGoodsType == goodsType) {
                        return
                    }
                    // Choosing 店铺 does not change mGoodsType. It asks a MonitorSiteTitleFragment
                    // parent to change page, and does nothing if the parent is any other type.
                    if (goodsType == "店铺") {
                        val parentFragment = parentFragment
                        if (parentFragment is MonitorSiteTitleFragment) {
                            parentFragment.changePage("SHEIN店铺", goodsType)
                        }
                        return
                    }
                    mGoodsType = goodsType
                    resetGoodsType()
                    // Read after resetGoodsType. For example, switching 新品 to 热销 sends goods_type
                    // 热销 with that bean's type and name, which are null if there is no bean.
                    val defaultRankBean = getDefaultRankBean()
                    mChooseItemListAdapter.updateChooseItemValue(chooseItemType, goodsType)
                    mSubFragmentFirstLazyLoadDataCondition.update(false)
                    mOutFilterController.setFilterResult(mapOf(
                        "otherParams" to mapOf(
                            "goods_type" to goodsType,
                            "sortType" to defaultRankBean?.type,
                            "sort_name" to defaultRankBean?.name,
                            "startDate" to mStartDate,
                            "endDate" to mEndDate
                        )
                    ))
                    mSubFragmentFirstLazyLoadDataCondition.update(true)
                    // A refresh of the child list is requested only when
                    // recoverSyncParamsWhenChangeGoodsType returns false.
                    if (!recoverSyncParamsWhenChangeGoodsType()) {
                        mOutFilterController.subFragment.notifyDataChanged()
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    // Dismissing the popup in any way folds the choose item that opened it.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }
            })

            mGoodsTypeManager.setAdapterData(goodsTypeList)
        }
        // If mGoodsType is missing from the list, indexOf passes -1.
        mGoodsTypeManager.setSelect(getGoodsTypeList().indexOf(mGoodsType))
        mGoodsTypeManager.showPopupWindow(filterAnchorView)
    }

    /**
     * Handles external switches. mGoodsType is updated even when checkGoodsTypeManagerInit returns
     * false, but the filter and list steps then do not run. Unlike the popup path, there is no 店铺
     * redirect here.
     */
    fun changeGoodsType(goodsType: String) {
        if (mGoodsType == goodsType) {
            return
        }
        mGoodsType = goodsType
        if (checkGoodsTypeManagerInit()) {
            mGoodsTypeManager.setSelect(getGoodsTypeList().indexOf(goodsType))
            resetGoodsType()
            val defaultRankBean = getDefaultRankBean()
            // The choose item type is fixed at 11 here, where the popup path uses the value it was
            // given.
            mChooseItemListAdapter.updateChooseItemValue(11, goodsType)
            mSubFragmentFirstLazyLoadDataCondition.update(false)
            mOutFilterController.setFilterResult(mapOf(
                "otherParams" to mapOf(
                    "goods_type" to goodsType,
                    "sortType" to defaultRankBean?.type,
                    "sort_name" to defaultRankBean?.name,
                    "startDate" to mStartDate,
                    "endDate" to mEndDate
                )
            ))
            mSubFragmentFirstLazyLoadDataCondition.update(true)
            if (!recoverSyncParamsWhenChangeGoodsType()) {
                mOutFilterController.subFragment.notifyDataChanged()
            }
        }
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // 新品 gets four quick filters and every other type gets three. Both sets include large size
        // and region sale volume, with region sale volume preselected.
        if (mGoodsType == "新品") {
            // Like the new-colour item below, this has a unionId and a disableTip saying a
            // concrete shelf time must be chosen first.
            filterItemList.add(
                QuickFilterItem(
                    "site_item_shelf_feature",
                    "上架特征",
                    "首次上架",
                    unionId = "site_item_shelf_feature",
                    disableTip = "开启此选项需选择具体上架时间"
                )
            )

            filterItemList.add(
                QuickFilterItem(
                    "site_item_large_size",
                    "大码",
                    "只看大码"
                )
            )

            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_show_region_sale_volume",
                    "显示地区销量",
                    "显示地区销量",
                    isSelected = true
                )
            )

            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_new_color_on_shelves",
                    "只看新颜色上架",
                    "只看新颜色上架",
                    unionId = "site_item_only_new_color_on_shelves",
                    disableTip = "开启此选项需选择具体上架时间"
                )
            )
        } else {
            filterItemList.add(
                QuickFilterItem(
                    "site_item_large_size",
                    "大码",
                    "只看大码"
                )
            )

            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_show_region_sale_volume",
                    "显示地区销量",
                    "显示地区销量",
                    isSelected = true
                )
            )

            // Offered only outside 新品, in place of the shelf-feature and new-colour items.
            filterItemList.add(
                QuickFilterItem(
                    "site_item_only_this_time_first_on_sale_goods",
                    "只看该时间上架商品",
                    "只看该时间上架商品",
                )
            )
        }
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // Configures mFilterFragment through chained setters: item register, params converter,
        // data fetcher and a pre-confirm action. The chooseFragment argument is not read.
        mFilterFragment.setFilterItemRegister(MonitorSheInSiteItemRegister(requireActivity()))
            .setDataParamsConvert(MonitorSiteParamsConvert())
            .setDataFetcher(SiteDataFetcher())
            .addPreConfirmAction(MonitorSiteBurialPointPreConfirmAction())
    }

    override fun setSubRefresh(event: SubscribeStatusChangeEventBean) {
        // Only events for SHOP_SHEIN reset the view-all status and clear the monitor bean.
        if (event.type == getMonitorType()) {
            setViewAllStatus(true)
            setMonitorBean(null)
        }
    }

    override fun getResetSiteKeyValueMap(lastId: String?, newId: String?): Map<String, Any> {
        // Returns the same two reset entries whatever the old and new ids are.
        return mapOf(
            "is_origin_type" to false,
            "origin_style_list" to emptyList<String>()
        )
    }
}
