/*
 * Drives a cooperating-shops list for one blogger: outer filter chips for site region, main
 * industry and statistics date, a sort selector and a more-filters dialog feed one
 * OutFilterController, and a TikTokShopListFragment child shows the results. initVariables seeds
 * the blogger id, the default date range and the first US platform type, and initWidget writes
 * those values onto the chips. lazyLoad asks the presenter for industries while
 * mDateState.isRegionInvalid is set, which it is at start and again after every region pick.
 * onGetIndustryListSuccess then resets sort, date, industry and dialog filters, replaces the whole
 * filter bundle, clears the flag and flips the child's first-load condition to true.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessFilterFragmentV2
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_lib.model.TimeParamsKey
import com.talravel.crossborder.mvp.prefecture.home.model.TikTokSiteConfigDataSource
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.RegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok.TikTokStatisticDateConstraint
import com.talravel.crossborder.mvp.prefecture.shop.view.fragment.TikTokShopListFragment
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.impl.TikTokHostDetailCoopShopFilterContract
import com.talravel.crossborder.mvp.social_media.impl.presenter.TikTokBloggerDetailCoopShopPresenter
import com.talravel.crossborder.mvp.social_media.impl.presenter.TikTokHostDetailCoopShopFilterPresenter
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.TikTokSocialMediaRankModel
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.blogger_detail.sort_reason.TikTokBloggerDetailCoopShopSortReasonGenerate
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokHostDetailCoopShopParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBloggerDetailCoopShopDataFetcher
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register.TikTokBloggerCoopShopFilterItemRegister
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.SortView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.group.TikTokHostDetailCoopShopFilterEntityGrouper
import com.talravel.crossborder.widget.filter.business.sort.TikTokHostDetailCoopShopFilterEntitySorter
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.DatePopManager
import com.talravel.crossborder.widget.popup_manager.SimpleRankPopupManager
import com.talravel.crossborder.widget.popup_manager.adapter.BaseRankAdapter
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * TikTok社媒达人详情-合作店铺
 */
