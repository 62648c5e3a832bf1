/*
 * Builds the Pinterest top-level page on the shared social-media title base. It wires dependency
 * injection and the presenter into the base lifecycle hooks, reports a fixed platform id and fills
 * the list of swipeable tabs. Tabs appear in the order they are added: five fixed sections, then
 * one prefecture tab per channel, nine in all.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

/**
 * pinterest 一级模块根页面
 */
class PinterestRootTitleFragment :
    BaseSocialMediaTitleFragment<InsSocialMediaTitlePresenter>() {

    /**
     * Runs the base injection first, then injects this concrete fragment through the shared
     * fragmentComponent.
     */
    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Attaches this fragment as the presenter's view only after the base presenter setup has
        // run.
        mPresenter.attachView(this)
    }

    /**
     * Fixed platform id that the base class reads for this page; nothing here derives it.
     */
    override fun getPlatformId(): Int = 50

    // 可滑动的Fragment数据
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
                "达人",
                FragmentHelper.newInstance(PinterestBloggerListFragment::class.java)
            )
        )

        tabList.add(
            FragmentTab(
                "画板",
                FragmentHelper.newInstance(PinterestPaletteLibFilterFragment::class.java)
            )
        )

        tabList.add(
            FragmentTab(
                "精选",
                FragmentHelper.newInstance(PinterestPicFeaturedFragment::class.java)
            )
        )

        // Each channel becomes a PinterestPrefectureFragment whose "type" argument is the enum
        // constant's name, for example "SPORTS", and whose tab title is its des text. Adding a
        // channel to this list therefore adds one tab after the five fixed ones.
        listOf(
            BasePrefectureFragment.PrefectureChannel.SPORTS,
            BasePrefectureFragment.PrefectureChannel.SIMPLE,
            BasePrefectureFragment.PrefectureChannel.LARGE_SIZE,
            BasePrefectureFragment.PrefectureChannel.FALLOW
        ).forEach {
            tabList.add(
                FragmentTab(
                    it.des,
                    FragmentHelper.newInstance(
                        PinterestPrefectureFragment::class.java,
                        mapOf(Pair("type", it.name))
                    )
                )
            )
        }
    }


}
