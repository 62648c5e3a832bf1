/*
 * Builds a tabbed ViewPager of Amazon monitoring pages from the string array
 * R.array.array_amazon_monitor_title, one FragmentTab per title. The fragment type is chosen by
 * the title text, and any title other than "监控店铺" or "监控类目" gets a goods fragment. The "id"
 * argument goes only to the tab whose title equals the "title" argument, and that tab opens first.
 * changeTitle later reads mTabList and mVp to switch tabs and, for the category tab, passes along
 * an id, so it relies on initWidget having built the pager.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.amazon

import android.os.Bundle
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.IPrefectureRootHandler
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import kotlinx.android.synthetic.main.fragment_amazon_monitor.*

class AmazonMonitorFragment : BaseFragment() {
    // Tab order here matches pager positions, so an index found in this list can be used directly
    // as mVp.currentItem.
    private val mTabList = mutableListOf<FragmentTab>()
    override fun getLayoutId(): Int = R.layout.fragment_amazon_monitor

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun initWidget() {
        super.initWidget()
        // The top padding is the parent's content height when the parent implements
        // IPrefectureRootHandler, otherwise 0.
        mView?.setPadding(0, (parentFragment as? IPrefectureRootHandler)?.getTopContentHeight()
                ?: 0, 0, 0)
        initViewPager()
    }

    private fun initViewPager() {
        // Clearing first keeps tabs from piling up if the pager is built again.
        mTabList.clear()
        val titleList = resources.getStringArray(R.array.array_amazon_monitor_title)
        val bundle = Bundle()
        bundle.putString("id", arguments?.getString("id"))
        val title = arguments?.getString("title")
        // indexOf gives -1 when "title" is null or not in the array, and the pager then falls back
        // to page 0.
        val curPosition = titleList.indexOf(title)
        titleList.forEach {
            when (it) {
                "监控店铺" -> {
                    val fragmentTab = FragmentTab(it, FragmentHelper.newInstance(AmazonMonitorShopFragment::class.java) as AmazonMonitorShopFragment)
                    if (it == title) {
                        fragmentTab.fragment.arguments = bundle
                    }
                    mTabList.add(fragmentTab)
                }
                "监控类目" -> {
                    val fragmentTab = FragmentTab(it, FragmentHelper.newInstance(AmazonMonitorCategoryFragment::class.java) as AmazonMonitorCategoryFragment)
                    if (it == title) {
                        fragmentTab.fragment.arguments = bundle
                    }
                    mTabList.add(fragmentTab)
                }
                else -> {
                    // This branch also catches "监控商品" and any other unmatched title.
                    val fragmentTab = FragmentTab(it, FragmentHelper.newInstance(AmazonMonitorGoodsFragment::class.java) as AmazonMonitorGoodsFragment)
                    if (it == title) {
                        fragmentTab.fragment.arguments = bundle
                    }
                    mTabList.add(fragmentTab)
                }
            }
        }
        val tabArray = mTabList.map { it.title }.toTypedArray()

        val adapter = RemoveableFragmentAdapter(childFragmentManager, tabArray, mTabList.map { it.fragment })
        mVp.adapter = adapter
        // On each page change the tab styles are refreshed, so tab styling such as the text sizes
        // set below follows the selected page.
        mVp.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mTabLayout.updateTabStyles()
            }
        })
        mTabLayout.setViewPager(mVp, tabArray)
        mTabLayout.setSelectTextsize(20f)
        mTabLayout.setTextsize(16f)
        // A limit equal to the tab count keeps every page alive, so switching tabs does not
        // recreate fragments.
        mVp.offscreenPageLimit = titleList.size
        mVp.currentItem = if (curPosition >= 0) curPosition else 0
    }

    fun changeTitle(title: String, map: Map<String, Any>?) {
        // An unknown title gives -1, so the pager shows page 0. Then getOrNull(-1) yields null,
        // the else branch runs, and no id is forwarded.
        val index = mTabList.map { it.title }.indexOf(title)
        mVp.currentItem = if (index >= 0) index else 0
        // Only the category tab acts on the map; it reads the "id" value and passes it as a String
        // (null if it is missing or not a String).
        when (mTabList.map { it.title }.getOrNull(index)) {
            "监控店铺" -> {
            }
            "监控类目" -> {
                (mTabList[index].fragment as? AmazonMonitorCategoryFragment)?.changeId(map?.get("id") as? String)
            }
            "监控商品" -> {
            }
            else -> {

            }
        }
    }
}
