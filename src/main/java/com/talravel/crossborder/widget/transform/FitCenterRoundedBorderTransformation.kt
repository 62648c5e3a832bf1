/*
 * Glide bitmap transformation that draws the source bitmap unscaled and centered into a pooled
 * ARGB_8888 bitmap of the requested output size. Everything is clipped to a rounded outline of the
 * whole output, and then an inset rounded rectangle filled with foregroundColor is laid over the
 * image. The disk cache key, equals and hashCode are all built from the four constructor values,
 * so Glide treats instances with the same values as one transformation.
 */
package com.talravel.crossborder.widget.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import java.security.MessageDigest

class FitCenterRoundedBorderTransformation(
    private val borderWidth: Int = 0,
    private val borderColor: Int = AppUtils.getColor(R.color.gray_f0),
    private val cornerRadius: Float,
    private val foregroundColor: Int = AppUtils.getColor(R.color.black_21_tran_4)
) : BitmapTransformation() {

    companion object {
        private const val ID = "com.talravel.crossborder.RoundedBorderTransformation"
    }

    /**
     * Built once per instance and configured in init, then reused by every transform call.
     */
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        foregroundPaint.color = foregroundColor
        foregroundPaint.style = Paint.Style.FILL
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Concatenates the ID and all four values into one string, so changing any value changes
        // the key bytes and gives separate cached results.
        messageDigest.update((ID + borderWidth + borderColor + cornerRadius + foregroundColor).toByteArray(Key.CHARSET))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The source width plus a border on both sides, e.g. 200 px with borderWidth 4 gives 208.
        // It is used only to build srcRect, whose width therefore equals the source width.
        val newWidth = toTransform.width + borderWidth * 2
        val newHeight = toTransform.height + borderWidth * 2

        // Sized to the requested target rather than to the source, so the source may be smaller or
        // larger than the canvas.
        val bitmap = pool[outWidth, outHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)

        val mPath = android.graphics.Path()
        mPath.addRoundRect(
            RectF(0f, 0f, outWidth.toFloat(), outHeight.toFloat()), 30f, 30f,
            android.graphics.Path.Direction.CW
        )

        // Everything drawn after this point is limited to the rounded outline of the full output.
        canvas.clipPath(mPath)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        //边框内部绘制的矩形内容区域(不包含边框)
        val srcRect = RectF(
            borderWidth.toFloat(),
            borderWidth.toFloat(),
            newWidth - borderWidth.toFloat(),
            newHeight - borderWidth.toFloat()
        )
        // Places the source at its own size with its center on the canvas center. For example, a
        // 300x300 canvas and a 200x100 source give left 50 and top 100. A source larger than the
        // canvas gets negative offsets and is cropped equally on both sides.
        canvas.drawBitmap(
            toTransform,
            (canvas.width - srcRect.width()) / 2,
            (canvas.height - srcRect.height()) / 2,
            null
        )

        //绘制遮罩
        val foreSrcRect = RectF(
            borderWidth.toFloat(),
            borderWidth.toFloat(),
            outWidth.toFloat() - borderWidth.toFloat(),
            outHeight.toFloat() - borderWidth.toFloat()
        )
        // Inset by borderWidth from the output edges, so with borderWidth 0 it covers the whole
        // output. It is drawn after the bitmap, so it lies on top of the image.
        canvas.drawRoundRect(foreSrcRect, cornerRadius, cornerRadius, foregroundPaint)

        return bitmap

    }

    override fun equals(other: Any?): Boolean {
        // Compares the same four values that feed the cache key.
        return other is FitCenterRoundedBorderTransformation && borderWidth == other.borderWidth && borderColor == other.borderColor && cornerRadius == other.cornerRadius && foregroundColor == other.foregroundColor
    }

    override fun hashCode(): Int {
        // Uses only fields that equals compares, so equal instances always get equal hashes.
        // Truncating cornerRadius does not break this.
        return -2129910202 + borderWidth * 1000 + borderColor + cornerRadius.toInt() + foregroundColor
    }
}
