/*
 * Decides whether a user counts as old. It compares the stored cross-border auth start time with a
 * cutoff, and the cutoff depends on the gray flag in shared preferences.
 */
package com.talravel.crossborder.widget.new_guide.support

import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.crossborder.utils.DateUtils

/**
 * 新手引导判别类
 */
object GuideVersionManager {

    /**
     * 比较是否是老用户相较于引导集合(v10.8.0)
     */
    fun isOldUserCompareWithV1080(): Boolean {
        val startTimePointAsPre =
            if (isGray()) "2025-10-21" else "2025-10-29"
        val startTimePoint = DateUtils.getTimestamp(startTimePointAsPre)
        // Returns true only when the stored start time is strictly earlier than the chosen cutoff.
        return getCrossBorderAuthStartTime() < startTimePoint
    }

    fun isGray(): Boolean {
        // The user counts as gray when the stored http_type equals 1, and 1 is also the default.
        val httpType by SpUtils("http_type", 1)
        return 1 == httpType
    }

    /**
     * 保存当前跨境大数据权限开始时间
     */
    fun saveCrossBorderAuthStartTime(time: String) {
        // Writing through the delegated property stores the value under the user-scoped key read
        // below.
        var serviceStartTime by SpUserInfoUtils("cbsst", "")
        serviceStartTime = time
    }

    fun getCrossBorderAuthStartTime(): Long {
        val serviceStartTime by SpUserInfoUtils("cbsst", "")
        return DateUtils.getTimestamp(serviceStartTime)
    }

}
