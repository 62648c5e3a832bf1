/*
 * Tracks a per-key downloading flag in memory and turns byte counts into a 1024-based size string
 * with two decimals.
 */
package com.talravel.crossborder.utils

import android.util.Log
import java.text.DecimalFormat

object PdfUtils {
    /**
     * Keys that were never set read as false; entries are overwritten but never removed.
     */
    private var mDownloadingMap=HashMap<String, Boolean>()

     /**
      * number is only logged and does not change the stored flag.
      */
     fun setIsDownloading(key: String, isDownloading: Boolean,number:String){
        Log.d("setIsDownloading", "key:$key/$isDownloading/$number")
        mDownloadingMap[key]=isDownloading
    }

     fun checkIsDownloading(key: String):Boolean{
        Log.d("setIsDownloading", "${mDownloadingMap[key]?:false}")
        return mDownloadingMap[key]?:false
    }


    fun formatFileSize(fileS: Long): String {//转换文件大小
        val df = DecimalFormat("#.00")
        var fileSizeString: String = ""
        val wrongSize = "0B"
        if (fileS == 0L) {
            return wrongSize
        }
        // Each branch divides by the unit's power of 1024, so 1536 gives 1.5, printed "1.50KB";
        // exactly 1024 already lands in the KB branch.
        if (fileS < 1024) {
            fileSizeString = df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS.toDouble() / 1048576) + "MB"
        } else {
            fileSizeString = df.format(fileS.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }

}
