/*
 * Holds banner display data. type defaults to "report", but fileName has no default and must be
 * passed.
 */
package com.talravel.crossborder.mvp.report.model

data class BannerDataBean(
    var content: String,
    var id: String,
    var title: String,
    var imageUrl: String,
    var type: String? = "report",//链接
    var fileName: String?,
    val reportKey: String?,
    val otherParams: Map<String, Any> = mutableMapOf(),
)
