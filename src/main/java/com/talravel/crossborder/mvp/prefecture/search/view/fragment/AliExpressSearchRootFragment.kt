/*
 * Supplies a single goods tab, titled 商品, backed by one PrefectureGoodsFilterFragment.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import androidx.fragment.app.Fragment

class AliExpressSearchRootFragment : PrefectureSearchRootFragment() {

    override fun injectTitleAndFragment(
        titles: ArrayList<String>,
        fragments: ArrayList<Fragment>
    ) {
        // One title and one fragment are added, so the two lists stay index-paired.
        titles.run {
            add("商品")
        }

        fragments.run {
            add(PrefectureGoodsFilterFragment())
        }
    }
}
