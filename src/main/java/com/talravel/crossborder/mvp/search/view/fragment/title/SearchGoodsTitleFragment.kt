/*
 * Hosts the goods search tabs. getTitleList filters the resource title array by per-platform
 * permissions, and getFragmentList builds one SearchGoodsFilterFragment per title, passing the
 * title as its "title" argument. onTextChange routes a keyword and a filter map to those pages. If
 * the pages do not exist yet, it stores the query in mPreloadMap so that initPreMap can replay it.
 * Routing looks up titles by fragment index, so getTitleList must give the same order as when
 * mFragments was built.
 */
package com.talravel.crossborder.mvp.search.view.fragment.title

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.search.impl.OnSearchFilterTextChangeListener
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.mvp.search.view.fragment.SearchTitleFragment
import com.talravel.crossborder.mvp.search.view.fragment.filter_fragment.SearchGoodsFilterFragment
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager

class SearchGoodsTitleFragment : SearchTitleFragment(), OnSearchFilterTextChangeListener {

    override fun getFragmentList(): List<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        getTitleList().forEach {
            val fragment = SearchGoodsFilterFragment()
            fragment.arguments = Bundle().apply {
                putString("title", it)
            }
            fragmentList.add(fragment)
        }
        return fragmentList
    }

    /**
     * Each tab title uses the goods sub-title item layout, and getLayoutManager places all of them
     * in one horizontal row whatever the size.
     */
    override fun getItemLayout(): Int? {
        return R.layout.item_search_goods_sub_title
    }

    override fun getLayoutManager(size: Int): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun getTitleList(): Array<String> {
        val titleList = ArrayList<String>()
        titleList.addAll(AppUtils.resource.getStringArray(R.array.array_search_goods_title))
        //判断ALi权限
        if (!DataSourcePermissionManager.hasAliExpressPermission()) {
            titleList.remove("速卖通专区")
        }
        //判断TEMU权限
        if (!DataSourcePermissionManager.hasTemuPermission()) {
            titleList.remove("TEMU专区")
        }
        if (!DataSourcePermissionManager.hasTikTokPrefecturePermission()) {
            titleList.remove("TikTok专区")
        }
        if (!DataSourcePermissionManager.hasAmazonPermission()) {
            titleList.remove("Amazon专区")
        }
        if (!DataSourcePermissionManager.has1688Permission()) {
            titleList.remove("1688专区")
        }

        return titleList.toTypedArray()
    }

    // 指定了平台时切换到对应专区，否则把关键词分发给各子页面
    override fun onTextChange(string: String, map: MutableMap<String, Any?>) {
        // With no pages yet, the keyword is written into the caller's map under "keyword" and the
        // whole map is kept, so the caller's map is changed.
        if (mFragments.size == 0) {
            map["keyword"] = string
            mPreloadMap = map
        } else {
            // Only the first entry of platformTypeList counts, and the cast to String? throws if
            // that entry is a non-null value of another type.
            val platformTypeList = map["platformTypeList"] as? List<*>
            val platformId = platformTypeList?.firstOrNull() as String?
            val industryList = map["industry"] as? List<String>
            // With a platform given, every page is visited. A page whose title's platform ID list
            // contains platformId gets the full map and becomes both the current ViewPager page
            // and the selected tab. The other pages only get the keyword.
            if (!platformId.isNullOrEmpty()) {
                mKeyWords = string
                mFragments.forEachIndexed { index, baseFragment ->
                    if (getTitleList()[index] == "Amazon专区" && SiteConfigDataSource.getAmazonPlatformIdList().contains(platformId)) {
                        if (baseFragment is OnSearchFilterTextChangeListener) {
                            baseFragment.onTextChange(string, map)
                            view?.findViewById<ViewPager>(R.id.mVp)!!
                                .setCurrentItem(index)
                            mAdapter.selectItem(index)
                        }
                    } else if (getTitleList()[index] == "TikTok专区" && SiteConfigDataSource.getTikTokPlatformIdList().contains(
                            platformId
                        )
                    ) {
                        if (baseFragment is OnSearchFilterTextChangeListener) {
                            baseFragment.onTextChange(string, map)
                            view?.findViewById<ViewPager>(R.id.mVp)!!
                                .setCurrentItem(index)
                            mAdapter.selectItem(index)
                        }
                    } else if (getTitleList()[index] == "TEMU专区" && SiteConfigDataSource.getTemuPlatformIdList().contains(
                            platformId
                        )
                    ) {
                        if (baseFragment is OnSearchFilterTextChangeListener) {
                            baseFragment.onTextChange(string, map)
                            view?.findViewById<ViewPager>(R.id.mVp)!!
                                .setCurrentItem(index)
                            mAdapter.selectItem(index)
                        }
                    } else if (getTitleList()[index] == "速卖通专区" && SiteConfigDataSource.getAliexpressPlatformIdList().contains(
                            platformId
                        )
                    ) {
                        if (baseFragment is OnSearchFilterTextChangeListener) {
                            baseFragment.onTextChange(string, map)
                            view?.findViewById<ViewPager>(R.id.mVp)!!
                                .setCurrentItem(index)
                            mAdapter.selectItem(index)
                        }
                    } else if (getTitleList()[index] == "1688专区" && SiteConfigDataSource.get1688PlatformIdList().contains(
                            platformId
                        )
                    ) {
                        if (baseFragment is OnSearchFilterTextChangeListener) {
                            baseFragment.onTextChange(string, map)
                            view?.findViewById<ViewPager>(R.id.mVp)!!
                                .setCurrentItem(index)
                            mAdapter.selectItem(index)
                        }
                    } else if (index == 0 && checkIsSite(platformId)) {
                        if (baseFragment is OnSearchFilterTextChangeListener) {
                            map.remove("platformTypeList")
                            baseFragment.onTextChange(string, map)
                            mAdapter.selectItem(index)
                            view?.findViewById<ViewPager>(R.id.mVp)!!.currentItem = index
                        }
                    } else {
                        // A fragment that implements neither listener interface is skipped and
                        // gets nothing.
                        if (baseFragment is OnSearchTextChangeListener) {
                            baseFragment.onTextChange(string)
                            Log.d(
                                "onTextChange2",
                                "keyword:$string/${getTitleList()[index]}"
                            )
                        }
                    }
                }
            } else {
                // With no platform, only page 0 is made current and selected, and the rest get
                // just the keyword.
                Log.d("onTextChange2.1", "keyword:$string/${mFragments.size}")
                mKeyWords = string
                mFragments.forEachIndexed { index, baseFragment ->
                    if (index == 0 && baseFragment is OnSearchFilterTextChangeListener) {
                        // The filter map goes to page 0 only when an industry filter is present,
                        // or when the page lacks the keyword-only listener. Otherwise the keyword
                        // alone is sent.
                        if ((industryList == null || industryList.isEmpty()) && baseFragment is OnSearchTextChangeListener) {
                            baseFragment.onTextChange(string)
                        } else {
                            baseFragment.onTextChange(string, map)
                        }
                        view?.findViewById<ViewPager>(R.id.mVp)!!.currentItem = index
                        mAdapter.selectItem(index)
                    } else {
                        if (baseFragment is OnSearchTextChangeListener) {
                            baseFragment.onTextChange(string)
                            Log.d(
                                "onTextChange2",
                                "keyword:$string/${getTitleList()[index]}"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The stored keyword is pulled back out before the replay, so the replayed map no longer
     * carries it. The cast throws if onTextChange never stored a keyword.
     */
    override fun initPreMap() {
        val keyword = mPreloadMap["keyword"] as String
        mPreloadMap?.remove("keyword")
        onTextChange(keyword, mPreloadMap)
    }

    /**
     * Returns true only when platformType is absent from all five platform ID lists and, read as
     * an integer, is none of 97, 96 or 95. A non-numeric string parses to null and passes that
     * last test. For example, "50" returns true unless some platform list contains it.
     */
    private fun checkIsSite(platformType: String): Boolean {
        return !SiteConfigDataSource.getAmazonPlatformIdList().contains(
            platformType
        ) && !SiteConfigDataSource.getTikTokPlatformIdList().contains(
            platformType
        ) && !SiteConfigDataSource.getTemuPlatformIdList().contains(
            platformType
        ) && !SiteConfigDataSource.getAliexpressPlatformIdList().contains(
            platformType
        ) && !SiteConfigDataSource.get1688PlatformIdList().contains(
            platformType
        ) && !listOf(
            97,
            96,
            95
        ).contains(platformType.toIntOrNull())
    }
}
