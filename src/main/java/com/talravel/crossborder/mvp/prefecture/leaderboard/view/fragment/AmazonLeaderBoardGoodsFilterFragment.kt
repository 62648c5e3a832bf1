/*
 * Builds the filter bar for an Amazon leaderboard goods list, where `mTitle` decides the rank
 * type, the choose items, the date provider and whether the advanced filter dialog and the quick
 * filter exist. Filter changes flow out through `mOutFilterController.setFilterResult`, mostly
 * under the "filter" and "otherParams" keys. Inherited fields such as `mStyleList`, `mColorList`,
 * `mMinPrice`, `mSelectOriginIds` and the date fields hold the shared selection state. Reset and
 * category-change paths clear that state and push empty values back out. `createSubFragment`
 * supplies the goods list fragment that consumes these parameters.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.model.PriceBean
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.filter.data_fetcher.AmazonDataFetcher
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon.AmazonLeaderBoardHotSaleGoodsDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon.AmazonLeaderBoardInSiteHotSaleDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon.AmazonLeaderBoardInSiteOtherDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.AmazonLeaderBoardGoodsPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.filter.AmazonLeaderBoardDataFetcher
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.filter.AmazonLeaderBoardItemRegister
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.filter.AmazonLeaderBoardParamsConvert
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sortReason.amazon.AmazonLeaderBoardGoodsSortReason
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.utils.DateIntervalManager
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.toNullValueMap
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.PricePopManager
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem

/**
 *亚马逊榜单筛选
 */
class AmazonLeaderBoardGoodsFilterFragment : AmazonBaseLeaderBoardFilterFragment() {

    /**
     * The last range picked in the rank-times selector, kept as strings where an empty string
     * means no bound; they are restored into the popup on each open and cleared on reset for every
     * title except "热销商品榜".
     */
    private var mMinRankTimes = ""
    private var mMaxRankTimes = ""

    /**
     * Created on the first open and reused afterwards, so its adapter and callback are set only
     * once.
     */
    private var mInRankTimeSelector: PricePopManager? = null

    /**
     * Sent as "rankListType" in otherParams by `getDefaultBundle`; for example "站内新品榜" gives 4,
     * and any title outside the four listed throws IllegalStateException.
     */
    override val rankListType: Int get() {
        return when (mTitle) {
            "站内热销榜" -> 1
            "站内飙升榜" -> 2
            "站内新品榜" -> 4
            "热销商品榜" -> 7
            else -> throw IllegalStateException("不支持的榜单")
        }
    }

    override fun initInflateValue() {
        super.initInflateValue()
        // Set after super so it replaces whatever value the base class assigned.
        mSupportDateType = 15
    }

