package com.talravel.crossborder.mvp.meinian.goodidea.picture.model

/**
 * 删除批注图片事件：id 为要删除图片的批注id
 */
class AnnotationToDeletePicEvent(var id: String?)
