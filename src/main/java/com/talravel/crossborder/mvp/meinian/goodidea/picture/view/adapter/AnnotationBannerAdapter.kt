/*
 * Shows image annotations as banner pages. Each page crops one shared source bitmap to the
 * annotation's region and shows that crop with the annotation text, author name and a 1-based
 * number. Taps on edit, delete, picture-annotate and expand are passed to the caller's lambdas. A
 * tap on an attached annotation picture opens a preview screen. Every page reads the same mBitmap
 * and mIsHasAuthEdit, so until setBitmap runs each page shows the empty placeholder.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.talravel.aidata.common.utils.GsonUtil
import com.talravel.aidata.common.utils.SpUserInfoUtils
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.ZyPictureDetailPageBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.view.activity.InspirationPreviewPictureActivity
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class AnnotationBannerAdapter (private val mActivity: Activity,
                               mDatas: MutableList<PicAnnotationBean.BaseBlogAnnotationDTO>?,
private val mDeleteFunction: (PicAnnotationBean.BaseBlogAnnotationDTO) -> Unit,
private val mStartEditFunction: (PicAnnotationBean.BaseBlogAnnotationDTO,Int) -> Unit,
private val mPicAnnotationFunction:  (PicAnnotationBean.BaseBlogAnnotationDTO,Int) -> Unit,
private val mExpendFunction: (PicAnnotationBean.BaseBlogAnnotationDTO, Int) -> Unit
): BannerAdapter<PicAnnotationBean.BaseBlogAnnotationDTO, AnnotationBannerAdapter.BannerViewHolder>(mDatas) {
    /**
     * Source image shared by all pages. Each page shows only its annotation's crop of it, and
     * while it is null every page shows the placeholder.
     */
    var mBitmap: Bitmap? = null
    /**
     * When true, every item may be edited or deleted whatever its owner. Set it before pages bind,
     * because it is only read in onBindView.
     */
    var mIsHasAuthEdit = false
    fun setBitmap(bitmap: Bitmap) {
        this.mBitmap = bitmap
        // Rebinds every page so each one redraws its crop from the new bitmap.
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {

        // Inflates with the parent but not attached, so the parent's layout params apply and the
        // banner does the attaching.
        val v = mActivity.layoutInflater.inflate(R.layout.item_annotation_detail, parent, false)

        return BannerViewHolder(
            v,
            v.findViewById(R.id.mTvDetail),
            v.findViewById(R.id.mIvSlip),
            v.findViewById(R.id.mTvCreatorName),
            v.findViewById(R.id.mTvDelete),
            v.findViewById(R.id.mTvPicAnnotation),
            v.findViewById(R.id.mTvEdit),
            v.findViewById(R.id.mIvPicAnnotation)
        )
    }

    override fun setDatas(datas: MutableList<PicAnnotationBean.BaseBlogAnnotationDTO>?) {
        super.setDatas(datas)
    }

    /**
     * Caches each page's views so binding does no lookups. mTvNum and mViewExpend are found here
     * instead of being passed in.
     */
    inner class BannerViewHolder(view: View, tvDetail: TextView, ivSlip: ImageView,tvName: TextView,tvDelete: TextView,tvPicAnnotation:TextView,tvEdit:TextView,ivPicAnnotation:ImageView
    ) : RecyclerView.ViewHolder(view) {
        val mTvDetail: TextView = tvDetail
        val mIvCover: ImageView = ivSlip
        val mTvName: TextView = tvName
        val mTvDelete: TextView = tvDelete
        val mTvPicAnnotation: TextView = tvPicAnnotation
        val mTvEdit: TextView = tvEdit
        var mTvNum: TextView = view.findViewById(R.id.mTvNum)
        val mIvPicAnnotation: ImageView = ivPicAnnotation
        var mViewExpend:View = view.findViewById(R.id.mViewBgExpand)
    }


    override fun onBindView(
        holder: BannerViewHolder?,
        data: PicAnnotationBean.BaseBlogAnnotationDTO,
        position: Int,
        size: Int
    ) {
        // Current user id, read through SpUserInfoUtils under key "userId" with default 0.
        val userId: Int by SpUserInfoUtils("userId", 0)
        // Editors may manage any item. Other users may manage only items whose userId equals
        // theirs.
        val hasAuthDeletePic = if (mIsHasAuthEdit) {
            true
        } else {
            data.userId == userId
        }

        holder?.mTvNum?.text = (position+1).toString()
        holder?.mTvEdit?.setOnClickListener {
            mStartEditFunction(data,position)
        }
        holder?.mTvPicAnnotation?.setOnClickListener {
            mPicAnnotationFunction(data,position)
        }
        holder?.mTvDelete?.setOnClickListener {
            mDeleteFunction(data)
        }
        holder?.mTvDetail?.text = data.annotationContent ?: ""
        holder?.mTvName?.text = data.userName ?: ""
        // Three cases: bitmap and valid region show the crop, bitmap and invalid region show the
        // placeholder, no bitmap shows the placeholder.
        mBitmap?.let {
            holder?.mIvCover?.apply {
                val transform = transform(data, it)
                if (transform == null) {
                    Glide.with(this)
                        .load(R.drawable.def_pic_empty)
                        .into(this)
                } else {
                    Glide.with(this)
                        .load(transform)
                        .into(this)
                }
            }
        }?:kotlin.run {
            holder?.mIvCover?.apply {
                Glide.with(this)
                    .load(R.drawable.def_pic_empty)
                    .into(this)
            }
        }

        holder?.mViewExpend?.setOnClickListener {
            mExpendFunction(data,position)
        }

        // With no attached picture, the button to add one shows. Otherwise a rounded thumbnail
        // replaces the button.
        if  (data.annotationUrl.isNullOrEmpty()) {
            holder?.mIvPicAnnotation?.visibility = View.GONE
            holder?.mTvPicAnnotation?.visibility = View.VISIBLE
        } else {
            holder?.mTvPicAnnotation?.visibility = View.GONE
            holder?.mIvPicAnnotation?.visibility = View.VISIBLE
            holder?.mIvPicAnnotation?.apply {
                GlideUtil.loadRoundedImage(data.annotationUrl,this, radius = AppUtils.dp2px(1.88f))
            }
            holder?.mIvPicAnnotation?.setOnClickListener {

                // The preview gets a one-item list, sent as JSON through Gson and opened at index
                // 0, plus the delete permission worked out above.
                val intent = Intent(mActivity, InspirationPreviewPictureActivity::class.java)
                intent.putExtra("index", 0)
                intent.putExtra("isAnnotationPic", true)
                intent.putExtra("collectId", data.id)
                intent.putExtra("hasAuthDeletePic", hasAuthDeletePic)
                val picList = arrayListOf(
                    ZyPictureDetailPageBean(
                        url = data.annotationUrl,
                        imageGroupEntityId = data.entityId,
                        platformId = -1002))
                intent.putExtra("dataList", GsonUtil.mGson.toJson(picList))
                mActivity.startActivity(intent)
            }
        }


        // Must run after the picture block: for users without permission it also hides the
        // add-picture button shown there. An existing thumbnail stays visible.
        if (hasAuthDeletePic) {
            holder?.mTvDelete?.visibility = View.VISIBLE
            holder?.mTvEdit?.visibility = View.VISIBLE
        } else {
            holder?.mTvDelete?.visibility = View.GONE
            holder?.mTvEdit?.visibility = View.GONE
            holder?.mTvPicAnnotation?.visibility = View.GONE
        }
    }

    /**
     * 按标注区域裁剪
     * @param toTransform 要裁剪的位图
     * @return 裁剪后的位图，区域无效时为 null
     */
    private fun transform(
        item: PicAnnotationBean.BaseBlogAnnotationDTO,
        toTransform: Bitmap,
    ): Bitmap? {
        // The region bounds are treated as fractions of the bitmap size and scaled to pixels.
        val sourceWidth = toTransform.width
        val sourceHeight = toTransform.height
        val size = AppUtils.dp2px(48f)

        val matrix = Matrix()
        // Unit scale leaves the matrix as identity, so the crop keeps its original pixel size.
        matrix.setScale(1f, 1f)

        // A missing xmax gives width 0, so the method returns null and the page shows the
        // placeholder. Example: width 1000, xmin 0.25, xmax 0.75 gives w = 500.
        val w = item.xmax?.let { ((it - item.xmin!!) * sourceWidth).toInt() } ?: 0
        if (w <= 0) {
            return null
        }
        val h = item.ymax?.let { ((it - item.ymin!!) * sourceHeight).toInt() } ?: 0
        // Zero height and negative start offsets are rejected the same way.
        if (h <= 0 || ((item.ymin?:0f) * sourceHeight).toInt() < 0 || ((item.xmin?:0f) * sourceWidth).toInt() < 0) {
            return null
        }
        // Continuing the example with height 800, ymin 0.5 and ymax 0.75: the crop starts at (250,
        // 400) and is 500 by 200 pixels.
        return Bitmap.createBitmap(
            toTransform, ((item.xmin?:0f) * sourceWidth).toInt(), ((item.ymin?:0f) * sourceHeight).toInt(), w,
            h, matrix, true
        )
    }
}
