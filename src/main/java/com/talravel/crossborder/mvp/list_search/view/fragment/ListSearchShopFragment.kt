/*
 * Builds the shop list that a search-filter screen shows as its child. It always pairs
 * BaseShopListFragment with SearchShopPresenter, whatever mSearchType holds. Unlike the other
 * search fragments, it passes no other-params or filter maps, only the lazy-load config.
 */
package com.talravel.crossborder.mvp.list_search.view.fragment

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.shop.BaseShopListFragment
import com.talravel.crossborder.mvp.search.presenter.SearchShopPresenter

class ListSearchShopFragment: BaseListSearchFilterFragment() {

    override fun createSubFragment(): BaseFragment {
        val fragment = BaseShopListFragment()
        fragment.arguments = Bundle()
        val config = BaseListFragment.Config().apply {
            firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        }
        fragment.arguments?.putParcelable("extra_key_config", config)
        fragment.setChildPresenter(SearchShopPresenter())
        return fragment
    }
}
