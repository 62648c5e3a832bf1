/*
 * Probes image files for their size through BitmapFactory.
 */
package com.talravel.aidata.common.utils

import android.graphics.BitmapFactory

object BitmapUtils {

    //只解码尺寸：返回的 options.outWidth / outHeight 为图片宽高，不加载像素
    fun getOptions(filePath: String): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // decodeFile returns no bitmap here, and outWidth/outHeight stay -1 when the file can't be
        // decoded.
        BitmapFactory.decodeFile(filePath, options)
        return options
    }
}
