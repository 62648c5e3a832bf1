/*
 * Sets up an Amazon hot-goods list inside a shop detail page by overriding hooks of
 * ShopDetailGoodsListFilterFragment: request parameters, default labels, category selection, quick
 * filter chips, the filter dialog and the child list fragment. Once category lists load,
 * onCategoryLoadEnd turns launch arguments or defaults into a selection and publishes it to
 * mOutFilterController under otherParams/industry. mCategoryType picks which state is live:
 * mSelectOriginIds, a list of id paths, or mSelectIndustryIds, a nested map. The category picker
 * and clearAllFilter rewrite that shared state, and onSetFilterData mirrors the filter map back
 * into the quick chips. The child list gets a fresh presenter and two sort reason generators that
 * build per-item tag text.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.shop.shop_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talravel.aidata.common.frame.base.BaseContract
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailAmazonHotGoodsListPresenter
import com.talravel.crossborder.mvp.e_business.support.quick_filter.QuickFilterItem
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.BaseGoodsPageFactory
import com.talravel.crossborder.mvp.list_search.model.ListSearchTypeOptionBean
import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchType
import com.talravel.crossborder.mvp.monitor.model.MonitorStatusBean
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategoryMultiSelector
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon.ShopDetailAmazonDataFetcher
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon.ShopDetailAmazonFilterEntityGrouper
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon.ShopDetailAmazonGoodFilterEntitySorter
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon.ShopDetailAmazonGoodsItemRegister
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon.ShopDetailAmazonGoodsParamsConvert
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.utils.sync.model.SyncPage
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType

open class ShopDetailAmazonHotGoodsListFilterFragment : ShopDetailGoodsListFilterFragment() {



    /**
     * The sync page comes from the shared prefecture shop list factory, keyed by this fragment's
     * getSyncPageId.
     */
    override fun createSyncPage(): SyncPage {
        return BaseGoodsPageFactory.getPrefectureShopListSyncPage(
            getSyncPageId()
        )
    }


    /**
     * categoryIdList falls back to an empty list when no origin path is chosen. platformName is a
     * Boolean, not a name: it is true only when the site config list for the rule has an entry
     * whose platformType equals the presenter's. A null config list stays null through the
     * safe-call filter, and isNullOrEmpty then makes it false.
     */
    override fun getFilterRequestParams(): Map<String, Any> {
        return mapOf<String, Any>(
            "categoryIdList" to (mSelectOriginIds ?: emptyList<List<String>>()),
            "startDate" to mStartDate,
            "endDate" to mEndDate,
            "platformType" to mPresenter.mPlatformType,
            "menuCode" to "CROSS_SITE",
            "platformName" to (SiteConfigDataSource.getSiteConfigListByRule("只看SHEIN")
                ?.filter {
                    it.platformType == mPresenter.mPlatformType
                }.let {
                    !it.isNullOrEmpty()
                })
        )
    }



    /**
     * Built once, on first access, from the desc text of each entry that
     * DateParseHelper.dateGenerate returns for these arguments.
     */
    override val mStaticsTimeList: List<String> by lazy {
        DateParseHelper.dateGenerate(
            29,
            false,
            true
        ).map {
            it.desc
        }.toMutableList()
    }

    override fun getDefaultRankName(): String {
        return "本期销量最多"
    }

    override fun getDefaultTime(): String {
        return "近7天"
    }

    /**
     * Used as the display name of the type 1 category chip added in injectChooseItem.
     */
    override var mDefIndustryTitle: String = "品类"

    override fun getOnSaleFlag(): String {
        return "onSaleFlag"
    }

    override fun getRankDataSourceType(): String {
        return "type_shop_amazon_goods_hot"
    }

    /**
     * The arguments Bundle is assigned before putParcelable, because the safe call on a null
     * arguments would silently drop the Config. The Config shares
     * mSubFragmentFirstLazyLoadDataCondition with this fragment, so clearAllFilter can hold back
     * the child's first load. Its sort reason map is keyed by the TIP1 and TIP2 names.
     */
    override fun createSubFragment(): BaseFragment {
        val goodListFragment = ShopGoodsListFragment()
        goodListFragment.setChildPresenter(getChildPresenter())
        // When the child list reports empty, the callback forwards its argument to
        // OnEmptyListReturn.
        goodListFragment.setEmptyFunction { si ->
            OnEmptyListReturn(si)
        }
        goodListFragment.arguments = Bundle()
        goodListFragment.arguments?.putParcelable(
            "extra_key_config",
            BaseListFragment.Config().apply {
                firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
                sortReasonGenerates = (mutableMapOf(
                    BaseListFragment.SortReasonKeyType.TIP1.name to ShopDetailAmazonHotGoodsFirstTagISortReasonGenerate(),
                    BaseListFragment.SortReasonKeyType.TIP2.name to ShopDetailAmazonHotGoodsSecondTagISortReasonGenerate()
                ))
            })
        return goodListFragment
    }

    override fun getCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_GOODS_LIST
    }

    override fun injectChooseItem(chooseItems: MutableList<ChooseItem>) {
        // Type 1 is the category chip. Its value is empty when the default industry counts as
        // unlimited, so no selection text is shown.
        chooseItems.add(ChooseItem(name = mDefIndustryTitle, type = 1, value = if (getDefaultSelectIndustry().checkIsUnLimit()) "" else getDefaultSelectIndustry(), showSelectNum = true))
        // Type 8 is the time chip, seeded with a fixed prefix followed by the getDefaultTime text.
        chooseItems.add(ChooseItem(name = "统计时间", type = 8, value = "统计${getDefaultTime()}"))
    }

    override fun getOrignCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_GOODS_LIST
    }

    /**
     * The origin mode applies when the arguments ask for it or when mCategoryType is already
     * ORIGIN; otherwise the cross-border industry map is used. An existing selection is never
     * overwritten; only the default ids used for resets are recomputed.
     */
    override fun onCategoryLoadEnd() {
        if (arguments?.getString("categoryType") == "origin" || mCategoryType == CategoryType.ORIGIN) {
            // Seeding happens only while nothing is selected yet, so a later call keeps the user's
            // choice.
            if (mSelectOriginIds.isNullOrEmpty()) {
                mCategoryType = CategoryType.ORIGIN
                var rootKey: String? = null
                val list = arguments?.getStringArrayList("categoryList")
                arguments?.let {
                    rootKey = it.getString("rootCategoryId")
                }
                if (list.isNullOrEmpty()) {
                    // No category path given: locate the root id among the first and second level categories
                    mOriginCategoryList.forEach { p ->
                        p.children?.forEach {
                            if (rootKey == it.id) {
                                // Example: with rootKey "B" under parent "A", the selection
                                // becomes [["A","B"]]. Every parent and child is checked, so a
                                // later match overwrites an earlier one.
                                mSelectOriginIds = listOf(listOf(p.id ?: "", rootKey ?: ""))
                                mDefaultSelectOriginIds = listOf(listOf(p.id ?: "", rootKey ?: ""))
                            }
                        }
                        // A root id that matches a top-level category gives a one-element path,
                        // e.g. [["B"]].
                        if (rootKey == p.id) {
                            mSelectOriginIds = listOf(listOf(rootKey ?: ""))
                            mDefaultSelectOriginIds = listOf(listOf(rootKey ?: ""))
                        }
                    }
                } else {
                    mSelectOriginIds = listOf(list)
                    mDefaultSelectOriginIds = listOf(list)
                }
                // Both launch keys are removed after use, so a later call cannot apply them again.
                arguments?.remove("rootCategoryId")
                arguments?.remove("categoryList")
                // With neither a path nor a root id, the default industry is looked up by name. If
                // it is not found, the id is "" and the selection becomes [[""]].
                if (list.isNullOrEmpty() && rootKey.isNullOrEmpty()) {
                    val item = IndustrySelectorManager.getIndustryItemByName(mOriginCategoryList, getDefaultSelectIndustry())
                    mIndustryId = item?.id ?: ""
                    mSelectOriginIds = listOf(listOf(mIndustryId))
                    mDefaultSelectOriginIds = listOf(listOf(mIndustryId))
                } else {
                    // rootKey is null only when the argument is absent. It then takes the first
                    // path element, or else the default industry's id.
                    if (rootKey == null) {
                        rootKey = list?.firstOrNull() ?: run {
                            val item =
                                IndustrySelectorManager.getIndustryItemByName(
                                    mOriginCategoryList,
                                    getDefaultSelectIndustry()
                                )
                            item?.id ?: ""
                        }
                    }
                    mIndustryId = rootKey ?: ""
                }

                val item = IndustrySelectorManager.getIndustryItemByName(mOriginCategoryList, getDefaultSelectIndustry())
                // The default map holds the default industry id with an empty sub-selection, or ""
                // as the key when the lookup fails.
                mDefaultSelectIndustryIds = mutableMapOf((item?.id ?: "") to emptyMap())
            } else {
                val item = IndustrySelectorManager.getIndustryItemByName(mOriginCategoryList, getDefaultSelectIndustry())
                mDefaultSelectIndustryIds = mutableMapOf((item?.id ?: "") to emptyMap())
            }
        } else {
            if (mSelectIndustryIds.isNullOrEmpty()) {
                mCategoryType = CategoryType.CROSS_BORDER
                val list = arguments?.getStringArrayList("categoryList")
                if (list != null) {
                    // Example: ["a","b","c"] becomes {"a": {"b": ["c"]}}. Missing levels become
                    // "", so ["a"] becomes {"a": {"": [""]}}.
                    mSelectIndustryIds = mapOf((list.getOrNull(0) ?: "") to
                            mutableMapOf((list.getOrNull(1) ?: "") to listOf(list.getOrNull(2) ?: "")
                            ))
                }
                arguments?.remove("categoryList")
                // This branch runs when no categoryList argument was given; the selection is then
                // seeded with the default industry id.
                if (mSelectIndustryIds.isNullOrEmpty()) {
                    val item = IndustrySelectorManager.getIndustryItemByName(mCategoryList, getDefaultSelectIndustry())
                    mIndustryId = item?.id ?: ""
                    mSelectIndustryIds = mutableMapOf(mIndustryId to emptyMap())
                } else {
                    // The lookup passes the path's first element to getIndustryItemByName, and
                    // mIndustryId becomes "" when nothing matches.
                    val item = IndustrySelectorManager.getIndustryItemByName(mCategoryList, list?.getOrNull(0) ?: "")
                    mIndustryId = item?.id ?: ""
                }
            }

            // Runs whether or not a selection already existed, so the cross-border defaults are
            // always refreshed.
            val item = IndustrySelectorManager.getIndustryItemByName(mCategoryList, getDefaultSelectIndustry())
            mDefaultSelectIndustryIds = mutableMapOf((item?.id ?: "") to  emptyMap())
        }
        // Both modes then refresh the type 1 chip label and the fragment. They publish the map or
        // the id-path list as otherParams/industry, depending on mCategoryType.
        updateIndustryDisplayName(1)
        setFragmentUpdate()
        mOutFilterController.setFilterResult("otherParams", "industry", if (mCategoryType == CategoryType.CROSS_BORDER) mSelectIndustryIds else mSelectOriginIds)
    }

    /**
     * Lazy, so it is created on the first picker launch and tied to this fragment for result
     * delivery.
     */
    private val mAvoidResultManager: AvoidResultManager by lazy {
        AvoidResultManager(this)
    }

    override fun onOuterChooseItemClick(filterAnchorView: View, chooseItem: ChooseItem) {
        when (chooseItem.type) {
            1 -> {
                // The picker receives the region, the origin category key, the current selection
                // and the defaults, with empty lists in place of null.
                val cip =
                    AmazonCategorySinglesSelector.CategoryInfoPackage(
                        RegionManager.getCurrentRegionId(),
                        getOrignCategoryKey().name,
                        mSelectOriginIds
                            ?: ArrayList<List<String>>(),
                        mDefaultSelectOriginIds
                            ?: ArrayList<List<String>>()
                    )
                AmazonCategoryMultiSelector.launch(
                    requireActivity(),
                    cip,
                    11,
                    mAvoidResultManager,
                    object : AvoidResultManager.OnResultCallback {
                        override fun onActivityResult(
                            requestCode: Int,
                            resultCode: Int,
                            data: Intent?
                        ) {
                            // The chip is folded on every result, including a cancel.
                            mChooseItemListAdapter.foldChooseItem(chooseItem.type)
                            // 11 must match the request code passed to launch above.
                            if (resultCode == Activity.RESULT_OK && requestCode == 11) {
                                val cip =
                                    data?.getParcelableExtra<AmazonCategorySinglesSelector.CategoryInfoPackage>(
                                        "extra_category_config"
                                    )
                                // The selection becomes null if the result carries no package.
                                // clearAllFilter then runs before the new industry is published
                                // with an empty filter map.
                                mSelectOriginIds = cip?.selectIds
                                clearAllFilter()
                                mOutFilterController.setFilterResult(mapOf("otherParams" to mapOf(
                                    "industry" to mSelectOriginIds), "filter" to emptyMap<String,Any>()))

                                updateIndustryDisplayName(chooseItem.type)
                            }
                        }
                    }
                )

            }
            else -> {
                super.onOuterChooseItemClick(filterAnchorView, chooseItem)
            }
        }
    }

    /**
     * The child's lazy-load condition is held false while the quick chips, the controller's filter
     * entry and the dialog values are cleared. It is then set true only if origin categories are
     * loaded.
     */
    override fun clearAllFilter() {
        mSubFragmentFirstLazyLoadDataCondition.update(false)
        mQuickFilterAdapter.data.forEach {
            it.isSelected = false
        }
        mQuickFilterAdapter.notifyDataSetChanged()
        mOutFilterController.setFilterResult { it["filter"] = mutableMapOf() }

        mFilterFragment.forceBatchUpdateFilterValue(emptyMap())
        // view!! throws if this runs while the fragment has no view.
        view!!.findViewById<FilterView>(R.id.mFilterView).setNum(0)
        mSubFragmentFirstLazyLoadDataCondition.update(mOriginCategoryList.size > 0)
    }


    /**
     * Returns a new presenter instance on every call.
     */
    override fun getChildPresenter(): BaseContract.BasePresenter<*> {
        return ShopDetailAmazonHotGoodsListPresenter()
    }

    override fun toListSearch() {
        // The search screen gets the presenter as a class name, with the same sort reason
        // generators and the controller's current otherParams and filter. A search therefore
        // starts from the same category and filters.
        val typeBeans = listOf(ListSearchTypeOptionBean.SubOptionBean(ListSearchType.AMAZON_GOODS_LIST, presenterName = ShopDetailAmazonHotGoodsListPresenter().javaClass.name, sortReason = mutableMapOf(
            BaseListFragment.SortReasonKeyType.TIP1.name to ShopDetailAmazonHotGoodsFirstTagISortReasonGenerate(),
            BaseListFragment.SortReasonKeyType.TIP2.name to ShopDetailAmazonHotGoodsSecondTagISortReasonGenerate()
        ),map = mutableMapOf<String, Any?>().apply {
            put("otherParams", mOutFilterController.otherParams)
            put("filter", mOutFilterController.filterParams)
        }))
        ListSearchActivity.start(
            requireContext(), ListSearchTypeOptionBean(subOptions = typeBeans,
            module = ListSearchModule.PREFECTURE_AMAZON, showSearchTips = "搜索商品")
        )
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // The calls chain, so the Amazon item register, data fetcher, params converter, sorter and
        // grouper are all set on mFilterFragment.
        mFilterFragment.setFilterItemRegister(
            ShopDetailAmazonGoodsItemRegister(requireActivity())
        )
            .setDataFetcher(ShopDetailAmazonDataFetcher())
            .setDataParamsConvert(ShopDetailAmazonGoodsParamsConvert())
            .setFilterEntitySorter(ShopDetailAmazonGoodFilterEntitySorter())
            .setFilterEntityGrouper(ShopDetailAmazonFilterEntityGrouper())
    }

    override fun injectQuickFilterItemList(filterItemList: MutableList<QuickFilterItem>) {
        // The item type keys here are the ones onSetFilterData uses to set each chip's value.
        filterItemList.add(QuickFilterItem("site_item_on_sale", "在售", "在售"))
        filterItemList.add(QuickFilterItem("site_item_large_size", "大码", "大码"))
    }

    override fun onSetFilterData(map: Map<String, Any?>) {
        // The on-sale flag is read under the key that getOnSaleFlag returns; a missing entry
        // becomes "".
        val onSaleFlag = (map[getOnSaleFlag()]?.toString() ?: "")
        val isOnSale = map.getStringValue("isOnSale")
        // bodyType may arrive as a list, whose first element is used, or as a plain string;
        // anything else gives "".
        var bodyType: String = (map["bodyType"] as? List<*>)?.firstOrNull()?.toString() ?: (map["bodyType"] as? String ?: "")

        // A chip gets its label as its value only when the map holds the matching value. For
        // example, isOnSale "1" selects the on-sale chip, and any other value clears it.
        mQuickFilterAdapter.setFilterItemValue(itemType = "site_item_on_sale", normalFilterItemValue = if (isOnSale == "1") "在售" else "")
        mQuickFilterAdapter.setFilterItemValue(itemType = "site_item_large_size", normalFilterItemValue = if(bodyType == "大码") "大码" else "")

        // The shelf-feature chip is enabled only when both mStartDate and mEndDate are non-blank,
        // and it takes its label when onSaleFlag is "1".
        mQuickFilterAdapter.setFilterItemValue(itemType = "site_item_shelf_feature", normalFilterItemValue = if(onSaleFlag == "1") "首次上架" else "", enable = mStartDate.isNotBlank()&&mEndDate.isNotBlank())
        mQuickFilterAdapter.notifyDataSetChanged()
    }

    /**
     * If sortType starts with the sales-amount label, the tag shows saleAmount formatted as a
     * price. Otherwise the label switches and saleVolume is shown as a number. The result is
     * "label value", and the item is flagged with supportExtraDataInfo.
     */
    class ShopDetailAmazonHotGoodsFirstTagISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            var tipString = "本期销售额"
            var value = if (sortType.startsWith(tipString)){
                CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount)
            }else{
                tipString = "本期销量"
                CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)}
            item.supportExtraDataInfo = true
            return "$tipString $value"
        }
    }

    /**
     * Ignores sortType and always shows the formatted total sales volume, flagging the item the
     * same way.
     */
    class ShopDetailAmazonHotGoodsSecondTagISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
        override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
            val tipString = "总销量"
            val value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)
            item.supportExtraDataInfo = true
            return "$tipString $value"
        }
    }

    /**
     * Shows or hides the no-monitor overlay. The empty click listener makes the overlay clickable,
     * so taps on it are consumed. The quota text falls back to 0 and 100 when bean or its fields
     * are null.
     */
    fun setEmptyStatus(empty: Boolean, bean: MonitorStatusBean?) {
        view!!.findViewById<LinearLayout>(R.id.mLlNoMonitorRoot).visibility = if (empty) View.VISIBLE else View.GONE
        view!!.findViewById<LinearLayout>(R.id.mLlNoMonitorRoot).setOnClickListener {

        }
        view!!.findViewById<LinearLayout>(R.id.mLlNoMonitor).findViewById<TextView>(R.id.mTvSiteTips).text = "  您还未监控此店铺\n更多数据请监控后查看"
        view!!.findViewById<LinearLayout>(R.id.mLlNoMonitor).findViewById<TextView>(R.id.mTvSiteSubTips).text = "当前团队剩余可监控 ${bean?.teamResidue ?: 0}/${bean?.total ?: 100}"
    }
}
