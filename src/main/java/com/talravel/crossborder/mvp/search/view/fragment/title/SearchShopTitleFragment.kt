/*
 * Builds the shop-search tabs. Titles come from a string array, minus "Amazon" or "1688" when
 * DataSourcePermissionManager denies that source. Each remaining title gets its own
 * SearchShopFilterFragment carrying the title under the "title" argument, so fragments and titles
 * stay in the same order.
 */
package com.talravel.crossborder.mvp.search.view.fragment.title

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.search.view.fragment.SearchTitleFragment
import com.talravel.crossborder.mvp.search.view.fragment.filter_fragment.SearchShopFilterFragment
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager

class SearchShopTitleFragment : SearchTitleFragment() {

    override fun getFragmentList(): MutableList<Fragment> {
        return getTitleList().map<String, Fragment> {
            SearchShopFilterFragment().apply {
                arguments = Bundle().apply { putString("title", it) }
            }
        }.toMutableList()
    }

    override fun getTitleList(): Array<String> {
        val list = mutableListOf<String>()
        list.addAll(resources.getStringArray(R.array.array_search_shop_title))

        if (!DataSourcePermissionManager.hasAmazonPermission()) {
            // remove drops only the first exact match, and nothing changes if the array lacks the
            // string.
            list.remove("Amazon")
        }
        if (!DataSourcePermissionManager.has1688Permission()) {
            list.remove("1688")
        }
        return list.toTypedArray()
    }

}