open class TikTokSocialBloggerDetailCoopShopFilterFragment :
    BaseEBusinessFilterFragmentV2<TikTokHostDetailCoopShopFilterPresenter>(),
    TikTokHostDetailCoopShopFilterContract.View,
    BloggerDetailActivity.OnBloggerDetailToSearchListener {

    /**
     * Popup managers are built on first open and reused afterwards; each show method checks
     * isInitialized before touching them.
     */
    private lateinit var mIndustryManager: SimpleRankPopupManager
    private lateinit var mRegionSwitchSelector: SimpleRankPopupManager
    private lateinit var mStaticDatePopupManager: DatePopManager
    /**
     * Current statistics range, seeded from defaultStaticDate in initVariables, replaced by date
     * picks and restored in resetOuterChooseItemFilter; stays empty if DateParseHelper returns no
     * model.
     */
    private var mStaticStartDate = ""
    private var mStaticEndDate = ""
    private var defaultStaticDate = "近30天"
    /**
     * Keys under which the range is written into otherParams, both for the default bundle and for
     * picker results.
     */
    private var mStaticParamsKey = TimeParamsKey("startDate", "endDate")
    private var mBloggerId: String = ""
    protected var mCurrentPlatformType = ""
    /**
     * Label of the chosen industry; updateIndustryDisplayName shows it on the chip only when it is
     * non-blank and checkIsUnLimit rejects it.
     */
    private var mCurrentSelectIndustry = "不限"
    /**
     * Filled by calling getDefaultSort while the object is constructed; sort clicks overwrite it,
     * and updateRankSelect and resetSort read it back.
     */
    private var mCurrentSelectSortName = getDefaultSort()

    /**
     * Exposed to subclasses; isRegionInvalid starts true, so the first lazyLoad always requests
     * the industry list.
     */
    protected val mDateState = DataState()
    /**
     * Handed to the child list's config in createSubFragment and updated to true only in
     * onGetIndustryListSuccess, after default filters are pushed.
     */
    protected val mSubFragmentFirstLazyLoadDataCondition =
        BaseListFragment.Config.ParamsFirstLazyLoadDataCondition(false)

    /**
     * Wraps the base controller only to remember the clicked sort name, so updateRankSelect can
     * restore it later.
     */
    override fun createOutFilterController(): OutFilterController {
        return object : BaseEBusinessOutFilterController(this) {
            override fun onSortItemClick(item: RankChildItem) {
                super.onSortItemClick(item)
                mCurrentSelectSortName = item.name
            }
        }
    }

    override fun initVariables() {
        super.initVariables()
        // A missing argument leaves an empty id, which is still sent as streamerId.
        mBloggerId = arguments?.getString("bloggerId") ?: ""
        DateParseHelper.getDateModel(defaultStaticDate)?.apply {
            mStaticStartDate = startDate
            mStaticEndDate = endDate
        }
        // Takes the first region whose platformType passes isUsRegion; with no match
        // mCurrentPlatformType stays empty.
        RegionSwitchDataProvider.getRegionData(prefecture).firstOrNull {
            TikTokSiteConfigDataSource.isUsRegion(it.platformType ?: "")
        }?.apply {
            mCurrentPlatformType = platformType ?: ""
        }
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        super.initWidget()
        // Replaces only the top padding of the filter bar with 16dp, keeping the other three
        // paddings.
        requireView().findViewById<ConstraintLayout>(R.id.clFilter).run {
            setPadding(paddingLeft, AppUtils.dp2px(16f), paddingRight, paddingBottom)
        }
        // 15 is the region chip type declared in injectChooseItem.
        mChooseItemListAdapter.updateChooseItemValue(
            15,
            RegionSwitchDataProvider.getPlatformName(prefecture, mCurrentPlatformType)
        )
        updateIndustryDisplayName()
    }

    /**
     * The type codes 15, 6 and 8 are how onOuterChooseItemClick and updateChooseItemValue find
     * each chip, so they must match across all three places.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        chooseItems.run {
            add(
                ChooseItem(
                    "站点范围",
                    15, ""
                )
            )
            add(ChooseItem("主营行业", 6, ""))
            add(ChooseItem("统计时间", 8, "统计${defaultStaticDate}"))
        }
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Chip types other than 15, 8 and 6 do nothing.
        when (chooseItem.type) {
            15 -> {
                showRegionSwitchSelector(filterAnchorView, chooseItem.type)
            }
            8 -> {
                showStaticTimeSelector(filterAnchorView, chooseItem.type)
            }
            6 -> {
                showIndustrySelector(filterAnchorView, chooseItem.type)
            }
        }
    }

    /**
     * 站点范围
     */
    private fun showRegionSwitchSelector(filterAnchorView: View, type: Int) {
        // Read on every open, but the adapter labels and the click callback keep the list captured
        // on the first open, indexed by popup position.
        val regionData = RegionSwitchDataProvider.getRegionData(prefecture)
        if (!this::mRegionSwitchSelector.isInitialized) {
            mRegionSwitchSelector =
                SimpleRankPopupManager(
                    requireActivity(),
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            regionData[position].let { region ->
                                mRegionSwitchSelector.setSelect(position)
                                mChooseItemListAdapter.updateChooseItemValue(
                                    type,
                                    region.platformName ?: ""
                                )
                                mCurrentPlatformType = region.platformType ?: ""
                                // Setting the flag makes the next lazyLoad fetch industries, whose
                                // success handler resets every filter for the new platform.
                                mDateState.isRegionInvalid = true
                                notifyDataChanged()
                            }

                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(type) }
                        }
                    }
                )
            mRegionSwitchSelector.setAdapterData(
                regionData.map { it.platformName ?: "" })
        }
        mRegionSwitchSelector.showPopupWindow(filterAnchorView)
        // indexOfFirst gives -1 when the current platform type is not in the list, and that -1 is
        // passed to setSelect unchanged.
        val selectRegionIndex = regionData.indexOfFirst { it.platformType == mCurrentPlatformType }
        mRegionSwitchSelector.setSelect(selectRegionIndex)
    }

    protected val prefecture: Prefecture
        get() = Prefecture.TIKTOK

    /**
     * On every open, the stored range and the earliest selectable start are pushed into the popup
     * again, so it reflects resets made elsewhere.
     */
    private fun showStaticTimeSelector(filterAnchorView: View, type: Int) {
        if (!this::mStaticDatePopupManager.isInitialized) {
            mStaticDatePopupManager = DatePopManager(this, object : DatePopManager.OnPopManagerCallback {
                override fun onDateSelected(startDate: String, endDate: String, dateTitle: String) {
                    mChooseItemListAdapter.updateChooseItemValue(type, dateTitle)
                    mStaticStartDate = startDate
                    mStaticEndDate = endDate
                    mStaticDatePopupManager.selectDate(startDate, endDate)
                    // Only the start and end keys go under otherParams here; other keys are
                    // handled by the controller.
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        mapOf(
                            mStaticParamsKey.startKey to startDate,
                            mStaticParamsKey.endKey to endDate
                        )
                    )
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(type) }
                }

            }).apply { setAdapterData(getStaticTimeDates(), 8) }
        }
        mStaticDatePopupManager.selectDate(mStaticStartDate, mStaticEndDate)
        mStaticDatePopupManager.setOtherDateConfigParams(getStatisticsTimeDateParams())
        mStaticDatePopupManager.showPopupWindow(filterAnchorView)
    }

    private fun getStaticTimeDates(): MutableList<String> {
        // Only the desc of each generated entry becomes an option label.
        return DateParseHelper.dateGenerate(253, false, true)
            .map { it.desc }
            .toMutableList()
    }

    /**
     * Earliest start for the picker comes from TikTokStatisticDateConstraint for the current
     * platformType; a blank result falls back to DateUtils.getLastQuarterStartTime(9).
     */
    private fun getStatisticsTimeDateParams(): Map<String, String> {
        return mapOf(
            "extra_query_start_time" to
                TikTokStatisticDateConstraint.getDateStartTime(platformType)
                    .let {
                        if (it.isBlank()) {
                            DateUtils.getLastQuarterStartTime(9)
                        } else {
                            it
                        }
                    })
    }

    /**
     *主营行业
     */
    private fun showIndustrySelector(filterAnchorView: View, type: Int) {
        val industryList = mPresenter.industryList
        // While the presenter's list is still empty, for example before getMainIndustry answers,
        // the chip just folds and no popup opens.
        if (industryList.isEmpty()) {
            mChooseItemListAdapter.foldChooseItem(type)
            return
        }
        if (!this::mIndustryManager.isInitialized) {
            mIndustryManager =
                SimpleRankPopupManager(
                    mContext!!,
                    object : SimpleRankPopupManager.OnDropDownPopupCallback {
                        override fun onItemClickListener(adapter: BaseRankAdapter, position: Int) {
                            mIndustryManager.setSelect(position)
                            with(industryList[position]) {
                                // A null label is stored as an empty string, which
                                // updateIndustryDisplayName shows as an empty chip value.
                                mCurrentSelectIndustry = label ?: ""
                                updateIndustryDisplayName()
                                // The selected entry's value, not its label, is sent as
                                // mainOriginIndustry.
                                mOutFilterController.setFilterResult(
                                    "otherParams",
                                    mapOf("mainOriginIndustry" to value)
                                )

                            }
                        }

                        override fun configWindows(window: PopupWindow) {
                            window.setOnDismissListener { mChooseItemListAdapter.foldChooseItem(type) }
                        }
                    }

                )
            // Entries with a null label are left out of the option labels.
            mIndustryManager.setAdapterData(industryList.mapNotNull { it.label })
        }
        mIndustryManager.showPopupWindow(filterAnchorView)
        val list = mIndustryManager.getAdapterData()
        // indexOf gives -1 when the stored label, such as the reset value, is not among the
        // labels.
        val select = list.indexOf(mCurrentSelectIndustry)
        mIndustryManager.setSelect(select)
    }

    /**
     * The chip text is the industry label or an empty string; a blank label gives an empty string
     * as well.
     */
    private fun updateIndustryDisplayName() {
        mChooseItemListAdapter.updateChooseItemValue(
            6,
            if (!checkIsUnLimit(mCurrentSelectIndustry) && mCurrentSelectIndustry.isNotBlank()) {
                mCurrentSelectIndustry
            } else {
                ""
            })
    }

    override fun getRankModel(): BaseRankModel {
        return TikTokSocialMediaRankModel
    }

    /**
     * After the base selection runs, the remembered name is reapplied so the sort popup shows the
     * user's last choice.
     */
    override fun updateRankSelect() {
        super.updateRankSelect()
        mRankManagerDelegate.setSelectItemName(mCurrentSelectSortName)
    }

    /**
     * Plugs the coop-shop register, params converter, data fetcher, sorter and grouper into the
     * more-filters dialog.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        chooseFragment
            .setFilterItemRegister(TikTokBloggerCoopShopFilterItemRegister())
            .setDataParamsConvert(TikTokHostDetailCoopShopParamsConvert())
            .setDataFetcher(TikTokBloggerDetailCoopShopDataFetcher())
            .setFilterEntitySorter(TikTokHostDetailCoopShopFilterEntitySorter)
            .setFilterEntityGrouper(TikTokHostDetailCoopShopFilterEntityGrouper)
    }

    /**
     * The child receives its presenter, a config under extra_key_config that shares the lazy-load
     * condition, and a tip sort-reason generator.
     */
    override fun createSubFragment(): BaseFragment {
        return TikTokShopListFragment().apply {
            setChildPresenter(TikTokBloggerDetailCoopShopPresenter())
            arguments = Bundle().apply {
                putParcelable(
                    "extra_key_config", BaseListFragment.Config().apply {
                        firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                    }
                )
            }
            setISortReasonGenerate(
                TikTokBloggerDetailCoopShopSortReasonGenerate.Tip())
        }
    }

    /**
     * On top of the base defaults, the date range and the blogger id go into otherParams.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        fragment?.setFilterResult(
            "otherParams",
            mapOf(
                mStaticParamsKey.startKey to mStaticStartDate,
                mStaticParamsKey.endKey to mStaticEndDate,
                "streamerId" to mBloggerId,
            )
        )
    }


    override fun lazyLoad() {
        super.lazyLoad()
        // Industries are fetched again only after the region changed or on the first load.
        if (mDateState.isRegionInvalid) {
            mPresenter.getMainIndustry()
        }
    }

    /**
     * Order matters: industry, platform, sort, date and dialog filters are reset first, then the
     * child's load condition opens, then one bundle replaces both filter and otherParams.
     */
    override fun onGetIndustryListSuccess(industryList: List<BaseLabelSelectionDto>) {
        resetDefaultIndustry()
        // platformType is open, so this copies a subclass's platform value back into the field
        // used by the region selector.
        mCurrentPlatformType = platformType
        val defaultSortParams = resetSort()
        val defaultSaleParams = resetOuterChooseItemFilter()
            .toMutableMap()
            .apply {
                set("mainOriginIndustry", "")
            }//默认是不限
        val defaultMoreFilterParams = resetMoreChooseItemFilter()
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        // Keys written later win: date params can overwrite sort params, and streamerId is written
        // last; the invalid flag is cleared inside this callback.
        mOutFilterController.setFilterResult { bundle ->
            bundle["filter"] = defaultMoreFilterParams.toMutableMap()
            bundle["otherParams"] = mutableMapOf<String, Any?>().apply {
                put("platformType", platformType)
                putAll(defaultSortParams)
                putAll(defaultSaleParams)
                put("streamerId", mBloggerId)
            }
            mDateState.isRegionInvalid = false
        }
    }

    /**
     * Open so subclasses can supply their own platform; the base version returns the selected
     * region's type.
     */
    protected open val platformType: String
        get() = mCurrentPlatformType

    private fun resetDefaultIndustry() {
        mCurrentSelectIndustry = "不限"
        updateIndustryDisplayName()
    }

    /**
     * Restores the stored name and the SortView text to the default, then returns the matching
     * request params.
     */
    private fun resetSort(): Map<String, String> {
        mCurrentSelectSortName = getDefaultSort()
        requireView().findViewById<SortView>(R.id.mSvSort)
            .setContent(getDefaultSort())
        return generateDefaultSortParams()
    }

    /**
     * Looks up the default sort name in getRankModel for this source type; if nothing matches,
     * sortType and sort_name are empty strings.
     */
    private fun generateDefaultSortParams() = getRankModel().getRankValueByName(
        getDefaultSort(),
        getRankDataSourceType()
    ).let { rankBean ->
        mapOf("sortType" to (rankBean?.type ?: ""), "sort_name" to (rankBean?.name ?: ""))
    }

    /**
     * Resets the range to defaultStaticDate, rewrites the date chip label and returns just the two
     * date keys.
     */
    fun resetOuterChooseItemFilter(): Map<String, Any> {
        DateParseHelper.getDateModel(defaultStaticDate).let { dateModel ->
            mStaticStartDate = dateModel?.startDate ?: ""
            mStaticEndDate = dateModel?.endDate ?: ""
        }
        mChooseItemListAdapter.updateChooseItemValue(
            8,
            "统计${defaultStaticDate}",
            ""
        )
        return mapOf(
            mStaticParamsKey.startKey to mStaticStartDate,
            mStaticParamsKey.endKey to mStaticEndDate
        )
    }

    /**
     * Clears every dialog item, refreshes the selected-count badge, and returns an empty map.
     */
    fun resetMoreChooseItemFilter(): Map<String, String> {
        mFilterFragment.resetAllFilterItemValue()
        val defaultFilterParams = mapOf<String, String>()
        requireView().findViewById<FilterView>(R.id.mFilterView)
            .setNum(mFilterFragment.getFilterSelectedNum())
        return defaultFilterParams
    }

    /**
     * Quick filter clicks are ignored in this list.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
    }

    /**
     * Opens list search with the current filter params; the default sort keys overwrite any chosen
     * sort keys, and if otherParams is null the entry holds null.
     */
    override fun toListSearch() {
        ListSearchActivity.start(
            requireContext(),
            ListSearchTypeOptionBean(
                listSearchModule,
                listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        listSearchType,
                        false,
                        TikTokBloggerDetailCoopShopPresenter().javaClass.name ?: "",
                        "",
                        map = mutableMapOf(
                            "otherParams" to (
                                mOutFilterController.otherParams
                                    ?.toMutableMap()
                                    ?.apply {
                                        putAll(generateDefaultSortParams())
                                    }
                                ),
                            "filter" to mOutFilterController.filterParams
                        ),
                        sortReason = mapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to TikTokBloggerDetailCoopShopSortReasonGenerate.Tip()
                        )
                    )
                ),
                "搜索达人合作店铺"
            )
        )
    }

    /**
     * Kept as an object so the flag can be shared and changed through a protected val.
     */
    class DataState {
        var isRegionInvalid = true
    }

    /**
     * Open so subclasses can change which search list and module are launched.
     */
    open val listSearchType: ListSearchType
        get() = ListSearchType.TIKTOK_SHOP_LIST
    open val listSearchModule: ListSearchModule
        get() = ListSearchModule.MAIN_TASK
    override fun getDefaultSort(): String = "最新合作"
    override fun getFilterName(): String = "TikTok达人详情-合作店铺"
    /**
     * Passed with getRankModel when looking up the default sort params.
     */
    override fun getRankDataSourceType(): String = "type_blogger_detail_coop_shop"
}
