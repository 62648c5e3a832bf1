/*
 * Configures the Temu shop library page on top of PrefectureShopLibFragment by supplying sync and
 * save page ids, the Temu filter dialog collaborators, extra choose items, a two-option hosting
 * quick filter and the child list fragment with its presenter and sort reason text. The hosting
 * choice is kept in step across mOutFilterController, mQuickFilterAdapter and mFilterFragment.
 * mCurrentRegionId is refreshed by every getPlatformType call and compared on each
 * TemuRegionSwitchEvent, so a real region change clears all filters and reloads. EventBus
 * registration happens in initWidget and is undone in onDestroyView.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment

import android.os.Bundle
import android.view.View
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.event.TemuRegionSwitchEvent
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.ShopListBean
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.rank.TemuRankModel
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.TemuDataFetcher
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.TemuShopListFragment
import com.talravel.crossborder.mvp.prefecture.shop_lib.presenter.TemuShopLibPresenter
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.filter.TemuShopLibItemRegister
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.filter.TemuShopLibParamsConvert
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.grouper.TemuShopFilterEntityGrouper
import com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.sort.TemuShopFilterEntitySorterFactory
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.SerializableLambda
import com.talravel.crossborder.utils.save.BaseSavePage
import com.talravel.crossborder.utils.save.ParamsSavePage
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TemuShopLibFragment : PrefectureShopLibFragment() {
    /**
     * Module id returned to the base class for syncing this page.
     */
    override fun getSyncModuleId(): String = "sync_type_temu"

    /**
     * This page id is also returned by getDataSavePageId, so sync and saved data share one key.
     */
    override fun getSyncPageId(): String = "专区-temu-店铺库"

    /**
     * Builds the per-row reason text for the child list. The variant depends on whether the sort
     * label contains "平均客单价". That variant shows average price and comment count. Any other sort
     * shows ranked goods count and comment count.
     */
    class TemuShopLibListSortReasonGenerate : ISortReasonGenerate<ShopListBean> {
        override fun generate(
            item: ShopListBean,
            sortType: String,
        ): CharSequence {
            // The item's null currency is passed as an empty string; each number is formatted
            // through CrossBorderNumberUtils.
            return if (sortType.contains("平均客单价")) {
                "平均客单价 ${CrossBorderNumberUtils.getPrice(item.avgPrice)}  店铺评价数 ${CrossBorderNumberUtils.translateUnitToSign(
                    item.currency
                ?: "")}${CrossBorderNumberUtils.getNumber(item.commentNumTotal)} "
            } else {
                "入榜商品数 ${CrossBorderNumberUtils.getNumber(item.bsrInCountTotal)}" +
                        "  店铺评价数 ${CrossBorderNumberUtils.getNumber(item.commentNumTotal)} "
            }
        }
    }

    /**
     * Cached region id, empty until getPlatformType first runs. onRegionSwitchEvent compares it
     * with the live region so that repeated events for the same region do nothing.
     */
    private var mCurrentRegionId = ""

    override fun getPlatformType(): String {
            // Each call re-reads the TEMU region and overwrites the cache as a side effect,
            // including the call in injectChooseItem.
            mCurrentRegionId = RegionManager.getCurrentRegionId(Prefecture.TEMU)
            return mCurrentRegionId
        }

    override fun getCategoryKeyType(): CategoryDataSource.EBusinessKeyType = CategoryDataSource.EBusinessKeyType.TYPE_TEMU_SHOP_LIST

    /**
     * Sort label the base class uses when no sort is chosen.
     */
    override val defaultSort: String = "最新开店"

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // The Temu-specific register, data fetcher, params converter, grouper and sorter are
        // chained onto mFilterFragment after the base setup.
        mFilterFragment
            .setFilterItemRegister(TemuShopLibItemRegister(requireActivity()))
            .setDataFetcher(TemuDataFetcher())
            .setDataParamsConvert(TemuShopLibParamsConvert())
            .setFilterEntityGrouper(TemuShopFilterEntityGrouper())
            .setFilterEntitySorter(TemuShopFilterEntitySorterFactory())
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.add(ChooseItem("行业", 6, showSelectNum = true))
        // The "入榜店铺" item is added only when the current region id is neither "4422" nor "4423".
        if (!setOf("4422","4423").contains(getPlatformType())) {
            chooseItems.add(ChooseItem("入榜店铺", 24))
        }
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // Both options share the key "site_item_manager_type" and write the same "hostType" param,
        // so choosing one replaces the other.
        filterItemList.add(QuickFilterItem("site_item_manager_type", "托管", "全托管"))
        filterItemList.add(QuickFilterItem("site_item_manager_type", "托管", "半托管"))
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Example: selecting "全托管" sends hostType "1" to the out controller, sets the adapter
        // label, and passes "1" to the dialog. Deselecting sends null to the controller, clears
        // the label, and passes "" to the dialog. The filter badge count is then recomputed.
        when (item.value) {
            "全托管" -> {
                val result = if (item.isSelected) "1" else null
                mOutFilterController.setFilterResult("filter", "hostType", result)

                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_manager_type",
                    if (item.isSelected) "全托管" else ""
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_manager_type",
                    mapOf("hostType" to (result ?: ""))
                )
            }

            "半托管" -> {
                // Same flow as above, but the hostType value is "0".
                val result = if (item.isSelected) "0" else null
                mOutFilterController.setFilterResult("filter", "hostType", result)

                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_manager_type",
                    if (item.isSelected) "半托管" else ""
                )
                mFilterFragment.updateFilterItemValue(
                    "site_item_manager_type",
                    mapOf("hostType" to (result ?: ""))
                )
            }
        }
        (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
    }

    override fun initWidget() {
        super.initWidget()
        // Paired with unregister in onDestroyView, so region events reach the fragment only while
        // its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getDataSavePageId(): String = getSyncPageId()

    override fun createSavePage(): BaseSavePage {
        // Only the "categoryIdList" param is kept by the saved page.
        return ParamsSavePage(
            getDataSavePageId(), listOf("categoryIdList")
        )
    }

    /**
     * Maps hostType back to a quick filter label: "1" gives "全托管" and "0" gives "半托管". A missing
     * or non-String value clears the label, which is how the empty map at the end of the region
     * reset is handled.
     */
    override fun onSetFilterData(map: Map<String, Any?>) {
        when (map["hostType"] as? String) {
            "1" -> {
                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_manager_type", "全托管"
                )
            }

            "0" -> {
                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_manager_type", "半托管"
                )
            }

            else -> {
                mQuickFilterAdapter.setFilterItemValue(
                    "site_item_manager_type", ""
                )
            }
        }
    }

    override fun createSubFragment(): BaseFragment {
        val mSubFragment = TemuShopListFragment()
        mSubFragment.setChildPresenter(
            TemuShopLibPresenter(App.instance.mApiComponent.getRetrofitHelper()))
        // The lazy-load condition is cast to SerializableLambda so the Config can be put into the
        // arguments. A non-matching type throws ClassCastException. Region switches later update
        // this same condition object.
        mSubFragment.arguments = Bundle().apply {
            val config = BaseListFragment.Config().apply {
                firstLazyLoadDataCondition =
                    mSubFragmentFirstLazyLoadDataCondition as SerializableLambda
            }
            putParcelable("extra_key_config", config)
        }
        // Row reason text is produced by the nested generator above.
        mSubFragment.setISortReasonGenerate(TemuShopLibListSortReasonGenerate())
        return mSubFragment
    }

    @Subscribe
    fun onRegionSwitchEvent(event: TemuRegionSwitchEvent) {
        //区域变化时,重新请求数据，并清空用户操作的筛选结果
        if (mCurrentRegionId != RegionManager.getCurrentRegionId(Prefecture.TEMU)) {
            // Refresh the cache first, so that "platformType" below carries the new region.
            mCurrentRegionId = RegionManager.getCurrentRegionId(Prefecture.TEMU)
            //新的区域第一次加载数据
            mSubFragmentFirstLazyLoadDataCondition.update(false)
            //行业Id也要设置
            mOutFilterController.setFilterResult(
                "otherParams", hashMapOf(
                    "platformType" to mCurrentRegionId,
                    "industry" to mIndustryId,
                    getRankListType() to null
                )
            )

            //重置快速筛选
            mQuickFilterAdapter.setFilterItemValue(
                "site_item_manager_type", ""
            )

            // The order that follows is: reset rank, clear the outer "filter" result, empty the
            // dialog values, zero the badge, clear the quick filter label, then reload.
            resetRank()

            mOutFilterController.setFilterResult("filter", HashMap())
            mFilterFragment.forceBatchUpdateFilterValue(emptyMap())
            (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(0)
            onSetFilterData(emptyMap())
            // Reload runs last so the request uses the cleared filters and the new region.
            notifyDataChanged()
        }
    }

    override fun getFilterName(): String {
        return "Temu专区-店铺库"
    }

    /**
     * This key is also set to null in otherParams on a region switch.
     */
    override fun getRankListType(): String {
        return "temuRankList"
    }

    /**
     * Data source type that the base class uses for rank data.
     */
    override fun getRankDataSourceType(): String {
        return "type_shop_lib"
    }

    override fun getRankModel(): BaseRankModel {
       return TemuRankModel
    }

}
