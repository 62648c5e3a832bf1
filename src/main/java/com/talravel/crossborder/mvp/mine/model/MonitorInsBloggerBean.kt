/*
 * Holds one blogger record from the mine model as a Kotlin data class in which every property is
 * nullable, so any field may be absent and readers must handle null. Counts and averages are kept
 * as String rather than numbers, and the three Any? properties have no fixed type, so callers must
 * parse or cast them. Only monitorFlag and monitorTime are var; every other property is set once
 * at construction, so any other change needs copy().
 */
package com.talravel.crossborder.mvp.mine.model

import com.talravel.crossborder.mvp.social_media.model.CommonBloggerBean

/**
 * equals, hashCode and toString come from all constructor properties, including the mutable
 * monitorFlag and monitorTime. Assigning either after the object goes into a HashSet, or is used
 * as a HashMap key, changes its hash and can make it unfindable there. lastBlogList reuses
 * CommonBloggerBean.LastBlog, so edits to that nested type affect this class as well.
 * yesterdayBlogNum is the only count typed as Int, unlike the String counts around it.
 */
data class MonitorInsBloggerBean(val avgCommentNum: String?,
                                 val avgLikeNum: String?,
                                 val biographyLinks: String?,
                                 val blogNum: String?,
                                 val blogNum7day: String?,
                                 val bloggerId: String?,
                                 val emailNumber: String?,
                                 val fansNum: String?,
                                 val fansProfile: String?,
                                 val fansProfileVO: Any?,
                                 val followNum: String?,
                                 val fullName: String?,
                                 val groupIds: List<Int>?,
                                 val headImg: String?,
                                 val identity: String?,
                                 val includedTime: String?,
                                 val industry: String?,
                                 val insItemNum: String?,
                                 val interactionNum: String?,
                                 val introduction: String?,
                                 val involvementDegree: String?,
                                 val isIncluded: Boolean?,
                                 val isIncluding: Boolean?,
                                 val isVerified: String?,
                                 val lastBlogList: List<CommonBloggerBean.LastBlog>?,
                                 val likeNum: String?,
                                 var monitorFlag: Boolean?,
                                 var monitorTime: String?,
                                 val monthFansNum: String?,
                                 val monthLikeNum: String?,
                                 val monthParticNum: String?,
                                 val nickName: String?,
                                 val originLink: String?,
                                 val particNum: String?,
                                 val region: String?,
                                 val relatedPlatform: Any?,
                                 val singleTopicVO: Any?,
                                 val style: String?,
                                 val sumTags: String?,
                                 val teamMonitored: Boolean?,
                                 val toppingFlag: Boolean?,
                                 val userMonitored: Boolean?,
                                 val yesterdayBlogNum: Int?
)
