/*
 * Builds a two-tab screen where a horizontal title list and a ViewPager of child fragments stay in
 * sync. Setup runs from lazyLoadData; title clicks move the pager, and page changes update the
 * selected title, with mAdapter shared by both paths. The first title gets a category fragment,
 * any other a shop fragment with a "title" argument.
 */
package com.talravel.crossborder.mvp.mine.view.activity.mymonitor.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.mine.view.adapter.MonitorTitleAdapter
import kotlinx.android.synthetic.main.fragment_my_monitor_amazon.*

class MonitorMyAmazonTitleFragment : BaseFragment() {

    // Set in initViewPager, so using it before lazyLoadData runs throws.
    private  lateinit var mAdapter: MonitorTitleAdapter

    override fun getLayoutId():Int{
        return R.layout.fragment_my_monitor_amazon
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        initViewPager()
    }

    private  fun  initViewPager(){
        val mTitles = listOf("监控类目","监控店铺")
        mRvTitle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = MonitorTitleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                mVp.currentItem = position
                mAdapter.getItem(position)?.let {
                    this@apply.setSelect(it)
                }
            }
        }
        mRvTitle.adapter = mAdapter
        mAdapter.setNewData(mTitles)
        // The pager opens on page 0, so the first title is selected to match.
        mAdapter.setSelect(mTitles[0])

        val fragments = mTitles.map {
            // Matches by exact text, so editing the first title without this literal sends it to
            // the shop branch.
            return@map if(it=="监控类目"){
                MonitorMyAmazonCategoryFragment()
            }else{
                MonitorMyShopFragment().apply {
                                           arguments= Bundle().apply { putString("title", "亚马逊专区") }
                }
            }
        }
        val adapter = RemoveableFragmentAdapter(childFragmentManager,mTitles.toTypedArray(),fragments,false)
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The non-null assertion holds because fragments map one-to-one from mTitles, so
                // each page index has a title.
                mAdapter.setSelect(mAdapter.getItem(position)!!)
            }
        })
        mVp.adapter = adapter
        // A limit equal to the page count (2) keeps every page alive when off screen.
        mVp.offscreenPageLimit = mTitles.size
    }


}
