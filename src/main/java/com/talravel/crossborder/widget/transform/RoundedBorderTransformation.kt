/*
 * Glide bitmap transformation that returns a bitmap larger than the source by borderWidth on every
 * side, ignoring the requested output size. The source is painted into an inset rounded rectangle
 * through a BitmapShader, and the same rectangle is then filled with foregroundColor on top. The
 * cache key, equals and hashCode derive from the four constructor values.
 */
package com.talravel.crossborder.widget.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import java.security.MessageDigest

class RoundedBorderTransformation(
    private val borderWidth: Int = 0,
    private val borderColor: Int = AppUtils.getColor(R.color.gray_f0),
    private val cornerRadius: Float,
    private val foregroundColor: Int = AppUtils.getColor(R.color.black_21_tran_4)
) : BitmapTransformation() {

    companion object {
        private const val ID = "com.talravel.crossborder.RoundedBorderTransformation"
    }

    /**
     * Created and configured once in init, then shared by all transform calls on this instance.
     */
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        foregroundPaint.color = foregroundColor
        foregroundPaint.style = Paint.Style.FILL
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + borderWidth + borderColor + cornerRadius + foregroundColor).toByteArray(Key.CHARSET))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val newWidth = toTransform.width + borderWidth * 2
        val newHeight = toTransform.height + borderWidth * 2

        // For example, a 100x80 source with borderWidth 2 gives a 104x84 result. outWidth and
        // outHeight play no part in the size.
        val bitmap = pool[newWidth, newHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        //边框内部绘制的矩形内容区域(不包含边框)
        val srcRect = RectF(
            borderWidth.toFloat(),
            borderWidth.toFloat(),
            newWidth - borderWidth.toFloat(),
            newHeight - borderWidth.toFloat()
        )

        // The shader is anchored at the canvas origin, not at srcRect's corner. Source pixel (0,0)
        // lands at canvas (0,0), and any part of srcRect beyond the source edge repeats the edge
        // pixels because of CLAMP.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(srcRect, cornerRadius, cornerRadius, paint)

        //绘制遮罩
        val foreSrcRect = srcRect
        canvas.drawRoundRect(foreSrcRect, cornerRadius, cornerRadius, foregroundPaint)

        return bitmap

    }

    override fun equals(other: Any?): Boolean {
        // Compares all four constructor values, matching what goes into the disk cache key.
        return other is RoundedBorderTransformation && borderWidth == other.borderWidth && borderColor == other.borderColor && cornerRadius == other.cornerRadius && foregroundColor == other.foregroundColor
    }

    override fun hashCode(): Int {
        // Built only from fields that equals compares, so equal instances hash equally.
        return -2129910202 + borderWidth * 1000 + borderColor + cornerRadius.toInt() + foregroundColor
    }
}
