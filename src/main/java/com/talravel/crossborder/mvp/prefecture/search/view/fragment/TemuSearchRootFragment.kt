/*
 * Temu search root that builds one page per title in a string-array resource, using a goods filter
 * or a shop filter depending on the title text.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import androidx.fragment.app.Fragment
import com.talravel.crossborder.R

class TemuSearchRootFragment : PrefectureSearchRootFragment() {

    override fun injectTitleAndFragment(titles: ArrayList<String>, fragments: ArrayList<Fragment>) {
        // Clears the title list before refilling it, so calling this again does not duplicate
        // titles; the fragment list is not cleared.
        titles.clear()
        titles.addAll(resources.getStringArray(R.array.array_prefecture_temu_search_title))
        titles.forEach {
            // Titles are matched by their exact text: "店铺" gives the shop filter, while "商品" and
            // any unknown title both give the goods filter.
            val fragment = when (it) {
                "商品" -> {
                    TemuSearchGoodsFilterFragment()
                }
                "店铺" -> {
                    PrefectureShopSearchFilterFragment()
                }
                else -> {
                    TemuSearchGoodsFilterFragment()
                }
            }
            fragments.add(fragment)
        }
    }
}
