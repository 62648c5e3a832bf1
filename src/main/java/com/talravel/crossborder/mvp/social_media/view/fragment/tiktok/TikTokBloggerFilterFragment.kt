/*
 * Shows the TikTok blogger list with its filters. It builds the list sub-fragment, an industry
 * multi-select popup, an email-only quick filter, and a filter dialog wired with the TikTok
 * register, converter, fetcher, grouper and sorter. Industry choices travel as display names, are
 * matched against mCategoryList, and reach mOutFilterController as ids under
 * "otherParams"/"industry". The quick filter writes "haveEmail" under "filter" and mirrors it into
 * the dialog, while onSetFilterData copies haveEmail back to the quick filter label. Streamer
 * categories are preloaded in lazyLoadData and appended to mCategoryList in onInflateIndustryData.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.TikTokCategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.TikTokSocialMediaRankModel
import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerListPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseBloggerListFragmentV2
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.SocialBloggerFilterEntityGrouper
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokBloggerParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBaseDataFetcher
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register.TikTokBloggerListFilterItemRegister
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.sort_reason.TikTokBloggerListSortReasonGenerate
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.sort.SocialBloggerFilterEntitySorter
import com.talravel.crossborder.widget.popup_manager.MultiSelectPopListManager
import com.talravel.crossborder.widget.popup_manager.SingleStyleManager
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class TikTokBloggerFilterFragment : BaseBloggerListFragmentV2() {

    /**
     * Built lazily on the first showIndustrySelector call, and the isInitialized check there makes
     * later calls reuse the same manager and callback.
     */
    protected lateinit var mIndustryManager: MultiSelectPopListManager
    /**
     * Holds the last chosen display names, so each reopening of the popup can restore the
     * selection.
     */
    private val mSelectIndustryList = mutableListOf<String>()
    /**
     * Returns a new presenter each time it is called, including the one handed to the
     * sub-fragment.
     */
    override fun getPresenter(): BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>> {
        return TikTokBloggerListPresenter()
    }

    override fun initWidget() {
        super.initWidget()
        // 筛选栏顶部额外增加 9dp 内边距
        val mClFilter = view!!.findViewById<ConstraintLayout>(com.talravel.crossborder.R.id.mClFilter)
        mClFilter.setPadding(
            mClFilter.paddingLeft,
            mClFilter.paddingTop + AppUtils.dp2px(9f),
            mClFilter.paddingRight,
            mClFilter.paddingBottom
        )
    }

    override fun createSubFragment(): BaseFragment {
        return TikTokBloggerListFragment().apply {
            val bundle = Bundle()
            val config = BaseListFragment.Config()
            // The config carries a single sort reason generator, keyed by the TIP1 name.
            config.sortReasonGenerates = mapOf(
                BaseListFragment.SortReasonKeyType.TIP1.name to TikTokBloggerListSortReasonGenerate()
            )
            bundle.putParcelable("extra_key_config", config)
            arguments = bundle
            // The labelled this is needed because inside apply a plain this is the list fragment.
            setChildPresenter(this@TikTokBloggerFilterFragment.getPresenter())
        }
    }

    override fun showIndustrySelector(filterAnchorView: View, chooseItemType: Int) {
        if (!this::mIndustryManager.isInitialized) {
            mIndustryManager = MultiSelectPopListManager(mContext!!, object :
                SingleStyleManager.OnPopManagerCallback {
                override fun onSelected(list: List<String>) {
                    mIndustryManager.setSelect(list)
                    mSelectIndustryList.clear()
                    mSelectIndustryList.addAll(list)
                    // The chip shows a count, not names: picking three industries sets the "行业"
                    // value to "3".
                    mChooseItemListAdapter.updateChooseItemValue(
                        chooseItemType,
                        "行业",
                        list.size.toString()
                    )
                    // Keeps every category whose displayName is in the selection, so picking
                    // ["A","B"] sends the ids of all categories named A or B. An empty selection
                    // sends an empty id list.
                    val industryList = mCategoryList.filter {
                        list.contains(it.displayName)
                    }
                    mOutFilterController.setFilterResult(
                        "otherParams",
                        "industry",
                        industryList.map {
                            it.id
                        })
                }

                override fun configWindows(window: PopupWindow) {
                    // Folds the chooser item whenever the popup closes, whether or not anything
                    // was picked.
                    window.setOnDismissListener {
                        mChooseItemListAdapter.foldChooseItem(chooseItemType)
                    }
                }

            })
            inflateIndustryData()
        }
        // Runs on every call. The list items are reset from mCategoryList, and setSelect comes
        // after setAdapterData so the saved names are applied to the current items.
        mIndustryManager.showPopupWindow(filterAnchorView)
        mIndustryManager.setAdapterData(mCategoryList.map {
            it.displayName
        })
        mIndustryManager.setSelect(mSelectIndustryList)
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // addAll appends, so entries already in mCategoryList stay ahead of the streamer
        // categories.
        mCategoryList.addAll(
            TikTokCategoryDataSource.getTikTokCategory(
                TikTokCategoryDataSource.TikTokKeyType.TYPE_STREAMER,
                false
            )
        )
    }

    override fun getRankModel(): BaseRankModel {
        return TikTokSocialMediaRankModel
    }

    /**
     * Maps the rank item's type to "sortType" and its name to "sort_name".
     */
    override fun generateSortParams(it: RankChildItem): Map<String, String> {
        return mapOf(
            "sortType" to it.type,
            "sort_name" to it.name
        )
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // This item type is the key that onQuickFilterItemClick and onSetFilterData check, so the
        // three must stay equal.
        filterItemList.add(
            QuickFilterItem(
                "social_item_only_has_email_blogger",
                "只看有邮箱",
                "只看有邮箱"
            )
        )
    }

    override fun onQuickFilterItemClick(item: QuickFilterItem, position: Int) {
        // Only the email item pushes a value, to both the outer controller and the dialog. The
        // badge count below is refreshed on any click.
        if (item.itemType == "social_item_only_has_email_blogger") {
            mOutFilterController.setFilterResult("filter", "haveEmail", item.isSelected)
            mFilterFragment.updateFilterItemValue(
                item.itemType,
                mapOf("haveEmail" to item.isSelected)
            )
        }
        view!!.findViewById<FilterView>(com.talravel.crossborder.R.id.mFilterView)
            .setNum(mFilterFragment.getFilterSelectedNum())
    }

    override fun onSetFilterData(map: Map<String, *>) {
        // A missing or non-Boolean value counts as false, which clears the quick filter label.
        val haveEmail = map["haveEmail"] as? Boolean ?: false
        mQuickFilterAdapter.setFilterItemValue(
            "social_item_only_has_email_blogger",
            if (haveEmail) "只看有邮箱" else ""
        )
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        chooseFragment.setFilterItemRegister(TikTokBloggerListFilterItemRegister())
            .setDataParamsConvert(TikTokBloggerParamsConvert())
            .setDataFetcher(TikTokBaseDataFetcher())
            .setFilterEntityGrouper(SocialBloggerFilterEntityGrouper())
            .setFilterEntitySorter(SocialBloggerFilterEntitySorter)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Uses the same streamer key type that onInflateIndustryData reads.
        TikTokCategoryDataSource.preLoadTikTokCategory(TikTokCategoryDataSource.TikTokKeyType.TYPE_STREAMER)
    }

    override fun getDefaultSort() = "月增点赞最多"

    override fun getFilterName() = "社媒-TitTok-达人"

    override fun getRankDataSourceType(): String = "type_blogger"
}
