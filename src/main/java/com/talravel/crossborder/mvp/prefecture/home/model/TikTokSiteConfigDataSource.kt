/*
 * Builds the TikTok site list by zipping two requests, online regions and the country list, into
 * SiteConfig entries with normalized names and country logos. Only platform types in the local
 * whitelist are kept. TikTokSiteConfigSubscriber stores the result in the shared mSupportRegions.
 * The region checks below match against that list once it is filled and fall back to fixed
 * platform types while it is empty, so loadConfig must complete before they give server-based
 * answers.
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

object TikTokSiteConfigDataSource : BasePrefectureDataSource() {

    override fun loadConfig() {
        loadSupportRegion()
    }

    /**
     * 美国、泰国、英国、越南等
     */
    override fun getLocalSupportPlatformTypes(): List<String> {
        // The fixed types plus the new-site types form the whitelist applied after mapping; e.g.
        // "4651" passes only because getNewSitePlatformTypes supplies it.
        return listOf("3869","4374","4375","4544") + getNewSitePlatformTypes()
    }

    override fun getNewSitePlatformTypes(): List<String> {
        return listOf("4651", "4652", "4650")
    }

    private fun loadSupportRegion() {
        val dispose = Flowable
            .zip(
                mRetrofitHelper.getTikTokOnlineRegion()
                    .map {
                        it.result?.forEach {
                            // Both spellings are replaced because replace is case-sensitive:
                            // "TiktokShop US" and "TikTokShop US" each become "TikTok US" before
                            // transformPlatformName runs.
                            it.platformName = it.platformName?.replace("TiktokShop","TikTok")
                                ?.replace("TikTokShop","TikTok")
                        }
                        it
                    }
                    .compose(rxSchedulerHelper()),
                mRetrofitHelper.getSiteCountryList()
                    .compose(rxSchedulerHelper()),
                BiFunction<BaseListResponse<CommonSiteBean>, BaseResponse<List<RequirementCountryBean>>, BaseListResponse<SiteConfig>> { t1, t2 ->
                    val supportPlatformTypes = getLocalSupportPlatformTypes()
                    t1.generate(
                        { data ->
                            data?.map {
                                SiteConfig().apply {
                                    platformName = it.platformName.transformPlatformName()
                                    platformType = it.platformType
                                    // The logo comes from the first country whose countryId equals
                                    // the site's country; with no match, or a null country list,
                                    // regionLogo stays null.
                                    regionLogo = t2.result?.firstOrNull { region ->
                                        it.country == region.countryId
                                    }?.logo
                                }
                            }?.filter {
                                // Filtering runs after mapping, so unsupported types are dropped
                                // here; a null result list yields an empty ArrayList instead of
                                // null.
                                supportPlatformTypes.contains(it.platformType)
                            }?.toArrayList() ?: arrayListOf()
                        }
                    )
                })
            .compose(rxSchedulerHelper())
            .subscribeWith(
                TikTokSiteConfigSubscriber(mHostView)
            )
        // Registering the disposable with mRxManager lets the subscription be disposed together
        // with the host.
        mRxManager.add(dispose)
    }


    // 名称含空格时取第二段，否则去掉前 6 个字符，统一拼成 "TikTok xxx"
    private fun String?.transformPlatformName(): String? {
        return try {
            // Example: "TikTok us" becomes "TIKTOK US", splits into two parts and returns "TikTok
            // US". A single word keeps its original case after the first six characters. A shorter
            // single word makes substring throw, and the catch returns the name unchanged.
            val split = this?.uppercase(Locale.ROOT)?.split("\\s+".toRegex())
            when {
                split == null -> this
                split.size > 1 -> "TikTok ${split[1]}"
                else -> "TikTok ${this?.substring(6, this.length)}"
            }
        } catch (e: Exception) {
            this
        }
    }

    fun isUsRegion(platformType: String): Boolean = isRegionMatch(platformType, "3869", "美国")

    fun isThailandRegion(platformType: String): Boolean = isRegionMatch(platformType, "4544", "泰国")

    fun isUkRegion(platformType: String): Boolean = isRegionMatch(platformType, "4652", "英国")

    fun isVietnamRegion(platformType: String): Boolean = isRegionMatch(platformType, "4650", "越南")

    fun isMexicoRegion(platformType: String): Boolean = isRegionMatch(platformType, "4651", "墨西哥")

    private fun isRegionMatch(platformType: String, targetPlatformType: String, targetName: String): Boolean {
        // After loading, a type matches only if the first region whose name contains the label has
        // exactly that type.
        return if (mSupportRegions.isNotEmpty()) {
            mSupportRegions.firstOrNull {
                it.platformName?.contains(targetName) == true
            }?.platformType == platformType
        } else {
            platformType == targetPlatformType
        }
    }

    override fun getPrefectureType(): String = SiteConfigDataSource.TYPE_TIKTOK

}
