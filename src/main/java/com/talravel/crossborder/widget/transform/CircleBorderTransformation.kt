/*
 * A Glide transformation that centre-crops the source to a square and draws it as a circle through
 * a BitmapShader. It then paints a filled circle in the undertone colour over it, with the radius
 * reduced by half of borderWidth. Both paints are fields and are reused on every call, and the
 * shader is replaced each time. The cache key, equals and hashCode each combine borderWidth,
 * borderColor and undertone, so Glide caches each combination separately.
 */
package com.talravel.crossborder.widget.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import androidx.annotation.ColorInt

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

import java.security.MessageDigest

import kotlin.math.min

class CircleBorderTransformation(private val borderWidth: Int = 0,
                                 @ColorInt
                                 private val borderColor: Int = AppUtils.getColor(R.color.gray_f0),
                                 @ColorInt
                                 private val undertone: Int = AppUtils.getColor(R.color.black_21_tran_4)) : BitmapTransformation() {
    companion object {
        private const val ID = "com.talravel.crossborder.CircleBorderTransformation"
    }

    /**
     * This fill is drawn on top of the image, so the undertone colour overlays it.
     */
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = undertone//设置底色
        style = Paint.Style.FILL
    }
    /**
     * Its shader is set again on each transform call to the current cropped square.
     */
    private val paint = Paint()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + borderWidth + borderColor + undertone).toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // For example, a 200×120 source gives diameter 120, x = 40 and y = 0, which is the centred
        // 120×120 square.
        val diameter = min(toTransform.width, toTransform.height)
        val x = (toTransform.width - diameter) / 2
        val y = (toTransform.height - diameter) / 2
        val squared = Bitmap.createBitmap(toTransform, x, y, diameter, diameter)
        val result: Bitmap = pool[diameter, diameter, Bitmap.Config.ARGB_8888]
        //对输出bitmap进行圆形裁剪
        val canvas = Canvas(result)
        paint.isAntiAlias = true
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // The circle has radius diameter/2 and is centred in the square output, so it touches all
        // four edges. CLAMP only matters at the edge of the shader.
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint)
        //绘制底色
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f - borderWidth / 2, foregroundPaint)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return (other is CircleBorderTransformation) && borderWidth == other.borderWidth && borderColor == other.borderColor && undertone == other.undertone
    }

    override fun hashCode(): Int {
        // Three settings that are equal give the same sum, which keeps this consistent with
        // equals.
        return ID.hashCode() + borderWidth.hashCode() + borderColor + undertone
    }

}
