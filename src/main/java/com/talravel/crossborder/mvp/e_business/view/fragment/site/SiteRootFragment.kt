/*
 * Supplies the two tabs of the site section to the title fragment base: an "all sites" tab backed
 * by SiteFragment, followed by a "site collections" tab backed by SitePackFilterFragment.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site

import com.talravel.crossborder.mvp.e_business.impl.SelectionRootContract
import com.talravel.crossborder.mvp.e_business.view.fragment.base.BaseEBusinessTitleFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.site.pack.SitePackFilterFragment
import com.talravel.crossborder.utils.fragment.FragmentTab

class SiteRootFragment :
    BaseEBusinessTitleFragment<SelectionRootContract.Presenter<in SelectionRootContract.View>>(),
    SelectionRootContract.View {
    /**
     * The order of adds sets the tab order, and each call creates new fragment instances.
     */
    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        tabList.add(
            FragmentTab(
                "全部站点",
                SiteFragment()
            )
        )
        tabList.add(
            FragmentTab(
                "站点合辑",
                SitePackFilterFragment()
            )
        )
    }
}
