/*
 * Filters the TikTok video library for one prefecture channel, named by the "type" argument.
 * initVariables resolves the channel and its zone type. The other overrides read those two fields
 * to build the dialog register, pick the category key for the industry list, title the filter and
 * add zoneType to the default "otherParams", so they find no channel if they run before it.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.tiktok

import android.os.Bundle
import com.talravel.crossborder.base.list.impl.OnFilterChangeListener
import com.talravel.crossborder.mvp.social_media.TikTokCategoryDataSource
import com.talravel.crossborder.mvp.social_media.view.fragment.base.BasePrefectureFragment
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.convert.TikTokVideoLibParamsConvert
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.data_fetcher.TikTokBaseDataFetcher
import com.talravel.crossborder.mvp.social_media.view.fragment.tiktok.filter.register.TikTokPrefectureChannelItemRegister
import com.talravel.crossborder.widget.filter.base.BaseDataFetcher
import com.talravel.crossborder.widget.filter.base.FilterDialogFragment
import com.talravel.crossborder.widget.filter.base.IFilterItemRegister
import com.talravel.crossborder.widget.filter.base.IParamsConvert

class TikTokVideoPrefectureFilterFragment : TikTokVideoLibFilterFragment() {

    protected var mPrefecture: BasePrefectureFragment.PrefectureChannel? = null

    /**
     * Market zone type sent as zoneType in "otherParams"; it stays "" for any channel without a
     * mapping.
     */
    protected var mZoneType: String = ""

    override fun initVariables() {
        super.initVariables()
        val typeString = arguments?.getString("type") ?: ""
        // A missing "type" becomes "", and valueOf throws for "" or any string that is not an
        // exact PrefectureChannel name.
        mPrefecture = BasePrefectureFragment.PrefectureChannel.valueOf(typeString)
        //获取市场筛选需要用到的type
        mZoneType = getZoneTypeByPrefecture(mPrefecture)
    }

    /**
     * Maps a channel to its zone type. For example, EUROPE gives "TIKTOK_EUROPE", while null and
     * any unlisted channel give "".
     */
    private fun getZoneTypeByPrefecture(prefecture: BasePrefectureFragment.PrefectureChannel?): String {
        return when (prefecture) {
            BasePrefectureFragment.PrefectureChannel.LARGE_SIZE -> "TIKTOK_OVERSIZE"
            BasePrefectureFragment.PrefectureChannel.SOUTHEAST_ASIA -> "TIKTOK_SOUTHEAST_ASIA"
            BasePrefectureFragment.PrefectureChannel.NORTH_AMERICA -> "TIKTOK_NORTH_AMERICA"
            BasePrefectureFragment.PrefectureChannel.EUROPE -> "TIKTOK_EUROPE"
            BasePrefectureFragment.PrefectureChannel.SIMPLE -> "TIKTOK_MINIMAL"
            BasePrefectureFragment.PrefectureChannel.HOLIDAY -> "TIKTOK_HOLIDAY"
            else -> ""
        }
    }

    override fun getCategoryKey(): TikTokCategoryDataSource.TikTokKeyType {
        // Only HOLIDAY has its own category key; every other channel shares TYPE_VIDEO_PREFECTURE.
        return if (mPrefecture == BasePrefectureFragment.PrefectureChannel.HOLIDAY) {
            TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO_PREFECTURE_HOLIDAY
        } else {
            TikTokCategoryDataSource.TikTokKeyType.TYPE_VIDEO_PREFECTURE
        }
    }

    override fun initFilterFragment(chooseFragment: FilterDialogFragment) {
        // The register is built from mPrefecture, so it gets null if this runs before
        // initVariables.
        chooseFragment.setFilterItemRegister(TikTokPrefectureChannelItemRegister(mPrefecture))
            .setDataParamsConvert(TikTokVideoLibParamsConvert())
            .setDataFetcher(TikTokBaseDataFetcher())
    }

    override fun getDefaultBundle(fragment: OnFilterChangeListener?) {
        // Runs after super so the zoneType entry is written once the parent's defaults are in
        // place.
        super.getDefaultBundle(fragment)

        //设置市场筛选
        mOutFilterController.setFilterResult("otherParams", mapOf("zoneType" to mZoneType))
    }

    override fun getFilterName(): String {
        return super.getFilterName() + mPrefecture?.des
    }

    /**
     * Appends to mCategoryList without clearing it, using the same key that getCategoryKey picks.
     */
    override fun onInflateIndustryData() {
        //填充行业数据
        mCategoryList.addAll(TikTokCategoryDataSource.getTikTokCategory(getCategoryKey(), false))
    }
}
