/*
 * Pager adapter over a list of fragments with optional titles, either of which can be replaced
 * later. Item ids follow the titles when titles are set. getItemPosition reports each fragment's
 * current index, or POSITION_NONE once it is gone, so the updatable base can move or drop pages
 * after the list changes.
 */
package com.talravel.crossborder.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import eu.inloop.pager.UpdatableFragmentPagerAdapter

class FragmentAdapter : UpdatableFragmentPagerAdapter {

    private var mFragmentList: List<Fragment>? = null
    private var isClear = false
    private var mTitle: Array<String>? = null

    constructor(
        fm: FragmentManager,
        titleList: Array<String>? = null,
        fragmentList: List<Fragment>
    ) : super(fm) {
        mTitle = titleList
        mFragmentList = fragmentList
    }

    constructor(
        fm: FragmentManager,
        titleList: Array<String>? = null,
        fragmentList: List<Fragment>,
        isClear: Boolean
    ) : super(fm) {
        mTitle = titleList
        mFragmentList = fragmentList
        this.isClear = isClear
    }

    constructor(
        fm: FragmentManager,
        fragmentList: List<Fragment>,
        isClear: Boolean = false
    ) : super(fm) {
        mFragmentList = fragmentList
        this.isClear = isClear
    }

    fun getFragment()= mFragmentList

    fun getTitle()= mTitle
    /**
     * The pager only sees new titles or fragments after the caller calls notifyDataSetChanged.
     */
    fun setTitle(title: Array<String>){
        mTitle = title
    }

    fun setFragment(fragmentList: List<Fragment>){
        mFragmentList = fragmentList
    }

    fun getSize(): Int {
        return mFragmentList?.size ?: 0
    }

    /**
     * Ids come from the title text, so a page keeps its id when it moves. The titles array must
     * cover every position, because a shorter array throws here.
     */
    override fun getItemId(position: Int): Long {
        if (mTitle != null) {
            return mTitle!![position].hashCode().toLong()
        }
        return super.getItemId(position)
    }

    /**
     * A null titles array or a position past its end gives an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position >= (mTitle?.size ?: 0)) {
            ""
        } else {
            mTitle?.get(position)
        }
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList!![position]
    }

    /**
     * Linear search by equality. A fragment at index 2 of 4 returns 2, while a removed fragment or
     * an empty list returns POSITION_NONE.
     */
    override fun getItemPosition(`object`: Any): Int {
        val fragment = `object` as Fragment
        val mSize = mFragmentList!!.size
        if (mSize > 0) {
            var i = 0
            while (true) {
                if (mFragmentList?.get(i) == fragment) {
                    return i
                } else if (i + 1 < mSize) {
                    i++
                } else {
                    return PagerAdapter.POSITION_NONE
                }
            }
        }
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
        // Every constructor and setFragment assign a non-null list, so this assertion holds.
        return mFragmentList!!.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // pages are kept alive when isClear is set
        if (!isClear) {
            super.destroyItem(container, position, obj)
        }
    }

}
