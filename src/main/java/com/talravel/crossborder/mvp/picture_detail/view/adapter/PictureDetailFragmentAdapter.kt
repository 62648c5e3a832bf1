/*
 * Pages a ViewPager of picture details. The constructor copies the optional titles and the given
 * beans into its own fields, and getItem builds one PictureDetailFragment per bean, passing it the
 * bean's ids, main image URL, platform id and the outer ViewPager. Each fragment it creates is
 * also appended to mFragment, which getFragment hands out to callers. Positions past the title
 * array get an empty title instead of an index error.
 */
package com.talravel.crossborder.mvp.picture_detail.view.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.mvp.picture_detail.view.fragment.PictureDetailFragment
import com.talravel.crossborder.mvp.social_media.PictureBean

class PictureDetailFragmentAdapter(fm: FragmentManager,
                                   titleList: Array<String>? = null,
                                   dataList: List<PictureBean>?,
                                   vpPicture: ViewPager): FragmentPagerAdapter(fm) {
    /** 设置是否清除Fragment  */
    private var isClear = false
    val mFragment = arrayListOf<Fragment>()
    private var mTitle : Array<String> = arrayOf()

    var mDataList : ArrayList<PictureBean>? = ArrayList<PictureBean>()
    private var mVpPicture = vpPicture

    init {
        if (titleList != null){
            mTitle = titleList
        }

        // An empty or null list leaves mDataList empty, so the pager shows no pages.
        if (dataList != null && dataList.isNotEmpty()){
            mDataList?.addAll(dataList)
        }
    }


    override fun getPageTitle(position: Int): CharSequence {
        if (position >= mTitle.size) {
            return ""
        }
        return this.mTitle[position]
    }


    override fun getItem(position: Int): Fragment {
        val bean = mDataList?.get(position)
        val fragment = PictureDetailFragment()

        // Missing fields fall back to empty strings, and the platform id falls back to 11, the
        // same default the label adapters use.
        fragment.setData(bean?.id ?: "",bean?.blogger?.bloggerId ?: "",position,bean?.mainUrl ?: "",bean?.platformId ?: 11)
        fragment.setRootViewPager(mVpPicture)
        mFragment.add(fragment)
        return fragment
    }

    override fun getCount(): Int {
        // The page count is the size of the copied bean list.
        return mDataList!!.size
    }

    //处于清除状态时，不销毁Fragment
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (!isClear) {
            super.destroyItem(container, position, obj)
        }
    }

    fun getFragment(): List<Fragment> {
        return mFragment
    }

}
