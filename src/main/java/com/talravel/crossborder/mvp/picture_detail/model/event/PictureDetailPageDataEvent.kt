/*
 * Bundles a picture list with a start index, an inspiration id, an official flag and a permission
 * list, all nullable and mutable.
 */
package com.talravel.crossborder.mvp.picture_detail.model.event

import com.talravel.crossborder.mvp.social_media.PictureBean

import java.util.ArrayList

class PictureDetailPageDataEvent(
    var data: MutableList<PictureBean>? = null,
    var index: Int? = null,
    var inspirationId: String? = null,//灵感id
    var isOfficeInspiration: Boolean? = false,//是否是官方灵感
    var authList: ArrayList<String>? = null //权限列表
)
