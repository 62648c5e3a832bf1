/*
 * Builds the site list that a search-filter screen shows as its child: a SiteListFragment given
 * the other-params and filter maps and a lazy-load config from BaseListSearchFilterFragment.
 * getPresenter supplies a presenter only for the Ins and TikTok coop-site search types.
 */
package com.talravel.crossborder.mvp.list_search.view.fragment

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.view.fragment.site.SiteListFragment
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.social_media.presenter.InsBloggerCoopSitePresenter
import com.talravel.crossborder.mvp.social_media.presenter.TikTokBloggerCoopSitePresenter

class ListSearchSiteFragment: BaseListSearchFilterFragment() {

    override fun createSubFragment(): BaseFragment {
        val fragment = SiteListFragment()
        // A null presenter means no presenter is set here.
        getPresenter()?.let {
            fragment.setChildPresenter(it)
        }
        fragment.setFilterResult("otherParams", mOtherMap)
        fragment.setFilterResult("filter", mFilterMap)
        fragment.arguments = Bundle()
        val config = BaseListFragment.Config().apply {
            firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        }
        fragment.arguments?.putParcelable("extra_key_config", config)
        return fragment
    }

    private fun getPresenter(): BaseListPresenter<CommonSiteBean, BaseListContract.View<CommonSiteBean>>?{
        // This is an exact match. For example,
        // "search_type_site_list_tiktok_blogger_detail_coop_site" gets
        // TikTokBloggerCoopSitePresenter, and any other string returns null.
        return when(mSearchType){
            "search_type_site_list_blogger_detail_coop_site" -> InsBloggerCoopSitePresenter()
            "search_type_site_list_tiktok_blogger_detail_coop_site" -> TikTokBloggerCoopSitePresenter()
            else -> null
        }
    }
}
