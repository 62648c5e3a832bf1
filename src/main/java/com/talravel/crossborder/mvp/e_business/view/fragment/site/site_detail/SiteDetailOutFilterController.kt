/*
 * Out-filter controller for the site detail fragment. It forwards each sort item click to the
 * fragment's onSortClick and supplies fragment_base_e_business_filter_layer_v3 as its layoutId.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import com.talravel.crossborder.R
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class SiteDetailOutFilterController(private val fragment: SiteDetailBaseFilterFragment) :
    OutFilterController(fragment) {
    override fun onSortItemClick(item: RankChildItem) {
        fragment.onSortClick(item)
    }

    override val layoutId: Int
        get() = R.layout.fragment_base_e_business_filter_layer_v3
}
