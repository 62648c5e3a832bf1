/*
 * Holds five follow counts, and each one may be null.
 */
package com.talravel.crossborder.mvp.mine.model

data class FollowBloggerCountBean(
    val includeNum: Long?,
    val monitorNum: Long?,
    val notIncludeNum: Long?,
    val notMonitorNum: Long?,
    val totalNum: Long?
)
