/*
 * Sets up the picture search filter for one of two platforms, chosen by the "platformId" argument:
 * 11 picks the Ins presenter, rank names and category key, and any other value picks the Pinterest
 * ones. initWidget stores the id before calling super.initWidget, so any override the base class
 * calls during that setup already sees the right platform.
 */
package com.talravel.crossborder.mvp.search.view.fragment.filter

import com.talravel.crossborder.base.BaseFragment
import com.talravel.crossborder.mvp.search.presenter.SearchInsPicPresenter
import com.talravel.crossborder.mvp.search.presenter.SearchPinterestPicPresenter
import com.talravel.crossborder.mvp.search.view.fragment.SearchFilterFragment
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.fragment.PicListFragment

class SearchPicFilterFragment : SearchFilterFragment() {

    /**
     * Holds 11 until initWidget reads the arguments, and every branch below checks only for 11.
     */
    private var mPlatformId: Int = 11

    override fun createSubFragment(): BaseFragment {
        return PicListFragment().also {
            it.setChildPresenter(
                    if (mPlatformId == 11) {
                        SearchInsPicPresenter()
                    } else {
                        SearchPinterestPicPresenter()
                    }
            )
        }
    }


    override fun initWidget() {
        // A null bundle falls back to 11, but a bundle that lacks the key gives getInt's default
        // of 0, which selects Pinterest.
        mPlatformId = arguments?.getInt("platformId") ?: 11

        super.initWidget()
    }


    override fun getDefaultRankName(): String {
        return if (mPlatformId == 11) {
            "综合"
        } else {
            "收藏最多"
        }
    }


    override fun getRankDataSourceType(): String {
        return if (mPlatformId == 11) {
            "TYPE_INS"
        } else {
            "TYPE_PINTEREST"
        }
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // Adds the categories for the chosen library after the base class has inflated its own
        // data.
        mCategoryList.addAll(
                CategoryDataSource.getSocialMediaCategory(
                        if (mPlatformId == 11) {
                            CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB
                        } else {
                            CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB
                        }, true
                )
        )
    }

    override fun loadData() {
        super.loadData()
        // Preloads the same key type that onInflateIndustryData reads later.
        CategoryDataSource.preLoadSocialMediaCategory(if (mPlatformId == 11) {
            CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB
        } else {
            CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB
        })
    }

    override fun getDefaultSelectIndustry(): String {
        return "不限"
    }
}
