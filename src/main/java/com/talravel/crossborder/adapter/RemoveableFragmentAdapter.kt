/*
 * Pages a list of fragments with optional titles and offers three constructors. A position past
 * the end of the titles reads as an empty string in getPageTitle and getItem. getItem also records
 * the title of the last position it was asked for. When isClear is true, destroyItem skips the
 * base adapter, so off-screen fragments are neither saved nor removed. Setting enableRestoreState
 * to false turns off restoring saved pager state.
 */
package com.talravel.crossborder.adapter

import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RemoveableFragmentAdapter : FragmentStatePagerAdapter {

    private var mTitle = arrayOf<String>()
    private var mFragmentList: List<Fragment>? = null
    private var isClear = false
    private var mCurrenctTitle = ""
    var enableRestoreState = true

    private var mType = ""

    constructor(fm: FragmentManager, titleList: Array<String>, fragmentList: List<Fragment>, isClear: Boolean) : super(fm) {
        mTitle = titleList
        mFragmentList = fragmentList
        this.isClear = isClear
    }

    constructor(fm: FragmentManager, titleList: Array<String>, fragmentList: List<Fragment>) : super(fm) {
        mTitle = titleList
        mFragmentList = fragmentList
    }

    constructor(fm: FragmentManager, fragmentList: List<Fragment>, isClear: Boolean = false) : super(fm) {
        mFragmentList = fragmentList
        this.isClear = isClear
    }

    fun setmType(type: String) {
        mType = type
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position >= mTitle.size) "" else mTitle[position]
    }

    fun getCurrentTitle(): String {
        return mCurrenctTitle
    }

    override fun getItem(position: Int): Fragment {
        // Set whenever the pager asks for a fragment, which may be an off-screen neighbour and not
        // the visible page.
        mCurrenctTitle = if (position >= mTitle.size) "" else mTitle[position]
        return mFragmentList!![position]
    }

    override fun getCount(): Int {
        return mFragmentList!!.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (!isClear) {
            super.destroyItem(container, position, `object`)
        }
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // When false, any state saved by the base adapter is ignored.
        if (enableRestoreState) {
            super.restoreState(state, loader)
        }
    }
}
