/*
 * Center-crops the bitmap to the target size and then rounds its corners, both through Glide's
 * TransformationUtils with bitmaps drawn from the shared pool. The radius goes into the disk-cache
 * key, equals and hashCode, so Glide keeps results of different radii apart and reuses those of
 * equal radius.
 */
package com.talravel.crossborder.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: center crop to the target size, then round the corners by [radius] px.
 */
class GlideRoundedCornersCrop(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius)

    /**
     * The radius is appended to the fixed name, so a radius of 8 and one of 16 give different
     * cached files.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("com.talravel.crossborder.GlideRoundedCornersCrop$radius".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundedCornersCrop && radius == other.radius

    /**
     * Equal radii give equal hashes, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = "com.talravel.crossborder.GlideRoundedCornersCrop".hashCode() + radius
}
