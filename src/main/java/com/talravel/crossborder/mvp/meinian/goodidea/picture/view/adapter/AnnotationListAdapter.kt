/*
 * Binds picture annotation rows. Each row shows a crop of the annotated region, the creator name,
 * a 1-based row number, the annotation text and a delete button. The crop comes from mBitmap. When
 * mBitmap is empty, a bind fills it by loading item.mainUrl through Glide, and later binds reuse
 * it instead of loading their own URL. transform cuts each region out of that bitmap, and a null
 * result falls back to def_pic_empty. Pressing delete passes the row's item to mFunction.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean
import com.talravel.crossborder.utils.AppUtils

class AnnotationListAdapter(private val mFunction: (PicAnnotationBean.BaseBlogAnnotationDTO) -> Unit) :
    BaseQuickAdapter<PicAnnotationBean.BaseBlogAnnotationDTO, BaseViewHolder>(R.layout.item_annotation_list) {

    /**
     * Full source picture shared by every row. It is public, so it can be set before binding;
     * otherwise the first bind that finds it null loads it.
     */
    var mBitmap: Bitmap? = null

    /**
     * When true, the delete button shows on every row, whoever created the annotation.
     */
    var mIsHasAuth = false

    override fun convert(helper: BaseViewHolder?, item: PicAnnotationBean.BaseBlogAnnotationDTO) {
        helper?.itemView?.findViewById<ImageView>(R.id.mIvSlip)?.let {
            if (mBitmap != null) {
                val bitmap = transform(item, mBitmap!!)

                if (bitmap == null) {
                    Glide.with(it)
                        .load(R.drawable.def_pic_empty)
                        .into(it)
                } else {
                    Glide.with(it)
                        .load(bitmap)
                        .into(it)
                }
            } else {
                // Rows bound before this load finishes also find mBitmap null, so each of them
                // starts its own load of its own mainUrl.
                Glide.with(mContext).asBitmap().load(item.mainUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            // Cached so later binds crop from this bitmap without loading again.
                            mBitmap = resource

                            if (mBitmap != null) {
                                val bitmap = transform(item, mBitmap!!)

                                if (bitmap == null) {
                                    Glide.with(it)
                                        .load(R.drawable.def_pic_empty)
                                        .into(it)
                                } else {
                                    Glide.with(it)
                                        .load(bitmap)
                                        .into(it)
                                }
                            } else {
                                Glide.with(it)
                                    .load(R.drawable.def_pic_empty)
                                    .into(it)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }
        }
        helper?.itemView?.findViewById<TextView>(R.id.mTvCreatorName)?.text = item.userName
        // Read through the SpUserInfoUtils delegate under key "userId" with default 0, on every
        // bind.
        val userId by SpUserInfoUtils("userId", 0)
        // Delete is shown only for privileged users or for the annotation's own creator.
        helper?.itemView?.findViewById<TextView>(R.id.mTvDelete)?.visibility =
            if (mIsHasAuth || item.userId == userId) View.VISIBLE else View.GONE
        // Row number is adapterPosition plus one, so position 0 shows "1"; with a null helper it
        // also shows "1".
        helper?.itemView?.findViewById<TextView>(R.id.mTvNum)?.text =
            (1 + (helper?.adapterPosition ?: 0)).toString()

        // The listener only reports the item; removing it from the list is up to the callback.
        helper?.itemView?.findViewById<TextView>(R.id.mTvDelete)?.setOnClickListener {
            mFunction.invoke(item)
        }
        helper?.itemView?.findViewById<TextView>(R.id.mTvDetail)?.text = item.annotationContent
    }

    // Crops the annotated region (relative coordinates) out of the full picture
    private fun transform(
        item: PicAnnotationBean.BaseBlogAnnotationDTO, toTransform: Bitmap
    ): Bitmap? {
        val width: Int = toTransform.width
        val height: Int = toTransform.height
        val size = AppUtils.dp2px(48F)

        val matrix = Matrix()
        var scale = 1F
        matrix.setScale(scale, scale)

        // Each guard returns null for a zero or negative span or a negative start, and the caller
        // then shows def_pic_empty instead.
        val h = item.ymax?.let { ((it - item.ymin!!) * toTransform.width).toInt() } ?: 0
        if (h <= 0) return null
        val w = item.xmax?.let { ((it - item.xmin!!) * toTransform.width).toInt() } ?: 0
        if (w <= 0) return null
        val y = ((item.ymin ?: 0F) * toTransform.height).toInt()
        if (y < 0) return null
        val x = ((item.xmin ?: 0F) * toTransform.width).toInt()
        if (x < 0) return null
        // Coordinates are fractions of the bitmap size. For a 1000×800 bitmap with xmin 0.1, xmax
        // 0.4, ymin 0.2 and ymax 0.5, the crop starts at (100, 160) and is 300×240. The unit
        // matrix keeps the crop unscaled.
        return Bitmap.createBitmap(
            toTransform,
            ((item.xmin ?: 0F) * toTransform.width).toInt(),
            ((item.ymin ?: 0F) * toTransform.height).toInt(),
            (((item.xmax ?: 0F) - (item.xmin ?: 0F)) * toTransform.width).toInt(),
            (((item.ymax ?: 0F) - (item.ymin ?: 0F)) * toTransform.height).toInt(),
            matrix,
            true
        )
    }
}
