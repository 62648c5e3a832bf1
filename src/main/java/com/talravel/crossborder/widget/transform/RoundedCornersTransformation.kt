/*
 * Glide bitmap transformation that rounds all four corners of the bitmap by a single radius and
 * ignores the requested output size. equals, hashCode and the disk cache key all depend on the
 * radius, so transforms with different radii are cached apart.
 */
package com.talravel.crossborder.widget.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation that rounds the image's corners by [radius] px, keeping its size.
 */
class RoundedCornersTransformation(private val radius: Float) : BitmapTransformation() {

    /**
     * Converting the int means 8 and 8f build equal transformations with the same cache key.
     */
    constructor(radius: Int) : this(radius.toFloat())

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius, radius, radius, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Appending the radius gives each radius its own disk cache entry. For example, 8f adds
        // "8.0" to the id.
        messageDigest.update("com.talravel.crossborder.RoundedCornersTransformation$radius".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransformation && radius == other.radius

    /**
     * Equal radii give equal hashes, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = "com.talravel.crossborder.RoundedCornersTransformation".hashCode() + radius.hashCode()
}
