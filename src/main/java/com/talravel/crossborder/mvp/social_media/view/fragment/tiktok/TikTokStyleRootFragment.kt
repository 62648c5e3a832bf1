/*
 * Sets up the TikTok style title screen. Its tab list opens with one video library tab, then one
 * prefecture tab for each listed channel, in list order. The presenter is injected through
 * fragmentComponent and then attached to this view.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok

import com.talravel.crossborder.mvp.social_media.presenter.InsSocialMediaTitlePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BaseSocialMediaTitleFragment
import com.talravel.crossborder.utils.fragment.FragmentHelper
import com.talravel.crossborder.utils.fragment.FragmentTab

class TikTokStyleRootFragment : BaseSocialMediaTitleFragment<InsSocialMediaTitlePresenter>() {

    override fun getPlatformId() = 95
    override fun enableTabSortFunction() = true

    override fun initInject() {
        super.initInject()
        fragmentComponent.inject(this)
    }

    override fun initPresenter() {
        super.initPresenter()
        // Runs after super.initPresenter(), so the presenter injected in initInject is bound to
        // this fragment as its view.
        mPresenter.attachView(this)
    }

    /**
     * Each channel gives a tab titled by its des, with a prefecture fragment that gets the enum
     * constant's name under "type". With the six channels listed plus the video tab, the list
     * grows by seven entries.
     */
    override fun injectFragmentTabList(tabList: MutableList<FragmentTab>) {
        //添加视频
        tabList.add(FragmentTab("视频", FragmentHelper.newInstance(TikTokVideoLibFilterFragment::class.java)))
        //添加专区
        listOf(
            BasePrefectureFragment.PrefectureChannel.LARGE_SIZE,
            BasePrefectureFragment.PrefectureChannel.SOUTHEAST_ASIA,
            BasePrefectureFragment.PrefectureChannel.NORTH_AMERICA,
            BasePrefectureFragment.PrefectureChannel.EUROPE,
            BasePrefectureFragment.PrefectureChannel.SIMPLE,
            BasePrefectureFragment.PrefectureChannel.HOLIDAY
        ).forEach { channel ->
            tabList.add(
                FragmentTab(
                    channel.des,
                    FragmentHelper.newInstance(TikTokVideoPrefectureFilterFragment::class.java, mapOf("type" to channel.name))
                )
            )
        }
    }
}
