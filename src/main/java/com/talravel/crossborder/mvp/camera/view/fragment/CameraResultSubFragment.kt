/*
 * Builds a tabbed pager of image-search result pages, one for each platform title the user has
 * permission for, and opens the tab that matches the launching intent's platformId. initWidget
 * filters the title array and creates one fragment per remaining title, with the current main URL
 * and JSON-serialized box in its arguments. It then wires the adapter, the tab strip and the page
 * listener. Later, setViewPagerMainUrl pushes a new URL and box to every child that implements
 * OnImgBoxSelectListener. setBeans only stores them, so values given to it before initWidget end
 * up in the arguments.
 */
package com.talravel.crossborder.mvp.camera.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.FragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.camera.model.ImgBoxBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.ext.select
import com.talravel.crossborder.utils.permission.DataSourcePermissionManager
import kotlinx.android.synthetic.main.fragment_pic_search_result.*

class CameraResultSubFragment : BaseFragment() {

    private var mFragmentAdapter: FragmentAdapter? = null

    private var mFragments: ArrayList<Fragment>? = null

    private var mBean: ImgBoxBean = ImgBoxBean()

    private var mMainUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_pic_search_result
    }

    override fun initWidget() {
        super.initWidget()
        mFragments = ArrayList()
        val clearTitleList = ArrayList<String>()
        val titleList = resources.getStringArray(R.array.array_pic_search_title)
        clearTitleList.addAll(titleList)
        // Each title is removed by exact string match, so if the array holds no such entry the
        // list is left unchanged.
        if (!DataSourcePermissionManager.hasAliExpressPermission()) {
            clearTitleList.remove("速卖通")
        }
        if (!DataSourcePermissionManager.hasTemuPermission()) {
            clearTitleList.remove("TEMU")
        }
        if (!DataSourcePermissionManager.hasAmazonPermission()) {
            clearTitleList.remove("亚马逊")
        }
        if (!DataSourcePermissionManager.hasTikTokPrefecturePermission()) {
            clearTitleList.remove("TikTok")
        }
        if (!DataSourcePermissionManager.has1688Permission()) {
            clearTitleList.remove("1688")
        }

        // Falls back to -1 when there is no activity or no extra. -1 matches none of the fixed ids
        // below, so it reaches the Amazon list check and then gives tab 0.
        val platformId = activity?.intent?.getIntExtra("platformId", -1) ?: -1

        // Each branch looks up the title's position in the filtered list, so indexOf gives -1 when
        // that title was removed above. For example, platformId 50 picks the "社媒" tab.
        val index = when{
            //TikTok
            platformId == -11 ->{
                clearTitleList.indexOf("TikTok")
            }
            platformId == 11 || platformId == 50 || platformId == 95 -> {
                clearTitleList.indexOf("社媒")
            }
            platformId == -5 -> {
                clearTitleList.indexOf("速卖通")
            }
            platformId == -4 -> {
                clearTitleList.indexOf("TEMU")
            }
            platformId == -3 -> {
                clearTitleList.indexOf("1688")
            }
            platformId == -2 -> {
                clearTitleList.indexOf("SHEIN")
            }
            // The id is compared as a string, so id 3 matches a list entry "3".
            SiteConfigDataSource.getAmazonPlatformIdList().contains(platformId.toString()) -> {
                clearTitleList.indexOf("亚马逊")
            }
            else -> 0
        }
        // Fragments are added in title order, so each page position lines up with its tab title.
        clearTitleList.forEach { title ->
            val bundle = Bundle()
            // mMainUrl and mBean hold whatever setBeans stored before this call, or an empty
            // string and a fresh ImgBoxBean if it was not called.
            bundle.putString("mainUrl", mMainUrl)
            bundle.putString("box", GsonUtil.mGson.toJson(mBean))
            bundle.putString("title", title)
            val fragment: CameraBaseResultFilterFragment

            // Titles not listed here, such as "TikTok", "1688" or "速卖通", get the generic
            // CameraResultOtherGoodsFragment.
            when (title) {
                "SHEIN" -> {
                    fragment = CameraResultSHEINGoodsFragment()
                }
                "独立站" -> {
                    fragment = CameraResultSiteGoodsFragment()
                }
                "社媒" -> {
                    fragment = CameraResultSocialMediaPicFragment()
                    // 50 gives "Pinterest", 95 gives "TikTok", and any other id that reached this
                    // tab, such as 11, gives "INS".
                    val type = when(platformId){
                        50 ->{
                            "Pinterest"
                        }
                        95 ->{
                            "TikTok"
                        }
                        else ->{
                            "INS"
                        }
                    }
                    bundle.putString("type",type )
                }
                else -> {
                    fragment = CameraResultOtherGoodsFragment()
                }
            }
            fragment.arguments = bundle
            mFragments?.add(fragment)
        }
        // With no permitted titles, no adapter is attached and the listener and selection setup
        // below is skipped.
        if (clearTitleList.size == 0) {
            mFragments?.clear()
            return
        }
        mFragmentAdapter = FragmentAdapter(
            childFragmentManager,
            clearTitleList.toTypedArray(),
            mFragments!!,
            false

        )


        mVp.adapter = mFragmentAdapter
        // A limit equal to the page count keeps every page's fragment alive instead of recycled
        // while swiping.
        mVp.offscreenPageLimit = clearTitleList.size
        mStl.setViewPager(mVp, clearTitleList.toTypedArray())
        mVp.isScrollEnabled(true)
        mVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab strip highlight in step when the user swipes between pages.
                mStl.select(position)
            }
        })
        // The pager page and the strip tab are both set from the same index computed above.
        mVp.currentItem = index

        mStl.currentTab = index
        mStl.select(index)
    }
    // Before initWidget, mFragments is null, so only the stored values change and no child is
    // updated.
    fun setViewPagerMainUrl(mainUrl: String,bean: ImgBoxBean) {
        mMainUrl = mainUrl
        mBean = bean
        mFragments?.forEach {
            if (it is OnImgBoxSelectListener) {
                it.setBeans(mMainUrl, mBean)
            }
        }

    }
    // Only stores the values. It has to be called before initWidget for the children's arguments
    // to carry them.
    fun setBeans(mainUrl: String,bean: ImgBoxBean){
        mMainUrl = mainUrl
        mBean = bean
    }

}
