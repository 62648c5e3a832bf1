/*
 * Configures the AliExpress goods library screen on top of the shared prefecture goods library
 * fragment, supplying the rank model, the list sub-fragment and its presenter, filter registration
 * and parameter conversion, and the banner drawables. Three quick filter chips are injected: first
 * listing, large size and on sale. A chip click writes its state into the outer filter controller
 * and into the matching dialog filter item, then refreshes the selected count on the filter view.
 * Filter data set through onSetFilterData syncs the on-sale chip back, so that chip stays in step
 * in both directions.
 */
package com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment

import android.os.Bundle
import android.view.View
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank.AliExpressRankModel
import com.talravel.crossborder.mvp.prefecture.goods_lib.presenter.AliExpressGoodsLibPresenter
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.params_convert.AliExpressGoodsLibParamsConvert
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.register.AliExpressGoodsLibItemRegister
import com.talravel.crossborder.mvp.prefecture.support.model.PrefectureDataFetcher
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment

/**
 * @description: 速卖通专区-商品库
 */
class AliExpressGoodsLibFragment : PrefectureGoodsLibFragment() {
    override fun getRankModel(): BaseRankModel = AliExpressRankModel

    /**
     * The sub-fragment gets a new argument bundle holding a list Config under extra_key_config,
     * with its first lazy load tied to this fragment's condition, and it is given an AliExpress
     * presenter.
     */
    override fun createSubFragment(): BaseFragment = PrefectureGoodListFragment().apply {
        arguments = Bundle()
        arguments?.putParcelable("extra_key_config",
            BaseListFragment.Config().apply {
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            })
        setChildPresenter(AliExpressGoodsLibPresenter())
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // The label strings passed here are the values that onQuickFilterItemClick matches
        // item.value against, so renaming one needs the same change there. The first-listing
        // chip's tip says that a specific listing time must be chosen first.
        filterItemList.add(QuickFilterItem("site_item_shelf_feature", "首次上架", "首次上架", false,
            0, "site_item_shelf_feature", disableTip = "开启此选项需选择具体上架时间"))
        filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "大码", false,
            0))
        filterItemList.add(QuickFilterItem("site_item_on_sale", "在售", "在售", false,
            0))
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when (item.value) {
            "在售" -> {
                // When on sale is selected, isOnSale is sent as 1. When it is deselected, isOnSale
                // is cleared with null in the controller but with an empty string in the dialog
                // item.
                mOutFilterController.setFilterResult("filter", "isOnSale", if (item.isSelected) "1" else null)
                mFilterFragment.updateFilterItemValue("site_item_on_sale", mapOf("isOnSale" to if (item.isSelected) "1" else ""))
                (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
            }
            "大码" -> {
                // Large size is sent as a list: one entry when selected and an empty list when
                // not. Unlike the other two chips, this branch also calls quickSyncParams.
                val bodyType = if (item.isSelected) {
                    listOf("大码")
                } else {
                    listOf()
                }
                mOutFilterController.setFilterResult("filter", "bodyType", bodyType)
                mFilterFragment.updateFilterItemValue("site_item_large_size", mapOf("bodyType" to bodyType))
                (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
                quickSyncParams()
            }
            "首次上架" -> {
                // First listing maps to onSaleFlag 1 or null. The dialog item gets an empty string
                // instead of null through the elvis operator below.
                val onSaleFlag = if (item.isSelected) {
                    "1"
                } else {
                    null
                }
                mOutFilterController.setFilterResult("filter", "onSaleFlag", onSaleFlag)
                mFilterFragment.updateFilterItemValue("site_item_shelf_feature", mapOf("onSaleFlag" to (onSaleFlag ?: "")))
                (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
            }
        }
    }

    override fun onSetFilterData(map: Map<String, Any?>) {
        super.onSetFilterData(map)
        // Only the on-sale chip is resynced from filter data. For example, isOnSale 1 sets the
        // chip value to 在售, and any other value sets an empty string.
        mQuickFilterAdapter.setFilterItemValue("site_item_on_sale", if (map.getStringValue("isOnSale") == "1") "在售" else "")
    }

    /**
     * Falls back to an empty string when the AliExpress platform id list is empty.
     */
    override fun getPlatformType(): String = SiteConfigDataSource.getAliexpressPlatformIdList().firstOrNull() ?: ""

    override fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType =
        CategoryDataSource.EBusinessKeyType.TYPE_ALIEXPRESS_GOODS_LIB

    override fun getFilterRequestParams(): Map<String, Any> {
        return super.getFilterRequestParams().toMutableMap().apply {
            // Needs a non-empty AliExpress id list, because first() throws otherwise. put replaces
            // any platformType already present in the parent's params.
            put("platformType", SiteConfigDataSource.getAliexpressPlatformIdList().first())
        }
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Runs the parent setup first, then chains the AliExpress item register, the prefecture
        // data fetcher and the AliExpress params converter onto mFilterFragment.
        mFilterFragment.setFilterItemRegister(AliExpressGoodsLibItemRegister(requireActivity()))
            .setDataFetcher(PrefectureDataFetcher())
            .setDataParamsConvert(AliExpressGoodsLibParamsConvert())
    }

    /**
     * Fixed values for this screen: the filter name, the rank data source type, the sync module id
     * and the two top banner drawables.
     */
    override fun getFilterName(): String = "速卖通-商品库"

    override fun getRankDataSourceType(): String = "type_goods_lib"

    override fun getSyncModuleId(): String = "sync_aliexpress"

    override fun getTopImageResId(): Int = R.drawable.ic_aliexpress_top_bg

    override fun getTopImageTextResId(): Int = R.drawable.ic_aliexpress_text_top
}
