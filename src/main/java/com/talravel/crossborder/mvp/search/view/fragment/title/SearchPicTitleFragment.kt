/*
 * Hosts the image search tabs. getTitleList filters the resource titles by INS and TikTok
 * permissions, and getFragmentList creates one picture filter fragment per title with a platformId
 * argument. onTextChange delivers a keyword and a filter map, switching to the page of the
 * requested platform. A query that arrives before the pages exist is stored in mPreloadMap and
 * replayed by initPreMap.
 */
package com.talravel.crossborder.mvp.search.view.fragment.title

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.search.impl.OnSearchFilterTextChangeListener
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.mvp.search.view.fragment.SearchTitleFragment
import com.talravel.crossborder.mvp.search.view.fragment.filter_fragment.SearchPicFilterFragment
import com.talravel.crossborder.mvp.search.view.fragment.filter_fragment.SearchTiktokVideoFilterFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager

/**
 *    说明:放心搜图外层fragment
 **/
class SearchPicTitleFragment : SearchTitleFragment(), OnSearchFilterTextChangeListener {
    override fun getFragmentList(): List<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        getTitleList().forEach {
            val fragment: SearchPicFilterFragment
            val bundle = Bundle()
            // "TikTok" maps to 95 with the TikTok video subclass, "INS" to 97, and every other
            // title to 96. onTextChange matches these same IDs and pairs 96 with the "Pinterest"
            // title.
            when (it) {
                "TikTok" -> {
                    bundle.putInt("platformId", 95)
                    fragment = SearchTiktokVideoFilterFragment()
                }
                "INS" -> {
                    bundle.putInt("platformId", 97)
                    fragment = SearchPicFilterFragment()
                }
                else -> {
                    bundle.putInt("platformId", 96)
                    fragment = SearchPicFilterFragment()
                }
            }

            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
        return fragmentList
    }

    override fun getTitleList(): Array<String> {
        val titleList = ArrayList<String>()
        titleList.addAll(AppUtils.resource.getStringArray(R.array.array_search_pic_title))
        //判断Ins权限
        if (!DataSourcePermissionManager.hasInsPermission()) {
            titleList.remove("INS")
        }
        //判断TikTok权限
        if (!DataSourcePermissionManager.hasSocialMediaTikTokPermission()) {
            titleList.remove("TikTok")
        }

        return titleList.toTypedArray()
    }

    override fun onTextChange(string: String, map: MutableMap<String, Any?>) {
        if (mFragments.size == 0) {
            // The caller's map is changed here, since the keyword is stored inside it for
            // initPreMap.
            map["keyword"] = string
            mPreloadMap = map
            return
        }
        val platformTypeList = map["platformTypeList"] as? List<*>
        val platformId = platformTypeList?.firstOrNull() as String?
        val industryList = map["industry"] as? List<String>
        // platformTypeList is taken out of the shared map before the loop. The selected page
        // therefore receives filters without it, while platformId keeps the value read above.
        map.remove("platformTypeList")
        mKeyWords = string
        mFragments.forEachIndexed { index, baseFragment ->
            if (platformId.isNullOrEmpty() && industryList.isNullOrEmpty()) {
                if (baseFragment is OnSearchTextChangeListener) {
                    baseFragment.onTextChange(string)
                }
            } else if (platformId == "95" && getTitleList()[index] == "TikTok") {
                view?.findViewById<ViewPager>(R.id.mVp)!!
                    .setCurrentItem(index)
                mAdapter.selectItem(index)
                if (baseFragment is OnSearchFilterTextChangeListener) {
                    baseFragment.onTextChange(string, map)
                }
            } else if (platformId == "97" && getTitleList()[index] == "INS") {
                view?.findViewById<ViewPager>(R.id.mVp)!!
                    .setCurrentItem(index)
                mAdapter.selectItem(index)
                if (baseFragment is OnSearchFilterTextChangeListener) {
                    baseFragment.onTextChange(string, map)
                }
            } else if (platformId == "96" && getTitleList()[index] == "Pinterest") {
                view?.findViewById<ViewPager>(R.id.mVp)!!
                    .setCurrentItem(index)
                mAdapter.selectItem(index)
                if (baseFragment is OnSearchFilterTextChangeListener) {
                    baseFragment.onTextChange(string, map)
                }
            } else {
                if (baseFragment is OnSearchTextChangeListener) {
                    baseFragment.onTextChange(string)
                }
            }
        }
    }

    override fun initPreMap() {
        // The keyword is taken out of the stored map before the replay, and the cast throws if no
        // keyword was stored.
        val keyword = mPreloadMap["keyword"] as String
        mPreloadMap?.remove("keyword")
        onTextChange(keyword, mPreloadMap)
    }
}
