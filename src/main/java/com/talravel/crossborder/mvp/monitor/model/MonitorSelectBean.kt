/*
 * Selectable entry with id, name, url, optional platform and mutable isNew.
 */
package com.talravel.crossborder.mvp.monitor.model

data class MonitorSelectBean(
    val name: String,
    val url: String,
    val id: String,
    var isNew: Boolean = false,
    val platformType:String? = null
)
