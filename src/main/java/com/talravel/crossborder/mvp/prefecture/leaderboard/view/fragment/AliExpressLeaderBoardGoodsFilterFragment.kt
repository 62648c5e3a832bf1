/*
 * Sets up one tab of the AliExpress leaderboard, where the "title" argument chooses the category
 * key, the rank list type and the sync page id. initWidget stores the title before the base setup
 * runs. initInflateValue then seeds the filter controller with the platform and rank type, and
 * setRequest later writes the style, color, date, rank and price choices under "otherParams". The
 * list is a GoodsListFragment driven by an AliExpressLeaderBoardGoodsPresenter, and it receives
 * this fragment's lazy-load condition object. Quick filters, industry data and quick sync params
 * are left empty.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment

import android.os.Bundle
import android.view.View
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.prefecture.leaderboard.presenter.AliExpressLeaderBoardGoodsPresenter
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.BaseLeaderBoardPageFactory
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class AliExpressLeaderBoardGoodsFilterFragment : PrefectureLeaderBoardGoodsFilterFragment() {

    private var mTitle = ""
    /**
     * Asks the parent root fragment to refresh styles with the fixed id "-5". If the parent is not
     * a PrefectureLeaderBoardRootFragment, the as? cast yields null and nothing happens.
     */
    override fun getStyleList() {
        (parentFragment as? PrefectureLeaderBoardRootFragment)?.refreshStyle("-5")
    }

    override fun initWidget() {
        // Must be read before super.initWidget(), which may already call categoryKey or
        // rankListType; with no "title" argument both fall back to the hot-sale defaults.
        mTitle = arguments?.getString("title") ?: ""
        super.initWidget()
    }

    /**
     * Picks the category by title. An unknown or empty title falls through to the hot-sale key,
     * which pairs with rankListType 1.
     */
    override val categoryKey get() = when (mTitle) {
        "热销新品榜" -> {
            CategoryDataSource.EBusinessKeyType.TYPE_ALIEXPRESS_LEADER_BOARD_HOT_NEW
        }

        "热评商品榜" -> {
            CategoryDataSource.EBusinessKeyType.TYPE_ALIEXPRESS_LEADER_BOARD_HOT_COMMENT
        }

        else -> {
            CategoryDataSource.EBusinessKeyType.TYPE_ALIEXPRESS_LEADER_BOARD_HOT
        }
    }

    /**
     * Same title mapping as categoryKey, so the two must change together: hot new gives 8,
     * hot comment gives 6, anything else gives 1.
     */
    override val rankListType get() = when (mTitle) {
        "热销新品榜" -> {
            8
        }

        "热评商品榜" -> {
            6
        }

        else -> {
            1
        }
    }

    /**
     * Takes the first AliExpress platform id, and first() throws NoSuchElementException if that
     * list is empty.
     */
    override val platformType: String get() {
        return SiteConfigDataSource.getAliexpressPlatformIdList().first()
    }

    override fun getCategoryData(): List<FirstItem> {
        return CategoryDataSource.getEBusinessCategory(categoryKey, platformType, true)
    }

    override fun createSyncPage(): SyncPage {
        return BaseLeaderBoardPageFactory.getAliExpressSyncPage(getSyncPageId())
    }

    override fun getSyncModuleId(): String {
        return "sync_aliexpress_type_leader_board"
    }

    /**
     * Built from the title, so title 热评商品榜 gives "排行榜-热评商品榜". Before initWidget has read the
     * title, this is only the prefix and hyphen.
     */
    override fun getSyncPageId(): String {
        return "排行榜-${mTitle}"
    }

    override fun createSubFragment(): BaseFragment {
        val fragment = GoodsListFragment()
        fragment.setChildPresenter(AliExpressLeaderBoardGoodsPresenter())

        val bundle = Bundle()
        fragment.arguments = bundle

        val config = BaseListFragment.Config()
        // The same condition object is reset to false and then handed to the child's config, so
        // this fragment and the list share its state.
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        config.fromPage = PageType.LEADER_BOARD.name
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition

        // arguments was set to a new Bundle just above, so the ?. call stores the config.
        fragment.arguments?.putParcelable("extra_key_config", config)
        return fragment
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {

    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {

    }

    /**
     * The style, color and price entries are appended after whatever the base class added.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        chooseItems.add(ChooseItem("风格", 2, "", "", false, "", false, true))
        chooseItems.add(ChooseItem("颜色", 23, "", "", false, "", false, true))
        chooseItems.add(ChooseItem("价格", 3))
    }

    override fun checkIsShowEn(): Boolean {
        return false
    }

    /**
     * Prices are multiplied by 100 as whole numbers: "12" becomes 1200, a non-integer such as
     * "12.5" becomes 0, and an empty field is sent as an empty string. startDate and endDate both
     * take mDate, so the request covers a single date.
     */
    override fun setRequest(extraParams: Map<String, Any?>) {
        mOutFilterController.setFilterResult(
            mapOf(
                "otherParams" to mapOf(
                    "style" to mStyleList,
                    "color" to mColorList,
                    "startDate" to mDate,
                    "endDate" to mDate,
                    "firstInRank" to mFirstInRank,
                    Pair("maxSprice", if (mMaxPrice.isEmpty()) "" else (mMaxPrice.toIntOrNull() ?: 0) * 100),
                    Pair("minSprice", if (mMinPrice.isEmpty()) "" else (mMinPrice.toIntOrNull() ?: 0) * 100)
                )
            )
        )
    }

    override fun onSetIndustryData(extraParams: Map<String, Any?>) {
    }

    override fun setLeaderboardQuickSyncParams(syncMap: MutableMap<String, Any?>) {
    }

    override fun initRealTimeLeaderBoard() {
        // The !! throws if the view is gone or lacks this id, so this must run while the view
        // exists.
        view?.findViewById<View>(R.id.mTvRealTimeLeaderboard)!!.changeVisibleState(false)
    }

    override val categorySupportUnLimit: Boolean get() {
        return true
    }

    /**
     * Runs the base setup first, then adds platformType and rankListType under "otherParams". For
     * example, title 热销新品榜 sends rankListType 8.
     */
    override fun initInflateValue() {
        super.initInflateValue()
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                Pair("platformType", platformType),
                Pair("rankListType", rankListType)
            )
        )
    }


}
