/*
 * Formats the gap between two timestamps counted in seconds as hours and minutes, dropping
 * leftover seconds: 3725 gives 1小时2分钟.
 */
package com.talravel.aidata.common.utils

object TimeUtils {

    fun getDuration(startTs: Long, endTs: Long): String {
        val duration = endTs - startTs

        val hour = duration / 3600
        val minutes = duration % 3600 / 60
        if (hour == 0L){
            return "${minutes}分钟"
        }
        return "${hour}小时${minutes}分钟"
    }
}
