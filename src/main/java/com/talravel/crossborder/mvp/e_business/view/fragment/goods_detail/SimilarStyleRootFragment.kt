/*
 * Hosts a two-tab pager of similar-product lists for one product, built from the platform type,
 * main image URL and product id passed as arguments. The tabs are created on the first lazy load
 * and kept in a field. Later loads reuse them: the pager goes back to the first page and each tab
 * receives the current URL and id. skcChanged replaces the stored id and URL from a map and then
 * calls notifyDataChanged, so the next setup pass works with the new values.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail

import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.impl.ISkcChange
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar.BaseSimilarFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar.GoodsSimilarFilterFragment
import com.talravel.crossborder.mvp.e_business.view.fragment.selection.similar.ZhiKuanSimilarFilterFragment
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import kotlinx.android.synthetic.main.fragment_similar_style_root.*

class SimilarStyleRootFragment : BaseFragment(),ISkcChange {

    // These are argument keys. skcChanged reads the product id and main URL from its map under the
    // same keys.
    companion object {
        const val EXTRA_PLATFORM_TYPE = "extra_platform_type"
        const val EXTRA_MAIN_URL = "extra_main_url"
        const val EXTRA_PRODUCT_ID = "extra_product_id"
    }

    // Each field holds "" when its argument is absent, and nothing below rejects an empty value.
    private var mPlatformType: String = ""
    private var mMainUrl: String = ""
    private var mMutableProductId: String = ""

    private val mSimilarFragmentTabList = arrayListOf<FragmentTab>()

    override fun initVariables() {
        super.initVariables()
        mMainUrl = arguments?.getString(EXTRA_MAIN_URL) ?: ""
        mMutableProductId = arguments?.getString(EXTRA_PRODUCT_ID) ?: ""
        mPlatformType = arguments?.getString(EXTRA_PLATFORM_TYPE) ?: ""
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        initGoodsListViewPager()
    }

    // A non-empty list means the pager is already built. Instead of creating fragments, this
    // branch selects page 0 and gives every BaseSimilarFilterFragment tab the current URL and
    // product id; tabs of any other type are skipped.
    private fun initGoodsListViewPager() {
        if (mSimilarFragmentTabList.isNotEmpty()){
            mVp.currentItem=0
            mSimilarFragmentTabList.forEach { fragmentTab ->
                if (fragmentTab.fragment is BaseSimilarFilterFragment<*>){
                    (fragmentTab.fragment as BaseSimilarFilterFragment<*>).setImageUrlAndProductId(mMainUrl,mMutableProductId)
                }
            }
            return
        }
        // The first tab gets the platform type, product id and main URL as creation arguments,
        // while the second tab below gets no product id.
        mSimilarFragmentTabList.add(
                FragmentTab("相似商品",
                        FragmentHelper.newInstance(GoodsSimilarFilterFragment::class.java, mapOf("platformType" to mPlatformType,"productId" to mMutableProductId,"mainUrl" to mMainUrl)))
        )
        mSimilarFragmentTabList.add(
                FragmentTab("INS同款",
                        FragmentHelper.newInstance(ZhiKuanSimilarFilterFragment::class.java, mapOf("platformType" to mPlatformType,"mainUrl" to mMainUrl)))
        )
        val ss = mSimilarFragmentTabList.map { it.title }.toTypedArray()
        val list = mSimilarFragmentTabList.map { it.fragment }
        // With two tabs the limit is 2, so neither page is destroyed while the other is shown.
        mVp.offscreenPageLimit = mSimilarFragmentTabList.size

        mVp.adapter = RemoveableFragmentAdapter(childFragmentManager, ss, list)
        mVp.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            // Tab styles are refreshed on every page selection, whether the user swipes or the
            // code sets currentItem.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mGoodsTabLayout.updateTabStyles()
            }
        })
        mGoodsTabLayout.setViewPager(mVp)
    }

    // Only the product id and URL change here; the platform type keeps the value first read from
    // the arguments.
    override fun skcChanged(map: Map<String, String>) {
        mMutableProductId = map.getStringValue(EXTRA_PRODUCT_ID)
        mMainUrl = map.getStringValue(EXTRA_MAIN_URL)
        notifyDataChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_similar_style_root
    }
}
