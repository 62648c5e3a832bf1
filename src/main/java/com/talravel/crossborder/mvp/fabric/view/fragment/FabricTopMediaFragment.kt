/*
 * Hosts a video tab and a picture tab in a pager, linked to a tab layout. Each refreshMediaData
 * call rebuilds the tab titles and the pager adapter, but it reuses the same child fragment
 * instances. The media data reaches the children in a posted task after the new adapter is set.
 * Page changes from either the pager or the tabs go through switchMediaPage, which keeps both in
 * step.
 */
package com.talravel.crossborder.mvp.fabric.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.talravel.crossborder.R
import com.talravel.crossborder.adapter.RemoveableFragmentAdapter
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.databinding.FragFabricTopMediaBinding
import com.talravel.crossborder.mvp.fabric.model.vo.TagItem
import com.talravel.crossborder.utils.adapter.OnPageChangeListenerAdapter
import com.talravel.crossborder.utils.fragment.FragmentHelper

class FabricTopMediaFragment : BaseFragment() {
    /**
     * Set in createViewByViewBinding, so refreshMediaData must not run before that.
     */
    private lateinit var mBinding: FragFabricTopMediaBinding
    //视频模块
    private var mVideoFragment: FabricVideoFragment? = null
    //图片模块
    private var mPictureFragment: FabricPictureFragment? = null
    //多媒体模块
    private val mMediaFragmentList = ArrayList<Fragment>()


    override fun createViewByViewBinding() {
        super.createViewByViewBinding()
        mBinding = FragFabricTopMediaBinding.bind(getRootView()!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_fabric_top_media
    }

    fun refreshMediaData(mediaItem: TagItem) {
        val fragmentList = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        // The video tab is added only when the first video URL is non-blank; the picture tab is
        // always added. With no video, fragmentList has one entry and the tab layout is hidden.
        if (mediaItem.videoUrls.firstOrNull().isNullOrBlank().not()) {
            titles.add("视频")
            // Reused on later refreshes. It stays non-null even if a later item has no video, but
            // then it gets no URL.
            mVideoFragment = mVideoFragment ?: FabricVideoFragment()
            mVideoFragment?.let {
                fragmentList.add(it)
            }
        }
        mPictureFragment = mPictureFragment ?: FragmentHelper.newInstance<FabricPictureFragment>(FabricPictureFragment::class.java)
        mPictureFragment?.let { fragmentList.add(it) }
        titles.add("图片")

        val adapter = RemoveableFragmentAdapter(
            childFragmentManager, titles.toTypedArray(), fragmentList, false
        )
        mBinding.mMeidaVp.apply {
            removeAllViews()
            setAdapter(adapter)
            // A limit equal to the page count keeps every page's fragment alive while the user
            // switches tabs.
            offscreenPageLimit = fragmentList.size
            // Each refresh adds a listener, so old ones are cleared first to avoid stacking them.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
                override fun onPageSelected(position: Int) {
                    switchMediaPage(position)
                }
            })
            isScrollEnabled(false)
        }

        mBinding.mMediaTabLayout.visibility =
            if (fragmentList.size == 1) View.GONE else View.VISIBLE

        mBinding.mMediaTabLayout.setTabData(titles.toTypedArray())
        mBinding.mMediaTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchMediaPage(position)
            }

            override fun onTabReselect(position: Int) {
            }

        })


        mMediaFragmentList.clear()
        mMediaFragmentList.addAll(fragmentList)
        // Deferred to a later main-thread pass, giving the new adapter's child fragments time to
        // create their views. refreshPictureList reads the picture fragment's lateinit views.
        mBinding.mMeidaVp.post {
            mVideoFragment?.let {
                val videoUrl = mediaItem.videoUrls.firstOrNull() ?: ""
                if (videoUrl.isNotBlank()) {
                    it.setVideoUrl(videoUrl)
                }
            }
            mPictureFragment?.refreshPictureList(mediaItem)
        }
    }

    /**
     * Jumps without animation, so the tab and page change together.
     */
    private fun switchMediaPage(position: Int) {
        mBinding.mMediaTabLayout.currentTab = position
        mBinding.mMeidaVp.setCurrentItem(position, false)
    }

}
