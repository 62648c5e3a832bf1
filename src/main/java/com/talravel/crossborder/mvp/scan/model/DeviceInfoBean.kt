/*
 * Device id and coordinates sent with a login confirmation, all nullable.
 */
package com.talravel.crossborder.mvp.scan.model

data class DeviceInfoBean(
    val deviceId: String?,
    val latitude: Double?,
    val longitude: Double?
)
