/*
 * Configures a search filter screen for a picture list whose platform is chosen by mPlatformId,
 * read from the "platformId" argument. The id chooses the child presenter, the default rank name,
 * the rank data source type and the industry category list. Search text and filters arrive through
 * onTextChange. Before the presenter is ready they are queued in mPreloadMap, and getDefaultBundle
 * later replays them and resets the map. Once the presenter is ready, industry lists become id
 * maps and the merged parameters go to mOutFilterController under "otherParams".
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter_fragment

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.search.impl.OnSearchFilterTextChangeListener
import com.talravel.crossborder.mvp.search.presenter.SearchInsPicPresenter
import com.talravel.crossborder.mvp.search.presenter.SearchPinterestPicPresenter
import com.talravel.crossborder.mvp.search.view.fragment.SearchFilterFragment
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment
import com.talravel.crossborder.widget.popup_manager.industry.IndustrySelectorManager

open class SearchPicFilterFragment : SearchFilterFragment(), OnSearchFilterTextChangeListener {
    /**
     * 社媒类型：97 为 ins，其它为 pinterest。
     */
    protected var mPlatformId: Int = 97

    /**
     * Builds the picture list with the platform's presenter and a list config that turns on
     * padding with a top padding of 1 dp, passed under "extra_key_config".
     */
    override fun createSubFragment(): BaseFragment {
        val pF = PicListFragment()
        pF.setChildPresenter(getChildPresenter())
        pF.arguments = Bundle()
        val arguments = pF.arguments
        val config = BaseListFragment.Config()
        with(config) {
            paddingIsEnable = true
            rvTopDpPadding = 1
        }
        arguments?.putParcelable("extra_key_config", config)
        return pF
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Replays queued input: "keyword" is taken out and becomes the search string, and the
        // remaining entries become the filter map.
        if (checkPreloadMapInit() && mPreloadMap.isNotEmpty()) {
            val keyword: String = (mPreloadMap["keyword"] as? String) ?: ""
            mPreloadMap.remove("keyword")
            onTextChange(keyword, mPreloadMap)
            mPreloadMap = mutableMapOf()
        }
    }

    protected open fun getChildPresenter(): BaseListPresenter<*, *> =
        if (mPlatformId == 97) SearchInsPicPresenter() else SearchPinterestPicPresenter()

    override fun initWidget() {
        // Must run before super.initWidget so that overrides called during setup see the platform.
        // If a bundle lacks the key, getInt returns 0, which picks the non-97 branch; only a null
        // bundle falls back to 97.
        mPlatformId = arguments?.getInt("platformId") ?: 97
        super.initWidget()
    }

    override fun getDefaultRankName(): String = if (mPlatformId == 97) "综合" else "收藏最多"

    override fun getRankDataSourceType(): String = if (mPlatformId == 97) "TYPE_INS" else "TYPE_PINTEREST"

    override fun getDefaultSelectIndustry(): String = "不限"

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        mCategoryList.addAll(
            if (mPlatformId == 97)
                CategoryDataSource.getSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB, true)
            else
                CategoryDataSource.getSocialMediaCategory(
                    CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB,
                    true
                )
        )
        // Refreshes the industry display after the category list has been appended.
        updateDvByIndustry()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Category data loads first, and industry data is inflated only in the completion
        // callback.
        CategoryDataSource.preLoadSocialMediaCategory(
            if (mPlatformId == 97) CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB else CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB
        ) {
            inflateIndustryData()
        }
    }

    override fun onTextChange(string: String, map: MutableMap<String, Any?>) {
        // Entries from the map are put after the generated search params, so on a key clash the
        // map's value wins.
        if (!mIsInitPresenter) {
            val resultMap = mutableMapOf<String, Any?>()
            resultMap.putAll(generateSearchParams(string))
            resultMap.putAll(map)
            mPreloadMap = resultMap
            return
        }
        val industryList = map["industry"] as? List<*>
        // A missing or empty industry list is dropped rather than sent as an empty filter.
        if (industryList.isNullOrEmpty()) {
            map.remove("industry")
        } else {
            // Each inner string list is converted to ids; the result becomes the current selection
            // and replaces the raw list in the map.
            val industryIdsMap = IndustrySelectorManager.transformListToIdsMap(industryList as List<List<String>>)
            mSelectIndustryIds = industryIdsMap
            map["industry"] = industryIdsMap
            updateDvByIndustry()
        }
        val resultMap = mutableMapOf<String, Any?>()
        resultMap.putAll(generateSearchParams(string))
        resultMap.putAll(map)
        mOutFilterController.setFilterResult("otherParams", resultMap)
    }
}
