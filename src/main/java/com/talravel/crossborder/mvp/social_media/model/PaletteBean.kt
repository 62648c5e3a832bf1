/*
 * Describes one board, its owner, stats and latest posts; the monitoring flags and time are var,
 * so they can change after creation.
 */
package com.talravel.crossborder.mvp.social_media.model

data class PaletteBean(
        val boardId: String?,
        val boardName: String?,
        val category: List<String>?, //分类
        val description: String?, //简介
        val fansNum: String?, //粉丝数
        val jumpUrl: String?, //跳转链接
        val lastBlogList: List<LastBlog>?,
        val style: List<String>?, //风格
        val updateDate: String?, //更新日期
        val userId: String?,
        val userLogo: String?,
        val userName: String?,
        val yesterdayNewIn: String?,  //昨日新收录
        var userMonitored: Boolean?,
        var boardMonitorFlag: Boolean?,
        var boardMonitorTime: String?,
        var boardTeamMonitored: Boolean?,
        var boardUserMonitored: Boolean?
) {


    /**
     * Has the same fields as NewInEntry but is a distinct type, so values don't convert between
     * them.
     */
    data class LastBlog(
            val ossMainImgUrl: String?,
            val pinId: String?
    )

}
