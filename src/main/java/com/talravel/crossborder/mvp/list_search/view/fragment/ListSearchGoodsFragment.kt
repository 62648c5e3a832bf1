/*
 * Builds the goods list that a search-filter screen shows as its child: a GoodsListFragment with a
 * presenter, the other-params and filter maps, and a lazy-load config. getPresenter picks the
 * presenter from mSearchType, which comes from BaseListSearchFilterFragment. Unlike the blogger
 * and site screens, getPresenter never returns null, so every search type ends up with some
 * presenter.
 */
package com.talravel.crossborder.mvp.list_search.view.fragment

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetail1688GoodsHotPresenter
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailAliexpressGoodsListPresenter
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailAmazonGoodsListAllPresenter
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailAmazonHotGoodsListPresenter
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailGoodsListAllPresenter
import com.talravel.crossborder.mvp.e_business.presenter.ShopDetailTemuGoodsListPresenter
import com.talravel.crossborder.mvp.e_business.presenter.SiteDetailGoodsAllPresenter
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment

class ListSearchGoodsFragment: BaseListSearchFilterFragment() {

    override fun createSubFragment(): BaseFragment {
        // Inside apply, unqualified calls resolve against GoodsListFragment first. So the
        // presenter and the two maps are set on the fragment before its arguments are created.
        val fragment = GoodsListFragment().apply {
            setChildPresenter(getPresenter())
            setFilterResult("otherParams", mOtherMap)
            setFilterResult("filter", mFilterMap)
        }
        // This sets fresh arguments on the new fragment. The config is then stored under
        // "extra_key_config" for BaseListFragment to read.
        fragment.arguments = Bundle()
        val config = BaseListFragment.Config().apply {
            firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        }
        fragment.arguments?.putParcelable("extra_key_config", config)
        return fragment
    }

    private fun getPresenter(): BaseListPresenter<GoodsItemBean, BaseListContract.View<GoodsItemBean>>{
        // The match is exact, so the order of branches does not matter. For example,
        // "search_type_goods_list_shop_amazon_hot" gets the Amazon hot presenter, and
        // "search_type_goods_list_shop_amazon" gets the Amazon all-goods presenter. Any other
        // string falls to SiteDetailGoodsAllPresenter.
        return when(mSearchType){
            "search_type_goods_list_shop_amazon_hot" -> ShopDetailAmazonHotGoodsListPresenter()
            "search_type_goods_list_shop_1688_hot" -> ShopDetail1688GoodsHotPresenter()
            "search_type_goods_list_shop_amazon" -> ShopDetailAmazonGoodsListAllPresenter()
            "search_type_goods_list_shop" -> ShopDetailGoodsListAllPresenter()
            "search_type_goods_list_shop_temu" -> ShopDetailTemuGoodsListPresenter()
            "search_type_goods_list_shop_aliexpress" -> ShopDetailAliexpressGoodsListPresenter()
            else -> SiteDetailGoodsAllPresenter()
        }
    }
}
