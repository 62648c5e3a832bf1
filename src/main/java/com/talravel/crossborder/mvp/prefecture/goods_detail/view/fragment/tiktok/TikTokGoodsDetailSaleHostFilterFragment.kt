/*
 * Backs the goods-detail "带货达人" list with two outer filter chips, statistic time (type 8) and sale
 * region (type 22), and turns each choice into an "otherParams" filter result on
 * mOutFilterController. A click on a chip goes through onOuterChooseItemClick to either the shared
 * time selector or a region popup that is built on first use and then reused. initFilterFragment
 * wires the full filter dialog to its register, converter, fetcher, sorter and grouper.
 * createSubFragment supplies the blogger list that shows results. The shop id read in
 * initVariables is added to every default bundle, so initVariables must run before
 * getDefaultBundle.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.strategy.TwoLevelMultiSelectedStrategy
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.prefecture.blogger.view.fragment.TikTokPrefectureBloggerListFragment
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.TikTokAreaDataSource
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.TikTokGoodsDetailSaleHostPresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.presenter.TikTokGoodsDetailVideoFilterPresenter
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.filter.data_fetcher.TikTokGoodsDetailSaleHostDataFetcher
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.filter.item_register.TikTokGoodsDetailSaleHostItemRegister
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.filter.params_convert.TikTokGoodsDetailSaleHostParamsConvert
import com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.sort_reason.TikTokGoodsDetailSaleSaleHostSortReason
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.TikTokSocialMediaRankModel
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.group.TikTokGoodsDetailSaleHostFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.TikTokGoodsDetailSaleHostFilterEntitySorter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.area.two_level.TwoLevelAreaSelectorManager

class TikTokGoodsDetailSaleHostFilterFragment : TikTokGoodsDetailBaseFilerFragment<TikTokGoodsDetailVideoFilterPresenter>() {

    /**
     * Stays "" when the "shopId" argument is absent, and that empty value is still sent in
     * getDefaultBundle.
     */
    private var mShopId = ""

    /**
     * 带货地区选择器
     */
    private lateinit var mRegionSelector: TwoLevelAreaSelectorManager

    /**
     * Both stay "" until a range is picked, and both are passed back to showTimeSelector on each
     * open.
     */
    private var mStatisticStartTime = ""
    private var mStatisticEndTime = ""

    /**
     * 时间类型参数名key
     */
    private var mStatisticTimeParamsKey = TimeParamsKey(
        "startDate",
        "endDate"
    )

    /**
     * Holds the latest region map reported by the selector; it is replaced whole, never merged,
     * and reapplied to the selector on every show.
     */
    private var mSelectedRegionIds: Map<String, List<String>> = mutableMapOf<String, List<String>>()

    override fun initVariables() {
        super.initVariables()
        mShopId = arguments?.getString("shopId") ?: ""
    }

    override fun initWidget() {
        super.initWidget()
        (view?.findViewById<View>(R.id.mTabTvTitle) as TextView).text = "带货达人"
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {

        // The type codes 8 and 22 must match the branches in onOuterChooseItemClick, or the chip
        // opens nothing.
        chooseItems.add(ChooseItem("统计时间", 8))

        // The region chip is flagged with showSelectNum, matching the count string that
        // refreshAreaChooseItemUIState writes for it.
        chooseItems.add(
            ChooseItem(
                "带货地区",
                22,
                showSelectNum = true
            )
        )
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        // Any other type gets only the super handling.
        when (chooseItem.type) {
            22 -> {  //带货地区
                showAreaSelector(filterAnchorView, chooseItem.type)
            }
            8 -> {  //统计时间
                showStatisticTimeSelector(filterAnchorView, chooseItem)
            }
        }
    }


    override fun onSetFilterData(filterData: Map<String, Any>) {
        super.onSetFilterData(filterData)
    }

    private fun showStatisticTimeSelector(filterAnchorView: View, chooseItem: ChooseItem) {
        showTimeSelector(
            filterAnchorView,
            chooseItem.type,
            {
                // Only the desc text of each generated date becomes a row in the list for this
                // chip type.
                val adapterData =
                    DateParseHelper.dateGenerate(92, true, true).map { it.desc }.toMutableList()
                it.setAdapterData(adapterData, chooseItem.type)
            },
            mStatisticStartTime,
            mStatisticEndTime,
            dateParams = mapOf(
                "extra_query_start_time"
                        to DateUtils.getLastQuarterStartTime(9)
            )
        ) { startTime, endTime ->
            this.mStatisticStartTime = startTime
            this.mStatisticEndTime = endTime
            mOutFilterController.setFilterResult(
                "otherParams",
                mapOf(
                    mStatisticTimeParamsKey.startKey to mStatisticStartTime,
                    mStatisticTimeParamsKey.endKey to mStatisticEndTime
                )
            )
        }
    }

    private fun showAreaSelector(anchorView: View, type: Int) {
        // The lateinit check makes the listener and TikTokAreaDataSource.areaData be set only
        // once; later clicks just show the same selector again.
        if (!::mRegionSelector.isInitialized) {
            mRegionSelector = TwoLevelAreaSelectorManager(
                mContext!!,
                SelectorManager(mutableListOf(), TwoLevelMultiSelectedStrategy())
            )
            mRegionSelector.setOnAreaSelectedListener(object :
                TwoLevelAreaSelectorManager.OnAreaSelectedListener {
                override fun onSelect(ids: Map<String, List<String>>) {
                    // Map != compares contents, so confirming an unchanged selection sends no
                    // filter update and leaves the chip text as it was.
                    if (this@TikTokGoodsDetailSaleHostFilterFragment.mSelectedRegionIds != ids) {
                        this@TikTokGoodsDetailSaleHostFilterFragment.mSelectedRegionIds = ids
                        // The whole id map is sent under "local_region" in place of the previous
                        // one.
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf(
                                "local_region" to ids
                            )
                        )
                        refreshAreaChooseItemUIState(type)
                    }
                }

                override fun configWindows(window: PopupWindow) {
                    // The chip folds on every dismissal of the popup, whether or not a selection
                    // was made.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(type)
                    }
                }

            })
            mRegionSelector.setAdapterData(TikTokAreaDataSource.areaData)
        }
        mRegionSelector.showPopupWindow(anchorView)
        // The stored selection is pushed into the selector after it is shown, on every open.
        mRegionSelector.setSelectIds(mSelectedRegionIds)
    }

    private fun refreshAreaChooseItemUIState(type: Int) {
        // The label and count come from the selector's data, or an empty list if that is null,
        // combined with the stored ids. A null result sets both the value and the count to "".
        TikTokAreaDataSource.getDisplayInfo(
            "带货地区",
            mRegionSelector.data ?: listOf(),
            mSelectedRegionIds
        ).let {
            mChooseItemListAdapter.updateChooseItemValue(
                type,
                it?.displayName ?: "",
                it?.selectNum?.toString() ?: ""
            )
        }
    }


    override fun getRankModel(): BaseRankModel {
        return TikTokSocialMediaRankModel
    }

    override fun initFilterFragment(filterFragment: FilterDialogFragment) {
        super.initFilterFragment(filterFragment)
        // Each setter returns the dialog, so the five parts are configured in a single chain.
        filterFragment.setFilterItemRegister(TikTokGoodsDetailSaleHostItemRegister())
            .setDataParamsConvert(TikTokGoodsDetailSaleHostParamsConvert())
            .setDataFetcher(TikTokGoodsDetailSaleHostDataFetcher())
            .setFilterEntitySorter(TikTokGoodsDetailSaleHostFilterEntitySorter)
            .setFilterEntityGrouper(TikTokGoodsDetailSaleHostFilterEntityGrouper)
    }

    override fun getFilterName(): String =
        "TikTok商品详情-带货达人"

    /**
     * The default sort label of this list.
     */
    override fun getDefaultSort(): String = "最新合作"

    override fun createSubFragment(): BaseFragment {
        // The child list gets this screen's presenter, its sort-reason tip and a default
        // BaseListFragment.Config under "extra_key_config".
        return TikTokPrefectureBloggerListFragment().apply {
            setChildPresenter(TikTokGoodsDetailSaleHostPresenter())
            setISortReasonGenerate(TikTokGoodsDetailSaleSaleHostSortReason.Tip)
            arguments = Bundle().apply {
                putParcelable("extra_key_config", BaseListFragment.Config())
            }
        }
    }

    override fun getRankDataSourceType(): String {
        // Identifies this list as the data-source type for the goods-detail sale-host rank.
        return "type_goods_detail_sale_host"
    }


    override fun getDefaultBundle(outFilterController: OnFilterChangeListener?) {
        // Super runs first, and then "shopId" is added under "otherParams". A null controller
        // skips the shopId step.
        super.getDefaultBundle(outFilterController)
        outFilterController?.setFilterResult(
            "otherParams",
            mapOf(
                "shopId" to mShopId
            )
        )
    }


}
