/*
 * Configures the TikTok streamer search filter on top of SearchBloggerFilterFragment. It hosts a
 * TikTokBloggerListFragment with SearchTikTokStreamerPresenter, tags ranking with
 * "TYPE_TIKTOK_STREAMER", preloads streamer categories when data first loads, fills mCategoryList
 * from TikTokCategoryDataSource and opens the category picker through showInsIndustrySelector.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter_fragment

import android.view.View
import android.widget.TextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.base.list.BaseListFragment
import com.talravel.crossborder.mvp.include.view.activity.IncludeInformationActivity
import com.talravel.crossborder.mvp.search.presenter.SearchTikTokStreamerPresenter
import com.talravel.crossborder.mvp.social_media.TikTokCategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.TikTokBloggerListFragment

class SearchTiktokStreamerFilterFragment: SearchBloggerFilterFragment() {
    override fun initIncludeBlogger() {
        // Tapping tvIncludeBlogger opens IncludeInformationActivity for the current mPlatformId;
        // the !! throws if this runs before the fragment's view exists.
        view?.findViewById<TextView>(R.id.tvIncludeBlogger)!!.setOnClickListener {
            IncludeInformationActivity.start(requireContext(), mPlatformId)
        }
    }

    override fun createSubFragment(): BaseFragment {
        val fragment = TikTokBloggerListFragment()
        fragment.setChildPresenter(SearchTikTokStreamerPresenter())

        val config = BaseListFragment.Config()
        config.paddingIsEnable = true
        config.rvTopDpPadding = 0
        fragment.arguments?.putParcelable("extra_key_config", config)
        return fragment
    }

    override fun getRankDataSourceType(): String = "TYPE_TIKTOK_STREAMER"

    override fun getDefaultRankName(): String = "综合"

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The preload is started without a completion callback, so categories are read only later,
        // when onInflateIndustryData runs.
        TikTokCategoryDataSource.preLoadTikTokCategory(TikTokCategoryDataSource.TikTokKeyType.TYPE_STREAMER)

    }

    override fun onInflateIndustryData() {
        // super is not called, so only the streamer categories fetched with false as the second
        // argument end up in mCategoryList.
        mCategoryList.addAll(
             TikTokCategoryDataSource.getTikTokCategory(
                TikTokCategoryDataSource.TikTokKeyType.TYPE_STREAMER, false
            )
        )
    }

    override fun showSingleIndustrySelector(filterAnchorView: View) {
        // Routes to the parent's showInsIndustrySelector in place of its default single selector.
        showInsIndustrySelector(filterAnchorView)
    }
}
