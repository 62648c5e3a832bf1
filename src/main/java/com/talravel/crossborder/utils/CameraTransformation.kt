/*
 * Glide bitmap transformation that scales each image to the screen width while keeping its aspect
 * ratio. It posts the resulting display size over EventBus, then returns the scaled bitmap.
 */
package com.talravel.crossborder.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.talravel.aidata.common.frame.base.BaseEventBean
import org.greenrobot.eventbus.EventBus
import java.security.MessageDigest

class CameraTransformation : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width.toFloat()
        val height = toTransform.height.toFloat()
        val widthResult = AppUtils.getScreenWidth()
        // The height is scaled by the same factor as the width. For example, a 1000x500 image on a
        // 1080-wide screen gives 1080x540, with the height truncated by toInt.
        val heightResult = (height / width * AppUtils.getScreenWidth()).toInt()
        Log.d("CameraTransformation_1", "${width}/${height}")
        Log.d("CameraTransformation_2", "${widthResult}/${heightResult}")
        val matrix = Matrix()
        //回传显示图片的宽高
        EventBus.getDefault().post(BaseEventBean(1, arrayListOf(widthResult, heightResult)))
        // The same factor on both axes keeps the aspect ratio. outWidth and outHeight play no part
        // in the result.
        matrix.setScale((AppUtils.getScreenWidth().toFloat() / width), (AppUtils.getScreenWidth().toFloat() / width))

        return Bitmap.createBitmap(toTransform, 0, 0,
            toTransform.width, toTransform.height, matrix, true)
    }

}
