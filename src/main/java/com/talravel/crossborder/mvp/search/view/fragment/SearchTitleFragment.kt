package com.talravel.crossborder.mvp.search.view.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.search.impl.OnSearchTextChangeListener
import com.talravel.crossborder.mvp.social_media.view.adapter.SearchTabAdapter
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.ext.changeVisibleState

/**
 * Outer page of one search kind: a row of sub titles over a pager with one result page per
 * title. The keyword goes on to every page.
 */
abstract class SearchTitleFragment : BaseFragment(), OnSearchTextChangeListener {

    protected val mFragments = arrayListOf<Fragment>()

    protected var mKeyWords = ""

    /**
     * A filter search that arrived before the pages existed; initPreMap replays it.
     */
    protected var mPreloadMap: MutableMap<String, Any?> = mutableMapOf()

    protected lateinit var mAdapter: SearchTabAdapter

    abstract fun getFragmentList(): List<Fragment>

    abstract fun getTitleList(): Array<String>

    open fun getItemLayout(): Int? = R.layout.item_search_sub_title

    open fun getLayoutManager(size: Int): RecyclerView.LayoutManager =
        GridLayoutManager(context, size.coerceAtLeast(1))

    override fun getLayoutId() = R.layout.fragment_search_pic_title

    override fun initWidget() {
        super.initWidget()
        val titles = getTitleList()
        mFragments.clear()
        mFragments.addAll(getFragmentList())
        val vp = requireView().findViewById<ViewPager>(R.id.mVp)
        vp.offscreenPageLimit = mFragments.size
        vp.adapter = RemoveableFragmentAdapter(childFragmentManager, titles, mFragments)
        val rvTitle = requireView().findViewById<RecyclerView>(R.id.mRvTitle)
        // A single page needs no title row.
        rvTitle.changeVisibleState(titles.size > 1)
        rvTitle.layoutManager = getLayoutManager(titles.size)
        mAdapter = SearchTabAdapter(getItemLayout()).apply { setNewData(titles.toList()) }
        rvTitle.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.selectItem(position)
            vp.currentItem = position
        }
        vp.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                mAdapter.selectItem(position)
            }
        })
        mAdapter.selectItem(0)
        // A search made before the pages existed is handed on now.
        if (mPreloadMap.isNotEmpty()) {
            initPreMap()
        } else if (mKeyWords.isNotEmpty()) {
            onTextChange(mKeyWords)
        }
    }

    override fun onTextChange(text: String) {
        mKeyWords = text
        mFragments.forEach {
            (it as? OnSearchTextChangeListener)?.onTextChange(text)
        }
    }

    /**
     * Replays mPreloadMap; pages that take filter searches override this.
     */
    open fun initPreMap() {
    }
}
