/*
 * Pages a list of fragments with titles and lets callers remove a page at runtime. removePage
 * drops the fragment and the title at the same index and then notifies. After that,
 * getItemPosition gives POSITION_NONE for the removed fragment and the new index for every other
 * fragment, so the pages after it shift left.
 */
package com.talravel.crossborder.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class RemoveAbleFragmentPagerAdapter(fm: FragmentManager, fragments: List<Fragment>, titles: List<String>) : FragmentStatePagerAdapter(fm) {

    private val fragmentListSnapshot = fragments.toMutableList()

    private val mTitles = titles.toMutableList()
    override fun getCount(): Int = fragmentListSnapshot.size

    override fun getItem(position: Int): Fragment = fragmentListSnapshot[position]

    override fun getItemPosition(obj: Any): Int {
        val index = fragmentListSnapshot.indexOf(obj)
        return if (index == -1) POSITION_NONE else index
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    fun removePage(position: Int) {
        fragmentListSnapshot.removeAt(position)
        mTitles.removeAt(position)
        notifyDataSetChanged()
    }
}
