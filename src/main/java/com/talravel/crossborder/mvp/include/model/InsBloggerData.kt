/*
 * Blogger record with an id, head image, included time, nickname and status, all nullable.
 */
package com.talravel.crossborder.mvp.include.model

data class InsBloggerData(
    val bloggerId:String?,
    val headImg: String?,
    val includedTime: String?,
    val nickName: String?,
    val status: String?
)
