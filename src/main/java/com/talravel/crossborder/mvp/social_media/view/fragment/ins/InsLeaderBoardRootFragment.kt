/*
 * Shows a two-page leaderboard in which a grid row of tab labels and a ViewPager stay in step.
 * initWidget calls initViewPager first to fill mTabList, and the rest of the setup reads that
 * list. A tab click moves the pager, and a swipe highlights the matching tab, so selection flows
 * both ways.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import androidx.recyclerview.widget.GridLayoutManager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.social_media.view.adapter.SearchTabAdapter
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.RecyclerItemDecoration
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import kotlinx.android.synthetic.main.fragment_ins_leader_board_root.*

class InsLeaderBoardRootFragment : BaseFragment() {

    // Holds titles and page fragments in display order, so one index addresses both the grid cell
    // and the pager page.
    private val mTabList = mutableListOf<FragmentTab>()
    private lateinit var mTabAdapter: SearchTabAdapter

    override fun getLayoutId() = R.layout.fragment_ins_leader_board_root

    override fun initWidget() {
        super.initWidget()
        initViewPager()
        // Uses one grid span per tab, so with the two tabs built in initViewPager both labels
        // share a single row.
        mRvTabList.layoutManager = GridLayoutManager(activity, mTabList.size)
        mRvTabList.addItemDecoration(RecyclerItemDecoration(89, AppUtils.dp2px(12f)))
        mTabAdapter = SearchTabAdapter().apply {
            setNewData(mTabList.map { it.title })
        }
        mRvTabList.adapter = mTabAdapter
        mTabAdapter.setOnItemClickListener { _, _, position ->
            mTabAdapter.selectItem(position)
            mVp.currentItem = position
        }
        // Highlights the first label to match the pager's starting page 0.
        mTabAdapter.selectItem(0)
    }

    private fun initViewPager() {
        // Clearing first means a repeated initWidget rebuilds two tabs instead of appending to the
        // old ones.
        mTabList.clear()
        // Both pages use the same fragment class and differ only by the "type" value, 1 or 2, in
        // their arguments map.
        mTabList.add(
            FragmentTab(
                "近期热门",
                FragmentHelper.newInstance(
                    InsLeaderBoardFilterFragment::class.java, mapOf("type" to 1)
                )
            )
        )
        mTabList.add(
            FragmentTab(
                "热度飙升",
                FragmentHelper.newInstance(
                    InsLeaderBoardFilterFragment::class.java, mapOf("type" to 2)
                )
            )
        )
        val adapter = RemoveableFragmentAdapter(
            childFragmentManager,
            mTabList.map { it.title }.toTypedArray(),
            mTabList.map { it.fragment }
        )
        // Set to the tab count so that the page not on screen is kept alive.
        mVp.offscreenPageLimit = mTabList.size
        mVp.adapter = adapter
        mVp.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            // mTabAdapter is read only when a page is selected, because the field is assigned in
            // initWidget after this listener is registered.
            override fun onPageSelected(position: Int) {
                mTabAdapter.selectItem(position)
            }
        })
    }

}
