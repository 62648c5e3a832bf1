/*
 * Holds an account's user and team auth code lists plus adjustable settings, with an optional
 * nested holder for Douyin analysis limits.
 */
package com.talravel.crossborder.mvp.login.model

/**
 * Only the two auth lists must be passed; every other field has a default and can be reassigned
 * later.
 */
data class AccountInfoBean(
    val userAuthCodeList: List<String>?,
    val teamAuthCodeList: List<String>?,
    var rootCategoryId: String? = null,
    var teamSharingType: String? = "1",//设置团队共享
    var isWhalePick: Boolean? = false,//鲸准是否直接进入我的鲸准
    var expiredTime: String? = "",//过期时间
    var userDouyinData: UserDouyinData? = null
) {

    /**
     * 抖音分析相关字段
     */
    class UserDouyinData(
        var rankLimit: String? = null,//排名点位限制
        var queryTimeLimit: Int? = null//查询时间限制
    )
}
