/*
 * Sets up a Pinterest zone ("prefecture") list on top of BasePrefectureFragment. It sends sort and
 * "mergeBlog" defaults the same way as the picture library, and it shares that library's
 * presenter, rank model and rank source key. The default bundle also carries "zoneType" from
 * mZoneType, and getZoneTypeByPrefecture maps each PrefectureChannel, plus mCurrentIndustry for
 * sports, to a zone code. The filter dialog's item register is chosen per channel. Categories use
 * the TYPE_PINTEREST_PREFECTURE key, preloaded in lazyLoadData and read in onInflateIndustryData.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest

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
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment.PrefectureChannel
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.PinterestPicLibFilterRegister
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.PinterestPicOverSizeFilterRegister
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register.PinterestPicSimpleAndHolidayFilterRegister
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.popup_manager.model.RankChildItem

class PinterestPrefectureFragment : BasePrefectureFragment() {

    /**
     * Sort clicks reach the child list only when it implements OnFilterChangeListener. The item
     * type goes out as "sortType" under "otherParams".
     */
    override fun createOutFilterController(): OutFilterController {
        return object : OutFilterController(this@PinterestPrefectureFragment) {
            override fun onSortItemClick(item: RankChildItem) {
                when (val fragment = mChildFragment) {
                    is OnFilterChangeListener -> fragment
                    else -> null
                }?.setFilterResult("otherParams", mapOf("sortType" to item.type))
            }
        }
    }

    /**
     * Uses the same key as onSortItemClick, so the first request and later sorts match.
     */
    override fun setDefaultSortParams(map: MutableMap<String, Any?>, it: RankChildItem) {
        map["sortType"] = it.type
    }

    /**
     * 获取默认参数
     * */
    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        super.getDefaultBundle(fragment)
        // Industry and zone type go in one map under "otherParams", with the default industry id
        // mapped to an empty map. The defaults then go under "filter".
        mOutFilterController.setFilterResult("otherParams", mapOf("industry" to mapOf(getDefaultSelectIndustry() to mapOf<String?,Any?>()), "zoneType" to mZoneType))
        mOutFilterController.setFilterResult("filter", getDefaultFilterParams())
    }

    /**
     * Only SPORTS depends on the industry: mCurrentIndustry equal to "女装" gives
     * PINTEREST_FEMALE_SPORT, and any other value, null included, gives PINTEREST_MALE_SPORT. A
     * null prefecture or any unlisted channel yields an empty string.
     */
    override fun getZoneTypeByPrefecture(prefecture: PrefectureChannel?): String {
        return when(prefecture) {
            PrefectureChannel.SPORTS -> if (mCurrentIndustry == "女装") "PINTEREST_FEMALE_SPORT" else "PINTEREST_MALE_SPORT"
            PrefectureChannel.SIMPLE -> "PINTEREST_MINIMAL"
            PrefectureChannel.LARGE_SIZE -> "PINTEREST_OVERSIZE"
            PrefectureChannel.FALLOW -> "PINTEREST_HOLIDAY"
            else -> ""
        }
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

    override fun getDefaultSort(): String {
        return "精选"
    }

    override fun getFilterName(): String{
        // The name is "社媒-Pinterest" with the channel's des appended directly after it.
        return "社媒-Pinterest${mPrefecture?.des}"
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Preloads categories under the prefecture key that onInflateIndustryData reads back.
        CategoryDataSource.preLoadSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PREFECTURE)
    }

    override fun onInflateIndustryData() {
        // Appends after super and, unlike the picture library, calls getSocialMediaCategory
        // without the extra true flag.
        super.onInflateIndustryData()
        //设置行业数据
        mCategoryList.addAll(CategoryDataSource.getSocialMediaCategory(CategoryDataSource.SocialMediaKeyType.TYPE_PINTEREST_PREFECTURE))
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        super.initFilterFragment(chooseFragment)
        // SPORTS, SIMPLE and FALLOW share one register, and LARGE_SIZE gets its own. A null or
        // unlisted prefecture falls back to the picture-library register.
        val filterItemRegister = when(mPrefecture) {
            PrefectureChannel.SPORTS,PrefectureChannel.SIMPLE,PrefectureChannel.FALLOW-> {
                PinterestPicSimpleAndHolidayFilterRegister(supportActivity)
            }
            PrefectureChannel.LARGE_SIZE -> {
                PinterestPicOverSizeFilterRegister(supportActivity)
            }
            else -> {
                PinterestPicLibFilterRegister(supportActivity)
            }
        }
        // Same fetcher and converter as the picture library, but no pre-confirm action is added.
        mFilterFragment.apply {
            setFilterItemRegister(filterItemRegister)
            setDataFetcher(PinterestSocialMediaDataFetcher())
            setDataParamsConvert(SocialMediaParamsConvert())
        }
    }

    override fun inflateChooseInitParams() {
        // Base params come first, and putAll then overwrites "mergeBlog" if super set it.
        super.inflateChooseInitParams()
        mChooseInitParams.putAll(getDefaultFilterParams())
    }

    private fun getDefaultFilterParams(): Map<String, Any> {
        // The same single default as the picture library, returned as a new map on each call.
        return mapOf(
            "mergeBlog" to true
        )
    }
}
