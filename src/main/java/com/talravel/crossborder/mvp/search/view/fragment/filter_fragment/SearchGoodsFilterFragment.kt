/*
 * Builds the filter bar for a goods search page, with the "title" argument choosing almost every
 * setting: the child list fragment and its sort-reason generators, the default platform filter,
 * the category key, the site map and whether site selection is offered. Search text that arrives
 * before the presenter is ready is held in mPreloadMap and replayed from getDefaultBundle.
 * onTextChange copies the incoming industry and site selections into the local selection fields,
 * refreshes the drop-downs, then passes the merged parameters to mOutFilterController.
 * lazyLoadData preloads categories for a single platform type and fills mCategoryList before the
 * industry drop-down is redrawn.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter_fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talravel.aidata.common.utils.avoid_result.AvoidResultManager
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.PrefectureGoodListFragment
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TemuRegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.home.model.region_switch.TikTokRegionSwitchDataProvider
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategoryMultiSelector
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.activity.AmazonCategorySinglesSelector
import com.talravel.crossborder.mvp.search.impl.OnSearchFilterTextChangeListener
import com.talravel.crossborder.mvp.search.model.SearchAmazonGoodsISortReasonGenerate
import com.talravel.crossborder.mvp.search.model.SearchAmazonGoodsSecondTagISortReasonGenerate
import com.talravel.crossborder.mvp.search.presenter.SearchGoodsPresenter
import com.talravel.crossborder.mvp.search.view.fragment.SearchFilterFragment
import com.talravel.crossborder.mvp.search.view.fragment.filter_fragment.sort_reason.TikTokSearchGoodsSortReasonGenerate
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.widget.DropDownView
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType

class SearchGoodsFilterFragment : SearchFilterFragment(), OnSearchFilterTextChangeListener {

    /**
     * Created lazily on its first use in showIndustryManager, and bound to this fragment so the
     * category selector's result comes back through the callback given at launch.
     */
    protected val mAvoidResultManager by lazy { AvoidResultManager(this) }

    override fun createSubFragment(): BaseFragment {

        // Only one title gets PrefectureGoodListFragment; every other title, and a missing
        // arguments bundle, gets GoodsListFragment.
        val fragment = if (arguments?.getString("title") == "TikTok专区") {
            PrefectureGoodListFragment()
        } else {
            GoodsListFragment()
        }

        fragment.setChildPresenter(SearchGoodsPresenter())
        // A fresh Bundle is needed so the putParcelable at the end has a non-null target; without
        // it the safe call would skip storing the config.
        fragment.arguments = Bundle()

        val config = BaseListFragment.Config()
        config.paddingIsEnable = true
        config.rvTopDpPadding = 1

        // Passes the parent's lazy-load condition on, so the child list waits on the same gate
        // before its first load.
        config.firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition

        // Only two titles install sort-reason generators, keyed by the TIP1 and TIP2 names; every
        // other title keeps the config's default.
        if (arguments?.getString("title") == "Amazon专区") {
            config.sortReasonGenerates = mutableMapOf(
                BaseListFragment.SortReasonKeyType.TIP1.name to SearchAmazonGoodsISortReasonGenerate(),
                BaseListFragment.SortReasonKeyType.TIP2.name to SearchAmazonGoodsSecondTagISortReasonGenerate()
            )
        } else if (arguments?.getString("title") == "TikTok专区") {
            config.sortReasonGenerates = mutableMapOf(
                BaseListFragment.SortReasonKeyType.TIP1.name to TikTokSearchGoodsSortReasonGenerate.Tip1,
                BaseListFragment.SortReasonKeyType.TIP2.name to TikTokSearchGoodsSortReasonGenerate.Tip2
            )
        }
        fragment.arguments?.putParcelable("extra_key_config", config)
        return fragment as BaseFragment
    }

    /**
     * The parent's defaults are applied first, then platformTypeList under otherParams is replaced
     * for the known titles; an unknown title keeps whatever the parent set.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        when (arguments?.getString("title")) {
            "Amazon专区" -> {
                fragment?.setFilterResult(
                    "otherParams",
                    "platformTypeList",
                    listOf(SiteConfigDataSource.getAmazonPlatformIdList().firstOrNull())
                )
            }
            "速卖通专区" -> {
                fragment?.setFilterResult(
                    "otherParams",
                    "platformTypeList",
                    SiteConfigDataSource.getAliexpressPlatformIdList()
                )
            }
            "1688专区" -> {
                fragment?.setFilterResult(
                    "otherParams",
                    "platformTypeList",
                    SiteConfigDataSource.get1688PlatformIdList()
                )
            }
            "TEMU专区" -> {
                // Takes the first region's platformType from the provider and falls back to the
                // first configured id when the provider is empty or that type is null.
                fragment?.setFilterResult(
                    "otherParams",
                    "platformTypeList",
                    listOf(TemuRegionSwitchDataProvider.getData().firstOrNull()?.platformType
                        ?: SiteConfigDataSource.getTemuPlatformIdList().first())
                )
            }
            "TikTok专区" -> {
                // Unlike the single-id cases above, this default covers every region's platform
                // type, with null types dropped.
                fragment?.setFilterResult("otherParams", "platformTypeList" ,TikTokRegionSwitchDataProvider.getData().map {
                    it.platformType
                }.filterNotNull())
            }
        }
        // Replays buffered search input once the list exists: the text entry is removed so only
        // filter entries go in as the map, and the map is then replaced with an empty one so the
        // replay cannot run twice.
        if (checkPreloadMapInit() && mPreloadMap.isNotEmpty()) {
            val preloadText = mPreloadMap["text"] as? String ?: ""
            mPreloadMap.remove("text")
            onTextChange(preloadText, mPreloadMap)
            mPreloadMap = mutableMapOf()
        }
    }

    /**
     * Site selection also changes the industry label and makes showIndustryManager open the
     * category selector screen.
     */
    override fun isSupportSiteSelect(): Boolean {
        return arguments?.getString("title") == "Amazon专区" || arguments?.getString("title") == "TEMU专区"
    }

    /**
     * The last branch covers every title that is neither of the first two, not just one zone.
     * Entries map platform name to platform type, with nulls becoming empty strings; with
     * duplicate names, associate keeps the last one.
     */
    override fun getSiteDataMap(): Map<String, String> {
        return when {
            isAmazon() -> SiteConfigDataSource.getAmazonSiteMap()
            isTikTok()  -> TikTokRegionSwitchDataProvider.getData().associate {
                (it.platformName ?: "") to (it.platformType ?: "")
            }
            else -> TemuRegionSwitchDataProvider.getData().associate {
                (it.platformName ?: "") to (it.platformType ?: "")
            }
        }
    }

    override fun getIndustryTitle(): String {
        return if (isSupportSiteSelect()) "品类" else "行业"
    }

    override fun initWidget() {
        super.initWidget()
        //TikTok专区暂不支持行业选择
        if (isTikTok()){
            // The industry drop-down is disabled for this zone, so showIndustryManager is not
            // reached through it.
            getIndustryDv().setTextUsable(false)
        }
    }

    override fun showIndustryManager(filterAnchorView: View) {
        // Site-capable zones use the category selector screen instead of the parent's popup. With
        // two or more sites selected it only collapses the drop-down. Otherwise it uses the first
        // selected site's type, or "4" when no site is selected or the name is not in mSiteMap.
        if (isSupportSiteSelect()) {
            // 如果地区选择超过了一个，则不提供行业选择
            if (mSelectSiteList.size > 1) {
                getIndustryDv().shrink()
                return
            }
            //支持地区选择的专区跳转品类选择页面
            AmazonCategoryMultiSelector.launch(
                requireActivity(),
                AmazonCategorySinglesSelector.CategoryInfoPackage(
                    mSiteMap[mSelectSiteList.firstOrNull()] ?: "4",
                    getCategoryKey().name,
                    mSelectOriginIds ?: arrayListOf()
                ), 11, mAvoidResultManager,
                object : AvoidResultManager.OnResultCallback {
                    // The drop-down is collapsed on every result, including a cancel. The filter
                    // changes only on RESULT_OK for request code 11, the same code passed at
                    // launch.
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        getIndustryDv().shrink()
                        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
                            // Becomes null if the result carries no config extra, and that null is
                            // then pushed as the industry filter.
                            mSelectOriginIds =
                                data?.getParcelableExtra<AmazonCategorySinglesSelector.CategoryInfoPackage>(
                                    "extra_category_config"
                                )?.selectIds
                            mOutFilterController.setFilterResult(
                                mapOf(
                                    "otherParams" to mapOf(
                                        "industry" to mSelectOriginIds
                                    )
                                )
                            )
                            updateDvByIndustry()
                        }
                    }
                }, false
            )
        } else {
            super.showIndustryManager(filterAnchorView)
        }
    }

    override fun getRankDataSourceType(): String {
        // Only one title uses the separate rank source; all others share "TYPE_GOODS".
        return if ("TEMU专区" == arguments?.getString("title")) {
            "TYPE_GOODS_TEMU"
        } else {
            "TYPE_GOODS"
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        //多地区选择状态下
        if (getPlatformType() == "-") {
            return
        }

        // The callback runs after the preload. The category type is set here only when nothing has
        // been selected yet, so a type chosen earlier through onTextChange is kept.
        CategoryDataSource.preLoadEBusinessCategory(
            getCategoryKey(),
            getPlatformType()
        ) {
            // 当跨境/原产地都没选的时候，初始判断类型
            if (mSelectIndustryIds == null && mSelectOriginIds == null) {
                if (getCategoryKey().key.categoryType == "origin") {
                    mCategoryType = CategoryType.ORIGIN
                } else {
                    mCategoryType = CategoryType.CROSS_BORDER
                }
            }

            // 行业数据
            mCategoryList.clear()
            mCategoryList.addAll(
                CategoryDataSource.getEBusinessCategory(
                    getCategoryKey(),
                    getPlatformType(),
                    true
                )
            )
            updateDvByIndustry()
            if (this.isAmazon() || this.isTikTok() || this.isTemu()){
                // The same tip is set for the three site-capable zones; it is built from
                // getIndustryTitle, so it reads with the category label.
                getIndustryDv().setUnableTips("${getIndustryTitle()}筛选仅支持单个地区")
            }
        }
    }

    /**
     * Cross-border display is left to the parent. For origin categories the selection count comes
     * from mSelectOriginIds matched against mCategoryList.
     */
    override fun updateDvByIndustry() {
        // 跨境
        if (mCategoryType == CategoryType.CROSS_BORDER) {
            super.updateDvByIndustry()
        } else {
            // 原产地
            val industryResult = IndustrySelectorManager.getOriginCategorySelectNum(
                mCategoryList,
                mSelectOriginIds ?: arrayListOf(),
                true
            )

            getIndustryDv().setContent(
                if (industryResult.displayName == "不限" || isSupportSiteSelect()) {
                    getIndustryTitle()
                } else {
                    industryResult.displayName
                }
            )
            getIndustryDv().setSelectNum(industryResult.selectNum)
        }
    }

    /**
     * Gives one platform type for the current site selection. Example: with two selected sites it
     * returns "-"; with one it looks that name up in the site map or region list; with none it
     * takes the first configured or provided id. A missing or unknown title returns "". The !!
     * lookup throws if a selected name is not in the site map.
     */
    private fun getPlatformType(): String {
        return when (arguments?.getString("title") ?: return "") {
            "Amazon专区" -> if (mSelectSiteList.size > 1) "-" else if (mSelectSiteList.size == 1) SiteConfigDataSource.getAmazonSiteMap()[mSelectSiteList.first()]!!
                else SiteConfigDataSource.getAmazonPlatformIdList().first()
            "速卖通专区" -> SiteConfigDataSource.getAliexpressPlatformIdList().first()
            "1688专区" -> SiteConfigDataSource.get1688PlatformIdList().first()
            "TEMU专区" ->  if (mSelectSiteList.size > 1) "-" else if (mSelectSiteList.size == 1) TemuRegionSwitchDataProvider.getData().first{it.platformName == mSelectSiteList.first()}
                ?.platformType ?: SiteConfigDataSource.getTemuPlatformIdList().first()
            else TemuRegionSwitchDataProvider.getData().firstOrNull()?.platformType ?: SiteConfigDataSource.getTemuPlatformIdList().first()
            "TikTok专区" ->  if (mSelectSiteList.size > 1) {
                //多选状态下
                "-"
            }else  if (mSelectSiteList.size == 1) {
                //单选状态下
                TikTokRegionSwitchDataProvider.getData().first{it.platformName == mSelectSiteList.first()}?.platformType ?: SiteConfigDataSource.getTikTokPlatformIdList().first()
            }else{
                //默认状态下取第一个
                TikTokRegionSwitchDataProvider.getData().firstOrNull()?.platformType ?: SiteConfigDataSource.getTikTokPlatformIdList().first()
            }
            else -> ""
        }
    }

    /**
     * Any title not listed, including a missing one, falls back to TYPE_SELECTION.
     */
    private fun getCategoryKey(): CategoryDataSource.EBusinessKeyType {
        return when (arguments?.getString("title")) {
            "Amazon专区" -> CategoryDataSource.EBusinessKeyType.TYPE_AMAZON_GOODS_LIST
            "速卖通专区" -> CategoryDataSource.EBusinessKeyType.TYPE_ALIEXPRESS_GOODS_LIB
            "1688专区" -> CategoryDataSource.EBusinessKeyType.TYPE_MONITOR_NEW
            "TEMU专区" -> CategoryDataSource.EBusinessKeyType.TYPE_TEMU_GOODS_LIB
            "TikTok专区" -> CategoryDataSource.EBusinessKeyType.TYPE_TIKTOK_SEARCH
            else -> CategoryDataSource.EBusinessKeyType.TYPE_SELECTION
        }
    }

    /**
     * The keyword goes out under "text", the same key getDefaultBundle reads back from
     * mPreloadMap.
     */
    override fun generateSearchParams(keyword: String): Map<String, Any> = mapOf("text" to keyword)

    override fun onTextChange(string: String, map: MutableMap<String, Any?>) {
        // Before the presenter is ready, input is only buffered. The map is added after the text,
        // so a "text" entry in the map wins.
        if (!mIsInitPresenter) {
            mPreloadMap = mutableMapOf<String, Any?>().apply {
                putAll(generateSearchParams(string))
                putAll(map)
            }
            return
        }
        // These are unchecked casts, so a value of another type becomes null and is treated as
        // empty below.
        val industry = map["industry"] as? MutableList<MutableList<String>>
        val categoryType = map["categoryType"] as? String
        val siteList = map["platformTypeList"] as? MutableList<String>

        // With neither sites nor industry given, the single-argument overload handles the text and
        // the selection sync is skipped.
        if (siteList.isNullOrEmpty() && industry.isNullOrEmpty()) {
            onTextChange(string)
            return
        }
        mKeyWord = string
        // 如果从品类选择页面传回来的industry为空，需要把多选结果置空
        if (industry.isNullOrEmpty()) {
            mSelectOriginIds = null
            mSelectIndustryIds = null
            map["industry"] = null
        } else {
            // 如果类型发生了变化，则多选需要置空
            if (categoryType != if (mCategoryType == CategoryType.CROSS_BORDER) {
                    "normal"
                } else {
                    "origin"
                }
            ) {
                mSelectOriginIds = null
                mSelectIndustryIds = null
                mCategoryType =
                    if (categoryType == "normal") CategoryType.CROSS_BORDER else CategoryType.ORIGIN
            }
            if (categoryType == "normal") {
                // Cross-border ids are converted to an id map, and the map entry is replaced with
                // it. Origin lists are stored as given and left in the map unchanged.
                mSelectIndustryIds =
                    IndustrySelectorManager.transformListToIdsMap(industry, true)
                map["industry"] = mSelectIndustryIds
            } else {
                mSelectOriginIds = industry
            }
        }
        updateDvByIndustry()

        // 地区需要同步一下
        mSelectSiteList.clear()
        if (siteList.isNullOrEmpty()) {
            map["platformTypeList"] = null
        } else {
            // Rebuilds the selected site names by reverse lookup: each mSiteMap name whose
            // platform type appears in siteList. A type not in mSiteMap is still sent in the map
            // but is not shown as selected.
            mSiteMap.forEach {
                if (siteList.contains(it.value)) {
                    mSelectSiteList.add(it.key)
                }
            }
            map["platformTypeList"] = siteList
        }
        updateDvBySite(mSelectSiteList)
        // The keyword is merged first and the map second, so map entries override it.
        mOutFilterController.setFilterResult("otherParams", mutableMapOf<String, Any?>().apply {
            putAll(generateSearchParams(string))
            putAll(map)
        })
        // The list is refreshed only while the site drop-down is visible. The !! throws if the
        // fragment has no view at this point.
        if (view?.findViewById<DropDownView>(R.id.mDvSite)!!.visibility == View.VISIBLE) {
            notifyDataChanged()
        }
    }

    override fun getDefaultRankName(): String = "综合"

    /**
     * updateDvByIndustry compares the origin display name against this same label to decide when
     * to show the title instead.
     */
    override fun getDefaultSelectIndustry(): String = "不限"


}
