/*
 * Configures the TikTok video search filter on top of SearchPicFilterFragment, supplying
 * SearchTiktokVideoPresenter, TikTok video categories and the "TYPE_TIKTOK_VIDEO" rank type.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter_fragment

import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.mvp.search.presenter.SearchTiktokVideoPresenter
import com.talravel.crossborder.mvp.social_media.TikTokCategoryDataSource

class SearchTiktokVideoFilterFragment: SearchPicFilterFragment() {
    override fun getChildPresenter(): BaseListPresenter<*,*> = SearchTiktokVideoPresenter()

    override fun onInflateIndustryData() {
        // Appends the video categories without calling super, then refreshes the dropdown through
        // updateDvByIndustry.
        mCategoryList.addAll(TikTokCategoryDataSource.getTikTokCategory(
            TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO, true
        ))
        updateDvByIndustry()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The callback re-runs inflateIndustryData once the preload finishes, so the category list
        // is filled again from the loaded data.
        TikTokCategoryDataSource.preLoadTikTokCategory(TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO){
            inflateIndustryData()

        }
    }


    override fun getRankDataSourceType(): String = "TYPE_TIKTOK_VIDEO"

    override fun getDefaultRankName(): String = "综合"
}
