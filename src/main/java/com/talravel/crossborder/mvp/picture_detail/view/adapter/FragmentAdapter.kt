/*
 * Feeds a ViewPager from a list of fragments with optional page titles. The constructors set the
 * list, the titles and the isClear flag, and setFragment and setTitle swap them afterwards. When
 * titles exist they also drive item ids. getItemPosition finds fragments by equality, so a
 * replaced list can be matched again after a data change.
 */
package com.talravel.crossborder.mvp.picture_detail.view.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import eu.inloop.pager.UpdatableFragmentPagerAdapter

class FragmentAdapter : UpdatableFragmentPagerAdapter {

    private var mFragmentList: List<Fragment>? = null
    private var isClear: Boolean = false
    private var mTitle: Array<String>? = null

    constructor(fm: FragmentManager, titleList: Array<String>? = null, fragmentList: List<Fragment>) : super(fm) {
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

    constructor(fm: FragmentManager, fragmentList: List<Fragment>, isClear: Boolean = false) : super(fm) {
        mFragmentList = fragmentList
        this.isClear = isClear
    }

    fun getFragment(): List<Fragment>? {
        return mFragmentList
    }

    fun getTitle(): Array<String>? {
        return mTitle
    }

    fun setTitle(title: Array<String>) {
        mTitle = title
    }

    fun setFragment(fragmentList: List<Fragment>) {
        mFragmentList = fragmentList
    }

    val size: Int
        get() {
            return mFragmentList?.size ?: 0
        }

    override fun getItemId(position: Int): Long {
        // Ids follow the title's hash rather than the position, so a page keeps its id when it
        // moves. Titles must cover every position, or the array lookup throws.
        return if (null != mTitle) mTitle!![position].hashCode().toLong() else super.getItemId(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Null titles or a position past the title array give an empty title; for example, two
        // titles and position 2 give "".
        return if (position >= (mTitle?.size ?: 0)) "" else mTitle?.get(position)
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList!![position]
    }

    /**
     * Returns the fragment's current index, or POSITION_NONE when it is no longer in the list,
     * which lets the pager drop it after notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        val f = `object` as Fragment
        val size = mFragmentList!!.size
        if (size > 0) {
            for (i in 0 until size) {
                if (mFragmentList?.get(i) == f) return i
            }
        }
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return mFragmentList!!.size
    }

    /**
     * With isClear set, the base class teardown is skipped for pages that leave the pager.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (!isClear) {
            super.destroyItem(container, position, obj)
        }
    }
}
