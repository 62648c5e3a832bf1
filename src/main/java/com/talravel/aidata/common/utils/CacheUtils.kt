/*
 * Measures and empties the internal and external cache directories, sums file lengths and formats
 * the total in 1024-based units.
 */
package com.talravel.aidata.common.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

object CacheUtils {

    //内部与外部缓存目录的总大小，如 "12.35MB"
    fun getTotalCacheSize(context: Context): String =
        getFormatSize(getFolderSize(context.cacheDir) + getFolderSize(context.externalCacheDir))

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        deleteDir(context.externalCacheDir)
    }

    //删除目录下的全部内容，保留目录本身
    private fun deleteDir(dir: File?) {
        // A directory that is null or can't be listed gives a null list and is skipped.
        dir?.listFiles()?.forEach { if (it.isDirectory) it.deleteRecursively() else it.delete() }
    }

    /**
     * Only regular files add to the total, and a null directory counts as 0.
     */
    private fun getFolderSize(file: File?): Long =
        file?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    private fun getFormatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        // Divides by 1024 until the value is below 1024 or the unit is TB, so 1536 bytes becomes
        // "1.50KB", while a byte count keeps no decimals.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(if (unit == 0) 0 else 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }
}
