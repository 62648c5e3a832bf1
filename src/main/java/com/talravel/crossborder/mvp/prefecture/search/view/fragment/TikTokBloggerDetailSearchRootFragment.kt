/*
 * Fills the parent root fragment's tab lists with exactly one title and one matching filter
 * fragment, chosen from the search type in the launching activity's intent params.
 */
package com.talravel.crossborder.mvp.prefecture.search.view.fragment

import androidx.fragment.app.Fragment

import com.talravel.crossborder.mvp.list_search.view.activity.ListSearchActivity

class TikTokBloggerDetailSearchRootFragment : PrefectureSearchRootFragment() {
    /**
     * Each branch appends one title and one fragment, keeping both lists the same length so titles
     * and pages stay paired by index.
     */
    override fun injectTitleAndFragment(titles: ArrayList<String>, fragments: ArrayList<Fragment>) {
        // The search type passed in the launch params decides whether shops or goods are searched
        when (ListSearchActivity.Companion.ListType.getListTypeByFilterItemType((activity?.intent?.getSerializableExtra("extra_key_params") as? Map<*, *>)
                    ?.get("extra_search_type")?.toString() ?: "")) {
            ListSearchActivity.Companion.ListType.SHOP_LIST -> {
                titles.add("店铺")
                fragments.add(PrefectureShopSearchFilterFragment())
            }
            else -> {
                titles.add("商品")
                fragments.add(PrefectureGoodsFilterFragment())
            }
        }
    }
}
