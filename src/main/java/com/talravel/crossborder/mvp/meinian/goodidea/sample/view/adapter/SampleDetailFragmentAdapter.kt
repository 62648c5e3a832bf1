/*
 * Feeds a ViewPager with one SampleDetailFragment per sample bean, each receiving the bean's id in
 * its arguments. Fragments made in getItem are kept in mFragment so that setData can later ask one
 * to refresh. The page count comes from the data list, and titles are looked up separately.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.view.fragment.SampleDetailFragment

class SampleDetailFragmentAdapter(
        fm: FragmentManager,
        titleList: Array<String>? = null,
        private val mDataList: List<SamplePicInfoBean>?,
        private val mVpPicture: ViewPager) : FragmentPagerAdapter(fm) {

    /**
     * Entries are appended in the order getItem is called.
     */
    private val mFragment = ArrayList<SampleDetailFragment>()
    private var mTitle: Array<String> = arrayOf()

    init {
        this.mTitle = titleList ?: arrayOf()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles may be fewer than pages. With two titles and three pages, page 2 gets an empty
        // title.
        return if (position >= mTitle.size) "" else mTitle[position]
    }

    override fun getItem(position: Int): Fragment {
        // getCount is zero for a null list, so getItem is asked only for positions that exist. A
        // bean without an id passes an empty string under the key "id".
        val mInfoBean = mDataList?.get(position)
        val mPictureFragment = SampleDetailFragment()
        val mBundle = Bundle()
        mBundle.putString("id",mInfoBean?.id?:"")
        mPictureFragment.arguments = mBundle
        mFragment.add(mPictureFragment)
        return mPictureFragment
    }

    /**
     * Out-of-range positions are ignored, including a page whose fragment has not been created
     * yet.
     */
    fun setData(position:Int){
        if (position>=mFragment.size)
            return
        if (position<0){
            return
        }
        mFragment[position].refreshData()
    }

    override fun getCount(): Int {
        return mDataList?.size ?: 0
    }

    fun getFragment(): List<Fragment> {
        return mFragment
    }
}
