/*
 * Shows one zone's Pinterest palette list with its filters, driven by the
 * SocialMediaPrefectureConfig that initVariables reads from the fragment arguments. That config
 * sets which filter items are hidden, the category key, whether industry allows "unlimited", and
 * an optional feature value added to the default request parameters. The custom
 * OutFilterController sizes the filter stub to its content and passes sort choices to the child
 * list. The "more filter" dialog starts from the current industry, and its result goes to the sub
 * fragment while the FilterView badge is updated.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import android.view.View
import android.view.ViewGroup
import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.model.config.SocialMediaPrefectureConfig
import com.talravel.crossborder.mvp.social_media.model.filter.PinterestSocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.PinterestRankModel
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePaletteFilterFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.convert.PaletteParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.PinterestPaletteFilterItemRegister
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

open class PinterestPaletteLibFilterFragment: BasePaletteFilterFragment() {

    /**
     * Assigned in initVariables; the overrides that read it (initFilterFragment, getCategoryKey,
     * isIndustrySupportUnLimit, getDefaultBundle) must run after it, or the lateinit access
     * throws.
     */
    private lateinit var mCurrentPageConfig: SocialMediaPrefectureConfig

    companion object{
        /**
         * Key under which PinterestPaletteRootFragment stores each tab's zone config.
         */
        const val EXTRA_PAGE_CONFIG = "extra_page_config"
    }

    override fun initVariables() {
        super.initVariables()
        // The !! makes a missing or null config fail here with a NullPointerException instead of
        // later on first use.
        mCurrentPageConfig = arguments?.getParcelable(EXTRA_PAGE_CONFIG)!!
    }

    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this){
            override fun setFilterViewStubHeight() {
                // Wraps the stub to its content rather than keeping whatever height the layout
                // gave it.
                mFilterViewStub.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            /**
             * The chosen sort goes to the child as otherParams {sortType = item.type}; if the
             * child does not implement OnFilterChangeListener, the click has no effect.
             */
            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult("otherParams", mapOf("sortType" to item.type))
            }
        }
    }

    override fun getRankModel(): BaseRankModel = PinterestRankModel

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Hidden item types come from the zone config, so tabs built from different zones can show
        // different filter sets.
        mFilterFragment.setFilterItemRegister(PinterestPaletteFilterItemRegister(mCurrentPageConfig.hideFilterItemTypes))
            .setDataFetcher(PinterestSocialMediaDataFetcher())
            .setDataParamsConvert(PaletteParamsConvert())
    }

    override fun onShowMoreFilterFragment() {
        // Industry is seeded with mCategory, or defaultSelectIndustry when that is null. The
        // callback sends the dialog result to the sub fragment under "filter", then shows the
        // dialog's selected count on the FilterView.
        mFilterFragment.setFilterData(mapOf("industry" to (mCategory ?: defaultSelectIndustry)))
        {
            (mOutFilterController.subFragment as? OnFilterChangeListener)?.setFilterResult("filter", it)
            (view?.findViewById<View>(R.id.mFilterView) as FilterView).setNum(mFilterFragment.getFilterSelectedNum())
        }.show(childFragmentManager, getFilterName())
    }

    override fun getRankDataSourceType(): String = "type_pinterest_blogger_palette"

    override fun getCategoryKey(): CategoryDataSource.SocialMediaKeyType = mCurrentPageConfig.categoryType

    override fun isIndustrySupportUnLimit(): Boolean = mCurrentPageConfig.isIndustrySupportUnLimit

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // A blank zoneType adds nothing, so only zones with a value send a "feature" parameter,
        // set after the base defaults.
        if (mCurrentPageConfig.zoneType.isNotBlank()){
            mOutFilterController.setFilterResult("otherParams", mapOf("feature" to mCurrentPageConfig.zoneType))
        }
    }

    override fun getFilterName(): String = "社媒-pin-画板"

}
