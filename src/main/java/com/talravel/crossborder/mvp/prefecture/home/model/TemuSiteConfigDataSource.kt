/*
 * Temu prefecture data source that lists the platform type ids the app supports and loads the
 * matching regions. loadConfig fetches the online Temu regions and the country list together and
 * zips them into SiteConfig entries. The entries are filtered to the local supported ids and
 * passed to TemuSupportRegionSubscriber, which stores them back into this object.
 */
package com.talravel.crossborder.mvp.prefecture.home.model

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.RequirementCountryBean
import com.talravel.crossborder.mvp.prefecture.support.base.BasePrefectureDataSource
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.ext.generate
import com.talravel.crossborder.utils.ext.toArrayList
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import java.util.Locale

object TemuSiteConfigDataSource : BasePrefectureDataSource() {

    override fun getPrefectureType(): String = SiteConfigDataSource.TYPE_TEMU

    /**
     * The new-site ids are appended here, so a new site id only needs adding to
     * getNewSitePlatformTypes.
     */
    override fun getLocalSupportPlatformTypes(): List<String> {
        return listOf(
            "803",
            "4403",
            "4404",
            "4405",
            "4422",
            "4423"
        ) + getNewSitePlatformTypes()

    }

    override fun getNewSitePlatformTypes(): List<String> {
        return listOf(
                    "4476",
                    "4477",
                    "4654",
                    "4655",
                    "4653"
        )
    }

    override fun loadConfig() {
        loadSupportRegion()
    }


    /**
     * 加载temu的支持地区
     */
    private fun loadSupportRegion() {
        // zip emits only after both requests have produced a response; an error from either one
        // ends the combined stream with that error.
        val subscriber = Flowable.zip(
            mRetrofitHelper.getTemuOnlineRegion().compose(rxSchedulerHelper()),
            mRetrofitHelper.getSiteCountryList().compose(rxSchedulerHelper()),
            BiFunction<BaseListResponse<CommonSiteBean>, BaseResponse<List<RequirementCountryBean>>, BaseListResponse<SiteConfig>> { t1, t2 ->
                //temu的支持站点筛选
                val localSupportPlatform = getLocalSupportPlatformTypes()
                return@BiFunction t1.generate { list ->
                    list?.map { bean ->
                        SiteConfig().apply {
                            platformName = transformPlatformName(bean.platformName)
                            platformType = bean.platformType
                            // The logo is taken from the country whose countryId equals the site's
                            // country, and is null when the list is missing or has no match.
                            regionLogo = t2.result?.firstOrNull { it.countryId == bean.country }?.logo
                        }
                    }?.filter {
                        // Server sites whose platformType is not in the local list are dropped.
                        localSupportPlatform.contains(it.platformType)
                    }?.let {
                        // A null site list from the server becomes an empty list.
                        it.toArrayList()
                    } ?: arrayListOf()
                }
            }
        ).compose(rxSchedulerHelper()).subscribeWith(
            TemuSupportRegionSubscriber(mHostView)
        )
        // Registered with mRxManager so the subscription is kept with this source's others.
        mRxManager.add(subscriber)
    }


    private fun transformPlatformName(platformName: String?): String? {
        try {
            // A null name is returned unchanged; otherwise the upper-cased name is split on
            // whitespace, so "Temu us" gives ["TEMU","US"] and the result "TEMU US".
            val temuName = platformName?.uppercase(Locale.ROOT)?.split("\\s+".toRegex())?: return platformName
            // A single word such as "TemuUk" goes to the else branch, which cuts four characters
            // from the original casing to give "TEMU Uk".
            return if(temuName.size > 1){
                "TEMU ${temuName[1]}"
            } else {
                "TEMU ${platformName?.substring(4,platformName.length)}"
            }
        } catch (e:Exception){
            // Names shorter than four characters make substring throw and end up here, keeping the
            // server name.
            return platformName
        }
    }

}
