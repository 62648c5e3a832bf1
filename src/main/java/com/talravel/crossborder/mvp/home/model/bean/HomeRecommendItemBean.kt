/*
 * Holds four separate nullable lists, one per kind of entity, each of a nested data class whose
 * fields are all nullable, so callers must null-check every list and field. The four types share
 * one core set of fields (ids, identity, industry, introduction, jump url, logo, name, tags,
 * style, monitored flag) and differ only in their metrics and extra lists. Two of them reuse
 * nested types from the mine model package, so changes there reach this bean too.
 */
package com.talravel.crossborder.mvp.home.model.bean

import com.talravel.crossborder.mvp.mine.model.CommonSiteBean
import com.talravel.crossborder.mvp.mine.model.MonitorBloggerBean

/**
 *  desc : 首页推荐
 */

data class HomeRecommendItemBean(
    val aliShopList: List<AliShop>?,
    val insBloggerList: List<InsBlogger>?,
    val platformList: List<Platform>?,
    val tiktokStreamList: List<TiktokStream>?
) {
    /**
     * Adds 30-day sale amount and volume, kept as strings, so any arithmetic needs parsing first.
     */
    data class AliShop(
        val entityId: String?,
        val entityType: String?,
        val identity: String?,
        val industry: List<String>?,
        val introduction: String?,
        val jumpUrl: String?,
        val logo: String?,
        val name: String?,
        val parentEntityId: String?,
        val recommendTags: List<String>?,
        val saleAmount30Day: String?,
        val saleVolume30Day: String?,
        val style: List<String>?,
        val userMonitored: Boolean?
    )

    /**
     * Fan and blog counts are strings; only lastBlogList has a default (null), so every other
     * argument must be passed when building one.
     */
    data class InsBlogger(
        val entityId: String?,
        val entityType: String?,
        val identity: String?,
        val industry: List<String>?,
        val introduction: String?,
        val jumpUrl: String?,
        val logo: String?,
        val fansNum: String?,
        val blogNum: String?,
        val region: String?,
        val monthFansNum: String?,
        val monthLikeNum: String?,
        val name: String?,
        val parentEntityId: String?,
        val recommendTags: List<String>?,
        val style: List<String>?,
        val userMonitored: Boolean?,
        val lastBlogList: List<MonitorBloggerBean.LastBlog>? = null
    )

    /**
     * Adds region id and name and a 30-day new-in count; newInEntryList and feature default to
     * null and are the only optional arguments.
     */
    data class Platform(
        val entityId: String?,
        val entityType: String?,
        val identity: String?,
        val industry: List<String>?,
        val introduction: String?,
        val jumpUrl: String?,
        val logo: String?,
        val name: String?,
        val newInCount30Day: String?,
        val parentEntityId: String?,
        val recommendTags: List<String>?,
        val regionId: String?,
        val regionName: String?,
        val saleVolume30Day: String?,
        val style: List<String>?,
        val userMonitored: Boolean?,
        val newInEntryList :List<CommonSiteBean.NewInEntry>?=null,
        val feature:List<String>?=null,
    )

    /**
     * Unlike the other types, its newInEntryList uses the local Entry type instead of a shared
     * one.
     */
    data class TiktokStream(
        val entityId: String?,
        val entityType: String?,
        val identity: String?,
        val industry: List<String>?,
        val introduction: String?,
        val jumpUrl: String?,
        val logo: String?,
        val monthFansNum: String?,
        val monthLikeNum: String?,
        val diggCountTotal: String?,
        val fansCountTotal: String?,
        val name: String?,
        val uniqueId: String?,
        val parentEntityId: String?,
        val recommendTags: List<String>?,
        val style: List<String>?,
        val userMonitored: Boolean?,
        val newInEntryList :List<Entry>? = null
    ){
        // Both fields default to null, so Entry() with no arguments is valid.
        data class Entry(
            val logo: String? = null,
            val videoId:String? = null
        )
    }
}
