/*
 * Shifts a yyyy-MM-dd date range by a day offset. When either string fails to parse, the unchanged
 * range is returned.
 */
package com.talravel.crossborder.utils.ext

import com.talravel.crossborder.utils.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun DateUtils.dateAdjust(
    startDate: String,
    endDate: String,
    offset: Int = -1
): Pair<String, String> {
    // With SimpleDateFormat's default lenient parsing, out-of-range fields roll over instead of
    // failing.
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    try {
        // 解析输入的日期字符串为Date对象
        val oldStartDate: Date = sdf.parse(startDate)
        val oldEndDate: Date = sdf.parse(endDate)
        // 获取起始日期的Calendar对象
        val calendar = Calendar.getInstance()
        calendar.time = oldStartDate
        // 按天数偏移
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        val newStartDate = calendar.time
        calendar.time = oldEndDate
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        val newEndDate = calendar.time
        // 格式化新日期为字符串并返回
        return Pair(
            sdf.format(newStartDate),
            sdf.format(newEndDate)
        )
    } catch (e: ParseException) {
        e.printStackTrace()
        // The whole pair comes back unchanged even if only one input failed.
        return startDate to endDate
    }
}
