/*
 * Center-crops the bitmap to the target size and then rounds each corner with its own radius
 * through Glide's TransformationUtils. One key string built from all four radii drives the
 * disk-cache key, equality and the hash, so two instances match only when every radius matches.
 */
package com.talravel.crossborder.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: center crop to the target size, then round each corner by its own radius
 * (px): top left, top right, bottom left, bottom right.
 */
class GlideRoundedCornersCropV2(
    private val topLeft: Float,
    private val topRight: Float,
    private val bottomLeft: Float,
    private val bottomRight: Float
) : BitmapTransformation() {

    /**
     * Floats print in their decimal form, e.g. 8f, 8f, 0f, 0f gives "...V28.0,8.0,0.0,0.0"; a
     * getter rebuilds the string on each use.
     */
    private val key get() = "com.talravel.crossborder.GlideRoundedCornersCropV2$topLeft,$topRight,$bottomLeft,$bottomRight"

    /**
     * Glide's roundedCorners takes the corners as top left, top right, bottom right, bottom left,
     * so the bottom pair is passed in the reverse of the constructor's order.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(
            pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight),
            topLeft, topRight, bottomRight, bottomLeft
        )

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundedCornersCropV2 && key == other.key

    override fun hashCode(): Int = key.hashCode()
}
