/*
 * Builds the blogger filter bar of a site detail page: region, skin-colour, fan-count and industry
 * popups, plus two "mark" quick filters, all feeding mOutFilterController, which drives a
 * BloggerSubListFragment. Region and skin-colour data are requested in lazyLoadData, and industry
 * categories load in loadCategory. A choose-item click shrinks the activity's app bar, then
 * dispatches by type 10, 16 or 17 to a popup manager that is built once and reused. The fragment's
 * own fields hold the current selection and are pushed back into each manager every time it is
 * shown. toListSearch hands the accumulated parameters to the search screen.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import com.brisafen.selector.SelectorManager
import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.model.strategy.TwoLevelMultiSelectedStrategy
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.model.PriceBean
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailBloggerPresenter
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailFilterPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.TikTokAreaDataSource
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.SocialMediaCategoryBean
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment
import com.talravel.crossborder.widget.PricePopManager
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.area.two_level.TwoLevelAreaSelectorManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

import java.util.ArrayList

class SiteDetailBloggerFilterFragment : SiteDetailBaseFilterFragment(),
    BloggerDetailActivity.OnBloggerDetailToSearchListener {
    /**
     * Fan-count popup, created on first use in showFansNumPopManager and reused afterwards.
     */
    private var mFansNumPopManager: PricePopManager? = null
    private var mSkinColorManager: MultiSelectPopListManager? = null
    /**
     * Current fan-count bounds as strings; empty strings mean no bound and match the "不限" entry.
     */
    private var mMinFansNum: String = ""
    private var mMaxFansNum: String = ""
    /**
     * Skin-colour display names last confirmed in the skin popup; re-applied each time the popup
     * opens.
     */
    private var mSelectColorList: ArrayList<String> = ArrayList()

    /**
     * Selected regions keyed by first-level region id, each mapped to its chosen child ids; an
     * empty or null list means the whole region.
     */
    private var mSelectedRegionIds: Map<String, List<String>> = linkedMapOf()

    /**
     * Two-level region tree built in onGetInsReginListSuc; also used to turn selected ids back
     * into names for the request.
     */
    private val mAreaList: ArrayList<SelectorItem> = ArrayList()
    private var mAreaManager: TwoLevelAreaSelectorManager? = null

    /**
     * Industry popup, created lazily in showGoodsCategorySelector and checked with isInitialized
     * before use.
     */
    protected lateinit var mInsIndustryManager: MultiSelectPopListManager

    /**
     * Industry names currently selected; its size is the count shown on the industry choose item.
     */
    private var mIndustryList: ArrayList<String> = ArrayList()

    /**
     * Returns no e-business key; this fragment fills mCategoryList from the social-media category
     * source in loadCategory instead.
     */
    override fun getCategoryKey(): CategoryDataSource.EBusinessKeyType? {
        return null
    }

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    /**
     * Rebuilds mAreaList from the region response, replacing any earlier content: each category
     * becomes a level-1 item whose children are level-2 items.
     */
    override fun onGetInsReginListSuc(list: List<SocialMediaCategoryBean>) {
        mAreaList.clear()
        list?.map { category ->
            mAreaList.add(
                SelectorItem(
                    category.id.toString(),
                    category.displayName ?: "",
                    children = category.childrenList?.map {
                        // Child items carry only their own display name as path; the parent name
                        // is added separately when the request is built.
                        SelectorItem(
                            it.id.toString(),
                            it.displayName ?: "",
                            path = it.displayName ?: "",
                            level = 2
                        )
                    }?.toMutableList()?.also {
                        // Puts an "unlimited" level-2 item at index 0 of each child list, with the
                        // parent's name as path, so a whole region can be picked.
                        it.add(
                            0, SelectorItem.obtainUnLimitItem(category.id.toString()).apply {
                                path = category.displayName ?: ""
                                level = 2
                            }
                        )
                    },
                    level = 1
                )
            )
        }
    }

    override fun getRankDataSourceType() = "type_blogger"

    private fun getSocialMediaCategoryKey() =
        CategoryDataSource.SocialMediaKeyType.TYPE_SITE_DETAIL_HOST

    override fun getDefaultRankName() = "最新更新"
    override fun getDefaultTime() = ""

    override fun getDefaultSelectIndustry() = ""

    override var mCurrentRank: String = "粉丝最多"

    /**
     * Asks the presenter for regions and skin colours; regions arrive through
     * onGetInsReginListSuc, while skin colours are read from the presenter when the popup opens.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mPresenter.getInsReginList()
        mPresenter.getSkinColor()
    }

    /**
     * Runs after the social-media categories are preloaded: refreshes mCategoryList, refreshes the
     * industry label for choose-item type 1, then pushes the current industry ids as a filter.
     */
    override fun loadCategory() {
        CategoryDataSource.preLoadSocialMediaCategory(getSocialMediaCategoryKey()) {
            mCategoryList.clear()
            mCategoryList.addAll(
                CategoryDataSource.getSocialMediaCategory(
                    getSocialMediaCategoryKey()
                )
            )
            updateIndustryDisplayName(1)
            // A missing "socialMediaStatus" argument yields null, which is not false, so the
            // update runs unless the flag is explicitly false.
            if (arguments?.getBoolean("socialMediaStatus") != false) {
                setFragmentUpdate()
            }
            mOutFilterController.setFilterResult(
                "otherParams", "industry", mSelectIndustryIds
            )
        }

    }

    /**
     * Sends sort parameters straight to the sub fragment rather than through mOutFilterController;
     * if the sub fragment is not an OnFilterChangeListener, the click does nothing.
     */
    override fun onSortClick(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult(
            "otherParams",
            mapOf("sortType" to item.type, "ruleCode" to "HAS_PLATFORM_SEARCH")
        )
    }

    /**
     * Adds the two mark filters whose values "标记对方" and "被对方标记" are matched in
     * onQuickFilterItemClick.
     */
    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(QuickFilterItem("social_item_mark_blogger", "标记对方", "标记对方"))
        filterItemList.add(QuickFilterItem("social_item_marked_by_blogger", "被对方标记", "被对方标记"))
    }

    /**
     * The popup work is posted 50 ms after shrinkAppBar, so the anchor is used after that call; if
     * mView is null, nothing runs, not even the super call.
     */
    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        (activity as? SiteDetailActivity)?.shrinkAppBar()
        mView?.postDelayed({
            super.onOuterChooseItemClick(filterAnchorView, chooseItem)
            // Types 10, 16 and 17 are the region, skin and fan-count items added in
            // injectChooseItem; other types are left to the super call.
            when (chooseItem.type) {
                10 -> {
                    showAreaSelector(filterAnchorView, chooseItem.type)
                }
                16 -> {
                    showSkinColorSelector(filterAnchorView, chooseItem.type)
                }
                17 -> {
                    showFansNumPopManager(filterAnchorView, chooseItem.type)
                }
            }
        }, 50)
    }

    /**
     * The band list is rebuilt on every call but only reaches the manager when the manager is
     * first created.
     */
    private fun showFansNumPopManager(anchorView: View, chooseItemType: Int) {
        val list = arrayListOf<PriceBean>()
        // Each band passes two bound strings and a title; the first band, with both bounds empty,
        // clears the fan-count filter.
        list.add(PriceBean("", "", "不限"))
        list.add(PriceBean("", "1000000", "100万以上"))
        list.add(PriceBean("1000000", "500000", "50万-100万"))
        list.add(PriceBean("500000", "200000", "20万-50万"))
        list.add(PriceBean("200000", "100000", "10万-20万"))
        list.add(PriceBean("100000", "50000", "5万-10万"))
        list.add(PriceBean("50000", "10000", "1万-5万"))
        list.add(PriceBean("10000", "5000", "5000-1万"))
        list.add(PriceBean("5000", "0", "5000以下"))
        if (mFansNumPopManager == null) {
            mFansNumPopManager = PricePopManager(
                requireActivity(),
                object : PricePopManager.OnPopManagerCallback {
                    override fun onPriceSelected(
                        minPrice: String,
                        maxPrice: String,
                        priceTitle: String
                    ) {
                        // Reselecting the current range returns early, so the label, filter and
                        // data reload are not repeated.
                        if (mMinFansNum == minPrice && mMaxFansNum == maxPrice) return
                        mMinFansNum = minPrice
                        mMaxFansNum = maxPrice
                        mChooseItemListAdapter.updateChooseItemValue(
                            17, priceTitle
                        )
                        // The fan bounds go to the request as "minFansNum" and "maxFansNum";
                        // notifyDataChanged then reloads the list with them.
                        mOutFilterController.setFilterResult(
                            "otherParams", mapOf(
                                "minFansNum" to minPrice,
                                "maxFansNum" to maxPrice
                            )
                        )
                        notifyDataChanged()
                    }

                    // Every popup in this class folds its own choose item when dismissed, so the
                    // item's expanded state follows the popup.
                    override fun configWindows(window: PopupWindow) {
                        // 弹框关闭时收起对应的筛选条目
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }
                }, PricePopManager.PriceManagerConfigBean(0, 0, 8, 8, "最少", "最多")
            ).apply {
                setAdapter(list)
            }
        }
        mFansNumPopManager?.showPopupWindow(anchorView)
        mFansNumPopManager?.setPrice(mMinFansNum, mMaxFansNum)
    }

    private fun showSkinColorSelector(anchorView: View, chooseItemType: Int) {
        if (mSkinColorManager == null) {
            mSkinColorManager = MultiSelectPopListManager(
                mContext!!,
                object : SingleStyleManager.OnPopManagerCallback {
                    // Replaces the stored colours with the new choice and shows only the count on
                    // the item; for example, picking two colours sets the value "2".
                    override fun onSelected(list: List<String>) {
                        mSelectColorList.clear()
                        mSelectColorList.addAll(list)
                        mChooseItemListAdapter.updateChooseItemValue(
                            chooseItemType, "", list.size.toString()
                        )
                        mOutFilterController.setFilterResult(
                            "otherParams", mapOf(
                                "skinColorList" to list
                            )
                        )
                    }

                    override fun configWindows(window: PopupWindow) {
                        // 弹框关闭时收起对应的筛选条目
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(chooseItemType)
                        }
                    }
                }
            )
        }
        // Options are reloaded from the presenter's skin-colour list on each show, then the stored
        // selection is re-applied over them.
        mSkinColorManager?.showPopupWindow(anchorView)
        mSkinColorManager?.setAdapterData((mPresenter as SiteDetailFilterPresenter).mSkinColorList.map {
            it.displayName ?: ""
        })
        mSkinColorManager?.setSelect(mSelectColorList)
    }

    /**
     * Builds a two-level multi-select region popup once, feeds it mAreaList and restores
     * mSelectedRegionIds on every show.
     */
    private fun showAreaSelector(filterAnchorView: View, chooseItemType: Int) {
        if (mAreaManager == null) {
            mAreaManager = TwoLevelAreaSelectorManager(
                mContext!!,
                SelectorManager(
                    ArrayList(),
                    TwoLevelMultiSelectedStrategy()
                )
            )
            mAreaManager?.setOnAreaSelectedListener(object :
                TwoLevelAreaSelectorManager.OnAreaSelectedListener {
                override fun onSelect(ids: Map<String, List<String>>) {
                    // Map equality compares contents, so confirming an unchanged selection skips
                    // the label update and the request.
                    if (mSelectedRegionIds == ids) {
                        return
                    }
                    mSelectedRegionIds = ids

                    // The label text and the selected count both come from TikTokAreaDataSource
                    // for the "地区" title and the current ids.
                    val displayInfo = TikTokAreaDataSource.getDisplayInfo(
                        "地区", mAreaList, mSelectedRegionIds
                    )
                    mChooseItemListAdapter.updateChooseItemValue(
                        chooseItemType,
                        displayInfo?.displayName ?: "",
                        displayInfo?.selectNum?.toString() ?: ""
                    )

                    // Turns ids into [regionName, childName] pairs, the form sent as "regionList".
                    val areaList = arrayListOf<List<String>>()
                    mSelectedRegionIds.keys.forEach {
                        // 未选具体子区域时取该区域下的全部子区域
                        if (mSelectedRegionIds[it].isNullOrEmpty()) {
                            val area = mAreaList.firstOrNull { item ->
                                item.id == it
                            }
                            // A key that is not in mAreaList, or a region with no children, is
                            // skipped without adding anything.
                            val areaName = area?.name ?: return@forEach
                            val filterValue =
                                mAreaList.firstOrNull { item -> item.id == it }?.children?.map { it.name }
                                    ?.filterNotNull()?.filter { it != "不限" } ?: return@forEach
                            filterValue.forEach {
                                areaList.add(listOf(areaName, it))
                            }
                        } else {
                            // Only children whose ids are in the chosen list are kept; for
                            // example, ["5"] under region X yields [X, child5Name].
                            val areaId = mSelectedRegionIds[it] ?: return@forEach
                            val areaName = mAreaList.firstOrNull { item ->
                                item.id == it
                            }?.name ?: return@forEach
                            val filterValue =
                                mAreaList.firstOrNull { item -> item.id == it }?.children?.filter {
                                    areaId.contains(it.id)
                                }?.map { it.name }?.filterNotNull()?.filter { it != "不限" }
                                    ?: return@forEach
                            filterValue.forEach {
                                areaList.add(listOf(areaName, it))
                            }
                        }
                    }

                    // Sends the pairs built above as "regionList"; an empty selection sends an
                    // empty list.
                    mOutFilterController.setFilterResult(
                        "otherParams", mapOf(
                            "regionList" to areaList
                        )
                    )
                }

                override fun configWindows(window: PopupWindow) {
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

            })
            // Region data is given to the manager only when it is first created; later shows reuse
            // it.
            mAreaManager?.setAdapterData(mAreaList)
        }
        mAreaManager?.showPopupWindow(filterAnchorView)
        mAreaManager?.setSelectIds(mSelectedRegionIds)
    }

    /**
     * Appends region (10), skin (16) and fan count (17) after the base items; these types must
     * stay in step with onOuterChooseItemClick.
     */
    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        chooseItems.add(
            ChooseItem(
                name = "地区",
                type = 10,
                value = "地区",
                "", false, "", false, true
            )
        )
        chooseItems.add(
            ChooseItem(
                name = "肤色",
                type = 16,
                value = "肤色",
                "", false, "", false, true
            )
        )
        chooseItems.add(
            ChooseItem(
                name = "粉丝数",
                type = 17,
                value = "粉丝数"
            )
        )
    }

    /**
     * A missing "socialMediaStatus" argument counts as true; that value sets the sub list's
     * first-lazy-load condition.
     */
    override fun createSubFragment(): BaseFragment {
        val socialMediaStatus = arguments?.getBoolean("socialMediaStatus") ?: true

        return BloggerSubListFragment().apply {
            setChildPresenter(SiteDetailBloggerPresenter())
            // When the sub list reports data, the title fragment two levels up is told to switch
            // its recording status off.
            setEmptyFunction { empty ->
                if (!empty) {
                    (parentFragment?.parentFragment as? SiteDetailBloggerTitleFragment)?.changeRecordingStatus(
                        false
                    )
                }
            }
            // The sub fragment's Config, carrying the shared lazy-load condition and the
            // E_BUSINESS origin, is passed under "extra_key_config".
            arguments = Bundle()
            val config = BaseListFragment.Config(
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition,
                fromPage = PageType.E_BUSINESS.name,
            )

            mSubFragmentFirstLazyLoadDataCondition.update(socialMediaStatus)

            arguments?.putParcelable("extra_key_config", config)
        }
    }

    /**
     * Sets the lazy-load condition to true first, then asks the sub list to refresh.
     */
    fun notifySubList() {
        mSubFragmentFirstLazyLoadDataCondition.update(true)
        mOutFilterController.subFragment.notifyDataChanged()
    }

    /**
     * Both mark filters write one "markType" value: "1" when only "标记对方" is on, "2" when only
     * "被对方标记" is on, and null when both or neither are on, judged by the states the adapter and
     * item report.
     */
    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        val hasMarkBlogger = mQuickFilterAdapter.getFilterItemType(
            "social_item_mark_blogger"
        ).firstOrNull()
            ?.isSelected == true
        val hasMarkedByBlogger = mQuickFilterAdapter.getFilterItemType(
            "social_item_marked_by_blogger"
        ).firstOrNull()
            ?.isSelected == true
        when (item.value) {
            "被对方标记" -> {
                // Example: with "标记对方" on, unselecting this item gives "1"; selecting it while
                // "标记对方" is off gives "2".
                val result = when {
                    item.isSelected && !hasMarkBlogger -> "2"
                    hasMarkBlogger && !item.isSelected -> "1"
                    else -> null
                }
                mOutFilterController.setFilterResult(
                    "filter", "markType", result
                )
            }
            "标记对方" -> {
                // Mirrors the branch above from the other item's side, so both produce the same
                // mapping.
                val result = when {
                    item.isSelected && !hasMarkedByBlogger -> "1"
                    hasMarkedByBlogger && !item.isSelected -> "2"
                    else -> null
                }
                mOutFilterController.setFilterResult(
                    "filter", "markType", result
                )
            }
        }
    }

    /**
     * Reuses one industry popup; each show restores mIndustryList as the selection and relists
     * every category display name.
     */
    override fun showGoodsCategorySelector(anchorView: View, type: Int) {
        if (!::mInsIndustryManager.isInitialized) {
            mInsIndustryManager =
                MultiSelectPopListManager(mContext!!, object : SingleStyleManager.OnPopManagerCallback {
                    override fun onSelected(list: List<String>) {
                        // Keeps the popup, mIndustryList, the "industry" filter and the count
                        // label in step with the new choice.
                        mInsIndustryManager.setSelect(list)
                        mIndustryList.clear()
                        mIndustryList.addAll(list)
                        mOutFilterController.setFilterResult(
                            "otherParams",
                            hashMapOf(
                                "industry" to list.filterNotNull()
                            )
                        )
                        updateIndustryDisplayName(type)
                    }

                    override fun configWindows(window: PopupWindow) {
                        window.setOnDismissListener {
                            mChooseItemListAdapter.foldChooseItem(type)
                        }
                    }

                })
        }

        mInsIndustryManager.setSelect(mIndustryList)
        mInsIndustryManager.showPopupWindow(anchorView)
        mInsIndustryManager.setAdapterData(mCategoryList.map { it.displayName })

    }

    /**
     * Shows the "行业" label with the count of selected industries, for example "2" after picking
     * two.
     */
    override fun updateIndustryDisplayName(type: Int) {
        mChooseItemListAdapter.updateChooseItemValue(
            type,
            "行业",
            selectNum = mIndustryList.size.toString()
        )
    }

    /**
     * Opens the blogger search with the current otherParams and filter maps and
     * SiteDetailBloggerPresenter's class name; the new instance is used only to read that name.
     */
    override fun toListSearch() {
        ListSearchActivity.start(
            requireContext(),
            ListSearchTypeOptionBean(
                module = ListSearchModule.MAIN_TASK,
                subOptions = listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        type = ListSearchType.BLOGGER_LIST,
                        false,
                        presenterName = SiteDetailBloggerPresenter().javaClass.name,
                        "",
                        map = linkedMapOf(
                            "otherParams" to mOutFilterController.otherParams,
                            "filter" to mOutFilterController.filterParams
                        ),
                        null,
                        "keyword"
                    )
                ),
                showSearchTips = "搜索博主"
            )
        )
    }

}
