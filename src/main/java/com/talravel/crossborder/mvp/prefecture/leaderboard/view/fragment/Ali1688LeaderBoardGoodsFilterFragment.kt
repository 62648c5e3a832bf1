/*
 * Configures one 1688 leaderboard tab whose behaviour follows its title, mTitle: the title picks
 * the rank list type, category key, date defaults and date provider. initInflateValue seeds the
 * dates and puts the platform and rank type into the filter controller, then calls setRequest.
 * setRequest merges style, color, price, date and caller-supplied params into "otherParams", and
 * onSyncRecoverParams also ends in it after rebuilding filter state from saved choose parameters.
 * createSubFragment builds the goods list that shows the results, with a per-item label that
 * depends on the rank type.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.ali1688.Ali1688LeaderBoardGoodsDateDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.Ali1688LeaderBoardGoodsPresenter
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class Ali1688LeaderBoardGoodsFilterFragment : Ali1688BaseLeaderBoardFilterFragment() {
    /**
     * The title maps to a rank type: "新品榜" gives 8, "热评榜" gives 6, and any other title gives 7.
     * createSubFragment tests for 6 to switch the sort label to comment counts.
     */
    override val rankListType: Int get() = if (mTitle == "新品榜") 8 else if (mTitle == "热评榜") 6 else 7

    override fun getDefaultDate(): String {
        return if (mTitle == "新品榜") DateUtils.getMonthLastDate(1) else super.getDefaultDate()
    }

    override fun getDefaultStartDate(): String {
        // For "新品榜" the start is the first day of the month returned by getMonth(0). Other titles
        // reuse the parent's default end date, so start and end default to the same day.
        return if (mTitle == "新品榜") "${DateUtils.getMonth(0)}-01" else super.getDefaultDate()
    }

    /**
     * Only works when hosted by a PrefectureLeaderBoardRootFragment; otherwise nothing happens. It
     * sends "normal" or "origin", the same strings onSyncRecoverParams reads back as categoryType.
     */
    override fun getStyleList() {
        (parentFragment as? PrefectureLeaderBoardRootFragment)?.refreshStyle(platformType, if (mCategoryType == CategoryType.CROSS_BORDER) "normal" else "origin")
    }

    override val categoryKey: CategoryDataSource.EBusinessKeyType get() {
        return if (mTitle == "新品榜") {
            CategoryDataSource.EBusinessKeyType.TYPE_ALI_1688_LEADER_BOARD_HOT_NEW
        } else if (mTitle == "热评榜") {
            CategoryDataSource.EBusinessKeyType.TYPE_ALI_1688_LEADER_BOARD_HOT_COMMENT
        } else {
            CategoryDataSource.EBusinessKeyType.TYPE_ALI_1688_LEADER_BOARD_HOT
        }
    }

    override val platformType: String get() {
        return Prefecture.ALI_1688.defaultPlatformType
    }

    override fun getCategoryData(): List<FirstItem> {
        return CategoryDataSource.getEBusinessCategory(categoryKey, platformType, true)
    }

    override fun getSyncPageId(): String {
        // Each tab gets its own sync id, for example "排行榜-热评榜".
        return "排行榜-$mTitle"
    }

    override fun createSubFragment(): BaseFragment {
        return GoodsListFragment().apply {
            setChildPresenter(Ali1688LeaderBoardGoodsPresenter())
            arguments = Bundle()
            val config = BaseListFragment.Config()
            // The shared condition is reset to false before it is attached to the new list's
            // config, so the list starts in that state.
            mSubFragmentFirstLazyLoadDataCondition.update(false)
            config.fromPage = PageType.LEADER_BOARD.name
            config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
            setISortReasonGenerate(Shop1688LeaderBoarderGoodsISortReasonGenerate(rankListType == 6))
            arguments?.putParcelable("extra_key_config", config)
        }
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // The ids 6, 2, 23 and 3 are the same ones later passed to updateIndustryDisplayName and
        // updateChooseItemValue to refresh these entries. Only the industry entry starts with a
        // value, defaultIndustry.
        chooseItems.add(ChooseItem("行业", 6, defaultIndustry, "", false, "", false, true))
        chooseItems.add(ChooseItem("风格", 2, "", "", false, "", false, true))
        chooseItems.add(ChooseItem("颜色", 23, "", "", false, "", false, true))
        chooseItems.add(ChooseItem("价格", 3))
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
    }

    override fun setRequest(extraParams: Map<String, Any?>) {
        // An empty price is sent as an empty string. Otherwise it is parsed as a whole number and
        // multiplied by 100, so "25" becomes 2500. Text that does not parse as an Int, such as
        // "12.5", becomes 0.
        val maxPrice = if (mMaxPrice.isEmpty()) {
            ""
        } else {
            (mMaxPrice.toIntOrNull() ?: 0) * 100
        }
        val minPrice = if (mMinPrice.isEmpty()) {
            ""
        } else {
            (mMinPrice.toIntOrNull() ?: 0) * 100
        }

        val baseRequest = mutableMapOf<String, Any?>(
                "style" to mStyleList,
                "color" to mColorList,
                "firstInRank" to mFirstInRank,
                "maxSprice" to maxPrice,
                "minSprice" to minPrice
        )
        // Merge order matters: date params are added after the base filters, and extraParams last,
        // so a caller's key overrides any same-named key above.
        baseRequest.putAll(generateDateParams())
        baseRequest.putAll(extraParams)
        mOutFilterController.setFilterResult(mapOf("otherParams" to baseRequest))
    }

    override fun initInflateValue() {
        super.initInflateValue()
        // The date fields must be set before setDateContent and setRequest, because both
        // getDateDisplayText and generateDateParams read them.
        if (mTitle == "新品榜") {
            mStartDate = getDefaultStartDate()
            mEndDate = getDefaultDate()
            mSupportDateType = 6
            mDateDesc = DateUtils.getDate(-1, "yyyy年MM月")
            mCurrentDateFirstType = "月榜"
        } else {
            mCurrentDateFirstType = "日榜"
        }
        setDateContent(getDateDisplayText())
        // The platform and rank type are stored before setRequest builds the first request from
        // the current filter values.
        mOutFilterController.setFilterResult("otherParams", mapOf("platformType" to platformType, "rankListType" to rankListType))
        setRequest(emptyMap<String, Any>())
    }

    override fun getDateDateProvider(): BaseLeaderBoardDateDataProvider {
        return if (mTitle == "新品榜") Ali1688LeaderBoardGoodsDateDataProvider.New else Ali1688LeaderBoardGoodsDateDataProvider.Other
    }

    override fun generateDateParams(): Map<String, String> {
        // Any other first date type falls through to "date"; for example "日榜", the default for
        // non-"新品榜" tabs, gives dateType "date".
        return mapOf("startDate" to mStartDate, "endDate" to mEndDate, "dateType" to (if (mCurrentDateFirstType == "月榜") "month" else if (mCurrentDateFirstType == "周榜") "week" else "date"))
    }

    override val categorySupportUnLimit: Boolean get() {
        return true
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSyncRecoverParams(params: Map<String, Any?>) {
        // A missing or wrongly typed choose map is treated as empty, so every value below falls
        // back to null, an empty list or "".
        val chooseParams = params[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any?> ?: emptyMap()
        val categoryIdList = chooseParams["categoryIdList"] as? Map<String, Map<String, List<String>>>
        val originCategoryIdList = chooseParams["originCategoryIdList"] as? List<List<String>>
        val categoryType = chooseParams.get("categoryType") as? String
        val otherParams = HashMap<String, Any?>()

        // Only "normal" restores cross-border industries, read from a map whose keys are ids. Any
        // other value, including a missing one, restores origin categories from a list of id
        // lists.
        if (categoryType == "normal") {
            mSelectNormalIndustryIds = categoryIdList
            mCategoryType = CategoryType.CROSS_BORDER
            if (mSelectNormalIndustryIds != mOutFilterController.otherParams?.get("industry")) {
                // When the restored selection differs from the controller's stored industry, the
                // first map key becomes mIndustryId, or "" if there is none, and the industry
                // label is refreshed.
                mIndustryId = mSelectNormalIndustryIds?.keys?.firstOrNull() ?: ""
                updateIndustryDisplayName(6)
            } else {
                mOutFilterController.filterParams?.let { otherParams.putAll(it) }
            }
        } else {
            mCategoryType = CategoryType.ORIGIN
            mSelectOriginIds = originCategoryIdList
            if (mSelectOriginIds != mOutFilterController.otherParams?.get("industry")) {
                // In the origin case the first element of the first inner list becomes the
                // industry id.
                mIndustryId = mSelectOriginIds?.firstOrNull()?.firstOrNull() ?: ""
                updateIndustryDisplayName(6)
            } else {
                mOutFilterController.filterParams?.let { otherParams.putAll(it) }
            }
        }
        val styleList = chooseParams["style"] as? List<String>
        mStyleList.clear()
        styleList?.let { mStyleList.addAll(it) }
        // The style entry shows the number of restored styles as its value; the color entry below
        // does the same.
        mChooseItemListAdapter.updateChooseItemValue(2, "", mStyleList.size.toString())

        val colorList = chooseParams["color"] as? List<String>
        mColorList.clear()
        colorList?.let { mColorList.addAll(it) }
        mChooseItemListAdapter.updateChooseItemValue(23, "", mColorList.size.toString())

        // Prices are restored as strings; a missing or non-String value becomes "", which
        // setPriceText and setRequest treat as no limit.
        val minPrice = (chooseParams["minSprice"] as? String) ?: ""
        val maxPrice = (chooseParams["maxSprice"] as? String) ?: ""
        mMinPrice = minPrice
        mMaxPrice = maxPrice
        mChooseItemListAdapter.updateChooseItemValue(3, setPriceText())
        val requestParams = HashMap<String, Any?>()
        // Passing the restored industry ids through extraParams puts them into the request, since
        // extraParams is merged last.
        requestParams["industry"] = if (mCategoryType == CategoryType.ORIGIN) mSelectOriginIds else mSelectNormalIndustryIds
        setRequest(requestParams)
    }

    override fun checkIsShowEn(): Boolean = false

    class Shop1688LeaderBoarderGoodsISortReasonGenerate(private val mIsComment: Boolean) : ISortReasonGenerate<GoodsItemBean> {
        /**
         * sortType is not used. The text is the period's comment count for the comment rank type
         * and its sale volume otherwise, each formatted by CrossBorderNumberUtils.
         */
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            val value: String
            val title: String
            if (mIsComment) {
                value = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum)
                title = "本期评价"
            } else {
                value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)
                title = "本期销量"
            }
            return "$title $value"
        }
    }
}
