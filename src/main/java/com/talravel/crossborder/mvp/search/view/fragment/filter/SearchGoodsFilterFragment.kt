/*
 * Adapts the shared search filter screen to goods. Results go to a GoodsListFragment driven by
 * SearchGoodsPresenter, industry choices come from the selection e-business category set, and the
 * keyword is the only search parameter sent.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.mvp.search.presenter.SearchGoodsPresenter
import com.talravel.crossborder.mvp.search.view.fragment.SearchFilterFragment
import com.talravel.crossborder.mvp.social_media.CategoryDataSource

class SearchGoodsFilterFragment : SearchFilterFragment() {
    override fun createSubFragment(): BaseFragment {
        val fragment = GoodsListFragment()
        fragment.setChildPresenter(SearchGoodsPresenter())
        return fragment
    }

    override fun loadData() {
        super.loadData()
        // Starts loading the selection categories after the base load. Nothing happens on
        // completion here; onInflateIndustryData reads the categories afterwards.
        CategoryDataSource.preLoadEBusinessCategory(
            CategoryDataSource.EBusinessKeyType.TYPE_SELECTION){
        }
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // The empty string and true are passed as given to getEBusinessCategory, and its results
        // are appended after the base handling.
        mCategoryList.addAll(CategoryDataSource.getEBusinessCategory(CategoryDataSource.EBusinessKeyType.TYPE_SELECTION,"",true))
    }

    override fun generateSearchParams(keyword: String): Map<String, Any> {
        return mapOf("text" to keyword)
    }

    override fun getDefaultRankName(): String {
        return "综合"
    }

    override fun getDefaultSelectIndustry(): String {
        // "不限" is preselected as the industry, whereas the blogger screen returns null here.
        return "不限"
    }

    override fun getRankDataSourceType(): String {
        return "TYPE_GOODS"
    }
}
