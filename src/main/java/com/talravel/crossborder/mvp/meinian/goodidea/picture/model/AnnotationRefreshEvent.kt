/*
 * All three fields are nullable with defaults, so AnnotationRefreshEvent() needs no arguments.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.model

class AnnotationRefreshEvent(var type: Int? = 0,var inspirationId:String?="",var id:String?="")
