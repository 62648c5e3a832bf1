/*
 * Pinterest blogger record with a user id, logo, record date and nickname, all nullable.
 */
package com.talravel.crossborder.mvp.include.model

data class PinterestBloggerData(
    val userId: String?,
    val logo: String?,
    val recordDate: String?,
    val nickName: String?,
)
