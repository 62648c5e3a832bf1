/*
 * Shows one child fragment at a time in mFlChild, chosen by a title, and keeps the ones that are
 * MonitorBaseSiteFilterFragment so selectBean can read the current selection. initWidget registers
 * a guide sequence for the MONITOR_PINTEREST page, then opens the title passed in the arguments.
 * changePage hides through FragmentHelper under the old title, records the new one, then adds or
 * shows the child tagged with it, built by getMonitorBaseSiteFragment.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.pin

import android.os.Bundle
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.home.guide.GuideType
import com.talravel.crossborder.mvp.home.guide.PageType
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.mvp.monitor.view.fragment.site.MonitorBaseSiteFilterFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.widget.new_guide.NewGuide
import com.talravel.crossborder.widget.new_guide.model.GuidePageGroup

class MonitorPinterestTitleFragment : BaseFragment() {

    /**
     * changePage fills this, keyed by title; a child of any other type gets no entry.
     */
    private val mFragmentMap = mutableMapOf<String, MonitorBaseSiteFilterFragment>()
    private var mCurrentTitle = "全部站点"
    private val mTitleList = listOf("达人","画板")

    val selectBean: MonitorSelectBean?
        get() {
            // Null before the first changePage or when the current child isn't cached here.
            return mFragmentMap[mCurrentTitle]?.getSelectBean()
        }

    override fun getLayoutId() = R.layout.fragment_monitor_site_title

    override fun initWidget() {
        super.initWidget()

        NewGuide.with(requireActivity(), PageType.MONITOR_PINTEREST.name)
            .addGuideSequence(
                listOf(GuideType.MONITOR_PALETTE_LIST, GuideType.LIST_IMAGE_SEARCH).map {
                    GuidePageGroup(it.name)
                }
            )

        // With no "title" argument, the first entry of mTitleList is used.
        var title = arguments?.getString("title") ?: mTitleList[0]
        changePage(title)
    }

    fun changePage(title: String) {
        // This uses the previous title, so it must run before mCurrentTitle is reassigned.
        FragmentHelper.hideAllFragments(childFragmentManager, mCurrentTitle)
        mCurrentTitle = title
        val fragment =
            FragmentHelper.addOrShowFragment(childFragmentManager, R.id.mFlChild, mCurrentTitle,
                { getMonitorBaseSiteFragment(mCurrentTitle) }, {
                })
        (fragment as? MonitorBaseSiteFilterFragment)?.run {
            mFragmentMap[mCurrentTitle] = this
        }
    }

    private fun getMonitorBaseSiteFragment(title: String): BaseFragment {
        // Any title other than the board one, unknown ones included, gives the blogger fragment
        // with sourceType 50 in its arguments.
        return when (title) {
            "画板" -> MonitorPinterestBoardFragment()
            else -> return MonitorPinterestBloggerFragment().apply {
                arguments = Bundle().apply {
                    putInt("sourceType", 50)
                }
            }
        }
    }

    fun getCurrentTitle(): String {
        return mCurrentTitle
    }
}
