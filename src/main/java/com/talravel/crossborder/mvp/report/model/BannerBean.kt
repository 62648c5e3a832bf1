/*
 * Holds banner data, and the banner's kind is worked out from fileUrl.
 */
package com.talravel.crossborder.mvp.report.model

data class BannerBean(
    val createdAt: String? = null,//	创建时间
    val displayViewCount: Int = 0,//浏览量
    var fileUrl: String? = null,//	附件路径	例如：pdf地址
    val picUrl: String? = null,//	展示图片
    val positionId: Int = 0,//位置id
    val positionTaskId: Int = 0,//		位置任务id
    val positionTaskTitle: String = "",//位置标题
    val publishedAt: String? = null ,//	发布时间	例如：2022-10-09T10:08:42.473+08:00
    val reportId: String? = null,//	报告id
    val reportKey: String? = null,//	报告识别码
    val title: String? = null,//	报告名称
    val weight: Int = 0,//	优先级

    val localUpdateTime:Long = 0 ,
    val localOtherParams: Map<String, Any> = mapOf(),
) {
    /**
     * A fileUrl that contains "http" makes the banner a link; null or any other value, such as
     * "abc", gives "report".
     */
    val urlType: String
        get() = if (fileUrl?.contains("http") == true)
            "link" else "report"

    /**
     * For a report banner, fileUrl itself is returned as the key, not reportKey: fileUrl "abc"
     * gives "abc", and link banners give null.
     */
    val realReportKey: String?
        get() = if (urlType == "report") fileUrl else null
}
