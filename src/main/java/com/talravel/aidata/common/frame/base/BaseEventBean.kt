/*
 * Generic event payload: every field is optional, and eventId defaults to 0.
 */
package com.talravel.aidata.common.frame.base

class BaseEventBean(
    val eventId: Int = 0,
    val eventObj: Any? = null,
    val eventObjId: String? = null,
    val eventSubObj: Any? = null,
    val parentId:String?=null,
    val params: Map<String, Any>? = null,
)
