/*
 * Builds the list-search tab pager on top of the prefecture search screen, and hides or restores
 * the second tab depending on an item count. For the PREFECTURE_AMAZON module, onTextChange stores
 * the keyword, hides the pager and tabs, clears the lazy-load flag on the filter pages and asks
 * the presenter for a count. onGetItemNumSuc shows the views again, swaps the pager adapter if
 * needed, and passes the keyword to the pages. The pager's offscreenPageLimit, mFragment,
 * mTitleList and mKeyWords are shared between these two paths.
 */
package com.talravel.crossborder.mvp.list_search.view.fragment

import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.mvp.list_search.view.factory.ListSearchModule
import com.talravel.crossborder.mvp.prefecture.search.view.fragment.PrefectureSearchRootFragment
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.utils.ext.changeVisibleState
import kotlinx.android.synthetic.main.frag_prefecture_search_root.*

/**
 * 榜单查询模块，复用品类专区热搜功能
 * 数量为空或为0时不展示 SKU 分栏
 */
class ListSearchRootFragment : PrefectureSearchRootFragment() {
    // Builds one tab per sub-option of mListSearchOption, keeping the title, map entry and
    // fragment lists in step; if the option or its subOptions is null, nothing is added, and a
    // repeated title overwrites its map entry.
    override fun injectTitleAndFragment(
        titles: java.util.ArrayList<String>,
        fragments: java.util.ArrayList<Fragment>
    ) {
        mListSearchOption?.subOptions?.forEach {
            titles.add(it.title)
            mTitleOptionBeanMap[it.title] = it
            fragments.add(getFragment(it))
        }
    }

    override fun onGetItemNumSuc(num: Int?) {
        // Returns early when the tab strip is null, so nothing below touches a missing view.
        if (mStlSearch == null) {
            return
        }
            mVpSearchResult.changeVisibleState(true)
            mStlSearch.changeVisibleState(true)
        // Moves back to the first page before the adapter may be swapped; this is skipped when
        // there are no pages.
        if (mFragment.size > 0) {
            mVpSearchResult.currentItem = 0
            mStlSearch.currentTab = 0
        }

        val fragmentListFinal = if (num == null || num == 0) {

            // Titles are filtered by the text "SKU" but pages by position 1, so they only line up
            // when SKU is the second tab; the size check below skips the swap when the counts
            // differ.
            val titleListFilter =
                mTitleList.filter { it != "SKU" }
            val tabTitle = titleListFilter.toTypedArray()

            // 去掉第2个分栏（SKU）对应的页面
            val filter = mFragment.filterIndexed { index, fragment ->
                index != 1
            }
            if (filter.size == tabTitle.size) {
                // offscreenPageLimit records which adapter is installed: with 4 pages and a limit
                // of 4, a 3-page adapter is set and the limit becomes 3, so another zero count
                // sees 3 ≠ 4 and does not rebuild.
                if (mVpSearchResult.offscreenPageLimit == mFragment.size) {
                    val listSearchAdapter = RemoveableFragmentAdapter(
                        childFragmentManager,
                        tabTitle,
                        filter
                    )
                    mVpSearchResult.adapter = listSearchAdapter
                    mStlSearch.setViewPager(mVpSearchResult, tabTitle)
                    mVpSearchResult.offscreenPageLimit = tabTitle.size
                }
            }
           filter
        }else{


            val tabTitle = mTitleList.toTypedArray()

            if (mFragment.size == tabTitle.size) {
                // This is the reverse of the check above: a limit of 3 against 4 pages puts the
                // full adapter back and sets the limit to 4.
                if (mVpSearchResult.offscreenPageLimit != mFragment.size) {
                    val listSearchAdapter = RemoveableFragmentAdapter(
                        childFragmentManager,
                        tabTitle,
                        mFragment
                    )
                    mVpSearchResult.adapter = listSearchAdapter
                    mStlSearch.setViewPager(mVpSearchResult, tabTitle)
                    mVpSearchResult.offscreenPageLimit = tabTitle.size
                }
            }
            mFragment
        }
        // Sends the current keyword only to the pages still shown, first turning back on the
        // lazy-load flag that onTextChange cleared.
        for (fmt in fragmentListFinal) {
            if (fmt is OnSearchTextChangeListener) {
                if (fmt is ListSearchBaseFilterFragment) {
                    fmt.changeSubFragmentFirstLazyLoadStatus(true)
                }

                fmt.onTextChange(mKeyWords)
            }
        }
    }

    override fun onTextChange(keyword: String) {
        if (mListSearchOption?.module == ListSearchModule.PREFECTURE_AMAZON) {
            // The same keyword returns at once, with no new count request.
            if (TextUtils.equals(mKeyWords, keyword)) {
                return
            }
            mKeyWords = keyword

            // The pager and tabs stay hidden until onGetItemNumSuc shows them again.
            mVpSearchResult.changeVisibleState(false)
            mStlSearch.changeVisibleState(false)

            for (fmt in mFragment) {
                if (fmt is ListSearchBaseFilterFragment) {
                    fmt.changeSubFragmentFirstLazyLoadStatus(false)
                }
            }
            mPresenter.getItemNum(keyword)
        } else {
            // Other modules keep the parent's search behaviour.
            super.onTextChange(keyword)
        }

    }
}
