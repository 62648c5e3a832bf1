/*
 * Mutable data class bundling a PicAnnotationBean with its selected id, related ids and edit
 * flags; only isToCreate is nullable and defaults to false.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.model

data class AnnotationDetailBean(
    var bean: PicAnnotationBean,
    var selectAnnotationId: String,
    var mainUrl: String,
    var isHasAuthEdit: Boolean,//是否有编辑权限
    var inspirationId: String,
    var entityId: String,
    var targetId: String,
    var isToEdit: Boolean,
    var isToCreate: Boolean? = false//是否直接创建
)
