/*
 * Wraps one optional blogger profile in which every field can be null, so readers must handle a
 * missing blogger_info and any absent value.
 */
package com.talravel.crossborder.mvp.mine.model

data class BindingBloggerInfoBean(
    val blogger_info: BloggerInfo?
) {
    /**
     * Counts here are Int, unlike the String counts in BindAccountBean.
     */
    data class BloggerInfo(
        val account: String?,
        val biography: String?,
        val blog_num: Int?,
        val blogger_id: String?,
        val follow_num: Int?,
        val followed_num: Int?,
        val full_name: String?,
        val ins_avatar_url: String?,
        val is_private: Boolean?,
        val is_valid: Boolean?,
        val is_verified: Boolean?,
        val latest_blog_pub_time: Int?,
        val pic_oss_url: String?,
        val status: Int?
    )
}
