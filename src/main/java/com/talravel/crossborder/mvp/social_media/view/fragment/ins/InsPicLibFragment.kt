/*
 * Configures the INS picture-library list on top of BasePicLibFragment, adding sort handling, a
 * default industry, a rank model and filter dialog parts. Two paths write the sort:
 * setDefaultSortParams fills the initial parameter map, and the custom OutFilterController pushes
 * the same "sortType" and "metricType" pair to the child fragment when a sort item is clicked.
 * Categories are preloaded under TYPE_INS_PIC_LIB in lazyLoadData and read back under that key in
 * onInflateIndustryData.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins

import com.talravel.crossborder.base.list.BaseListContract
import com.talravel.crossborder.base.list.BaseListPresenter
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.base.out_filter.OutFilterController
import com.talravel.crossborder.mvp.social_media.CategoryDataSource
import com.talravel.crossborder.mvp.social_media.PictureBean
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaDataFetcher
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.mvp.social_media.model.rank.BaseRankModel
import com.talravel.crossborder.mvp.social_media.model.rank.InsRankModel
import com.talravel.crossborder.mvp.social_media.presenter.InsPicLibPresenter
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePicLibFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.InsPicLibFilterItemRegister
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.business.burial_point.social_media.InsPicBurialPointPreConfirmAction
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class InsPicLibFragment : BasePicLibFragment() {
    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            /**
             * If mChildFragment does not implement OnFilterChangeListener, the safe cast yields
             * null and the click changes nothing.
             */
            override fun onSortItemClick(item: RankChildItem) {
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult(
                    "otherParams",
                    mapOf(
                        "sortType" to item.type,
                        "metricType" to item.getMetricType()
                    )
                )
            }
        }
    }

    /**
     * Writes the same two keys as onSortItemClick, so the first load and later sort clicks send
     * parameters of the same shape.
     */
    override fun setDefaultSortParams(map: MutableMap<String, Any?>, it: RankChildItem) {
        map["sortType"] = it.type
        map["metricType"] = it.getMetricType()
    }

    /**
     * After the base defaults, stores the default industry under "otherParams" as a one-entry map
     * with an empty map value.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        mOutFilterController.setFilterResult(
            "otherParams",
            "industry",
            mapOf(getDefaultSelectIndustry() to emptyMap<String, Any>())
        )
    }

    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> {
        return InsPicLibPresenter()
    }

    /**
     * Returns the InsRankModel object itself, so every call gets the same instance.
     */
    override fun getRankModel(): BaseRankModel = InsRankModel

    override fun lazyLoadData() {
        super.lazyLoadData()
        CategoryDataSource.preLoadSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB)
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Unlike the featured fragment, this chain also adds a pre-confirm action to the dialog.
        mFilterFragment
            .setFilterItemRegister(InsPicLibFilterItemRegister(requireActivity()))
            .setDataFetcher(SocialMediaDataFetcher())
            .setDataParamsConvert(SocialMediaParamsConvert())
            .addPreConfirmAction(InsPicBurialPointPreConfirmAction())
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // Appends to whatever the base call left in mCategoryList.
        mCategoryList.addAll(CategoryDataSource.getSocialMediaCategory(
            CategoryDataSource.SocialMediaKeyType.TYPE_INS_PIC_LIB,
            true
        ))
    }

    override fun getColumn() = "图库"

    override fun getDefaultSort() = "精选"

    override fun getFilterName() = "社媒-INS-图库"

    /**
     * Key for this screen's rank data; it should match the category key type used here.
     */
    override fun getRankDataSourceType() = "type_ins_pic_lib"

}
