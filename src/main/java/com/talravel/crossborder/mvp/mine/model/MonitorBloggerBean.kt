/*
 * Turns blogger records from different social platforms into one MonitorBloggerBean, so the rest
 * of the app can work with a single shape. The companion's wrapper picks a converter by the
 * runtime type of its argument. Each converter copies only the fields its source has and leaves
 * every other field at its null default. The converters also set platformId to a fixed value for
 * their platform.
 */
package com.talravel.crossborder.mvp.mine.model

import com.talravel.crossborder.mvp.social_media.model.PinterestBloggerBean
import com.talravel.crossborder.mvp.social_media.model.TikTokHostBean
import com.talravel.crossborder.utils.ext.toString

/**
 * 社媒达人统一bean
 *
 * @property monitorTime String 监测时间
 * @property fullName String 全名
 * @property headImg String 头像
 * @property fansNum String 粉丝人数
 * @property likeNum String 获赞
 * @property localMonthIncreaseLikeNum String 月增获赞数
 * @property localMonthIncreaseFansNum String 月增粉丝数
 * @property localMonthIncreaseVideoNum String 月增视频数
 * @property localMonthIncreaseVideoPlayNum String 月增视频播放数
 * @property platformId Int 平台，50pin,95tiktok
 * @property userMonitored Boolean? 是否已监测
 * @property identity String 用户身份
 * @property style String 达人类型
 * @property yesterdayBlogNum String 达人昨日上新的博客数量
 * @constructor
 */
