/*
 * Hosts two BSR rank children, NEWST fed by rankList and TOP fed by rankListHighest, in a view
 * pager tied to a tab layout. setData stores the goods detail. lazyLoadData builds the pager only
 * once that detail is present. After the first build, the guard in initBsrRankView stops any
 * rebuild, so the children keep the lists they were given at creation.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.amazon

import android.os.Bundle
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.e_business.model.GoodsDetailBean
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.toArrayList
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab
import kotlinx.android.synthetic.main.frag_bsr_root.*

class BSRRankRootFragment : BaseFragment() {

    /**
     * 商品详情
     */
    private var mGoodsDetailBean: GoodsDetailBean? = null

    // A non-empty list means the pager has already been built.
    private var mRankFragmentTabList: MutableList<FragmentTab> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.frag_bsr_root
    }

    override fun initWidget() {
        super.initWidget()
        mHeader.findViewById<TextView>(R.id.mTvTitTokHostTitle).text = "BSR上榜情况"
    }

    private fun initBsrRankView() {
        // This keeps a later lazyLoadData from adding duplicate tabs or a second adapter.
        if (mRankFragmentTabList.isNotEmpty()) return
        Bundle().apply {
            putString(BSRRankChildFragment.EXTRA_RANK_TYPE, BSRRankType.NEWST.name)
            // If the bean or its list is null, null is stored and the child keeps an empty list.
            putParcelableArrayList(BSRRankChildFragment.EXTRA_RANK_LIST, mGoodsDetailBean?.rankList?.toArrayList())
        }.let {
            FragmentHelper.newInstance(BSRRankChildFragment::class.java, it)
        }.run {
            mRankFragmentTabList.add(FragmentTab("最新排名", this))
        }

        Bundle().apply {
            putString(BSRRankChildFragment.EXTRA_RANK_TYPE, BSRRankType.TOP.name)
            putParcelableArrayList(BSRRankChildFragment.EXTRA_RANK_LIST, mGoodsDetailBean?.rankListHighest?.toArrayList())
        }.let {
            FragmentHelper.newInstance(BSRRankChildFragment::class.java, it)
        }.run {
            mRankFragmentTabList.add(FragmentTab("最高排名", this))
        }

        // Titles and fragments are mapped from the same list, so tab i always matches page i.
        val adapter = RemoveableFragmentAdapter(childFragmentManager,
            mRankFragmentTabList.map { it.title }.toTypedArray(),
            mRankFragmentTabList.map { it.fragment })
        adapter.enableRestoreState = false

        mRankVp.run {
            isScrollEnabled(false)
            // The limit equals the tab count, which keeps both children alive so switching tabs
            // does not recreate them.
            setOffscreenPageLimit(mRankFragmentTabList.size)
            setAdapter(adapter)
            addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Restyles the tabs whenever the selected page changes.
                    mRankTabLayout.updateTabStyles()
                }
            })
        }
        mRankTabLayout.setViewPager(mRankVp)
    }

    /**
     * 刷新列表
     */
    fun setData(goodDetail: GoodsDetailBean?) {
        // The new bean is used only if the pager has not been built yet.
        mGoodsDetailBean = goodDetail
        notifyDataChanged()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Until setData supplies a bean, nothing is built, and a later lazy load can still build
        // it.
        if (mGoodsDetailBean != null) {
            initBsrRankView()
        }
    }
}
