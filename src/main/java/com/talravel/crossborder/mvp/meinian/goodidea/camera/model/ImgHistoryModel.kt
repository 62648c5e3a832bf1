/*
 * Groups image URLs under one creation time; the list is reassignable and nullable.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.camera.model

data class ImgHistoryModel(
    var mainUrlList: ArrayList<String>?,
    val createdAt: String?
)
