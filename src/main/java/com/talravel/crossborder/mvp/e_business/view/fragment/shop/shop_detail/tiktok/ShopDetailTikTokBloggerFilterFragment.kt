/*
 * Hosts a TikTok blogger list scoped to one shop, whose id comes from the "shopId" argument, and
 * wires the outer filter bar to it. getDefaultBundle seeds the controller's "otherParams" before
 * the list loads, and createSubFragment builds the list page with its presenter and a sort-reason
 * generator. The bar holds a time item (type 8) and a region item (type 22). Region picks, sort
 * clicks and the full filter dialog each push their own parameters into "otherParams", "filter" or
 * the sub-fragment. toListSearch hands the current parameters to a search screen.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail.tiktok

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.View
import android.widget.PopupWindow
import com.binaryfork.spanny.Spanny
import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.strategy.TwoLevelMultiSelectedStrategy
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailTikTokBloggerFilterPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.SiteDetailBaseFilterFragment
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.TikTokAreaDataSource
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok.TikTokStatisticDateConstraint
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok.TikTokShopDetailBloggerDataFetcher
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok.TikTokShopDetailBloggerFilterEntityGrouper
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok.TikTokShopDetailBloggerFilterEntitySorter
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok.TikTokShopDetailBloggerFilterRegister
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.tiktok.TikTokShopDetailBloggerParamsConvert
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokBloggerListFragment
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.area.two_level.TwoLevelAreaSelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class ShopDetailTikTokBloggerFilterFragment :
    SiteDetailBaseFilterFragment(), BloggerDetailActivity.OnBloggerDetailToSearchListener {

    /**
     * Created on the first region click only; the isInitialized check in showAreaSelector reuses
     * it afterwards.
     */
    private lateinit var mRegionSelector: TwoLevelAreaSelectorManager

    /**
     * The last committed region selection, keyed by first-level id with second-level ids as
     * values; it is replaced on each change, never mutated in place.
     */
    private var mSelectedRegionIds: Map<String, List<String>> = mutableMapOf()

    /**
     * Built once on first access; only the desc text of each generated entry is kept.
     */
    override val mStaticsTimeList: List<String> by lazy {
        DateParseHelper.dateGenerate(92, true, true)
            .map { it.desc }.toMutableList()
    }

    override fun initDefaultValue() {
        super.initDefaultValue()
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)

        // Runs after super so these keys sit in "otherParams" before the list fetches; a missing
        // shopId argument becomes an empty string instead of null.
        mOutFilterController.setFilterResult("otherParams", mapOf(
            "shopId" to (arguments?.getString("shopId") ?: ""),
            "fetchProductVideo" to true,
        ))
    }

    override fun initInject() {
        super.initInject()
        // Injection follows super so base-class dependencies are set up first.
        fragmentComponent.inject(this)
    }

    override fun createSubFragment(): BaseFragment {
        // The child list gets ShopDetailTikTokBloggerFilterPresenter, and its Config, parcelled
        // under "extra_key_config", maps the TIP1 sort-reason key to the generator defined below.
        return TikTokBloggerListFragment().apply {
            setChildPresenter(ShopDetailTikTokBloggerFilterPresenter())
            arguments = Bundle().apply {
                putParcelable("extra_key_config", BaseListFragment.Config().apply {
                    sortReasonGenerates = (mapOf(
                        BaseListFragment.SortReasonKeyType.TIP1.name to ShopDetailTikTokBloggerSortReasonGenerate()
                    ))
                })
            }
        }
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Type 8 is the statistic-time item; type 22 is the region item matched again in
        // onOuterChooseItemClick.
        chooseItems.add(
            ChooseItem(
                type = 8,
                name = "统计时间",
            )
        )
        chooseItems.add(
            ChooseItem(
                type = 22,
                name = "达人地区",
                showSelectNum = true,
            )
        )
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Each setter returns the dialog, so register, fetcher, params converter, sorter and
        // grouper are all attached in one chain after the base setup.
        mFilterFragment
            .setFilterItemRegister(TikTokShopDetailBloggerFilterRegister(requireActivity()))
            .setDataFetcher(TikTokShopDetailBloggerDataFetcher())
            .setDataParamsConvert(TikTokShopDetailBloggerParamsConvert())
            .setFilterEntitySorter(TikTokShopDetailBloggerFilterEntitySorter())
            .setFilterEntityGrouper(TikTokShopDetailBloggerFilterEntityGrouper())
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        // Both the base handling and the region popup run 50 ms later inside the posted runnable;
        // if mView is null, the click does nothing at all.
        mView?.postDelayed({
            super.onOuterChooseItemClick(filterAnchorView, chooseItem)
            // area choose item opens the region selector
            if (chooseItem.type == 22) {
                showAreaSelector(filterAnchorView, chooseItem.type)
            }
        }, 50L)
    }

    private fun showAreaSelector(anchorView: View, type: Int) {
        // The listeners below capture the `type` from the first call, so later calls with another
        // type still report to that first type.
        if (!::mRegionSelector.isInitialized) {
            mRegionSelector = TwoLevelAreaSelectorManager(
                mContext!!, SelectorManager(arrayListOf(), TwoLevelMultiSelectedStrategy())
            ).apply {
                setOnAreaSelectedListener(object :
                    TwoLevelAreaSelectorManager.OnAreaSelectedListener {
                    override fun onSelect(ids: Map<String, List<String>>) {
                        // Map equality compares contents, so confirming an unchanged selection
                        // skips the controller update and the label refresh.
                        if (mSelectedRegionIds != ids) {
                            mSelectedRegionIds = ids
                            // Only "local_region" is passed here; the shopId keys were set
                            // separately in getDefaultBundle.
                            mOutFilterController.setFilterResult(
                                "otherParams", mapOf(
                                    "local_region" to mSelectedRegionIds
                                ))
                            refreshAreaChooseItemUIState(type)
                        }
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            // Folds the region chip whenever the popup closes, whether or not a
                            // selection was made.
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }
                })
                // The area data is loaded once, at creation, and reused for every later popup.
                setAdapterData(TikTokAreaDataSource.areaData)
            }
        }
        // The popup is shown first and then the saved selection is applied, so reopening restores
        // the last committed choice.
        mRegionSelector.showPopupWindow(anchorView)
        mRegionSelector.setSelectIds(mSelectedRegionIds)
    }

    override fun getDefaultTime(): String = ""

    override fun getDateSelectMap(): Map<String, String> {
        // If the platform constraint yields null or blank, the start time falls back to
        // DateUtils.getLastQuarterStartTime(9).
        val s = TikTokStatisticDateConstraint.getDateStartTime(mPresenter.mPlatformType)
        return mapOf(
            // 近3月时间范围
            "extra_query_start_time" to (if (s.isNullOrBlank()) {
                DateUtils.getLastQuarterStartTime(9)
            } else {
                s
            })
        )
    }

    /**
     * No category key, so no category filter applies to this list.
     */
    override fun getCategoryKey(): CategoryDataSource.EBusinessKeyType? = null

    override fun getRankDataSourceType(): String = "type_shop_tiktok_blogger"

    override fun getDefaultRankName(): String = "最新合作"

    override fun getFilterName(): String = "店铺详情-合作达人"

    /**
     * 刷新城市选择UI
     */
    private fun refreshAreaChooseItemUIState(type: Int) {
        // A null selector data list is read as empty; a null display info leaves both the label
        // and the count as empty strings.
        val displayInfo = TikTokAreaDataSource.getDisplayInfo("带货地区", mRegionSelector.data ?: emptyList(), mSelectedRegionIds)
        mChooseItemListAdapter.updateChooseItemValue(
            type,
            displayInfo?.displayName ?: "",
            displayInfo?.selectNum?.toString() ?: ""
        )
    }

    /**
     * Quick filters are not used on this page, so these three hooks are no-ops.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) = Unit

    override fun onSetFilterData(map: Map<String, Any?>) = Unit

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) = Unit

    override fun toListSearch() {
        // The search screen receives the controller's current otherParams and filterParams, the
        // same presenter class and the same TIP1 generator, with "keyword" named as the search
        // key.
        ListSearchActivity.start(
            requireContext(),
            ListSearchTypeOptionBean(
                ListSearchModule.PREFECTURE_TIKTOK,
                subOptions = listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        type = ListSearchType.TIKTOK_BLOGGER_LIST,
                        presenterName = ShopDetailTikTokBloggerFilterPresenter::class.java.name,
                        map = mutableMapOf(
                            "otherParams" to mOutFilterController.otherParams,
                            "filter" to mOutFilterController.filterParams,
                        ),
                        sortReason = mapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to ShopDetailTikTokBloggerSortReasonGenerate()
                        ),
                        searchKey = "keyword"
                    )
                ),
                showSearchTips = "搜索达人"
            )
        )
    }

    override fun onSortClick(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult("otherParams", mapOf( //提交的key值
            "sortType" to item.type,
            "sort_name" to item.name
        ))
    }

    /**
     * Builds a two-part reason line, each part being a label followed by a bold number. Only the
     * exact sort name "作品播放量最多" selects videoPlayCount under the "作品播放量" label; any other name
     * uses videoNum under "带货作品". For example, if getNumberWithoutPoint turns videoNum into "12"
     * and saleVolume into "300", a non-play sort gives "带货作品12 · 预估销量300", with 12 and 300 in
     * bold.
     */
    class ShopDetailTikTokBloggerSortReasonGenerate : ISortReasonGenerate<MonitorBloggerBean> {
        override fun generate(item: MonitorBloggerBean, sortType: String): CharSequence {
            val currentTypeNum = if (sortType == "作品播放量最多") {
                CrossBorderNumberUtils.getNumberWithoutPoint(item.videoPlayCount)
            } else {
                CrossBorderNumberUtils.getNumberWithoutPoint(item.videoNum)
            }
            val currentTypeName = if (sortType == "作品播放量最多") {
                "作品播放量"
            } else {
                "带货作品"
            }
            // The second part always shows the formatted saleVolume, whatever the sort type.
            val paddingVideoNum = CrossBorderNumberUtils.getNumberWithoutPoint(item.saleVolume)
            return Spanny()
                .append(currentTypeName).append(currentTypeNum, StyleSpan(Typeface.BOLD))
                .append(" · ")
                .append("预估销量").append(paddingVideoNum, StyleSpan(Typeface.BOLD))
        }
    }
}
