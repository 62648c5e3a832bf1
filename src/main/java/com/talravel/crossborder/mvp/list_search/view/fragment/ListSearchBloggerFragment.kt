/*
 * Builds the blogger list that a search-filter screen shows as its child. The list type comes from
 * the search type: TikTok types get TikTokBloggerListFragment and the rest get
 * BloggerSubListFragment. A presenter chosen by the same search type is attached when one matches.
 * The fragment is then given the other-params and filter maps and a lazy-load config.
 * createSubFragment reads mSearchType, mOtherMap, mFilterMap and
 * mSubFragmentFirstLazyLoadDataCondition from BaseListSearchFilterFragment, so these must be set
 * before it runs.
 */
package com.talravel.crossborder.mvp.list_search.view.fragment

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailBloggerPresenter
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerInteractBloggerPresenter
import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerInteractBloggerPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.BloggerSubListFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokBloggerListFragment

class ListSearchBloggerFragment: BaseListSearchFilterFragment() {

    override fun createSubFragment(): BaseFragment {
        // This is a substring test, not a match. For example,
        // "search_type_blogger_list_tiktok_blogger_detail_coop_blogger" contains "tiktok", so it
        // gets the TikTok list.
        val fragment = if (mSearchType.contains("tiktok")){
            TikTokBloggerListFragment()
        }else{
            BloggerSubListFragment()
        }
        // If getPresenter returns null, no presenter is set here.
        getPresenter()?.let {
            fragment.setChildPresenter(it)
        }
        fragment.setFilterResult("otherParams", mOtherMap)
        fragment.setFilterResult("filter", mFilterMap)
        // This replaces any arguments the new fragment had, so the config below is the only entry
        // under these arguments.
        fragment.arguments = Bundle()
        val config = BaseListFragment.Config().apply {
            firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        }
        fragment.arguments?.putParcelable("extra_key_config", config)
        return fragment
    }

    private fun getPresenter(): BaseListPresenter<MonitorBloggerBean, BaseListContract.View<MonitorBloggerBean>>?{
        // This is an exact string match. Any search type not listed, including an empty one,
        // yields null.
        return when(mSearchType){
            "search_type_blogger_list_tiktok_blogger_detail_coop_blogger" -> TikTokBloggerInteractBloggerPresenter()
            "search_type_blogger_list_site_detail" -> SiteDetailBloggerPresenter()
            "search_type_blogger_list_blogger_detail_coop_blogger" -> InsBloggerInteractBloggerPresenter()
            else -> null
        }
    }
}
