/*
 * Builds the palette list that a search-filter screen shows as its child: a PaletteListFragment
 * given the other-params and filter maps and a lazy-load config taken from
 * BaseListSearchFilterFragment. A presenter is attached only when getPresenter returns one.
 */
package com.talravel.crossborder.mvp.list_search.view.fragment

import android.os.Bundle
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.view.fragment.PaletteListFragment

class ListSearchPaletteFragment: BaseListSearchFilterFragment() {

    override fun createSubFragment(): BaseFragment {
        val fragment = PaletteListFragment()
        getPresenter()?.let {
            fragment.setChildPresenter(it)
        }
        fragment.setFilterResult("otherParams", mOtherMap)
        fragment.setFilterResult("filter", mFilterMap)
        // This sets fresh arguments so that the "extra_key_config" entry below has a Bundle to
        // land in.
        fragment.arguments = Bundle()
        val config = BaseListFragment.Config().apply {
            firstLazyLoadDataCondition = mSubFragmentFirstLazyLoadDataCondition
        }
        fragment.arguments?.putParcelable("extra_key_config", config)
        return fragment
    }

    private fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>>?{
        return when(mSearchType){
            else -> null
        }
    }
}
