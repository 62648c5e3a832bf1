/*
 * Pages through pattern images in a ViewPager and creates one PatternDetailFragment for each
 * PatternAbroadBean in its copied data list. Each page gets the image group id, the first source
 * type, its position and the main URL, plus a reference to the outer ViewPager. Titles come from
 * an optional array, and positions past its end get an empty title.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.mvp.picture_detail.model.PatternAbroadBean
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.PatternDetailFragment

/**
 * 图案详情适配器
 */
class PatternDetailFragmentAdapter(
        fm: FragmentManager,
        titleList: Array<String>? = null,
        dataList: List<PatternAbroadBean>?,
        vpPicture: ViewPager
) : FragmentPagerAdapter(fm) {

    val fragment: List<Fragment>
        get() = mFragment

    /**
     * Every fragment that getItem creates is appended here, and the fragment property exposes this
     * same list as read-only.
     */
    val mFragment = ArrayList<Fragment>()
    private var mTitle = titleList ?: Array(0) { "" }
    /**
     * The constructor's list is copied into this one, so later changes to the caller's list do not
     * change getCount.
     */
    var mDataList: ArrayList<PatternAbroadBean>? = ArrayList()
    private var isClear: Boolean = false
    private var mVpPicture: ViewPager

    init {
        mVpPicture = vpPicture
        if (!dataList.isNullOrEmpty()) {
            mDataList?.addAll(dataList)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position >= mTitle.size) {
            ""
        } else {
            mTitle[position]
        }
    }

    override fun getItem(position: Int): Fragment {
        val pictureAbroadBean = mDataList?.get(position)
        val pictureFragment = PatternDetailFragment()
        // Missing fields fall back to empty strings. When sourceType is null or has no first
        // element, "abroad" is passed as the source type.
        pictureFragment.setData(pictureAbroadBean?.imageGroupEntityId ?: "", pictureAbroadBean?.sourceType?.firstOrNull()
                ?: "abroad", position, pictureAbroadBean?.mainUrl ?: "")
        pictureFragment.setRootViewPager(mVpPicture)
        mFragment.add(pictureFragment)
        return pictureFragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (!isClear) {
            super.destroyItem(container, position, `object`)
        }
    }

    override fun getCount(): Int {
        return mDataList!!.size
    }
}
