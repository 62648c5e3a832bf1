/*
 * Runs the Amazon zone's search tabs and hides the SKU tab when a keyword has no results. A
 * keyword change hides the pager and tabs and asks the presenter for an item count.
 * onGetItemNumSuc then shows them again, rebuilds the adapter with or without the SKU page, and
 * forwards the keyword to every listening page. The pager's offscreenPageLimit doubles as the
 * record of which tab set is on screen.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.HomeSelectSignSlidingTabLayout

class AmazonSearchRootFragment : PrefectureSearchRootFragment() {

    override fun injectTitleAndFragment(
        titles: ArrayList<String>,
        fragments: ArrayList<Fragment>
    ) {
        // Titles come only from the string array; each title then gets exactly one fragment in the
        // same order, keeping indices paired.
        titles.clear()
        titles.addAll(resources.getStringArray(R.array.array_prefecture_amazon_search_title))

        // SKU and 店铺 are matched by exact text; any other title gets the goods filter page.
        titles.forEach {
            when (it) {
                "SKU" -> {
                    fragments.add(AmazonSearchSkuGoodsFilterFragment())
                }
                "店铺" -> {
                    fragments.add(PrefectureShopSearchFilterFragment())
                }
                else -> {
                    fragments.add(AmazonSearchGoodsFilterFragment())
                }
            }
        }
    }

    override fun onGetItemNumSuc(num: Int?) {
        // Returns when the view is gone or has no tab layout, since every later step calls
        // requireView.
        if (view?.findViewById<View>(R.id.mStlSearch) == null) {
            return
        }
        changeVisibleState(requireView().findViewById(R.id.mVpSearchResult), true)
        changeVisibleState(requireView().findViewById(R.id.mStlSearch), true)

        /**
         * 为了适配切换站点后没有SKU tab
         * */
        if (mFragment.size > 0) {
            // Selecting the first tab before swapping adapters keeps the selection inside the
            // shorter list.
            requireView().findViewById<ViewPager>(R.id.mVpSearchResult).currentItem = 0
            requireView().findViewById<HomeSelectSignSlidingTabLayout>(R.id.mStlSearch).currentTab =
                0
        }

        // A null or zero count drops the SKU title and its fragment; any other count keeps all of
        // them.
        val filterFragment = if (num == null || num == 0) {
            val titles = mTitleList.filter { it != "SKU" }.toTypedArray()
            val fragments = mFragment.filter { it !is AmazonSearchSkuGoodsFilterFragment }
            // Titles and fragments are filtered separately and can end up unequal, so the swap
            // happens only when they still pair one to one.
            if (fragments.size == titles.size) {
                // The limit equals the full size only while all tabs show, so the rebuild runs
                // once; for example, with three tabs including SKU, limit 3 triggers a rebuild to
                // two tabs and sets limit 2, and a later zero count sees 2 and skips it.
                if (requireView().findViewById<ViewPager>(R.id.mVpSearchResult).offscreenPageLimit == mFragment.size) {
                    val mAdapter = RemoveableFragmentAdapter(
                        childFragmentManager, titles, fragments, false
                    )
                    requireView().findViewById<ViewPager>(R.id.mVpSearchResult).adapter = mAdapter
                    requireView().findViewById<HomeSelectSignSlidingTabLayout>(R.id.mStlSearch)
                        .setViewPager(
                            requireView().findViewById(R.id.mVpSearchResult),
                            titles
                        )
                    requireView().findViewById<ViewPager>(R.id.mVpSearchResult).offscreenPageLimit =
                        titles.size
                }
            }
            fragments
        } else {
            if (mFragment.size == mTitleList.toTypedArray().size) {
                // Here a limit different from the full size means the reduced set is showing; for
                // example, limit 2 with three fragments restores all three and sets limit 3.
                if (requireView().findViewById<ViewPager>(R.id.mVpSearchResult).offscreenPageLimit != mFragment.size) {
                    val mAdapter = RemoveableFragmentAdapter(
                        childFragmentManager, mTitleList.toTypedArray(), mFragment, false
                    )
                    requireView().findViewById<ViewPager>(R.id.mVpSearchResult).adapter = mAdapter
                    requireView().findViewById<HomeSelectSignSlidingTabLayout>(R.id.mStlSearch)
                        .setViewPager(
                            requireView().findViewById(R.id.mVpSearchResult),
                            mTitleList.toTypedArray()
                        )
                    requireView().findViewById<ViewPager>(R.id.mVpSearchResult).offscreenPageLimit =
                        mTitleList.size
                }
            }
            mFragment
        }
        // Only pages implementing OnSearchTextChangeListener get the keyword, and with a zero
        // count the SKU page is skipped.
        filterFragment.forEach {
            if (it is OnSearchTextChangeListener) {
                it.onTextChange(mKeyWords)
            }
        }
    }

    override fun onTextChange(keyword: String) {
        // TextUtils.equals treats two nulls as equal; an unchanged keyword returns before any
        // views are hidden or a request is made.
        if (TextUtils.equals(mKeyWords, keyword)) {
            return
        }
        // Stored first because onGetItemNumSuc forwards mKeyWords to the pages.
        mKeyWords = keyword
        // The pager and tabs stay hidden until onGetItemNumSuc shows them again.
        changeVisibleState(requireView().findViewById(R.id.mVpSearchResult), false)
        changeVisibleState(requireView().findViewById(R.id.mStlSearch), false)

        mPresenter.getItemNum(keyword)
    }
}
