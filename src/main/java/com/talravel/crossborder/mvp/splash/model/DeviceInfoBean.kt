/*
 * Device description in which every field is a nullable string, including dpi and os_api, so any
 * field may be absent.
 */
package com.talravel.crossborder.mvp.splash.model

data class DeviceInfoBean(
    val android_id: String?,
    val device_brand: String?,
    val device_platform: String?,
    val device_type: String?,
    val dpi: String?,
    val os_api: String?,
    val os_version: String?,
    val resolution: String?
)
