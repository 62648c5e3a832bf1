/*
 * Sets up a Pinterest picture-library list on top of BasePicLibFragment, supplying its presenter,
 * rank model, rank source key, default sort label and filter name. Sort picks from the outer
 * filter bar reach the child list as "sortType" under "otherParams", and setDefaultSortParams
 * writes the same key for the first request. One default filter map, {"mergeBlog": true}, is
 * merged into the initial choose params, sent with the default bundle and re-applied whenever the
 * industry selector resets the filters. Category data for TYPE_PINTEREST_PIC_LIB is preloaded in
 * lazyLoadData and read back when the industry list is filled.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

import com.talravel.crossborder.R
import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.filter.PinterestSocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.PinterestRankModel
import com.talravel.crossborder.mvp.social_media.presenter.PinterestPicLibPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePicLibFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.PinterestPicLibFilterRegister
import com.talravel.crossborder.widget.FilterView
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.social_media.PinterestPicBurialPointPreConfirmAction
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * pinterest 图库
 */

class PinterestPicLibFragment : BasePicLibFragment() {

    /**
     * Sort clicks are forwarded only when mChildFragment implements OnFilterChangeListener.
     * Otherwise the when yields null and the safe call drops the click.
     */
    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this@PinterestPicLibFragment) {
            override fun onSortItemClick(item: RankChildItem) {
                when (val fragment = mChildFragment) {
                    is OnFilterChangeListener -> fragment
                    else -> null
                }?.setFilterResult("otherParams", mapOf("sortType" to item.type))
            }
        }
    }

    /**
     * Uses the same "sortType" key as onSortItemClick, so the first load and later user sorts send
     * the sort in the same shape.
     */
    override fun setDefaultSortParams(map: MutableMap<String, Any?>, it: RankChildItem) {
        map["sortType"] = it.type
    }

    /**
     * Base params are filled first, then putAll adds "mergeBlog", replacing any value super put
     * under that key.
     */
    override fun inflateChooseInitParams() {
        super.inflateChooseInitParams()
        mChooseInitParams.putAll(getDefaultFilterParams())
    }

    /**
     * 默认过滤参数
     */
    private fun getDefaultFilterParams(): Map<String, Any>{
        // A new map is built on each call, so the initial params, the default bundle and the
        // industry reset all get the same single entry.
        return mapOf(
            "mergeBlog" to true
        )
    }

    /**
     * 获取默认参数
     * */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        // The industry entry maps the default industry id to an empty map, and the filter group
        // gets only the defaults.
        super.getDefaultBundle(fragment)
        mOutFilterController.setFilterResult("otherParams","industry", mapOf(getDefaultSelectIndustry() to mapOf<String?,Any?>()))
        mOutFilterController.setFilterResult("filter", getDefaultFilterParams())
    }

    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> {
        return PinterestPicLibPresenter()
    }

    override fun getRankModel(): BaseRankModel {
        return PinterestRankModel
    }

    override fun getRankDataSourceType(): String {
        return "type_pinterest_pic_lib"
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts loading the category list under the same key that onInflateIndustryData later
        // reads.
        CategoryDataSource.preLoadSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB)
    }

    override fun onInflateIndustryData() {
        // The Pinterest categories are appended after whatever super leaves in mCategoryList, read
        // with the flag true.
        super.onInflateIndustryData()
        //设置行业数据
        mCategoryList.addAll(CategoryDataSource.getSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PIC_LIB, true))
    }

    /**
     * Picking an industry sends the selected ids and only the default filters in a single call. It
     * then clears every dialog item and forces the defaults back in, so the dialog matches what
     * was sent.
     */
    override fun onIndustrySelectorClick() {
        val defaultFilterParams = getDefaultFilterParams()
        mOutFilterController.setFilterResult(mapOf("otherParams" to mapOf("industry" to mSelectIndustryIds)
            , "filter" to defaultFilterParams))
        mFilterFragment.resetAllFilterItemValue()
        mFilterFragment.forceBatchUpdateFilterValue(defaultFilterParams)
        // The badge count is read from the dialog after the reset. requireView throws if the
        // fragment has no view at this point.
        requireView().findViewById<FilterView>(R.id.mFilterView).setNum(mFilterFragment.getFilterSelectedNum())

    }

    override fun getDefaultSort(): String {
        return "精选"
    }

    /**
     * Base setup runs first. The dialog then gets its item register, data fetcher, params
     * converter and a pre-confirm action; PinterestPrefectureFragment adds no such action.
     */
    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        val filterItemRegister = PinterestPicLibFilterRegister(requireActivity())
        mFilterFragment.apply {
            setFilterItemRegister(filterItemRegister)
            setDataFetcher(PinterestSocialMediaDataFetcher())
            setDataParamsConvert(SocialMediaParamsConvert())
            addPreConfirmAction(PinterestPicBurialPointPreConfirmAction())
        }
    }

    override fun getFilterName(): String {
        return "社媒-Pinterest-图库"
    }

}
