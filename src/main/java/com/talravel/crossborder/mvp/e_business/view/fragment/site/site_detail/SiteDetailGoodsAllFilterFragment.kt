/*
 * Configures the "all goods" tab of a site detail screen on top of SiteDetailBaseFilterFragment.
 * It supplies the goods list sub-fragment, the filter dialog wiring, quick filters, sort handling
 * and request parameters. The sub-fragment is built by GoodsFragmentFactory for the presenter's
 * platform type. Sort choices are later pushed into that sub-fragment under "otherParams". Search
 * navigation copies the current outer filter state into ListSearchActivity, so the search page
 * starts from the same filters.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.factory.goods.GoodsFragmentFactory
import com.talravel.crossborder.base.factory.goods.GoodsFragmentGenerateContext
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.model.SiteGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteDataFetcher
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailGoodsAllPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.activity.SiteDetailActivity
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsSyncRecover
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailGoodsAllFilterItemRegister
import com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter.SiteDetailGoodsParamsConvert
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.activity.BloggerDetailActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.BuriedPointUtil
import com.talravel.crossborder.utils.sync.recover.BaseSyncRecover
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.site_detail.SiteDetailAllGoodsBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class SiteDetailGoodsAllFilterFragment : SiteDetailBaseFilterFragment(),
    BloggerDetailActivity.OnBloggerDetailToSearchListener {
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    /**
     * The data-save module id reuses the sync module id, so saved filter data and sync recovery
     * share one key.
     */
    override fun getDataSaveModuleId(): String {
        return getSyncModuleId()
    }

    override fun initWidget() {
        super.initWidget()
        // The 8dp top margin is applied only when the view exists and the list's layout params are
        // ConstraintLayout params; in any other case nothing changes.
        view?.findViewById<RecyclerView>(R.id.mRvFilterList)?.layoutParams?.let {
            (it as? ConstraintLayout.LayoutParams)?.topMargin = AppUtils.dp2px(8f)
        }
    }

    override fun toListSearch() {
        // Launches search with exactly one sub-option, whose list type depends on whether
        // SiteConfigDataSource treats the presenter's platform as SHEIN.
        ListSearchActivity.start(
            context = requireContext(),
            params = ListSearchTypeOptionBean(
                module = ListSearchModule.MAIN_TASK,
                subOptions = listOf(
                    ListSearchTypeOptionBean.SubOptionBean(
                        type = if (SiteConfigDataSource.isSheIn(mPresenter.mPlatformType)) {
                            ListSearchType.SHEIN_GOODS_LIST
                        } else {
                            ListSearchType.GOODS_LIST
                        },
                        presenterName = SiteDetailGoodsAllPresenter().javaClass.name,
                        sortReason = mutableMapOf(
                            BaseListFragment.SortReasonKeyType.TIP1.name to SiteGoodsISortReasonGenerate()
                        ),
                        map = mutableMapOf<String, Any?>().apply {
                            // Both maps are read from mOutFilterController at the moment of the
                            // call, so the search page receives whatever filters are active then.
                            this["otherParams"] = mOutFilterController.otherParams
                            this["filter"] = mOutFilterController.filterParams
                        },
                    )
                ),
                showSearchTips = "搜索商品"
            )
        )
    }

    override fun getSyncPageId(): String {
        // The page id is part of the key, so each page instance gets its own sync entry; for
        // example, mPageId "3" gives "站点详情-商品列表-3".
        return "站点详情-商品列表-$mPageId"
    }

    override fun getDefaultRankName(): String {
        return "最新上架"
    }

    override fun getFilterName(): String {
        return "站点详情-商品全部"
    }

    override fun isOpenReset(): Boolean {
        return true
    }

    override fun getFilterRequestParams(): Map<String, Any> {
        // The if/else picks the category source. For CROSS_BORDER it uses mSelectIndustryIds, or
        // an empty map when that is null. Otherwise it uses mSelectOriginIds, or an empty list,
        // because the elvis belongs to the else branch.
        return mapOf(
            "categoryIdList" to if (mCategoryType == CategoryType.CROSS_BORDER) mSelectIndustryIds ?: mapOf<String, Any?>() else mSelectOriginIds
            ?: listOf<String>(),
            "startDate" to mStartDate,
            "endDate" to mEndDate,
            "platformType" to mPresenter.mPlatformType,
            "menuCode" to "CROSS_SITE_HOT",
            // true when the current platform is among the "SHEIN only" site configs
            "platformName" to !(SiteConfigDataSource.getSiteConfigListByRule("只看SHEIN")?.filter {
                // If getSiteConfigListByRule returns null, the safe call yields null,
                // isNullOrEmpty is true and platformName becomes false.
                it.platformType == mPresenter.mPlatformType
            }.isNullOrEmpty())
        )
    }

    override fun createSubFragment(): BaseFragment {
        // The factory chooses the concrete list fragment from the platform type, with the special
        // SheIn list allowed.
        val subFragment = GoodsFragmentFactory.obtainFragment(
            GoodsFragmentGenerateContext(
                platformType = mPresenter.mPlatformType,
                isUseSpecialSheInList = true
            )
        )
        // The presenter, the empty-list handler and the arguments are all set on the fragment
        // before it is returned, that is, before the base class attaches it.
        subFragment.setChildPresenter(SiteDetailGoodsAllPresenter())
        subFragment.setEmptyFunction { OnEmptyListReturn(it) }
        subFragment.arguments = Bundle().apply {
            putParcelable(
                "extra_key_config",
                BaseListFragment.Config().apply {
                    // Passes the base class's lazy-load condition through the "extra_key_config"
                    // argument, so the sub-fragment's first load follows the same rule.
                    firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                }
            )
        }
        subFragment.setISortReasonGenerate(SiteGoodsISortReasonGenerate())
        // Each exposure callback reports the count it receives as a string under "itemCount".
        subFragment.setExposureDataEvent {
            BuriedPointUtil.buriedPoint(
                context = subFragment.context,
                eventId = "ecommerce_site_detail_all_item_exposure",
                eventName = "电商-站点详情-全部商品-商品曝光",
                map = mapOf(
                    "itemCount" to it.toString()
                )
            )
        }
        subFragment.setClickEvent {
            BuriedPointUtil.buriedPoint(
                context = subFragment.context,
                eventId = "ecommerce_site_detail_all_item_clicked",
                eventName = "电商-站点详情-全部商品-商品点击"
            )
        }
        return subFragment
    }

    override fun getOrignCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_SITE_ORIGIN
    }

    override fun getCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_SITE
    }

    override fun createPageSyncRecover(): BaseSyncRecover {
        return BaseGoodsSyncRecover()
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        ((activity as? SiteDetailActivity)?.shrinkAppBar())
        // Asks the activity to shrink its app bar first, then runs the base handling 50 ms later.
        // If mView is null, the base handler never runs.
        mView?.postDelayed({
            super.onOuterChooseItemClick(filterAnchorView, chooseItem)
        }, 50L)
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        super.injectChooseItem(chooseItems)
        // Appends a "上架时间" choose item with id 12 after the base items. Its label is
        // getDefaultTime() followed by "上架".
        chooseItems.add(ChooseItem("上架时间", 12, "${getDefaultTime()}上架"))
    }

    /**
     * Nothing is reloaded here. Sort type and name go to the sub-fragment under "otherParams", and
     * the click is ignored if the sub-fragment does not implement OnFilterChangeListener.
     */
    override fun onSortClick(item: RankChildItem) {
        (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult(
            "otherParams",
            mapOf("sortType" to item.type, "sort_name" to item.name)
        )
    }

    override fun getRankDataSourceType(): String {
        // Rank data is keyed per platform; a platform type value X gives "type_goods_all-X".
        return "type_goods_all-${mPresenter.mPlatformType}"
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // The base setup runs first, and then the register, fetcher, params converter and
        // burial-point pre-confirm action are chained onto mFilterFragment.
        mFilterFragment.setFilterItemRegister(SiteDetailGoodsAllFilterItemRegister(requireActivity()))
            .setDataFetcher(SiteDataFetcher())
            .setDataParamsConvert(SiteDetailGoodsParamsConvert())
            .addPreConfirmAction(SiteDetailAllGoodsBurialPointPreConfirmAction())
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        filterItemList.add(
            QuickFilterItem(
                "site_item_shelf_feature",
                "上架特征",
                "首次上架",
                unionId = "site_item_shelf_feature"
            )
        )
        // List order matters here. The shelf-feature item precedes whatever the base adds, and the
        // 复色 item is added after those. Only the shelf-feature item carries a unionId.
        super.injectQuickFilterItemList(filterItemList)
        filterItemList.add(QuickFilterItem("site_item_polychromatic", "复色", "只看复色"))
    }
}
