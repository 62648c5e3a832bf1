package com.talravel.crossborder.base.model

/**
 * 版本信息yml对应的对象
 */
class VersionYmlBean(
        var files: String? = "",
        var versionCode: Int? = 0,
        var notice: String? = "",
        var forceUpdate: Int? = 0,
        var version: String? = "",
        var isDebugTestFile: Boolean? = false,
        var huaweiChecking: Boolean? = false
)