    /**
     * "热销商品榜" gets the style, colour and price items (types 2, 23, 3); every other title gets the
     * 30-day rank-count item (type 27) instead.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)

        if (mTitle == "热销商品榜") {
            chooseItems.add(ChooseItem("风格", 2, showSelectNum = true))
            chooseItems.add(ChooseItem("颜色", 23, showSelectNum = true))
            chooseItems.add(ChooseItem("价格", 3))
        } else {
            //上榜次数
            chooseItems.add(ChooseItem("近30天上榜次数", 27))
        }
        // Runs after all additions, so for "站内飙升榜" any type 6 item added by super is dropped too.
        if (mTitle == "站内飙升榜") {
            chooseItems.removeIf {
                it.type == 6
            }
        }
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        // Super handles its own item types; only type 27 is handled here.
        when (chooseItem.type) {
            27 -> showInRankTimesSelector(filterAnchorView, chooseItem.type)
        }
    }
    //修改选中品类
    override fun changeSelectedCategory(newSelectIds: List<List<String>>, forceUpdate: Boolean) {
        // List equality is structural, so the same nested id lists with no force flag change
        // nothing.
        if (newSelectIds == mSelectOriginIds && !forceUpdate) return

        mSelectOriginIds = newSelectIds

        // The style selection is cleared whenever the category changes.
        resetOuterChooseItemStyleFilter()

        // "filter" is rebuilt from the current filterParams with style set to the now-empty
        // `mStyleList`, or becomes an empty map when filterParams is null; "otherParams" carries
        // only the first category path, or an empty list.
        mOutFilterController.setFilterResult {
            it["filter"] = mOutFilterController.filterParams?.toNullValueMap()?.toMutableMap()?.also { map ->
                map["style"] = mStyleList
            } ?: mutableMapOf()
            it["otherParams"] = mutableMapOf<String, Any?>("categoryList" to (newSelectIds.firstOrNull() ?: listOf()), "style" to (mStyleList ?: listOf()))
        }
        // Refreshes the style options only when the title is "热销商品榜".
        getStyleList()

        updateIndustryDisplayName(6)
    }

    //展示近30天上榜次数选择器
    private fun showInRankTimesSelector(anchorView: View, chooseItemType: Int) {
        // The option list is rebuilt on every call, but it reaches the adapter only when the popup
        // is first created; "不限" has both bounds empty and "150以上" has a single bound.
        val selectData = mutableListOf<PriceBean>()
        selectData.add(PriceBean("", "", "不限"))
        selectData.add(PriceBean("20", "0", "0-20"))
        selectData.add(PriceBean("40", "21", "21-40"))
        selectData.add(PriceBean("80", "41", "41-80"))
        selectData.add(PriceBean("150", "81", "81-150"))
        selectData.add(PriceBean("", "150", "150以上"))
        if (mInRankTimeSelector == null) {
            mInRankTimeSelector = PricePopManager(requireActivity(), object : PricePopManager.OnPopManagerCallback {
                override fun onPriceSelected(minPrice: String, maxPrice: String, priceTitle: String) {
                    // The label goes onto item 27, the bounds go out as the 30-day rank-number
                    // range, and both are stored so that reopening restores them.
                    mChooseItemListAdapter.updateChooseItemValue(27, priceTitle)
                    mOutFilterController.setFilterResult("otherParams", mapOf("minInRankNum30day" to minPrice, "maxInRankNum30day" to maxPrice))
                    mMinRankTimes = minPrice
                    mMaxRankTimes = maxPrice
                }

                override fun configWindows(window: PopupWindow) {
                    // The item type is captured on the first call only; since only type 27 reaches
                    // this method, the captured type is always the same.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

            }, PricePopManager.PriceManagerConfigBean(minPriceLength = 8, maxPriceLength = 8, minInputHint = "最少", maxInputHint = "最多"))
            mInRankTimeSelector!!.setAdapter(selectData)
        }
        mInRankTimeSelector?.showPopupWindow(anchorView)
        // Called after show so that the stored range is applied every time the popup opens.
        mInRankTimeSelector?.setPrice(mMinRankTimes, mMaxRankTimes)
    }

    override fun generateDatePickerOtherConfigParams(): Map<String, Any> {
        val startDate = getDateDateProvider().getCustomDateMinDate()
        val endDate = getDateDateProvider().getCustomDateLastMonth()
        // Combines the provider's earliest custom date with its last-month date, passing the end
        // date first, and exposes the result as "extra_query_start_time".
        val extraQueryStartTime = DateIntervalManager.adjustStartDate(endDate, startDate)
        return mapOf("extra_query_start_time" to extraQueryStartTime)
    }

    override fun generateDateParams(): Map<String, String> {
        // Shared by `getDefaultBundle` and `resetDateFilter`, so both send the same date keys.
        return mapOf("startDate" to mStartDate, "endDate" to mEndDate)
    }

    override fun getDateDateProvider(): BaseLeaderBoardDateDataProvider {
        // The title picks the provider family, then platformType "4" picks the UsDate variant and
        // any other value picks Other; "站内飙升榜" and "站内新品榜" share the in-site-other provider.
        return when (mTitle) {
            "热销商品榜" -> {
                return if (platformType == "4") {
                    AmazonLeaderBoardHotSaleGoodsDateDataProvider.UsDate
                } else {
                    AmazonLeaderBoardHotSaleGoodsDateDataProvider.Other
                }
            }
            "站内热销榜" -> {
                if (platformType == "4") {
                    AmazonLeaderBoardInSiteHotSaleDateDataProvider.UsDate
                } else {
                    AmazonLeaderBoardInSiteHotSaleDateDataProvider.Other
                }
            }
            else -> {
                if (platformType == "4") {
                    AmazonLeaderBoardInSiteOtherDateDataProvider.UsDate
                } else {
                    AmazonLeaderBoardInSiteOtherDateDataProvider.Other
                }
            }
        }
    }

    override fun resetOuterChooseItemFilter(): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>()
        // Dates are reset first, then the colour and price labels and fields, then the style.
        params.putAll(resetDateFilter())
        mChooseItemListAdapter.updateChooseItemValue(23, "")
        mChooseItemListAdapter.updateChooseItemValue(3, "")
        mColorList.clear()
        mMinPrice = ""
        mMaxPrice = ""
        resetOuterChooseItemStyleFilter()
        // The price fields were emptied just above, so both price entries come out as "" here.
        params.putAll(
                mapOf(
                        "style" to mStyleList,
                        "color" to mColorList,
                        "maxSprice" to if (mMaxPrice.isEmpty()) "" else (mMaxPrice.toIntOrNull() ?: 0) * 100,
                        "minSprice" to if (mMinPrice.isEmpty()) "" else (mMinPrice.toIntOrNull() ?: 0) * 100
                )
        )
        // "热销商品榜" has no rank-times item or quick filter, so it stops here and sends only date,
        // style, colour and price.
        if (mTitle == "热销商品榜") return params

        mMinRankTimes = ""
        mMaxRankTimes = ""

        mChooseItemListAdapter.updateChooseItemValue(27, "")

        mQuickFilterAdapter.setFilterItemValue("site_item_first_in_rank", "")

        // The rank bounds are sent as empty strings and "firstInRank" as null, the same value an
        // unselected quick filter sends.
        params.putAll(mapOf("minInRankNum30day" to "", "maxInRankNum30day" to "", "firstInRank" to null))
        return params
    }

    private fun resetOuterChooseItemStyleFilter(): Map<String, String> {
        mChooseItemListAdapter.updateChooseItemValue(2, "")
        mStyleList.clear()

        // The dialog item and the badge count are touched only when `isFilterInit()` reports the
        // filter as set up.
        if(isFilterInit()) {
            mFilterFragment.updateFilterItemValue("site_cross_item_style", emptyMap())
            requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
        }
        // Always empty; both callers ignore it.
        return emptyMap()
    }

    //重置时间
    private fun resetDateFilter(): Map<String, Any?> {
        // After a reset the range is a single day: yesterday to yesterday, shown as "日榜".
        mCurrentDateFirstType = "日榜"
        mStartDate = DateUtils.getYesterdayDate()
        mEndDate = DateUtils.getYesterdayDate()
        requireView().findViewById<SortView>(R.id.mSvDate).setContent(getDateDisplayText())
        return generateDateParams()
    }

    /**
     * Only the three in-site titles get a name; the empty name for other titles hides the filter
     * view in `initWidget` and turns `resetFilter` into a no-op.
     */
    override fun getFilterName(): String = if(mTitle != "站内热销榜" && mTitle != "站内新品榜" && mTitle != "站内飙升榜") "" else "亚马逊排行榜$mTitle"

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Other titles keep whatever register, convert and fetcher super installed.
        if(mTitle == "站内热销榜" || mTitle == "站内新品榜" || mTitle == "站内飙升榜") {
            chooseFragment.setFilterItemRegister(AmazonLeaderBoardItemRegister())
                    .setDataParamsConvert(AmazonLeaderBoardParamsConvert())
                    .setDataFetcher(AmazonLeaderBoardDataFetcher())
        }
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        if (mTitle != "站内热销榜" && mTitle != "站内新品榜" && mTitle != "站内飙升榜") return
        // The key matches the one cleared in `resetOuterChooseItemFilter`.
        filterItemList.add(QuickFilterItem("site_item_first_in_rank", "只看首次上榜", "只看首次上榜"))
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        when (item.value) {
            "只看首次上榜" -> {
                // Deselecting sends null rather than false, so the "firstInRank" key carries null
                // when the filter is off.
                val select = if (item.isSelected) true else null
                mOutFilterController.setFilterResult("otherParams", "firstInRank", select)
                mFirstInRank = select
            }
        }
    }

    override fun resetFilter(): Map<String, Any?> {
        // A blank name means no dialog is offered, so there is nothing to reset.
        if(getFilterName().isBlank()) return mapOf()
        mFilterFragment.resetAllFilterItemValue()
        requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())

        // A new empty map, so the reset adds no parameters of its own.
        return LinkedHashMap()
    }

    override fun initWidget() {
        super.initWidget()
        // Shown only for titles that have a filter name.
        requireView().findViewById<FilterView>(R.id.mFilterView).changeVisibleState(getFilterName().isNotBlank())
        requireView().findViewById<FilterView>(R.id.mFilterView).setOnClickListener {
            // "站内飙升榜" sends an empty category list; other titles send the selected ids, or an
            // empty list when none are selected. The dialog result is written under "filter", the
            // badge count is refreshed, and the dialog uses the filter name as its tag.
            mFilterFragment.setFilterData(mapOf("categoryIdList" to if(mTitle == "站内飙升榜") listOf() else mSelectOriginIds ?: listOf(), "platformType" to RegionManager.getCurrentRegionId())) {
                mOutFilterController.setFilterResult("filter", it)
                requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())
            }.show(childFragmentManager, getFilterName())
        }
    }

    //获取子Fragment
    override fun createSubFragment(): BaseFragment {
        val subFragment = PrefectureGoodListFragment()
        subFragment.setChildPresenter(AmazonLeaderBoardGoodsPresenter())
        val bundle = Bundle()
        subFragment.arguments = bundle
        val config = BaseListFragment.Config()
        // Set to false before being handed to the config, so the shared condition starts out false
        // when the sub fragment receives it.
        mSubFragmentFirstLazyLoadDataCondition.update(false)

        // Each tip generator receives the title, so the sort-reason text can differ per
        // leaderboard.
        config.sortReasonGenerates = 
                mapOf(
                        "TIP1" to AmazonLeaderBoardGoodsSortReason.AmazonLeaderBoardGoodsSortReasonGenerateTip1(mTitle),
                        "TIP2" to AmazonLeaderBoardGoodsSortReason.AmazonLeaderBoardGoodsSortReasonGenerateTip2(mTitle)
                )
        
        config.fromPage = PageType.LEADER_BOARD.name
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        // The config travels in the arguments bundle under "extra_key_config".
        bundle.putParcelable("extra_key_config", config)
        return subFragment
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Runs after super and seeds otherParams with the platform, the rank type and the current
        // dates; `rankListType` throws here for an unsupported title.
        mOutFilterController.setFilterResult("otherParams", mutableMapOf<String, Any?>("platformType" to platformType, "rankListType" to rankListType).also { it.putAll(generateDateParams()) })
    }

    override fun setIndustryRequest() {
        // The selected category ids are sent as "industry" together with the current styles.
        mOutFilterController.setFilterResult(
                mapOf("otherParams" to mapOf<String, Any?>("industry" to mSelectOriginIds, "style" to mStyleList))
        )
    }

    override fun getStyleList() {
        // Styles exist only for "热销商品榜", so other titles skip the refresh entirely.
        if(mTitle != "热销商品榜") return
        mChooseItemListAdapter.updateChooseItemValue(2, "")
        mStyleList.clear()
        // The category path map comes from the platform and the selected ids; the refresh happens
        // only when the parent is a `PrefectureLeaderBoardRootFragment`.
        val map = AmazonDataFetcher.generateCategoryMapPath(platformType, mSelectOriginIds ?: listOf())
        (parentFragment as? PrefectureLeaderBoardRootFragment)?.refreshStyle(map)
    }
}
