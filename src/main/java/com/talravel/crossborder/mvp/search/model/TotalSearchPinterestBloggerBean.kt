package com.talravel.crossborder.mvp.search.model

/**
 * Pinterest达人bean
 */
data class TotalSearchPinterestBloggerBean(
    /**
     * 粉丝数
     */
    val fansCount: String?,
    /**
     * 是否是认证用户
     */
    val isVerified: Boolean?,
    val jumpUrl: String?,
    /**
     * logo
     */
    val logo: String?,
    /**
     * 昵称
     */
    val nickName: String?,
    val recordDate: String?,
    /**
     * 签名
     */
    val signature: String?,
    val teamMonitored: Boolean?,
    val userId: String?,
    val userMonitored: Boolean?,
    /**
     * 用户名
     */
    val userName: String?
)
