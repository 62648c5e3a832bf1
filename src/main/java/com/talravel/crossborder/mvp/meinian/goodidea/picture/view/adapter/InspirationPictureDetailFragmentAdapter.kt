/*
 * Builds one InspirationPictureDetailTotalFragment per picture bean for a
 * FragmentPagerAdapter-driven ViewPager. The constructor copies the titles, share URL and beans
 * into its own fields, and getCount and getItem then read only that copied list, so later edits to
 * the caller's list are not seen. getItem packs each bean's ids and URLs, plus the adapter-wide
 * share URL and official flag, into the fragment's arguments, and records every fragment it
 * creates in mFragment. Titles are optional, and positions past the title array get an empty
 * title.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.fragment.inspiration.InspirationPictureDetailTotalFragment
import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean

class InspirationPictureDetailFragmentAdapter(fm: FragmentManager,
                                              titleList: Array<String>? = null,
                                              dataList: List<BasePictureBean>?,
                                              vpPicture: ViewPager,
                                              inspirationId: String?,
                                              isOfficeInspiration: Boolean? = false,
                                              shareUrl: String? = "",

) : FragmentPagerAdapter(fm) {

    var mIsRecommend = false

    /**
     * Returns the same list object as mFragment, so callers also see fragments that getItem adds
     * later.
     */
    fun getFragment(): List<Fragment> = mFragment
    /**
     * Filled only by getItem, which FragmentPagerAdapter calls when its FragmentManager has no
     * fragment for a position, so entries follow creation order rather than page order.
     */
    val mFragment = arrayListOf<Fragment>()

    private var isClear: Boolean = false

    private var mTitle: Array<String> = arrayOf()

    var mShareUrl: String = ""

    var mDataList: ArrayList<BasePictureBean>? = arrayListOf()

    private val mVpPicture: ViewPager = vpPicture

    private val mInspirationId: String? = inspirationId

    /**
     * A null flag is treated as false.
     */
    private val mIsOfficeInspiration: Boolean = isOfficeInspiration ?: false

    init {
        if (titleList != null){
            mTitle = titleList
        }

        // A null share URL becomes an empty string, so every fragment receives a non-null
        // shareUrl.
        mShareUrl = shareUrl ?: ""

        // Null or empty input leaves mDataList empty, and getCount then returns 0.
        if (!dataList.isNullOrEmpty()) mDataList?.addAll(dataList)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The title array may be shorter than the data list; for example, with 2 titles and 5
        // pictures, pages 2 to 4 get an empty title.
        if (position >= mTitle.size) return ""
        return mTitle[position]
    }

    override fun getItem(position: Int): Fragment {
        // The position must be below mDataList's size, or get throws.
        val bean = mDataList?.get(position)
        val bundle = Bundle()
        bundle.putString("unionId", bean?.unionId)
        bundle.putString("blogId", bean?.imageGroupEntityId)
        bundle.putInt("index",position)
        // A missing mainUrl, collectId or inspirationId is sent as an empty string, while unionId
        // and blogId may be null.
        bundle.putString("mainUrl",bean?.mainUrl?:"")
        bundle.putString("collectId",bean?.collectId?:"")
        bundle.putString("shareUrl",mShareUrl)
        // platformId falls back to 11 when the bean has none.
        bundle.putInt("platformId",bean?.platformId?:11)
        bundle.putString("inspirationId",bean?.inspirationId?: "")
        bundle.putBoolean("isOfficeInspiration",mIsOfficeInspiration)
        val inspirationPictureDetailTotalFragment = InspirationPictureDetailTotalFragment()
        inspirationPictureDetailTotalFragment.arguments = bundle
        mFragment.add(inspirationPictureDetailTotalFragment)
        return inspirationPictureDetailTotalFragment
    }

    override fun getCount(): Int {
        return mDataList!!.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (!isClear) {
            super.destroyItem(container, position, obj)
        }
    }
}
