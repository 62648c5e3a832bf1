/*
 * Builds a leaderboard screen with a category chip and a statistics-time chip above a
 * PicListFragment driven by InsBlogLeaderBoardPresenter, plus a more-filters dialog. initVariables
 * turns the "type" argument into mTitle, which then chooses both the data tip and the rankType
 * given to the sub fragment. getDefaultBundle seeds otherParams with the default category and the
 * date range of the default time entry. Chip clicks build their popup selectors lazily, and each
 * result flows through mOutFilterController.setFilterResult while mChooseItemListAdapter relabels
 * the chip.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import android.view.View
import android.widget.PopupWindow
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.mvp.social_media.presenter.InsBlogLeaderBoardPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.InsPicLeaderBoardFilterItemRegister
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.delegate.RankManagerDelegate
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class InsLeaderBoardFilterFragment : BaseSocialMediaFilterFragment() {

    companion object {

        /**
         * Possible values of the Int "type" argument read in initVariables; a missing argument or
         * any other value falls back to the TYPE_RECENT_HOT title.
         */
        const val TYPE_RECENT_HOT = 1
        const val TYPE_HEAT_SURGE = 2
    }

    override fun getFilterName() = "社媒-ins-榜单"
    override fun getColumn() = "榜单"
    /**
     * The tip depends on mTitle, so it reflects the argument only after initVariables has run; a
     * title matching neither case gives an empty tip.
     */
    override fun getDataTip(): String {
        return when(mTitle) {
            "近期热门" -> "筛选时间内点赞量前1000的帖子"
            "热度飙升" -> "筛选时间内赞环比前1000的帖子"
            else -> ""
        }
    }
    override fun enableDataTip(): Boolean {
        return true
    }

    private var mIndustrySelector: IndustrySelectorManager? = null
    /**
     * Holds the category selection, keyed by first-level id with nested sub-selections; it stays
     * null until inflateIndustryData finds the default category or the selector returns a result.
     */
    private var mSelectIndustryIds: Map<String, Map<String, List<String>>>? = null
    private var mStaticsTimeManagerDelegate: RankManagerDelegate? = null
    /**
     * Filled only in inflateIndustryData, which runs once when the category selector is first
     * built; entries are appended, never cleared.
     */
    protected val mCategoryList: MutableList<FirstItem> = arrayListOf()
    protected val defaultSelectIndustry = "女装"
    private var mTitle = "近期热门"
    private val defaultStaticsTime = "昨日"
    /**
     * Built on first use as a single-key map; the time popup and getDefaultBundle both read it, so
     * the default range and the popup options come from the same item list.
     */
    private val mStaticsTimeMap by lazy {
        val list = DateParseHelper.dateGenerate(13, false)
        mapOf(
            "统计时间" to list.map { RankChildItem(it.desc, "", "", startDate = it.startDate, endDate = it.endDate) }
        )
    }

    override fun initVariables() {
        super.initVariables()
        // With no arguments the safe call yields null and the else branch applies.
        mTitle = when (arguments?.getInt("type")) {
            TYPE_RECENT_HOT -> "近期热门"
            TYPE_HEAT_SURGE -> "热度飙升"
            else -> "近期热门"
        }
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Types 1 and 8 must match the branches in onOuterChooseItemClick; these labels show the
        // defaults before any popup is opened.
        chooseItems.add(ChooseItem("品类", 1, defaultSelectIndustry))
        chooseItems.add(ChooseItem("统计时间", 8, "统计$defaultStaticsTime"))
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            1 -> {
                // 类目下拉选择
                showIndustrySelector(filterAnchorView, chooseItem.type)
            }
            8 -> {
                // 统计时间
                showStaticsTimeSelector(filterAnchorView, chooseItem.type)
            }
            else -> {
            }
        }

    }

    override fun onShowMoreFilterFragment() {
        // The null-or-empty check guards first(), so the dialog receives the first selected
        // category key, or the default name when nothing is selected.
        var defaultIndustry =
            if (mSelectIndustryIds?.keys.isNullOrEmpty()) defaultSelectIndustry else mSelectIndustryIds?.keys?.first()!!
        // The dialog result goes to the sub fragment under "filter" only if it implements
        // OnFilterChangeListener; afterwards the filter badge shows the dialog's selected count.
        mFilterFragment.setFilterData(mapOf("industry" to defaultIndustry)) { result ->
            mOutFilterController.subFragment.let {
                if (it is OnFilterChangeListener) {
                    it.setFilterResult("filter", result)
                }
            }
            view?.findViewById<FilterView>(R.id.mFilterView)!!
                .setNum(mFilterFragment.getFilterSelectedNum())
        }
            .show(childFragmentManager, getFilterName())
    }

    /**
     * 显示 统计时间 选择器
     */
    private fun showStaticsTimeSelector(filterAnchorView: View, chooseItemType: Int) {
        // The delegate and its callbacks are created once, so chooseItemType is captured from the
        // first call and reused by every later popup.
        if (mStaticsTimeManagerDelegate == null) {
            val delegate = RankManagerDelegate()
            mStaticsTimeManagerDelegate = delegate
            delegate.generateRank(requireContext(), mStaticsTimeMap)
                .setOnRankStateCallback(object : RankManagerDelegate.OnRankStateCallback {
                    override fun onRankListDismiss() {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }

                    // Choosing an item named X relabels the chip as "统计X" and replaces the
                    // blogTimeStart/blogTimeEnd pair with that item's dates.
                    override fun onItemClick(item: RankChildItem) {
                        val displayName = item.name
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType,
                            "统计$displayName"
                        )
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf(
                                "blogTimeStart" to item.startDate,
                                "blogTimeEnd" to item.endDate
                            )
                        )
                    }
                })
            // Preselects the entry whose name matches the chip's initial label and the range
            // seeded in getDefaultBundle.
            delegate.setSelectItemName(defaultStaticsTime)
        }
        mStaticsTimeManagerDelegate?.showRank(filterAnchorView)
    }


    override fun createSubFragment(): BaseFragment {
        val fragment = PicListFragment()
        fragment.setChildPresenter(InsBlogLeaderBoardPresenter())
        setEvent(fragment)
        // rankType is "BLOG_SURGE" only for the heat-surge title and "BLOG_HOT" otherwise; it is
        // set before the fragment is returned, so the first load already carries it.
        fragment.setFilterResult(
            "otherParams", "rankType", if (mTitle == "热度飙升") "BLOG_SURGE" else "BLOG_HOT"
        )
        return fragment
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        CategoryDataSource.preLoadSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_INS_LEADERBOARD)
    }


    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)

        val bundle = mutableMapOf<String, Any>()
        // The category is seeded as the default name mapped to an empty sub-selection.
        bundle["industry"] = mapOf(defaultSelectIndustry to emptyMap<String, List<String>>())

        // 统计时间
        for (key in mStaticsTimeMap.keys) {
            mStaticsTimeMap[key]
                ?.lastOrNull { it.name == defaultStaticsTime }
                ?.let { bundle["blogTimeStart"] = it.startDate;bundle["blogTimeEnd"] = it.endDate }
        }
        mOutFilterController.setFilterResult("otherParams", bundle)

    }

    /**
     * 显示类目选择器
     */
    private fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        // The category list is inflated and attached only while building the selector, so later
        // opens reuse the same data.
        if (mIndustrySelector == null) {
            mIndustrySelector =
                IndustrySelectorManager(requireContext(), object : IndustrySelectorManager.OnDropDownCallback {

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(
                                chooseItemType
                            )
                        }
                    }

                    // The new selection is stored before the comparison, so an unchanged result
                    // still updates mSelectIndustryIds but skips the relabel and the filter
                    // refresh.
                    override fun onResult(selectIds: Map<String, Map<String, List<String>>>) {
                        KhLog.e("selectIds $selectIds")
                        mSelectIndustryIds = selectIds
                        val selectIdMapLists = mSelectIndustryIds
                        val selectIdMap = mOutFilterController.otherParams?.get("industry")
                        if (selectIdMap == selectIdMapLists) {
                            return
                        }
                        updateIndustryDisplayName(chooseItemType)
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            mapOf("industry" to mSelectIndustryIds)
                        )

                    }
                })
            inflateIndustryData()
            mIndustrySelector?.setAdapterData(mCategoryList)
        }
        mIndustrySelector?.showPopupWindow(filterAnchorView)
        // Reapplies the stored selection each time the popup opens, or an empty map when nothing
        // has been chosen yet.
        mIndustrySelector?.setSelect(mSelectIndustryIds ?: emptyMap())

    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)

        // Runs after super so that mFilterFragment is already set up, then wires the dialog's item
        // register, data fetcher and params converter.
        mFilterFragment.setFilterItemRegister(InsPicLeaderBoardFilterItemRegister(requireActivity()))
            .setDataFetcher(SocialMediaDataFetcher())
            .setDataParamsConvert(SocialMediaParamsConvert())
    }

    private fun inflateIndustryData() {
        mCategoryList.addAll(
            CategoryDataSource.getSocialMediaCategory(
                CategoryDataSource.SocialMediaKeyType.TYPE_INS_LEADERBOARD,
                isIndustrySupportUnLimit = false
            )
        )
        // If the default category is found by name and has a non-blank id, it becomes the
        // selection with no sub-items, so the first popup shows it selected.
        IndustrySelectorManager.getIndustryItemByName(mCategoryList, defaultSelectIndustry)?.id?.takeIf {
            !it.isBlank()
        }?.let { mSelectIndustryIds = mapOf(it to emptyMap()) }

    }

    /**
     * 更新品类显示文字
     */
    private fun updateIndustryDisplayName(type: Int) {
        // 更新品类类目
        val industryDisplayInfo = IndustrySelectorManager.getCrossBorderChooseItemDisplayInfo(
            mCategoryList,
            mSelectIndustryIds ?: emptyMap()
        )
        // The label is empty when the display name counts as unlimited, "name(n)" when n > 0 (for
        // example "A(3)"), and otherwise the bare name.
        val selectNum = industryDisplayInfo.selectNum
        mChooseItemListAdapter.updateChooseItemValue(
            type,
            if (checkIsUnLimit(industryDisplayInfo.displayName)) {
                ""
            } else if (selectNum > 0) {
                "${industryDisplayInfo.displayName}(${selectNum})"
            } else {
                "${industryDisplayInfo.displayName}"
            }
        )
    }

}
