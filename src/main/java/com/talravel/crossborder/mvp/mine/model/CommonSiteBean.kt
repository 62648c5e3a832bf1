/*
 * Holds one common site's monitoring data in nullable fields that mostly default to null, and
 * builds a short tag list for display. getTagList fills a cached private list once, from the first
 * industry entry, the region name and up to two features. It also copies the industry and feature
 * tags into a list the caller passes in. equals, hashCode and toString replace the data class
 * versions.
 */
package com.talravel.crossborder.mvp.mine.model

/**
 * 我的 - 监控网站 - 关联单个常用站点
 *
 * */
data class CommonSiteBean(
        val bloggerList: List<Blogger>? = null, // 网红列表
        val boolOrdered: Boolean? = null, // 是否开通
        val boolSupportPlatformAnalysis: Boolean? = null, // 是否支持店铺分析，如果为true,则可进行数据查看
        val country: String? = null, // 国家
        val fansNum: String? = null, // 粉丝数量
        val feature: List<String>? = null, // 网站特征
        val goodsCount: String? = null, // 全部商品数量
        val groupIds: List<String>? = null, // 分组ID(根据【groupId】,判断分组状态,0,1,2为分组状态)
        val hasEvaluatedSale: Boolean? = null, // 是否起过预估销量
        val hotCategory: List<String>? = null, // 热销品类
        val industry: List<String>? = null, // 主营行业
        val likeNum30Day: String? = null, // 近30日点赞数量
        val monitorTeamNum: String? = null, // 监控团队数量
        var monitorTime: String? = null, // 监控时间
        val newInCount30Day: String? = null, // 近30日上新数量
        val newInCountYesterday: String? = null, // 昨日上新数量
        val newInEntryList: List<NewInEntry>? = null, // 上新商品列表
        val onSaleNum: String? = null, // 在售商品数量
        val onSaleYesterday: String? = null, // 昨日在售商品
        val platformBrief: String? = null, // 平台简介
        val platformContent: String? = null, // 平台内容
        val platformLogo: String? = null, // 平台logo
        var platformName: String? = null, // 平台名称
        val exceptionStatus: String? = null, // 异常状态
        val platformStatus: String? = null, // 平台状态
        val platformType: String? = null, // 平台类型
        val platformUrl: String? = null, // 平台地址
        val recordDate: String? = null, // 记录时间
        val regionId: String? = null, // 地区id
        val regionName: String? = null, // 地区名称
        val saleVolume30Day: String? = null, // 近30日预估销量
        val style: List<String>? = null, // 风格定位
        val teamMonitored: Boolean? = null, // 是否被团队监控
        val toppingFlag: Boolean? = null, // 常用站点是否置顶， 1：置顶，0：未置顶
        val updatedGoodsCount: String? = null, // 更新商品数量
        var userMonitored: Boolean? = null // 是否被用户监控
) {

    /**
     * 上新网站
     * @param needLimitList 因为最多四个tag，当前版本 地区以及主营行业
     * */
    private var tags:MutableList<String>? = null
    // Builds tags only while the cache is empty; once it holds anything, later calls return it
    // unchanged and leave needLimitList untouched. Example: industry ["A","B"], regionName "EU",
    // feature ["x","y","z"] gives tags [A, EU, x, y], and needLimitList gains A, x, y. If every
    // source is empty, tags stays empty, so each call tries the build again.
    fun getTagList(needLimitList:MutableList<String> = mutableListOf()): List<String> {
        // The cache lives outside the constructor, so copy() starts the new bean without it and
        // equals never sees it.
        if (tags == null) tags = mutableListOf()
        if (tags!!.isNullOrEmpty()) {
            //最多四个，当前版本 地区以及主营行业
            if(!industry.isNullOrEmpty()){
                // Null entries are dropped and only the first remaining one is used; if that one
                // is blank, no industry tag is added even when later entries are not blank.
                val industry = industry.filterNotNull().firstOrNull()?:""
                if(!industry.isNullOrBlank()) {
                    tags!!.add(industry)
                    needLimitList.add(industry)
                }
            }
            // The region is added to tags only, never to needLimitList.
            if(!regionName.isNullOrBlank()) tags!!.add(regionName)
            if(!feature.isNullOrEmpty()){
                // take(2) adds at most two features, or just one when the list has one; feature
                // entries are not checked for blank text.
                needLimitList.addAll(feature.take(2))
                tags!!.addAll(feature.take(2))
            }
        }
        // Returns the cached mutable list itself, typed as List.
        return tags!!
    }

    // Starts at 17 and multiplies by 31 before adding each field's hash, with null counting as 0;
    // with both fields null the result is 17*31*31 = 16337.
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + (this.platformType?.hashCode() ?: 0)
        result = result * 31 + (this.platformName?.hashCode() ?: 0)
        return result
    }


    // Two beans count as equal whenever their platformType values match (both null included),
    // whatever their other fields hold.
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CommonSiteBean) return false
        return platformType == other.platformType
    }

    // Lists every constructor field in declaration order but leaves out the cached tags.
    override fun toString(): String {
        return "CommonSiteBean(bloggerList=$bloggerList, boolOrdered=$boolOrdered, boolSupportPlatformAnalysis=$boolSupportPlatformAnalysis, country=$country, " +
                "fansNum=$fansNum, feature=$feature, goodsCount=$goodsCount, groupIds=$groupIds, hasEvaluatedSale=$hasEvaluatedSale," +
                " hotCategory=$hotCategory, industry=$industry, likeNum30Day=$likeNum30Day, monitorTeamNum=$monitorTeamNum, monitorTime=$monitorTime, " +
                "newInCount30Day=$newInCount30Day, newInCountYesterday=$newInCountYesterday, newInEntryList=$newInEntryList, onSaleNum=$onSaleNum" +", onSaleYesterday=$onSaleYesterday, platformBrief=$platformBrief" +
                ", platformContent=$platformContent, platformLogo=$platformLogo, platformName=$platformName" +
                ", exceptionStatus=$exceptionStatus, platformStatus=$platformStatus, platformType=$platformType, platformUrl=$platformUrl, recordDate=$recordDate, " +
                "regionId=$regionId, regionName=$regionName, saleVolume30Day=$saleVolume30Day, style=$style, teamMonitored=$teamMonitored, " +
                "toppingFlag=$toppingFlag, updatedGoodsCount=$updatedGoodsCount, userMonitored=$userMonitored)"
    }

    // bloggerLogo has no default, so every Blogger must be given one, even if it is null.
    data class Blogger(
            val bloggerId: String? = null, // 网红id
            val bloggerLogo: String? // 网红头像
    )

    // productId has no default, unlike the other two fields, so it must always be passed.
    data class NewInEntry(
            val picUrl: String? = null, // 商品图片
            val platformType: String? = null, // 平台类型
            val productId: String? // 商品id
    )
}
