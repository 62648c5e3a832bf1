/*
 * Mutable holder for a picture list, an index and inspiration settings; every property has a
 * default, so it can be created empty and filled later.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.model

import com.talravel.crossborder.old_zhiyi.base.model.BasePictureBean

class InspirationPictureDetailPageDataEvent(
    var data: List<BasePictureBean>? = null,
    var index: Int? = null,
    var inspirationId: String? = null,
    /**
     * 是否是官方灵感，默认false
     */
    var isOfficeInspiration: Boolean? = false,
    /**
     * 已有的权限列表
     */
    var authList: ArrayList<String>? = null,
){

}
