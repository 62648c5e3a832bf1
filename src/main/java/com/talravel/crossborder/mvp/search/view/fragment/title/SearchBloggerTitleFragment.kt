/*
 * Builds the tabs of the influencer search screen. getTitleList reads the title array from
 * resources and drops "INS" and "TikTok" when the user lacks those data-source permissions.
 * getFragmentList then makes one filter fragment per remaining title, in the same order, so tab
 * index and page index match. Each page receives a platformId argument chosen from its title.
 */
package com.talravel.crossborder.mvp.search.view.fragment.title

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.search.view.fragment.SearchTitleFragment
import com.talravel.crossborder.mvp.search.view.fragment.filter_fragment.SearchBloggerFilterFragment
import com.talravel.crossborder.mvp.search.view.fragment.filter_fragment.SearchTiktokStreamerFilterFragment
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager

/**
 *    说明:达人搜索外层fragment
 **/
class SearchBloggerTitleFragment : SearchTitleFragment() {
    override fun getFragmentList(): List<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        getTitleList().forEach {
            val bundle = Bundle()
            val fragment: SearchBloggerFilterFragment
            // "TikTok" gets platformId 95 and the TikTok streamer subclass, "INS" gets 11, and
            // every other title falls back to 50 with the plain blogger filter fragment.
            when (it) {
                "TikTok" -> {
                    bundle.putInt("platformId", 95)
                    fragment = SearchTiktokStreamerFilterFragment()
                }
                "INS" -> {
                    bundle.putInt("platformId", 11)
                    fragment = SearchBloggerFilterFragment()
                }
                else -> {
                    bundle.putInt("platformId", 50)
                    fragment = SearchBloggerFilterFragment()
                }
            }
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
        return fragmentList
    }

    override fun getTitleList(): Array<String> {
        val titleList = ArrayList<String>()
        titleList.addAll(resources.getStringArray(R.array.array_search_blogger_title))
        //判断Ins权限
        if (!DataSourcePermissionManager.hasInsPermission()) {
            // remove drops only the first equal entry, and it changes nothing if the resource
            // array never held that title.
            titleList.remove("INS")
        }
        if (!DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
            titleList.remove("TikTok")
        }
        return titleList.toTypedArray()
    }
}
