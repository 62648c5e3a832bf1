/*
 * Hosts the site monitor tabs as child fragments, each tagged by its title string. changePage
 * hides the child fragments, records the new title, then adds or shows the fragment for that
 * title. A new fragment comes from a title-based factory. Results that are filter fragments are
 * cached in mFragmentMap, which getSelectBean reads for the current title.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import android.os.Bundle

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.monitor.model.MonitorSelectBean
import com.talravel.crossborder.utils.fragment.FragmentHelper

class MonitorSiteTitleFragment : BaseFragment() {

    /**
     * Filled only in changePage, so a title that has never been shown has no entry.
     */
    private var mFragmentMap = mutableMapOf<String, MonitorBaseSiteFilterFragment>()
    
    private var mCurrentTitle: String = "全部站点"

    /**
     * Only the first entry is read here, as the default title. Each entry matches a branch in
     * getMonitorBaseSiteFragment.
     */
    private val mTitleList = listOf(
        "全部站点",
        "SHEIN站点",
        "SHEIN店铺",
        "SHEIN店铺商品",
        "SHEIN商品"
    )

    override fun getLayoutId(): Int = R.layout.fragment_monitor_site_title

    override fun initWidget() {
        super.initWidget()
        // With no arguments or no "title" key, the first tab, "全部站点", is opened.
        val title = arguments?.getString("title") ?: mTitleList[0]
        changePage(title)
    }

    fun changePage(title: String, subPageType: String? = "") {
        // Receives the previous title, because mCurrentTitle is overwritten only on the next line.
        FragmentHelper.hideAllFragments(childFragmentManager, mCurrentTitle)
        mCurrentTitle = title
        // The title doubles as the fragment tag. The factory lambda builds the fragment for the
        // title, and the trailing lambda is empty.
        val fragment = FragmentHelper.addOrShowFragment(childFragmentManager, R.id.flContent, mCurrentTitle, { getMonitorBaseSiteFragment(mCurrentTitle, subPageType) }, {})

        if (fragment is MonitorBaseSiteFilterFragment) {
            mFragmentMap[mCurrentTitle] = fragment
        }

        // Runs on every visit, so an existing shop-goods fragment also gets its goods type
        // updated. The fallback applies only to null, so the default "" is passed as "".
        if(title == "SHEIN店铺商品"){
            (fragment as? MonitorSheInShopGoodsFilterFragment)?.changeGoodsType(subPageType?:"新品")
        }
    }

    /**
     * Every SHEIN tab gets bizType "SHEIN". An unknown title falls back to a plain
     * MonitorBaseSiteFilterFragment.
     */
    private fun getMonitorBaseSiteFragment(title: String, subPageType: String? = null): MonitorBaseSiteFilterFragment {
        return when (title) {
            "全部站点" -> MonitorAllSiteFilterFragment()
            "SHEIN站点" -> {
                MonitorSheInSiteFilterFragment().apply {
                    arguments = Bundle().apply {
                        putString("bizType", "SHEIN")
                    }
                }
            }
            "SHEIN店铺" -> {
                MonitorSheInShopListFilterFragment().apply {
                    arguments = Bundle().apply {
                        putString("bizType", "SHEIN")
                    }
                }
            }
            "SHEIN店铺商品" -> {
                MonitorSheInShopGoodsFilterFragment().apply {
                    arguments = Bundle().apply {
                        putString("bizType", "SHEIN")
                        // Same null-only fallback: subPageType "" stores "" under "goods_type",
                        // not "新品".
                        putString("goods_type", subPageType?:"新品")
                    }
                }
            }
            "SHEIN商品" -> {
                MonitorSheInGoodsFilterFragment().apply {
                    arguments = Bundle().apply {
                        putString("bizType", "SHEIN")
                    }
                }
            }
            else -> {
                MonitorBaseSiteFilterFragment()
            }
        }
    }

    /**
     * Returns null when no filter fragment is cached for the current title.
     */
    fun getSelectBean(): MonitorSelectBean? {
        val fragment = mFragmentMap[mCurrentTitle]
        return fragment?.getSelectBean()
    }


}
