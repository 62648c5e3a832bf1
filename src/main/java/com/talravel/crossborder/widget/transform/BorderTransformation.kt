/*
 * A Glide transformation that draws the source bitmap onto a larger bitmap from the pool, padded
 * by borderWidth on every side. It then strokes a rectangle in borderColor around the whole area.
 * outWidth and outHeight are not used. The cache key, equals and hashCode each depend on
 * borderWidth and borderColor, so Glide treats two instances with the same settings as the same
 * transformation.
 */
package com.talravel.crossborder.widget.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.ColorInt

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

import java.security.MessageDigest

class BorderTransformation(private val borderWidth: Int = 1, @ColorInt private val borderColor: Int = AppUtils.getColor(R.color.gray_f0)) : BitmapTransformation() {
    companion object {
        private const val ID = "com.talravel.crossborder.BorderTransformation"
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is the ID followed by the decimal width and the colour int as one string. For
        // example, width 1 with colour 5 gives ID + "15".
        messageDigest.update((ID + borderWidth + borderColor).toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // For example, a 100×80 source with borderWidth 1 gives a 102×82 bitmap, with the source
        // drawn at (1, 1).
        val doubleBorder = borderWidth * 2
        val width = toTransform.width + doubleBorder
        val height = toTransform.height + doubleBorder
        val bitmap: Bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)
        //首先绘制图片
        canvas.drawBitmap(toTransform, borderWidth.toFloat(), borderWidth.toFloat(), null)
        val paint = Paint()
        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth.toFloat()
        //添加矩形边框
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return (other is BorderTransformation) && borderWidth == other.borderWidth && borderColor == other.borderColor
    }

    override fun hashCode(): Int {
        // This matches equals: instances with equal width and colour produce the same sum.
        return ID.hashCode() + borderWidth * 1000 + borderColor
    }
}
