/*
 * Sets up one prefecture channel of the INS picture library on top of BasePrefectureFragment. It
 * supplies the picture presenter, the INS rank model and a zone type string that depends on
 * mPrefecture and, for SPORTS, also on mCurrentIndustry. Sort clicks and the default bundle both
 * write an "otherParams" map: sort clicks carry sortType and metricType, and the default bundle
 * carries the default industry and mZoneType. Category data is keyed by categoryType, which
 * lazyLoadData preloads and onInflateIndustryData appends to mCategoryList. The filter dialog gets
 * a register chosen per channel, plus one shared data fetcher and params converter.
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
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment.PrefectureChannel
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.InsPicAccessoryFilterItemRegister
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.InsPicLibFilterItemRegister
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.InsPicOverSizeFilterItemRegister
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.InsPicSimpleAndHolidayFilterItemRegister
import com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register.InsPicSouthAreaFilterItemRegister
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

/**
 * prefecture
 *
 */
class InsPrefectureFragment : BasePrefectureFragment() {

    /**
     * The safe cast means a sort click sends nothing when mChildFragment is null or does not
     * implement OnFilterChangeListener.
     */
    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this) {
            override fun onSortItemClick(item: RankChildItem) {
                //更新数据
                (mChildFragment as? OnFilterChangeListener)?.setFilterResult("otherParams",
                    mapOf("sortType" to item.type, "metricType" to item.getMetricType()))
            }
        }
    }

    /**
     * Writes the same two keys that onSortItemClick sends, so the default sort and a clicked sort
     * give the child the same parameter shape.
     */
    override fun setDefaultSortParams(map: MutableMap<String, Any?>, it: RankChildItem) {
        map["sortType"] = it.type
        map["metricType"] = it.getMetricType()
    }

    /**
     * After the base step, "industry" is nested as the default industry mapped to an empty map,
     * and "zoneType" takes whatever mZoneType holds at this moment.
     */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        mOutFilterController.setFilterResult(
            "otherParams",
            mapOf(
                "industry" to mapOf(getDefaultSelectIndustry() to mapOf<String, Any>()),
                "zoneType" to mZoneType
            )
        )
    }

    override fun getPresenter(): BaseListPresenter<PictureBean, BaseListContract.View<PictureBean>> {
        return InsPicLibPresenter()
    }

    override fun getRankModel(): BaseRankModel {
        return InsRankModel
    }

    /**
     * For example, SPORTS with mCurrentIndustry equal to "女装" gives "INS_FEMALE_SPORT", while any
     * other industry, including null, gives "INS_MALE_SPORT". A null or unlisted channel gives the
     * empty string.
     */
    override fun getZoneTypeByPrefecture(prefecture: PrefectureChannel?): String {
        return when (prefecture) {
            PrefectureChannel.SPORTS -> {
                if (mCurrentIndustry == "女装") {
                    "INS_FEMALE_SPORT"
                } else {
                    "INS_MALE_SPORT"
                }
            }
            PrefectureChannel.SIMPLE -> "INS_MINIMAL"
            PrefectureChannel.LARGE_SIZE -> "INS_OVERSIZE"
            PrefectureChannel.HOLIDAY -> "INS_HOLIDAY"
            PrefectureChannel.SOUTHEAST_ASIA -> "INS_SOUTHEAST_ASIA"
            PrefectureChannel.ACCESSORY -> "INS_BLOGGER_ACCESSORY"
            else -> ""
        }
    }

    /**
     * Only HOLIDAY has its own category key; every other channel, and a null mPrefecture, shares
     * TYPE_INS_PREFECTURE.
     */
    private val categoryType: CategoryDataSource.SocialMediaKeyType
        get() = if (mPrefecture == PrefectureChannel.HOLIDAY) {
            CategoryDataSource.SocialMediaKeyType.TYPE_INS_PREFECTURE_HOLIDAY
        } else {
            CategoryDataSource.SocialMediaKeyType.TYPE_INS_PREFECTURE
        }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Preloads categories under the same key that onInflateIndustryData later reads, so both
        // steps stay on one key.
        CategoryDataSource.preLoadSocialMediaCategory(categoryType)
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // Configures mFilterFragment, not the chooseFragment argument. SPORTS, SIMPLE and HOLIDAY
        // share one register, and a null or unlisted channel falls back to
        // InsPicLibFilterItemRegister.
        mFilterFragment.setFilterItemRegister(
            when (mPrefecture) {
                PrefectureChannel.SPORTS, PrefectureChannel.SIMPLE, PrefectureChannel.HOLIDAY -> InsPicSimpleAndHolidayFilterItemRegister(
                    supportActivity
                )
                PrefectureChannel.LARGE_SIZE -> InsPicOverSizeFilterItemRegister(supportActivity)
                PrefectureChannel.SOUTHEAST_ASIA -> InsPicSouthAreaFilterItemRegister(supportActivity)
                PrefectureChannel.ACCESSORY -> InsPicAccessoryFilterItemRegister(supportActivity)
                else -> InsPicLibFilterItemRegister(supportActivity)
            }
        ).setDataFetcher(SocialMediaDataFetcher())
            .setDataParamsConvert(SocialMediaParamsConvert())
    }

    override fun onInflateIndustryData() {
        super.onInflateIndustryData()
        // Appends after the base step runs; this method does not clear mCategoryList.
        mCategoryList.addAll(
            CategoryDataSource.getSocialMediaCategory(
                categoryType
            )
        )
    }

    /**
     * The string template turns a null mPrefecture into the literal text "null" after the prefix.
     */
    override fun getFilterName() = "社媒-INS${mPrefecture?.des}"

    override fun getDefaultSort() = "精选"

    /**
     * A fixed key that tells the rank code which data source this screen uses.
     */
    override fun getRankDataSourceType(): String {
        return "type_ins_pic_lib"
    }
}
