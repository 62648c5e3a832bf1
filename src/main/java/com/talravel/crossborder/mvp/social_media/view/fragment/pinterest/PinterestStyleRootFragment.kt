/*
 * Builds the tab list for the Pinterest style screen: three fixed tabs come first, then one
 * prefecture tab for each of four channels. Each tab pairs a title with a fragment made by
 * FragmentHelper. The class also runs component injection and attaches the injected presenter to
 * this view, and it turns on the base class's tab sorting.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

class PinterestStyleRootFragment : BaseSocialMediaTitleFragment<InsSocialMediaTitlePresenter>() {
    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        tabList.add(
            FragmentTab(
                "推荐",
                FragmentHelper.newInstance(PinterestRecommendFragment::class.java)
            )
        )
        tabList.add(
            FragmentTab(
                "图库",
                FragmentHelper.newInstance(PinterestPicLibFragment::class.java)
            )
        )
        tabList.add(
            FragmentTab(
                "精选",
                FragmentHelper.newInstance(PinterestPicFeaturedFragment::class.java)
            )
        )
        // Channels are added in this order, after the fixed tabs. Each tab takes the channel's des
        // as its title and passes the channel's enum name to the fragment under "type".
        listOf(
            BasePrefectureFragment.PrefectureChannel.SPORTS,
            BasePrefectureFragment.PrefectureChannel.LARGE_SIZE,
            BasePrefectureFragment.PrefectureChannel.SIMPLE,
            BasePrefectureFragment.PrefectureChannel.FALLOW
        ).forEach {
            tabList.add(
                FragmentTab(
                    it.des,
                    FragmentHelper.newInstance(PinterestPrefectureFragment::class.java, mapOf("type" to it.name))
                )
            )
        }
    }

    override fun initInject() {
        super.initInject()
        // Injects into this fragment after the base class has done its own injection setup.
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Attaches the presenter to this fragment after the base presenter setup.
        mPresenter.attachView(this)
    }

    override fun getPlatformId(): Int {
        // Fixed platform id that the base title fragment reads.
        return 50
    }

    override fun enableTabSortFunction(): Boolean {
        return true
    }
}
