/*
 * Shows the featured Pinterest picture list, loaded through PinterestFeaturePresenter. A default
 * filter of mergeBlog = true is written both into the default request bundle and into the dialog's
 * initial params, so the list and the filter dialog start from the same setting. lazyLoadData
 * preloads the featured category list, and onInflateIndustryData reads it with the same
 * TYPE_PINTEREST_FEATURE key.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.filter.PinterestSocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.mvp.social_media.presenter.PinterestFeaturePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePicFeaturedFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.PinterestPicLibFilterRegister
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment

class PinterestPicFeaturedFragment : BasePicFeaturedFragment() {
    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> = PinterestFeaturePresenter()

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // The default industry is sent as a one-entry map from defaultSelectIndustry to an empty
        // map, under otherParams/industry.
        mOutFilterController.setFilterResult("otherParams", "industry", mapOf(defaultSelectIndustry to emptyMap<String, Any>()))
        // Sends {mergeBlog = true} directly as the "filter" result.
        mOutFilterController.setFilterResult("filter", getDefaultFilterParams())
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts loading the categories that onInflateIndustryData later appends to mCategoryList.
        CategoryDataSource.preLoadSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_FEATURE)
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // Appends after the base entries and uses the same key as the preload in lazyLoadData.
        mCategoryList.addAll(CategoryDataSource.getSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_FEATURE))
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        mFilterFragment.setFilterItemRegister(PinterestPicLibFilterRegister(requireActivity()))
            .setDataFetcher(PinterestSocialMediaDataFetcher())
            .setDataParamsConvert(SocialMediaParamsConvert())
    }


    override fun inflateChooseInitParams() {
        super.inflateChooseInitParams()
        // Stores the whole default map under the key mergeBlog, which gives {mergeBlog =
        // {mergeBlog = true}}, one level deeper than the "filter" result.
        mChooseInitParams.put("mergeBlog", getDefaultFilterParams())
    }

    /**
     * Single source of the default filter, shared by getDefaultBundle and inflateChooseInitParams.
     */
    private fun getDefaultFilterParams(): Map<String, Any> = mapOf(
        "mergeBlog" to true
    )

    override fun getFilterName(): String = "社媒-Pinterest-精选"
}
