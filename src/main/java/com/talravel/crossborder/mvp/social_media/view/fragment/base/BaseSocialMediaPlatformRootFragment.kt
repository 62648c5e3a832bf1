/*
 * Shows a fixed set of child fragments in a pager with a SlideTabLayout that stays in sync with
 * it. Subclasses supply the tabs through injectFragmentTabList, and initWidget builds the pager
 * adapter and the tab bar from mTabList. Selecting a tab sets the pager's current item, and
 * selecting a page moves the tab highlight.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.base

import com.talravel.aidata.common.widget.ControlScrollViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.fragment.FragmentTab
import com.talravel.crossborder.widget.SlideTabLayout

abstract class BaseSocialMediaPlatformRootFragment : BaseFragment() {

    /**
     * Filled only while empty, so when the view is built again the same tab entries are reused
     * instead of being appended twice.
     */
    protected val mTabList = mutableListOf<FragmentTab>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_social_media_platform_root
    }

    override fun initWidget() {
        super.initWidget()
        initViewPager()
    }

    private fun initViewPager() {
        if (mTabList.isEmpty())
            injectFragmentTabList(mTabList)
        val titleList = mTabList.map { it.title }.toTypedArray()
        val fragments = mTabList.map { it.fragment }
        val adapter = FragmentAdapter(childFragmentManager, titleList, fragments)
        // Setting the limit to the tab count keeps every page alive once created; with three tabs,
        // switching never destroys a page.
        requireView().findViewById<ControlScrollViewPager>(R.id.mVp).offscreenPageLimit = mTabList.size
        requireView().findViewById<ControlScrollViewPager>(R.id.mVp).adapter = adapter
        // Called with false; page changes here come from the tab listener.
        requireView().findViewById<ControlScrollViewPager>(R.id.mVp).isScrollEnabled(false)
        requireView().findViewById<ControlScrollViewPager>(R.id.mVp).addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                requireView().findViewById<SlideTabLayout>(R.id.mTabLayout).setCurrentSelectIndex(position)
            }
        })
        // The tab bar is built after the pager's adapter is set, so its first highlight can read
        // the pager's current item.
        initTabLayout(titleList)
    }

    private fun initTabLayout(titleList: Array<String>) {
        requireView().findViewById<SlideTabLayout>(R.id.mTabLayout).addTabs(* titleList).setOnTabSelectListener(object : SlideTabLayout.OnTabSelectListener {
            override fun onSelect(index: Int, tab: SlideTabLayout.Tab) {
                requireView().findViewById<ControlScrollViewPager>(R.id.mVp).currentItem = index
            }

        })

        // Matches the highlight to the pager's current item, which is not forced back to zero
        // here.
        requireView().findViewById<SlideTabLayout>(R.id.mTabLayout).setCurrentSelectIndex(requireView().findViewById<ControlScrollViewPager>(R.id.mVp).currentItem)
    }

    /**
     * Called only while mTabList is empty. Titles and fragments are taken in list order, so tab i
     * maps to page i.
     */
    abstract fun injectFragmentTabList(tabList: MutableList<FragmentTab>)
}