class MonitorBloggerBean(
    val userId: String? = null,
    val bloggerId: String? = null,
    var monitorTime: String? = null,
    val fullName: String? = null,
    val nickName: String? = null,
    val headImg: String? = null,
    val fansNum: String? = null,
    val likeNum: String? = null,
    val localMonthIncreaseLikeNum: String? = null,
    val localMonthIncreaseFansNum: String? = null,
    val localMonthIncreaseVideoNum: String? = null,
    val localMonthIncreaseVideoPlayNum: String? = null,
    val blogNum: String? = null,
    val monthViews: String? = null,
    var platformId: Int = 11,
    var userMonitored: Boolean? = null,
    val region: String? = null,
    val identity: String? = null,
    val identitys: String? = null,
    var style: String? = null,
    val styles: String? = null,
    var localIndustry: String? = null,
    val yesterdayBlogNum: String? = null,
    val newPinPicCount: String? = null,
    val lastBlogList: List<LastBlog>? = null,
    val productCount: String? = null,//关联商品数
    val saleVolume: String? = null,//总视频销量
    val saleAmount: String? = null,//销售额
    val videoPlayCount: String? = null,//视频播放量
    val videoNum: String? = null,//视频数量
    val saleVolume30day: String? = null,//出单视频销量
    val saleVolumeAvg30day: String? = null,//单视频平均销量
    ) {

    /**
     * One recent post of a blogger, holding the image to show. Both converters fill only picUrl,
     * so mainUrl stays null unless another caller builds the object.
     */
    data class LastBlog(
        val picUrl: String?,
        val mainUrl: String? = null,
    )

    companion object {

        /**
         * Hands back an existing MonitorBloggerBean unchanged, so calling wrapper twice on the
         * same object is harmless. Any type without a branch here throws IllegalArgumentException,
         * so a new platform bean needs both a branch and a converter.
         */
        fun wrapper(any: Any): MonitorBloggerBean {
            return when (any) {
                is PinterestBloggerBean -> wrapperPinterestBloggerBean(any)
                is TikTokHostBean -> wrapperTikTokBloggerBean(any)
                is MonitorBloggerBean -> any
                else -> throw IllegalArgumentException("不支持的达人bean,新增该类型转化")
            }
        }

        /**
         * Builds the Pinterest form. Only bloggerId, monitorTime, nickName, headImg, fansNum,
         * blogNum, monthViews, platformId, userMonitored, style and lastBlogList are set. The
         * TikTok-only counters such as likeNum and saleVolume stay null.
         */
        private fun wrapperPinterestBloggerBean(blogger: PinterestBloggerBean): MonitorBloggerBean {

            val userMonitored = blogger.userMonitored
            val fansCount = blogger.fansCount
            val logo = blogger.logo
            val nickName = blogger.nickName
            val pinPicCount = blogger.pinPicCount
            val monthViews = blogger.monthViews
            val userId = blogger.userId
            val monitorTime = blogger.monitorTime
            // The null-safe call leaves style null when the source has no styles. Otherwise the
            // result of the project's toString extension with "#" is stored.
            val style = blogger.style?.toString("#")
            val newInEntryList = blogger.newInEntryList
            // Produces one LastBlog for each entry, keeping empty image URLs too. A null entry
            // list gives a null lastBlogList, not an empty one.
            val lastBlogList = newInEntryList?.map {
                MonitorBloggerBean.LastBlog(
                    it.ossMainImgUrl,
                )
            }

            return MonitorBloggerBean(
                bloggerId = userId,
                monitorTime = monitorTime,
                nickName = nickName,
                headImg = logo,
                fansNum = fansCount,
                blogNum = pinPicCount,
                monthViews = monthViews,
                platformId = 50,
                userMonitored = userMonitored,
                style = style,
                lastBlogList = lastBlogList
            )
        }

        /**
         * Builds the TikTok form. It maps like counts and thirty-day growth counts to the
         * localMonthIncrease fields, and it carries over the sales figures. blogNum and monthViews
         * stay null.
         */
        private fun wrapperTikTokBloggerBean(blogger: TikTokHostBean): MonitorBloggerBean {
            val userMonitored = blogger.userMonitored
            val fansCount = blogger.fansCount
            val diggCount = blogger.diggCount
            val diggCount30Day = blogger.diggCount30Day
            val fansCount30Day = blogger.fansCount30Day
            val productVideoCount30day = blogger.productVideoCount30day
            val productVideoPlayCount30day = blogger.productVideoPlayCount30day
            val logo = blogger.logo
            val uniqueId = blogger.uniqueId
            val userId = blogger.userId
            val monitorTime = blogger.monitorTime
            val productCount = blogger.productCount
            val saleVolume = blogger.saleVolume
            val saleVolume30day = blogger.saleVolume30day
            val saleAmount = blogger.saleAmount
            val videoCount = blogger.videoCount
            val saleVolumeAvg30day = blogger.saleVolumeAvg30day
            val videoPlayCount = blogger.videoPlayCount
            // Only the first three styles are used. For example, five styles give a value built
            // from styles one to three with the "、" separator, and a list of two is used whole.
            val style = blogger.style?.take(3)?.toString("、")
            // Entries whose logo is null or empty are dropped before mapping. For example, four
            // entries with one blank logo give three LastBlog items.
            val newInEntryList = blogger.newInEntryList
                ?.filter { !it.logo.isNullOrEmpty() }
                ?.map {
                    MonitorBloggerBean.LastBlog(
                        it.logo,
                    )
                }
            // Follows the same three-item limit as style, but stores the result in localIndustry,
            // which the Pinterest converter never sets.
            val localIndustry = blogger.industry?.take(3)?.toString("、")
            return MonitorBloggerBean(
                bloggerId = userId,
                monitorTime = monitorTime,
                nickName = uniqueId,
                headImg = logo,
                fansNum = fansCount,
                likeNum = diggCount,
                localMonthIncreaseLikeNum = diggCount30Day,
                localMonthIncreaseFansNum = fansCount30Day,
                localMonthIncreaseVideoNum = productVideoCount30day,
                localMonthIncreaseVideoPlayNum = productVideoPlayCount30day,
                platformId = 95,
                userMonitored = userMonitored,
                style = style,
                localIndustry = localIndustry,
                lastBlogList = newInEntryList,
                productCount = productCount,
                saleVolume = saleVolume,
                saleAmount = saleAmount,
                videoPlayCount = videoPlayCount,
                videoNum = videoCount,
                saleVolume30day = saleVolume30day,
                saleVolumeAvg30day = saleVolumeAvg30day,
            )
        }

    }
}
