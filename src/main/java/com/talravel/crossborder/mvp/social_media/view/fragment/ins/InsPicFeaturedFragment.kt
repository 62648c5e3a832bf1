/*
 * Configures the featured-pictures list for the INS platform on top of BasePicFeaturedFragment by
 * supplying its presenter, default industry filter, category source and filter dialog parts.
 * lazyLoadData preloads categories under TYPE_INS_FEATURE, and onInflateIndustryData reads from
 * that same key. The filter dialog gets a register, fetcher and params converter chained on the
 * same builder. Column and filter names are fixed labels returned to the base.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.mvp.social_media.presenter.InsFeaturePresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePicFeaturedFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.InsPicLibFilterItemRegister
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment

class InsPicFeaturedFragment : BasePicFeaturedFragment() {

    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> {
        return InsFeaturePresenter()
    }

    /**
     * After the base defaults, stores the default industry under "otherParams" as a one-entry map
     * whose value is an empty map.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        mOutFilterController.setFilterResult(
            "otherParams",
            "industry",
            mapOf(defaultSelectIndustry to emptyMap<String, Any>())
        )
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Uses the same key that onInflateIndustryData reads from.
        CategoryDataSource.preLoadSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_INS_FEATURE)
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // Appends to mCategoryList rather than replacing it, so the result includes anything the
        // base call added.
        mCategoryList.addAll(CategoryDataSource.getSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_INS_FEATURE))
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // Runs after the base setup, then configures mFilterFragment through chained setters.
        super.initFilterFragment(chooseFragment)
        mFilterFragment
            .setFilterItemRegister(InsPicLibFilterItemRegister(requireActivity()))
            .setDataFetcher(SocialMediaDataFetcher())
            .setDataParamsConvert(SocialMediaParamsConvert())
    }

    override fun getColumn() = "精选"

    override fun getFilterName() = "社媒-INS-精选"

}
